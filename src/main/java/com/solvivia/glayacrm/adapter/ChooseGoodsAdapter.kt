/*
 * Binds DishwasherBean goods to rows with the name, a selection image driven by ifChoose, a
 * round-cornered product image, and a price label.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.DishwasherBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class ChooseGoodsAdapter(val Context: Context) : BaseQuickAdapter<DishwasherBean, BaseViewHolder>(R.layout.item_choose_goods) {


    override fun convert(helper: BaseViewHolder, item: DishwasherBean) {
        helper.setText(R.id.tv_customer_name, item.name)
        val iv_check = helper.getView<ImageView>(R.id.iv_check)
        if (item.ifChoose) {
            iv_check.setImageResource(R.drawable.icon_selected)
        } else {
            iv_check.setImageResource(R.drawable.icon_circle)
        }
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, iv_icon)
        // The price is appended to the _money string by plain concatenation with no number
        // formatting. For example, a prefix ¥ and price 12.5 read ¥12.5, and a null price reads as
        // null.
        helper.setText(R.id.tv_price, mContext.getString(R.string._money) + item.price)

    }

}
