/*
 * Shows a bottom action sheet with three action rows and a cancel row, forwarding each action row
 * to its own method on ClickListenerInterface. Each action handler dismisses the sheet before
 * calling back, and the cancel row only dismisses. The third row is shown only when the
 * constructor's ifCancel is true, so tab3Click can be reached only in that case.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CommentDialog extends BottomPopupView {


    private ClickListenerInterface clickListenerInterface;
    private final Boolean ifCancel;

    public interface ClickListenerInterface{
        void tab1Click();

        void tab2Click();

        void tab3Click();
    }

    /**
     * ifCancel must be non-null, because onCreate unboxes it in an if test.
     */
    public CommentDialog(@NonNull Context context,ClickListenerInterface clickListenerInterface,Boolean ifCancel) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.ifCancel = ifCancel;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_tab1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is requested before the callback runs, so the sheet closes even if the
                // callback throws.
                dialog.dismiss();
                clickListenerInterface.tab1Click();
            }
        });

        findViewById(R.id.ll_tab2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListenerInterface.tab2Click();
            }
        });

        findViewById(R.id.ll_tab3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                clickListenerInterface.tab3Click();
            }
        });

        // 取消事件
        findViewById(R.id.ll_tab4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // GONE rather than INVISIBLE, so the hidden row also takes up no space in the sheet.
        if (ifCancel){
            // 如果可以取消  就显示
            findViewById(R.id.ll_tab3).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.ll_tab3).setVisibility(View.GONE);
        }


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
        return R.layout.comment_dialog;
    }
}
