/*
 * Grid adapter for picking images. A "defort" data entry draws an add tile, and every other entry
 * draws its image with a delete button. Tile height follows the column width of the given
 * GridLayoutManager. A delete tap reports the tile's position through DelClickListener and leaves
 * removal to the caller. addUnSelectData and removeUnSelectData add and strip the marker entry.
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

import java.util.Iterator;

public class AddVisitAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    private GridLayoutManager mGridLayoutManager;


    public AddVisitAdapter(GridLayoutManager glayoutManager) {
        super(R.layout.item_add_visit_img);
        this.mGridLayoutManager = glayoutManager;


    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Height is the grid width divided by the span count, less twice the left padding and
        // twice the left margin. For example, 600 / 2 - 2*4 - 2*8 = 276. The params must be
        // margin-type for the cast.
        params.height = mGridLayoutManager.getWidth() / mGridLayoutManager.getSpanCount() - holder.itemView.getPaddingLeft() * 2 - ((ViewGroup.MarginLayoutParams) params).leftMargin * 2;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object image) {
        ImageView selectDel = holder.getView(R.id.selectDel);
        // Items are compared through toString, so a null data entry would throw here.
        if ("defort".equals(image.toString())) {
            ImageView iv_lable = holder.getView(R.id.iv_lable);
            iv_lable.setImageResource(R.drawable.icon_add_visit);
            // Visibility is set in both branches because recycled holders may have shown the other
            // kind of tile before.
            selectDel.setVisibility(View.GONE);
        } else {
            selectDel.setVisibility(View.VISIBLE);
            ImageView imageView = holder.getView(R.id.iv_lable);
            MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, image.toString(), imageView);
            selectDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the holder's position at tap time. That position counts the marker,
                    // if one sits before the image.
                    delClickListener.delImg(holder.getLayoutPosition());
                }
            });

        }

    }

    public void addUnSelectData() {
        // The marker is appended, so the add tile is last.
        getData().add("defort");
    }

    public void removeUnSelectData() {
        // Strips every entry whose text equals the marker, wherever it sits in the list.
        Iterator<Object> iterator = getData().iterator();
        while (iterator.hasNext()) {
            if ("defort".equals(iterator.next().toString())) {
                iterator.remove();
            }
        }
    }

    public interface DelClickListener {
        void delImg(int position);
    }

    /**
     * Must be set before a delete tap, because the listener is called without a null check.
     */
    public DelClickListener delClickListener;

    public void setDelClickListener(DelClickListener listener) {
        this.delClickListener = listener;
    }

}
