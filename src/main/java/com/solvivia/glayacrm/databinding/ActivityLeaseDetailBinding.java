/*
 * Holds typed references to the views of the activity_lease_detail layout listed below, so callers
 * reach them as fields instead of calling findViewById themselves. A caller either inflates the
 * layout through one of the inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind looks up each id in a fixed order, stops at the first one that is
 * absent and throws with that id's resource name, so a returned instance has every field filled.
 * The title bar is wrapped in its own NormalTitleBarBlueBinding rather than exposed as a plain
 * view.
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
 * Immutable after construction: all fields are final and set once by the private constructor,
 * which only bind calls, so instances exist only after every lookup has succeeded.
 */
public final class ActivityLeaseDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; it is the same object as the public container field, since bind
   * casts the root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout afterSale;

  @NonNull
  public final ConstraintLayout ccGoods;

  @NonNull
  public final ConstraintLayout ccPrice;

  @NonNull
  public final ConstraintLayout ccStaging;

  @NonNull
  public final ConstraintLayout ccState;

  /**
   * Refers to the root itself, not to a child: bind fills it by casting rootView rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ConstraintLayout install;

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
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ConstraintLayout llGoodsMoney;

  @NonNull
  public final LinearLayoutCompat llInformation;

  @NonNull
  public final TextView stateDetail;

  @NonNull
  public final TabLayout tbVp;

  /**
   * Not a view but a nested binding over the title bar's root, so its children are reached as
   * titleLayout's own fields.
   */
  @NonNull
  public final NormalTitleBarBlueBinding titleLayout;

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
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvState;

  /**
   * tvTab1 and tvTab11 map to different ids, tv_tab1 and tv_tab_1; tvTab2/tvTab21 and
   * tvTab3/tvTab31 follow the same pattern, so the trailing 1 marks the underscored id, not a
   * second copy.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab11;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab21;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab31;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkbenchPrice;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only stores its arguments; callers must go through bind, which checks each looked-up view for
   * null before calling this.
   */
  private ActivityLeaseDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout afterSale, @NonNull ConstraintLayout ccGoods,
      @NonNull ConstraintLayout ccPrice, @NonNull ConstraintLayout ccStaging,
      @NonNull ConstraintLayout ccState, @NonNull LinearLayoutCompat container,
      @NonNull ConstraintLayout install, @NonNull ImageView ivDown, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLease, @NonNull ImageView ivRight, @NonNull ImageView ivShop,
      @NonNull ImageView ivTab, @NonNull ImageView ivTab1, @NonNull ImageView ivTab2,
      @NonNull ImageView ivTab3, @NonNull ConstraintLayout llGoodsMoney,
      @NonNull LinearLayoutCompat llInformation, @NonNull TextView stateDetail,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarBlueBinding titleLayout,
      @NonNull TextView tvCustomerName, @NonNull TextView tvDeposit, @NonNull TextView tvEverPay,
      @NonNull TextView tvFirstNeedPay, @NonNull TextView tvInformation, @NonNull TextView tvLine,
      @NonNull TextView tvLine3, @NonNull TextView tvMoney, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvState, @NonNull TextView tvTab1,
      @NonNull TextView tvTab11, @NonNull TextView tvTab2, @NonNull TextView tvTab21,
      @NonNull TextView tvTab3, @NonNull TextView tvTab31, @NonNull TextView tvTab4,
      @NonNull TextView tvTab5, @NonNull TextView tvTab6, @NonNull TextView tvTitle,
      @NonNull TextView tvWorkbenchPrice, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.afterSale = afterSale;
    this.ccGoods = ccGoods;
    this.ccPrice = ccPrice;
    this.ccStaging = ccStaging;
    this.ccState = ccState;
    this.container = container;
    this.install = install;
    this.ivDown = ivDown;
    this.ivIcon = ivIcon;
    this.ivLease = ivLease;
    this.ivRight = ivRight;
    this.ivShop = ivShop;
    this.ivTab = ivTab;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.llGoodsMoney = llGoodsMoney;
    this.llInformation = llInformation;
    this.stateDetail = stateDetail;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.tvCustomerName = tvCustomerName;
    this.tvDeposit = tvDeposit;
    this.tvEverPay = tvEverPay;
    this.tvFirstNeedPay = tvFirstNeedPay;
    this.tvInformation = tvInformation;
    this.tvLine = tvLine;
    this.tvLine3 = tvLine3;
    this.tvMoney = tvMoney;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvState = tvState;
    this.tvTab1 = tvTab1;
    this.tvTab11 = tvTab11;
    this.tvTab2 = tvTab2;
    this.tvTab21 = tvTab21;
    this.tvTab3 = tvTab3;
    this.tvTab31 = tvTab31;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTitle = tvTitle;
    this.tvWorkbenchPrice = tvWorkbenchPrice;
    this.vp = vp;
  }

  /**
   * Satisfies ViewBinding by returning the same root that was bound; the narrower
   * LinearLayoutCompat return type lets callers skip a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while leaving the root detached, so the view returned here is the layout's own top
    // view and can be passed to bind.
    View root = inflater.inflate(R.layout.activity_lease_detail, parent, false);
    // Attaching happens by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView is called on null and a NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayoutCompat containing these ids, not only one
   * made by inflate. Each id is searched with findViewById from rootView, which covers rootView
   * and its descendants, and a miss at any step jumps to the throw below.
   */
  @NonNull
  public static ActivityLeaseDetailBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the first view that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path;
    // only a complete set of lookups reaches the constructor call.
    missingId: {
      id = R.id.after_sale;
      ConstraintLayout afterSale = rootView.findViewById(id);
      if (afterSale == null) {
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

      id = R.id.cc_staging;
      ConstraintLayout ccStaging = rootView.findViewById(id);
      if (ccStaging == null) {
        break missingId;
      }

      id = R.id.cc_state;
      ConstraintLayout ccState = rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      // No lookup for container: the root itself is cast, which throws ClassCastException if the
      // root is some other view type, before any id after this point is checked.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.install;
      ConstraintLayout install = rootView.findViewById(id);
      if (install == null) {
        break missingId;
      }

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

      id = R.id.iv_tab_1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ll_goods_money;
      ConstraintLayout llGoodsMoney = rootView.findViewById(id);
      if (llGoodsMoney == null) {
        break missingId;
      }

      id = R.id.ll_information;
      LinearLayoutCompat llInformation = rootView.findViewById(id);
      if (llInformation == null) {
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

      // The title bar is found as a plain View and then handed to NormalTitleBarBlueBinding.bind,
      // which binds that bar's inner views; a missing title_layout is reported here like any other
      // id.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_titleLayout = NormalTitleBarBlueBinding.bind(titleLayout);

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

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: with both tv_tab1 and tv_tab_1 missing,
      // tv_tab1 is checked first and is the one reported.
      id = R.id.tv_tab_1;
      TextView tvTab11 = rootView.findViewById(id);
      if (tvTab11 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab21 = rootView.findViewById(id);
      if (tvTab21 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab31 = rootView.findViewById(id);
      if (tvTab31 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab4 = rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab_6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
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

      // Last lookup; once vp is found every local above is non-null and the block can return.
      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as container, so getRoot() and container
      // return one object; binding_titleLayout goes in where the field expects a binding, not the
      // raw title View.
      return new ActivityLeaseDetailBinding((LinearLayoutCompat) rootView, afterSale, ccGoods,
          ccPrice, ccStaging, ccState, container, install, ivDown, ivIcon, ivLease, ivRight, ivShop,
          ivTab, ivTab1, ivTab2, ivTab3, llGoodsMoney, llInformation, stateDetail, tbVp,
          binding_titleLayout, tvCustomerName, tvDeposit, tvEverPay, tvFirstNeedPay, tvInformation,
          tvLine, tvLine3, tvMoney, tvPrice, tvRight, tvState, tvTab1, tvTab11, tvTab2, tvTab21,
          tvTab3, tvTab31, tvTab4, tvTab5, tvTab6, tvTitle, tvWorkbenchPrice, vp);
    }
    // Reached only through a break. getResourceName yields the full name, e.g.
    // "com.solvivia.glayacrm:id/cc_goods", and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with a message such as "Missing
    // required view with ID: com.solvivia.glayacrm:id/tv_deposit" when tv_deposit is the first
    // absent id; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
