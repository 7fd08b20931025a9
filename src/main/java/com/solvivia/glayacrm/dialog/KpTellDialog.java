/*
 * Bottom sheet with a title supplied by the caller and three rows. The first two rows call
 * doBillClick and doCustomerClick on the listener and then close, and the third only closes. Every
 * close goes through the inherited dialog field. The listener must be non-null before either of
 * the first two rows is tapped.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Description:选择下查看电话dialog<br>
 */
public class KpTellDialog extends BottomPopupView {

    private String titleName;

    public KpTellDialog(Context context,ClickListenerInterface clickListenerInterface,String titleName) {
        super(context);
        this.clickListenerInterface=clickListenerInterface;
        this.titleName=titleName;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.ll_tab1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the sheet is still
                // showing.
                clickListenerInterface.doBillClick();
                dialog.dismiss();
            }
        });
        findViewById(R.id.ll_tab2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doCustomerClick();
                dialog.dismiss();
            }
        });
        findViewById(R.id.ll_tab3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The third row acts as a cancel and sends no callback.
                dialog.dismiss();

            }
        });
        // The title is set after the listeners are attached; titleName replaces the layout's text.
        TextView dialogTitle=findViewById(R.id.dialog_title);
        dialogTitle.setText(titleName);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * The layout must provide ll_tab1 to ll_tab3 and dialog_title for onCreate's lookups to
     * succeed.
     */
    protected int getImplLayoutId() {
        return R.layout.kp_tell_dialog;
    }

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doBillClick();
        void doCustomerClick();
    }

}
