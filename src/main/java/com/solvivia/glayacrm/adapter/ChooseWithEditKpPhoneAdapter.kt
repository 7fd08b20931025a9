/*
 * Lists KpArr contacts with their name, title and phone, and in edit mode adds a phone icon and a
 * selection check to each row. The host sets isEdit and registers a KpPhoneClick through
 * setViewClick. A tap on the phone icon then passes the row's layout position to that listener's
 * etit. The check image follows each item's ifSelect flag.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.KpArr
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class ChooseWithEditKpPhoneAdapter(val context: Context) : BaseQuickAdapter<KpArr, BaseViewHolder>(R.layout.item_choose_edit_kp_phone) {
    var isEdit = false
    private var mClicker: KpPhoneClick? = null

    override fun convert(helper: BaseViewHolder, item: KpArr) {
        // The row reads as name（title）with full-width brackets, e.g. a name A and title B show as
        // A（B）.
        helper.setText(R.id.tv_name, item.name.toString() + "（" + item.title.toString() + "）")
        helper.setText(R.id.tv_kp_name, item.phone)
        val ivPhone = helper.getView<ImageView>(R.id.iv_phone)
        val ivCheck = helper.getView<ImageView>(R.id.iv_check)
        // isEdit is read only while a row is bound, so rows already on screen change only when
        // they are bound again.
        if (isEdit) {
            // throttleFirst keeps only the first tap in each 100 ms window, so a quick double tap
            // calls etit once.
            RxView.clicks(ivPhone).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe { mClicker?.etit(helper.layoutPosition) }
            ivPhone.visibility = View.VISIBLE
            ivCheck.visibility = View.VISIBLE
        } else {
            ivPhone.visibility = View.GONE
            ivCheck.visibility = View.GONE
        }
        // The check image is set even while it is hidden, so it is already correct when edit mode
        // is switched on.
        if (item.ifSelect) {
            ivCheck.setImageResource(R.drawable.icon_selected)
        } else {
            ivCheck.setImageResource(R.drawable.icon_circle)
        }
    }

    fun setViewClick(listener: KpPhoneClick) {
        mClicker = listener
    }

    interface KpPhoneClick {
        fun etit(position: Int)
    }
}
