/*
 * Gives typed access to the item_choose_goods layout: the image views iv_check and iv_icon and
 * four text views, among them tv_price and tv_bottom_line, under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up the six ids in field order and either returns a
 * holder with every field set or throws, naming the first id that has no view. Each field is final
 * and set once by the private constructor.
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

public final class ItemChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is never null once bind returns, because bind breaks out
   * before construction if any lookup fails.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomLine;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments arrive in the same order that bind looks them up.
   */
  private ItemChooseGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull TextView tvBottom, @NonNull TextView tvBottomLine,
      @NonNull TextView tvCustomerName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvBottom = tvBottom;
    this.tvBottomLine = tvBottomLine;
    this.tvCustomerName = tvCustomerName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root parent's layout params and
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_choose_goods, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first miss. For example, if tv_bottom is missing, id is R.id.tv_bottom
    // and the last three lookups are skipped.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      // tv_bottom_line is a separate id from tv_bottom, so both must be present in the layout.
      id = R.id.tv_bottom_line;
      TextView tvBottomLine = rootView.findViewById(id);
      if (tvBottomLine == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // All six views were found; the only remaining requirement is that the root is a
      // ConstraintLayout.
      return new ItemChooseGoodsBinding((ConstraintLayout) rootView, ivCheck, ivIcon, tvBottom,
          tvBottomLine, tvCustomerName, tvPrice);
    }
    // Resolving the id yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
