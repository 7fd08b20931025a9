/*
 * Binds each row of a goods delivery application list from a DeliverGoodsBean and shows the item's
 * details as tags in a nested RecyclerView. convert sets the store and receiver text, maps status
 * to a label, a colour and an optional action button, then builds a fresh TipsAdapter. That
 * adapter's list is detailArr with a type tag placed first. The nested list's layout manager and
 * spacing are set up once per row view and kept across rebinds.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.DeliverGoodsBean
import com.solvivia.glayacrm.http.response.DetailArr
import com.solvivia.glayacrm.utils.ScreenUtils
import com.solvivia.glayacrm.weight.FlowLayoutManager
import com.solvivia.glayacrm.weight.SpacesItemDecoration

class DeliverGoodsListAdapter (val context: Context): BaseQuickAdapter<DeliverGoodsBean, BaseViewHolder>(R.layout.item_deliver_list) {
    private lateinit var mAdapter: TipsAdapter

    override fun convert(helper: BaseViewHolder, item: DeliverGoodsBean) {

        helper.setText(R.id.tv_title, item.storeName)
        helper.setText(R.id.tv_name, "收货人:"+item.receivingLinkName+"  "+item.receivingLinkPhone)
        val tv_edit_apply = helper.getView<TextView>(R.id.tv_edit_apply)
        val tv_state = helper.getView<TextView>(R.id.tv_state)
        // Status 1 offers withdrawing the request and 3 offers re-editing, both through
        // tv_edit_apply; 2 and 4 hide it, and no click listener is attached here.
        when(item.status){
            //状态 1申请中,2已同意，3已拒绝，4已取消
            1->{
                tv_state.text = "申请中"
                tv_state.setTextColor(mContext.getColor(R.color.colorPrimary))
                tv_edit_apply.text = "撤销申请"
                tv_edit_apply.visibility = View.VISIBLE
            }
            2->{
                tv_state.text = "已同意"
                tv_state.setTextColor(mContext.getColor(R.color.color_ff3333))
                tv_edit_apply.visibility = View.GONE
            }
            3->{
                tv_state.text = "已拒绝"
                tv_state.setTextColor(mContext.getColor(R.color.color_DA3532))
                tv_edit_apply.text = "重新编辑"
                tv_edit_apply.visibility = View.VISIBLE
            }
            4->{
                tv_state.text = "已取消"
                tv_state.setTextColor(mContext.getColor(R.color.color_ff3333))
                tv_edit_apply.visibility = View.GONE
            }
        }
        val rvNotice = helper.getView<RecyclerView>(R.id.rv_notice)
        mAdapter = TipsAdapter()
        // A recycled row already has its layout manager, so this guard stops FlowLayoutManager and
        // the 6 dp spacing from being added again; decorations would otherwise stack and widen the
        // gaps on each rebind.
        if (rvNotice.getLayoutManager() == null) {
            rvNotice.setLayoutManager(FlowLayoutManager())
            rvNotice.setAdapter(mAdapter)
            rvNotice.addItemDecoration(SpacesItemDecoration(ScreenUtils.dp2px(mContext, 6f)))
        }
        // Runs on every bind so that a recycled row switches to the adapter created for this item.
        rvNotice.setAdapter(mAdapter)
        // Copy so that rebinding the same item does not prepend the type tag again
        val tips = item.detailArr.toMutableList()
        //申请类型 1 机器  2 赠送  3 不收费  4 收费
        when(item.type){
            1->{
                tips.add(0,DetailArr("机器",0,"0"))
            }
            2->{
                tips.add(0,DetailArr("赠送",0,"0"))
            }
            3->{
                tips.add(0,DetailArr("不收费",0,"0"))
            }
            4->{
                tips.add(0,DetailArr("收费",0,"0"))
            }
        }
        mAdapter.setNewData(tips)
    }
}
