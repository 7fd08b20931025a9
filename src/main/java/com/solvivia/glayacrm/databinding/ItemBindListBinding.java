/*
 * Gives typed access to the views of the item_bind_list layout: three image views and five text
 * views, found by id under a ConstraintLayout root. Both inflate overloads inflate the layout and
 * pass the root to bind. Callers can also call bind on a view already inflated from this layout.
 * Only bind calls the private constructor, and it does so only after every lookup succeeds, so no
 * field is ever null.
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

public final class ItemBindListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the view it is given to ConstraintLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemBindListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMore, @NonNull ImageView ivShop, @NonNull TextView top,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomerName, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivShop = ivShop;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params suited to parent
    // while still returning the root itself rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.item_bind_list, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, with iv_icon and iv_more present but iv_shop
    // absent, id ends as R.id.iv_shop and the five later lookups never run.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBindListBinding((ConstraintLayout) rootView, ivIcon, ivMore, ivShop, top,
          tvAddress, tvCustomerName, tvState, tvTitle);
    }
    // getResourceName turns the numeric id into a full name such as package:id/iv_shop, so the
    // exception names the view that is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
