/*
 * Inflates the activity_customer layout and binds its frame container and TabIndicatorCustomer bar
 * into a holder whose constructor is reached only from bind. The root ConstraintLayout is both
 * what getRoot returns and the container field. inflate delegates to bind, which fails with a
 * NullPointerException naming the first missing id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.TabIndicatorCustomer;

public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final TabIndicatorCustomer tabBottom;

  private ActivityCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fltContainer,
      @NonNull TabIndicatorCustomer tabBottom) {
    this.rootView = rootView;
    this.container = container;
    this.fltContainer = fltContainer;
    this.tabBottom = tabBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only informs layout params; attaching
    // is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the message names the view that was missing;
    // fltContainer is checked before tabBottom.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even when both
      // child ids exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      TabIndicatorCustomer tabBottom = rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      return new ActivityCustomerBinding((ConstraintLayout) rootView, container, fltContainer,
          tabBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
