/*
 * Wraps the item_copy_flow_detail layout and exposes ivLable and tvName with the ConstraintLayout
 * root. It matches the item_copy_flow binding without tvAdd. inflate builds the tree and binds it,
 * and bind checks iv_lable and then tv_name, throwing with the name of the first one missing.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemCopyFlowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final TextView tvName;

  private ItemCopyFlowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so only the explicit addView below can attach the root.
    View root = inflater.inflate(R.layout.item_copy_flow_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyFlowDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // If both views are missing, only iv_lable is reported, because the block is left at the first
    // failed lookup.
    missingId: {
      id = R.id.iv_lable;
      // Cast on assignment, so a view with this id that is not an AppCompatImageView throws
      // ClassCastException.
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new ItemCopyFlowDetailBinding((ConstraintLayout) rootView, ivLable, tvName);
    }
    // Names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
