// Stand-in for EasyRefreshLayout (pull-down refresh and load-more at the end around one content view).
package com.ajguan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ProgressBar;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class EasyRefreshLayout extends ViewGroup {

    private final List<EasyEvent> events = new ArrayList<>();
    private final ProgressBar header;
    private final int touchSlop;
    /** How far the content must be pulled to refresh; it stays this far down while refreshing. */
    private final int refreshOffset;
    private LoadModel loadMoreModel = LoadModel.COMMON;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean pulling;
    private float downY;
    private int offset;

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshOffset = (int) (64 * getResources().getDisplayMetrics().density);
        // The header is a bare ProgressBar in this stub, whereas the library draws its own refresh
        // header view.
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The one child given in the layout. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != header) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        View content = content();
        if (content != null) {
            measureChild(content, width, height);
        }
        measureChild(header, width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            int top = getPaddingTop() + offset;
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int left = (getWidth() - header.getMeasuredWidth()) / 2;
        int top = getPaddingTop() + Math.max(0, (offset - header.getMeasuredHeight()) / 2);
        header.layout(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
    }

    private void setOffset(int offset) {
        this.offset = offset;
        header.setVisibility(offset > 0 ? VISIBLE : GONE);
        requestLayout();
    }

    private boolean canPull() {
        View content = content();
        return isEnabled() && !refreshing && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            pulling = false;
        } else if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP)
                && downY - event.getY() > touchSlop) {
            // the finger moved up: at the end of the content, ask for more
            View content = content();
            // Load-more fires from the finger's movement alone and shows nothing at the bottom,
            // whereas the library shows its load-more view while loading.
            if (loadMoreModel != LoadModel.NONE && !loadingMore && !refreshing
                    && content != null && !content.canScrollVertically(1)) {
                loadingMore = true;
                for (EasyEvent e : new ArrayList<>(events)) {
                    e.onLoadMore();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > touchSlop && canPull()) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!pulling && event.getY() - downY > touchSlop && canPull()) {
                    pulling = true;
                }
                if (pulling) {
                    setOffset((int) Math.min(Math.max(0, event.getY() - downY) / 2, refreshOffset * 2));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    if (offset >= refreshOffset) {
                        refreshing = true;
                        setOffset(refreshOffset);
                        for (EasyEvent e : new ArrayList<>(events)) {
                            e.onRefreshing();
                        }
                    } else {
                        setOffset(0);
                    }
                }
                break;
        }
        return true;
    }

    /** Ends a refresh or a load-more. */
    public void refreshComplete() {
        refreshing = false;
        // Ends a load-more too in this stub, whereas the library ends one with its separate
        // loadMoreComplete call.
        loadingMore = false;
        setOffset(0);
    }

    public void addEasyEvent(EasyEvent event) {
        events.add(event);
    }

    public LoadModel getLoadMoreModel() {
        return loadMoreModel;
    }

    public void setLoadMoreModel(LoadModel loadMoreModel) {
        this.loadMoreModel = loadMoreModel;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean getRefreshing() {
        return refreshing;
    }

    /** Shows or ends the refresh state, without calling onRefreshing(). */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        setOffset(refreshing ? refreshOffset : 0);
    }

    public interface EasyEvent {
        void onLoadMore();

        void onRefreshing();
    }
}
