// Stand-in for the city picker's JDCityPicker (liji.library.dev:citypickerview, not served).
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/** A dialog with three wheels (province, city, district) over the small region list below. */
public class JDCityPicker {

    /** One province a line: "province|city:district,district|city:district,...". */
    private static final String[] REGIONS = {
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,静安区,浦东新区",
            "广东省|广州市:天河区,越秀区,海珠区,白云区|深圳市:南山区,福田区,罗湖区,宝安区|佛山市:禅城区,南海区,顺德区",
            "浙江省|杭州市:上城区,西湖区,滨江区,萧山区|宁波市:海曙区,江北区,鄞州区",
            "江苏省|南京市:玄武区,秦淮区,鼓楼区|苏州市:姑苏区,吴中区,相城区",
            "四川省|成都市:锦江区,青羊区,武侯区,成华区|绵阳市:涪城区,游仙区",
    };

    private Context context;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is ignored here, so the picker always asks for province, city and district. The
     * library's picker applies the config's show type.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static String[] provinces() {
        String[] names = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) {
            names[i] = REGIONS[i].split("\\|")[0];
        }
        return names;
    }

    private static String[] cities(int province) {
        String[] parts = REGIONS[province].split("\\|");
        String[] names = new String[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            names[i - 1] = parts[i].split(":")[0];
        }
        return names;
    }

    private static String[] districts(int province, int city) {
        return REGIONS[province].split("\\|")[city + 1].split(":")[1].split(",");
    }

    private static void fill(NumberPicker picker, String[] values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    /**
     * Only the six provinces in REGIONS can be picked. The library's picker offers its full region
     * data for the whole country.
     */
    public void showCityPicker() {
        NumberPicker provincePicker = new NumberPicker(context);
        NumberPicker cityPicker = new NumberPicker(context);
        NumberPicker districtPicker = new NumberPicker(context);
        fill(provincePicker, provinces());
        fill(cityPicker, cities(0));
        fill(districtPicker, districts(0, 0));
        provincePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(cityPicker, cities(newVal));
            fill(districtPicker, districts(newVal, 0));
        });
        cityPicker.setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(districtPicker, districts(provincePicker.getValue(), newVal)));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker p : new NumberPicker[]{provincePicker, cityPicker, districtPicker}) {
            p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }

        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    int p = provincePicker.getValue();
                    int c = cityPicker.getValue();
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean(provinces()[p]), new CityBean(cities(p)[c]),
                                new DistrictBean(districts(p, c)[districtPicker.getValue()]));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
