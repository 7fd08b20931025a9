/*
 * Holds typed references to the views of the bill-add-information layout so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the new tree to bind, or call bind directly on a tree inflated elsewhere. bind looks up
 * each required id under the root in a fixed order, wraps the included title bar in its own
 * binding, and passes everything to the private constructor, which only stores it. If any required
 * view is absent, bind throws a NullPointerException naming that view's resource and returns no
 * partial object.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityBillAddInformationBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind passes the same object for
   * container, so both fields point at one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccBaseInfo;

  @NonNull
  public final ConstraintLayout ccLayoutStore;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStore;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same instance as rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivBase;

  @NonNull
  public final ImageView ivIcon;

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
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final LinearLayoutCompat tab1;

  @NonNull
  public final LinearLayoutCompat tab2;

  @NonNull
  public final LinearLayoutCompat tab3;

  @NonNull
  public final LinearLayoutCompat tab4;

  @NonNull
  public final LinearLayoutCompat tab5;

  /**
   * Binding for the included title bar, built by NormalTitleBarWhiteBinding.bind on the view found
   * under title_layout, so its children are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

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
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStoneName;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvWorkbenchPrice;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so all final fields
   * are set and non-null from construction onward.
   */
  private ActivityBillAddInformationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCommit,
      @NonNull ConstraintLayout ccBaseInfo, @NonNull ConstraintLayout ccLayoutStore,
      @NonNull ConstraintLayout ccPrice, @NonNull ConstraintLayout ccState,
      @NonNull ConstraintLayout ccStore, @NonNull LinearLayoutCompat container,
      @NonNull ImageView ivBase, @NonNull ImageView ivIcon, @NonNull ImageView ivShop,
      @NonNull ImageView ivTab, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull TextView line5,
      @NonNull LinearLayoutCompat tab1, @NonNull LinearLayoutCompat tab2,
      @NonNull LinearLayoutCompat tab3, @NonNull LinearLayoutCompat tab4,
      @NonNull LinearLayoutCompat tab5, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvCustomerName, @NonNull TextView tvDate,
      @NonNull TextView tvDeposit, @NonNull TextView tvEverPay, @NonNull TextView tvFirstNeedPay,
      @NonNull TextView tvInformation, @NonNull TextView tvInstallDate,
      @NonNull TextView tvMachineName, @NonNull TextView tvMoney, @NonNull TextView tvNotice1,
      @NonNull TextView tvNotice2, @NonNull TextView tvNotice3, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvStoneName, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvWorkbenchPrice) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ccBaseInfo = ccBaseInfo;
    this.ccLayoutStore = ccLayoutStore;
    this.ccPrice = ccPrice;
    this.ccState = ccState;
    this.ccStore = ccStore;
    this.container = container;
    this.ivBase = ivBase;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.ivTab = ivTab;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tab4 = tab4;
    this.tab5 = tab5;
    this.titleLayout = titleLayout;
    this.tvBaseInfo = tvBaseInfo;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvDeposit = tvDeposit;
    this.tvEverPay = tvEverPay;
    this.tvFirstNeedPay = tvFirstNeedPay;
    this.tvInformation = tvInformation;
    this.tvInstallDate = tvInstallDate;
    this.tvMachineName = tvMachineName;
    this.tvMoney = tvMoney;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvStoneName = tvStoneName;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvWorkbenchPrice = tvWorkbenchPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's root class.
    return rootView;
  }

  @NonNull
  public static ActivityBillAddInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout parameters declared on the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillAddInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root rather than the
    // parent, which bind needs; attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_add_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillAddInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a failed lookup breaks out of the
    // block the error path can still name which view was missing.
    int id;
    // Each failed lookup leaves this labeled block early and skips the return, so control reaches
    // the throw at the end only when some view is missing. Only the first missing id in lookup
    // order is reported: if tv_date is absent, id equals R.id.tv_date at the break and later views
    // are never searched.
    missingId: {
      id = R.id.btn_cancel;
      // findViewById searches the root and all its descendants. The cast assumes the view type
      // declared in the layout, so a type mismatch fails with ClassCastException here rather than
      // with the missing-view exception.
      AppCompatButton btnCancel = (AppCompatButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = (AppCompatButton) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_base_info;
      ConstraintLayout ccBaseInfo = (ConstraintLayout) rootView.findViewById(id);
      if (ccBaseInfo == null) {
        break missingId;
      }

      id = R.id.cc_layout_store;
      ConstraintLayout ccLayoutStore = (ConstraintLayout) rootView.findViewById(id);
      if (ccLayoutStore == null) {
        break missingId;
      }

      id = R.id.cc_price;
      ConstraintLayout ccPrice = (ConstraintLayout) rootView.findViewById(id);
      if (ccPrice == null) {
        break missingId;
      }

      id = R.id.cc_state;
      ConstraintLayout ccState = (ConstraintLayout) rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      id = R.id.cc_store;
      ConstraintLayout ccStore = (ConstraintLayout) rootView.findViewById(id);
      if (ccStore == null) {
        break missingId;
      }

      // The root view is cast directly, with no lookup and no null check. If the layout's root
      // were not a LinearLayoutCompat, this cast would throw.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.iv_base;
      ImageView ivBase = (ImageView) rootView.findViewById(id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = (ImageView) rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = (ImageView) rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = (TextView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = (TextView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = (TextView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4 = (TextView) rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      TextView line5 = (TextView) rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.tab_1;
      LinearLayoutCompat tab1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      LinearLayoutCompat tab2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      LinearLayoutCompat tab3 = (LinearLayoutCompat) rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.tab_4;
      LinearLayoutCompat tab4 = (LinearLayoutCompat) rootView.findViewById(id);
      if (tab4 == null) {
        break missingId;
      }

      id = R.id.tab_5;
      LinearLayoutCompat tab5 = (LinearLayoutCompat) rootView.findViewById(id);
      if (tab5 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because it is the root of an included layout. The nested binding
      // resolves its own children and can throw its own missing-view error.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_base_info;
      TextView tvBaseInfo = (TextView) rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = (TextView) rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = (TextView) rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_ever_pay;
      TextView tvEverPay = (TextView) rootView.findViewById(id);
      if (tvEverPay == null) {
        break missingId;
      }

      id = R.id.tv_first_need_pay;
      TextView tvFirstNeedPay = (TextView) rootView.findViewById(id);
      if (tvFirstNeedPay == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = (TextView) rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_install_date;
      TextView tvInstallDate = (TextView) rootView.findViewById(id);
      if (tvInstallDate == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = (TextView) rootView.findViewById(id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = (TextView) rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = (TextView) rootView.findViewById(id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice3;
      TextView tvNotice3 = (TextView) rootView.findViewById(id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_stone_name;
      TextView tvStoneName = (TextView) rootView.findViewById(id);
      if (tvStoneName == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_workbench_price;
      TextView tvWorkbenchPrice = (TextView) rootView.findViewById(id);
      if (tvWorkbenchPrice == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root is cast again for rootView, so it
      // and container are the same object.
      return new ActivityBillAddInformationBinding((LinearLayoutCompat) rootView, btnCancel,
          btnCommit, ccBaseInfo, ccLayoutStore, ccPrice, ccState, ccStore, container, ivBase, ivIcon,
          ivShop, ivTab, line1, line2, line3, line4, line5, tab1, tab2, tab3, tab4, tab5,
          binding_titleLayout, tvBaseInfo, tvCustomerName, tvDate, tvDeposit, tvEverPay,
          tvFirstNeedPay, tvInformation, tvInstallDate, tvMachineName, tvMoney, tvNotice1, tvNotice2,
          tvNotice3, tvPrice, tvRight, tvStoneName, tvTab1, tvTab2, tvTab3, tvWorkbenchPrice);
    }
    // Converts the numeric id into its resource name, in package:type/entry form, so the message
    // is readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to whoever called inflate or bind; nothing in this class catches
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
