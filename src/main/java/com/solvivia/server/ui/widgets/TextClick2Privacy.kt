/*
 * Clickable text span that, when tapped, hands one fixed page address to
 * WebViewActivity.JumpToWeb.
 */
package com.solvivia.server.ui.widgets

import android.text.style.ClickableSpan
import android.view.View
import com.solvivia.glayacrm.webview.WebViewActivity

class TextClick2Privacy : ClickableSpan() {
    override fun onClick(widget: View) {
        // The context comes from the tapped view, so the span keeps no state of its own.
        WebViewActivity.JumpToWeb(
            widget.context
            , "https://www.appvendor.example/resource/app_privacy_crm.html"
        )
    }
}
