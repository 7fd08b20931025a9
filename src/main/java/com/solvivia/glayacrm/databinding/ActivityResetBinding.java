/*
 * Binds the activity_reset layout to typed fields. inflate builds the view tree from the layout
 * resource, can attach it to a parent, and hands the root to bind. bind looks up each required
 * child by id and either returns a fully populated binding or throws naming the first id it could
 * not find. The included title bar is wrapped in a nested NormalTitleBarWhiteBinding, and every
 * field is final and set once, so instances come only from inflate or bind.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityResetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores this same view in the public
   * container field as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final LinearLayoutCompat llTab5;

  @NonNull
  public final LinearLayoutCompat llTab6;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvVircation;

  /**
   * Private so that every instance comes from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityResetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab5, @NonNull LinearLayoutCompat llTab6,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvLine4,
      @NonNull TextView tvLine5, @NonNull TextView tvLine6, @NonNull TextView tvLine7,
      @NonNull TextView tvVircation) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.container = container;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.titleLayout = titleLayout;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvVircation = tvVircation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted: a given parent still supplies layout
    // params, and attaching by hand below keeps the return value as this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first miss stops the search, so if both btn_login and
   * tv_line4 are absent only btn_login is reported.
   */
  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the lookup that just ran, so after a break it names the view that
    // came back null.
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root itself serves as container; this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayoutCompat llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayoutCompat llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.ll_tab6;
      LinearLayoutCompat llTab6 = rootView.findViewById(id);
      if (llTab6 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the include's presence is checked here; its inner views are resolved by the nested
      // binding's bind.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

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

      id = R.id.tv_vircation;
      TextView tvVircation = rootView.findViewById(id);
      if (tvVircation == null) {
        break missingId;
      }

      return new ActivityResetBinding((ConstraintLayout) rootView, btnLogin, container,
          llCustomerDetail, llTab3, llTab4, llTab5, llTab6, binding_titleLayout, tvLine4, tvLine5,
          tvLine6, tvLine7, tvVircation);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:id/entry name
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
