/*
 * Wraps the item_contract_list layout and exposes nine required children as fields beside the
 * ConstraintLayout root: six text views, an AppCompatImageView and two image views. inflate
 * creates the tree from the layout and passes it to bind, and bind may also be given a tree
 * directly. bind looks the children up in a fixed order and stops at the first one that is absent,
 * throwing with that id's name. A returned instance therefore has every field set.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  /**
   * Declared as AppCompatImageView, so the icon_contract view in the layout must be that class or
   * a subclass of it.
   */
  @NonNull
  public final AppCompatImageView iconContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemContractListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull AppCompatImageView iconContract, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShop, @NonNull TextView tvCustomerName, @NonNull TextView tvEle,
      @NonNull TextView tvNotice1, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.iconContract = iconContract;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.tvCustomerName = tvCustomerName;
    this.tvEle = tvEle;
    this.tvNotice1 = tvNotice1;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters, so a
    // caller that adds the root to a container later may need to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_contract_list, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, from bottom to tv_title. If several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.icon_contract;
      // The found view is cast on assignment, so a view with this id but of another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView iconContract = rootView.findViewById(id);
      if (iconContract == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_ele;
      TextView tvEle = rootView.findViewById(id);
      if (tvEle == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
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

      // The root is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even after all children were found.
      return new ItemContractListBinding((ConstraintLayout) rootView, bottom, iconContract, ivIcon,
          ivShop, tvCustomerName, tvEle, tvNotice1, tvState, tvTitle);
    }
    // Builds the message from id, which still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
