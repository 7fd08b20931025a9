/*
 * A drop-down filter panel for due bills that gathers a bill type, a repayment status, a
 * collection date (a preset range or an explicit start and end date) and sets of sales users and
 * departments. Three single-choice grids of ChooseBean rows turn the tapped position into a code
 * string kept in a field. Users and departments are picked in OrgainizationScreenActivity and come
 * back as EventBus events, which reach the dialog only between onShow and onDismiss. The query
 * button hands every collected value to the ClickListenerInterface and dismisses. The reset button
 * rebuilds the grids, clears the values and calls resetClick.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The String filter fields stay null until a tap, a picker callback, a reset or one of the public
 * clear methods assigns them, and clickQueryTab receives them exactly as they are at that moment.
 */
public class BillDueScreenDialog extends PartShadowPopupView {

    /**
     * Used to build the three GridLayoutManagers.
     */
    private Context context;


    private RecyclerView choose;
    private RecyclerView rvDate;
    private RecyclerView rvState;
    /**
     * Bill type rows: 全部, 租赁, 洗剂包月. The list position decides the billType code.
     */
    private ArrayList<ChooseBean> mData;
    /**
     * Status rows: 全部, 待还款, 已逾期, 部分回款. Positions 1 to 3 map to crmStatus "2" to "4".
     */
    private ArrayList<ChooseBean> mData2;
    /**
     * Date rows: three presets, then two picker cells at indices 3 and 4 whose names are replaced
     * by the chosen start and end dates.
     */
    private ArrayList<ChooseBean> mData3;
    private BilldueScreenGridAdapter mAdapter;
    private BilldueScreenGridAdapter mStateAdapter;
    private TextView group;
    private TextView seller;
    private String collectionScope; //回款日期  5：今日 6：本周 7：本月
    private String collectionStartTime; //回款日期-开始时间
    private String collectionEndTime; //回款日期-结束时间
    private String crmStatus;//2待还款 3已逾期 4部分回款
    private String billType;//账单类型 1租赁 2洗剂包月
    private LinearLayoutCompat btnQuery;
    private LinearLayoutCompat permission;
    private LinearLayoutCompat btnReset;
    /**
     * The same list instances are passed to clickQueryTab. Later events and reset clear and refill
     * them in place.
     */
    private ArrayList<Integer> maintainSalesUserIdArr = new ArrayList<>();
    private ArrayList<Integer> deptIdArr = new ArrayList<>();
    /**
     * Uses ScreenGridAdapter, unlike the other two grids, and drives the date rows.
     */
    private ScreenGridAdapter mDataAdapter;

    private ClickListenerInterface clickListenerInterface;

    public BillDueScreenDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.context = context;
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        // Views must be looked up first, because initData and initView attach click listeners to
        // them.
        super.onCreate();
        choose = findViewById(R.id.rv_choose);
        rvState = findViewById(R.id.rv_state);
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
        // Registration happens here rather than in onCreate, so events posted while the panel is
        // not shown are not received by it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pairs with the registration in onShow, so each show and dismiss registers once and
        // unregisters once.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clears all date filters and restores the picker cell labels. The fields are cleared even
     * when the early return fires because the grid has not been built before onCreate.
     */
    public void setTimeListData() {
        collectionScope = "";
        collectionStartTime = "";
        collectionEndTime = "";
        //回款时间由于存在手动选择时间的cell， 所以手动修改cell的布局状态
        if (mData3 == null || mData3.isEmpty()) {
            return;
        }
        // Indices 3 and 4 are the picker cells. Their labels may still hold a formatted date.
        mData3.get(3).setName("起始时间");
        mData3.get(4).setName("结束时间");
        List<ChooseBean> data = mDataAdapter.getData();
        for (ChooseBean datum : data) {
            datum.setIfChoose(false);
        }
        mDataAdapter.notifyDataSetChanged();
    }

    /**
     * Unmarks the 已逾期 cell and clears crmStatus only when it holds "3", so a different selected
     * status survives. It indexes mData2 and mStateAdapter directly, so it needs onCreate to have
     * run.
     */
    public void setCrmStatus3Data() {
        mData2.get(2).setIfChoose(false);
        if ("3".equals(crmStatus)) {
            crmStatus = "";
        }
        mStateAdapter.notifyDataSetChanged();

    }

    /**
     * Same as setCrmStatus3Data for the 待还款 cell at index 1 and code "2".
     */
    public void setCrmStatus2Data() {
        mData2.get(1).setIfChoose(false);
        if ("2".equals(crmStatus)) {
            crmStatus = "";
        }
        mStateAdapter.notifyDataSetChanged();
    }

    /**
     * Builds fresh lists each call. Reset relies on this so that setNewData receives new,
     * unselected rows. The insertion order defines the position-to-code mapping used by the click
     * handlers.
     */
    private void initListData() {
        mData = new ArrayList<>();
        ChooseBean bean1 = new ChooseBean("全部", false);
        ChooseBean bean2 = new ChooseBean("租赁", false);
        ChooseBean bean3 = new ChooseBean("洗剂包月", false);
        mData.add(bean1);
        mData.add(bean2);
        mData.add(bean3);


        mData2 = new ArrayList<>();
        ChooseBean bean4 = new ChooseBean("全部", false);
        ChooseBean bean5 = new ChooseBean("待还款", false);
        ChooseBean bean6 = new ChooseBean("已逾期", false);
        ChooseBean bean7 = new ChooseBean("部分回款", false);
        mData2.add(bean4);
        mData2.add(bean5);
        mData2.add(bean6);
        mData2.add(bean7);

        mData3 = new ArrayList<>();
        ChooseBean bean8 = new ChooseBean("今日", false);
        ChooseBean bean9 = new ChooseBean("本周", false);
        ChooseBean bean10 = new ChooseBean("本月", false);
        ChooseBean bean11 = new ChooseBean("起始时间", false);
        ChooseBean bean12 = new ChooseBean("结束时间", false);
        mData3.add(bean8);
        mData3.add(bean9);
        mData3.add(bean10);
        mData3.add(bean11);
        mData3.add(bean12);

    }

    private void initView() {
        initListData();
        mAdapter = new BilldueScreenGridAdapter();
        choose.setLayoutManager(new GridLayoutManager(context, 3));
        mAdapter.bindToRecyclerView(choose);
        mAdapter.setNewData(mData);
        // Single choice with toggle-off. Tapping the marked row unmarks it and clears billType.
        // Any other tap unmarks all rows and marks the tapped one. For example, tapping row 2
        // gives billType "2". Row 0 (全部) gives "", the same value as no selection.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseBean data = (ChooseBean) adapter.getData().get(position);
                if (data.getIfChoose()) {
                    data.setIfChoose(false);
                    mAdapter.notifyDataSetChanged();
                    billType = "";
                } else {
                    for (ChooseBean bean : mAdapter.getData()) {
                        bean.setIfChoose(false);
                    }
                    data.setIfChoose(true);
                    mAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        billType = "";
                    } else if (position == 1) {
                        billType = "1";
                    } else if (position == 2) {
                        billType = "2";
                    }

                }
            }
        });
        mStateAdapter = new BilldueScreenGridAdapter();
        rvState.setLayoutManager(new GridLayoutManager(context, 3));
        mStateAdapter.bindToRecyclerView(rvState);
        mStateAdapter.setNewData(mData2);
        // Same single-choice toggle as the bill type grid. For example, tapping 部分回款 at position 3
        // gives crmStatus "4", and tapping it again clears crmStatus to "".
        mStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseBean data = (ChooseBean) adapter.getData().get(position);
                if (data.getIfChoose()) {
                    data.setIfChoose(false);
                    mStateAdapter.notifyDataSetChanged();
                    crmStatus = "";
                } else {
                    for (ChooseBean bean : mStateAdapter.getData()) {
                        bean.setIfChoose(false);
                    }
                    data.setIfChoose(true);
                    mStateAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        crmStatus = "";
                    } else if (position == 1) {
                        crmStatus = "2";
                    } else if (position == 2) {
                        crmStatus = "3";
                    } else if (position == 3){
                        crmStatus = "4";
                    }
                }
            }
        });

        mDataAdapter = new ScreenGridAdapter();
        rvDate.setLayoutManager(new GridLayoutManager(context, 3));
        mDataAdapter.bindToRecyclerView(rvDate);
        mDataAdapter.setNewData(mData3);
        // Presets and explicit dates share one grid, so only one cell is marked at a time. The
        // handlers below keep the preset scope and the explicit dates from being sent together.
        mDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChooseBean data = (ChooseBean) adapter.getData().get(position);
                // Unmarking a preset only clears collectionScope, since explicit dates were
                // already cleared when that preset was picked. Unmarking a picker cell clears its
                // date and restores its label.
                if (data.getIfChoose()) {
                    data.setIfChoose(false);
                    if (position == 0) {
                        collectionScope = "";
                    } else if (position == 1) {
                        collectionScope = "";

                    } else if (position == 2) {
                        collectionScope = "";
                    } else if (position == 3) {
                        //把选择开始时间的cell的名称重置回去
                        collectionStartTime = "";
                        ChooseBean o = mData3.get(3);
                        o.setName("起始时间");
                    } else if (position == 4) {
                        //把选择结束时间的cell的名称重置回去
                        collectionEndTime = "";
                        ChooseBean o = mData3.get(4);
                        o.setName("结束时间");
                    }
                    mDataAdapter.notifyDataSetChanged();
                } else {
                    // Marking the end cell unmarks the start cell but leaves collectionStartTime
                    // and its label in place, so a start and an end date can both be sent.
                    for (ChooseBean bean : mDataAdapter.getData()) {
                        bean.setIfChoose(false);
                    }
                    data.setIfChoose(true);
                    mDataAdapter.notifyDataSetChanged();
                    // Each preset sets collectionScope to "5", "6" or "7" and wipes both explicit
                    // dates and labels.
                    if (position == 0) {
                        //今日
                        collectionScope = "5";
                        //清空日期具体数据
                        collectionStartTime = "";
                        collectionEndTime = "";
                        //清空具体日期选择数据
                        ChooseBean o = mData3.get(3);
                        o.setName("起始时间");
                        ChooseBean o1 = mData3.get(4);
                        o1.setName("结束时间");
                    } else if (position == 1) {
                        //本周
                        collectionScope = "6";
                        //清空日期具体数据
                        collectionStartTime = "";
                        collectionEndTime = "";
                        //清空具体日期选择数据
                        ChooseBean o = mData3.get(3);
                        o.setName("起始时间");
                        ChooseBean o1 = mData3.get(4);
                        o1.setName("结束时间");
                    } else if (position == 2) {
                        //本月
                        collectionScope = "7";
                        //清空日期具体数据
                        collectionStartTime = "";
                        collectionEndTime = "";
                        //清空具体日期选择数据
                        ChooseBean o = mData3.get(3);
                        o.setName("起始时间");
                        ChooseBean o1 = mData3.get(4);
                        o1.setName("结束时间");
                    } else if (position == 3) {
                        // The cell is already marked before the picker opens. Only the choose
                        // callback changes its label, collectionStartTime and collectionScope.
                        new CardDatePickerDialog.Builder(getContext())
                                .setPickerLayout(R.layout.item_dialog_picker_date)
                                .setTitle("选择起始时间")
                                .showBackNow(false)
                                .showDateLabel(true)
                                .showFocusDateInfo(false)
                                .setWrapSelectorWheel(false)
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setBackGroundModel(2)
                                .setOnChoose("确定", new Function1<Long, Unit>() {
                                    @Override
                                    public Unit invoke(Long aLong) {
                                        // The picked epoch milliseconds are formatted as
                                        // yyyy-MM-dd using the device's default time zone. The
                                        // resulting text serves both as the cell label and as the
                                        // value sent to the query.
                                        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(aLong));
                                        data.setName(date);
                                        mDataAdapter.notifyDataSetChanged();
                                        collectionStartTime = date;
                                        // Clearing the scope makes an explicit date override any
                                        // preset chosen earlier.
                                        collectionScope = "";

                                        // A Java implementation of a Kotlin function returning
                                        // Unit returns null here.
                                        return null;
                                    }
                                })
                                .build()
                                .show();
                    } else if (position == 4) {
                        // The end date picker mirrors the start date picker but writes
                        // collectionEndTime.
                        new CardDatePickerDialog.Builder(getContext())
                                .setPickerLayout(R.layout.item_dialog_picker_date)
                                .setTitle("选择结束时间")
                                .showBackNow(false)
                                .showDateLabel(true)
                                .showFocusDateInfo(false)
                                .setWrapSelectorWheel(false)
                                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                                .setBackGroundModel(2)
                                .setOnChoose("确定", new Function1<Long, Unit>() {
                                    @Override
                                    public Unit invoke(Long aLong) {
                                        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(aLong));
                                        data.setName(date);
                                        mDataAdapter.notifyDataSetChanged();
                                        collectionEndTime = date;
                                        collectionScope = "";
                                        return null;
                                    }
                                })
                                .build()
                                .show();
                    }
                }
            }
        });
        // Sends the current values, including "" or null for filters left unset, then dismisses,
        // which also unregisters from EventBus.
        btnQuery.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.clickQueryTab(billType, crmStatus, collectionScope, collectionStartTime, collectionEndTime, maintainSalesUserIdArr, deptIdArr);
                dismiss();
            }
        });
        btnReset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps in freshly built lists rather than unmarking rows, and restores the
                // placeholder text and grey styling for the seller and department buttons. The
                // panel stays open.
                initListData();
                mAdapter.setNewData(mData);
                mStateAdapter.setNewData(mData2);
                mDataAdapter.setNewData(mData3);
                seller.setText("选择销售");
                seller.setBackgroundResource(R.drawable.bg_2dp_gray);
                seller.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                group.setText("选择部门");
                group.setBackgroundResource(R.drawable.bg_2dp_gray);
                group.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                maintainSalesUserIdArr.clear();
                deptIdArr.clear();
                collectionScope = "";
                collectionStartTime = "";
                collectionEndTime = "";
                crmStatus = "";
                billType = "";
                // Called after the local state is cleared, so the listener sees the reset
                // completed.
                clickListenerInterface.resetClick();
            }
        });

    }

    private void initData() {
        // Opens the organization screen in multi-select department mode. The result arrives as
        // ScreenChooseDeptEvent.
        group.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择部门
                Intent intent = new Intent(getContext(), OrgainizationScreenActivity.class);
                intent.putExtra("selectSingle", false);
                intent.putExtra("isBuildEmployees", false);
                intent.putExtra("chooseDept", true);
                getContext().startActivity(intent);
            }
        });
        seller.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current department IDs so the sales picker can work from departments
                // chosen first. Picking departments afterwards does not clear the chosen users.
                Intent intent = new Intent(getContext(), OrgainizationScreenActivity.class);
                intent.putExtra("selectSingle", false);
                intent.putIntegerArrayListExtra("deptArr",deptIdArr);
                intent.putExtra("isBuildEmployees", true);
                getContext().startActivity(intent);
            }
        });
    }


    /**
     * Each event replaces the whole sales selection. Names are prepended with insert(0), so they
     * appear in reverse order, each followed by "、". For example, users A then B display as
     * "B、A、". An empty selection restores the placeholder and grey style.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenChooseUserEvent msg) {//选择销售
        if (!maintainSalesUserIdArr.isEmpty()) {
            maintainSalesUserIdArr.clear();
        }
        StringBuilder us = new StringBuilder();
        for (User u : msg.getSelectUsers()) {
            us.insert(0, u.getName() + "、");
            maintainSalesUserIdArr.add(u.getId());
        }
        if (us.toString().isEmpty()) {
            seller.setText("选择销售");
            seller.setBackgroundResource(R.drawable.bg_2dp_gray);
            seller.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            seller.setText(us);
            seller.setBackgroundResource(R.drawable.bg_2dp_screen_blue);
            seller.setTextColor(getContext().getResources().getColor(R.color.color_108708));
        }


    }

    /**
     * Same replace-and-display logic as the user event, using department labels and IDs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScreenChooseDeptEvent msg) {
        if (!deptIdArr.isEmpty()) {
            deptIdArr.clear();
        }
        StringBuilder us = new StringBuilder();
        for (Children u : msg.getSelectDept()) {
            us.insert(0, u.getLabel() + "、");
            deptIdArr.add(u.getId());
        }
        if (us.toString().isEmpty()) {
            group.setText("选择部门");
            group.setBackgroundResource(R.drawable.bg_2dp_gray);
            group.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        } else {
            group.setText(us);
            group.setBackgroundResource(R.drawable.bg_2dp_screen_blue);
            group.setTextColor(getContext().getResources().getColor(R.color.color_108708));
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the panel at 80% of the screen height. For example, a 2000 px screen gives 1600 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every view ID looked up in onCreate.
        return R.layout.bill_due_screen_dialog;
    }

    private void initListener() {
    }

    /**
     * In both callbacks an empty string means no filter. The two ID lists are the dialog's own
     * instances.
     */
    public interface ClickListenerInterface {
        void clickQueryTab(String billType, String crmStatus, String collectionScope, String collectionStartTime, String collectionEndTime, ArrayList<Integer> maintainSalesUserIdArr, ArrayList<Integer> deptIdArr);

        void resetClick();
    }

}
