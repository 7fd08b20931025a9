/*
 * Binds the associated-customer layout: an add-customer button, a tab icon, three text views and
 * an included title bar. Callers inflate R.layout.activity_associated_customer, or bind an
 * existing view. bind verifies each id in order and wraps title_layout in its own binding before
 * constructing. A missing id stops binding with a NullPointerException naming the first absent id.
 * There is no container field here, so the root is reached only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Holds one final reference per required view; because fields are assigned once, a re-inflated
 * layout needs a fresh bind call.
 */
public final class ActivityAssociatedCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCustomer;

  @NonNull
  public final ImageView ivTab;

  /**
   * A nested binding over the included title layout rather than the raw view.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTab;

  private ActivityAssociatedCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddCustomer, @NonNull ImageView ivTab,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.ivTab = ivTab;
    this.titleLayout = titleLayout;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own, and LayoutParams come
    // from parent when one is given; adding it to parent, if asked, follows.
    View root = inflater.inflate(R.layout.activity_associated_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup; if btn_add_customer is absent, the error names it even when other ids
      // are missing too.
      id = R.id.btn_add_customer;
      AppCompatButton btnAddCustomer = rootView.findViewById(id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the view found under title_layout is passed in, and only after its null check.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      return new ActivityAssociatedCustomerBinding((ConstraintLayout) rootView, btnAddCustomer,
          ivTab, binding_titleLayout, tvDetail, tvLine, tvTab);
    }
    // Runs only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
