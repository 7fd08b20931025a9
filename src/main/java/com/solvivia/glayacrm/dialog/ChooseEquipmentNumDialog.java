/*
 * Bottom sheet that lists equipment number strings from the constructor list and returns the
 * tapped one through ClickListenerInterface, then closes; closing with the icon returns nothing.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.EquipmentNumAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseEquipmentNumDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    private Context mContext;
    private List<String> mData;
    private boolean choosed = false;

    public ChooseEquipmentNumDialog(Context context, List<String> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        /**
         * num is the tapped string exactly as it appears in the adapter's data.
         */
        void clickTab(String num);
    }

    private EquipmentNumAdapter mAdapter;
    private RecyclerView rvMore;

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new EquipmentNumAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the string from the adapter's data at the tapped position and dismisses
                // right after, so one tap both selects and closes.
                clickListenerInterface.clickTab(mAdapter.getData().get(position));
                dismiss();
            }
        });
        // Data is loaded after the click listener is set, so rows are tappable as soon as they
        // appear.
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the height at 85% of the app height, e.g. 1800 px gives 1530 px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.choose_equipment_num_dialog;
    }
}
