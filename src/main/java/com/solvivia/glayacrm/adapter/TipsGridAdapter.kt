/*
 * Renders each string as a chip: an item equal to exactly "新" gets the bg_2dp_06c484 background
 * and a fixed text colour, and every other string gets the gray background and color_666666. Both
 * branches set the background and the colour, so a recycled chip never keeps the previous style.
 */
package com.solvivia.glayacrm.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R

class TipsGridAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tips_gird) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_postname, item)
        val tv: TextView = helper.getView(R.id.tv_postname)
        if (item == "新") {
            tv.setBackgroundResource(R.drawable.bg_2dp_06c484)
            tv.setTextColor(Color.parseColor("#06C484"))
        } else {
            tv.setBackgroundResource(R.drawable.bg_2dp_gray)
            tv.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }
    }
}
