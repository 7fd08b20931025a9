/*
 * Shows a partial-shadow popup with two fixed filter options and reports the index of the tapped
 * option to the caller. A tap marks only that option as checked, refreshes the list, calls
 * clickTab with the position and dismisses the popup. The list and its check marks are built
 * inside onCreate, so they start unchecked when the view is created.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.ChooseAdapter;
import com.solvivia.glayacrm.http.response.ChooseDataBean;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class DealPopupDialog extends PartShadowPopupView {

    private Context context;
    private RecyclerView choose;
    private ChooseAdapter mAdapter;
    /**
     * Index of the last tapped option: 0 or 1 for the two options built in initView.
     */
    private int tabPosition;
    private ClickListenerInterface clickListenerInterface;

    public DealPopupDialog(@NonNull Context context,ClickListenerInterface clickListenerInterface) {
        super(context);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.screen_choose_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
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
        List<ChooseDataBean> list = new ArrayList<>();
        ChooseDataBean chooseDataBean1 = new ChooseDataBean();
        chooseDataBean1.setName("回款超期客户");
        ChooseDataBean chooseDataBean2 = new ChooseDataBean();
        chooseDataBean2.setName("未回款客户");
        list.add(chooseDataBean1);
        list.add(chooseDataBean2);
        mAdapter = new ChooseAdapter(context);
        choose.setLayoutManager(new LinearLayoutManager(context));
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // made.
        mAdapter.bindToRecyclerView(choose);
        mAdapter.setNewData(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseDataBean cd = (ChooseDataBean) adapter.getData().get(position);
                tabPosition = position;
                // Clearing every flag before setting one keeps at most one option checked; for
                // example, tapping position 1 unchecks position 0 and checks position 1.
                for (ChooseDataBean c:mAdapter.getData()) {
                    c.setIfCheck(false);
                }
                cd.setIfCheck(true);
                mAdapter.notifyDataSetChanged();
                // The caller is told before dismissal and receives the same position that was just
                // marked.
                clickListenerInterface.clickTab(tabPosition);
                dialog.dismiss();
            }
        });
    }

    private void initData() {

    }

    private void initListener() {

    }


    public interface ClickListenerInterface{
        void clickTab(int position);
    }
}
