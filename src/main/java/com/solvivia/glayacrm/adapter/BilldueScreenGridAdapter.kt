/*
 * Binds each ChooseBean to one TextView cell in a grid: the cell shows the name, takes its
 * background and text colour from ifChoose, and gets its width recalculated on every bind.
 * Selection state lives only in the beans, so a caller changes ifChoose and rebinds the row to
 * restyle it.
 */
package com.solvivia.glayacrm.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.ScreenUtils

/**
 * 账单 筛选
 */
class BilldueScreenGridAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_bill_due_screen) {
    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        helper.setText(R.id.tv_postname, item.name)

        val tv_postname = helper.getView<TextView>(R.id.tv_postname)
        if (item.ifChoose) {
            tv_postname.setBackgroundResource(R.drawable.bg_2dp_screen_blue)
            tv_postname.setTextColor(mContext.resources.getColor(R.color.color_108708))
        } else {
            tv_postname.setBackgroundResource(R.drawable.bg_2dp_gray)
            tv_postname.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }

        // three cells per row across the screen width minus 72dp of margins
        val width = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 72f)
        val layoutParams = tv_postname.layoutParams
        // Integer division drops the remainder. For example, a 1080px screen at density 3 loses
        // 216px, leaving 864 and 288px per cell; an 865px remainder also gives 288.
        layoutParams.width = width / 3
        tv_postname.layoutParams = layoutParams
    }
}
