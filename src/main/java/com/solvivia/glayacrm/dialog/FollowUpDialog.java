/*
 * Bottom sheet of five option rows plus a close icon, where each row dismisses the sheet and then
 * calls its matching doTab method on the listener, so the caller decides what each choice does.
 * Row ll_tab1 maps to doTab1, and so on through ll_tab5 to doTab5. The close icon only dismisses
 * with no callback. The listener is stored at construction and must be non-null, because every row
 * click calls it.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

public class FollowUpDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;

    public FollowUpDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_tab1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes before the callback, so the caller's action runs while the sheet
                // is already closing; the same order holds for all five rows.
                dismiss();
                clickListenerInterface.doTab1();
            }
        });
        findViewById(R.id.ll_tab2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListenerInterface.doTab2();
            }
        });
        findViewById(R.id.ll_tab3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListenerInterface.doTab3();
            }
        });
        findViewById(R.id.ll_tab4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListenerInterface.doTab4();
            }
        });

        findViewById(R.id.ll_tab5).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                clickListenerInterface.doTab5();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * onShow and onDismiss only defer to the base class and add no behaviour.
     */
    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Supplies the layout the base popup inflates; the ll_tab1 to ll_tab5 and iv_close ids must
     * exist in it or findViewById returns null.
     */
    protected int getImplLayoutId() {
        return R.layout.follow_up_dialog;
    }

    /**
     * One method per row; implementers learn only which row was tapped and receive no arguments.
     */
    public interface ClickListenerInterface {
        void doTab1();

        void doTab2();

        void doTab3();

        void doTab4();

        void doTab5();

    }

}
