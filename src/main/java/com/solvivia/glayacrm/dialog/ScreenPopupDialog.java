/*
 * Shows a shadowed drop-down with two fixed filter choices for the customer list and reports the
 * tapped index to the caller. onCreate finds the RecyclerView. initView then builds the two
 * ChooseDataBean entries, binds a ChooseAdapter and installs the click handler. A tap checks only
 * the tapped entry, refreshes the list, passes the index to clickTab and closes the popup.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseAdapter;
import com.solvivia.glayacrm.http.response.ChooseDataBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

public class ScreenPopupDialog extends PartShadowPopupView {

    private ClickListenerInterface clickListenerInterface;
    private RecyclerView choose;
    private ChooseAdapter mAdapter;
    private Context context;
    //客户列表——选择客户列表的当前内容
    private int tabPosition;

    public interface ClickListenerInterface {
        void clickTab(int position);
    }

    public ScreenPopupDialog(Context context1,ClickListenerInterface clickListenerInterface) {
        super(context1);
        context = context1;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // rv_choose must be found before initView runs, because initView binds the adapter to it.
        choose = findViewById(R.id.rv_choose);
        initData();
        initView();
        initListener();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }
    private void initView() {
        // The options are built here rather than passed in, so their order fixes the indices sent
        // to clickTab: the first entry reports 0 and the second reports 1.
        ArrayList<ChooseDataBean> chooseDataBeans = new ArrayList<>();
        ChooseDataBean chooseDataBean1 = new ChooseDataBean();
        chooseDataBean1.setName("即将退回公海客户");
        ChooseDataBean chooseDataBean2 = new ChooseDataBean();
        chooseDataBean2.setName("7天未跟进我的客户");
        chooseDataBeans.add(chooseDataBean1);
        chooseDataBeans.add(chooseDataBean2);
        mAdapter = new ChooseAdapter(context);
        choose.setLayoutManager(new LinearLayoutManager(context));
        mAdapter.bindToRecyclerView(choose);
        mAdapter.setNewData(chooseDataBeans);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseDataBean jsonBean = (ChooseDataBean) adapter.getData().get(position);
                tabPosition = position;
                // Clearing every flag before setting the tapped one keeps exactly one entry
                // checked. notifyDataSetChanged then redraws all rows so the old check mark
                // disappears.
                for (ChooseDataBean chooseData : mAdapter.getData()) {
                    chooseData.setIfCheck(false);
                }
                jsonBean.setIfCheck(true);
                mAdapter.notifyDataSetChanged();
                clickListenerInterface.clickTab(tabPosition);
                dialog.dismiss();
            }
        });
    }

    private void initListener() {

    }

    private void initData() {

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.screen_choose_dialog;
    }

}
