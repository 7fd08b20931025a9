/*
 * Binds the views of the item_metail_adapter layout into one object with typed, non-null fields,
 * so callers reach each child without searching for it themselves. Either inflate overload creates
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind finds every required child by id and throws if one is absent. The root must be a
 * ConstraintLayout, and the item field is that root rather than a child of it.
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

public final class ItemMetailAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView etPrice;

  /**
   * Holds the root view itself, not a descendant, so item and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMetailAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull TextView etPrice, @NonNull ConstraintLayout item, @NonNull ImageView ivAdd,
      @NonNull ImageView ivCheck, @NonNull ImageView ivMin, @NonNull TextView tvBuy,
      @NonNull TextView tvCount, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.etPrice = etPrice;
    this.item = item;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivMin = ivMin;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: with a null parent, no container supplies layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from the root's layout
    // attributes. Attaching is left to the next lines, so the root is bound the same way in both
    // cases. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.item_metail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetailAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      // No lookup is made for item because it is the root. This cast runs before the iv_add
      // lookup, so a root of another type fails with a ClassCastException even if later children
      // are missing.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMetailAdapterBinding((ConstraintLayout) rootView, bottom, etPrice,
          item, ivAdd, ivCheck, ivMin, tvBuy, tvCount, tvPrice, tvTitle);
    }
    // Reached only through a break, when id holds the lookup that returned null. For example, with
    // bottom and et_price present but iv_add absent, the message ends with a name of the form
    // package:id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
