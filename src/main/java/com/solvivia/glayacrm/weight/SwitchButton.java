/*
 * Holds the on/off state of a switch and slides thumbPosition toward 0 or 1, leaving the drawing
 * to subclasses, which read thumbPosition and redraw on each invalidate. A tap runs performClick,
 * which goes through setChecked with animation and notification on.
 */
package com.solvivia.glayacrm.weight;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description:开关按钮的状态与回调；外观由子类绘制
 * thumbPosition runs from 0 (off) to 1 (on). A tap toggles and reports the change.
 */
public abstract class SwitchButton extends View {

    private boolean checked;
    /**
     * Protected so subclasses can draw the thumb from it; every change here is followed by
     * invalidate.
     */
    protected float thumbPosition;
    private ValueAnimator animator;
    private OnCheckedChangeCallback onCheckedChangeCallback;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes taps reach performClick without the caller having to set it.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        setChecked(!checked, true, true);
        // super still runs so any OnClickListener and accessibility handling see the click.
        return super.performClick();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * @param animate slides the thumb instead of jumping
     * @param notify  tells the callback, if one is set
     */
    public void setChecked(boolean checked, boolean animate, boolean notify) {
        this.checked = checked;
        if (animator != null) {
            // Stops a running slide so it does not keep writing thumbPosition after the new target
            // is set.
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            // Starts from the current thumbPosition, so reversing mid-slide continues from where
            // the thumb is rather than jumping to an end.
            animator = ValueAnimator.ofFloat(thumbPosition, target);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    thumbPosition = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            thumbPosition = target;
            invalidate();
        }
        if (notify && onCheckedChangeCallback != null) {
            // Fires at once, before a slide finishes.
            onCheckedChangeCallback.onCheckedChanged(checked, this);
        }
    }

    public void setOnCheckedChangeCallback(OnCheckedChangeCallback callback) {
        this.onCheckedChangeCallback = callback;
    }

    public interface OnCheckedChangeCallback {
        void onCheckedChanged(boolean isChecked, SwitchButton buttonView);
    }
}
