/*
 * Binds a list of choosable names, each row showing the name and a check box whose background
 * follows the item's choose flag. No tap handling is attached here, so a changed choice only shows
 * once the caller updates the items and the list is rebound.
 */
package com.solvivia.glayacrm.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.ChooseBean;

public class ChooseRepairTabAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {

    public ChooseRepairTabAdapter() {
        super(R.layout.item_choose_repair_tips);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBean item) {
        TextView tvUserName = helper.getView(R.id.tv_customer_name);
        tvUserName.setText(item.getName());

        CheckBox cb = helper.getView(R.id.cb);
        // Only the check box background reflects the choice; its checked state is not set here.
        if (item.getIfChoose()) {
            cb.setBackground(mContext.getResources().getDrawable(R.drawable.icon_selected));
        } else {
            cb.setBackground(mContext.getResources().getDrawable(R.drawable.icon_circle));
        }


    }
}
