/*
 * Lists contact entries as "name(title)" with a phone number. When the phone row is tapped, it
 * passes the name and phone to a KpPhoneClick listener, and repeat taps within 100 ms are dropped.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.KpArr
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class KpPhoneAdapter(val context: Context) :
    BaseQuickAdapter<KpArr, BaseViewHolder>(R.layout.item_kp_phone) {


    /**
     * Null until setViewClick is called; taps before then are ignored by the safe call.
     */
    private var mClicker: KpPhoneClick? = null
    override fun convert(helper: BaseViewHolder, item: KpArr) {
        // For name X and title Y, the text reads X(Y).
        helper.setText(R.id.tv_name, item.name+"(" +item.title +")")
        helper.setText(R.id.tv_kp_name, item.phone)
        var ll_phone = helper.getView<LinearLayoutCompat>(R.id.ll_phone)
        RxView.clicks(ll_phone)
            .throttleFirst(100, TimeUnit.MILLISECONDS)//100毫秒内只允许点击1次
            .subscribe {

                mClicker?.callKpPhone(item.name, item.phone)
            }


    }


    fun setViewClick(listener: KpPhoneClick) {
        this.mClicker = listener
    }

    interface KpPhoneClick {
        fun callKpPhone(name: String, phone: String)
    }


}
