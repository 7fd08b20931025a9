/*
 * Shows a fixed row of three tabs inside a horizontal scroll view and reports when the selected
 * tab changes. Each tab i is a CellView built from entry i of the drawable array and the title
 * array. After construction, init adds the empty row. A call to notifyDataSetChanged then fills
 * it, and onMeasure splits the measured width evenly among the tabs. A tap goes through setChecked
 * to setCurrentItem and then to the listener, and mSelectedTabIndex holds the selection between
 * calls.
 */
package com.solvivia.glayacrm.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.utils.ScreenUtils;

/**
 * Description:自定义审批选项卡
 */
public class TabIndicatorApprovalV2 extends HorizontalScrollView {

    private static final String TAG = "** TabIndicator **";

    /**
     * Starting at 0 means the first tab is built selected, and setCurrentItem reads this value to
     * find the tab it must deselect.
     */
    public int mSelectedTabIndex = 0;
    private LinearLayout mLinearLayout;
    private OnTabClickListener mListener;

    //整个盒子的大小
    private int mMaxTabWidth; //控件宽度/tab数量，最大tab宽度
    private int mMaxTabHeight; //整个控件的高度
    private int mMaxTabContentHeight;
    private int mMaxTabBgHeight;

    /**
     * Parallel to mTabTitleArr, so both arrays must keep the same length. This length also sets
     * the tab count that onMeasure divides the width by.
     */
    private int[] mTabResArr = {
            R.drawable.selector_bottom_tab_new_approval,
            R.drawable.selector_bottom_tab_my_approval,
            R.drawable.selector_bottom_tab_approval_submitted,
    };
    private int[] mTabTitleArr = {
            R.string.tab_new_approval, R.string.tab_my_approval, R.string.tab_approval_submitted
    };

    private Runnable mTabSelector;

    /**
     * Shared by every tab; the tapped view carries its own index, so no per-tab listener is
     * needed.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            setChecked(view);
        }
    };

    public TabIndicatorApprovalV2(Context context) {
        super(context);
        init(context);
    }

    public TabIndicatorApprovalV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicatorApprovalV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    public void setChecked(int pos) {
        // Positions at or past the child count are ignored, so this does nothing until
        // notifyDataSetChanged has built the tabs.
        if (pos >= mLinearLayout.getChildCount()) return;
        final View view = mLinearLayout.getChildAt(pos);
        setChecked(view);
    }

    public void setChecked(View view) {
        CellView cellView = (CellView) view;
        // Tapping the tab that is already selected returns here, so the listener is not called
        // again.
        if (mSelectedTabIndex == cellView.index) return;
        setCurrentItem(cellView.index);

        if (mListener != null) {
            // Runs after the selection has moved, so the listener receives the new index.
            mListener.onTabClicked(mSelectedTabIndex, view);
        }
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setBackgroundColor(this.getResources().getColor(R.color.color_F9F9F9));
        mLinearLayout.setClipChildren(false);

        this.setClipChildren(false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mLinearLayout, params);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int totalTabWidth = widthSize;


        // Integer division drops the remainder: 1080 px over 3 tabs gives 360 px per tab and a
        // bgHeight of 180 px, and 1081 px gives the same.
        mMaxTabWidth = totalTabWidth / mTabResArr.length;
        mMaxTabHeight = ScreenUtils.dp2px(getContext(), 50);
        mMaxTabBgHeight = mMaxTabWidth * 1 / 2;


        // Child sizes are only refreshed when the width is bounded; in UNSPECIFIED mode they keep
        // earlier values. They are set before super.onMeasure so that pass measures the children
        // with them.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            for (int i = 0; i < mLinearLayout.getChildCount(); ++i) {

                CellView child = (CellView) mLinearLayout.getChildAt(i);
                child.width = mMaxTabWidth;
                child.height = mMaxTabHeight;
                child.bgHeight = mMaxTabBgHeight;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void notifyDataSetChanged() {
        // Tabs are built only while the row is empty; later calls just request a layout.
        if (mLinearLayout.getChildCount() == 0) {   //第一次创建集合
            mLinearLayout.removeAllViews();

            for (int i = 0; i < mTabResArr.length; i++) {
                addTab(i, mTabResArr[i], mTabTitleArr[i]);
            }
        }
        requestLayout();
    }


    private void addTab(final int index, int imgResId, int titleResId) {

        // If this runs before the first measure pass, both fields are still 0 and so is this size.
        // onMeasure later overwrites width and height when the width is bounded.
        int width = Math.min(mMaxTabWidth, mMaxTabHeight);

        CellView tabView = new CellView(getContext());
        tabView.index = index;

        tabView.setOnClickListener(mTabClickListener);
        tabView.width = width;
        tabView.height = width;
        int iconSize = (int) ScreenUtils.getPxFromDp(getResources(), 48);
        tabView.setIconSize(iconSize, iconSize);
        tabView.setBackground(getResources().getDrawable(imgResId));
        tabView.setText(getResources().getString(titleResId));

        if (index == mSelectedTabIndex) {
            tabView.setSelected(true);
        } else {
            tabView.setSelected(false);
        }
        mLinearLayout.addView(tabView);
    }

    /**
     * Both children are used without a null check, so the tabs must already exist. This moves only
     * the selected state and does not call the listener. The stored index equals the position
     * because addTab adds tabs in index order.
     */
    public void setCurrentItem(int position) {
        CellView tabView_old = (CellView) mLinearLayout.getChildAt(mSelectedTabIndex);
        CellView tabView_new = (CellView) mLinearLayout.getChildAt(position);
        tabView_old.setSelected(false);
        tabView_new.setSelected(true);
        mSelectedTabIndex = tabView_new.index;
    }

    /**
     * Only the second tab's bubble is changed. A count of 0 hides it, and any other value,
     * negative included, shows it with that number as text.
     */
    public void showCartNum(int Count) {

        CellView tabView_old = (CellView) mLinearLayout.getChildAt(1);
        tabView_old.setBubbleVisiable(Count != 0);
        tabView_old.setBubbleText(Count + "");

    }

    public interface OnTabClickListener {
        void onTabClicked(int paramInt, View v);
    }

    /**
     * Centres the tab. With a left of 720 px, a tab width of 360 px and a view width of 1080 px,
     * the scroll target is 720 - (1080 - 360) / 2 = 360. Any pending run is removed first so only
     * the latest request scrolls, and posting defers the read of the layout values.
     */
    private void animateToTab(final int position) {
        final View tabView = mLinearLayout.getChildAt(position);
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector);
        }
        mTabSelector = new Runnable() {
            public void run() {
                final int scrollPos = tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2;
                smoothScrollTo(scrollPos, 0);
                mTabSelector = null;
            }
        };
        post(mTabSelector);
    }
}
