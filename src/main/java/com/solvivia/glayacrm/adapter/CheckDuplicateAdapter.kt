/*
 * Binds HighSeaCusomerBean results to rows showing name, address and round-cornered image, plus a
 * status label in tv_notice1. The label's text or visibility depends on the status code and on
 * whether saleName is empty.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class CheckDuplicateAdapter(val Context: Context) : BaseQuickAdapter<HighSeaCusomerBean, BaseViewHolder>(R.layout.item_check_duplicate) {
    private var mClicker: ItemViewClick? = null

    override fun convert(helper: BaseViewHolder, item: HighSeaCusomerBean) {

        helper.getView<TextView>(R.id.tv_customer_name).text = item.name
        helper.setText(R.id.tv_address, item.address)

        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)

        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, iv_icon)
        // The label is made visible first because a recycled row may have been hidden by an
        // earlier bind with an empty sale name.
        helper.getView<TextView>(R.id.tv_notice1).visibility = View.VISIBLE
        when {
            // Statuses "0" and "3" share the 公海 label; "1" prefixes the sale name with 跟进销售 and
            // "2" with 维护销售. For example, status "2" with saleName "B" gives 维护销售B.
            item.status == "0" || item.status == "3" -> {
                helper.setText(R.id.tv_notice1, "公海")
            }
            item.status == "1" -> {
                // TextUtils.isEmpty treats null and "" alike, so either one hides the label
                // instead of showing a bare prefix.
                if (!TextUtils.isEmpty(item.saleName)) {
                    helper.setText(R.id.tv_notice1, "跟进销售" + item.saleName)
                } else {
                    helper.getView<TextView>(R.id.tv_notice1).visibility = View.GONE
                }

            }
            item.status == "2" -> {
                if (!TextUtils.isEmpty(item.saleName)) {
                    helper.setText(R.id.tv_notice1, "维护销售" + item.saleName)
                } else {
                    helper.getView<TextView>(R.id.tv_notice1).visibility = View.GONE
                }
            }
        }


    }
    fun setViewClick(listener: ItemViewClick) {
        this.mClicker = listener
    }
}
