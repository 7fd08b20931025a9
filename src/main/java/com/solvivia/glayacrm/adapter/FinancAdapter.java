/*
 * Shows a store's financing history as a vertical timeline, one UserStoreFinancingHistory per row.
 * The connector lines are hidden at the two ends of the list. A store id of -1 marks a row that
 * shows only its amount text, in the primary colour.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.UserStoreFinancingHistory;

public class FinancAdapter extends BaseQuickAdapter<UserStoreFinancingHistory, BaseViewHolder> {

    public FinancAdapter() {
        super(R.layout.item_financ);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserStoreFinancingHistory item) {
        // Only the last row hides the line below and only the first row hides the line above, so a
        // one-item list shows neither line.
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

        // For the -1 row, the date view is made INVISIBLE rather than GONE, so it still keeps its
        // space, and the institution and round views are hidden. The else branch restores all of
        // them because views are recycled.
        if(item.getStoreId()==-1){
            helper.setTextColor(R.id.status, mContext.getColor(R.color.colorPrimary));
            helper.setText(R.id.tv_issue_date,"0000-00-00");
            helper.getView(R.id.tv_issue_date).setVisibility(View.INVISIBLE);
            helper.setText(R.id.status,item.getFinancingAmount());
            helper.getView(R.id.content).setVisibility(View.GONE);
            helper.getView(R.id.tv_round).setVisibility(View.GONE);
        }else {
            helper.setTextColor(R.id.status, mContext.getColor(R.color.color_ff3333));
            helper.setText(R.id.status,"融资金额："+item.getFinancingAmount());
            helper.setText(R.id.content,"融资机构："+item.getInvestor());
            helper.getView(R.id.tv_issue_date).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_issue_date, item.getIssueDate());
            helper.setText(R.id.tv_round,item.getFinancingRounds());
            helper.getView(R.id.content).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_round).setVisibility(View.VISIBLE);
        }

    }
}
