/*
 * Shows a full-screen update prompt with a version title, notice text, a confirm button and a
 * cancel button, all set up by its Builder. The constructors inflate the layout and find the views
 * at once, so create can fill them straight after construction. create then attaches click
 * handlers only for the listeners that were supplied, and it sets the cancel view's visibility
 * from forceUpdate.
 */
package com.solvivia.glayacrm.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.solvivia.glayacrm.R

class UpdateVirsionDialog : Dialog {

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
     * If an id is missing from dialog_update_vision, its field stays null, and the safe calls in
     * create then skip that view without failing.
     */
    fun initView() {
        setContentView(R.layout.dialog_update_vision)
        cancel = findViewById(R.id.versionchecklib_version_dialog_cancel)
        veritl = findViewById(R.id.versionchecklib_version_dialog_commit)
        content = findViewById(R.id.tvContent)
        tvTitle = findViewById(R.id.tvVersion)
        // The back key dismisses the prompt, but a touch outside it is ignored.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    //显示的方法中实现全屏
    override fun show() {
        // Because the window is resized after super.show(), the match-parent layout is applied
        // again each time the prompt appears.
        super.show()
        setDialogFullScreen()
    }

    //设置全屏
    fun setDialogFullScreen() {
        val dialogWindow = window
        with(dialogWindow) {
            this!!.setWindowAnimations(R.style.custom_dialog) // 添加动画
        }
        dialogWindow!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    class Builder(val context: Context) {

        var notice = ""
        var title = ""
        var confirmListener: OnConfirmListener? = null
        var cancelListener: OnCancelListener? = null
        var forceUpdate: Boolean = false

        fun setForceUpdate(forceUpdate: Boolean): Builder {
            this.forceUpdate = forceUpdate
            return this
        }

        fun setContent(notice: String): Builder {
            this.notice = notice
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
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

        fun create(): UpdateVirsionDialog {
            // R.style.custom_dialog serves as both the theme here and the window animation style
            // in setDialogFullScreen.
            val dialog = UpdateVirsionDialog(context, R.style.custom_dialog)
            dialog.content?.text = notice
            dialog.tvTitle?.text = title

            if (cancelListener != null) {
                dialog.cancel?.setOnClickListener {
                    // The prompt is dismissed before the listener runs, so the listener gets an
                    // already closed dialog. Without a listener, a tap on this view does nothing
                    // from this code.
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

            if (forceUpdate) {
                //强制更新
                dialog.cancel?.visibility = View.VISIBLE
            } else {
                dialog.cancel?.visibility = View.GONE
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
