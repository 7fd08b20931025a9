/*
 * Lets the user drill through an organization tree loaded from the server and pick either users or
 * departments, then returns the choice through EventBus events and finishes. onLoad requests the
 * tree, onSuccess hands the first root node to doBusiness, dealData converts it into a Children
 * tree kept in groupDatas, and createGroupItemView adds one GroupListView page per opened level to
 * the ViewPager. For users, the checked flags on the Children nodes hold the selection:
 * selectUsers is rebuilt from them by refreshSelectNumber after each change, and every page is
 * refreshed so its counts match. Intent flags read in initControls choose single or multi-select
 * mode, user or department mode, and which event is posted.
 */
package com.solvivia.glayacrm.function.organizational.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.dialog.ChooseCommentPopup;
import com.solvivia.glayacrm.event.ApprovalScreenBatchEvent;
import com.solvivia.glayacrm.event.ApprovalScreenFinishEvent;
import com.solvivia.glayacrm.event.ApprovalScreenMineEvent;
import com.solvivia.glayacrm.event.ApprovalScreenPersionEvent;
import com.solvivia.glayacrm.event.ChooseApprovalReViewUserEvent;
import com.solvivia.glayacrm.event.HomeChooseDeptEvent;
import com.solvivia.glayacrm.event.HomePageChooseUserEvent;
import com.solvivia.glayacrm.event.ScreenChooseDeptEvent;
import com.solvivia.glayacrm.event.ScreenChooseUserEvent;
import com.solvivia.glayacrm.exception.KRetrofitException;
import com.solvivia.glayacrm.function.base.BaseActivity;
import com.solvivia.glayacrm.function.base.ExBaseObserver;
import com.solvivia.glayacrm.function.login.LoginPreActivity;
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity;
import com.solvivia.glayacrm.http.requestapi.Api;
import com.solvivia.glayacrm.http.response.Children;
import com.solvivia.glayacrm.http.response.TreeBean;
import com.solvivia.glayacrm.http.response.User;
import com.solvivia.glayacrm.http.retrofit.KRetrofitFactory;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrgainizationScreenActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Pages shown in the ViewPager, one per opened tree level, in drill order. The adapter reads
     * this list directly, so every change to it must be followed by notifyDataSetChanged.
     */
    private List<GroupListView> groupListViews = new ArrayList<>();
    /**
     * Root level of the converted tree. Every page's data is this list or a children list nested
     * inside it, so a check made on any page is visible from here.
     */
    private List<Children> groupDatas = new ArrayList<>();
    /**
     * Selected users derived from the tree. refreshSelectNumber appends to it, so callers empty or
     * replace it first to avoid duplicates.
     */
    private List<User> selectUsers = new ArrayList<>();
    private Button btnSure;
    private TextView numberTip;
    /**
     * selectSingle defaults to true. Without that extra the bottom bar is hidden and checking one
     * item closes the screen.
     */
    private boolean selectSingle = true, isBuildEmployees = false, chooseDept = false, isHomePage = false;
    private LinearLayoutCompat llDetail;
    private TextView titleText;
    /**
     * Index of the page currently shown. Drilling deeper drops the pages after it, and the new
     * page is opened at selectPosition + 1.
     */
    private int selectPosition;
    private ConstraintLayout searchLayout;
    private TextView tvName;
    private ImageView ivUp;
    /**
     * Each flag chooses the event posted when a single item is checked; checkedItem tests them in
     * a fixed order.
     */
    private boolean isApproval = false,approvalScreenPersion = false,approvalScreenFinish = false,approvalScreenMine = false,approvalBatch = false ;
    /**
     * Placeholder constructor values for each new Children node in dealData. Group nodes then get
     * their real list through setChildren.
     */
    private List<Children> defortChildren = new ArrayList<>();
    private List<User> defortUser = new ArrayList<>();
    /**
     * Department ids from the intent. This is null when the caller sent no list, which the request
     * code checks.
     */
    private List<Integer> deptIdArr = new ArrayList<>();
    /**
     * Department nodes checked on the current page in department mode. The confirm button posts
     * this list.
     */
    private List<Children> cityList = new ArrayList<>();

    @Override
    protected void init() {
        setContentView(R.layout.activity_organizational2);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewpager);
        btnSure = findViewById(R.id.btn_sure);
        numberTip = findViewById(R.id.number_tip);
        llDetail = findViewById(R.id.ll_detail);
        titleText = findViewById(R.id.title);
        searchLayout = findViewById(R.id.cc_search);
        tvName = findViewById(R.id.tv_name);
        ivUp = findViewById(R.id.iv_up);
        // initView wires the adapter and the click handlers, so it must run after the view lookups
        // above. initControls also writes to tvName, numberTip and ivUp, which are found here.
        initView();
    }

    @Override
    protected void initControls() {
        // getIntegerArrayListExtra yields null when the extra is absent.
        deptIdArr = getIntent().getIntegerArrayListExtra("deptArr");
        selectSingle = getIntent().getBooleanExtra("selectSingle", true);
        isBuildEmployees = getIntent().getBooleanExtra("isBuildEmployees", false);
        chooseDept = getIntent().getBooleanExtra("chooseDept", false);
        isHomePage = getIntent().getBooleanExtra("homePage", false);
        isApproval = getIntent().getBooleanExtra("ApprovalList", false);
        approvalScreenPersion = getIntent().getBooleanExtra("approvalScreenPersion", false);
        approvalScreenFinish = getIntent().getBooleanExtra("approvalScreenFinish", false);
        approvalScreenMine = getIntent().getBooleanExtra("approvalScreenMine", false);
        approvalBatch = getIntent().getBooleanExtra("approvalBatch", false);
        // bottom_layout is hidden in single-select mode. In that mode every branch of checkedItem
        // posts the result and finishes instead.
        findViewById(R.id.bottom_layout).setVisibility(selectSingle ? View.GONE : View.VISIBLE);
        tvName.setText("请选择");
        // Department mode counts groups instead of users. It also hides ivUp, since the detail
        // popup is offered only for user selection.
        if (chooseDept) {
            numberTip.setText("已选择0组");
            ivUp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setListener() {
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrganizationSearchActivity.Companion.jump(OrgainizationScreenActivity.this);
            }
        });
    }

    @Override
    protected void onLoad() {
        // The tree is fetched each time onLoad runs. doBusiness handles the case where groupDatas
        // is already filled.
        treeSelectInternalStaffByPermission();
    }

    @Override
    public BasePopupView getDialog() {
        // The loading popup cannot be dismissed by touching outside or pressing back, so it stays
        // up until stopLoading is called.
        loadingDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isRequestFocus(false)
                .asLoading("");
        return loadingDialog;
    }

    protected void initView() {
        viewPagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(viewPagerAdapter);
        // setupWithViewPager makes each tab's text come from the adapter's getPageTitle, i.e. the
        // page's title.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the settled page index is tracked. The trimming and the next-page index in
                // createGroupItemView depend on it.
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event type depends on department versus user mode, and then on whether the
                // caller is the home page.
                if (chooseDept) {
                    if (isHomePage) {
                        EventBus.getDefault().post(new HomeChooseDeptEvent(cityList));
                    } else {
                        EventBus.getDefault().post(new ScreenChooseDeptEvent(cityList));
                    }
                } else {
                    if (isHomePage) {
                        EventBus.getDefault().post(new HomePageChooseUserEvent(selectUsers));
                    } else {
                        EventBus.getDefault().post(new ScreenChooseUserEvent(selectUsers));
                    }
                }
                finish();
            }
        });
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail popup only exists for user selection. Its callback unchecks the
                // removed users in the tree, rebuilds selectUsers from it and redraws the count
                // and names.
                if (!chooseDept) {
                    new XPopup.Builder(OrgainizationScreenActivity.this).isDestroyOnDismiss(true)
                            .asCustom(new ChooseCommentPopup(OrgainizationScreenActivity.this, selectUsers, new ChooseCommentPopup.ClickListenerInterface() {
                                @Override
                                public void clickTab(List<User> selectUsers) {
                                    // A fresh list replaces the field because refreshSelectNumber
                                    // appends to it. The popup's parameter shadows the field,
                                    // hence the qualified name.
                                    OrgainizationScreenActivity.this.selectUsers = new ArrayList<>();
                                    // contains compares with User.equals, so a user stays checked
                                    // only if an equal User remains in the popup's list.
                                    uncheckRemovedUsers(groupDatas, selectUsers);
                                    refreshSelectNumber(groupDatas);
                                    for (int i = 0; i < groupListViews.size(); i++) {
                                        groupListViews.get(i).refresh();
                                    }
                                    numberTip.setText(getString(R.string.select_number_tip, OrgainizationScreenActivity.this.selectUsers.size()));
                                    StringBuilder builder = new StringBuilder();
                                    for (User u : OrgainizationScreenActivity.this.selectUsers) {
                                        builder.append(u.getName());
                                        builder.append(" ");
                                    }
                                    tvName.setText(builder);
                                }
                            })).show();
                }
            }
        });
    }

    protected void doBusiness(TreeBean vo) {
        // On the first load the server tree is converted. On a later load the existing tree and
        // its check states are kept, and only the selection list and count are rebuilt.
        if (groupDatas == null || groupDatas.size() == 0) {
            groupDatas.addAll(dealData(vo));
        } else {
            refreshSelect(groupDatas);
            numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
        }
        // A root page is appended in both cases.
        createGroupItemView(null);
    }

    /**
     * Walks the tree depth-first and adds getUsers() of every checked non-group node to
     * selectUsers, without clearing the list first.
     */
    private void refreshSelect(List<Children> data) {
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getChildren() != null && data.get(j).getChildren().size() > 0) {
                refreshSelect(data.get(j).getChildren());
            }
            if (!data.get(j).isGroup()) {
                if (data.get(j).isChecked()) {
                    selectUsers.addAll(data.get(j).getUsers());
                }
            }
        }
    }

    /**
     * Recursively converts a TreeBean into Children nodes: sub-departments first as group nodes,
     * then its users as leaf nodes. Example: a node with 2 sub-departments and 3 users yields 5
     * entries, the first 2 with isGroup true.
     */
    private List<Children> dealData(TreeBean data) {
        List<Children> groupItems = new ArrayList<>();
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            for (int j = 0; j < data.getChildren().size(); j++) {
                Children children = new Children(defortChildren, 0, "", "", defortUser, new User(), 0, 0, false, false);
                children.setLabel(data.getChildren().get(j).getLabel());
                children.setId(data.getChildren().get(j).getId());
                // childCount is the total number of users in the whole subtree, not only the
                // direct ones.
                children.setChildCount(getChildNumber(data.getChildren().get(j)));
                children.setChildren(dealData(data.getChildren().get(j)));
                children.setGroup(true);
                children.setUserCount(data.getChildren().get(j).getUserCount());
                groupItems.add(children);
            }
        }
        if (data.getUsers() != null && data.getUsers().size() > 0) {
            for (int j = 0; j < data.getUsers().size(); j++) {
                Children children = new Children(defortChildren, 0, "", "", defortUser, new User(), 0, 0, false, false);
                children.setGroup(false);
                children.setUser(data.getUsers().get(j));
                groupItems.add(children);
            }
        }
        return groupItems;
    }

    /**
     * Counts the users in a subtree: the direct users plus those of every descendant. Example: 2
     * direct users and a sub-department with 3 users, which itself holds one with 1 user, gives 2
     * + 3 + 1 = 6.
     */
    private int getChildNumber(TreeBean data) {
        int number = data.getUsers() != null ? data.getUsers().size() : 0;
        if (data.getChildren() != null && data.getChildren().size() != 0) {
            for (int i = 0; i < data.getChildren().size(); i++) {
                number += getChildNumber(data.getChildren().get(i));
            }
        }

        return number;
    }

    /**
     * Builds a page for one tree level. A null parent shows groupDatas under the fixed root title;
     * any other parent shows its own children. All pages share the same node objects, so after a
     * refresh a check on one page shows up in the counts on the others.
     */
    private void createGroupItemView(Children parentItem) {
        GroupListView view = new GroupListView(this, true, !selectSingle);
        view.setTitle(parentItem == null ? "组织架构" : parentItem.getLabel());
        view.setPrentId(parentItem != null ? parentItem.getId() + "" : "");
        view.setOnItemClickListener(new GroupListView.OnItemClickListener() {
            @Override
            public void onItemClick(Children vo) {
                // drop the pages after the current one before opening the next level
                if (selectPosition < groupListViews.size() - 1) {
                    // Example: with pages [root, A, B] and the root showing (selectPosition 0), A
                    // and B are removed, so the new level becomes page 1.
                    List<GroupListView> hideViews = new ArrayList<>();
                    for (int i = selectPosition + 1; i < groupListViews.size(); i++) {
                        hideViews.add(groupListViews.get(i));
                    }
                    groupListViews.removeAll(hideViews);
                    // getItemPosition returns POSITION_NONE for the removed pages, which makes the
                    // ViewPager destroy them on this notify.
                    viewPagerAdapter.notifyDataSetChanged();
                }
                // A null item only trims the pages and opens no new one.
                if (vo != null) {
                    createGroupItemView(vo);
                }
            }
        });
        view.setOnItemCheckedListener(new GroupListView.OnItemCheckedListener() {
            @Override
            public void checkedAll(List<Children> children, boolean isChecked, List<Children> dataList) {
                // Cleared first because refreshSelectNumber re-adds every checked user from the
                // whole tree.
                selectUsers.clear();
                // Sets the flag on each given node and on all of its descendants.
                dealCheckedAllChild(children, isChecked);
                refreshSelectNumber(groupDatas);
                for (int i = 0; i < groupListViews.size(); i++) {
                    groupListViews.get(i).refresh();
                }
                // Only the checked entries of this page's dataList are kept, so departments
                // checked on other pages are not included. Labels are joined with no separator.
                if (chooseDept) {
                    cityList.clear();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChecked()) {
                            builder.append(dataList.get(i).getLabel());
                            cityList.add(dataList.get(i));
                        }
                    }
                    tvName.setText(builder);
                    numberTip.setText("已选择" + cityList.size() + "组");
                } else {
                    numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                    StringBuilder builder = new StringBuilder();
                    for (User u : selectUsers) {
                        builder.append(u.getName());
                        builder.append(" ");
                    }
                    tvName.setText(builder);
                }
            }

            @Override
            public void checkedItem() {
                // Branches are tried in order and the first match wins. The home-page and
                // review-approval branches apply only in single-select mode, while the four
                // approval-screen flags apply in either mode. Each of these posts the users and
                // closes.
                selectUsers.clear();
                if (isHomePage && selectSingle) {
                    refreshSelectNumber(groupDatas);
                    EventBus.getDefault().post(new HomePageChooseUserEvent(selectUsers));
                    finish();
                } else if (isApproval && selectSingle) {
                    refreshSelectNumber(groupDatas);
                    EventBus.getDefault().post(new ChooseApprovalReViewUserEvent(selectUsers));
                    finish();
                } else if (approvalScreenPersion ) {
                    refreshSelectNumber(groupDatas);
                    EventBus.getDefault().post(new ApprovalScreenPersionEvent(selectUsers));
                    finish();
                }else if (approvalScreenFinish ) {
                    refreshSelectNumber(groupDatas);
                    EventBus.getDefault().post(new ApprovalScreenFinishEvent(selectUsers));
                    finish();
                }else if (approvalScreenMine ) {
                    refreshSelectNumber(groupDatas);
                    EventBus.getDefault().post(new ApprovalScreenMineEvent(selectUsers));
                    finish();
                }else if (approvalBatch ) {
                    refreshSelectNumber(groupDatas);
                    EventBus.getDefault().post(new ApprovalScreenBatchEvent(selectUsers));
                    finish();
                } else {
                    // Plain mode: in multi-select the count and names are updated and the screen
                    // stays open; in single-select ScreenChooseUserEvent is posted and the screen
                    // closes.
                    refreshSelectNumber(groupDatas);
                    numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                    for (int i = 0; i < groupListViews.size(); i++) {
                        groupListViews.get(i).refresh();
                    }
                    if (!selectSingle) {
                        StringBuilder builder = new StringBuilder();
                        for (User u : selectUsers) {
                            builder.append(u.getName());
                            builder.append(" ");
                        }
                        tvName.setText(builder);
                    } else {
                        EventBus.getDefault().post(new ScreenChooseUserEvent(selectUsers));
                        finish();
                    }
                }
            }
        });
        // The page is appended before initData and notify, so getCount already includes it when
        // the pager is asked to move one page past the current one.
        groupListViews.add(view);
        view.initData(parentItem == null ? groupDatas : parentItem.getChildren());
        viewPagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(selectPosition + 1, true);
    }

    /**
     * Leaves only: group nodes are never unchecked here, even if all their users were removed.
     */
    private void uncheckRemovedUsers(List<Children> data, List<User> kept) {
        for (Children child : data) {
            if (child.getChildren() != null && child.getChildren().size() > 0) {
                uncheckRemovedUsers(child.getChildren(), kept);
            }
            if (!child.isGroup() && child.isChecked() && !kept.contains(child.getUser())) {
                child.setChecked(false);
            }
        }
    }

    /**
     * Depth-first pass. It stores in each node with children the number of checked users below it,
     * and appends each checked leaf's User to selectUsers. Example: a department with users a
     * (checked) and b (unchecked) and a sub-department holding c (checked) gets selectCount 2, and
     * a and c are appended.
     */
    private void refreshSelectNumber(List<Children> data) {
        for (int j = 0; j < data.size(); j++) {
            if (data.get(j).getChildren() != null && data.get(j).getChildren().size() > 0) {
                data.get(j).setSelectCount(getChildSelectNumber(data.get(j).getChildren()));
                refreshSelectNumber(data.get(j).getChildren());
            }
            if (!data.get(j).isGroup()) {
                if (data.get(j).isChecked()) {
                    selectUsers.add(data.get(j).getUser());
                }
            }
        }
    }

    /**
     * Counts the checked leaves under a list, descending only through group nodes. A null or empty
     * list gives 0.
     */
    private int getChildSelectNumber(List<Children> children) {
        int number = 0;
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).isGroup()) {
                    number += getChildSelectNumber(children.get(i).getChildren());
                } else {
                    if (children.get(i).isChecked()) {
                        number++;
                    }
                }
            }
        }

        return number;
    }

    /**
     * Descendants are updated before the node itself. A null children list stops the descent, and
     * an empty one loops zero times.
     */
    private void dealCheckedAllChild(List<Children> children, boolean isChecked) {
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getChildren() != null) {
                dealCheckedAllChild(children.get(i).getChildren(), isChecked);
            }
            children.get(i).setChecked(isChecked);
        }
    }


    /**
     * The pages are the GroupListView objects themselves, so isViewFromObject is an identity check
     * and groupListViews is the adapter's only data.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return groupListViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return groupListViews.get(position).getTitle();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(groupListViews.get(position));
            return groupListViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((GroupListView) object);
        }

        /**
         * Returning each surviving page's current index keeps it in place. Pages trimmed from the
         * list get POSITION_NONE, so the ViewPager removes them.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            if (object instanceof GroupListView) {
                if (groupListViews.contains(object)) {
                    return groupListViews.indexOf(object);
                } else {
                    return POSITION_NONE;
                }
            } else {
                return super.getItemPosition(object);
            }
        }
    }

    /**
     * Requests the staff tree filtered by permission. buildEmployees is always sent, and deptIdArr
     * only when it has entries.
     */
    private void treeSelectInternalStaffByPermission() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("buildEmployees", isBuildEmployees);// 是否为建档人员
        if (deptIdArr != null && !deptIdArr.isEmpty()) {
            params.put("deptIdArr", deptIdArr);// 部门ID
        }
        // The request runs on the io scheduler and its callbacks return to the main thread.
        KRetrofitFactory.createService(Api.class).treeSelectInternalStaffByPermission(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExBaseObserver<BaseAppEntity<List<TreeBean>>>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                OrgainizationScreenActivity.this.stopLoading();
            }

            @Override
            public void onSuccess(final BaseAppEntity<List<TreeBean>> entity) {
                // The result is handled in a Runnable queued on tabLayout. Null or empty data
                // leaves the screen without pages. Only the first root node is used, and its label
                // becomes the screen title.
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (entity.getData() == null || entity.getData().isEmpty()) {
                            return;
                        }
                        titleText.setText(entity.getData().get(0).getLabel());
                        doBusiness(entity.getData().get(0));
                    }
                });
            }

            @Override
            public void onCodeError(BaseAppEntity<List<TreeBean>> entity) {
                // Shows the message the server returned with its error code.
                toast(entity.getMsg());
            }

            @Override
            public void onFailure(KRetrofitException e) {
                toast(e.getMessage());
            }

            // For an expired session it shows a notice, opens LoginPreActivity and closes this
            // screen.
            @Override
            public void onExpireLogin() {
                toast("登录状态异常，请重新登录");
                Intent intent = new Intent(OrgainizationScreenActivity.this, LoginPreActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public String getExpireLoginCode() {
                // "401" is the HTTP Unauthorized status code.
                return "401";
            }
        });
    }
}
