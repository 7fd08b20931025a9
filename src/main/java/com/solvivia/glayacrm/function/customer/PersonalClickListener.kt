/*
 * Handles taps on the PersionalPopup menu for one store in CustomerDetailActivity. Tab 1 starts
 * signing, tab 3 shows operation records, tab 4 unbinds the seller, tab 5 toggles collection and
 * tab 7 opens visit records. Tabs 2 and 6 do nothing. Every action uses data from the same
 * entity.data store bean.
 */
package com.solvivia.glayacrm.function.customer

import android.text.TextUtils
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.dialog.PersionalPopup
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.function.signing.SigningActivity
import com.solvivia.glayacrm.function.visit.VisitRecordActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.response.StoreBean
import com.lxj.xpopup.XPopup

class PersonalClickListener(var entity: BaseAppEntity<StoreBean>, var activity: CustomerDetailActivity) :
    PersionalPopup.ClickListenerInterface {
    override fun clickTab1() {
        // The parts are joined with no separator, so state "A", city "B", district "C" and address
        // "D" give "ABCD".
        val address =
            entity.data.state + entity.data.city + entity.data.district + entity.data.address
        // The checks run in order and stop at the first empty or null field with a toast, so the
        // signing screen never opens with a missing salesperson name, account or id.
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
        OperatonRecordActivity.jump(activity, entity.data.id)
    }

    override fun clickTab4() {

        activity.unBindSeller(entity.data.id)
    }

    override fun clickTab5() {

        // When the store is already collected, a confirm popup runs CancelCollectionListener on
        // confirm. Otherwise collection is requested immediately.
        if (activity.ifCollect) {
            XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(
                NoticeDialog(
                    activity,
                    "确认取消关注" + entity.data.name + "商家信息",
                    CancelCollectionListener(activity, entity),
                    true,
                    "确认取消"
                )
            ).show()

        } else {
            activity.collection(entity.data.id)
        }
    }

    override fun clickTab6() {

    }

    override fun clickTab7() {
        // Visit records need both the store name and its id.
        VisitRecordActivity.jump(activity, entity.data.name, entity.data.id)
    }


}
