/*
 * Shows a list of attachments, each row with its name and an icon chosen from the attachment's
 * type text, and opens the attachment's URL in another app when a row is tapped. The list library
 * calls convert for each row it binds, and convert attaches only the open-on-tap listener. A
 * position-based Delclick callback can be stored through setDelclick.
 */
package com.solvivia.glayacrm.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.http.response.AttachArr;

public class AttachAdapter extends BaseQuickAdapter<AttachArr, BaseViewHolder>{
    /**
     * Delete-by-position callback, set through setDelclick.
     */
    public Delclick mClicker;

    public AttachAdapter() {
        super(R.layout.item_attach);
    }


    @Override
    protected void convert(BaseViewHolder helper, AttachArr item) {

        TextView tvCustomName = helper.getView(R.id.tv_customer_name);
        tvCustomName.setText(item.getName());

        // The checks run in order and match substrings, so the first hit wins: "docx" gets the doc
        // icon, and a type containing both "zip" and "pdf" gets the zip icon. A null or empty type
        // falls through to the default icon.
        if (!TextUtils.isEmpty(item.getType())){
            if (item.getType().contains("doc")){
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_doc);
            }else if (item.getType().contains("xls")){
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_xls);
            }else if (item.getType().contains("ppt")){
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_ppt);
            }else if (item.getType().contains("zip")){
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_zip);
            }else if (item.getType().contains("pdf")){
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_pdf);
            }else {
                helper.setImageResource(R.id.iv_icon,R.drawable.icon_defort_doc);
            }
        }else {
            helper.setImageResource(R.id.iv_icon,R.drawable.icon_defort_doc);
        }

        // The listener is replaced on every bind, so a recycled row view always opens the URL of
        // the item it currently shows rather than the one it held before.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception here, such as no installed app handling the URL, is caught, logged
                // and reported to the user with a short message.
                try {
                    Uri uri = Uri.parse(item.getUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // NEW_TASK lets startActivity work even when mContext is not an Activity
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }catch (Exception e){
                    Log.w("AttachAdapter", "Unable to open attachment: " + item.getUrl(), e);
                    Toast.makeText(mContext, "无法打开附件", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    public void setDelclick(Delclick clicker){
        mClicker = clicker;
    }

    /**
     * Position-based delete callback offered to users of this adapter.
     */
    public interface Delclick {
        void del(int position);
    }

}
