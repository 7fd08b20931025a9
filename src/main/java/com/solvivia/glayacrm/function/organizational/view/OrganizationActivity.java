/*
 * Shows an organization tree as a row of swipeable pages, one per level the user has opened, and
 * lets the user pick staff from it. On load it fetches either one department's tree (when a deptid
 * extra is given) or the whole organization's tree. It converts the first returned root into a
 * nested Children list held in groupDatas and opens a root page. Clicking a group trims any pages
 * to the right of the current one and appends a page for that group. Check changes walk groupDatas
 * to rebuild selectUsers, each group's selected count and the summary text; the confirm button
 * posts the selection on the EventBus.
 */
package com.solvivia.glayacrm.function.organizational.view;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.dialog.ChooseCommentPopup;
import com.solvivia.glayacrm.event.ChooseUserEvent;
import com.solvivia.glayacrm.exception.KRetrofitException;
import com.solvivia.glayacrm.function.base.BaseActivity;
import com.solvivia.glayacrm.function.base.ExBaseObserver;
import com.solvivia.glayacrm.function.login.LoginPreActivity;
import com.solvivia.glayacrm.function.person.PersionDetailActivity;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganizationActivity extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Button btnSure;
    private TextView numberTip;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Index of the page the ViewPager last reported as selected, starting at 0; it decides which
     * pages are dropped and where the next page lands when a group is clicked.
     */
    private int selectPosition;
    /**
     * One GroupListView per page, in tab order; the adapter reads this list directly, so every
     * change to it must be followed by notifyDataSetChanged.
     */
    private List<GroupListView> groupListViews = new ArrayList<>();
    /**
     * Root level of the converted tree; every page shows this list or a sub-list of its nodes, so
     * check state lives in these shared Children objects.
     */
    private List<Children> groupDatas = new ArrayList<>();
    /**
     * Users currently checked, rebuilt by clearing and walking groupDatas after each check change,
     * so its order follows a depth-first walk of the tree.
     */
    private List<User> selectUsers = new ArrayList<>();
    private LinearLayoutCompat llDetail;
    private boolean selectSingle = true;
    /**
     * Placeholder lists handed to the Children constructor in dealData before the setters fill
     * each node; the same two list objects go to every node.
     */
    private List<Children> defortChildren = new ArrayList<>();
    private List<User> defortUser = new ArrayList<>();
    /**
     * Department to load, read from the deptid extra; -1 means none was given and the whole
     * organization tree is requested.
     */
    private int deptId = -1;
    private TextView titleText;
    private ConstraintLayout searchLayout;
    private TextView tvName;//选择人员姓名

    @Override
    protected void init() {
        setContentView(R.layout.activity_organizational2);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        btnSure = (Button) findViewById(R.id.btn_sure);
        numberTip = (TextView) findViewById(R.id.number_tip);
        llDetail = (LinearLayoutCompat) findViewById(R.id.ll_detail);
        titleText = (TextView) findViewById(R.id.title);
        searchLayout = (ConstraintLayout) findViewById(R.id.cc_search);
        tvName = findViewById(R.id.tv_name);
        // initView must run after the lookups above, since it attaches the adapter and listeners
        // to these views.
        initView();
    }

    @Override
    protected void initControls() {
        // onLoad picks its request from deptId, so it relies on this having run first; missing
        // extras fall back to -1 and single-select mode.
        deptId = getIntent().getIntExtra("deptid", -1);
        selectSingle = getIntent().getBooleanExtra("selectSingle", true);
        // The bottom bar with the count and confirm button is shown only when several users can be
        // chosen.
        findViewById(R.id.bottom_layout).setVisibility(selectSingle ? View.GONE : View.VISIBLE);
    }


    @Override
    protected void setListener() {
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrganizationSearchActivity.Companion.jump(OrganizationActivity.this);
            }
        });
    }

    @Override
    protected void onLoad() {

        // Any real department id loads that department's tree; otherwise the full staff tree is
        // loaded.
        if (deptId != -1) {
            treeSelectUserCount();
        } else {
            treeSelectDeptStaff();
        }
    }

    /**
     * 使用xpop的loading框
     */
    @Override
    public BasePopupView getDialog() {
        // The loading popup can't be closed by tapping outside or pressing back, so it stays until
        // code dismisses it.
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
        // setupWithViewPager builds the tabs from the adapter, so each tab's text is the title of
        // its GroupListView.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
        //切换后监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the only place selectPosition changes, so it tracks the page the user
                // swiped or tapped to.
                selectPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selectUsers list itself is posted, and the screen closes right after.
                EventBus.getDefault().post(new ChooseUserEvent(selectUsers));
                finish();
            }
        });
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the current selectUsers and is destroyed when dismissed, so each
                // click builds a fresh one.
                new XPopup.Builder(OrganizationActivity.this)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ChooseCommentPopup(OrganizationActivity.this, selectUsers, new ChooseCommentPopup.ClickListenerInterface() {
                            @Override
                            public void clickTab(List<User> list) {
                                // The popup hands back the edited list. Removed users are
                                // unchecked in the tree and selectUsers is rebuilt from it.
                                selectUsers = new ArrayList<>();
                                // Unchecking must come before refreshSelectNumber, which rebuilds
                                // both selectUsers and the group counts from the tree; matching
                                // uses List.contains and so depends on User.equals.
                                uncheckRemovedUsers(groupDatas, list);
                                refreshSelectNumber(groupDatas);
                                // Every page redraws, since a removed user may sit on any level.
                                for (int i = 0; i < groupListViews.size(); i++) {
                                    groupListViews.get(i).refresh();
                                }
                                numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                                StringBuilder sb = new StringBuilder();
                                for (User entity : selectUsers) {
                                    sb.append(entity.getName()).append(" ");
                                }
                                // Names are joined with a trailing space, e.g. two users Ann and
                                // Bob show as "Ann Bob ".
                                tvName.setText(sb);
                            }
                        }))
                        .show();
            }
        });
    }


    /**
     * Requests the tree for deptId; the response is handled the same way as in
     * treeSelectDeptStaff.
     */
    private void treeSelectUserCount() {
        KRetrofitFactory.createService(Api.class).treeSelectUserCount(deptId)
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
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<TreeBean>> t) {
                        // The observer already runs on the main thread; posting to tabLayout
                        // queues the tree setup to run after the current message.
                        tabLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first root of the response is shown. An empty list
                                // shows nothing.
                                if (t.getData() == null || t.getData().isEmpty()) {
                                    return;
                                }
                                TreeBean item = t.getData().get(0);
                                titleText.setText(item.getLabel());
                                doBusiness(item);
                            }
                        });
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<TreeBean>> listBaseAppEntity) {
                        toast(listBaseAppEntity.getMsg());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        toast("登录状态异常，请重新登录");
                        Intent intent = new Intent(OrganizationActivity.this, LoginPreActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        // The observer treats the code "401" as an expired login, which leads to
                        // onExpireLogin above.
                        return "401";
                    }
                });
    }

    protected void doBusiness(TreeBean data) {
        // The first response fills groupDatas; on a later call the existing tree is kept and its
        // checked users are added to selectUsers instead.
        if (groupDatas == null || groupDatas.size() == 0) {
            groupDatas.addAll(dealData(data));
        } else {
            //选中人员刷新
            refreshSelect(groupDatas);
            numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));

        }
        // A root page is appended on every call; passing null makes it show groupDatas under the
        // fixed root title.
        createGroupItemView(null);
    }

    /**
     * 刷新选择的人
     */
    private void refreshSelect(List<Children> children) {
        // Depth-first walk that adds each checked person node's users list to selectUsers; it does
        // not clear selectUsers first.
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getChildren() != null && children.get(i).getChildren().size() > 0) {
                refreshSelect(children.get(i).getChildren());
            }
            if (!children.get(i).isGroup() && children.get(i).isChecked()) {
                selectUsers.addAll(children.get(i).getUsers());
            }

        }
    }

    /**
     * Converts one level of the response, groups first in response order and then persons,
     * recursing into each group. Example: a root with sub-departments X and Y and one user U
     * becomes [X, Y, U], with X and Y holding their own converted levels.
     */
    private List<Children> dealData(TreeBean data) {
        List<Children> locationses = new ArrayList<>();
        if (data.getChildren() != null && data.getChildren().size() > 0) {
            for (int i = 0; i < data.getChildren().size(); i++) {
                Children locations = new Children(defortChildren, 0, "",
                        "", defortUser, new User(), 0, 0, false, false);
                locations.setLabel(data.getChildren().get(i).getLabel());
                locations.setId(data.getChildren().get(i).getId());
                // The child count is the total number of users in the group and all groups below
                // it, while userCount is copied from the server as is.
                locations.setChildCount(getChildNumber(data.getChildren().get(i)));
                locations.setChildren(dealData(data.getChildren().get(i)));
                locations.setGroup(true);
                locations.setUserCount(data.getChildren().get(i).getUserCount());
                locationses.add(locations);
            }
        }
        if (data.getUsers() != null && data.getUsers().size() > 0) {
            for (int i = 0; i < data.getUsers().size(); i++) {
                Children locations = new Children(defortChildren, 0, "",
                        "", defortUser, new User(), 0, 0, false, false);
                locations.setGroup(false);
                locations.setUser(data.getUsers().get(i));
                locationses.add(locations);
            }
        }

        return locationses;
    }

    /**
     * Counts users in this department and every department below it. Example: 2 direct users plus
     * sub-departments with 3 and 0 users gives 2 + 3 + 0 = 5. A department with null users and no
     * children gives 0.
     */
    private int getChildNumber(TreeBean data) {
        int allNumbers = 0;
        allNumbers = (data.getUsers() != null) ? data.getUsers().size() : 0;
        if (data.getChildren() != null && data.getChildren().size() != 0) {
            for (int i = 0; i < data.getChildren().size(); i++) {
                int number = getChildNumber(data.getChildren().get(i));
                allNumbers += number;
            }
        }
        return allNumbers;
    }


    /**
     * Pages are the GroupListView objects themselves, so isViewFromObject compares identity and
     * instantiateItem returns the view it added.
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

        @Nullable
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //相当于adapter中的getView,将当前需要的View添加到ViewPager中,然后返回当前的view
            container.addView(groupListViews.get(position));
            return groupListViews.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            //相当于adapter中的destroyView,将当前的view从Viewpager中移除
            container.removeView((GroupListView) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // After trimming, notifyDataSetChanged asks each live page for its position; views no
            // longer in groupListViews get POSITION_NONE, so the ViewPager calls destroyItem and
            // removes them.
            if (object instanceof GroupListView) {
                if (groupListViews.contains(object)) {
                    //找到相同对象的索引位置，就直接返回这个索引
                    return groupListViews.indexOf(object);
                } else {
                    //找不到相同的则移除
                    return POSITION_NONE;
                }
            }
            return super.getItemPosition(object);
        }
    }

    /**
     * A null argument builds the root page showing groupDatas; otherwise the page shows the given
     * group's children and takes its label as title and its id as parent id.
     */
    private void createGroupItemView(Children children) {
        GroupListView groupListView = new GroupListView(this, true, !selectSingle);
        groupListView.setTitle(children == null ? "组织架构" : children.getLabel());
        groupListView.setPrentId(
                (children == null) ? "" : children.getId() + ""
        );
        groupListView.setOnItemClickListener(new GroupListView.OnItemClickListener() {
            @Override
            public void onItemClick(Children locations) {
                // Example: pages [root, A, B] with the root selected (0) and a click on group C; A
                // and B are removed, then C's page is appended at index 1. Nothing is trimmed when
                // the last page is selected.
                if (selectPosition < (groupListViews.size() - 1)) {
                    List<GroupListView> views = new ArrayList<>();
                    for (int i = selectPosition + 1; i < groupListViews.size(); i++) {
                        views.add(groupListViews.get(i));
                    }
                    groupListViews.removeAll(views);
                    viewPagerAdapter.notifyDataSetChanged();
                }
                // A null node only trims pages and opens nothing new.
                if (locations != null)
                    createGroupItemView(locations);
            }
        });
        groupListView.setOnItemCheckedListener(new GroupListView.OnItemCheckedListener() {
            @Override
            public void checkedAll(List<Children> locations, boolean checked, List<Children> children) {
                // Cleared first because refreshSelectNumber only appends; without this every check
                // change would duplicate users.
                selectUsers.clear();
                // Sets the given checked state on every node in the list and all nodes below it,
                // groups included, before counts are rebuilt.
                dealCheckedAllChild(locations, checked);
                refreshSelectNumber(groupDatas);
                for (int i = 0; i < groupListViews.size(); i++) {
                    groupListViews.get(i).refresh();
                }
                numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                StringBuilder sb = new StringBuilder();
                for (User user : selectUsers) {
                    sb.append(user.getName()).append(" ");
                }
                tvName.setText(sb);
            }

            @Override
            public void checkedItem() {
                selectUsers.clear();
                refreshSelectNumber(groupDatas);
                numberTip.setText(getString(R.string.select_number_tip, selectUsers.size()));
                for (int i = 0; i < groupListViews.size(); i++) {
                    groupListViews.get(i).refresh();
                }
                // In single mode the first selected user's detail screen opens; nothing happens
                // when no user is selected.
                if (selectSingle) {
                    Intent intent = new Intent(OrganizationActivity.this, PersionDetailActivity.class);
                    if (selectUsers != null && selectUsers.size() > 0) {
                        intent.putExtra("userId", selectUsers.get(0).getId());
                        startActivity(intent);
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (User user : selectUsers) {
                        sb.append(user.getName()).append(" ");
                    }
                    tvName.setText(sb);
                }
            }
        });

        // The view is added to the list before initData and notifyDataSetChanged, so the adapter
        // counts and shows it.
        groupListViews.add(groupListView);
        groupListView.initData((children == null) ? groupDatas : children.getChildren());
        viewPagerAdapter.notifyDataSetChanged();
        // After trimming, the new page sits at selectPosition + 1; for the first root page only
        // one page exists and ViewPager clamps the index to 0.
        viewPager.setCurrentItem(selectPosition + 1, true);
    }

    /**
     * 全选后刷新选中人数
     */
    private void refreshSelectNumber(List<Children> children) {
        // For each group with children it stores the checked-person count below it, then recurses;
        // checked persons are appended to selectUsers, so callers clear or replace that list
        // first.
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getChildren() != null && children.get(i).getChildren().size() > 0) {
                children.get(i).setSelectCount(getChildSelectNumber(children.get(i).getChildren()));
                refreshSelectNumber(children.get(i).getChildren());
            }
            if (!children.get(i).isGroup() && children.get(i).isChecked()) {
                selectUsers.add(children.get(i).getUser());
            }

        }
    }

    /**
     * Recursively unchecks every checked person whose User is not in kept; groups keep their
     * flags, and their counts are rebuilt afterwards.
     */
    private void uncheckRemovedUsers(List<Children> children, List<User> kept) {
        for (Children child : children) {
            if (child.getChildren() != null && child.getChildren().size() > 0) {
                uncheckRemovedUsers(child.getChildren(), kept);
            }
            if (!child.isGroup() && child.isChecked() && !kept.contains(child.getUser())) {
                child.setChecked(false);
            }
        }
    }

    /**
     * 子集选中的数量
     */
    private int getChildSelectNumber(List<Children> children) {
        // Groups add their own recursive count and persons add one when checked. Example: checked
        // P1 and P2, unchecked P3 and a sub-group with one checked person give 2 + 1 = 3. A null
        // or empty list gives 0.
        int selectNumber = 0;
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                if (children.get(i).isGroup()) {
                    selectNumber += getChildSelectNumber(children.get(i).getChildren());
                } else {
                    if (children.get(i).isChecked()) {
                        selectNumber++;
                        continue;
                    }
                }

            }
        }
        return selectNumber;
    }

    /**
     * 全选状态
     */
    private void dealCheckedAllChild(List<Children> locations, boolean checked) {
        // Children are set before the node itself, and a node with null children is set without
        // recursion.
        for (int i = 0; i < locations.size(); i++) {
            if (locations.get(i).getChildren() != null) {
                dealCheckedAllChild(locations.get(i).getChildren(), checked);
            }
            locations.get(i).setChecked(checked);
        }
    }

    /**
     * 加载组织架构树
     */
    private void treeSelectDeptStaff() {
        // Requests the whole organization's staff tree; only the first root of the response is
        // shown, and an empty list shows nothing.
        KRetrofitFactory.createService(Api.class).treeSelectDeptStaff()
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
                        stopLoading();
                    }

                    @Override
                    public void onSuccess(BaseAppEntity<List<TreeBean>> t) {
                        tabLayout.post(new Runnable() {
                            @Override
                            public void run() {
                                if (t.getData() == null || t.getData().isEmpty()) {
                                    return;
                                }
                                TreeBean item = t.getData().get(0);
                                titleText.setText(item.getLabel());
                                doBusiness(item);
                            }
                        });
                    }

                    @Override
                    public void onCodeError(BaseAppEntity<List<TreeBean>> listBaseAppEntity) {
                        toast(listBaseAppEntity.getMsg());
                    }

                    @Override
                    public void onFailure(KRetrofitException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onExpireLogin() {
                        // On an expired login the login screen opens and this screen closes.
                        toast("登录状态异常，请重新登录");
                        Intent intent = new Intent(OrganizationActivity.this, LoginPreActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public String getExpireLoginCode() {
                        return "401";
                    }
                });
    }

}
