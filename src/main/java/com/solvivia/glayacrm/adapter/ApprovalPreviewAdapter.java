package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * Shows up to four square thumbnails in a row from a list of image sources. When the data holds
 * more than four, the fourth tile shows a total-count label. Tapping any tile opens an XPopup
 * viewer over the whole data list. The thumbnail size comes from the screen width minus a fixed
 * 122dp, split into four.
 */
public class ApprovalPreviewAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private final int containerWidth;


    public ApprovalPreviewAdapter() {
        super(R.layout.item_approval_perview);
        // containerWidth is the screen width less the pixel value of 122dp from ScreenUtils.dp2px.
        // Each thumbnail gets a quarter of it.
        int screenWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance());
        int addWidth = ScreenUtils.dp2px(SolviviaApplication.instance(), 122);
        containerWidth = screenWidth - addWidth;
    }


    @Override
    public int getItemCount() {

        // Only the first four entries are bound, but getData keeps them all, so the viewer and the
        // count label see the full list.
        if (getData().size() > 4) {
            return 4;
        }
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        ImageView imageView = holder.getView(R.id.iv_lable);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Square tiles: a containerWidth of 800 gives 200 by 200.
        params.width = containerWidth / 4;
        params.height = params.width;
        imageView.setLayoutParams(params);


        // Only the fourth tile touches ll_count. With 7 images it shows a label built from the
        // size 7; with exactly 4 it is hidden.
        if (holder.getLayoutPosition() == 3) {
            if (getData().size() > 4) {
                holder.setText(R.id.tv_count, "共" + getData().size() + "张");

                holder.getView(R.id.ll_count).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.ll_count).setVisibility(View.GONE);
            }
        }


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped position is also its index in getData, because the shown tiles are
                // the first four entries in order.
                new XPopup.Builder(mContext)
                        .asImageViewer(imageView, holder.getLayoutPosition(), getData(), new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {

                            }
                        }, new SmartGlideImageLoader())
                        .show();
            }
        });

        // Null entries keep the sizing and the click handler but load no image.
        if (o != null) {
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, o.toString(), imageView);
        }


    }
}
