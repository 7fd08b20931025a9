/*
 * Binds work orders for the service home list. Each WorkOrderBean row shows the reporter, store,
 * report time, two round-cornered images, a joined address and two notice labels. The numeric
 * status picks the state label and its colour, and only status 1 shows the cancel action. Taps on
 * that action go to the DelClicker given to setViewClick, which receives the order id.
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
import com.solvivia.glayacrm.http.response.WorkOrderBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine

/**
 * desc   :服务主页列表
 */
class ServiceListAdapter(context: Context) :
    BaseQuickAdapter<WorkOrderBean, BaseViewHolder>(R.layout.item_service_list) {
    /**
     * Stays null until setViewClick is called, and the safe call makes taps before then do
     * nothing.
     */
    var mClicker: DelClicker? = null
    val context = context
    override fun convert(helper: BaseViewHolder, item: WorkOrderBean) {
        helper.setText(R.id.tv_title, item.reportUserName)
        helper.setText(R.id.tv_customer_name, item.storeName)
        helper.setText(R.id.tv_time, item.reportTime)

        var iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        var iv_shop = helper.getView<ImageView>(R.id.iv_shop)
        //酒店头像
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.storeImage, iv_icon)

        //用户头像
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.reportUserDefaultImg, iv_shop)
        val tvEditApply = helper.getView<TextView>(R.id.tv_edit_apply)
        val tv_first = helper.getView<TextView>(R.id.tv_state)

        // Statuses 1 to 8 each set the label, its colour and the action's visibility. Any other
        // value changes none of them, so a recycled row keeps its earlier state.
        when (item.status) {
            1 -> {
                tv_first.text = "新任务"
                tv_first.setTextColor(mContext.getColor(R.color.colorPrimary))
                tvEditApply.text = "取消任务"
                tvEditApply.visibility = View.VISIBLE
            }
            2 -> {
                tv_first.text = "待处理"
                tv_first.setTextColor(mContext.getColor(R.color.color_222222))
                tvEditApply.visibility = View.GONE
            }
            3 -> {
                tv_first.text = "已处理"
                tv_first.setTextColor(mContext.getColor(R.color.color_222222))
                tvEditApply.visibility = View.GONE
            }
            4 -> {
                tv_first.text = "已提交"
                tv_first.setTextColor(mContext.getColor(R.color.color_222222))
                tvEditApply.visibility = View.GONE
            }
            5 -> {
                tv_first.text = "已审核"
                tv_first.setTextColor(mContext.getColor(R.color.color_222222))
                tvEditApply.visibility = View.GONE
            }
            6 -> {
                tv_first.text = "已转交"
                tv_first.setTextColor(mContext.getColor(R.color.color_222222))
                tvEditApply.visibility = View.GONE
            }
            7 -> {
                tv_first.text = "系统回收"
                tv_first.setTextColor(mContext.getColor(R.color.color_222222))
                tvEditApply.visibility = View.GONE
            }
            8 -> {
                tv_first.text = "已取消"
                tv_first.setTextColor(mContext.getColor(R.color.color_DA3532))
                tvEditApply.visibility = View.GONE
            }
            else -> {
            }
        }
        // The parts are joined with no separator. If a part is a nullable String holding null,
        // Kotlin's string concatenation puts the text null in its place.
        val address = item.provinceName + item.cityName + item.districtName + item.addressName
        helper.setText(R.id.tv_address, address)
        // A new listener is set on every bind and replaces the previous one, so a tap reports the
        // id of the item now shown.
        tvEditApply.setOnClickListener {
            mClicker?.del(item.id)
        }

        // TextUtils.isEmpty is true for both null and "", and either one hides the second notice
        // instead of leaving a recycled row's old text.
        if (!TextUtils.isEmpty(item.faultTypeStr)) {
            helper.setText(R.id.tv_notice2, item.faultTypeStr)
            helper.getView<TextView>(R.id.tv_notice2).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_notice2).visibility = View.GONE
        }

        helper.setText(R.id.tv_notice1, item.disPatchTypeStr)

    }

    fun setViewClick(listener: DelClicker) {
        this.mClicker = listener
    }

    interface DelClicker {
        fun del(id: Int)
    }

}
