/*
 * Lists operation log entries as a timeline, one AdminLogBean per row, showing the operator's
 * rounded avatar, nickname, content and time.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.AdminLogBean;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

public class OperationRecordAdapter extends BaseQuickAdapter<AdminLogBean, BaseViewHolder> {

    public OperationRecordAdapter() {
        super(R.layout.item_operation);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdminLogBean item) {
        ImageView imageView = helper.getView(R.id.icon);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.getAvatar(),imageView);
        // The nickname goes into the status view and the log text goes into the content view.
        helper.setText(R.id.status,item.getNickName());
        helper.setText(R.id.content,item.getContent());
        helper.setText(R.id.tv_time,item.getCreateTime());

        // The first row hides its top connector and the last row hides its bottom one, so a single
        // entry hides both. Every other row shows both lines, which resets recycled views.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.bottomLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottomLine).setVisibility(View.VISIBLE);
        }

        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.topLine).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.topLine).setVisibility(View.VISIBLE);
        }
    }
}
