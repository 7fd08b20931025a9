/*
 * Gives every item space on its right and half of space below it, so rows sit closer together than
 * columns.
 */
package com.solvivia.glayacrm.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:选项标签间距：每项右侧留 space，下方留 space 的一半
 */
public class SpacesItemTipsDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemTipsDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        // Integer division: a space of 15 gives a bottom offset of 7.
        outRect.bottom = space / 2;
    }
}
