/*
 * Shows chosen image paths as grid cells with rounded corners, sized the same way as
 * VisitDetailAdapter, with a visible delete button on each cell. A tap on that button only reports
 * the cell's position to DelClickListener. The adapter itself removes nothing, so the listener
 * must change the data.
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
 * Images picked for a comment, as square grid cells, each with a delete button.
 */
public class WriteCommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Supplies the width and span count from which each cell's height is computed.
     */
    private GridLayoutManager mGridLayoutManager;

    public WriteCommentAdapter(GridLayoutManager glayoutManager) {
        super(R.layout.item_add_visit_img);
        this.mGridLayoutManager = glayoutManager;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs convert first; then the height becomes the per-span width minus twice
        // the padding and twice the margin, for example 1080 / 4 - 16 - 8 = 246.
        super.onBindViewHolder(holder, position);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Square cell: the grid width per span minus padding and margin on both sides.
        params.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 2;
    }

    @Override
    protected void convert(final BaseViewHolder holder, String image) {
        ImageView imageView = holder.getView(R.id.iv_lable);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, image, imageView);
        ImageView selectDel = holder.getView(R.id.selectDel);
        // Set on every bind instead of relying on the shared layout's default, which
        // VisitDetailAdapter hides.
        selectDel.setVisibility(View.VISIBLE);
        selectDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delClickListener != null) {
                    // Takes the position at tap time, so after earlier removals the index still
                    // matches the row the user sees.
                    delClickListener.delImg(holder.getLayoutPosition());
                }
            }
        });
    }

    public interface DelClickListener {
        void delImg(int position);
    }

    private DelClickListener delClickListener;

    public void setDelClickListener(DelClickListener listener) {
        this.delClickListener = listener;
    }
}
