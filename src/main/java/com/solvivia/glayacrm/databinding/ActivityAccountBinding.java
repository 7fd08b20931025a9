/*
 * Declares the views of the activity_account layout that the data-binding runtime hands to
 * ViewDataBinding subclasses. It also offers the static ways to inflate or bind that layout. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones. Those pass the layout resource to the ViewDataBinding helpers,
 * which create the concrete subclass.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvivia.glayacrm.R;

/**
 * Abstract, so instances come from the ViewDataBinding helpers called below, never from new.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountPassword;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView ivTArrow;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final ConstraintLayout loginPassword;

  @NonNull
  public final ConstraintLayout loginPhone;

  @NonNull
  public final ConstraintLayout thirdAccount;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topColorBg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvThirdAccount;

  /**
   * The subclass resolves every view and passes them in parameter order. The first three arguments
   * go unchanged to ViewDataBinding, and the rest are only stored.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountPassword, ImageView backArrow, ImageView ivTArrow, TextView line1,
      TextView line2, TextView line3, TextView line4, TextView line5,
      ConstraintLayout loginPassword, ConstraintLayout loginPhone,
      ConstraintLayout thirdAccount, TextView title, View topColorBg, TextView tv1, TextView tv2,
      TextView tvBind, TextView tvThirdAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPassword = accountPassword;
    this.backArrow = backArrow;
    this.ivTArrow = ivTArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.thirdAccount = thirdAccount;
    this.title = title;
    this.topColorBg = topColorBg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBind = tvBind;
    this.tvThirdAccount = tvThirdAccount;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a caller need not know about binding components.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so the runtime knows which binding type to build. The generic argument
    // fixes the return type without a cast.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the inherited bind returns the general binding type. The view is expected to
    // come from activity_account, since that is the layout ID passed in.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
