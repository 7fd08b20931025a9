// Stand-in for MagicIndicator's CommonNavigator (com.github.hackware1993:MagicIndicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter's titles in a row (stretched evenly over the width in adjust mode, else scrolling),
 * with the adapter's indicator drawn behind them.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private boolean attached;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            build();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            build();
        }
    }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title != null) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                row.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator != null) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (selectedIndex >= count) {
            selectedIndex = 0;
        }
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }

    private void applySelection() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (title == null) {
                continue;
            }
            if (i == selectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> titleBounds = new ArrayList<>();
        List<Rect> contentBounds = new ArrayList<>();
        for (IPagerTitleView title : titles) {
            Rect bounds = new Rect();
            Rect contentRect = new Rect();
            if (title != null) {
                View v = (View) title;
                bounds.set(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                title.getContentBounds(contentRect);
                contentRect.offset(v.getLeft(), v.getTop());
            }
            titleBounds.add(bounds);
            contentBounds.add(contentRect);
        }
        indicator.onPositionDataProvide(titleBounds, contentBounds);
        scrollToTitle(selectedIndex, 0f);
    }

    /** Keeps the title at position (moving towards the next by offset) centred in scroll mode. */
    private void scrollToTitle(int position, float offset) {
        if (scrollView == null || position < 0 || position >= titles.size() || titles.get(position) == null) {
            return;
        }
        View current = (View) titles.get(position);
        float center = (current.getLeft() + current.getRight()) / 2f;
        if (offset > 0 && position + 1 < titles.size() && titles.get(position + 1) != null) {
            View next = (View) titles.get(position + 1);
            center += ((next.getLeft() + next.getRight()) / 2f - center) * offset;
        }
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }

    /**
     * Only the title at position gets onLeave and the one after it gets onEnter, both with the raw
     * offset and no direction; the library's navigator also tells each title whether the scroll
     * runs left to right.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (position >= 0 && position < count && titles.get(position) != null) {
            titles.get(position).onLeave(position, count, positionOffset);
        }
        if (position + 1 < count && titles.get(position + 1) != null) {
            titles.get(position + 1).onEnter(position + 1, count, positionOffset);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // settles every title that a scroll left half-way
            applySelection();
        }
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
