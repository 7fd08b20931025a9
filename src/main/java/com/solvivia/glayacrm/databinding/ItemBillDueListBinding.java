/*
 * Gives typed, non-null access to the 25 views of the item_bill_due_list layout under a
 * ConstraintLayout root: three further ConstraintLayouts, five image views, a RecyclerView and
 * sixteen text views. Control runs from inflate, which builds the layout, to bind, which resolves
 * each view by id in a fixed order. bind either returns a fully populated binding or throws,
 * naming the first absent id. Fields are final and set once, so a binding always reflects the
 * single tree it was bound to. Changing the layout means keeping the lookups, constructor
 * parameters and fields in step.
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

public final class ItemBillDueListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final ConstraintLayout ccCustomer;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccPhone;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the lookup in bind is cast to that
   * class. A plain ImageView under icon_contract would fail there with ClassCastException instead
   * of the missing-view exception.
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
   * Only the view is held. This class sets no adapter or layout manager on it, so the code that
   * uses the binding configures both.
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
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNowPay;

  @NonNull
  public final TextView tvOwedMoney;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPaidMoneyText;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnpaidMoney;

  /**
   * Many parameters share the type TextView, so swapping two in the call from bind would still
   * compile and silently wire a field to the wrong view. The argument order here and in bind must
   * match.
   */
  private ItemBillDueListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull ConstraintLayout ccCustomer, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccPhone, @NonNull AppCompatImageView iconContract,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInfo, @NonNull ImageView ivPhone,
      @NonNull ImageView ivShop, @NonNull RecyclerView rvTips, @NonNull TextView tvBillState,
      @NonNull TextView tvDetail, @NonNull TextView tvEle, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine4,
      @NonNull TextView tvMoney, @NonNull TextView tvNowPay, @NonNull TextView tvOwedMoney,
      @NonNull TextView tvPaidMoney, @NonNull TextView tvPaidMoneyText, @NonNull TextView tvSeller,
      @NonNull TextView tvTitle, @NonNull TextView tvUnpaidMoney) {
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
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvMoney = tvMoney;
    this.tvNowPay = tvNowPay;
    this.tvOwedMoney = tvOwedMoney;
    this.tvPaidMoney = tvPaidMoney;
    this.tvPaidMoneyText = tvPaidMoneyText;
    this.tvSeller = tvSeller;
    this.tvTitle = tvTitle;
    this.tvUnpaidMoney = tvUnpaidMoney;
  }

  /**
   * Returns the root ConstraintLayout captured in bind, the view to place in a row or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillDueListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching gives the root layout params while still
    // returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_bill_due_list, parent, false);
    // Attaching happens only after inflation; a true flag with a null parent ends in
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDueListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      // findViewById checks the root and its descendants and returns the first match. Its generic
      // return is cast at this assignment, so a view of another class under this id throws
      // ClassCastException.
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
      // The RecyclerView is looked up like any other view; a missing rv_tips id ends the block
      // here with id set to R.id.rv_tips.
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

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_now_pay;
      TextView tvNowPay = rootView.findViewById(id);
      if (tvNowPay == null) {
        break missingId;
      }

      id = R.id.tv_owed_money;
      TextView tvOwedMoney = rootView.findViewById(id);
      if (tvOwedMoney == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = rootView.findViewById(id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_paid_money_text;
      TextView tvPaidMoneyText = rootView.findViewById(id);
      if (tvPaidMoneyText == null) {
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

      id = R.id.tv_unpaid_money;
      TextView tvUnpaidMoney = rootView.findViewById(id);
      if (tvUnpaidMoney == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed, so no field of the new binding is ever null.
      // The root cast fails if the layout root is not a ConstraintLayout.
      return new ItemBillDueListBinding((ConstraintLayout) rootView, bottom, ccCustomer, ccDetail,
          ccPhone, iconContract, ivIcon, ivInfo, ivPhone, ivShop, rvTips, tvBillState, tvDetail,
          tvEle, tvLine1, tvLine2, tvLine3, tvLine4, tvMoney, tvNowPay, tvOwedMoney, tvPaidMoney,
          tvPaidMoneyText, tvSeller, tvTitle, tvUnpaidMoney);
    }
    // id still holds the last id tried, which is the one whose lookup returned null. For example,
    // a layout without tv_seller reports that name, even though every view checked before it was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
