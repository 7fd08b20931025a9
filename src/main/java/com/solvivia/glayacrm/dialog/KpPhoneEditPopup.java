/*
 * Edit-form bottom sheet that pre-fills a name, a position and a phone from the constructor, sets
 * its own title, and on submit checks the fields and returns the trimmed values to the listener.
 * It keeps the same check, then dismiss, then callback order as the add form, so the caller
 * receives the edited values rather than the originals. A field left empty after trimming blocks
 * submission with a toast.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

public class KpPhoneEditPopup extends BottomPopupView {

    private String name;
    private String position;
    private String phone;
    private String wx;

    public KpPhoneEditPopup(Context context, ClickListenerInterface clickListenerInterface,String name,String position,String phone) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.name=name;
        this.position=position;
        this.phone=phone;
        this.wx=wx;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        EditText etName = findViewById(R.id.et_name);
        EditText etPosition = findViewById(R.id.et_position);
        EditText etPhone = findViewById(R.id.et_phone);

        // The cursor goes after the last character of the name, so name must be non-null here
        // because its length is read; position and phone are only passed to setText.
        etName.setText(name);
        etName.setSelection(name.length());
        etPosition.setText(position);
        etPhone.setText(phone);
        TextView tvTitle=findViewById(R.id.dialog_title);
        // The title is fixed in code and replaces whatever the layout declares.
        tvTitle.setText("修改KP");
        findViewById(R.id.btn_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the fields, so the stored originals stay untouched and only
                // the edited text is sent.
                String name = etName.getText().toString().trim();
                String position = etPosition.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Checked in the order name, position, phone; the first blank field shows its
                // toast and stops the submit.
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
                // Dismiss comes before the callback, and the values are already captured in
                // locals.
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
        return R.layout.custom_edit_kp_bottom_popup;
    }

    /**
     * Set once in the constructor and used by the submit handler.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void clickTab(String name,String position,String phone);
    }
}
