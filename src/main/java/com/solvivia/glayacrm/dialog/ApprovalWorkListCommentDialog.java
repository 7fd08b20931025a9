/*
 * A bottom action sheet with four entries. Three of them dismiss the sheet and then report the tap
 * through the listener, and the fourth only dismisses. The first entry is hidden when the
 * constructor's flag is true.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

public class ApprovalWorkListCommentDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    /**
     * Boxed copy of the constructor flag. It is set from a primitive, so it is never null and
     * unboxes without failing at the visibility check.
     */
    private Boolean isfinish;

    public ApprovalWorkListCommentDialog(Context context, boolean isfinish, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.isfinish = isfinish;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ConstraintLayout changeSalesMan = findViewById(R.id.ll_tab1);
        changeSalesMan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener runs while the sheet is already
                // closing.
                dialog.dismiss();
                clickListenerInterface.tab1Click();
            }
        });

        findViewById(R.id.ll_tab3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListenerInterface.tab3Click();
            }
        });

        findViewById(R.id.ll_tab4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interface has no callback for this entry, so tapping it only closes the
                // sheet.
                dialog.dismiss();

            }
        });

        ConstraintLayout ll_tab5 = findViewById(R.id.ll_tab5);
        ll_tab5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListenerInterface.tab5Click();
            }
        });

        // Entry 1 is visible only while isfinish is false, and GONE also removes its space from
        // the layout.
        if (!isfinish) {
            changeSalesMan.setVisibility(VISIBLE);
        } else {
            changeSalesMan.setVisibility(GONE);
        }
    }

    public interface ClickListenerInterface {
        void tab1Click();

        void tab3Click();

        void tab5Click();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.approval_comment_dialog;
    }


}
