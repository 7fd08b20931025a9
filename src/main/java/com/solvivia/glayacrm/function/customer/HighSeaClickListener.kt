/*
 * Routes taps from the HighSeaPopup menu for one store. Tab 1 binds a seller, tab 2 toggles
 * collection, tab 4 opens the operation record screen and tab 3 does nothing. Every action passes
 * entity.data.id.
 */
package com.solvivia.glayacrm.function.customer

import com.solvivia.glayacrm.dialog.HighSeaPopup
import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.function.operationrecord.OperatonRecordActivity
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.response.StoreBean
import com.lxj.xpopup.XPopup

class HighSeaClickListener(var activity: CustomerDetailActivity,var entity:BaseAppEntity<StoreBean>) :
    HighSeaPopup.ClickListenerInterface {


    override fun clickTab1() {

        activity.bindSeller(entity.data.id)
    }

    override fun clickTab2() {

        // Uncollecting must go through the confirm dialog, where HighSeaCancelCollectionListener
        // makes the call. Collecting is done directly, with no prompt.
        if (activity.ifCollect) {
            XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(
                NoticeDialog(
                    activity,
                    "确认取消关注" + entity.data.name + "商家信息",
                    HighSeaCancelCollectionListener(activity, entity),
                    true,
                    "确认取消"
                )
            ).show()

        } else {
            activity.collection(entity.data.id)
        }
    }

    override fun clickTab3() {

    }

    override fun clickTab4() {
        OperatonRecordActivity.jump(activity,entity.data.id)
    }


}
