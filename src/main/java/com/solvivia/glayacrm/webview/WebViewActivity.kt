/*
 * Shows either a web page from the "url" extra or an HTML string from the "text" extra under a
 * title bar. When both are present, "text" wins. The companion functions build the launching
 * intents. init() inflates the layout into the lateinit binding, so it must run before the other
 * overrides, which read that binding. Without a "title" extra, the bar shows the page's own title.
 * The back arrow and the hardware back key both step back through the WebView history before they
 * leave the screen.
 */
package com.solvivia.glayacrm.webview

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.solvivia.glayacrm.databinding.ActivityWebViewBinding
import com.solvivia.glayacrm.function.base.BaseActivity
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.util.concurrent.TimeUnit

/**
 * 网页：打开一个地址（"url"），或把一段 HTML 文本（"text"）显示出来；"title" 缺省时用网页自己的标题
 */
class WebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityWebViewBinding

    companion object {
        /**
         * Only "url" is set here, so the bar will follow the page's title.
         */
        fun JumpToWeb(mContext: Context, url: String) {
            mContext.startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("url", url))
        }

        /**
         * If text is null, onLoad takes the url branch, and with no "url" extra it loads an empty
         * string.
         */
        fun JumpToWebByText(mContext: Context, text: String?) {
            mContext.startActivity(Intent(mContext, WebViewActivity::class.java).putExtra("text", text))
        }

        fun JumpToWebWithTitle(mContext: Context, url: String, title: String) {
            mContext.startActivity(Intent(mContext, WebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title))
        }
    }

    override fun init() {
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // The title is read once here. The chrome client's closure checks this value, so an
        // explicit title is never replaced by the page title.
        val title = intent.getStringExtra("title")
        binding.topBg.title.text = title
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                if (title == null) binding.topBg.title.text = pageTitle
            }
        }
    }

    override fun setListener() {
        // throttleFirst ignores further taps for 100 ms after the first one, so a quick double tap
        // does not go back twice.
        RxView.clicks(binding.topBg.backArrow).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
            }
    }

    override fun onLoad() {
        val text = intent.getStringExtra("text")
        if (text != null) {
            // A null base URL is used, and the string is read as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
        } else {
            binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back goes through the page history first. Only when there is none does the default
        // handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getDialog(): BasePopupView {
        // The loading popup does not take focus. It is stored in the inherited loadingDialog field
        // and also returned.
        loadingDialog = XPopup.Builder(this)
            .isRequestFocus(false)
            .asLoading("")
        return loadingDialog
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy() tears down the activity.
        binding.webView.destroy()
        super.onDestroy()
    }
}
