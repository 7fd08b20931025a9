/*
 * Lists EquimentsBean entries with number, name, store image and store name, and reports taps on
 * each row's more icon to the morelicker listener. That listener is set through setViewClick or by
 * assigning mClicker directly. The click subscription is created in convert, so it captures the
 * item bound at that moment.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.EquimentsBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class BindListAdapter(val context: Context) : BaseQuickAdapter<EquimentsBean, BaseViewHolder>(R.layout.item_bind_list) {

    var mClicker: morelicker? = null
    override fun convert(helper: BaseViewHolder, item: EquimentsBean) {
        helper.setText(R.id.tv_title, item.equipmentNo)
        helper.setText(R.id.tv_customer_name, item.equipmentName)
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.storeImage, iv_icon)
        helper.setText(R.id.tv_address, item.storeName)
        val iv_more = helper.getView<ImageView>(R.id.iv_more)
        iv_more.visibility = View.VISIBLE
        // throttleFirst passes on the first tap and drops further taps within the next 100ms; if
        // no listener is set, the tap is ignored.
        RxView.clicks(iv_more).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            mClicker?.moreClick(item)
        }

    }

    /**
     * 定义点击接口
     */
    interface morelicker {
        fun moreClick(item: EquimentsBean)
    }

    fun setViewClick(listener: morelicker) {
        this.mClicker = listener
    }
}
