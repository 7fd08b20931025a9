/*
 * Clickable text span that, when tapped, hands one fixed plain-http page address to
 * WebViewActivity.JumpToWeb.
 */
package com.solvivia.server.ui.widgets

import android.text.style.ClickableSpan
import android.view.View
import com.solvivia.glayacrm.webview.WebViewActivity

class TextClick2User : ClickableSpan() {
    override fun onClick(widget: View) {
        // The context is read from the clicked widget on each tap rather than stored in the span.
        WebViewActivity.JumpToWeb(
            widget.context
            , "http://203.0.113.10/resource/app_agreement_crm.html"
        )
    }
}
