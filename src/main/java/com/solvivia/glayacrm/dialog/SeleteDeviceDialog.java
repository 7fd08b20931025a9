/*
 * Shows a bottom sheet of EquipmentTypeBean entries and reports the tapped entry's dictionary
 * label and value as two strings. onCreate loads the caller's list into a SelectAdapter. A tap
 * reads the bean at the tapped position, calls clickTab with its label and value, then dismisses.
 * The cancel text only dismisses.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.SelectAdapter;
import com.solvivia.glayacrm.http.response.EquipmentTypeBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class SeleteDeviceDialog extends BottomPopupView {

    private Context mContext;

    private List<EquipmentTypeBean> mData;

    private SelectAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    private RecyclerView rvMore;

    /**
     * clickTab receives the tapped bean's getDictLabel() as label and its getDictValue() as value;
     * the bean itself is not passed.
     */
    public interface ClickListenerInterface {
        void clickTab(String label,String value);
    }

    public SeleteDeviceDialog(Context context, List<EquipmentTypeBean> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new SelectAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EquipmentTypeBean bean = mAdapter.getData().get(position);
                // The listener runs before dismiss, so a null listener would throw here and leave
                // the sheet open.
                clickListenerInterface.clickTab(bean.getDictLabel(),bean.getDictValue());
                dismiss();
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app height; 2000 px gives 1700 px after the int cast.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.device_dialog;
    }

}
