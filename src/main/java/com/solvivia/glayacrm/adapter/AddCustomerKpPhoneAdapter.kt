/*
 * Binds each contact row with a name, title and phone, and wires the row's delete icon to a
 * confirmation popup. Confirming the popup removes that item from the adapter's data and rebinds
 * every row.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.http.response.KpArr
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import java.util.concurrent.TimeUnit

class AddCustomerKpPhoneAdapter(val context: Context)
    : BaseQuickAdapter<KpArr, BaseViewHolder>(R.layout.item_add_kp_phone) {

    private var mClicker: KpPhoneClick? = null

    override fun convert(helper: BaseViewHolder, item: KpArr) {
        helper.setText(R.id.et_name, item.name)
        helper.setText(R.id.et_title, item.title)
        helper.setText(R.id.et_phone, item.phone)
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete)
        // throttleFirst passes the first click and drops further clicks for 100 ms, so a quick
        // double tap opens one popup.
        RxView.clicks(ivDelete).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            // isDestroyOnDismiss(true) frees the popup when it closes, so each click builds a
            // fresh dialog.
            val dialog = XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(NoticeDialog(mContext, "确认删除KP信息", object : NoticeDialog.ClickListenerInterface {
                    override fun doConfirm() {
                        // The item is removed by equality, not by position, so the first element
                        // equal to the bound item is deleted even if rows have shifted.
                        mData.remove(item)
                        notifyDataSetChanged()
                    }

                    override fun doCancel() {
                    }
                }, true, "删除"))
            dialog.show()
        }
    }

    fun setViewClick(listener: KpPhoneClick) {
        mClicker = listener
    }

    interface KpPhoneClick {
        fun delete(position: Int)
    }
}
