/*
 * Shows a list of image URLs as square, rounded thumbnails and opens a full-screen viewer when one
 * is tapped. The private mData field keeps the list passed to the constructor. convert uses it
 * both to decide whether to draw an image and as the source list for the viewer. The side of each
 * thumbnail is a third of containerWidth.
 */
package com.solvivia.glayacrm.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.function.base.SolviviaApplication;
import com.solvivia.glayacrm.utils.PhoneUtils;
import com.solvivia.glayacrm.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PreviewSelecImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Assigned only in the constructor; convert and the viewer read this reference, not the base
     * adapter's own list.
     */
    private List<String> mData;
    private final CenterCrop centerCrop;
    private final RoundedCorners roundCorner;
    /**
     * Screen width minus 70dp, computed once when the adapter is built; for example, a 1080px
     * screen at 3x density gives 1080 - 210 = 870px.
     */
    private final int containerWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 70);

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No image is loaded when the list or the URL is missing. When the list is null or empty
        // but the item has text, the text view takes the image's place.
        if(mData == null || mData.isEmpty()|| TextUtils.isEmpty(item)) {
            //没有图片地址时显示文字
            if (!TextUtils.isEmpty(item)) {
                TextView detailView = helper.getView(R.id.tv_detile);
                detailView.setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_lable).setVisibility(View.GONE);
            }
            return;
        }
        ImageView imageView = helper.getView(R.id.iv_lable);
        //圆角
        RequestBuilder<Drawable> requestBuilder = Glide.with(mContext)
                .load(item)
                .transform(centerCrop, roundCorner)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder);
        requestBuilder.into(imageView);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Example: an 870px container gives a 290px by 290px thumbnail.
        params.width = containerWidth / 3;
        params.height = params.width;
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer opens at this row's position within a copy of the list, and the
                // source-update callback is left empty.
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, helper.getLayoutPosition(), new ArrayList<Object>(mData),
                                new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {

                                    }
                                }, new SmartGlideImageLoader())
                        .show();

            }
        });

    }

    public PreviewSelecImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.mData = data;
        centerCrop = new CenterCrop();
        roundCorner = new RoundedCorners(ScreenUtils.dp2px(SolviviaApplication.instance(), 6));
    }
}
