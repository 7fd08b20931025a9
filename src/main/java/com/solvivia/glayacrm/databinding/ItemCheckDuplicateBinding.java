/*
 * Gives typed access to the item_check_duplicate layout: the icon iv_icon and four text views,
 * including tv_line2 and tv_notice1, under a ConstraintLayout root. The inflate overloads create
 * the view tree and then call bind. bind checks each id in field order and either fills all five
 * final fields through the private constructor or throws, naming the first missing id.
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

public final class ItemCheckDuplicateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind needs a ConstraintLayout here for its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvNotice1;

  private ItemCheckDuplicateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomerName, @NonNull TextView tvLine2,
      @NonNull TextView tvNotice1) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvLine2 = tvLine2;
    this.tvNotice1 = tvNotice1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate always returns the root, and
    // addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.item_check_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDuplicateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById also matches the root itself and all of its descendants, so these views may be
    // nested at any depth.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // If tv_address and tv_customer_name are found but tv_line2 is not, id is R.id.tv_line2 and
      // tv_notice1 is never looked up.
      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root passed in must itself be a
      // ConstraintLayout.
      return new ItemCheckDuplicateBinding((ConstraintLayout) rootView, ivIcon, tvAddress,
          tvCustomerName, tvLine2, tvNotice1);
    }
    // The resource name must exist for id, since it comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
