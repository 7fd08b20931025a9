/*
 * Binds each ProductListBean row of a product picking list. The selection icon and the price
 * field's background follow item.select. A quantity counter edits item.buyQty on the bound bean in
 * place, so the adapter's data holds the counts the user set. Taps on the price field, and minus
 * presses at a count of 1, go out to the AdapterClick listener, so setViewClick must be called
 * before those taps have any effect.
 */
package com.solvivia.glayacrm.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.http.response.ProductListBean

class MetailSinenceAdapter(val context: Context) :
    BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.item_metail_adapter)
{
    /**
     * Null until setViewClick is called, and both callbacks check it first, so taps before then do
     * nothing.
     */
    private var mClicker: AdapterClick? = null

    override fun convert(helper: BaseViewHolder, item: ProductListBean) {
        val iv_check = helper.getView<ImageView>(R.id.iv_check)
        var et_price = helper.getView<TextView>(R.id.et_price)
        // The single flag item.select sets both the check icon and the price background, so the
        // two always change together.
        if (item.select) {
            iv_check.setImageResource(R.drawable.icon_metail_selected)
            et_price.setBackgroundResource(R.drawable.bg_2dp_blue_solid)
        } else {
            iv_check.setImageResource(R.drawable.icon_metail_unselect)
            et_price.setBackgroundResource(R.drawable.bg_2dp_ccc_solid)
        }
        // TextUtils.isEmpty is true for null or zero length, and such a quantity is written back
        // to the bean as "1", so the counter starts at 1 and later reads of buyQty see that value
        // too.
        if (TextUtils.isEmpty(item.buyQty)){
            item.buyQty = "1"
        }
        helper.setText(R.id.tv_title,item.name)
        helper.setText(R.id.tv_price,"原价(元)："+item.shopPrice)

        var iv_add = helper.getView<ImageView>(R.id.iv_add)
        var iv_min = helper.getView<ImageView>(R.id.iv_min)
        var tv_count = helper.getView<TextView>(R.id.tv_count)
        helper.getView<TextView>(R.id.et_price)
        tv_count!!.text = item.buyQty
        // Reads the shown count, adds one, and stores the result in item.buyQty, so "3" becomes
        // "4" both on screen and in the bean.
        iv_add.setOnClickListener(View.OnClickListener {
            tv_count!!.text =
                (tv_count!!.text.toString().toInt() + 1).toString()
            item.buyQty = tv_count!!.text.toString() + ""
        })
        // Minus never goes below 1: "2" becomes "1", but at "1" the count stays and toast() is
        // called on the listener instead.
        iv_min.setOnClickListener(View.OnClickListener {
            if (tv_count!!
                    .text.toString().toInt() > 1
            ) {
                tv_count!!.text =
                    (tv_count!!.text.toString().toInt() - 1).toString()
                item.buyQty = tv_count!!.text.toString() + ""
            } else {
                if (mClicker != null)
                {
                    mClicker!!.toast()
                }
            }
        })

        // A null or empty buyUnitPrice sets the field to empty text, so a reused row does not keep
        // the previous item's price.
        if (!TextUtils.isEmpty(item.buyUnitPrice))
        {
            helper.setText(R.id.et_price,item.buyUnitPrice)
        }else{
            helper.setText(R.id.et_price,"")
        }

        // helper.layoutPosition is read when the tap happens, so editPrice receives the row's
        // position at that moment.
        et_price.setOnClickListener({

            if (mClicker != null)
            {
                mClicker!!.editPrice(helper.layoutPosition)
            }

        })

    }

    fun setViewClick(listener: AdapterClick) {
        mClicker = listener
    }

    /**
     * The host implements this: editPrice gets the position of the row whose price field was
     * tapped, and toast is called for a minus press at a count of 1.
     */
    interface AdapterClick {
        fun editPrice(position: Int)
        fun toast()
    }
}
