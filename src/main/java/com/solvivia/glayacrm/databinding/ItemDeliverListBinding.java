/*
 * Binds ten views of the item_deliver_list layout, including a RecyclerView, to final fields on an
 * object whose root is a ConstraintLayout. The inflate overloads produce the view tree and then
 * call bind. bind checks each id in turn and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemDeliverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  /**
   * Declared as AppCompatImageView, not ImageView, so the view under icon_contract must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView iconContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShop;

  /**
   * bind only locates this list. No adapter or layout manager is set here, so whoever uses the
   * binding has to supply both before items show.
   */
  @NonNull
  public final RecyclerView rvNotice;

  @NonNull
  public final TextView tvEditApply;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ItemDeliverListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull AppCompatImageView iconContract, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvNotice, @NonNull TextView tvEditApply,
      @NonNull TextView tvEle, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.iconContract = iconContract;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.rvNotice = rvNotice;
    this.tvEditApply = tvEditApply;
    this.tvEle = tvEle;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. Attaching is done by addView after inflation, which
   * requires parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemDeliverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the error path. Lookups after the
    // failing one are skipped, so only the earliest missing id in this order appears in the
    // message.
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

      id = R.id.rv_notice;
      RecyclerView rvNotice = rootView.findViewById(id);
      if (rvNotice == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // Reached only after all ten views were found. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemDeliverListBinding((ConstraintLayout) rootView, bottom, iconContract, ivIcon,
          ivShop, rvNotice, tvEditApply, tvEle, tvName, tvState, tvTitle);
    }
    // Turns the numeric id into its full resource name, such as <package>:id/tv_state, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
