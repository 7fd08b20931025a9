package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.view.View;

import com.solvivia.glayacrm.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Description:新增关联客户<br>
 * Takes no listener, so both the add button and the close icon only close the sheet.
 */
public class AddAssociationDialog extends BottomPopupView {

    public AddAssociationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        findViewById(R.id.iv_close).setOnClickListener(close);
        findViewById(R.id.btn_add).setOnClickListener(close);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_association;
    }
}
