/*
 * Binds the item_signing_list layout, whose ConstraintLayout root contains fourteen required child
 * views: images, texts, two nested ConstraintLayouts and a RecyclerView. inflate builds the view
 * tree from the layout and passes its root to bind. bind finds each child by id in a fixed order
 * and either returns a holder with every reference set or throws, naming the first id it could not
 * find. The holder keeps no other state, and its root is reachable only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemSigningListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  /**
   * This is a container view; bind requires it to be present but does not check what it holds.
   */
  @NonNull
  public final ConstraintLayout ccCustomer;

  @NonNull
  public final ConstraintLayout ccPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShop;

  /**
   * bind only looks this list up; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvBillState;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTitle;

  private ItemSigningListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout ccCustomer, @NonNull ConstraintLayout ccPhone,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInfo, @NonNull ImageView ivPhone,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvTips, @NonNull TextView tvBillState,
      @NonNull TextView tvDetail, @NonNull TextView tvLine3, @NonNull TextView tvPhone,
      @NonNull TextView tvSeller, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ccCustomer = ccCustomer;
    this.ccPhone = ccPhone;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivPhone = ivPhone;
    this.ivShop = ivShop;
    this.rvTips = rvTips;
    this.tvBillState = tvBillState;
    this.tvDetail = tvDetail;
    this.tvLine3 = tvLine3;
    this.tvPhone = tvPhone;
    this.tvSeller = tvSeller;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigningListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent. bind
    // needs that root, because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_signing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigningListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Fourteen lookups follow, and each sets id before calling findViewById, so when the block
      // is left id names the view that failed. For example, if iv_phone is absent, bottom through
      // iv_info are found, the sixth lookup returns null and the message names iv_phone.
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cc_customer;
      ConstraintLayout ccCustomer = rootView.findViewById(id);
      if (ccCustomer == null) {
        break missingId;
      }

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rv_tips;
      RecyclerView rvTips = rootView.findViewById(id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tv_bill_state;
      TextView tvBillState = rootView.findViewById(id);
      if (tvBillState == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null, so every field of the holder is
      // set.
      return new ItemSigningListBinding((ConstraintLayout) rootView, bottom, ccCustomer, ccPhone,
          ivIcon, ivInfo, ivPhone, ivShop, rvTips, tvBillState, tvDetail, tvLine3, tvPhone,
          tvSeller, tvTitle);
    }
    // getResourceName maps the numeric id back to its resource name, so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
