/*
 * Holds typed, non-null references to every view of the bill-information-detail layout, whose root
 * is a LinearLayoutCompat. Either inflate method builds the tree from
 * R.layout.activity_bill_information_detail and hands the root to bind. bind looks up each
 * required child by ID, wraps the title bar in a NormalTitleBarBlueBinding, and only then calls
 * the private constructor. A missing view ends bind with a NullPointerException naming the first
 * absent ID, so a binding is never partly filled. The tab strip and the pager are only stored side
 * by side; nothing here connects them, so callers must wire them together.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.glayacrm.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, since the constructor is private; each public field refers to a
 * view inside the tree returned by getRoot().
 */
public final class ActivityBillInformationDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it and container from casts of the same root view, so
   * the two fields are identical.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat billDetail;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStore;

  /**
   * Not found by ID: bind casts the root into this field, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView stateDetail;

  /**
   * Only stored here; this class sets up no link between these tabs and vp.
   */
  @NonNull
  public final TabLayout tbVp;

  /**
   * Nested binding of the included title bar rather than the raw view; its children are reached
   * through it.
   */
  @NonNull
  public final NormalTitleBarBlueBinding titleLayout;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEverPay;

  @NonNull
  public final TextView tvFirstNeedPay;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvInstallDate;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoneName;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvWorkbenchPrice;

  /**
   * Pager stored next to tbVp; no adapter or tab link is set up in this class.
   */
  @NonNull
  public final ViewPager2 vp;

  /**
   * Only stores references; validation is done entirely in bind, which is why this stays private.
   */
  private ActivityBillInformationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat billDetail, @NonNull ConstraintLayout ccPrice,
      @NonNull ConstraintLayout ccState, @NonNull ConstraintLayout ccStore,
      @NonNull LinearLayoutCompat container, @NonNull ImageView ivIcon, @NonNull ImageView ivLease,
      @NonNull ImageView ivShop, @NonNull ImageView ivTab, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView stateDetail,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarBlueBinding titleLayout,
      @NonNull TextView tvDeposit, @NonNull TextView tvEverPay, @NonNull TextView tvFirstNeedPay,
      @NonNull TextView tvInformation, @NonNull TextView tvInstallDate,
      @NonNull TextView tvInstallTime, @NonNull TextView tvMachineName, @NonNull TextView tvMoney,
      @NonNull TextView tvPrice, @NonNull TextView tvRight, @NonNull TextView tvState,
      @NonNull TextView tvStoneName, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvWorkbenchPrice,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.billDetail = billDetail;
    this.ccPrice = ccPrice;
    this.ccState = ccState;
    this.ccStore = ccStore;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivLease = ivLease;
    this.ivShop = ivShop;
    this.ivTab = ivTab;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.stateDetail = stateDetail;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.tvDeposit = tvDeposit;
    this.tvEverPay = tvEverPay;
    this.tvFirstNeedPay = tvFirstNeedPay;
    this.tvInformation = tvInformation;
    this.tvInstallDate = tvInstallDate;
    this.tvInstallTime = tvInstallTime;
    this.tvMachineName = tvMachineName;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvStoneName = tvStoneName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvWorkbenchPrice = tvWorkbenchPrice;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityBillInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, not the parent,
    // while a non-null parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_bill_information_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failure in bind leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBillInformationDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and reaches the throw below with id holding the ID that failed, so
    // only the first absent view in this order is reported. For example, if both iv_shop and
    // tv_money were absent, the message names iv_shop.
    missingId: {
      id = R.id.bill_detail;
      LinearLayoutCompat billDetail = rootView.findViewById(id);
      if (billDetail == null) {
        break missingId;
      }

      id = R.id.cc_price;
      ConstraintLayout ccPrice = rootView.findViewById(id);
      if (ccPrice == null) {
        break missingId;
      }

      id = R.id.cc_state;
      ConstraintLayout ccState = rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      id = R.id.cc_store;
      ConstraintLayout ccStore = rootView.findViewById(id);
      if (ccStore == null) {
        break missingId;
      }

      // This cast comes after four lookups, so with a root of the wrong type and bill_detail
      // absent, the missing-ID exception is thrown before any ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_lease;
      ImageView ivLease = rootView.findViewById(id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.state_detail;
      TextView stateDetail = rootView.findViewById(id);
      if (stateDetail == null) {
        break missingId;
      }

      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View; the included title layout is bound by its own binding class just
      // below.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      NormalTitleBarBlueBinding binding_titleLayout = NormalTitleBarBlueBinding.bind(titleLayout);

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_ever_pay;
      TextView tvEverPay = rootView.findViewById(id);
      if (tvEverPay == null) {
        break missingId;
      }

      id = R.id.tv_first_need_pay;
      TextView tvFirstNeedPay = rootView.findViewById(id);
      if (tvFirstNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_install_time;
      TextView tvInstallTime = rootView.findViewById(id);
      if (tvInstallTime == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stone_name;
      TextView tvStoneName = rootView.findViewById(id);
      if (tvStoneName == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_workbench_price;
      TextView tvWorkbenchPrice = rootView.findViewById(id);
      if (tvWorkbenchPrice == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded, so every field passed here is non-null; the root is
      // cast a second time, to the same type as container.
      return new ActivityBillInformationDetailBinding((LinearLayoutCompat) rootView, billDetail,
          ccPrice, ccState, ccStore, container, ivIcon, ivLease, ivShop, ivTab, line1, line2, line3,
          stateDetail, tbVp, binding_titleLayout, tvDeposit, tvEverPay, tvFirstNeedPay,
          tvInformation, tvInstallDate, tvInstallTime, tvMachineName, tvMoney, tvPrice, tvRight,
          tvState, tvStoneName, tvTab1, tvTab2, tvTab3, tvTab4, tvWorkbenchPrice, vp);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name for the
    // message; it throws Resources.NotFoundException for an ID unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails while binding rather than leaving a null field to surface at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
