/*
 * Shows a centered two-button confirmation popup and reports the choice through
 * ClickListenerInterface. Each button dismisses the popup first and then calls doCancel or
 * doConfirm, so the callback runs while the dismiss is already under way.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;

public class PusherDialog extends CenterPopupView {

    private String contentText;
    private String confirmText;
    private Boolean ifRed;

    private ClickListenerInterface clickListenerInterface;

    /**
     * A listener is required: both buttons call it without a null check, so passing null makes
     * either tap throw after the popup starts dismissing.
     */
    public interface ClickListenerInterface {
        void doConfirm();
        void doCancel();
    }

    public PusherDialog(Context context, ClickListenerInterface myclickListenerInterface) {
        super(context);
        this.clickListenerInterface = myclickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                clickListenerInterface.doCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                clickListenerInterface.doConfirm();
            }
        });

    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_cancel and tv_confirm, because onCreate attaches the button
        // handlers to those ids.
        return R.layout.layout_pusher_dialog;
    }
}
