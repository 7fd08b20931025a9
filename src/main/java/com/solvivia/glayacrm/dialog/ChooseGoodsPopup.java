/*
 * Shows a bottom sheet listing DishwasherBean items in which the user picks exactly one and then
 * confirms it. Tapping a row clears the ifChoose flag on every bean, sets it on the tapped bean,
 * redraws the list and stores the row index. The commit button then hands the bean at that index
 * to the caller's ClickListenerInterface and closes the sheet. Commit does nothing until a row has
 * been tapped, and the close icon dismisses without any callback.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseDeliverGoodsAdapter;
import com.solvivia.glayacrm.http.response.DishwasherBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ChooseGoodsPopup extends BottomPopupView {

    private Context mContext;
    private RecyclerView rvMore;
    private List<DishwasherBean> mData;
    private ChooseDeliverGoodsAdapter mAdapter;
    private ClickListenerInterface clickListenerInterface;

    private int choosePosition;
    /**
     * Set on the first row tap and never cleared again, so commit stays inert until then;
     * choosePosition only holds a real choice once this is true.
     */
    private boolean choosed = false;

    public interface ClickListenerInterface{
        void clickTab(DishwasherBean bean);
    }


    public ChooseGoodsPopup(@NonNull Context context,List<DishwasherBean> mData,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new ChooseDeliverGoodsAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choosed = true;
                // The beans are the caller's own objects, so clearing and setting ifChoose here
                // changes them for the caller as well, and the marks remain after the sheet is
                // dismissed.
                for (DishwasherBean d:mData) {
                    d.setIfChoose(false);
                }
                mData.get(position).setIfChoose(true);
                mAdapter.notifyDataSetChanged();
                choosePosition = position;
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (!choosed) {
                        return;
                    }
                    clickListenerInterface.clickTab(mAdapter.getData().get(choosePosition));
                    dismiss();

            }
        });
    }


    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app height; for example, an app height of 1700 px gives
        // 1445 px.
        return (int)(XPopupUtils.getAppHeight(getContext())*.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.install_dialog;
    }
}
