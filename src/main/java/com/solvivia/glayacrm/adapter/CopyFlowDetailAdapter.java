/*
 * Binds one copied person per row of the item_copy_flow_detail layout. It draws the avatar URL
 * with rounded corners and puts the name beside it. ExamineScheduleDetailAdapter creates a fresh
 * one of these for the nested horizontal list in its copy row.
 */
package com.solvivia.glayacrm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.CopyFlow;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

public class CopyFlowDetailAdapter extends BaseQuickAdapter<CopyFlow,BaseViewHolder> {

    public CopyFlowDetailAdapter() {
        super(R.layout.item_copy_flow_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyFlow item) {
        ImageView iconView = helper.getView(R.id.iv_lable);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.getAvatar(),iconView);
        TextView nameView = helper.getView(R.id.tv_name);
        nameView.setText(item.getName());
    }
}
