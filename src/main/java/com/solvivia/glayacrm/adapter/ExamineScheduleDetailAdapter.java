/*
 * Renders the detailed approval history as a multi-type list with three kinds of row: the creator
 * at the top, one row listing everyone copied, and one row per approver. The constructor maps each
 * view type to its layout, and convert switches on the holder's view type. Approver rows take
 * their index from the layout position, so the creator and copy rows must stay ahead of the
 * approvers in the list.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.PreviewBean;
import com.solvivia.glayacrm.http.response.PreviewDetailBean;
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

import java.util.List;

public class ExamineScheduleDetailAdapter extends BaseMultiItemQuickAdapter<PreviewDetailBean, BaseViewHolder> {

    public ExamineScheduleDetailAdapter(List<PreviewDetailBean> data) {
        super(data);
        // Three view types are registered here, and the switch in convert handles the same three.
        addItemType(PreviewBean.Companion.getTYPE1(), R.layout.item_copy_flows_detail);
        addItemType(PreviewBean.Companion.getTYPE2(), R.layout.item_approval_flows_detail);
        addItemType(PreviewBean.Companion.getTYPE3(), R.layout.item_approval_flows_top_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewDetailBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                //抄送流程-抄送人集合

                RecyclerView recyclerView = helper.getView(R.id.rv_persion);
                CopyFlowDetailAdapter adapter = new CopyFlowDetailAdapter();
                // Only the first bind of a row attaches a horizontal layout manager. Later binds
                // reuse it and attach a new CopyFlowDetailAdapter holding the current copy list.
                if (recyclerView.getLayoutManager() == null) {
                    LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
                    recyclerView.setLayoutManager(manager);
                }
                adapter.bindToRecyclerView(recyclerView);
                adapter.setNewData(item.getCopyFlows());
                TextView contentView = helper.getView(R.id.content);
                // The label counts the copied people; for example, three entries give "已抄送3人".
                contentView.setText("已抄送"+item.getCopyFlows().size()+"人");
                break;
            case 2:
                //审批流程
                //头像
                ImageView icon = helper.getView(R.id.icon);
                // Rows 0 and 1 are the creator and the copies, so row p shows approver p - 2.
                MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.getApprovalFlows().get(helper.getLayoutPosition()-2).getAvatar(),icon);
                //时间、作用
                TextView tv_time = helper.getView(R.id.tv_time);
                TextView tv_content = helper.getView(R.id.content);
                TextView tv_status = helper.getView(R.id.status);
                // Action "4" puts the name plus "(已撤销)" into the status view and leaves content
                // untouched. Any other action puts the name into content and clears status.
                if("4".equals(item.getApprovalFlows().get(helper.getLayoutPosition()-2).getAction())){
                    tv_time.setText(item.getApprovalFlows().get(helper.getLayoutPosition()-2).getCreateTime());
                    tv_status.setText(item.getApprovalFlows().get(helper.getLayoutPosition()-2).getName()+"(已撤销)");
                }else {
                    tv_time.setText(item.getApprovalFlows().get(helper.getLayoutPosition()-2).getCreateTime());
                    tv_content.setText(item.getApprovalFlows().get(helper.getLayoutPosition()-2).getName());
                    tv_status.setText("");
                }
                // bottomLine shows only on the last approver row, at position count plus one.
                if(helper.getLayoutPosition()==item.getApprovalFlows().size()+1){
                    // Example: three approvers fill rows 2 to 4, so only row 4 shows bottomLine.
                    helper.getView(R.id.bottomLine).setVisibility(View.VISIBLE);
                }else {
                    helper.getView(R.id.bottomLine).setVisibility(View.GONE);
                }
                break;
            case 3:
                // Creator row: the avatar, name and creation time all come from the item's
                // create-user entry rather than from the approval list.
                ImageView iconView = helper.getView(R.id.icon);
                MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.getCreateUserFlow().getAvatar(),iconView);
                TextView content = helper.getView(R.id.content);
                content.setText(item.getCreateUserFlow().getName());
                TextView timeView = helper.getView(R.id.tv_time);
                timeView.setText(item.getCreateUserFlow().getCreateTime());
                break;
        }
    }
}
