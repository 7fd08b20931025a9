/*
 * Binds HighSeaCusomerBean customer rows: name, address, a round-corner image, collected state,
 * and labels derived from the levels, type and status code strings. Three action areas and the
 * collect icon send throttled clicks to an ItemViewClick listener. The status value sets the third
 * button's text and icon, and it also decides whether that button's click goes to onClick or to
 * onDoMoreClick. isPermission shows or hides all three action areas together.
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

class MyCollectionAdapter(val context: Context) :
    BaseQuickAdapter<HighSeaCusomerBean, BaseViewHolder>(R.layout.item_high_sea) {
    /**
     * Every click handler reads this field when the click happens, so clicks before setViewClick
     * is called are dropped.
     */
    private var mClicker: ItemViewClick? = null
    override fun convert(helper: BaseViewHolder, item: HighSeaCusomerBean) {
        helper.getView<TextView>(R.id.tv_customer_name).text =item.name
        helper.setText(R.id.tv_address,item.address)
        helper.setText(R.id.tv_address,item.address)
        // The collect icon is set only from item.collected, so it changes on screen only when the
        // bean changes and the row is bound again.
        if (item.collected) {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collected)
        } else {
            helper.getView<ImageView>(R.id.iv_collect).setImageResource(R.drawable.icon_collect)
        }

        val userIcon = helper.getView<ImageView>(R.id.iv_icon)
        // The image loader is given the base adapter's mContext, not the context constructor
        // property.
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, item.image, userIcon)

        //客户规模（0小型1中型2大型）
        if (TextUtils.isEmpty(item.levels)) {
            helper.setText(R.id.tv_notice2, "未设置")
        } else {

        // Codes other than "0", "1" and "2" show "未设置" too.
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

        // As with levels, type codes other than "1" to "3" show "未设置".
        if (TextUtils.isEmpty(item.type)) {
            helper.setText(R.id.tv_notice1, "未设置")
        } else {
        //经营模式（1连锁2自营3加盟）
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

        val ll_collect = helper.getView<LinearLayoutCompat>(R.id.ll_collect)
        val ll_call = helper.getView<LinearLayoutCompat>(R.id.ll_call)
        val ll_record = helper.getView<LinearLayoutCompat>(R.id.ll_record)

        // throttleFirst(1, SECONDS) passes the first click and drops any further clicks within the
        // next second, so a quick double tap reaches the listener once.
        RxView.clicks(ll_record)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (mClicker != null) {
                    mClicker!!.onRecordClick(item)
                }
            }


        RxView.clicks(helper.getView<ImageView>(R.id.iv_collect))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (mClicker != null) {
                    mClicker!!.onCollectClick(item)
                }
            }

        RxView.clicks(ll_call)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (mClicker != null) {
                    mClicker!!.callPhone(item)
                }
            }

        // Statuses "1" and "2" make the third button "更多操作" and route it to onDoMoreClick(item).
        // Statuses "0", "3", "4" and every other value show "领取客户" and route to onClick. For
        // example, status "3" sets tv_notice3 to "客户回访" and calls onClick.
        if (item.status == "0") {
            helper.setText(R.id.tv_notice3, "陌拜")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(ll_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mClicker != null) {
                        // layoutPosition is read when the click arrives, which gives the row's
                        // position at that moment rather than at bind time.
                        mClicker!!.onClick(
                            item.name,
                            item.id,item.collected,item,helper!!.layoutPosition
                        )
                    }
                }
        } else if (item.status == "1") {
            helper.setText(R.id.tv_notice3, "约访")
            helper.setText(R.id.tv_3, "更多操作")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_more_do)
            RxView.clicks(ll_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mClicker != null) {
                        // In these stages only the item is passed, with no name, id or position.
                        mClicker!!.onDoMoreClick(
                            item
                        )
                    }
                }
        } else if (item.status == "2") {
            helper.setText(R.id.tv_notice3, "商务谈判")
            helper.setText(R.id.tv_3, "更多操作")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_more_do)

            RxView.clicks(ll_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mClicker != null) {
                        mClicker!!.onDoMoreClick(
                            item
                        )
                    }
                }
        } else if (item.status == "3") {
            helper.setText(R.id.tv_notice3, "客户回访")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(ll_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mClicker != null) {
                        mClicker!!.onClick(
                            item.name,
                            item.id,item.collected,item,helper!!.layoutPosition
                        )
                    }
                }
        } else if (item.status == "4") {
            helper.setText(R.id.tv_notice3, "签订合同")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(ll_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mClicker != null) {
                        mClicker!!.onClick(item.name, item.id,item.collected,item,helper!!.layoutPosition)

                    }
                }
        } else {
            // A null status fails every == comparison above and lands here, as does any unknown
            // code.
            helper.setText(R.id.tv_notice3, "未设置")
            helper.setText(R.id.tv_3, "领取客户")
            helper.getView<ImageView>(R.id.iv_3).setImageResource(R.drawable.icon_record)
            RxView.clicks(ll_collect)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (mClicker != null) {
                        mClicker!!.onClick(item.name, item.id,item.collected,item,helper!!.layoutPosition)
                    }
                }

        }

        // GONE takes the three areas out of the layout entirely, but the collect icon stays
        // visible whatever the permission value.
        if (item.isPermission)
        {
            ll_collect.visibility = View.VISIBLE
            ll_call.visibility = View.VISIBLE
            ll_record.visibility = View.VISIBLE
        }else{
            ll_collect.visibility = View.GONE
            ll_call.visibility = View.GONE
            ll_record.visibility = View.GONE
        }


    }

    /**
     * Because handlers read mClicker at click time, replacing the listener redirects clicks from
     * rows that were bound earlier as well.
     */
    fun setViewClick(listener: ItemViewClick) {
        mClicker = listener
    }
}
