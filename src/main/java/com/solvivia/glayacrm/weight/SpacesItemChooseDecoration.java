package com.solvivia.glayacrm.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:网格选项间距：列间、行间都是 space，外沿不留
 * Needs a GridLayoutManager. Column c of n gets left c*space/n and right space-(c+1)*space/n, so
 * every cell keeps the same width.
 */
public class SpacesItemChooseDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemChooseDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
