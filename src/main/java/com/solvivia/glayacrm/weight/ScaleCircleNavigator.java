/*
 * A dot page indicator for MagicIndicator that draws circleCount dots in a centred row. Page
 * callbacks store the current index and the scroll offset, and onDraw blends the size and colour
 * between the current dot and the next one. When a click listener is set, lifting a touch reports
 * the dot nearest in x. setCircleCount does not re-measure by itself, and notifyDataSetChanged
 * does that.
 */
package com.solvivia.glayacrm.weight;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Description:圆点指示器，当前页的圆点放大并变色，翻页时平滑过渡
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    /**
     * Radii are 3 dp and 4 dp. Layout always reserves maxRadius per dot, so growing dots never
     * shift their neighbours.
     */
    private final int minRadius;
    private final int maxRadius;
    private int circleSpacing;
    private int currentIndex;
    private float currentOffset;
    private OnCircleClickListener circleClickListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        minRadius = (int) (3 * density);
        maxRadius = (int) (4 * density);
        circleSpacing = (int) (8 * density);
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public int getNormalCircleColor() {
        return normalCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public int getSelectedCircleColor() {
        return selectedCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        requestLayout();
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.circleClickListener = listener;
    }

    private int contentWidth() {
        // For example, 3 dots at density 2 (maxRadius 8, spacing 16) give 3 * 16 + 2 * 16 = 80.
        return circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * circleSpacing;
    }

    /**
     * The dots are centred in the view, which the indicator stretches to its own width.
     */
    private float centerX(int index) {
        // With width 200 and content 80, dot 0 is at 60 + 8 = 68, dot 1 at 100 and dot 2 at 132.
        return (getWidth() - contentWidth()) / 2f + maxRadius + index * (2 * maxRadius + circleSpacing);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + contentWidth();
        // Tall enough for a dot at full size.
        int height = getPaddingTop() + getPaddingBottom() + 2 * maxRadius;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * While scrolling from page i to i+1 by offset f, dot i shrinks and fades by f and dot i+1
     * grows by f.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            float fraction = 0f;
            if (i == currentIndex) {
                // For example, index 2 with offset 0.25 gives dot 2 a fraction of 0.75 and dot 3 a
                // fraction of 0.25. The radius is minRadius plus that fraction of the 1 dp
                // difference.
                fraction = 1 - currentOffset;
            } else if (i == currentIndex + 1) {
                fraction = currentOffset;
            }
            paint.setColor((Integer) argbEvaluator.evaluate(fraction, normalCircleColor, selectedCircleColor));
            canvas.drawCircle(centerX(i), cy, minRadius + (maxRadius - minRadius) * fraction, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, touches get the default View handling.
        if (circleClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Picks the nearest dot by x distance only. A tie keeps the lower index.
            int nearest = 0;
            for (int i = 1; i < circleCount; i++) {
                if (Math.abs(event.getX() - centerX(i)) < Math.abs(event.getX() - centerX(nearest))) {
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        // Returning true for every action, including ACTION_DOWN, keeps the later ACTION_UP coming
        // here.
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentIndex = position;
        currentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        // Resetting the offset draws the selected dot at full size with no partial blend.
        currentOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        // requestLayout is needed because the measured width depends on circleCount.
        requestLayout();
        invalidate();
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}
