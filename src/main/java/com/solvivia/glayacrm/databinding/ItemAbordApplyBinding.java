/*
 * Binds the item_abord_apply layout, a ConstraintLayout root with two icons and seven text views.
 * inflate builds the tree and passes its root to bind, which looks up the nine IDs in order. The
 * first absent ID stops the search and is named in a NullPointerException; when all are found,
 * they go to the private constructor and on to the public fields.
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

public final class ItemAbordApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with ID bottom must be a TextView, since bind assigns it to this type.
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
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemAbordApplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShop, @NonNull TextView tvCustomerName,
      @NonNull TextView tvEditApply, @NonNull TextView tvMoney, @NonNull TextView tvNotice1,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.tvCustomerName = tvCustomerName;
    this.tvEditApply = tvEditApply;
    this.tvMoney = tvMoney;
    this.tvNotice1 = tvNotice1;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout_ attributes produce no LayoutParams; callers that need those
   * params should use the three-argument form with the parent and false.
   */
  @NonNull
  public static ItemAbordApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbordApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, which bind casts; when
    // attachToParent is true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_abord_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbordApplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if bottom is missing, nothing else is searched and the error names bottom.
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

      // The cast requires the layout root to be a ConstraintLayout; arguments follow the
      // constructor's order, from bottom first to tvTitle last.
      return new ItemAbordApplyBinding((ConstraintLayout) rootView, bottom, ivIcon, ivShop,
          tvCustomerName, tvEditApply, tvMoney, tvNotice1, tvState, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
