/*
 * Shows a bottom action menu listing the caller's strings and routes a tap to one of ten callback
 * methods by matching the text of the tapped item. Each recognised label calls its own clickTabN
 * method and then dismisses the menu. Text that matches none of the ten labels does nothing and
 * leaves the menu open. The caller therefore decides which actions appear by choosing which labels
 * go into the list, and their order does not affect which callback fires. The cancel text
 * dismisses without a callback.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.DealeaDialogAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class DealSeaPopup extends BottomPopupView {

    private Context mContext;
    private List<String> mData;
    private ClickListenerInterface clickListenerInterface;
    private RecyclerView rvMore;
    private DealeaDialogAdapter mAdapter;

    public DealSeaPopup(@NonNull Context context, List<String> mData,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * Each method belongs to exactly one label in the switch in onCreate, from clickTab1 for the
     * first case to clickTab10 for the last.
     */
    public interface ClickListenerInterface{
        void clickTab1();
        void clickTab2();
        void clickTab3();
        void clickTab4();
        void clickTab5();
        void clickTab6();
        void clickTab7();
        void clickTab8();
        void clickTab9();
        void clickTab10();
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new DealeaDialogAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list holds plain strings, so the cast matches the data passed to the
                // constructor; the label text itself, not the row position, selects the action.
                String s = (String) adapter.getData().get(position);
                // A string switch compares with equals, so a label must match exactly, including
                // any spaces. For example, a list holding only the fourth and ninth labels still
                // fires clickTab4 and clickTab9.
                switch (s){
                    case "新增合同":
                        // 新增合同
                        clickListenerInterface.clickTab1();
                        // Every case calls back before dismissing, so the caller acts while the
                        // menu is still showing.
                        dismiss();
                        break;
                    case "申请发货":
                        // 申请发货
                        clickListenerInterface.clickTab2();
                        dismiss();
                        break;
                    case "查看账单回款":
                        clickListenerInterface.clickTab3();
                        dismiss();
                        break;
                    case "查看操作记录":
                        clickListenerInterface.clickTab4();
                        dismiss();
                        break;
                    case "立即释放客户":
                        clickListenerInterface.clickTab5();
                        dismiss();
                        break;
                    case "关注客户":
                        clickListenerInterface.clickTab6();
                        dismiss();
                        break;
                    case "删除商家信息":
                        clickListenerInterface.clickTab7();
                        dismiss();
                        break;
                    case "客户绑定设备列表":
                        clickListenerInterface.clickTab8();
                        dismiss();
                        break;
                    case "商家服务报告":
                        clickListenerInterface.clickTab9();
                        dismiss();
                        break;
                    case "分享设备":
                        clickListenerInterface.clickTab10();
                        dismiss();
                        break;
                }
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getMaxHeight() {
        // Limits the sheet to 85% of the app height; for example, 2000 px allows 1700 px.
        return (int)(XPopupUtils.getAppHeight(getContext())*.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.deal_sea_dialog;
    }
}
