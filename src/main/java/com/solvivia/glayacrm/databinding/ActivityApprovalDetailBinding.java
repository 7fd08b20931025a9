/*
 * Wraps the approval detail layout in a typed object holding its buttons, labels, images, section
 * containers, tab strip, pager and included title bar. Both inflate overloads load the layout and
 * pass its root to bind. Bind resolves each required id in turn, wraps the title view in its own
 * nested binding, and hands everything to the private constructor. The first id that cannot be
 * found stops binding with a NullPointerException naming it, so callers get either a complete
 * object or none.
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
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.glayacrm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityApprovalDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind stores the same cast root here and in container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccState;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView line;

  @NonNull
  public final ConstraintLayout llGoodsMoney;

  @NonNull
  public final LinearLayoutCompat llInformation;

  @NonNull
  public final ConstraintLayout llTab1;

  @NonNull
  public final ConstraintLayout llTab2;

  @NonNull
  public final ConstraintLayout llTab4;

  @NonNull
  public final TextView stateDetail;

  /**
   * Bind does not connect this tab strip to vp; it only stores both.
   */
  @NonNull
  public final TabLayout tbVp;

  /**
   * Built by NormalTitleBarWhiteBinding.bind from the view with id title_layout, rather than
   * holding that view directly.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvEverPay;

  @NonNull
  public final TextView tvFirstNeedPay;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkbenchPrice;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this private constructor, and only once every lookup has succeeded, so each
   * field is set once and none is null in any instance. The arguments follow the field order;
   * several share a type, so swapping two of them would still compile.
   */
  private ActivityApprovalDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView bottomLine, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccGoods, @NonNull ConstraintLayout ccPrice,
      @NonNull ConstraintLayout ccState, @NonNull LinearLayoutCompat container,
      @NonNull ImageView ivDown, @NonNull ImageView ivIcon, @NonNull ImageView ivLease,
      @NonNull ImageView ivRight, @NonNull ImageView ivShop, @NonNull ImageView ivTab,
      @NonNull TextView line, @NonNull ConstraintLayout llGoodsMoney,
      @NonNull LinearLayoutCompat llInformation, @NonNull ConstraintLayout llTab1,
      @NonNull ConstraintLayout llTab2, @NonNull ConstraintLayout llTab4,
      @NonNull TextView stateDetail, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvCopy,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDeposit, @NonNull TextView tvEverPay,
      @NonNull TextView tvFirstNeedPay, @NonNull TextView tvInformation, @NonNull TextView tvLine,
      @NonNull TextView tvLine3, @NonNull TextView tvLinePrice, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvOther, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvRight, @NonNull TextView tvState,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull TextView tvTab3,
      @NonNull TextView tvTab4, @NonNull TextView tvTitle, @NonNull TextView tvWorkbenchPrice,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.ccGoods = ccGoods;
    this.ccPrice = ccPrice;
    this.ccState = ccState;
    this.container = container;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivLease = ivLease;
    this.ivRight = ivRight;
    this.ivShop = ivShop;
    this.ivTab = ivTab;
    this.line = line;
    this.llGoodsMoney = llGoodsMoney;
    this.llInformation = llInformation;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab4 = llTab4;
    this.stateDetail = stateDetail;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.tvCopy = tvCopy;
    this.tvCustomerName = tvCustomerName;
    this.tvDeposit = tvDeposit;
    this.tvEverPay = tvEverPay;
    this.tvFirstNeedPay = tvFirstNeedPay;
    this.tvInformation = tvInformation;
    this.tvLine = tvLine;
    this.tvLine3 = tvLine3;
    this.tvLinePrice = tvLinePrice;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTitle = tvTitle;
    this.tvWorkbenchPrice = tvWorkbenchPrice;
    this.vp = vp;
  }

  /**
   * Returns the root as LinearLayoutCompat, narrowing the View type that ViewBinding declares, so
   * callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the result gets no layout params from a container
   * and stays detached.
   */
  @NonNull
  public static ActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_approval_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * RootView must be a LinearLayoutCompat whose subtree holds every listed id. FindViewById
   * searches rootView and all its descendants, so a matching id at any depth satisfies a lookup.
   */
  @NonNull
  public static ActivityApprovalDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step records its id before the lookup. A null result breaks out of this labeled block,
    // past the return, to the throw at the end, so only the first missing id in this order is
    // reported even if several are absent.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The view found at btn_cancel, like btn_commit, must be an AppCompatButton or a subclass,
      // or the assignment fails with ClassCastException.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_goods;
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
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

      // The root is cast here, before the remaining lookups, so a root of another type fails with
      // ClassCastException even when every id exists.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.iv_down;
      ImageView ivDown = rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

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

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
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

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_goods_money;
      ConstraintLayout llGoodsMoney = rootView.findViewById(id);
      if (llGoodsMoney == null) {
        break missingId;
      }

      id = R.id.ll_information;
      // The ll_information view is bound as LinearLayoutCompat while the other ll_ ids are
      // ConstraintLayout, so the prefix is no guide to the expected class.
      LinearLayoutCompat llInformation = rootView.findViewById(id);
      if (llInformation == null) {
        break missingId;
      }

      // FindViewById is generic, so the assignment casts its result; a view with this id but an
      // incompatible class throws ClassCastException instead of the missing-view error.
      id = R.id.ll_tab1;
      ConstraintLayout llTab1 = rootView.findViewById(
          id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      ConstraintLayout llTab2 = rootView.findViewById(
          id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      ConstraintLayout llTab4 = rootView.findViewById(
          id);
      if (llTab4 == null) {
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
      // Found as a plain View and handed to the nested binding whole; a null here is reported
      // before NormalTitleBarWhiteBinding.bind is tried.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from here; the labeled block only
      // handles the null checks.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line_price;
      TextView tvLinePrice = rootView.findViewById(id);
      if (tvLinePrice == null) {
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

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_workbench_price;
      TextView tvWorkbenchPrice = rootView.findViewById(id);
      if (tvWorkbenchPrice == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, every local is non-null and the constructor below runs.
      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; container received the same
      // reference earlier.
      return new ActivityApprovalDetailBinding((LinearLayoutCompat) rootView, bottomLine, btnCancel,
          btnCommit, ccBottom, ccGoods, ccPrice, ccState, container, ivDown, ivIcon, ivLease,
          ivRight, ivShop, ivTab, line, llGoodsMoney, llInformation, llTab1, llTab2, llTab4,
          stateDetail, tbVp, binding_titleLayout, tvCopy, tvCustomerName, tvDeposit, tvEverPay,
          tvFirstNeedPay, tvInformation, tvLine, tvLine3, tvLinePrice, tvMoney, tvName, tvOther,
          tvPrice, tvRemark, tvRight, tvState, tvTab1, tvTab2, tvTab3, tvTab4, tvTitle,
          tvWorkbenchPrice, vp);
    }
    // Worked case: if tv_copy is absent, id still holds R.id.tv_copy, and getResourceName yields
    // its full name in package:type/entry form. The message then reads "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
