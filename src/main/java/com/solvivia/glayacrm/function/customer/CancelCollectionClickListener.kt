/*
 * Confirming the NoticeDialog makes the customer detail activity cancel the collection whose id is
 * in the stored response's data. Cancelling runs no code here.
 */
package com.solvivia.glayacrm.function.customer

import com.solvivia.glayacrm.dialog.NoticeDialog
import com.solvivia.glayacrm.http.bean.requestparams.BaseAppEntity
import com.solvivia.glayacrm.http.response.StoreBean

class CancelCollectionClickListener(
    private val activity: CustomerDetailActivity,
    private val t: BaseAppEntity<StoreBean>)
    :
    NoticeDialog.ClickListenerInterface {
    override fun doConfirm() {
        activity.cancelCollection(t.data.id)
    }

    override fun doCancel() {
    }
}
