/*
 * Binds ChooseDataBean items to a name and a check image. When ifCheck is true the check is
 * visible and the name uses colorPrimary; otherwise the check is gone and the name uses
 * color_ff3333.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ChooseDataBean

class ChooseAdapter(val Context: Context) : BaseQuickAdapter<ChooseDataBean, BaseViewHolder>(R.layout.item_choose_adapter) {


    override fun convert(helper: BaseViewHolder, item: ChooseDataBean) {
        val textView = helper.getView<TextView>(R.id.tv_name)
        textView.text = item.name
        val iv_choose = helper.getView<ImageView>(R.id.iv_choose)
        // Both branches set visibility and colour, so recycled rows carry no state over from the
        // previous item.
        if (item.ifCheck) {
            iv_choose.visibility = View.VISIBLE
            textView.setTextColor(mContext.getColor(R.color.colorPrimary))
        } else {
            iv_choose.visibility = View.GONE
            textView.setTextColor(mContext.getColor(R.color.color_ff3333))

        }


    }

}
