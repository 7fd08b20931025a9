/*
 * Binds public-pool customer records to cards showing name, address, image, collected icon and
 * financing tag, plus three tags decoded from string codes: signing status, store scale and
 * cooperation type. Four tappable areas forward to the ItemViewClick set through setViewClick,
 * each throttled to the first tap per second. The listener is read at tap time and skipped while
 * null. A notice line appears only when returnHighSeasStr is non-empty, telling when the customer
 * returns to the public pool.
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

/**
 * @desc:    公海客户列表
 */
class PersionSeaCustomerAdapter(val context: Context) :
    BaseQuickAdapter<HighSeaCusomerBean, BaseViewHolder>(R.layout.item_persion_sea) {
    private var mClicker: ItemViewClick? = null

    override fun convert(helper: BaseViewHolder, item: HighSeaCusomerBean) {
        helper.getView<TextView>(R.id.tv_customer_name).setText(item.name)
        //商家简介。地址
        helper.setText(R.id.tv_address, item.address)
        //商家简介。地址
        helper.setText(R.id.tv_address, item.address)
        //收藏状态
        if (item.collected) {
            // Both branches set an icon, so a recycled view never keeps the previous row's
            // collected state.
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collected)
        } else {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collect)
        }
        //是否融资
        if (item.isFinancing) {
            // When the record is not financed, the tag is hidden with GONE so it takes no space in
            // the row.
            helper.setText(R.id.tv_notice0, "融资")
            helper.getView<TextView>(R.id.tv_notice0).setVisibility(View.VISIBLE)
        } else {
            helper.getView<TextView>(R.id.tv_notice0).setVisibility(View.GONE)
        }
        //商家图片
        val userName = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(
            mContext,
            item.image, userName
        )
        //客户签约状态,0:陌拜,1:约访,2:商务谈判,3:客户回访,4:签订合同
        if (item.status == "0") {
            helper.setText(R.id.tv_notice3, "陌拜")
        } else if (item.status == "1") {
            helper.setText(R.id.tv_notice3, "约访")
        } else if (item.status == "2") {
            helper.setText(R.id.tv_notice3, "商务谈判")
        } else if (item.status == "3") {
            helper.setText(R.id.tv_notice3, "客户回访")
        } else if (item.status == "4") {
            helper.setText(R.id.tv_notice3, "签订合同")
        } else {
            // Any status outside "0" to "4" shows the not-set label.
            helper.setText(R.id.tv_notice3, "未设置")
        }

        //门店规模
        if (TextUtils.isEmpty(item.levels)) {
            // TextUtils.isEmpty is true for both null and "", so missing levels are caught before
            // the when.
            helper.setText(R.id.tv_notice2, "未设置")
        } else {
            // For example, "1" shows "6-20家中型"; an unknown non-empty code falls to the same
            // not-set label.
            when (item.levels) {
                "0" -> helper.setText(R.id.tv_notice2, "0-5家小型")
                "1" -> helper.setText(R.id.tv_notice2, "6-20家中型")
                "2" -> helper.setText(R.id.tv_notice2, "20家以上")
                else -> helper.setText(R.id.tv_notice2, "未设置")
            }
        }
        //合作类型。1:连锁,2:自营,3:加盟
        if (TextUtils.isEmpty(item.type)) {
            // As with levels, null or empty type shows the not-set label, and so does any code
            // other than "1" to "3".
            helper.setText(R.id.tv_notice1, "未设置")
        } else {
            when (item.type) {
                "1" -> helper.setText(R.id.tv_notice1, "连锁")
                "2" -> helper.setText(R.id.tv_notice1, "自营")
                "3" -> helper.setText(R.id.tv_notice1, "加盟")
                else -> helper.setText(R.id.tv_notice1, "未设置")
            }
        }
        val ll_collect: LinearLayoutCompat = helper.getView(R.id.ll_collect)
        val ll_call: LinearLayoutCompat = helper.getView(R.id.ll_call)
        val ll_record: LinearLayoutCompat = helper.getView(R.id.ll_record)

        // The whole collect area passes name, id, collected flag, the item itself and
        // helper.layoutPosition. The position is evaluated when the tap arrives, so it reflects
        // where the row sits at that moment.
        RxView.clicks(ll_collect)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mClicker?.onClick(item.name,item.id, item.collected, item, helper.layoutPosition) }
        // The icon inside the row has its own subscription and reports only the item, through
        // onCollectClick.
        RxView.clicks(helper.getView<ImageView>(R.id.iv_collect))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mClicker?.onCollectClick(item) }
        RxView.clicks(ll_call)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mClicker?.callPhone(item) }
        RxView.clicks(ll_record)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mClicker?.onRecordClick(item) }

        val tv_notice4 = helper.getView<TextView>(R.id.tv_notice4)
        // For example, returnHighSeasStr "3天" renders "该客户即将在3天后退回公海"; null or empty hides the
        // line with GONE.
        if (!TextUtils.isEmpty(item.returnHighSeasStr)) {
            tv_notice4.setText("该客户即将在" + item.returnHighSeasStr + "后退回公海")
            tv_notice4.visibility = View.VISIBLE
        } else {
            tv_notice4.visibility = View.GONE
        }
    }

    fun setViewClick(listener: ItemViewClick) {
        mClicker = listener
    }
}
