/*
 * Binds the bill-due layout: a root ConstraintLayout holding a FrameLayout and a
 * TabIndicatorBillDue. It uses the same flow as the other binding. inflate inflates without
 * attaching and passes the tree to bind, and bind looks up each child and throws a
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
import com.solvivia.glayacrm.weight.TabIndicatorBillDue;

public final class ActivityBillDueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final TabIndicatorBillDue tabBottom;

  private ActivityBillDueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout fltContainer,
      @NonNull TabIndicatorBillDue tabBottom) {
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
  public static ActivityBillDueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects.
    // A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_due, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup: container is the root itself, cast from the given view, and is therefore the
      // same object as rootView.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fltContainer;
      FrameLayout fltContainer = (FrameLayout) rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.tabBottom;
      TabIndicatorBillDue tabBottom = (TabIndicatorBillDue) rootView.findViewById(id);
      if (tabBottom == null) {
        break missingId;
      }

      return new ActivityBillDueBinding((ConstraintLayout) rootView, container, fltContainer,
          tabBottom);
    }
    // id still holds whichever lookup failed, fltContainer or tabBottom, and is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
