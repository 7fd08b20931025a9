/*
 * Binds one customer row in a list: name, address, collected icon, financing tag, rounded image
 * and three tags derived from the status, levels and type codes. It also wires throttled click
 * streams on the row's action areas to an ItemAllCustomerViewClick listener. The listener lives in
 * a single field set through setViewClick. Status picks which listener method ll_collect reaches
 * and, for "1", what ll_record does. isPermission decides whether the three action areas are
 * visible and whether the collect icon and call area reach the listener.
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
import com.solvivia.glayacrm.interfaces.ItemAllCustomerViewClick
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class AllCustomerAdapter(val context: Context) : BaseQuickAdapter<HighSeaCusomerBean, BaseViewHolder>(R.layout.item_high_sea) {
    /**
     * Receives every row action. It stays null until setViewClick, and every handler calls it with
     * ?., so taps made before then are dropped.
     */
    private var mClicker: ItemAllCustomerViewClick? = null

    /**
     * Called by BaseQuickAdapter each time a row is bound or rebound, so every step below must
     * fully reset views that a recycled row may carry from another item.
     */
    override fun convert(helper: BaseViewHolder, item: HighSeaCusomerBean) {
        helper.getView<TextView>(R.id.tv_customer_name).text = item.name
        helper.setText(R.id.tv_address, item.address)
        helper.setText(R.id.tv_address, item.address)

        if (item.collected) {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collected)
        } else {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collect)
        }
        if (item.isFinancing) {
            helper.setText(R.id.tv_notice0, "融资")
            helper.getView<TextView>(R.id.tv_notice0).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_notice0).visibility = View.GONE
        }
        val view = helper.getView<ImageView>(R.id.iv_icon)
        // Uses the base class's mContext rather than the context constructor property.
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, view)
        val view1 = helper.getView<LinearLayoutCompat>(R.id.ll_record)
        val view2 = helper.getView<LinearLayoutCompat>(R.id.ll_collect)
        val view3 = helper.getView<LinearLayoutCompat>(R.id.ll_call)
        // Default ll_record action; throttleFirst passes only the first tap in each one-second
        // window, and status "1" binds ll_record again further down.
        RxView.clicks(view1).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mClicker?.onRecordClick(item)
        }
        val view5 = helper.getView<ImageView>(R.id.iv_collect)

        // status decides the tag text and what the ll_collect action does; only "1" changes ll_record
        helper.setText(R.id.tv_tab2, "拜访记录")
        helper.setImageResource(R.id.iv_tab2, R.drawable.icon_visit_record_more)
        // Example: status "2" sets its tag text and the more-actions label and icon, and routes
        // ll_collect to onDoMoreClick. "0", "3", "4" and any other value route ll_collect to
        // onClick instead. In that case helper.layoutPosition is read inside the lambda, so it is
        // the row's position at tap time.
        if (item.status == "0") {
            helper.setText(R.id.tv_notice3, "陌拜")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onClick(item.name, item.id,
                        item.collected, item, helper.layoutPosition)
            }
        } else if (item.status == "1") {
            helper.setText(R.id.tv_notice3, "约访")
            helper.setText(R.id.tv_3, "更多操作")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_more_do)
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onDoMoreClick(item)
            }
            // Only status "1" overrides the default visit-record label and icon set just above the
            // chain and rebinds ll_record to onSigningClick.
            helper.setText(R.id.tv_tab2, "线上签约")
            helper.setImageResource(R.id.iv_tab2, R.drawable.icon_online)
            RxView.clicks(view1).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onSigningClick(item)
            }
        } else if (item.status == "2") {
            helper.setText(R.id.tv_notice3, "商务谈判")
            helper.setText(R.id.tv_3, "更多操作")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_more_do)
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onDoMoreClick(item)
            }
        } else if (item.status == "3") {
            helper.setText(R.id.tv_notice3, "客户回访")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onClick(item.name, item.id,
                        item.collected, item, helper.layoutPosition)
            }
        } else if (item.status == "4") {
            helper.setText(R.id.tv_notice3, "签订合同")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onClick(item.name, item.id,
                        item.collected, item, helper.layoutPosition)
            }
        } else { //未设置
            helper.setText(R.id.tv_notice3, "未设置")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onClick(item.name, item.id,
                        item.collected, item, helper.layoutPosition)
            }
        }
        // With permission, the collect icon and the call area report to the listener.
        if (item.isPermission) {
            view3.visibility = View.VISIBLE
            view2.visibility = View.VISIBLE
            view1.visibility = View.VISIBLE
            RxView.clicks(view5).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.onCollectClick(item)
            }
            RxView.clicks(view3).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                mClicker?.callPhone(item)
            }
        } else {
            // The visibility set here is overridden by the block at the end of convert.
            view3.visibility = View.INVISIBLE
            view2.visibility = View.INVISIBLE
            view1.visibility = View.INVISIBLE
            // Without permission, the collect icon, the call area and ll_collect get subscriptions
            // with empty bodies, so taps on them call no listener method.
            RxView.clicks(view5).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            }
            RxView.clicks(view3).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            }
            RxView.clicks(view2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            }
        }

        // TextUtils.isEmpty treats null and "" alike. Both show the unset label, as does any
        // levels value other than "0", "1" or "2".
        if(TextUtils.isEmpty(item.levels)){
            helper.setText(R.id.tv_notice2,"未设置")
        }else {
            when (item.levels) {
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

        // Same mapping scheme for type: only "1", "2" and "3" have labels; null, empty and other
        // codes show the unset text.
        if(TextUtils.isEmpty(item.type)){
            helper.setText(R.id.tv_notice1,"未设置")
        }else {
            when (item.type) {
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

        // This block runs last, so its visibility wins. Rows without permission end with all three
        // action areas GONE, collapsing their space.
        if (item.isPermission) {
            view2.visibility = View.VISIBLE
            view3.visibility = View.VISIBLE
            view1.visibility = View.VISIBLE
        } else {
            view2.visibility = View.GONE
            view3.visibility = View.GONE
            view1.visibility = View.GONE
        }
    }

    /**
     * Keeps a single listener, and a later call replaces it. Handlers read mClicker when tapped,
     * so rows bound earlier also use the new listener.
     */
    fun setViewClick(listener: ItemAllCustomerViewClick) {
        mClicker = listener
    }

}
