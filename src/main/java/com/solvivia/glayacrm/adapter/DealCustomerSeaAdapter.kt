/*
 * Binds each customer row of a pool list from a HighSeaCusomerBean and sends four row actions to
 * an ItemViewClick. convert sets the name, address, avatar and collect icon, then turns coded
 * fields into text tags: the financing flag, the follow-up stage from status, the size band from
 * levels and the customer type from type. Each tappable view emits clicks through RxView,
 * throttled to one per second, and each emission calls the listener set by setViewClick. A
 * repayment reminder line appears only when repaymentStr has text.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.HighSeaCusomerBean
import com.solvivia.glayacrm.interfaces.ItemViewClick
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class DealCustomerSeaAdapter(val Context: Context) :
    BaseQuickAdapter<HighSeaCusomerBean, BaseViewHolder>(R.layout.item_deal_sea) {
    /**
     * Null until setViewClick; every click handler uses a safe call, so taps made before
     * registration are dropped.
     */
    private var mClicker: ItemViewClick? = null
    override fun convert(helper: BaseViewHolder, item: HighSeaCusomerBean) {
        helper.getView<TextView>(R.id.tv_customer_name).text = item.name
        helper.setText(R.id.tv_address, item.address)
        helper.setText(R.id.tv_address, item.address)
        // The icon follows the stored collected flag; this adapter never flips the flag itself, so
        // the icon changes only after the data is updated and the row is rebound.
        if(item.collected){
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collected)
        }else{
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collect)
        }

        if(item.isFinancing){
            helper.setText(R.id.tv_notice0 , "融资")
            helper.getView<TextView>(R.id.tv_notice0).visibility = View.VISIBLE
        }else{
            helper.getView<TextView>(R.id.tv_notice0).visibility = View.GONE
        }
        var iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, iv_icon)
        // status is a string code for the follow-up stage, from 0 (陌拜) through 4 (签订合同); null or
        // any other code falls through to 未设置.
        if(item.status ==  "0"){
            helper.setText(R.id.tv_notice3, "陌拜")
        }else if(item.status ==  "1"){
            helper.setText(R.id.tv_notice3, "约访")
        }else if(item.status ==  "2"){
            helper.setText(R.id.tv_notice3, "商务谈判")
        }else if(item.status ==  "3"){
            helper.setText(R.id.tv_notice3, "客户回访")
        }else if(item.status ==  "4"){
            helper.setText(R.id.tv_notice3, "签订合同")
        }else{
            helper.setText(R.id.tv_notice3, "未设置")
        }
        // A null or empty levels, or a value other than "0" to "2", shows 未设置.
        if(TextUtils.isEmpty(item.levels)){
            helper.setText(R.id.tv_notice2, "未设置")
        }else {
            when (item.levels) {
                //楼层等级(0小0-5家型1中6-20家型，2，大于20家型)
                "0" -> {
                    helper.setText(R.id.tv_notice2, "0-5家小型")
                }
                "1" -> {
                    helper.setText(R.id.tv_notice2, "6-20家中型")
                }
                "2" -> {
                    helper.setText(R.id.tv_notice2, "20家以上")
                }
                else -> {
                    helper.setText(R.id.tv_notice2, "未设置")
                }
            }
        }
        // A null or empty type, or a value other than "1" to "3", shows 未设置.
        if(TextUtils.isEmpty(item.type)){
            helper.setText(R.id.tv_notice1, "未设置")
        }else {
            when (item.type) {
                //客户类型（1连锁，2自营，3加盟）
                "1" -> {
                    helper.setText(R.id.tv_notice1, "连锁")
                }
                "2" -> {
                    helper.setText(R.id.tv_notice1, "自营")
                }
                "3" -> {
                    helper.setText(R.id.tv_notice1, "加盟")
                }
                else -> {
                    helper.setText(R.id.tv_notice1, "未设置")
                }
            }
        }
        val ll_collect = helper.getView<LinearLayoutCompat>(R.id.ll_collect)
        val ll_call = helper.getView<LinearLayoutCompat>(R.id.ll_call)
        val ll_record = helper.getView<LinearLayoutCompat>(R.id.ll_record)

        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap fires one callback; layoutPosition is read when the click arrives, not when
        // the row was bound.
        RxView.clicks(ll_collect).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mClicker?.onClick(item.name, item.id, item.collected,item,helper.layoutPosition)
        }
        // The collect icon has its own stream that calls onCollectClick with only the item, unlike
        // the ll_collect handler above, which also passes the name, id, collected flag and
        // position.
        RxView.clicks(helper.getView<ImageView>(R.id.iv_collect)).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mClicker?.onCollectClick(item)
        }
        RxView.clicks(ll_call).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mClicker?.callPhone(item)
        }
        RxView.clicks(ll_record).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mClicker?.onRecordClick(item)
        }

        val tv_notice4 = helper.getView<TextView>(R.id.tv_notice4)
        // For example, a repaymentStr of 3天 produces 该客户仅剩3天回款到期; a null or empty value hides the
        // line.
        if(!TextUtils.isEmpty(item.repaymentStr)){
            tv_notice4.text = "该客户仅剩"+item.repaymentStr+"回款到期"
            tv_notice4.visibility = View.VISIBLE
        }else{
            tv_notice4.visibility = View.GONE
        }
    }

    fun setViewClick(listener: ItemViewClick) {
        mClicker = listener
    }
}
