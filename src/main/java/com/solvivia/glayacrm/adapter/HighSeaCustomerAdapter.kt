/*
 * Binds each public-pool customer bean to one item_high_sea row and routes row taps to a single
 * ItemViewClick listener. convert fills in the name, address and image, then turns the bean's code
 * strings for size, type, financing and sales stage into display labels, with a not-set label for
 * empty or unknown codes. Four tap targets are wrapped with RxView and throttleFirst, and each one
 * forwards the bound bean to the listener stored by setViewClick. The listener is read when a tap
 * fires, so it can be set after rows are bound; taps while it is null are dropped.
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

class HighSeaCustomerAdapter(val context: Context) :
    BaseQuickAdapter<HighSeaCusomerBean, BaseViewHolder>(R.layout.item_high_sea) {


    /**
     * Null until setViewClick is called; every callback goes through a safe call, so taps before
     * then do nothing.
     */
    private var mClicker: ItemViewClick? = null
    override fun convert(helper: BaseViewHolder, item: HighSeaCusomerBean) {
        val name = helper.getView<TextView>(R.id.tv_customer_name)
        name.text = item.name
        helper.setText(R.id.tv_address, item.address)
        helper.setText(R.id.tv_address, item.address)
        // Both branches set an icon, so a recycled row never keeps the previous customer's
        // collected state.
        if (item.collected) {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collected)
        } else {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collect)
        }
        val iv_icon = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, iv_icon)
        // Size code: for example "1" shows the 6-20 medium band, while empty, null or unrecognised
        // codes show the not-set label.
        if (TextUtils.isEmpty(item.levels)) {
            helper.setText(R.id.tv_notice2, "未设置")
        } else {
            when (item!!.levels) {
                "0" -> {
                    helper.setText(R.id.tv_notice2, "0-5家小型")
                }
                "1" -> {
                    helper.setText(R.id.tv_notice2, "6-20家中型")
                }
                "2" -> {
                    helper.setText(R.id.tv_notice2, "20家以上")
                }
                else -> helper.setText(R.id.tv_notice2, "未设置")
            }
        }

        // Type codes start at "1", unlike the size codes, which start at "0"; any other value
        // shows the not-set label.
        if (TextUtils.isEmpty(item.type)) {
            helper.setText(R.id.tv_notice1, "未设置")
        } else {
            when (item!!.type) {
                "1" -> {
                    helper.setText(R.id.tv_notice1, "连锁")
                }
                "2" -> {
                    helper.setText(R.id.tv_notice1, "自营")
                }
                "3" -> {
                    helper.setText(R.id.tv_notice1, "加盟")
                }
                else -> helper.setText(R.id.tv_notice1, "未设置")
            }
        }
        // The financing tag uses GONE rather than INVISIBLE, so it takes no space when the flag is
        // false.
        if (item.isFinancing) {
            helper.setText(R.id.tv_notice0, "融资")
            helper.getView<TextView>(R.id.tv_notice0).setVisibility(View.VISIBLE)
        } else {
            helper.getView<TextView>(R.id.tv_notice0).setVisibility(View.GONE)
        }


        var ll_collect = helper.getView<LinearLayoutCompat>(R.id.ll_collect)
        var ll_call = helper.getView<LinearLayoutCompat>(R.id.ll_call)
        var ll_record = helper.getView<LinearLayoutCompat>(R.id.ll_record)


        RxView.clicks(ll_collect)
            .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
            .subscribe {
                // layoutPosition is read when the tap fires, so it gives the row's current
                // position rather than its position at bind time.
                mClicker?.onClick(item!!.name, item!!.id, item!!.collected, item!!, helper.layoutPosition)
            }

        RxView.clicks(helper.getView<ImageView>(R.id.iv_collect))
            .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
            .subscribe {
                mClicker?.onCollectClick( item!!)
            }

        RxView.clicks(ll_call)
            .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
            .subscribe {
                mClicker?.callPhone(item!!)
            }
        RxView.clicks(ll_record)
            .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内只允许点击1次
            .subscribe {
                mClicker?.onRecordClick(item!!)
            }
        // Sales stage codes "0" to "4" each map to a stage label; any other value shows the
        // not-set label.
        if (item.status.equals("0")) {
            helper.setText(R.id.tv_notice3, "陌拜")
        } else if (item.status.equals("1")) {
            helper.setText(R.id.tv_notice3, "约访")
        } else if (item.status.equals("2")) {
            helper.setText(R.id.tv_notice3, "商务谈判")
        } else if (item.status.equals("3")) {
            helper.setText(R.id.tv_notice3, "客户回访")
        } else if (item.status.equals("4")) {
            helper.setText(R.id.tv_notice3, "签订合同")
        } else {
            helper.setText(R.id.tv_notice3, "未设置")
        }
    }


    fun setViewClick(listener: ItemViewClick) {
        this.mClicker = listener
    }


}
