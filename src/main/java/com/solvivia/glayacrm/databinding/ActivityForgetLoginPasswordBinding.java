/*
 * Binds the views of the activity_forget_login_password layout to typed final fields. The inflate
 * overloads inflate the layout and pass its root to bind, and a root inflated elsewhere can go
 * straight to bind. bind looks up sixteen children by id in a fixed order, and wraps the topBg
 * child in a NormalTitleBarWhiteBinding. Each child is assigned to a variable of its declared
 * type, so a child of an unexpected type fails with ClassCastException. A missing child fails with
 * a NullPointerException naming its id. Only a complete, correctly typed set produces an instance.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityForgetLoginPasswordBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Verification, ccPassword, contentBg and requestPassword are ConstraintLayout children found by
   * id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout Verification;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ConstraintLayout ccPassword;

  @NonNull
  public final ConstraintLayout contentBg;

  @NonNull
  public final EditTextField etPassword;

  @NonNull
  public final EditTextField etRequestPassword;

  @NonNull
  public final TextView getVerificationCode;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditTextField mobile;

  @NonNull
  public final EditTextField password;

  @NonNull
  public final ConstraintLayout requestPassword;

  /**
   * Holds the nested binding built from the topBg view rather than the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvOldPhone;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvRequestPassword;

  @NonNull
  public final TextView tvVerificationCode;

  /**
   * Private; bind is the only caller and passes only values it has already checked against null.
   */
  private ActivityForgetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Verification, @NonNull Button btnLogin,
      @NonNull ConstraintLayout ccPassword, @NonNull ConstraintLayout contentBg,
      @NonNull EditTextField etPassword, @NonNull EditTextField etRequestPassword,
      @NonNull TextView getVerificationCode, @NonNull View line, @NonNull EditTextField mobile,
      @NonNull EditTextField password, @NonNull ConstraintLayout requestPassword,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvOldPhone,
      @NonNull TextView tvPassword, @NonNull TextView tvRequestPassword,
      @NonNull TextView tvVerificationCode) {
    this.rootView = rootView;
    this.Verification = Verification;
    this.btnLogin = btnLogin;
    this.ccPassword = ccPassword;
    this.contentBg = contentBg;
    this.etPassword = etPassword;
    this.etRequestPassword = etRequestPassword;
    this.getVerificationCode = getVerificationCode;
    this.line = line;
    this.mobile = mobile;
    this.password = password;
    this.requestPassword = requestPassword;
    this.topBg = topBg;
    this.tvOldPhone = tvOldPhone;
    this.tvPassword = tvPassword;
    this.tvRequestPassword = tvRequestPassword;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take its layout params
    // from parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_forget_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding at once makes a layout without a required id fail here instead of later at the first
    // use of that view.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding the sixteen required ids;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityForgetLoginPasswordBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id, so if the block is left early, id still holds the id of the
    // view that was not found. For example, a layout lacking cc_password leaves id at
    // R.id.cc_password, and the later ids are never checked.
    missingId: {
      id = R.id.Verification;
      ConstraintLayout Verification = rootView.findViewById(id);
      if (Verification == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cc_password;
      ConstraintLayout ccPassword = rootView.findViewById(id);
      if (ccPassword == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextField etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_request_password;
      EditTextField etRequestPassword = rootView.findViewById(id);
      if (etRequestPassword == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditTextField mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditTextField password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.request_password;
      ConstraintLayout requestPassword = rootView.findViewById(id);
      if (requestPassword == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because only the nested binding is kept; that binding is built
      // before the remaining text views are checked.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_old_phone;
      TextView tvOldPhone = rootView.findViewById(id);
      if (tvOldPhone == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_request_password;
      TextView tvRequestPassword = rootView.findViewById(id);
      if (tvRequestPassword == null) {
        break missingId;
      }

      id = R.id.tv_VerificationCode;
      TextView tvVerificationCode = rootView.findViewById(id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityForgetLoginPasswordBinding((ConstraintLayout) rootView, Verification,
          btnLogin, ccPassword, contentBg, etPassword, etRequestPassword, getVerificationCode, line,
          mobile, password, requestPassword, binding_topBg, tvOldPhone, tvPassword,
          tvRequestPassword, tvVerificationCode);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id only, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
