/*
 * Binds one lease bill instalment per row: a serial-number title, an amount and a status badge
 * chosen by the string status code, the collection period, and optional pause-day and free-day
 * tags. Rows with status "1" show billAmount. Rows with "2" and "3" show uncollectedAmount, and
 * the "3" badge also includes overdueDays. Each day tag is hidden only when its value is exactly
 * the string "0".
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.LeaseBillLine

class AccountDetailAdapter(val context: Context)
    : BaseQuickAdapter<LeaseBillLine, BaseViewHolder>(R.layout.item_account_detail) {

    override fun convert(helper: BaseViewHolder, item: LeaseBillLine) {
        // The serial number goes between fixed words, so serialNumber 3 gives 第 3 期.
        helper.setText(R.id.tv_title, "第 ${item.serialNumber} 期")
        val tvTipStatus = helper.getView<TextView>(R.id.tv_tip1)
        when (item.status) {
            // 已还
            "1" -> {
                helper.setText(R.id.tv_money, "￥${item.billAmount}")
                tvTipStatus.setBackgroundResource(R.drawable.bg_8dp_333)
                tvTipStatus.text = "已还款"
            }
            // 待还
            "2" -> {
                // The pending and overdue branches both show uncollectedAmount. Only their badge
                // background and text differ.
                helper.setText(R.id.tv_money, "￥${item.uncollectedAmount}")
                tvTipStatus.setBackgroundResource(R.drawable.bg_8dp_06c484)
                tvTipStatus.text = "待还款"
            }
            // 已逾期
            "3" -> {
                helper.setText(R.id.tv_money, "￥${item.uncollectedAmount}")
                tvTipStatus.setBackgroundResource(R.drawable.bg_8dp_fa4901)
                // Example: overdueDays 5 yields 已逾期5天 on the red-orange badge.
                tvTipStatus.text = "已逾期${item.overdueDays}天"
            }
        }
        helper.setText(
            R.id.cycle,
            "回款周期：${item.collectionStartTime} 至 ${item.collectionEndTime}"
        )
        val tvPauseDays = helper.getView<TextView>(R.id.tv_pause_days)
        val tvFreeDays = helper.getView<TextView>(R.id.tv_free_days)
        // Both branches set visibility so a recycled row never keeps the previous item's tag
        // state. The check is a string equality, so only "0" hides the tag.
        if (item.pauseDays == "0") {
            tvPauseDays.visibility = View.GONE
        } else {
            tvPauseDays.text = "暂停${item.pauseDays}天"
            tvPauseDays.visibility = View.VISIBLE
        }
        if (item.freeDays == "0") {
            tvFreeDays.visibility = View.GONE
        } else {
            tvFreeDays.text = "免租${item.freeDays}天"
            tvFreeDays.visibility = View.VISIBLE
        }
    }
}
