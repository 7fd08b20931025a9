/*
 * Renders an approval-flow preview as a multi-type list with two kinds of row: one holds the
 * people being copied, and the other shows one approver per row. The constructor ties each view
 * type to a layout, and convert switches on the holder's view type to fill it. Copy rows nest a
 * horizontal list driven by a new CopyFlowAdapter. Approver rows find their entry in the item's
 * approval list from their own layout position.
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
import com.solvivia.glayacrm.pictureselector.MyGlideEngine;

import java.util.List;

public class ExamineScheduleAdapter extends BaseMultiItemQuickAdapter<PreviewBean, BaseViewHolder> {

    public ExamineScheduleAdapter(List<PreviewBean> data) {
        super(data);
        // Both view types are registered with their layouts here, and convert's switch fills the
        // matching views for each one.
        addItemType(PreviewBean.Companion.getTYPE1(), R.layout.item_copy_flows);
        addItemType(PreviewBean.Companion.getTYPE2(), R.layout.item_approval_flows);
    }

    @Override
    protected void convert(BaseViewHolder helper, PreviewBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                //抄送流程-抄送人集合

                RecyclerView recyclerView = helper.getView(R.id.rv_persion);
                CopyFlowAdapter adapter = new CopyFlowAdapter();
                // A recycled row keeps its layout manager, so one is attached only the first time,
                // while the nested adapter is rebuilt on every bind and given the current copy
                // list.
                if (recyclerView.getLayoutManager() == null) {
                    LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
                    recyclerView.setLayoutManager(manager);
                }
                adapter.bindToRecyclerView(recyclerView);
                adapter.setNewData(item.getCopyFlows());
                TextView contentView = helper.getView(R.id.content);
                contentView.setText("抄送"+item.getCopyFlows().size()+"人");
                break;
            case 2:
                //审批流程
                //头像
                ImageView icon = helper.getView(R.id.iv_icon);
                // Row p shows approver p - 1, so layout position 1 maps to the first approver.
                MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.getApprovalFlows().get(helper.getLayoutPosition()-1).getAvatar(),icon);
                //名字
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getApprovalFlows().get(helper.getLayoutPosition()-1).getName());
                // The closing dot and bottom section show only on the row whose position equals
                // the approver count, which is the last approver. Every other row hides them so
                // recycled views don't keep them.
                if(helper.getLayoutPosition()==item.getApprovalFlows().size()){
                    helper.getView(R.id.bottom_point).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_bottom).setVisibility(View.VISIBLE);

                }else {
                    helper.getView(R.id.bottom_point).setVisibility(View.GONE);
                    helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
                }
                break;
        }
    }
}
