/*
 * Form bottom sheet that collects a name, a position and a phone number, checks that none is
 * blank, then dismisses and passes the three trimmed values to the listener. The submit button's
 * label comes from the constructor. Checking stops at the first empty field, shows a toast for it,
 * and leaves the sheet open.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class KpPhoneBottomPopup extends BottomPopupView {
    private String btnText;

    public KpPhoneBottomPopup(Context context, ClickListenerInterface clickListenerInterface,String btnText) {
        super(context);
        this.clickListenerInterface=clickListenerInterface;
        this.btnText=btnText;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText etName = findViewById(R.id.et_name);
        EditText etPosition = findViewById(R.id.et_position);
        EditText etPhone = findViewById(R.id.et_phone);


        findViewById(R.id.btn_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String position = etPosition.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Fields are checked in the order name, position, phone, so only the first missing
                // one is reported. Only emptiness after trimming is tested; the phone's format is
                // not checked.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast(getContext(), "请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(position)) {
                    ToastUtils.showToast(getContext(), "请输入客户职位");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(getContext(), "请输入手机号");
                    return;
                }
                // The values are already held in locals, so dismissing before the callback loses
                // nothing.
                dismiss();
                clickListenerInterface.clickTab(name,position,phone);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The label is set after the listener is attached; btnText replaces whatever text the
        // layout declares, and a null btnText shows an empty label.
        Button addBtn = findViewById(R.id.btn_add);
        addBtn.setText(btnText);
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
        return R.layout.custom_edittext_bottom_popup;
    }

    /**
     * Assigned in the constructor and read by the add button's handler.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void clickTab(String name,String position,String phone);
    }
}
