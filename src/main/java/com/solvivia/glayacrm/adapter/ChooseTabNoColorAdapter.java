/*
 * Binds the same tag rows as ChooseTabAdapter, but the text color stays the primary color and only
 * the background marks a chosen item. Taps are passed to the listener as the row's position, and
 * the chosen flag is left for the caller to change and rebind.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.ChooseBean;

public class ChooseTabNoColorAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {
    public ChooserClickListener chooseClickListener;

    public ChooseTabNoColorAdapter() {
        super(R.layout.item_choose_tips);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBean item) {
        TextView tvUserName = helper.getView(R.id.tv_customer_name);
        tvUserName.setText(item.getName());

        tvUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setChooseClickListener must run before the first
                // tap; the position is read at tap time.
                chooseClickListener.chooseClick(helper.getLayoutPosition());
            }
        });
        // Both branches set the same text color, so the background drawable alone tells chosen
        // from unchosen.
        if (item.getIfChoose()) {
            tvUserName.setTextColor(mContext.getColor(R.color.colorPrimary));
            tvUserName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_corner2dp_choose));
        } else {
            tvUserName.setTextColor(mContext.getColor(R.color.colorPrimary));
            tvUserName.setBackground(mContext.getResources().getDrawable(R.drawable.bg_2dp_gray));
        }

    }

    public void setChooseClickListener(ChooserClickListener clickListener) {
        chooseClickListener = clickListener;
    }

    public interface ChooserClickListener {
        void chooseClick(int position);
    }

}
