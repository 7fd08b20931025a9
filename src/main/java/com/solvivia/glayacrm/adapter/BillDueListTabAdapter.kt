/*
 * Binds each collection (repayment) bill to a row with its store, status label, amounts, a
 * flow-laid tag list and two throttled click areas. Row events go to a single BtnClick listener
 * set through setClick. Every bind builds a fresh TipsGridAdapter for the tag RecyclerView and a
 * tag list derived from the bill's fields. It also subscribes new click streams for the customer
 * and phone areas.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.CollectionListBean
import com.solvivia.glayacrm.http.response.PayerInfo
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.FlowLayoutManager
import com.solvivia.glayacrm.weight.SpacesItemGirdDecoration
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 回款列表
 */
class BillDueListTabAdapter(val context: Context) :
    BaseQuickAdapter<CollectionListBean, BaseViewHolder>(R.layout.item_bill_due_list) {

    /**
     * itemClick receives the outer row position, customer receives the store id, and phone
     * receives the bill's payer list.
     */
    interface BtnClick{
        fun itemClick(position: Int)
        fun customer(userStoreId: Int)
        fun phone(payerInfos: List<PayerInfo>)
    }

    /**
     * Every callback is invoked with ?., so events are dropped until setClick is called.
     */
    var mClicker : BtnClick? = null

    fun setClick(listener: BtnClick) {
        mClicker = listener
    }

    override fun convert(helper: BaseViewHolder, item: CollectionListBean) {
        helper.setText(R.id.tv_title,item.storeName)

        // 状态 1已还款，2待还款，3已逾期，4坏账;
        when (item.status) {
            "1" -> {
                helper.getView<TextView>(R.id.tv_bill_state)
                    .also {
                        it.text = "已还款"
                        it.setTextColor(mContext.getColor(R.color.color_ff3333))
                    }
            }
            "2" -> {
                helper.getView<TextView>(R.id.tv_bill_state)
                    .also {
                        it.text = "待还款"
                        it.setTextColor(mContext.getColor(R.color.color_ff3333))
                    }
            }
            "3" -> {
                helper.getView<TextView>(R.id.tv_bill_state)
                    .also {
                        // Overdue bills show their day count, e.g. overdueDays 5 produces "已逾期5天",
                        // in a colour that differs from the other statuses.
                        it.text = "已逾期"+item.overdueDays+"天"
                        it.setTextColor(mContext.getColor(R.color.color_FFFA4901))
                    }

            }
            "4" -> {helper.getView<TextView>(R.id.tv_bill_state)
                .also {
                    it.text = "坏账"
                    it.setTextColor(mContext.getColor(R.color.color_ff3333))
                }
            }

        }
        val imageView = helper.getView<ImageView>(R.id.iv_icon)

        MyGlideEngine.createGlideEngine()
            .loadRoundCornerImage(mContext,item.storeImage, imageView)
        helper.setText(R.id.tv_now_pay,item.billAmount)
        helper.setText(R.id.tv_paid_money_text,item.receivedAmount)
        helper.setText(R.id.tv_unpaid_money,item.uncollectedAmount)

        // 给列表加标签
        val flowRecyclerView = helper.getView<RecyclerView>(R.id.rv_tips)
        // The layout manager and spacing decoration persist on a recycled view; adding the
        // decoration on every bind would stack the spacing again and again.
        if (flowRecyclerView.layoutManager == null) {
            flowRecyclerView.layoutManager = FlowLayoutManager()
            flowRecyclerView.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(context, 6f)))
        }
        val gridAdapter = TipsGridAdapter()
        gridAdapter.bindToRecyclerView(flowRecyclerView)
        val tipslist = mutableListOf<String>()
        // Tags keep a fixed order: period, installment, and payment method in months, then the
        // optional type, deposit and new-customer tags. For example, serialNumber 3 gives "第3期".
        var reiod = "回款周期：${item.collectionStartTime} 至 ${item.collectionEndTime}"
        var per = "第${item.serialNumber}期"
        var payment = "付款方式："+item.paymentMethod+"月"
        // 是否为新客
        val ifNew =item.commissionFlag
        tipslist.add(reiod)
        tipslist.add(per)
        tipslist.add(payment)
        // Only types "1" and "2" add a tag, and any other type adds none.
        if(item.type =="2"){
            tipslist.add("清洁剂包月")
        }else if(item.type =="1"){
            tipslist.add("租赁")
        }
        if(item.lineType =="2"){
            tipslist.add("押金")
        }
        //0首次
        if (ifNew == "0"){
            tipslist.add("新")
        }

        gridAdapter.setNewData(tipslist)
        // A tap on any tag reports the outer row's position, not the tag's index.
        gridAdapter.setOnItemClickListener { adapter, view, position ->
            mClicker?.itemClick(helper.layoutPosition)
        }

       // throttleFirst lets only the first click in each one-second window through; the
       // subscription is made again on every bind.
       RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_customer))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe{
                mClicker?.customer(item.userStoreId)
            }
        RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_phone))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                mClicker?.phone(item.payerInfos)
            }


        // The salesperson label is built by plain string concatenation, so a null name appears as
        // the text "null".
        helper .setText(R.id.tv_seller,"维护销售："+item.maintainSalesUserName)


    }
}
