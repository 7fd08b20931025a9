package com.solvivia.glayacrm.function.customer

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.glayacrm.AppTest
import com.solvivia.glayacrm.listRow
import com.solvivia.glayacrm.R
import org.robolectric.shadows.ShadowAlertDialog

/** The shown view with this id that was laid out last (a popup's view before the screen's own). */
@Suppress("UNCHECKED_CAST")
fun <T : View> top(a: Activity, id: Int): T {
    fun all(v: View): List<View> = (if (v.id == id && v.isShown) listOf(v) else emptyList()) +
        if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    return all(a.window.decorView).last() as T
}

/** Types the text and presses the keyboard's search key. */
fun AppTest.search(et: EditText, text: String) {
    et.setText(text)
    et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    idle()
}

/** Taps the entry with this label in the open menu popup (rv_more). */
fun AppTest.menu(a: Activity, label: String) {
    val rv = top<RecyclerView>(a, R.id.rv_more)
    tap(listRow(rv, (rv.adapter as BaseQuickAdapter<*, *>).data.indexOf(label)))
}

/** In the open city picker, turns the province wheel to [province] (its first city and district) and confirms. */
fun AppTest.pickArea(province: Int) {
    val d = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
    fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }
    pickers(d.window!!.decorView)[0].value = province
    tap(d.getButton(DialogInterface.BUTTON_POSITIVE))
}

/** The customer's field in the backend stand-in. */
fun AppTest.customer(id: Int, field: String): String? = server.store().customer(id).get(field)?.asString

/** The rows a BaseQuickAdapter list holds. */
fun rows(rv: RecyclerView): List<*> = (rv.adapter as BaseQuickAdapter<*, *>).data
