/*
 * NoticeDialog handler for the high-sea menu: confirming calls
 * CustomerDetailActivity.cancelCollection with the store id from entity.data, and cancelling does
 * nothing.
 */
package com.solvivia.glayacrm.function.customer

import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.response.StoreBean

class HighSeaCancelCollectionListener(var activity: CustomerDetailActivity,var entity: BaseAppEntity<StoreBean>):
    NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.cancelCollection(entity.data.id)
    }

    override fun doCancel() {

    }

}
