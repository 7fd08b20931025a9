/*
 * Lists a customer's key contacts with their phone numbers and switches between a call mode and an
 * edit mode through the public isEdit flag. In call mode, tapping the row passes the name and
 * phone to KpPhoneClick.callPhone. In edit mode, the phone icon and check mark appear, and both
 * the icon and the row report the adapter position to etit.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.KpArr
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class EditKpPhoneAdapter(val Context: Context) : BaseQuickAdapter<KpArr, BaseViewHolder>(R.layout.item_edit_kp_phone) {
    private var mClicker: KpPhoneClick? = null
    /**
     * Read only inside convert, so a change shows only after the rows are rebound.
     */
    var isEdit: Boolean = false
    override fun convert(helper: BaseViewHolder, item: KpArr) {
        // A name of Ann and a title of Buyer render as Ann（Buyer）, with full-width brackets.
        helper.setText(R.id.tv_name, item.name + "（${item.title}）")
        helper.setText(R.id.tv_kp_name, item.phone)
        val ll_phone = helper.getView<LinearLayoutCompat>(R.id.ll_phone)
        val iv_phone = helper.getView<ImageView>(R.id.iv_phone)
        val iv_check = helper.getView<ImageView>(R.id.iv_check)

        // ifSelect only chooses the check icon; the check icon is shown only in edit mode.
        if(item.ifSelect){
            iv_check.setImageResource(R.drawable.icon_selected)
        }else{
            iv_check.setImageResource(R.drawable.icon_circle)
        }
        // Both branches throttle clicks to one per 100 ms, and layoutPosition is read at click
        // time, so etit gets the row's current position.
        if(isEdit){
            RxView.clicks(iv_phone).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                mClicker?.etit(helper.layoutPosition)
            }
            iv_phone.visibility = View.VISIBLE
            iv_check.visibility = View.VISIBLE
            RxView.clicks(ll_phone).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                mClicker?.etit(helper.layoutPosition)
            }
        }else{
            iv_phone.visibility = View.GONE
            iv_check.visibility = View.GONE
            RxView.clicks(ll_phone).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                mClicker?.callPhone(item.name,item.phone)
            }
        }
    }

    fun setViewClick(listener: KpPhoneClick) {
        mClicker = listener
    }

    interface KpPhoneClick {
        fun callPhone(name: String,phone: String)
        fun etit(position: Int)
    }
}
