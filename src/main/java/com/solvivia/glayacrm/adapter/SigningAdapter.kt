/*
 * Lists signers in item_signing rows, showing each SigningBean's name and phone. Each row has a
 * delete icon whose taps are passed by position to the KpPhoneClick given to setViewClick.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.SigningBean
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * desc   :服务
 */
class SigningAdapter(context: Context) :
    BaseQuickAdapter<SigningBean, BaseViewHolder>(R.layout.item_signing) {
    private var mClicker: KpPhoneClick? = null
    val Context = context
    override fun convert(helper: BaseViewHolder, item: SigningBean) {
        helper.setText(R.id.et_name, item.name)
        helper.setText(R.id.et_phone, item.phone)

        // throttleFirst lets the first tap through and drops any others within one second.
        // layoutPosition is read when the tap happens, so it gives the row's current place.
        RxView.clicks(helper.getView<ImageView>(R.id.iv_delete))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                mClicker?.delete(helper.layoutPosition)
            }
    }

    fun setViewClick(listener: KpPhoneClick) {
        this.mClicker = listener
    }

    interface KpPhoneClick {
        fun delete(position: Int)
    }
}
