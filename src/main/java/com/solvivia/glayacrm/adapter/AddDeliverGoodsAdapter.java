/*
 * Grid adapter of image thumbnails, where a "defort" entry in the data draws an add tile instead
 * of a picture. Each tile's height is derived from the GridLayoutManager passed in, so tiles stay
 * about as tall as a column is wide. Tapping a real image opens an XPopup image viewer over every
 * non-marker entry, starting at the tapped one. Callers add and remove the marker with
 * addUnSelectData and removeUnSelectData.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.function.base.SolviviaApplication;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;
import com.solvivia.glayacrm.utils.PhoneUtils;
import com.solvivia.glayacrm.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddDeliverGoodsAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private GridLayoutManager mGridLayoutManager;
    private final int containerWidth;


    public AddDeliverGoodsAdapter(GridLayoutManager glayoutManager) {
        super(R.layout.item_add_visit_img);
        this.mGridLayoutManager = glayoutManager;


        // containerWidth is the screen width less the pixel value that ScreenUtils.dp2px returns
        // for 24dp.
        int screenWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance());
        int addWidth = ScreenUtils.dp2px(SolviviaApplication.instance(), 24);
        containerWidth = screenWidth - addWidth;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Height is one column width minus twice the left padding and twice the left margin. For
        // example, a grid 900 wide with 3 spans, padding 5 and margin 10 gives 300 - 10 - 20 =
        // 270. The cast needs margin-type layout params, or it throws ClassCastException.
        params.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 2;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        if ("defort".equals(o)) {
            ImageView iv_lable = holder.getView(R.id.iv_lable);
            iv_lable.setImageResource(R.drawable.icon_add_visit);
        } else {
            ImageView imageView = holder.getView(R.id.iv_lable);
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, o.toString(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Object> urls = new ArrayList<>();
                    int current = 0;
                    // Builds the viewer list without markers and counts the real images before
                    // this tile to get its index. With data [a, defort, b, c], tapping c at
                    // position 3 gives urls [a, b, c] and current 2.
                    for (int i = 0; i < mData.size(); i++) {
                        if ("defort".equals(mData.get(i))) continue;
                        if (i < holder.getLayoutPosition()) current++;
                        urls.add(mData.get(i));
                    }
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, current, urls, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                }
                            }, new SmartGlideImageLoader())
                            .show();
                }
            });


        }


    }

    public void addUnSelectData() {
        // Appends the marker at the end, so the add tile comes after the images.
        getData().add("defort");
    }

    public void removeUnSelectData() {
        // Removes every marker and compares on toString, so any item whose text is "defort" is
        // dropped too.
        Iterator<Object> iterator = getData().iterator();
        while (iterator.hasNext()) {
            if ("defort".equals(iterator.next().toString())) {
                iterator.remove();
            }
        }
    }
}
