/*
 * Holds one banner page whose root view is itself an ImageView. The cast throws ClassCastException
 * for any other view.
 */
package com.solvivia.glayacrm.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:轮播图页面，整个页面就是一张图
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
