/*
 * Gives every item the same right and bottom offset of space, so neighbouring items sit space
 * apart and the last column and row also keep space toward the edge.
 */
package com.solvivia.glayacrm.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:流式标签间距：每项右侧和下方留 space
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}
