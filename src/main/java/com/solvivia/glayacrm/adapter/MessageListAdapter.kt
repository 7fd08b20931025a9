/*
 * Binds message beans to rows that show the title, content and creation time, with an optional
 * comments line and an unread marker.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.MessageListBean

class MessageListAdapter (val context: Context) :
    BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.item_message_list) {

    override fun convert(helper: BaseViewHolder, item: MessageListBean) {
        helper.setText(R.id.tv_title, item.title)
        val tv_comments = helper.getView<TextView>(R.id.tv_comments)

        // Comments appear only when templateTag is "2"; calling equals on the literal gives false
        // for a null tag instead of throwing.
        if ("2".equals(item.templateTag)) {
            helper.setText(R.id.tv_comments, item.comments)
            tv_comments.visibility = View.VISIBLE
        } else {
            tv_comments.visibility = View.GONE
        }

        helper.setText(R.id.tv_content, item.content)
        helper.setText(R.id.tv_time, item.createTime)

        val iv_read = helper.getView<ImageView>(R.id.iv_read)
        // The marker shows for unread messages and is removed with GONE once isRead is true.
        if(item.isRead){
            iv_read.visibility = View.GONE
        }else{
            iv_read.visibility = View.VISIBLE
        }
    }


}
