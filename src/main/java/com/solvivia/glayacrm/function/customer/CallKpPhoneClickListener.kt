/*
 * Handles the two buttons of a KpTellDialog for one phone number that is passed in from the
 * customer detail screen. One button copies the number to the system clipboard and shows a toast.
 * The other asks for the CALL_PHONE permission through XXPermissions before dialing.
 */
package com.solvivia.glayacrm.function.customer

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import com.solvivia.glayacrm.dialog.KpTellDialog
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.utils.PhoneUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * kptell dialog
 *
 */
class CallKpPhoneClickListener(private val activity: CustomerDetailActivity, private val phone: String): KpTellDialog.ClickListenerInterface {
    override fun doBillClick() {
        val clipboard = activity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", phone))
        activity.toast("号码复制成功")
    }

    /**
     * The number is dialed only in onGranted. On denial the user is sent to the permission
     * settings page instead, and any exception from opening that page is printed, not rethrown.
     */
    override fun doCustomerClick() {
        XXPermissions.with(activity)
            .permission(Manifest.permission.CALL_PHONE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The call is started with the application instance, not the activity.
                    PhoneUtils.TelWithPhone(SolviviaApplication.instance(), phone)
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    try {
                        XXPermissions.startPermissionActivity(activity, permissions)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
    }
}
