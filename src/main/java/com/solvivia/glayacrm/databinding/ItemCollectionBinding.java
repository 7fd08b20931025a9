/*
 * Maps the item_collection layout, fourteen required children under a ConstraintLayout root, to
 * public final fields. inflate inflates the tree and optionally attaches it, then passes the root
 * to bind. bind looks each child up by ID in a fixed order and passes all of them to the private
 * constructor only when every lookup succeeds. Callers read the fields directly and get the root
 * through getRoot.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  /**
   * Typed as AppCompatImageView, so the view with this ID must be that class or a subclass. Any
   * other type makes bind throw ClassCastException at the lookup rather than get null.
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
   * The parameter order matches both the field order and the argument list in bind, so adding a
   * view means changing all three together.
   */
  private ItemCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull AppCompatImageView iconContract, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShop, @NonNull TextView tvEditApply, @NonNull TextView tvEle,
      @NonNull TextView tvMachineName, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNotice1, @NonNull TextView tvNotice2, @NonNull TextView tvNotice3,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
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
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back unattached and without
   * parent-derived layout parameters.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even with false, lets the inflater build layout parameters of the
    // parent's type for the root. Attaching waits for the next step, so bind receives the item
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // The fourteen lookups run from bottom to tv_title. Each one reassigns id before calling
    // findViewById, so when the block is left, id names exactly the view that came back null.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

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

      // tv_notice1 to tv_notice3 are separate IDs, each checked on its own, so one missing notice
      // view is enough to fail the whole bind.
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

      // Reached only after all fourteen lookups return non-null. The root itself is cast rather
      // than looked up.
      return new ItemCollectionBinding((ConstraintLayout) rootView, bottom, iconContract, ivIcon,
          ivShop, tvEditApply, tvEle, tvMachineName, tvMoney, tvName, tvNotice1, tvNotice2,
          tvNotice3, tvState, tvTitle);
    }
    // Resolving the name after the block keeps a single reporting path for all fourteen failure
    // points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
