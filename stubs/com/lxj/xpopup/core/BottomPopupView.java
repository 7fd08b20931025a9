// Stand-in for XPopup 2.x BottomPopupView (popup content at the bottom, full width, dragged down to close).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {

    private float downY;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
        LayoutParams params = (LayoutParams) implContainer.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
    }

    /** True when a view under (x, y), in the coordinates of view, can still scroll its content down. */
    private static boolean canScrollUpAt(View view, float x, float y) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                float cx = x - child.getLeft() + group.getScrollX();
                float cy = y - child.getTop() + group.getScrollY();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScrollUpAt(child, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!popupInfo.enableDrag) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX() - implContainer.getLeft();
                float y = event.getY() - implContainer.getTop();
                if (event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        && y >= 0 && !canScrollUpAt(implContainer, x, y)) {
                    dragging = true;
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                implContainer.setTranslationY(Math.max(0, event.getY() - downY));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean farEnough = implContainer.getTranslationY() > implContainer.getHeight() / 3f;
                // The content jumps back at once, unlike XPopup's drag layout, which scrolls it
                // back or away smoothly.
                implContainer.setTranslationY(0);
                if (farEnough) {
                    dismiss();
                }
                break;
        }
        return true;
    }
}
