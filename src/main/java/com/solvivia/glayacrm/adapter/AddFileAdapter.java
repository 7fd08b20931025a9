/*
 * Shows the chosen files as a list of rows, each with the file name, an icon picked from the file
 * type and a delete button. A delete tap passes the row's current position to the Delclick
 * callback. The adapter itself never removes the row.
 */
package com.solvivia.glayacrm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.ChooseFileBean;

public class AddFileAdapter extends BaseQuickAdapter<ChooseFileBean, BaseViewHolder> {

    public interface Delclick {
        void del(int position);
    }

    /**
     * Must be set through setDelclick before any delete tap, because onClick calls it without a
     * null check.
     */
    public Delclick mClicker;

    public void setDelclick(Delclick mDelclick) {
        this.mClicker = mDelclick;
    }

    public AddFileAdapter() {
        super(R.layout.item_add_file);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseFileBean bean) {
        TextView tv_customer_name = (TextView) helper.getView(R.id.tv_customer_name);
        tv_customer_name.setText(bean.getName());
        ImageView selectDel = (ImageView) helper.getView(R.id.selectDel);
        selectDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // stays right after inserts or removals above the row.
                mClicker.del(helper.getLayoutPosition());
            }
        });


        // The type is matched exactly and is case-sensitive, with the literal on the left, so
        // "DOC", null or an unknown extension all get the default document icon.
        if ("doc".equals(bean.getType()) || "docx".equals(bean.getType())) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_doc);

        } else if ("xls".equals(bean.getType()) || "xlsx".equals(bean.getType())) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_xls);
        } else if ("ppt".equals(bean.getType()) || "pptx".equals(bean.getType())) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_ppt);
        } else if ("zip".equals(bean.getType())) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_zip);
        } else if ("pdf".equals(bean.getType())) {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_pdf);
        } else {
            helper.setImageResource(R.id.iv_icon, R.drawable.icon_defort_doc);

        }


    }
}
