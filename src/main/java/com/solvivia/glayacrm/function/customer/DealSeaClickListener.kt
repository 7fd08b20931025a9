/*
 * Handles taps on the DealSeaPopup menu for one store shown in CustomerDetailActivity, sending
 * each tab to a screen jump or an activity call keyed by entity.data.id. Tab 1 opens signing only
 * after checking the maintaining salesperson's fields. Tab 6 toggles collection based on the
 * activity's ifCollect flag. Tabs 2, 3, 7, 9 and 10 do nothing.
 */
package com.solvivia.glayacrm.function.customer

import android.text.TextUtils
import com.solvivia.glayacrm.dialog.DealSeaPopup
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.function.bind.DeviceBindListActivity
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.response.StoreBean
import com.lxj.xpopup.XPopup

//成交公海
class DealSeaClickListener(var entity: BaseAppEntity<StoreBean>, var activity: CustomerDetailActivity) :
    DealSeaPopup.ClickListenerInterface {
    override fun clickTab1() {
        // The address is a plain concatenation with no separators, so state "A", city "B",
        // district "C" and address "D" give "ABCD".
        val address =
            entity.data.state + entity.data.city + entity.data.district + entity.data.address
        // Each check shows a toast and returns at the first empty or null field. SigningActivity
        // opens only when the salesperson name, account and id are all present.
        if (TextUtils.isEmpty(entity.data.saleUserName)) {
            activity.toast("维护销售为空")
            return
        }
        if (TextUtils.isEmpty(entity.data.saleUserAccount)) {
            activity.toast("维护销售手机号为空")
            return
        }
        if (TextUtils.isEmpty(entity.data.maintainSalesUserId)) {
            activity.toast("维护销售ID为空")
            return
        }
        SigningActivity.jump(
            activity,
            entity.data.name,
            address,
            entity.data.saleUserName,
            entity.data.saleUserAccount,
            entity.data.id,
            entity.data.maintainSalesUserId.toInt()
        )
    }

    override fun clickTab2() {
    }

    override fun clickTab3() {

    }

    override fun clickTab4() {
        OperatonRecordActivity.jump(activity, entity.data.id)
    }

    override fun clickTab5() {
        activity.unBindSeller(entity.data.id)
    }

    override fun clickTab6() {

        // ifCollect is read at tap time. An already collected store needs confirmation in a popup
        // that is destroyed on dismiss and whose listener does the cancel. Otherwise collection
        // happens at once.
        if (activity.ifCollect) {
            XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(
                NoticeDialog(
                    activity,
                    "确认取消关注" + entity.data.name + "商家信息",
                    DealSeaCancelCollectionListener(activity, entity),
                    true,
                    "确认取消"
                )
            ).show()

        } else {
            activity.collection(entity.data.id)
        }
    }

    override fun clickTab7() {

    }

    override fun clickTab8() {
        DeviceBindListActivity.jumpWithStoreId(activity, entity.data.id)
    }

    override fun clickTab9() {

    }

    override fun clickTab10() {

    }
}
