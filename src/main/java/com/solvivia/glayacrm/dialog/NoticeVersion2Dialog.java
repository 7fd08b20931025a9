/*
 * Shows a centred two-button popup with a title and a message, using its own layout. The
 * constructor stores the text and the listener, and onCreate applies them when the popup library
 * builds the view. Each button dismisses the popup and then calls the matching listener method.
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

public class NoticeVersion2Dialog extends CenterPopupView {

    private String contentText,confirmText,titleText;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doCancel();
        void doConfirm();
    }

    public NoticeVersion2Dialog(@NonNull Context context, String contentText, ClickListenerInterface clickListenerInterface,String confirmText,String titleText) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.contentText = contentText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // The listener is dereferenced with no null check, so it must be supplied even if the
        // caller only cares about one button.
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // A null or empty confirmText or titleText leaves the layout's own text in place, while
        // contentText is set unconditionally.
        if (!TextUtils.isEmpty(confirmText)){
            tvConfirm.setText(confirmText);
        }

        TextView tvTitle = findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(titleText)){
            tvTitle.setText(titleText);
        }

    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_notice_v2_dialog;
    }
}
