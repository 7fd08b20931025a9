/*
 * Gives typed access to the 14 views of the item_bill_list layout under a ConstraintLayout root:
 * two image views, an AppCompatImageView and eleven text views. inflate creates the layout and
 * passes its root to bind. bind finds each view by id in declaration order and builds the binding
 * only if all are present, otherwise it throws with the first missing id's name. The private
 * constructor and final fields mean instances come only from bind and never change which views
 * they point to.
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

public final class ItemBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  /**
   * The lookup in bind is cast to AppCompatImageView, so the view under icon_contract must be that
   * class or a subclass, not just any ImageView.
   */
  @NonNull
  public final AppCompatImageView iconContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvEditApply;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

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

  /**
   * Thirteen parameters are TextView, so reordering them here or in the call from bind compiles
   * cleanly but binds fields to the wrong views.
   */
  private ItemBillListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull AppCompatImageView iconContract, @NonNull ImageView ivIcon, @NonNull ImageView ivShop,
      @NonNull TextView tvEditApply, @NonNull TextView tvEle, @NonNull TextView tvMachineName,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNotice1,
      @NonNull TextView tvNotice2, @NonNull TextView tvNotice3, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.iconContract = iconContract;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.tvEditApply = tvEditApply;
    this.tvEle = tvEle;
    this.tvMachineName = tvMachineName;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout captured in bind.
    return rootView;
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent but false returns the inflated root with parent-derived layout params.
    // attachToParent true then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.item_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so when a later break runs, id names exactly
      // the view that was not found.
      id = R.id.icon_contract;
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

      id = R.id.tv_edit_apply;
      TextView tvEditApply = rootView.findViewById(id);
      if (tvEditApply == null) {
        break missingId;
      }

      id = R.id.tv_ele;
      TextView tvEle = rootView.findViewById(id);
      if (tvEle == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = rootView.findViewById(id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The three notice views are checked in order 1, 2, 3. If tv_notice2 is absent, the message
      // names it and tv_notice3 is never searched.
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

      // Runs only when all 14 lookups returned non-null. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemBillListBinding((ConstraintLayout) rootView, bottom, iconContract, ivIcon,
          ivShop, tvEditApply, tvEle, tvMachineName, tvMoney, tvName, tvNotice1, tvNotice2,
          tvNotice3, tvState, tvTitle);
    }
    // getResourceName turns the failing int id back into a readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
