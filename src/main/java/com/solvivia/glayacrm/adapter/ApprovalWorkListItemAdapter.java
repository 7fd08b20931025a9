/*
 * Binds each CommentsApp record into one row of an approval comment list. A row shows the avatar,
 * the user name, a time line prefixed by an action label chosen from the type code, a read marker
 * and a collapsible comment text. Inside the row, a horizontal ApprovalPreviewAdapter lists the
 * images and a vertical AttachAdapter lists the attachments. Both get new adapter instances on
 * every bind and are hidden when their list is null or empty. Tapping the header or the comment
 * calls the ApprovalListItemClick set through setClickListener with the record's user id and id.
 */
package com.solvivia.glayacrm.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.CommentsApp;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

/**
 * 批示列表测Item
 */
public class ApprovalWorkListItemAdapter extends BaseQuickAdapter<CommentsApp, BaseViewHolder> {

    public ApprovalWorkListItemAdapter() {
        super(R.layout.item_approval_worklist_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentsApp item) {
        ImageView icon = holder.getView(R.id.iv_icon);
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.getUserImage(), icon);

        holder.setText(R.id.tv_name, item.getUserName());
        // Cleared first because holders are recycled; otherwise a row with an unmatched type would
        // keep the previous row's time.
        holder.setText(R.id.tv_time, "");
        // Type codes "1" to "11" prefix an action label to the time. Any other non-empty code
        // leaves tv_time empty.
        if (!TextUtils.isEmpty(item.getType())) {
            if ("1".equals(item.getType())) {
                holder.setText(R.id.tv_time, "同意" + " - " + item.getTime());
            } else if ("2".equals(item.getType())) {
                //退回
                holder.setText(R.id.tv_time, "退回" + " - " + item.getTime());
            } else if ("3".equals(item.getType())) {
                //重审
                holder.setText(R.id.tv_time, "重审" + " - " + item.getTime());
            } else if ("4".equals(item.getType())) {
                //委派
                holder.setText(R.id.tv_time, "委派" + " - " + item.getTime());
            } else if ("5".equals(item.getType())) {
                //转审
                holder.setText(R.id.tv_time, "转审" + " - " + item.getTime());
            } else if ("6".equals(item.getType())) {
                //驳回
                holder.setText(R.id.tv_time, "驳回" + " - " + item.getTime());
            } else if ("7".equals(item.getType())) {
                //抄送
                holder.setText(R.id.tv_time, "抄送" + " - " + item.getTime());
            } else if ("8".equals(item.getType())) {
                //跳过
                holder.setText(R.id.tv_time, "跳过" + " - " + item.getTime());
            } else if ("9".equals(item.getType())) {
                //自动同意
                holder.setText(R.id.tv_time, "自动同意" + " - " + item.getTime());
            } else if ("10".equals(item.getType())) {
                //撤销
                holder.setText(R.id.tv_time, "撤销" + " - " + item.getTime());
            } else if ("11".equals(item.getType())) {
                //追评
                holder.setText(R.id.tv_time, "追评" + " - " + item.getTime());
            }
        } else {
            // With no type code, the raw time is shown on its own, and only when it is non-empty.
            if (!TextUtils.isEmpty(item.getTime())) {

                holder.setText(R.id.tv_time, item.getTime());
            }
        }

        // Both branches set visibility so a recycled row never keeps another record's read marker.
        if (item.isRead()) {
            holder.getView(R.id.iv_read).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_read).setVisibility(View.GONE);
        }

        ExpandableTextView expandableTextView = holder.getView(R.id.tv_content);
        // An empty or null comment hides the expandable text; otherwise the expand-link colour is
        // set before the content.
        if (TextUtils.isEmpty(item.getComment())) {
            expandableTextView.setVisibility(View.GONE);
        } else {
            expandableTextView.setExpandTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            expandableTextView.setContent(item.getComment());
            expandableTextView.setVisibility(View.VISIBLE);
        }


        //加载图片列表
        RecyclerView rv_attach_img = holder.getView(R.id.rv_attach_img);
        // The layout manager is attached once per RecyclerView and then reused when the holder is
        // recycled.
        if (rv_attach_img.getLayoutManager() == null) {
            rv_attach_img.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
        // A fresh adapter is bound on every bind, which replaces the one left from the holder's
        // earlier record.
        ApprovalPreviewAdapter approvalPerviewAdapter = new ApprovalPreviewAdapter();
        approvalPerviewAdapter.bindToRecyclerView(rv_attach_img);
        // With no images, the freshly bound adapter stays empty and the list is hidden.
        if (item.getImageArr() == null || item.getImageArr().isEmpty()) {
            rv_attach_img.setVisibility(View.GONE);
        } else {
            approvalPerviewAdapter.setNewData(item.getImageArr());
            rv_attach_img.setVisibility(View.VISIBLE);
        }


        RecyclerView rv_attach_arr = holder.getView(R.id.rv_attach_arr);

        if (rv_attach_arr.getLayoutManager() == null) {
            rv_attach_arr.setLayoutManager(new LinearLayoutManager(mContext));
        }

        // Same pattern for attachments: a new instance bound each time, filled only when
        // getAttachArr has entries.
        AttachAdapter attachAdapter = new AttachAdapter();
        attachAdapter.bindToRecyclerView(rv_attach_arr);

        if (item.getAttachArr() == null || item.getAttachArr().isEmpty()) {
            rv_attach_arr.setVisibility(View.GONE);
        } else {
            attachAdapter.setNewData(item.getAttachArr());
            rv_attach_arr.setVisibility(View.VISIBLE);

        }

        // approvalListItemClick must be set through setClickListener first, because the click
        // calls it without a null check.
        holder.getView(R.id.cc_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvalListItemClick.onClick(item.getUserId(), item.getId());
            }
        });

        holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvalListItemClick.onClick(item.getUserId(), item.getId());
            }
        });

        holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                approvalListItemClick.onClick(item.getUserId(), item.getId());
            }
        });
    }


    /**
     * Uses the package-private ApprovalListItemClick type, so only classes in this package can
     * implement it.
     */
    public ApprovalListItemClick approvalListItemClick;

    public void setClickListener(ApprovalListItemClick listener) {
        this.approvalListItemClick = listener;
    }
}
