/*
 * Binds the approval screen's layout, a tab indicator, a frame container and an included title
 * bar, to typed fields. inflate loads R.layout.activity_approval_v2 and passes its root to bind.
 * bind checks three ids in order, then builds the binding. A missing id ends in a
 * NullPointerException that names it.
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
import com.solvivia.glayacrm.weight.TabIndicatorApprovalV2;

/**
 * Built only through bind; the constructor just stores what bind has already checked.
 */
public final class ActivityApprovalV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabIndicatorApprovalV2 approvalTabBottom;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fltContainer;

  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  private ActivityApprovalV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TabIndicatorApprovalV2 approvalTabBottom, @NonNull ConstraintLayout container,
      @NonNull FrameLayout fltContainer, @NonNull NormalTitleBarWhiteBinding topTitle) {
    this.rootView = rootView;
    this.approvalTabBottom = approvalTabBottom;
    this.container = container;
    this.fltContainer = fltContainer;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching happens separately so bind still starts
    // from the layout root.
    View root = inflater.inflate(R.layout.activity_approval_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The tab indicator is looked up first, so when several ids are missing, approval_tab_bottom
      // is the one reported.
      id = R.id.approval_tab_bottom;
      TabIndicatorApprovalV2 approvalTabBottom = rootView.findViewById(id);
      if (approvalTabBottom == null) {
        break missingId;
      }

      // The root itself doubles as container; the cast fails with ClassCastException if the
      // layout's top element is a different class.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fltContainer;
      FrameLayout fltContainer = rootView.findViewById(id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Wraps the view found under top_title; this runs only after that view is confirmed
      // non-null.
      NormalTitleBarWhiteBinding binding_topTitle = NormalTitleBarWhiteBinding.bind(topTitle);

      return new ActivityApprovalV2Binding((ConstraintLayout) rootView, approvalTabBottom,
          container, fltContainer, binding_topTitle);
    }
    // id still holds the value that failed, which makes the resource name in the message that of
    // the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
