/*
 * Adds a gap to the right of and below every grid cell and paints those gaps in one colour. The
 * Builder turns dimension and colour resource ids into pixels and a colour value. The RecyclerView
 * must use a GridLayoutManager, because isLastRow casts to it. showLastLine defaults to true.
 */
package com.solvivia.glayacrm.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:网格分割线，画在每格的右侧和下方
 * Without showLastLine the last row gets no bottom line. Spans are dimension resources.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    /**
     * Finds the first position of the last row, assuming every item takes one span. With 8 items
     * and 3 spans, lastRowStart = 7 - 7 % 3 = 6, so positions 6 and 7 count as the last row.
     */
    private boolean isLastRow(RecyclerView parent, int position) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int count = parent.getAdapter().getItemCount();
        int lastRowStart = count - 1 - (count - 1) % spanCount;
        return position >= lastRowStart;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.right = horizontalSpan;
        // These offsets reserve exactly the space that onDraw paints.
        outRect.bottom = (!showLastLine && isLastRow(parent, position)) ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The vertical strip in the right-hand gap, as tall as the child.
            c.drawRect(right, top, right + horizontalSpan, bottom, paint);
            if (showLastLine || !isLastRow(parent, position)) {
                // The bottom strip runs on by horizontalSpan to fill the corner where the two gaps
                // meet.
                c.drawRect(left, bottom, right + horizontalSpan, bottom + verticalSpan, paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpan(int dimenRes) {
            // getDimensionPixelSize rounds the dimension to whole pixels.
            horizontalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setVerticalSpan(int dimenRes) {
            verticalSpan = context.getResources().getDimensionPixelSize(dimenRes);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            color = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
