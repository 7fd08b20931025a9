/*
 * Feeds a banner carousel with local drawable images, one full-size ImageView per DataBean.
 * updateData swaps the whole list in place and redraws every page.
 */
package com.solvivia.glayacrm.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvivia.glayacrm.http.response.DataBean;
import com.solvivia.glayacrm.weight.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageHolder> {

    public ImageAdapter(List<DataBean> datas) {
        super(datas);
    }

    public void updateData(List<DataBean> newData){
        // The list is cleared and refilled rather than replaced, so the base adapter keeps the
        // same list object.
        mDatas.clear();
        mDatas.addAll(newData);
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @Override public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image to fit inside the page without cropping it.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new ImageHolder(imageView);
    }

    //绑定数据
    @Override
    public void onBindView(ImageHolder holder, DataBean data, int position, int size) {
        holder.imageView.setImageResource(data.imageRes);
    }
}
