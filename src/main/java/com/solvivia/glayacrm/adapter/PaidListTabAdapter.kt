/*
 * Binds each paid-bill record to a card that shows the store name, a rounded store image, the
 * amount and the maintaining salesperson. The card also holds a nested flow-laid-out list of tag
 * strings built from the record's fields. Taps on a tag, the customer area or the phone area go to
 * whatever BtnClick was registered through setClick. The two area taps pass through a one-second
 * throttleFirst, so repeat taps within that second are dropped. mClicker is read with a safe call
 * at tap time, so the listener may be set before or after binding, and nothing is reported while
 * it is null.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.PaidLisetBean
import com.solvivia.glayacrm.http.response.PayerInfo
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.FlowLayoutManager
import com.solvivia.glayacrm.weight.SpacesItemGirdDecoration
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class PaidListTabAdapter(val context: Context) :
    BaseQuickAdapter<PaidLisetBean, BaseViewHolder>(R.layout.item_paid_bill_list) {

    var mClicker: BtnClick? = null

    override fun convert(helper: BaseViewHolder, item: PaidLisetBean) {
        helper.setText(R.id.tv_title, item.userStoreName)
        //商家头像
        val userName = helper.getView<ImageView>(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(
            mContext,
            item.storeImage, userName
        )
        // The amount is shown as the yuan sign followed by writeOffAmount, so 120.5 renders as
        // "￥120.5".
        helper.setText(R.id.tv_money, "￥" + item.writeOffAmount)
        val rvTips = helper.getView<RecyclerView>(R.id.rv_tips)
        //布局管理器
        if (rvTips.layoutManager == null) {
            rvTips.layoutManager = FlowLayoutManager()
            rvTips.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(context, 6f)))
        }
        //类别标签
        val typeAdapter = TipsGridAdapter()
        typeAdapter.bindToRecyclerView(rvTips)
        // Tags always start with collection period, installment number and payment method.
        // Optional tags follow in this order: contract type, deposit, new. For example, type "1",
        // lineType "2" and commissionFlag "0" give six tags ending with rental, deposit and new,
        // while a type other than "1" or "2" adds no type tag.
        val nowLineDatas: MutableList<String> = ArrayList()
        val pickupTime =
            "回款周期：" + item.collectionStartTime + " 至 " + item.collectionEndTime
        val area = "第" + item.serialNumber + "期"
        val isNew = item.commissionFlag
        val payWay = "付款方式：" + item.paymentMethod + "月"
        nowLineDatas.add(pickupTime)
        nowLineDatas.add(area)
        nowLineDatas.add(payWay)
        if (item.type == "2") {
            nowLineDatas.add("清洁剂包月")
        } else if (item.type == "1") {
            nowLineDatas.add("租赁")
        }
        if (item.lineType == "2") {
            nowLineDatas.add("押金")
        }
        if (isNew == "0") {
            nowLineDatas.add("新")
        }

        typeAdapter.setNewData(nowLineDatas)
        // Any tag tap reports the outer row's layoutPosition, not the index of the tag that was
        // tapped.
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            mClicker?.itemClick(helper.layoutPosition)
        }
        RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_customer))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mClicker?.customer(item.userStoreId) }
        RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_phone))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { mClicker?.phone(item.payerInfos.toMutableList()) }
        helper.setText(R.id.tv_seller, "维护销售：" + item.maintainSalesUserName)
    }

    fun setClick(listener: BtnClick) {
        mClicker = listener
    }

    /**
     * The host implements these callbacks: itemClick receives the row position, customer the store
     * id, and phone the payer list.
     */
    interface BtnClick {
        fun itemClick(position: Int)

        fun customer(userStoreId: Int)

        fun phone(payerInfos: MutableList<PayerInfo>)
    }
}
