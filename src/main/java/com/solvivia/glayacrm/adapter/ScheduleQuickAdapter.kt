/*
 * Draws a shipment-tracking timeline from ExpressinfoData entries, one item_repair_shedule_in_list
 * row per entry. Each bind first resets the row's styling. It then marks the last row with an end
 * icon and no bottom line, and colours the first row's date and time with color_FF5A00. The
 * entry's status text chooses the icon image, and its time string is cut into a short date and an
 * hour-minute time for the two text views.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.http.response.ExpressinfoData

class ScheduleQuickAdapter(val mContext: Context)  : BaseQuickAdapter<ExpressinfoData, BaseViewHolder>(R.layout.item_repair_shedule_in_list){

    override fun convert(helper: BaseViewHolder, item: ExpressinfoData?) {
        val icon = helper.getView<ImageView>(R.id.icon)
        val topLine = helper.getView<View>(R.id.topLine)
        val bottomLine = helper.getView<View>(R.id.bottomLine)
        val dateView = helper.getView<TextView>(R.id.date)
        val timeView = helper.getView<TextView>(R.id.time)
        val statusView = helper.getView<TextView>(R.id.status)
        val contentView = helper.getView<TextView>(R.id.content)
        val pos = helper.adapterPosition
        // Recycled rows may still carry last-row or first-row styling, so the visibility, the icon
        // background and both colours are reset first.
        bottomLine.visibility = View.VISIBLE
        icon.setBackgroundResource(0)
        dateView.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.global_color_common_black_222222))
        timeView.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_6E695F))
        // Both checks use adapterPosition, so a one-row list gets the end styling and the
        // first-row colours together.
        if (pos == this.itemCount - 1) {
            bottomLine.visibility = View.GONE
            icon.setBackgroundResource(R.drawable.process_end_icon)
        }
        if (pos == 0){
            dateView.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_FF5A00))
            timeView.setTextColor(SolviviaApplication.instance().resources.getColor(R.color.color_FF5A00))
        }
        // Only the listed status strings change the image. Any other status, or a null item,
        // leaves the image view as it already was.
        when (item?.status){
            "签收" -> icon.setImageResource(R.drawable.round_button_choose_solide)
            "退签"-> icon.setImageResource(R.drawable.yichang)
            "退回"-> icon.setImageResource(R.drawable.yichang)
            "收件人拒签"-> icon.setImageResource(R.drawable.yichang)
            "清关异常"-> icon.setImageResource(R.drawable.yichang)
            "收货地址"-> icon.setImageResource(R.drawable.shou)
            "快递异常"-> icon.setImageResource(R.drawable.yichang)
            "在途" -> icon.setImageResource(R.drawable.zaitu)
            "运输中" -> icon.setImageResource(R.drawable.zaitu)
            "派件" -> icon.setImageResource(R.drawable.paisong)
            "疑难" -> icon.setImageResource(R.drawable.yichang)
            "已签收" -> icon.setImageResource(R.drawable.round_button_choose_solide)
            "派送中" -> icon.setImageResource(R.drawable.paisong)
            "揽收" ->  icon.setImageResource(R.drawable.lanshou)
        }
        // For a time shaped like YYYY-MM-DD hh:mm:ss, the date keeps the last five characters of
        // the first part (MM-DD) and the time keeps the first five of the second part (hh:mm). A
        // first part shorter than five characters, or a string with no space, makes substring or
        // get throw.
        val time = item?.time?.split(" ")
        val date = time?.get(0)?.substring((time[0].length)-5, time[0].length)
        dateView.text = date
        val substring = time?.get(1)?.substring(0, 5)
        timeView.text = substring
        contentView.text = item?.context
        statusView.text = item?.status
    }



}
