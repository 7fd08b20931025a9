/*
 * Shows visit images in a grid, where the string "defort" in the data marks a cell that shows the
 * icon_add_visit drawable instead of an image. Other entries are loaded from their toString value
 * with rounded corners and open a viewer when tapped. addUnSelectData and removeUnSelectData
 * append or strip that marker. The grid manager passed in supplies the width and span count used
 * to size every cell's height.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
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

public class ServiceDetailAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    private GridLayoutManager mGridLayoutManager;
    private final int containerWidth;

    public ServiceDetailAdapter(GridLayoutManager gridLayoutManager) {
        super(R.layout.item_add_visit_img);
        mGridLayoutManager = gridLayoutManager;
        containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 24);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Example: a grid width of 1080, span 3, left padding 10 and left margin 5 give 360 - (20
        // + 10) = 330. The right padding and margin are assumed to equal the left ones, and the
        // cast requires margin layout params.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        //高度取单元格宽度，减去左右内边距和左右外边距
        layoutParams.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - (holder.itemView.getPaddingLeft()*2 + ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        // The marker cell gets the add icon; every other entry is treated as an image location.
        if ("defort".equals(o)) {
            ImageView imageView = helper.getView(R.id.iv_lable);
            imageView.setImageResource(R.drawable.icon_add_visit);
        } else {
            ImageView imageView = helper.getView(R.id.iv_lable);
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, o.toString(), imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Object> urls = new ArrayList<>();
                    int current = 0;
                    // Marker cells are skipped, and current counts the images before the tapped
                    // row. For example, [a, defort, b, c] tapped at row 3 gives [a, b, c] with
                    // current 2.
                    for (int i = 0; i < mData.size(); i++) {
                        if ("defort".equals(mData.get(i))) continue;
                        if (i < helper.getLayoutPosition()) current++;
                        urls.add(mData.get(i));
                    }
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, current, urls,
                                    new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {

                                        }
                                    }, new SmartGlideImageLoader())
                            .show();

                }
            });
        }
    }

    public void addUnSelectData() {
        // Neither helper notifies the adapter, so callers must refresh the list after changing it.
        mData.add("defort");
    }

    public void removeUnSelectData() {
        // The iterator removes entries while it walks the list, so every marker is dropped without
        // a concurrent modification error. Entries are compared by their toString value.
        Iterator<Object> iterator = mData.iterator();
        while (iterator.hasNext()) {
            if ("defort".equals(iterator.next().toString())) {
                iterator.remove();
            }
        }
    }

}
