/*
 * Binds each contract record to a list row showing the store name, a coloured status label, the
 * store image, a phone entry, a wrapped row of label chips and the maintaining salesperson. Row
 * events go out through the BtnClick listener that setClick stores in mClicker. Each callback is
 * called with a safe call, so taps do nothing until a listener is set. Chip taps inside the nested
 * TipsGridAdapter are passed on as clicks on the outer row. The phone and customer areas are
 * throttled, so repeated taps within one second reach the listener once.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ContractListBean
import com.solvivia.glayacrm.pictureselector.MyGlideEngine
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.FlowLayoutManager
import com.solvivia.glayacrm.weight.SpacesItemGirdDecoration
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SigningListAdapter(val context: Context) :
    BaseQuickAdapter<ContractListBean, BaseViewHolder>(R.layout.item_signing_list) {
    var mClicker: BtnClick? = null
    override fun convert(helper: BaseViewHolder, item: ContractListBean) {

        helper.setText(R.id.tv_title, item.storeName)

        val tvState: TextView = helper.getView(R.id.tv_bill_state)
        // Status 1 gets its own text colour, and statuses 2 to 5 and 7 share another. A status
        // with no branch leaves tvState's text and colour as they were.
        when (item.status) {
            1 -> {
                tvState.text = "未签署"
                tvState.setTextColor(mContext.getColor(R.color.color_FFFA4901))
            }
            2 -> {
                tvState.text = "已完成"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))
            }
            3 -> {
                tvState.text = "已撤销"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))

            }
            4 -> {
                tvState.text = "已终止"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))

            }
            5 -> {
                tvState.text = "已过期"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))

            }
            7 -> {
                tvState.text = "拒签"
                tvState.setTextColor(mContext.getColor(R.color.color_ff3333))

            }
        }
        val iconUrl = item.storeImage
        val iv: ImageView = helper.getView(R.id.iv_icon)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext, iconUrl, iv)

        // Only a signType of exactly "1" picks the legal person's phone. Any other value, null
        // included, labels and passes on userPhone instead.
        if (item.signType == "1") {
            helper.setText(R.id.tv_phone, "法人电话")
            RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_phone))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    mClicker?.phone(item.legalPersonPhone)
                }
        } else {
            helper.setText(R.id.tv_phone, "经办人电话")
            RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_phone))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    mClicker?.phone(item.userPhone)
                }
        }

        val rv: RecyclerView = helper.getView(R.id.rv_tips)
        val manager = rv.layoutManager
        // The layout manager and spacing decoration are installed only on the first bind of this
        // RecyclerView. A recycled row already has them, and adding the decoration on every bind
        // would attach one more each time.
        if (manager == null) {
            rv.layoutManager = FlowLayoutManager()
            rv.addItemDecoration(SpacesItemGirdDecoration(ScreenUtils.dp2px(context, 6f)))
        }
        // A new chip adapter is built and bound on every bind, so the chips reflect only the
        // current item.
        val adapter = TipsGridAdapter()
        adapter.bindToRecyclerView(rv)
        val labels: MutableList<String> = mutableListOf()
        val orderWay = item.preferentialWay


        val time = "创建时间：${item.createTime}"
        val company = "公司名称：${item.orgName}"

        // Labels are collected in display order. For example, saleType "1", equipmentType "A" and
        // an empty preferentialWay give four chips: sale type, equipment type A, creation time and
        // company name. An empty saleType adds neither the sale chip nor the detail chip.
        if (!TextUtils.isEmpty(item.saleType)) {
            if (item.saleType == "1") {
                labels.add("销售类型：租赁")
                val equipment = "设备类型：${item.equipmentType}"
                if (!TextUtils.isEmpty(item.equipmentType)) {
                    labels.add(equipment)
                }
            } else {
                labels.add("销售类型：清洗剂包月")
                val product = "产品类型：${item.lotionType}"
                if (!TextUtils.isEmpty(item.lotionType)) {
                    labels.add(product)
                }
            }
        }
        // TextUtils.isEmpty returns true for null, so the !! below only runs on a non-null value.
        if (!TextUtils.isEmpty(orderWay)) {
            labels.add(orderWay!!)
        }
        labels.add(time)
        labels.add(company)

        adapter.setNewData(labels)
        // Any chip tap reports the outer row's layoutPosition rather than the chip position, so
        // the whole row acts as one item.
        adapter.setOnItemClickListener { adapter, view, position ->
            mClicker?.itemClick(helper.layoutPosition)
        }

        RxView.clicks(helper.getView<ConstraintLayout>(R.id.cc_customer))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                mClicker?.customer(item.storeId)
            }

        helper.setText(R.id.tv_seller, "维护销售：${item.saleUserName}")

    }

    /**
     * itemClick receives the row position, phone receives the chosen number, and customer receives
     * the item's storeId.
     */
    interface BtnClick {
        fun itemClick(position: Int)
        fun phone(phone: String)
        fun customer(userStoreId: Int)
    }

    fun setClick(listener: BtnClick) {
        mClicker = listener
    }
}
