/*
 * Draws a vertical strip of the letters A to Z and #, sharing the height inside the padding
 * equally among them. A touch or drag is mapped to the letter under the finger. When that letter
 * changes, the view tells the listener, shows the optional DropView bubble at the letter's centre
 * and redraws with the letter highlighted. Lifting the finger or a cancel clears the highlight and
 * hides the bubble. The bubble's y comes from this view's getTop, and DropView subtracts its own
 * getTop, so the two line up only when they share a parent.
 */
package com.solvivia.glayacrm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.solvivia.glayacrm.R;

/**
 * Description:通讯录右侧字母索引条；按住滑动时回调当前字母，并用 DropView 放大显示
 */
public class IndexView extends View {

    public static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is touched, so onDraw colours every letter grey.
     */
    private int touchIndex = -1;
    private DropView dropView;
    private OnWordsChangeListener onWordsChangeListener;

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public DropView getDropView() {
        return dropView;
    }

    public void setDropView(DropView dropView) {
        this.dropView = dropView;
    }

    public OnWordsChangeListener getOnWordsChangeListener() {
        return onWordsChangeListener;
    }

    public void setOnWordsChangeListener(OnWordsChangeListener listener) {
        this.onWordsChangeListener = listener;
    }

    private float itemHeight() {
        // For example, a height of 540 with no padding gives 20 px per letter.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so this places the baseline to centre the
        // text within its row.
        float baselineShift = (itemHeight - fm.bottom - fm.top) / 2;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? getResources().getColor(R.color.colorPrimary) : Color.GRAY);
            canvas.drawText(WORDS[i], getWidth() / 2f, getPaddingTop() + i * itemHeight + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, y = 105 with no padding and 20 px rows gives index 5, "F". Touches
                // above or below the strip are clamped to the first or last letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight());
                index = Math.max(0, Math.min(WORDS.length - 1, index));
                // Acting only on a change means a drag inside one letter's row does not repeat the
                // callback or move the bubble.
                if (index != touchIndex) {
                    touchIndex = index;
                    if (onWordsChangeListener != null) {
                        onWordsChangeListener.wordsChange(WORDS[index]);
                    }
                    if (dropView != null) {
                        // The bubble lines up with the letter, in the parent's coordinates.
                        dropView.show(WORDS[index], getTop() + getPaddingTop() + (index + 0.5f) * itemHeight());
                    }
                    invalidate();
                }
                // Returning true for ACTION_DOWN keeps the MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                if (dropView != null) {
                    dropView.hide();
                }
                invalidate();
                return true;
        }
        // Any other action gets the default View handling.
        return super.onTouchEvent(event);
    }

    public interface OnWordsChangeListener {
        void wordsChange(String words);
    }
}
