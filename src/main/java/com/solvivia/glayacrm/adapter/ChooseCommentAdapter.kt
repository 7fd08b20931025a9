/*
 * Shows each User with name and round-cornered default image, and reports taps on the row's delete
 * text to the ChooseCommentClick listener set by setViewClick. The listener receives only a
 * position, so the caller must map it back to its own data.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.User
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class ChooseCommentAdapter(val Context: Context) : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_choose_comment) {
    private var mClicker: ChooseCommentClick? = null


    override fun convert(helper: BaseViewHolder, item: User) {
        helper.setText(R.id.tvName, item.name)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.defaultImg, iv_icon)
        val tv_delete = helper.getView<TextView>(R.id.tv_delete)
        tv_delete.setOnClickListener {
            // layoutPosition is read when the tap happens, not at bind time, so it reflects rows
            // that have moved since binding.
            mClicker?.onDeleteClick(helper.layoutPosition)
        }


    }

    interface ChooseCommentClick {
        fun onDeleteClick(position: Int)
    }

    fun setViewClick(listener: ChooseCommentClick) {
        this.mClicker = listener
    }


}
