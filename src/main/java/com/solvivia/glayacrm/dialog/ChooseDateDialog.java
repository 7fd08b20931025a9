/*
 * Bottom sheet for picking a date range, with one shared picker that edits either the start or the
 * end date. chooseTab records which side is active; tapping a side's row switches to it, recolors
 * both labels and moves the picker to that side's stored time. Each picker change formats the time
 * as a date label and stores the raw milliseconds for the active side. Submit returns both values
 * only when the end is not before the start.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.utils.ToastUtil;
import com.solvivia.glayacrm.weight.MyDateTimePicker;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseDateDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    private Context mContext;
    /**
     * Both bounds start at the same current instant, so submitting without changes returns equal
     * start and end values.
     */
    private Long startTimeLong;
    private Long endTimeLong;
    private MyDateTimePicker datePicker;
    private TextView startTime;
    private TextView endTime;
    private LinearLayoutCompat llEnd;
    private LinearLayoutCompat llstart;
    private TextView tvSubmit;
    private TextView startTab;
    private TextView endTab;
    /**
     * 0 means the picker edits the start date and 1 the end date; it starts at 0, so the first
     * change goes to the start.
     */
    private int chooseTab = 0;

    public ChooseDateDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void clickTab(Long startTime, Long endTime);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        datePicker = findViewById(R.id.dateTimePicker);
        datePicker.setDisplayType(new int[]{0, 1, 2});
        datePicker.setGlobal(1);
        datePicker.setWrapSelectorWheel(false);
        datePicker.setThemeColor(getResources().getColor(R.color.colorPrimary));

        startTime = findViewById(R.id.tv_start_time);
        endTime = findViewById(R.id.tv_end_time);
        llEnd = findViewById(R.id.ll_end_time);
        llstart = findViewById(R.id.ll_start_time);
        startTab = findViewById(R.id.tv_tab_start);
        endTab = findViewById(R.id.tv_tab_end);

        // Labels show only year, month and day, but the stored values keep the full time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String str = sdf.format(new Date(System.currentTimeMillis()));
        startTime.setText(str);
        endTime.setText(str);
        startTimeLong = System.currentTimeMillis();
        endTimeLong = startTimeLong;
        datePicker.setOnDateTimeChangedListener(new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long time) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                String str = sdf.format(new Date(time));
                if (chooseTab == 0) {
                    startTime.setText(str);
                    startTimeLong = time;
                } else {
                    endTime.setText(str);
                    endTimeLong = time;
                }
                // Returning null meets the Kotlin Function1<Long, Unit> signature from Java.
                return null;
            }
        });
        llstart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTab = 0;
                startTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                endTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                endTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // Moves the wheel to the stored start time, so the next change begins from that
                // value rather than from the end value left on screen.
                datePicker.setDefaultMillisecond(startTimeLong);
            }
        });
        llEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTab = 1;
                endTime.setTextColor(getResources().getColor(R.color.colorPrimary));
                endTab.setTextColor(getResources().getColor(R.color.colorPrimary));
                startTab.setTextColor(getResources().getColor(R.color.color_ff3333));
                startTime.setTextColor(getResources().getColor(R.color.color_ff3333));
                // Moves the wheel to the stored end time for the same reason when switching to the
                // end side.
                datePicker.setDefaultMillisecond(endTimeLong);
            }
        });
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares raw milliseconds, so equal values pass; e.g. start 1000 and end 900
                // show a toast and keep the sheet open.
                if (endTimeLong < startTimeLong) {
                    ToastUtil.getInstance()._short(mContext, "结束时间必需大于开始时间");
                    return;
                }
                clickListenerInterface.clickTab(startTimeLong, endTimeLong);
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 65% of the app height, e.g. 2000 px gives 1300 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .65f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_date_approval_dialog;
    }
}
