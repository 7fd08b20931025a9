/*
 * Binds the activity_set layout, a screen of clickable ConstraintLayout rows, icons and labels, to
 * typed final fields, plus one nested binding for the topBg section. Inflation goes through
 * inflate and then bind, or a caller passes an existing view straight to bind. bind resolves the
 * ids one after another. At topBg it wraps the found view in a NormalTitleBarWhiteBinding before
 * it continues with the remaining ids. Only when every id resolves does it build the instance.
 * Otherwise it reports the first missing id in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Fields are final and set once by the private constructor, so an instance always reflects the
 * views found at bind time.
 */
public final class ActivitySetBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot to meet the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout about;

  @NonNull
  public final ConstraintLayout agreement;

  @NonNull
  public final ConstraintLayout ccCrmBg;

  @NonNull
  public final ConstraintLayout clear;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivGotoClear;

  @NonNull
  public final ImageView ivPush;

  @NonNull
  public final ConstraintLayout outLogin;

  @NonNull
  public final TextView push;

  /**
   * Holds a nested binding rather than a plain view, so the views inside that section are reached
   * through this object's own fields.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearDel;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout user;

  @NonNull
  public final ConstraintLayout userAgreement;

  /**
   * Reachable only from bind, after each argument has been checked for null or built from a
   * checked view.
   */
  private ActivitySetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout about, @NonNull ConstraintLayout agreement,
      @NonNull ConstraintLayout ccCrmBg, @NonNull ConstraintLayout clear,
      @NonNull ConstraintLayout customer, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivGotoClear, @NonNull ImageView ivPush,
      @NonNull ConstraintLayout outLogin, @NonNull TextView push,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAbout,
      @NonNull TextView tvAgreement, @NonNull TextView tvApp, @NonNull TextView tvClear,
      @NonNull TextView tvClearDel, @NonNull TextView tvCustomer, @NonNull TextView tvLine1,
      @NonNull TextView tvLine12, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvLine9,
      @NonNull TextView tvUser, @NonNull ConstraintLayout user,
      @NonNull ConstraintLayout userAgreement) {
    this.rootView = rootView;
    this.about = about;
    this.agreement = agreement;
    this.ccCrmBg = ccCrmBg;
    this.clear = clear;
    this.customer = customer;
    this.ivAppIcon = ivAppIcon;
    this.ivGotoClear = ivGotoClear;
    this.ivPush = ivPush;
    this.outLogin = outLogin;
    this.push = push;
    this.topBg = topBg;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvApp = tvApp;
    this.tvClear = tvClear;
    this.tvClearDel = tvClearDel;
    this.tvCustomer = tvCustomer;
    this.tvLine1 = tvLine1;
    this.tvLine12 = tvLine12;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvUser = tvUser;
    this.user = user;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and the layout params in the layout's root
   * element are not turned into params for any container.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching parent's
    // type, and the next step decides whether to attach it.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // A true attachToParent requires a non-null parent; the root then becomes parent's last child
    // before any lookup is done.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the attach happens first, a failure inside bind leaves the root already in parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast to succeed; the ids are searched in the
   * root's subtree, including the root itself.
   */
  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so once a lookup fails it names the view that could not be
    // found.
    int id;
    // All failed checks leave this labeled block by break and meet at the single error path after
    // it, while success returns from within.
    missingId: {
      id = R.id.about;
      ConstraintLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.agreement;
      ConstraintLayout agreement = rootView.findViewById(id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cc_crm_bg;
      ConstraintLayout ccCrmBg = rootView.findViewById(id);
      if (ccCrmBg == null) {
        break missingId;
      }

      id = R.id.clear;
      ConstraintLayout clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_goto_clear;
      ImageView ivGotoClear = rootView.findViewById(id);
      if (ivGotoClear == null) {
        break missingId;
      }

      id = R.id.iv_push;
      ImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.out_login;
      ConstraintLayout outLogin = rootView.findViewById(id);
      if (outLogin == null) {
        break missingId;
      }

      id = R.id.push;
      TextView push = rootView.findViewById(id);
      if (push == null) {
        break missingId;
      }

      // Found as an untyped View, because typed access to this section comes from the nested
      // binding built right after.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before the remaining ids are checked; any exception thrown by this call leaves bind
      // directly, without passing through the missing-id message below.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_about;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_clear_del;
      TextView tvClearDel = rootView.findViewById(id);
      if (tvClearDel == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      // Lookups follow the written order, not the numbers in the names: if both tv_line12 and
      // tv_line2 are absent, tv_line12 is checked first and is the one reported.
      id = R.id.tv_line12;
      TextView tvLine12 = rootView.findViewById(id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_line9;
      TextView tvLine9 = rootView.findViewById(id);
      if (tvLine9 == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.user;
      ConstraintLayout user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ConstraintLayout userAgreement = rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the nested binding is passed in place of the
      // raw topBg view.
      return new ActivitySetBinding((ConstraintLayout) rootView, about, agreement, ccCrmBg, clear,
          customer, ivAppIcon, ivGotoClear, ivPush, outLogin, push, binding_topBg, tvAbout,
          tvAgreement, tvApp, tvClear, tvClearDel, tvCustomer, tvLine1, tvLine12, tvLine2, tvLine3,
          tvLine4, tvLine5, tvLine6, tvLine7, tvLine8, tvLine9, tvUser, user, userAgreement);
    }
    // Converts the numeric id into its package:type/entry form; for example, a missing
    // user_agreement yields a message ending in com.solvivia.glayacrm:id/user_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required id fail at bind time instead of at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
