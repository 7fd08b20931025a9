/*
 * Renders filter choices as a grid of ChooseBean labels. A label is styled with a blue background
 * and color_108708 text when ifChoose is set, and with a gray background and color_666666 text
 * otherwise. Every label's width is fixed at a third of the screen width less 72dp.
 */
package com.solvivia.glayacrm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.response.ChooseBean
import com.solvivia.glayacrm.utils.PhoneUtils
import com.solvivia.glayacrm.utils.ScreenUtils

/**
 * desc   : 筛选菜单
 */
class ScreenGridAdapter : BaseQuickAdapter<ChooseBean, BaseViewHolder>(R.layout.item_bill_screen_grid_dialog) {

    override fun convert(helper: BaseViewHolder, item: ChooseBean) {
        val simpleName = item.name
        helper.setText(R.id.tv_postname, simpleName)
        val view = helper.getView<TextView>(R.id.tv_postname)
        if (item.ifChoose){
            view.setBackgroundResource(R.drawable.bg_2dp_screen_blue)
            view.setTextColor(mContext.resources.getColor(R.color.color_108708))
        }else{
            view.setBackgroundResource(R.drawable.bg_2dp_gray)
            view.setTextColor(mContext.resources.getColor(R.color.color_666666))
        }

        //屏幕宽度减去边距
        val screenWidth = PhoneUtils.getScreenWidth(SolviviaApplication.instance()) - ScreenUtils.dp2px(SolviviaApplication.instance(), 72f)

        //动态设置item的宽度
        val layoutParams = view.layoutParams
        // Integer division drops the remainder. On a 1080px-wide screen at density 3, (1080 - 216)
        // / 3 gives 288px per item.
        layoutParams.width = screenWidth / 3
        view.layoutParams = layoutParams
    }
}
