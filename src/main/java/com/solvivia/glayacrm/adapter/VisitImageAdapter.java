/*
 * Loads each image path into the iv_lable view of an item_add_visit row as a rounded-corner image,
 * with no click handling. The row's ll_count view is hidden on every bind.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

/**
 * A row of photo thumbnails inside a list item, read only.
 */
public class VisitImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VisitImageAdapter() {
        super(R.layout.item_add_visit);
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        holder.getView(R.id.ll_count).setVisibility(View.GONE);
        ImageView imageView = holder.getView(R.id.iv_lable);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, image, imageView);
    }
}
