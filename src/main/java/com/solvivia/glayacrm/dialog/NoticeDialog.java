/*
 * Shows a centred confirmation popup with a message, a confirm button and a cancel button. The
 * constructor only stores the text, the colour flag and the listener, and onCreate binds them to
 * the views when the popup library builds them. Both buttons dismiss the popup first and then call
 * the listener.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class NoticeDialog extends CenterPopupView {

    private String contentText,confirmText;
    private Boolean ifRed;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doCancel();
        void doConfirm();
    }

    public NoticeDialog(@NonNull Context context,String contentText, ClickListenerInterface clickListenerInterface, Boolean ifRed,String confirmText) {
        super(context);
        this.contentText = contentText;
        this.clickListenerInterface = clickListenerInterface;
        this.ifRed = ifRed;
        this.confirmText = confirmText;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvCancel = findViewById(R.id.tv_cancel);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so callers must always supply one.
                dismiss();
                clickListenerInterface.doCancel();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListenerInterface.doConfirm();
            }
        });

        TextView tvContent = findViewById(R.id.tv_content);

        tvContent.setText(contentText);

        TextView tvConfirm = findViewById(R.id.tv_confirm);
        // A null or empty confirmText keeps the label defined in the layout.
        if (!TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }

        // ifRed is unboxed here, so it must be TRUE or FALSE and never null. TRUE swaps the
        // confirm background for the red drawable.
        if (ifRed) {
            findViewById(R.id.tv_confirm).setBackground(getResources().getDrawable(R.drawable.bg_18dp_red_soild));
        }

        // When the confirm label itself contains 取消 (cancel), the cancel button reads 再想想 so that
        // two buttons do not both say cancel.
        if (!TextUtils.isEmpty(confirmText) && confirmText.contains("取消")) {
            tvCancel.setText("再想想");
        } else {
            tvCancel.setText("取消");
        }


    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_notice_dialog;
    }
}
