/*
 * Binds the pre-login screen layout to typed fields, so calling code can reach its login button,
 * phone and code inputs, option rows and text views without doing its own lookups. The inflate
 * overloads build the view tree from R.layout.activity_pre_login and hand its root to bind. bind
 * looks up every required id under that root and creates the one instance through the private
 * constructor. All fields are final and set once, so a binding stays tied to the single view tree
 * it was made from. A missing id ends construction with an exception rather than a binding with
 * gaps.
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

public final class ActivityPreLoginBinding implements ViewBinding {
  /**
   * Holds the same object as container, because bind passes the root view for both. getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView cbLogin;

  @NonNull
  public final ConstraintLayout ccBg;

  /**
   * Not looked up by id: bind uses the root view itself here, so this field and getRoot() return
   * one object.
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
  public final TextView tvSpan;

  @NonNull
  public final TextView tvSpan1;

  @NonNull
  public final TextView tvSpan2;

  @NonNull
  public final TextView tvVircation;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private ActivityPreLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ImageView cbLogin, @NonNull ConstraintLayout ccBg,
      @NonNull ConstraintLayout container, @NonNull EditTextField etPhone,
      @NonNull EditTextField etVircode, @NonNull ImageView ivIcon, @NonNull TextView line,
      @NonNull LinearLayoutCompat llAllow, @NonNull LinearLayoutCompat llPasswordLogin,
      @NonNull LinearLayoutCompat llPhone, @NonNull LinearLayoutCompat llVerification,
      @NonNull LinearLayoutCompat llWxLogin, @NonNull TextView tvSpan, @NonNull TextView tvSpan1,
      @NonNull TextView tvSpan2, @NonNull TextView tvVircation, @NonNull TextView tvWelcome) {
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
    this.tvSpan = tvSpan;
    this.tvSpan1 = tvSpan1;
    this.tvSpan2 = tvSpan2;
    this.tvVircation = tvVircation;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left detached. The
   * caller must still put getRoot() on screen, for example with setContentView.
   */
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater still uses parent to build the root's layout params.
    // The view is then added by hand, because attaching inside inflate would return parent, and
    // bind would receive parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_pre_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it. Each result is cast to its field type,
   * so a view with the right id but the wrong class raises ClassCastException, not the
   * missing-view error.
   */
  @NonNull
  public static ActivityPreLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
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

      // The root must itself be a ConstraintLayout. This cast throws ClassCastException otherwise,
      // before any later id is checked.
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

      id = R.id.tv_vircation;
      TextView tvVircation = rootView.findViewById(id);
      if (tvVircation == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityPreLoginBinding((ConstraintLayout) rootView, btnLogin, cbLogin, ccBg,
          container, etPhone, etVircode, ivIcon, line, llAllow, llPasswordLogin, llPhone,
          llVerification, llWxLogin, tvSpan, tvSpan1, tvSpan2, tvVircation, tvWelcome);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a full resource name such as package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
