/*
 * Drop-down filter panel for the paid/unpaid bill list. The user picks a bill type, a collection
 * period (today, this week, this month, or a custom start and end date), sellers and departments.
 * Query then hands all of these criteria to the caller's listener and dismisses the panel. Bill
 * type and period are single-choice grids whose click handlers keep the String fields in step with
 * the selected item. Sellers and departments are picked in OrgainizationScreenActivity, and the
 * results arrive as EventBus events, which this view receives only between onShow and onDismiss.
 * Reset rebuilds both grids and clears every criterion before calling resetClick.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.adapter.BilldueScreenGridAdapter;
import com.solvivia.glayacrm.adapter.ScreenGridAdapter;
import com.solvivia.glayacrm.event.ScreenChooseDeptEvent;
import com.solvivia.glayacrm.event.ScreenChooseUserEvent;
import com.solvivia.glayacrm.function.organizational.view.OrgainizationScreenActivity;
import com.solvivia.glayacrm.http.response.Children;
import com.solvivia.glayacrm.http.response.ChooseBean;
import com.solvivia.glayacrm.http.response.User;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//已/未缴账单筛选页面
public class PaidListScreenDialog extends PartShadowPopupView {

    private RecyclerView choose,rvDate;

    private LinearLayoutCompat btnQuery,btnReset,permission;
    private TextView seller,group;
    private BilldueScreenGridAdapter mAdapter;

    private ClickListenerInterface clickListenerInterface;

    /**
     * mData backs the bill-type grid and mData3 backs the period grid. Reset replaces both with
     * fresh lists.
     */
    private ArrayList<ChooseBean> mData,mData3;
    private ScreenGridAdapter mDataAdapter;

    /**
     * Criteria passed to clickQueryTab. They stay null until a grid tap, a picked date or reset
     * assigns them, and an empty string marks a criterion as cleared.
     */
    private String billType,crmStatus,collectionScope,collectionStartTime,collectionEndTime;

    private Context context;

    public interface ClickListenerInterface {
        //billType为空/1/2 分别对应 全部/租赁/洗剂包月
        void clickQueryTab(String billType,String crmStatus,String collectionScope,String collectionStartTime,String collectionEndTime,ArrayList<Integer> maintainSalesUserIdArr,ArrayList<Integer> deptIdArr);
        void resetClick();
    }

    public PaidListScreenDialog(@NonNull Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // The views must be looked up before initData and initView, because both attach listeners
        // to these fields.
        choose = findViewById(R.id.rv_choose);
        rvDate = findViewById(R.id.rv_date);
        btnQuery = findViewById(R.id.btn_query);
        btnReset = findViewById(R.id.btn_reset);
        seller = findViewById(R.id.tv_seller);
        group = findViewById(R.id.tv_group);
        permission = findViewById(R.id.ll_permission);

        initData();
        initView();
        initListener();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Registration lasts from show to dismiss, so user and department selection events posted
        // while the panel is hidden are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds fresh, unselected item lists. The click handlers map each item's index to a filter
     * value, so reordering these adds changes what each position sends.
     */
    private void initListData() {
        mData = new ArrayList<>();
        ChooseBean chooseBean1 = new ChooseBean("全部",false);
        ChooseBean chooseBean2 = new ChooseBean("租赁",false);
        ChooseBean chooseBean3 = new ChooseBean("洗剂包月",false);
        mData.add(chooseBean1);
        mData.add(chooseBean2);
        mData.add(chooseBean3);

        mData3 = new ArrayList<>();
        ChooseBean chooseBean4 = new ChooseBean("今日",false);
        ChooseBean chooseBean5 = new ChooseBean("本周",false);
        ChooseBean chooseBean6 = new ChooseBean("本月",false);
        ChooseBean chooseBean7 = new ChooseBean("起始时间",false);
        ChooseBean chooseBean8 = new ChooseBean("结束时间",false);
        mData3.add(chooseBean4);
        mData3.add(chooseBean5);
        mData3.add(chooseBean6);
        mData3.add(chooseBean7);
        mData3.add(chooseBean8);
    }

    private void initView() {
        // The lists must exist before the adapters are given mData and mData3.
        initListData();

        mAdapter = new BilldueScreenGridAdapter();
        choose.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter.bindToRecyclerView(choose);
        mAdapter.setNewData(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseBean dataBean = (ChooseBean) adapter.getData().get(position);
                // Tapping the selected item deselects it and clears billType. Otherwise every item
                // is deselected first, so only the tapped one stays selected.
                if (dataBean.getIfChoose()) {
                    dataBean.setIfChoose(false);
                    mAdapter.notifyDataSetChanged();
                    billType = "";
                } else {
                    for (ChooseBean bean : mAdapter.getData()) {
                        bean.setIfChoose(false);
                    }
                    dataBean.setIfChoose(true);
                    mAdapter.notifyDataSetChanged();
                    // Position 0 maps to the same empty billType as having nothing selected.
                    if (position==0){
                        billType = "";
                    }else if (position==1){
                        billType = "1";
                    }else if (position==2){
                        billType = "2";
                    }

                }
            }
        });

        mDataAdapter = new ScreenGridAdapter();
        rvDate.setLayoutManager(new GridLayoutManager(context, 3));
        mDataAdapter.bindToRecyclerView(rvDate);
        mDataAdapter.setNewData(mData3);
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseBean dataBean = (ChooseBean) adapter.getData().get(position);
                // Deselecting a preset (positions 0 to 2) clears collectionScope. Deselecting a
                // custom date clears that date and restores its placeholder label.
                if (dataBean.getIfChoose()) {
                    dataBean.setIfChoose(false);
                    if (position==0){
                        collectionScope = "";
                    }else if (position==1){
                        collectionScope = "";
                    }else if (position==2){
                        collectionScope = "";
                    }else if (position==3){
                        collectionStartTime = "";
                        mData3.get(3).setName("起始时间");
                    }else if (position==4){
                        collectionEndTime = "";
                        mData3.get(4).setName("结束时间");
                    }
                    mDataAdapter.notifyDataSetChanged();
                } else {
                    // Single choice: every item in the period grid is unselected before the tapped
                    // one is marked.
                    for (ChooseBean bean : mDataAdapter.getData()) {
                        bean.setIfChoose(false);
                    }
                    dataBean.setIfChoose(true);
                    mDataAdapter.notifyDataSetChanged();
                    // Presets send collectionScope 5, 6 or 7 for positions 0, 1 and 2. They also
                    // wipe any custom range and its labels, so choosing a preset discards a
                    // typed-in range.
                    if (position==0){
                        collectionScope = "5";
                        collectionStartTime = "";
                        collectionEndTime = "";
                        mData3.get(3).setName("起始时间");
                        mData3.get(4).setName("结束时间");
                    }else if (position==1){
                        collectionScope = "6";
                        collectionStartTime = "";
                        collectionEndTime = "";
                        mData3.get(3).setName("起始时间");
                        mData3.get(4).setName("结束时间");
                    }else if (position==2){
                        collectionScope = "7";
                        collectionStartTime = "";
                        collectionEndTime = "";
                        mData3.get(3).setName("起始时间");
                        mData3.get(4).setName("结束时间");
                    }else if (position==3){
                        // The item is marked selected right away, but collectionStartTime only
                        // changes inside the confirm callback, which runs after this handler has
                        // returned.
                        new CardDatePickerDialog.Builder(getContext())
                                .setPickerLayout(R.layout.item_dialog_picker_date)
                                .setTitle("选择起始时间")
                                .showBackNow(false)
                                .showDateLabel(true)
                                .showFocusDateInfo(false)
                                .setWrapSelectorWheel(false)
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setBackGroundModel(2)
                                .setOnChoose("确定", time -> {
                                    // The picker supplies epoch milliseconds. Formatting them in
                                    // the device's default time zone gives a year-month-day
                                    // string, which is also shown as the item label.
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    String strTime = format.format(new Date(time));
                                    dataBean.setName(strTime);
                                    mDataAdapter.notifyDataSetChanged();
                                    collectionStartTime = strTime;
                                    //不选用collectionScope
                                    collectionScope = "";
                                    return null;
                                }).build().show();

                    }else if (position==4){
                        // Same flow as the start date, but it writes collectionEndTime.
                        new CardDatePickerDialog.Builder(getContext())
                                .setPickerLayout(R.layout.item_dialog_picker_date)
                                .setTitle("选择结束时间")
                                .showBackNow(false)
                                .showDateLabel(true)
                                .showFocusDateInfo(false)
                                .setWrapSelectorWheel(false)
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setBackGroundModel(2)
                                .setOnChoose("确定", time -> {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                                    String strTime = format.format(new Date(time));
                                    dataBean.setName(strTime);
                                    mDataAdapter.notifyDataSetChanged();
                                    collectionEndTime = strTime;
                                    //不选用collectionScope
                                    collectionScope = "";
                                    return null;
                                }).build().show();
                    }
                }
            }
        });

        // The ID lists are passed by reference, so a receiver that keeps them without copying will
        // see later selections and reset's clear() change them.
        btnQuery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调接口，传筛选条件
                clickListenerInterface.clickQueryTab(billType,crmStatus,collectionScope,collectionStartTime,collectionEndTime,maintainSalesUserIdArr,deptIdArr);
                dismiss();
            }
        });

        btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置筛选条件并回调
                initListData();
                // New list objects go into both adapters, so the old selected flags are dropped
                // along with the old lists.
                mAdapter.setNewData(mData);
                mDataAdapter.setNewData(mData3);
                seller.setText("选择销售");
                seller.setBackgroundResource(R.drawable.bg_2dp_gray);
                seller.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                group.setText("选择部门");
                group.setBackgroundResource(R.drawable.bg_2dp_gray);
                group.setTextColor(getContext().getResources().getColor(R.color.color_666666));

                collectionScope = "";
                collectionStartTime = "";
                collectionEndTime = "";
                crmStatus = "";
                billType = "";
                // The lists are cleared in place, so the same objects keep serving later queries
                // and the deptArr extra.
                maintainSalesUserIdArr.clear();
                deptIdArr.clear();
                clickListenerInterface.resetClick();
            }
        });

    }

    /**
     * Seller IDs, filled by the ScreenChooseUserEvent handler. They are initialised at
     * construction, so the query and reset handlers can use them before any event arrives.
     */
    private ArrayList<Integer> maintainSalesUserIdArr = new ArrayList<>();

    /**
     * Department IDs, filled by the ScreenChooseDeptEvent handler and also passed to the seller
     * picker as the deptArr extra.
     */
    private ArrayList<Integer> deptIdArr = new ArrayList<>();

    private void initData() {

        // Opens the picker in multi-select department mode; this view takes department results
        // from ScreenChooseDeptEvent.
        group.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrgainizationScreenActivity.class);
                intent.putExtra("selectSingle",false);
                intent.putExtra("isBuildEmployees",false);
                intent.putExtra("chooseDept",true);
                getContext().startActivity(intent);
            }
        });

        // Opens the picker in multi-select employee mode, handing it the departments chosen so
        // far.
        seller.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), OrgainizationScreenActivity.class);
                intent.putExtra("selectSingle",false);
                intent.putIntegerArrayListExtra("deptArr", deptIdArr);
                intent.putExtra("isBuildEmployees",true);
                getContext().startActivity(intent);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenChooseUserEvent event){
        // Each event replaces the previous seller selection rather than adding to it.
        if (!maintainSalesUserIdArr.isEmpty()) {
            maintainSalesUserIdArr.clear();
        }
        StringBuilder string = new StringBuilder();
        // insert(0, …) prepends, so the label lists names in reverse with a trailing 、 while the
        // IDs keep event order. For example, users A then B give the label "B、A、" and the IDs [A,
        // B].
        for (User user : event.getSelectUsers()) {
            string.insert(0, user.getName() + "、");
            maintainSalesUserIdArr.add(user.getId());
        }
        // An empty selection restores the grey placeholder look; otherwise the label shows the
        // names on the highlighted background.
        if (string.toString().isEmpty()) {
            seller.setText("选择销售");
            seller.setBackgroundResource(R.drawable.bg_2dp_gray);
            seller.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            seller.setText(string);
            seller.setBackgroundResource(R.drawable.bg_2dp_screen_blue);
            seller.setTextColor(getContext().getResources().getColor(R.color.color_108708));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenChooseDeptEvent event){
        // Each event replaces the previous department selection.
        if (!deptIdArr.isEmpty()) {
            deptIdArr.clear();
        }
        StringBuilder string = new StringBuilder();
        // Same scheme as the user handler: names are reversed with a trailing 、 and IDs stay in
        // event order.
        for (Children department : event.getSelectDept()) {
            string.insert(0, department.getLabel() + "、");
            deptIdArr.add(department.getId());
        }
        if (string.toString().isEmpty()) {
            group.setText("选择部门");
            group.setBackgroundResource(R.drawable.bg_2dp_gray);
            group.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            group.setText(string);
            group.setBackgroundResource(R.drawable.bg_2dp_screen_blue);
            group.setTextColor(getContext().getResources().getColor(R.color.color_108708));
        }
    }

    @Override
    protected int getPopupHeight() {
        // The panel is 80% of the screen height, truncated to an int; for example, a 2340 px
        // screen gives 1872 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8);
    }

    private void initListener() {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.paid_list_screen_dialog;
    }
}
