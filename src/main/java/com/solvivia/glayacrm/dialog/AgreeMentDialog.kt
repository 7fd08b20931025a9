/*
 * Shows a full-screen dialog whose body text comes from a string resource, with two bracketed
 * titles coloured and made clickable. Both constructors run initView, which inflates the layout,
 * finds the views and builds the styled body. That lets Builder.create fill the title and version
 * text and wire the buttons right after construction. show re-applies the animation style and the
 * match-parent size on every display. Each listener receives the dialog after it has been
 * dismissed.
 */
package com.solvivia.glayacrm.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import android.widget.TextView

import com.solvivia.glayacrm.R
import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.server.ui.widgets.TextClick2Privacy
import com.solvivia.server.ui.widgets.TextClick2User

class AgreeMentDialog : Dialog {

    private var cancel: TextView? = null
    private var veritl: TextView? = null
    private var content: TextView? = null
    private var tvTitle: TextView? = null

    constructor(context: Context) : super(context) {
        initView()

    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()

    }

    /**
     * The TextView fields stay null until this runs. If the layout lacks R.id.content, the
     * content!! below throws.
     */
    fun initView() {
        setContentView(R.layout.dialog_agree)
        cancel = findViewById(R.id.tv_cancel)
        veritl = findViewById(R.id.tv_veritl)
        content = findViewById(R.id.content)
        tvTitle = findViewById(R.id.tv_title)


        var text = SolviviaApplication.instance().getString(R.string.privacy_dialog)

        val agreeMent = "《用户协议》"
        val privacy = "《隐私政策》"
        val style = SpannableString(text)
        val span = ForegroundColorSpan(Color.parseColor("#3072F6"))
        // Both markers must occur in the resource string. indexOf finds the first occurrence, and
        // each span runs from that index for the marker's length, so a marker found at index 10
        // with length 6 is covered from 10 up to 16. firstStartIntPos belongs to agreeMent and
        // firstEndIntPos to privacy.
        val firstStartIntPos = text.indexOf(agreeMent, 0, false)
        val firstEndIntPos = text.indexOf(privacy, 0, false)
        // CharacterStyle.wrap gives each setSpan its own span object. Setting the same object
        // twice on one Spannable would move it rather than add a second span, leaving only one
        // title coloured.
        style.setSpan(CharacterStyle.wrap(span), firstEndIntPos, firstEndIntPos + privacy.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(CharacterStyle.wrap(span), firstStartIntPos, firstStartIntPos + agreeMent.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The click spans cover exactly the same ranges as the coloured ones, so only the
        // highlighted titles respond.
        style.setSpan(TextClick2User(), firstStartIntPos, firstStartIntPos + agreeMent.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        style.setSpan(TextClick2Privacy(), firstEndIntPos, firstEndIntPos + privacy.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        content!!.text = style
        // LinkMovementMethod lets the TextView pass taps on to clickable spans in its text;
        // without it the spans set above would not react.
        content!!.movementMethod = LinkMovementMethod.getInstance()
        // The back key cancels the dialog, but a tap outside it does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    //显示的方法中实现全屏
    override fun show() {
        // The size and animation are set after super.show(), so every showing re-applies the
        // match-parent layout to the window.
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    //设置全屏
    fun setDialogFullScreen() {
        val dialogWindow = window
        with(dialogWindow) {
            this!!.setWindowAnimations(R.style.dialog) // 添加动画
        }
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    class Builder(val context: Context) {

        var notice = ""
        var title = ""
        var ver = ""
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null

        fun setContent(notice: String): Builder {
            this.notice = notice
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setVer(ver: String): Builder {
            this.ver = ver
            return this
        }

        fun setOnConfirmListener(confirmListener: OnConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setOnCancelListener(cancelListener: OnCancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }

        fun create(): AgreeMentDialog {
            // R.style.dialog serves twice: as the dialog theme here and as the window animation
            // style in setDialogFullScreen.
            val dialog = AgreeMentDialog(context, R.style.dialog)
            dialog.tvTitle?.text = title
            // veritl is also the view that gets the confirm handler, so the ver text becomes that
            // button's label.
            dialog.veritl?.text=ver

            if (cancelListener != null) {
                // A handler is attached only when a listener was supplied; otherwise tapping the
                // view does nothing from this code. The dialog is dismissed before the callback
                // runs.
                dialog.cancel?.setOnClickListener {
                    dialog.dismiss()
                    cancelListener!!.onClick(dialog)
                }
            }

            if (confirmListener != null) {
                dialog.veritl?.setOnClickListener {
                    dialog.dismiss()
                    confirmListener!!.onClick(dialog)
                }
            }
            return dialog
        }
    }

    interface OnConfirmListener {
        fun onClick(dialog: Dialog)
    }

    interface OnCancelListener {
        fun onClick(dialog: Dialog)
    }
}
