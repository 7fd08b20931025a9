/*
 * Collects the seventeen child views of the item_paid_bill_list layout, plus its ConstraintLayout
 * root, into final fields. Construction is private, so a binding comes only from bind, called
 * directly or through either inflate overload. bind tries each id in field declaration order,
 * stops at the first one not found and throws with that resource's name, so a partly built binding
 * never escapes. Nested containers, an AppCompatImageView and a RecyclerView are held like any
 * other child, and the binding sets nothing on them.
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

public final class ItemPaidBillListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  /**
   * Found by id under the root like the other children, so this is a nested ConstraintLayout
   * distinct from rootView; ccDetail and ccPhone work the same way.
   */
  @NonNull
  public final ConstraintLayout ccCustomer;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccPhone;

  /**
   * Declared as AppCompatImageView, so the view with id icon_contract must be that class or a
   * subclass; a plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView iconContract;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivShop;

  /**
   * Only the reference is bound. No adapter or layout manager is set here, so the caller has to
   * supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final TextView tvBillState;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEle;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTitle;

  private ItemPaidBillListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout ccCustomer, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccPhone, @NonNull AppCompatImageView iconContract,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInfo, @NonNull ImageView ivPhone,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvTips, @NonNull TextView tvBillState,
      @NonNull TextView tvDetail, @NonNull TextView tvEle, @NonNull TextView tvLine3,
      @NonNull TextView tvMoney, @NonNull TextView tvSeller, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ccCustomer = ccCustomer;
    this.ccDetail = ccDetail;
    this.ccPhone = ccPhone;
    this.iconContract = iconContract;
    this.ivIcon = ivIcon;
    this.ivInfo = ivInfo;
    this.ivPhone = ivPhone;
    this.ivShop = ivShop;
    this.rvTips = rvTips;
    this.tvBillState = tvBillState;
    this.tvDetail = tvDetail;
    this.tvEle = tvEle;
    this.tvLine3 = tvLine3;
    this.tvMoney = tvMoney;
    this.tvSeller = tvSeller;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root field, the only way to reach the outer ConstraintLayout from
    // outside.
    return rootView;
  }

  @NonNull
  public static ItemPaidBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attaching is requested. The parent only informs layout
    // params, and the optional addView follows so the returned root is the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.item_paid_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidBillListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // Each step assigns id before searching, so whichever break fires, id names the lookup that
      // just failed.
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cc_customer;
      ConstraintLayout ccCustomer = rootView.findViewById(id);
      if (ccCustomer == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_phone;
      ConstraintLayout ccPhone = rootView.findViewById(id);
      if (ccPhone == null) {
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
      // findViewById returns the first match in the subtree, so a duplicate rv_tips id deeper in
      // the tree raises no error here; the first view found is bound.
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

      id = R.id.tv_ele;
      TextView tvEle = rootView.findViewById(id);
      if (tvEle == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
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

      // Reached only once all seventeen lookups succeed. The root cast throws a ClassCastException
      // if bind was given a root that is not a ConstraintLayout.
      return new ItemPaidBillListBinding((ConstraintLayout) rootView, bottom, ccCustomer,
          ccDetail, ccPhone, iconContract, ivIcon, ivInfo, ivPhone, ivShop, rvTips, tvBillState,
          tvDetail, tvEle, tvLine3, tvMoney, tvSeller, tvTitle);
    }
    // Example: if the root has bottom through ivShop but no rv_tips, the block breaks with id set
    // to R.id.rv_tips, and the exception text ends with a name of the form package:id/rv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
