/*
 * Gives every item half of space on all four sides, so two neighbours add up to a full gap and the
 * outer edge gets half.
 */
package com.solvivia.glayacrm.weight;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:标签网格间距：每项四周各留 space 的一半，相邻两项之间正好 space
 */
public class SpacesItemGirdDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemGirdDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division: an odd space of 9 gives 4 per side, so neighbours end up 8 apart and
        // the outer edge gets 4.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
