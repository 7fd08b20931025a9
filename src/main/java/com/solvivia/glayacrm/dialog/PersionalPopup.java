/*
 * Shows a bottom sheet of operation labels and routes a tap to one of seven listener callbacks.
 * The caller supplies the label list and the listener. onCreate builds a MoreDialogAdapter over
 * that list and dispatches by the tapped item's text, not its position, so the labels may come in
 * any order or as any subset. Every matched tap calls its callback first and then dismisses the
 * popup. The close icon dismisses without calling back.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.MoreDialogAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class PersionalPopup extends BottomPopupView {

    private Context mContext;

    private List<String> mData;

    private MoreDialogAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    private RecyclerView rvMore;

    /**
     * Each method matches one label string in the click switch, and the Chinese comment beside it
     * gives that label.
     */
    public interface ClickListenerInterface {
        void clickTab1();//新增合同
        void clickTab2();//申请发货
        void clickTab3();//查看操作记录
        void clickTab4();//立即释放客户
        void clickTab5();//关注客户
        void clickTab6();//删除商家信息
        void clickTab7();//拜访记录
    }

    /**
     * mData and the listener are only stored here; nothing reads them until onCreate runs.
     */
    public PersionalPopup(Context context, List<String> mData, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.mContext = context;
        this.mData = mData;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAdapter = new MoreDialogAdapter(mContext);
        rvMore = findViewById(R.id.rv_more);
        rvMore.setAdapter(mAdapter);
        rvMore.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by exact text, so a label that matches none of the cases falls
                // through silently and leaves the popup open. A null label would throw, because
                // switching on a null String raises NullPointerException.
                switch ((String) adapter.getData().get(position)) {
                    case "新增合同":
                        clickListenerInterface.clickTab1();
                        dismiss();
                        break;
                    case "申请发货":
                        clickListenerInterface.clickTab2();
                        dismiss();
                        break;
                    case "查看操作记录":
                        clickListenerInterface.clickTab3();
                        dismiss();
                        break;
                    case "立即释放客户":
                        clickListenerInterface.clickTab4();
                        dismiss();
                        break;
                    case "关注客户":
                        clickListenerInterface.clickTab5();
                        dismiss();
                        break;
                    case "删除商家信息":
                        clickListenerInterface.clickTab6();
                        dismiss();
                        break;
                    case "拜访记录":
                        clickListenerInterface.clickTab7();
                        dismiss();
                        break;
                }
            }
        });
        mAdapter.setNewData(mData);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 85% of the app height, truncated to whole pixels by the int cast. For
        // an app height of 2000 px the limit is 1700 px, and a longer list scrolls within that
        // height.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.operation_dialog;
    }

}
