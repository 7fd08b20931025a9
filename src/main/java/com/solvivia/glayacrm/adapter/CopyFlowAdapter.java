/*
 * Lists the people in a copy flow, each row showing a rounded avatar loaded through MyGlideEngine
 * and the person's name. The tv_add view is shown on every row except the last.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.CopyFlow;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

public class CopyFlowAdapter extends BaseQuickAdapter<CopyFlow, BaseViewHolder> {

    public CopyFlowAdapter() {
        super(R.layout.item_copy_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyFlow item) {
        ImageView imageView = helper.getView(R.id.iv_lable);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.getAvatar(),imageView);
        TextView tvAdd = helper.getView(R.id.tv_add);
        // Compares the bound row's position with the current list size. With three items, tv_add
        // shows on rows 0 and 1 and is hidden on row 2.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            tvAdd.setVisibility(View.GONE);
        } else {
            tvAdd.setVisibility(View.VISIBLE);
        }

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
    }
}
