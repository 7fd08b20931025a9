/*
 * Holds typed references to the item_lease_apply2 layout, which is a ConstraintLayout root with
 * two ImageViews and nine TextViews. Both inflate overloads build the layout and pass its root to
 * bind, which must find all eleven children by id before it constructs the binding. Every field is
 * final and points at one view in the inflated tree that getRoot returns.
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

public final class ItemLeaseApply2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this field is typed as TextView, the view with id bottom must be a TextView in the
   * layout. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView bottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEditApply;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemLeaseApply2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShop, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEditApply, @NonNull TextView tvMoney, @NonNull TextView tvNotice1,
      @NonNull TextView tvNotice2, @NonNull TextView tvNotice3, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.tvCustomerName = tvCustomerName;
    this.tvEditApply = tvEditApply;
    this.tvMoney = tvMoney;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root held since bind. It is the view to add to a container when inflate was called
   * without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseApply2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only shapes the layout params. Attaching is the
    // separate addView step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lease_apply2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseApply2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eleven lookups run in field order, and any null breaks out of this block. For example, if
    // tv_money and tv_state are both missing, the message names tv_money, because the search stops
    // there.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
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

      id = R.id.tv_edit_apply;
      TextView tvEditApply = rootView.findViewById(id);
      if (tvEditApply == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = rootView.findViewById(id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice3;
      TextView tvNotice3 = rootView.findViewById(id);
      if (tvNotice3 == null) {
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

      // Reached only when all eleven lookups succeeded. The cast also requires the root itself to
      // be a ConstraintLayout.
      return new ItemLeaseApply2Binding((ConstraintLayout) rootView, bottom, ivIcon, ivShop,
          tvCustomerName, tvEditApply, tvMoney, tvNotice1, tvNotice2, tvNotice3, tvState, tvTitle);
    }
    // getResourceName turns the failing int id into a readable name, such as
    // com.solvivia.glayacrm:id/tv_money, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
