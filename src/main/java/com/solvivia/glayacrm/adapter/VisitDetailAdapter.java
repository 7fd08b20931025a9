/*
 * Shows image paths as grid cells with rounded corners. Each cell's height is computed from the
 * grid's current width and span count, and the delete button of the shared cell layout is hidden.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

/**
 * A visit's photos as square grid cells, read only.
 */
public class VisitDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Supplies the width and span count used to size every cell.
     */
    private GridLayoutManager mGridLayoutManager;

    public VisitDetailAdapter(GridLayoutManager glayoutManager) {
        super(R.layout.item_add_visit_img);
        this.mGridLayoutManager = glayoutManager;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind, which calls convert, runs first; the height is set afterwards. Take a
        // grid 1080 wide with 3 spans, 10 padding and 5 margin: 1080 / 3 - 20 - 10 gives a height
        // of 330.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Square cell: the grid width per span minus padding and margin on both sides.
        params.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 2;
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        // The same cell layout shows this button in WriteCommentAdapter, so it is hidden here on
        // every bind.
        holder.getView(R.id.selectDel).setVisibility(View.GONE);
        ImageView imageView = holder.getView(R.id.iv_lable);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, image, imageView);
    }
}
