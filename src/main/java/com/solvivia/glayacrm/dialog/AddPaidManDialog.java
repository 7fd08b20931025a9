/*
 * Shows a bottom popup form for adding or editing a payer. The form holds name, position and phone
 * fields, two status radio buttons with a remark row shown for the second, and a switch. The
 * constructor stores prefill values and a callback. onCreate fills the widgets and wires listeners
 * that tint the submit button and toggle the remark row. On submit it validates the form, maps the
 * widgets back to "0"/"1" codes in status and pusher, dismisses, and reports everything through
 * clickTab. Turning the switch on opens a PusherDialog, whose confirm or cancel decides the
 * switch's final state.
 */
package com.solvivia.glayacrm.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.utils.ToastUtils;
import com.solvivia.glayacrm.weight.FSwitchButton;
import com.solvivia.glayacrm.weight.SwitchButton;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class AddPaidManDialog extends BottomPopupView {
    private ClickListenerInterface clickListenerInterface;
    private String nameEdit;
    private String positionEdit;
    private String phoneEdit;
    /**
     * status and pusher carry "0"/"1" codes both ways. onCreate reads them to preset the radio
     * buttons and switch, and submit overwrites them with the codes the user picked.
     */
    private String status;
    private String pusher;
    /**
     * btnText is both the submit button's label and the mode selector. The exact value "确认" picks
     * the full-color button and one heading, and any other value picks the other heading.
     */
    private String btnText;
    public AddPaidManDialog(@NonNull Context context, AddPaidManDialog.ClickListenerInterface clickListenerInterface, String nameEdit, String positionEdit, String phoneEdit, String status, String pusher, String btnText) {
        super(context);
        this.clickListenerInterface = clickListenerInterface;
        this.nameEdit = nameEdit;
        this.positionEdit = positionEdit;
        this.phoneEdit = phoneEdit;
        this.status = status;
        this.pusher = pusher;
        this.pusher = pusher;
        this.btnText = btnText;
    }
    /**
     * clickTab receives the trimmed name, position and phone, the status and pusher codes, and the
     * trimmed remark. The remark is replaced with an empty string when rb_1 is chosen.
     */
    public interface ClickListenerInterface {
        public void clickTab(String name, String position, String phone, String status, String pusher, String remark);
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etName = (EditText) findViewById(R.id.et_name);
        EditText etPosition = (EditText) findViewById(R.id.et_position);
        EditText etPhone = (EditText) findViewById(R.id.et_phone);
        EditText rtRemark = (EditText) findViewById(R.id.et_remark);
        RadioButton rb1 = findViewById(R.id.rb_1);
        RadioButton rb2 = findViewById(R.id.rb_2);
        RadioGroup group = findViewById(R.id.rg);
        LinearLayoutCompat llTab6 = findViewById(R.id.ll_tab6);
        TextView line7 = findViewById(R.id.tv_line7);
        TextView tvAdd = findViewById(R.id.tv_add);
        FSwitchButton fSwitchButton = (FSwitchButton) findViewById(R.id.btnSwitch);
        // Switching off needs no confirmation. Switching on opens a PusherDialog whose doConfirm
        // leaves the switch on and whose doCancel turns it back off.
        fSwitchButton.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback() {
            @Override
            public void onCheckedChanged(boolean isChecked, SwitchButton buttonView) {
                if(isChecked){
                    // isDestroyOnDismiss(true) has the confirmation popup released once it closes,
                    // so each switch-on builds a new PusherDialog.
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .asCustom(new PusherDialog(getContext(), new PusherDialog.ClickListenerInterface() {
                                @Override
                                public void doConfirm() {
                                    fSwitchButton.setChecked(true,true,false);

                                }
                                @Override
                                public void doCancel() {
                                    fSwitchButton.setChecked(false,true,false);

                                }
                            }))
                            .show();
                }
            }
        });
        AppCompatButton btnAdd = findViewById(R.id.btn_add);
        btnAdd.setText(btnText);
        // The match is exact and case-sensitive. Otherwise the button keeps its layout color until
        // a text watcher below tints it.
        if (btnText.equals("确认")){
            btnAdd.setBackgroundColor(Color.parseColor("#1087e8"));
            tvAdd.setText("编辑付款人");
        }else {
            tvAdd.setText("新增付款人");
        }

        // Only the name field gets its cursor moved to the end of the prefilled text. The position
        // and phone fields keep the default cursor position.
        if(!TextUtils.isEmpty(nameEdit)){
            etName.setText(nameEdit);
            etName.setSelection(nameEdit.length());
        }
        if (!TextUtils.isEmpty(positionEdit)){
            etPosition.setText(positionEdit);
        }
        if (!TextUtils.isEmpty(phoneEdit)){
            etPhone.setText(phoneEdit);
        }
        // A status other than "0" or "1" leaves both radio buttons unchecked and the remark row in
        // its layout default state.
        if (status.equals("0")){
            rb1.setChecked(true);
        }else if (status.equals("1")){
            rb2.setChecked(true);
            llTab6.setVisibility(View.VISIBLE);
            line7.setVisibility(View.VISIBLE);
        }
        // The switch mapping is inverted relative to the digit: "0" means checked and "1" means
        // unchecked. Submit maps it back the same way, so a prefilled "0" left untouched returns
        // as "0". Any other code leaves the switch at its layout default.
        if (pusher.equals("0")){
            fSwitchButton.setChecked(true,false,false);
        }else if (pusher.equals("1")){
            fSwitchButton.setChecked(false,false,false);
        }

        // Attached after the prefill above, which shows llTab6 and line7 itself for a preset rb_2;
        // later selection changes are handled here.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_1) {
                    llTab6.setVisibility(View.GONE);
                    line7.setVisibility(View.GONE);
                } else if(checkedId == R.id.rb_2) {
                    llTab6.setVisibility(View.VISIBLE);
                    line7.setVisibility(View.VISIBLE);
                }
            }
        });
        //实时监听
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String nameString = etName.getText().toString().trim();
                String positionString = etPosition.getText().toString().trim();
                String phoneString = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(nameString) || TextUtils.isEmpty(positionString) || TextUtils.isEmpty(phoneString)){
                    btnAdd.setBackgroundColor(Color.parseColor("#801087e8"));
                } else {
                    btnAdd.setBackgroundColor(Color.parseColor("#1087e8"));
                }
            }
        });
        etPosition.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String nameString = etName.getText().toString().trim();
                String positionString = etPosition.getText().toString().trim();
                String phoneString = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(nameString) || TextUtils.isEmpty(positionString) || TextUtils.isEmpty(phoneString)){
                    btnAdd.setBackgroundColor(Color.parseColor("#801087e8"));
                } else {
                    btnAdd.setBackgroundColor(Color.parseColor("#1087e8"));
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String nameString = etName.getText().toString().trim();
                String positionString = etPosition.getText().toString().trim();
                String phoneString = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(nameString) || TextUtils.isEmpty(positionString) || TextUtils.isEmpty(phoneString)){
                    btnAdd.setBackgroundColor(Color.parseColor("#801087e8"));
                } else {
                    btnAdd.setBackgroundColor(Color.parseColor("#1087e8"));
                }
            }
        });

        // Validation runs in a fixed order: name, position, phone, then the remark when rb_2 is
        // chosen. The first failure shows a toast and returns, leaving the dialog open and calling
        // nothing. The button's tint does not block this click.
        findViewById(R.id.btn_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameString = etName.getText().toString().trim();
                String positionString = etPosition.getText().toString().trim();
                String phoneString = etPhone.getText().toString().trim();
                String stopReason = rtRemark.getText().toString().trim();
                if (TextUtils.isEmpty(nameString)){
                    ToastUtils.showToast(getContext(),"请输入客户姓名");
                    return;
                }
                if (TextUtils.isEmpty(positionString)){
                    ToastUtils.showToast(getContext(),"请输入客户职位");
                    return;
                }
                if (TextUtils.isEmpty(phoneString)){
                    ToastUtils.showToast(getContext(),"请填写付款人手机号");
                    return;
                }
                // Choosing rb_1 discards any remark typed earlier, so a reason is never sent
                // together with status "0".
                if (rb1.isChecked()){
                    status = "0";
                    stopReason = "";
                }
                // A stop reason is required only for rb_2. If neither radio button is checked,
                // status keeps its constructor value and the remark is passed as typed.
                if (rb2.isChecked()){
                    if (TextUtils.isEmpty(stopReason)){
                        ToastUtils.showToast(getContext(),"请描述付款人停用原因");
                        return;
                    } else {
                        status = "1";
                    }
                }

                // Switch on maps to "0" and off to "1", the same mapping used for the prefill.
                if (fSwitchButton.isChecked()){
                    pusher = "0";
                }  else {
                    pusher = "1";
                }
                // dismiss is called before the callback, so the popup is already closing while
                // clickTab runs with the collected values.
                dismiss();
                clickListenerInterface.clickTab(nameString, positionString, phoneString, status, pusher, stopReason);
            }
        });
        // The close icon dismisses without calling clickTab. Any edits made in the form are
        // dropped.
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
        // This layout is the one that every findViewById call in onCreate searches. Each of those
        // ids must exist in it, or the casts and calls that follow fail.
        return R.layout.dialog_add_paid;
    }

}
