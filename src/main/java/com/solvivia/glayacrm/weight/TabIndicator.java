/*
 * Builds a horizontal strip of three tabs (icon selector and title) inside a scroll view and keeps
 * one of them selected. notifyDataSetChanged must run first to create the cells; onMeasure then
 * sizes every cell to an equal share of the width. A tap goes through mTabClickListener to
 * setChecked, which moves the selection with setCurrentItem and reports the new index to the
 * OnTabClickListener. showCartNum drives the badge on the second tab.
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
 * Description:首页底部导航栏
 */
public class TabIndicator extends HorizontalScrollView {

    /**
     * Starts at 0, so the first tab is marked selected when the cells are built; setCurrentItem
     * keeps it in step.
     */
    public int mSelectedTabIndex = 0;
    private LinearLayout mLinearLayout;
    private OnTabClickListener mListener;

    private int mMaxTabWidth;
    private int mMaxTabHeight;
    private int mMaxTabBgHeight;

    /**
     * Entry i is the icon selector of tab i; this array's length sets the tab count and each tab's
     * width share.
     */
    private int[] mTabResArr = {
            R.drawable.selector_bottom_tab_home,
            R.drawable.selector_bottom_tab_message,
            R.drawable.selector_bottom_tab_person,
    };
    /**
     * Read with the same index as mTabResArr in notifyDataSetChanged, so both arrays must keep the
     * same length and order.
     */
    private int[] mTabTitleArr = {
            R.string.tab_home, R.string.tab_message, R.string.tab_person
    };

    /**
     * One listener shared by all cells; the clicked view is a CellView whose index picks the tab.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            setChecked(view);
        }
    };

    public TabIndicator(Context context) {
        super(context);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setTabClickListener(OnTabClickListener listener) {
        mListener = listener;
    }

    /**
     * Choosing the selected tab again does nothing; otherwise the listener gets the new index.
     */
    public void setChecked(View view) {
        CellView cellView = (CellView) view;
        // The cast needs a CellView; returning here also keeps the listener from hearing a tap on
        // the tab already chosen.
        if (mSelectedTabIndex == cellView.index) return;
        setCurrentItem(cellView.index);

        if (mListener != null) {
            mListener.onTabClicked(mSelectedTabIndex, view);
        }
    }

    private void init(Context context) {
        setHorizontalScrollBarEnabled(false);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        mLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        mLinearLayout.setBackgroundColor(this.getResources().getColor(R.color.color_F9F9F9));
        // Clipping is turned off here and on the scroll view itself so a cell's content can draw
        // past its own bounds.
        mLinearLayout.setClipChildren(false);

        this.setClipChildren(false);
        // Wrap width makes the row as wide as its cells together; height follows the scroll view.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mLinearLayout, params);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Each tab gets an equal share of the width.
        mMaxTabWidth = widthSize / mTabResArr.length;
        mMaxTabHeight = ScreenUtils.dp2px(getContext(), 50);
        // Worked example: a width of 1080 px gives 360 px per tab and a background height of 180
        // px.
        mMaxTabBgHeight = mMaxTabWidth * 1 / 2;

        // With UNSPECIFIED width the cells keep the sizes they already have.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            for (int i = 0; i < mLinearLayout.getChildCount(); ++i) {
                CellView child = (CellView) mLinearLayout.getChildAt(i);
                child.width = mMaxTabWidth;
                child.height = mMaxTabHeight;
                child.bgHeight = mMaxTabBgHeight;
            }
        }

        // Runs after the cell fields are set, so measuring the children sees the new sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Tabs are built on the first call only; later calls just relayout.
     */
    public void notifyDataSetChanged() {
        // Guards against adding a second set of tabs when this is called again.
        if (mLinearLayout.getChildCount() == 0) {
            for (int i = 0; i < mTabResArr.length; i++) {
                addTab(i, mTabResArr[i], mTabTitleArr[i]);
            }
        }
        requestLayout();
    }

    private void addTab(final int index, int imgResId, int titleResId) {
        // Before the first measure both maximums are 0, so this is 0; onMeasure later overwrites
        // the cell's width and height.
        int width = Math.min(mMaxTabWidth, mMaxTabHeight);

        CellView tabView = new CellView(getContext());
        tabView.index = index;

        tabView.setOnClickListener(mTabClickListener);
        tabView.width = width;
        tabView.height = width;
        // Icon size is 48 dp converted to pixels.
        int iconSize = (int) ScreenUtils.getPxFromDp(getResources(), 48);
        tabView.setIconSize(iconSize, iconSize);
        tabView.setBackground(getResources().getDrawable(imgResId));
        tabView.setText(getResources().getString(titleResId));
        tabView.setSelected(index == mSelectedTabIndex);
        mLinearLayout.addView(tabView);
    }

    /**
     * Both indexes must name existing tabs.
     */
    public void setCurrentItem(int position) {
        // Both cells are looked up by index in the row, so the tabs must already exist.
        CellView tabView_old = (CellView) mLinearLayout.getChildAt(mSelectedTabIndex);
        CellView tabView_new = (CellView) mLinearLayout.getChildAt(position);
        tabView_old.setSelected(false);
        tabView_new.setSelected(true);
        mSelectedTabIndex = tabView_new.index;
    }

    /**
     * The badge sits on the message tab; zero hides it.
     */
    public void showCartNum(int Count) {
        // Child 1 is the second tab, the message tab by the order of mTabTitleArr; the count is
        // shown as text, e.g. 5 becomes "5".
        CellView tabView = (CellView) mLinearLayout.getChildAt(1);
        tabView.setBubbleVisiable(Count != 0);
        tabView.setBubbleText(Count + "");
    }

    public interface OnTabClickListener {
        void onTabClicked(int paramInt, View v);
    }
}
