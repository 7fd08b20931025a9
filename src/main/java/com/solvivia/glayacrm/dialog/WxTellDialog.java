/*
 * Shows a bottom sheet titled with text the caller supplies, plus three tappable rows. The first
 * row calls doBillClick and the second calls doCustomerClick, and each then closes the popup; the
 * third row only closes it. onCreate sets the title from the string passed to the constructor.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

public class WxTellDialog extends BottomPopupView {

    private String titleName;

    private ClickListenerInterface clickListenerInterface;

    /**
     * Note the row order: ll_tab1 triggers doBillClick and ll_tab2 triggers doCustomerClick, the
     * reverse of the order in which they are declared here.
     */
    public interface ClickListenerInterface {
        void doCustomerClick();
        void doBillClick();
    }

    public WxTellDialog(Context context, ClickListenerInterface clickListenerInterface, String titleName) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.titleName = titleName;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ll_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doBillClick();
                dialog.dismiss();
            }
        });
        findViewById(R.id.ll_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doCustomerClick();
                dialog.dismiss();
            }
        });
        findViewById(R.id.ll_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The layout must provide ll_tab1 to ll_tab3 and dialog_title. titleName is written to the
        // title once, here.
        TextView dialog_title = findViewById(R.id.dialog_title);
        dialog_title.setText(titleName);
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
        return R.layout.wx_tell_dialog;
    }

}
