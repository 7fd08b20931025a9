/*
 * Gives typed access to the views of the activity_wx_code_login layout, so callers read fields
 * instead of searching the view tree themselves. Both inflate overloads build the tree and hand
 * its root to bind. bind looks up each required id beneath that root and either returns a fully
 * populated instance or throws naming the first id it could not find. The title bar view is
 * wrapped in a NormalTitleBarWhiteBinding, so its inner views are reached through topBg. All
 * fields are final, so an instance keeps pointing at the same views for its whole life.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityWxCodeLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView line;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final EditText password;

  @NonNull
  public final View passwordLine;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityWxCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull LinearLayout contentBg, @NonNull TextView getVerificationCode,
      @NonNull ImageView icon, @NonNull TextView line, @NonNull EditText mobile,
      @NonNull EditText password, @NonNull View passwordLine,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvNickName,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.contentBg = contentBg;
    this.getVerificationCode = getVerificationCode;
    this.icon = icon;
    this.line = line;
    this.mobile = mobile;
    this.password = password;
    this.passwordLine = passwordLine;
    this.topBg = topBg;
    this.tvNickName = tvNickName;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params from the XML have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand, still passing parent so the layout params
    // suit it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wx_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.getVerificationCode;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_line;
      View passwordLine = rootView.findViewById(id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Wrapped only after the null check; this nested bind runs before tv_nick_name and
      // tv_welcome are checked.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout, even when
      // every id was found.
      return new ActivityWxCodeLoginBinding((ConstraintLayout) rootView, btnLogin, contentBg,
          getVerificationCode, icon, line, mobile, password, passwordLine, binding_topBg,
          tvNickName, tvWelcome);
    }
    // Only reached by a break, so id holds the failing lookup; if R.id.password were absent, the
    // message would end in a name of the form package:id/password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
