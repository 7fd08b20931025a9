/*
 * Binds KpArr contacts to rows showing name and title, phone, and a selection image driven by
 * ifSelect, and sends taps to the KpPhoneClick listener. The public isEdit flag is read on each
 * bind: in edit mode the phone icon reports etit with the row position. Otherwise the whole phone
 * row reports callPhone with the item's phone. A change to isEdit applies only to rows bound
 * afterwards.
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

class ChooseKpPhoneAdapter(val Context: Context) : BaseQuickAdapter<KpArr, BaseViewHolder>(R.layout.item_choose_kp_phone) {
    private var mClicker: KpPhoneClick? = null
    var isEdit: Boolean = false

    interface KpPhoneClick {
        fun callPhone(phone: String)
        fun callWx(wx: String)
        fun etit(position: Int)
    }


    override fun convert(helper: BaseViewHolder, item: KpArr) {
        // Full-width brackets wrap the title, so name A and title Manager give A（Manager）.
        helper.setText(R.id.tv_name, item.name + "（" + item.title + "）")
        helper.setText(R.id.tv_kp_name, item.phone)
        val iv_phone = helper.getView<ImageView>(R.id.iv_phone)
        val iv_check = helper.getView<ImageView>(R.id.iv_check)
        val ll_phone = helper.getView<LinearLayoutCompat>(R.id.ll_phone)
        iv_check.visibility = View.VISIBLE
        if (isEdit) {
            // Clearing the listener removes the one attached by an earlier non-edit bind.
            // setOnClickListener marks a view clickable, so isClickable is reset afterwards.
            ll_phone.setOnClickListener(null)
            ll_phone.isClickable = false
            RxView.clicks(iv_phone).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                mClicker?.etit(helper.layoutPosition)
            }
        } else {
            iv_phone.setOnClickListener(null)
            iv_phone.isClickable = false
            RxView.clicks(ll_phone).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                mClicker?.callPhone(item.phone)
            }
        }
        if (item.ifSelect) {
            iv_check.setImageResource(R.drawable.icon_selected)
        } else {
            iv_check.setImageResource(R.drawable.icon_circle)
        }
    }

    fun setViewClick(listener: KpPhoneClick) {
        this.mClicker = listener
    }

}
