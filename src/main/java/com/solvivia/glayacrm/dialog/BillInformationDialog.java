/*
 * Bottom sheet with two choices: the first tab calls doBillClick and the second calls
 * doCustomerClick. Each choice then closes the sheet. The close icon closes it without calling
 * either.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Description:关联客户 - 选择开票信息或客户<br>
 */
public class BillInformationDialog extends BottomPopupView {

    /**
     * Given in the constructor and called from the two tab handlers without a null check.
     */
    private ClickListenerInterface clickListenerInterface;

    public BillInformationDialog(Context context, ClickListenerInterface clickListenerInterface) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The callback runs before dismiss, so it fires while the sheet is still showing.
        findViewById(R.id.ll_tab1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doBillClick();
                dismiss();
            }
        });
        findViewById(R.id.ll_tab2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListenerInterface.doCustomerClick();
                dismiss();
            }
        });
        // Closes without any callback, so the caller is never told the user backed out.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bill_information_dialog;
    }

    /**
     * ll_tab1 calls doBillClick and ll_tab2 calls doCustomerClick.
     */
    public interface ClickListenerInterface {
        void doBillClick();
        void doCustomerClick();
    }
}
