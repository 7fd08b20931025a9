/*
 * Wraps the views of the activity_password_login layout in one object with a typed final field per
 * view, so callers reach them without their own lookups. Either inflate overload ends in the
 * three-argument form, which inflates the layout and hands the root to bind; bind can also be
 * called on a root inflated elsewhere. bind looks up each child by resource id and calls the
 * private constructor only after all lookups succeed, so a built instance has every field set. The
 * root must be a ConstraintLayout, because bind casts it to that type for both rootView and
 * container.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView cbLogin;

  @NonNull
  public final ConstraintLayout ccBg;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etVircode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayoutCompat llAllow;

  @NonNull
  public final LinearLayoutCompat llPasswordLogin;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final LinearLayoutCompat llVerification;

  @NonNull
  public final LinearLayoutCompat llWxLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvSpan;

  @NonNull
  public final TextView tvSpan1;

  @NonNull
  public final TextView tvSpan2;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor just stores them.
   */
  private ActivityPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView cbLogin,
      @NonNull ConstraintLayout ccBg, @NonNull ConstraintLayout container,
      @NonNull EditTextField etPhone, @NonNull EditTextField etVircode, @NonNull ImageView ivIcon,
      @NonNull TextView line, @NonNull LinearLayoutCompat llAllow,
      @NonNull LinearLayoutCompat llPasswordLogin, @NonNull LinearLayoutCompat llPhone,
      @NonNull LinearLayoutCompat llVerification, @NonNull LinearLayoutCompat llWxLogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvSpan, @NonNull TextView tvSpan1,
      @NonNull TextView tvSpan2, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbLogin = cbLogin;
    this.ccBg = ccBg;
    this.container = container;
    this.etPhone = etPhone;
    this.etVircode = etVircode;
    this.ivIcon = ivIcon;
    this.line = line;
    this.llAllow = llAllow;
    this.llPasswordLogin = llPasswordLogin;
    this.llPhone = llPhone;
    this.llVerification = llVerification;
    this.llWxLogin = llWxLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvSpan = tvSpan;
    this.tvSpan1 = tvSpan1;
    this.tvSpan2 = tvSpan2;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout params, with attach always false;
    // attaching, when asked, is done by addView next, so passing true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking any required id fails here rather than
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes the id before its findViewById call, so when a null result breaks out of
    // this labelled block, id still holds the id that failed; for example, if btn_login is found
    // but cb_login is not, id is R.id.cb_login and no later lookup runs.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_login;
      ImageView cbLogin = rootView.findViewById(id);
      if (cbLogin == null) {
        break missingId;
      }

      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout ends here in a ClassCastException, not in the
      // missing-view exception below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vircode;
      EditTextField etVircode = rootView.findViewById(id);
      if (etVircode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_allow;
      LinearLayoutCompat llAllow = rootView.findViewById(id);
      if (llAllow == null) {
        break missingId;
      }

      id = R.id.ll_password_login;
      LinearLayoutCompat llPasswordLogin = rootView.findViewById(id);
      if (llPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayoutCompat llVerification = rootView.findViewById(id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayoutCompat llWxLogin = rootView.findViewById(id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_span;
      TextView tvSpan = rootView.findViewById(id);
      if (tvSpan == null) {
        break missingId;
      }

      id = R.id.tv_span1;
      TextView tvSpan1 = rootView.findViewById(id);
      if (tvSpan1 == null) {
        break missingId;
      }

      id = R.id.tv_span2;
      TextView tvSpan2 = rootView.findViewById(id);
      if (tvSpan2 == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root is cast again to fill
      // rootView.
      return new ActivityPasswordLoginBinding((ConstraintLayout) rootView, btnLogin, cbLogin, ccBg,
          container, etPhone, etVircode, ivIcon, line, llAllow, llPasswordLogin, llPhone,
          llVerification, llWxLogin, tvForgetPassword, tvSpan, tvSpan1, tvSpan2, tvWelcome);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
