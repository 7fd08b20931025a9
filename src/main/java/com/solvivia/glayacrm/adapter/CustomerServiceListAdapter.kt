/*
 * Fills each row of a repair or service task list from a RepairInfoVo: reporter name, store name,
 * report time, two round-cornered images, a coloured status label, the full address and two notice
 * tags. convert runs each time the list binds a row, so every view whose look depends on the item
 * is set again on each pass. The cancel action is shown only for status 1, and it passes the item
 * id to the DelClicker registered through setViewClick.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.RepairInfoVo
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

class CustomerServiceListAdapter (val context: Context): BaseQuickAdapter<RepairInfoVo, BaseViewHolder>(R.layout.item_service_list) {
    /**
     * Set by setViewClick and null until then; the safe call in the click handler means cancel
     * taps before registration do nothing.
     */
    var mClicker: DelClicker? = null

    override fun convert(helper: BaseViewHolder, item: RepairInfoVo) {

        helper.setText(R.id.tv_title, item.reportUserName)
        helper.setText(R.id.tv_customer_name, item.storeName)
        helper.setText(R.id.tv_time, item.reportTime)
        var iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        var iv_shop = helper.getView<ImageView>(R.id.iv_shop)
        // storeImage goes into iv_icon and reportUserDefaultImg into iv_shop, both through the
        // same round-corner loader using the adapter's mContext.
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.storeImage, iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.reportUserDefaultImg, iv_shop)
        val tv_edit_apply = helper.getView<TextView>(R.id.tv_edit_apply)
        val tv_state = helper.getView<TextView>(R.id.tv_state)
        // Status 1 uses the primary colour and shows the cancel button, 8 uses a red tone, and 2
        // to 7 use the dark text colour with the button hidden.
        when(item.status){

            //状态 1新任务 2待处理  3已处理 4 已提交 5已审核 6已转交 7系统回收 8已取消
            1 -> {
                tv_state.text = "新任务"
                tv_state.setTextColor(mContext.getColor(R.color.colorPrimary))
                tv_edit_apply.text = "取消任务"
                tv_edit_apply.visibility = View.VISIBLE
            }
            2 -> {
                tv_state.text = "待处理"
                tv_state.setTextColor(mContext.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            3 -> {
                tv_state.text = "已处理"
                tv_state.setTextColor(mContext.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            4 -> {
                tv_state.text = "已提交"
                tv_state.setTextColor(mContext.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            5 -> {
                tv_state.text = "已审核"
                tv_state.setTextColor(mContext.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            6 -> {
                tv_state.text = "已转交"
                tv_state.setTextColor(mContext.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            7 -> {
                tv_state.text = "系统回收"
                tv_state.setTextColor(mContext.getColor(R.color.color_222222))
                tv_edit_apply.visibility = View.GONE
            }
            8 -> {
                tv_state.text = "已取消"
                tv_state.setTextColor(mContext.getColor(R.color.color_DA3532))
                tv_edit_apply.visibility = View.GONE
            }
        }
        // The four parts are joined with no separator, so province, city, district and street read
        // as one unbroken string.
        helper.setText(R.id.tv_address,item.provinceName + item.cityName+item.districtName+item.addressName)
        // The listener is reassigned on every bind, so it always carries the id of the item now
        // shown in the row.
        tv_edit_apply.setOnClickListener {
            mClicker?.del(item.id)
        }
        // The fault-type tag is hidden when faultTypeStr is null or empty, while tv_notice1 below
        // is set on every bind whatever its value.
        if(!TextUtils.isEmpty(item.faultTypeStr)){
            helper.setText(R.id.tv_notice2, item.faultTypeStr)
            helper.getView<TextView>(R.id.tv_notice2).visibility = View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.tv_notice2).visibility = View.GONE
        }
        helper.setText(R.id.tv_notice1, item.disPatchTypeStr)
    }

    fun setViewClick(listener: DelClicker) {
        mClicker = listener
    }

    interface DelClicker {
        fun del(id: Int)
    }
}
