/*
 * Keeps typed references to the views of the customer detail layout, so callers reach each one
 * through a public final field instead of looking it up by id. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up every required id under that root in a fixed
 * order and passes all results to the private constructor in one call. If an id is absent, bind
 * stops at the first such id and throws a NullPointerException naming it. The root must be a
 * ConstraintLayout, and the title bar is wrapped in its own NormalTitleBarWhiteBinding.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot. Instances come only
 * from bind because the constructor is private. All fields are final, so the references never
 * change after creation and stay tied to the one view tree passed to bind.
 */
public final class ActivityCustomerDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. It is the same object
   * given to bind, narrowed to ConstraintLayout by the cast in that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addVisit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccFinanc;

  @NonNull
  public final ConstraintLayout ccKpPhone;

  @NonNull
  public final LinearLayoutCompat ccLine;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivKpEdit;

  @NonNull
  public final ImageView ivShopDetail;

  @NonNull
  public final ImageView ivState;

  /**
   * First of the tab images. The ImageView fields after it map to iv_tab1, iv_tab_2, iv_tab2,
   * iv_tab3 and onward, so field suffixes and id suffixes do not line up one to one.
   */
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTab1;

  /**
   * Bound to R.id.iv_tab_2, which has an underscore before the number, and not to R.id.iv_tab2.
   * That second id goes to ivTab21 instead.
   */
  @NonNull
  public final ImageView ivTab2;

  /**
   * Bound to R.id.iv_tab2. Renaming this field, ivTab2 or either id needs care because the names
   * and ids cross over.
   */
  @NonNull
  public final ImageView ivTab21;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final ImageView ivTab5;

  @NonNull
  public final ImageView ivTab6;

  @NonNull
  public final LinearLayout leaseApply;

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
  public final TextView line6;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Typed as ConstraintLayout, not LinearLayout, even though it shares the ll prefix with its
   * neighbours. bind assigns the found view to this type, so the layout must use a matching class
   * under ll_notice.
   */
  @NonNull
  public final ConstraintLayout llNotice;

  @NonNull
  public final LinearLayout llSaleName;

  @NonNull
  public final LinearLayout llSelectTitlt;

  @NonNull
  public final LinearLayout llSelectTitltTop;

  /**
   * One of seven show-more containers: this one plus llShowMoreTab1 to llShowMoreTab6. Each is
   * bound to the ll_show_more id with the same suffix.
   */
  @NonNull
  public final LinearLayoutCompat llShowMore;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab1;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab2;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab3;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab4;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab5;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab6;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Bound to R.id.magicIndicator_top, the only id in this class written in camel case.
   * magicIndicator above uses R.id.magic_indicator.
   */
  @NonNull
  public final MagicIndicator magicIndicatorTop;

  /**
   * First of six detail lists. Their ids are rv_detail and then rv_detail2 through rv_detail6,
   * with no rv_detail1.
   */
  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvDetail2;

  @NonNull
  public final RecyclerView rvDetail3;

  @NonNull
  public final RecyclerView rvDetail4;

  @NonNull
  public final RecyclerView rvDetail5;

  @NonNull
  public final RecyclerView rvDetail6;

  @NonNull
  public final RecyclerView rvFinanc;

  @NonNull
  public final RecyclerView rvKp;

  @NonNull
  public final LinearLayout service;

  @NonNull
  public final NestedScrollView svDetail;

  /**
   * Holds a nested binding and not a view. bind builds it with NormalTitleBarWhiteBinding.bind
   * from the view with R.id.title_layout, so the title bar's children are reached through this
   * object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  /**
   * tv1 to tv6 are bound to tv_1 to tv_6, which have an underscore. The tvTab fields instead map
   * to tv_tab1 through tv_tab7, which do not.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvKpPhone;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine17;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine20;

  /**
   * Bound to R.id.tv_line_21, which has an underscore before the number, unlike tv_line20 and the
   * other tv_line ids.
   */
  @NonNull
  public final TextView tvLine21;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvNoDetail;

  @NonNull
  public final TextView tvNotice0;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvNotice4;

  @NonNull
  public final TextView tvNotice5;

  @NonNull
  public final TextView tvNotice6;

  /**
   * The notice fields run 0 to 6 and then 8, with no tvNotice7. Each matches the tv_notice id with
   * the same number.
   */
  @NonNull
  public final TextView tvNotice8;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShowMore;

  /**
   * There are seven tab labels, tvTab1 to tvTab7, against eight tab images: ivTab, ivTab1 to
   * ivTab6 and ivTab21. Do not assume the two groups pair up by index.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final TextView tvTab5;

  @NonNull
  public final TextView tvTab6;

  @NonNull
  public final TextView tvTab7;

  /**
   * Its id, R.id.unsee, is the last lookup in bind, so this view is checked only after every other
   * id has been found.
   */
  @NonNull
  public final LinearLayoutCompat unsee;

  /**
   * Stores each argument in the field of the same name without checking it. The NonNull
   * annotations are not enforced at run time, so only bind, which has already rejected nulls,
   * calls this. Argument order must match the call in bind exactly. Many neighbouring parameters
   * share a type, so a swap would still compile and bind the wrong view to a field.
   */
  private ActivityCustomerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addVisit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccContent, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccFinanc, @NonNull ConstraintLayout ccKpPhone,
      @NonNull LinearLayoutCompat ccLine, @NonNull LinearLayoutCompat container,
      @NonNull LinearLayout edit, @NonNull ImageView ivCopy, @NonNull ImageView ivKpEdit,
      @NonNull ImageView ivShopDetail, @NonNull ImageView ivState, @NonNull ImageView ivTab,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab21,
      @NonNull ImageView ivTab3, @NonNull ImageView ivTab4, @NonNull ImageView ivTab5,
      @NonNull ImageView ivTab6, @NonNull LinearLayout leaseApply, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull TextView line5, @NonNull TextView line6, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLocation, @NonNull ConstraintLayout llNotice,
      @NonNull LinearLayout llSaleName, @NonNull LinearLayout llSelectTitlt,
      @NonNull LinearLayout llSelectTitltTop, @NonNull LinearLayoutCompat llShowMore,
      @NonNull LinearLayoutCompat llShowMoreTab1, @NonNull LinearLayoutCompat llShowMoreTab2,
      @NonNull LinearLayoutCompat llShowMoreTab3, @NonNull LinearLayoutCompat llShowMoreTab4,
      @NonNull LinearLayoutCompat llShowMoreTab5, @NonNull LinearLayoutCompat llShowMoreTab6,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicatorTop,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvDetail2,
      @NonNull RecyclerView rvDetail3, @NonNull RecyclerView rvDetail4,
      @NonNull RecyclerView rvDetail5, @NonNull RecyclerView rvDetail6,
      @NonNull RecyclerView rvFinanc, @NonNull RecyclerView rvKp, @NonNull LinearLayout service,
      @NonNull NestedScrollView svDetail, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tvAddress,
      @NonNull TextView tvKpPhone, @NonNull TextView tvLine, @NonNull TextView tvLine10,
      @NonNull TextView tvLine17, @NonNull TextView tvLine2, @NonNull TextView tvLine20,
      @NonNull TextView tvLine21, @NonNull TextView tvLine3, @NonNull TextView tvNoDetail,
      @NonNull TextView tvNotice0, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvNotice4, @NonNull TextView tvNotice5,
      @NonNull TextView tvNotice6, @NonNull TextView tvNotice8, @NonNull TextView tvShopName,
      @NonNull TextView tvShowMore, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull TextView tvTab5,
      @NonNull TextView tvTab6, @NonNull TextView tvTab7, @NonNull LinearLayoutCompat unsee) {
    this.rootView = rootView;
    this.addVisit = addVisit;
    this.ccBottom = ccBottom;
    this.ccContent = ccContent;
    this.ccDetail = ccDetail;
    this.ccFinanc = ccFinanc;
    this.ccKpPhone = ccKpPhone;
    this.ccLine = ccLine;
    this.container = container;
    this.edit = edit;
    this.ivCopy = ivCopy;
    this.ivKpEdit = ivKpEdit;
    this.ivShopDetail = ivShopDetail;
    this.ivState = ivState;
    this.ivTab = ivTab;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab21 = ivTab21;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.ivTab5 = ivTab5;
    this.ivTab6 = ivTab6;
    this.leaseApply = leaseApply;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llBottom = llBottom;
    this.llLocation = llLocation;
    this.llNotice = llNotice;
    this.llSaleName = llSaleName;
    this.llSelectTitlt = llSelectTitlt;
    this.llSelectTitltTop = llSelectTitltTop;
    this.llShowMore = llShowMore;
    this.llShowMoreTab1 = llShowMoreTab1;
    this.llShowMoreTab2 = llShowMoreTab2;
    this.llShowMoreTab3 = llShowMoreTab3;
    this.llShowMoreTab4 = llShowMoreTab4;
    this.llShowMoreTab5 = llShowMoreTab5;
    this.llShowMoreTab6 = llShowMoreTab6;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorTop = magicIndicatorTop;
    this.rvDetail = rvDetail;
    this.rvDetail2 = rvDetail2;
    this.rvDetail3 = rvDetail3;
    this.rvDetail4 = rvDetail4;
    this.rvDetail5 = rvDetail5;
    this.rvDetail6 = rvDetail6;
    this.rvFinanc = rvFinanc;
    this.rvKp = rvKp;
    this.service = service;
    this.svDetail = svDetail;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvAddress = tvAddress;
    this.tvKpPhone = tvKpPhone;
    this.tvLine = tvLine;
    this.tvLine10 = tvLine10;
    this.tvLine17 = tvLine17;
    this.tvLine2 = tvLine2;
    this.tvLine20 = tvLine20;
    this.tvLine21 = tvLine21;
    this.tvLine3 = tvLine3;
    this.tvNoDetail = tvNoDetail;
    this.tvNotice0 = tvNotice0;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
    this.tvNotice5 = tvNotice5;
    this.tvNotice6 = tvNotice6;
    this.tvNotice8 = tvNotice8;
    this.tvShopName = tvShopName;
    this.tvShowMore = tvShowMore;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.tvTab5 = tvTab5;
    this.tvTab6 = tvTab6;
    this.tvTab7 = tvTab7;
    this.unsee = unsee;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the bound layout, the one to place on screen, for example with an
    // activity's setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Layout attributes on the root element that
    // need a parent's LayoutParams are therefore not applied, and the caller must add the returned
    // root to the screen itself.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself. When LayoutInflater.inflate
   * attaches, it returns the parent rather than the inflated view, but bind needs the layout's own
   * root. Passing parent still lets the root get LayoutParams built from it. When attachToParent
   * is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent. It keeps the LayoutParams that inflate created from
      // parent, so the root's layout attributes take effect.
      parent.addView(root);
    }
    // Binding runs after attaching. If a view is missing, the exception is thrown while root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. findViewById
   * searches rootView itself and all its descendants, so an id may sit at any depth. Each result
   * is assigned to a typed local, so a view of the wrong class fails with a ClassCastException at
   * that assignment rather than being skipped.
   */
  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Every null check breaks out of this labelled block to the throw below. Full success returns
    // from inside the block, so the code after it runs only on failure. Lookups stop at the first
    // miss. For example, if both ll_notice and tv_tab3 are absent, only ll_notice is reported,
    // because it is checked earlier.
    missingId: {
      id = R.id.add_visit;
      LinearLayout addVisit = rootView.findViewById(id);
      if (addVisit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_content;
      ConstraintLayout ccContent = rootView.findViewById(id);
      if (ccContent == null) {
        break missingId;
      }

      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_financ;
      ConstraintLayout ccFinanc = rootView.findViewById(id);
      if (ccFinanc == null) {
        break missingId;
      }

      id = R.id.cc_kp_phone;
      ConstraintLayout ccKpPhone = rootView.findViewById(id);
      if (ccKpPhone == null) {
        break missingId;
      }

      id = R.id.cc_line;
      LinearLayoutCompat ccLine = rootView.findViewById(id);
      if (ccLine == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edit;
      LinearLayout edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_kp_edit;
      ImageView ivKpEdit = rootView.findViewById(id);
      if (ivKpEdit == null) {
        break missingId;
      }

      id = R.id.iv_shop_detail;
      ImageView ivShopDetail = rootView.findViewById(id);
      if (ivShopDetail == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      // The underscore form is looked up first and stored in ivTab2. The plain iv_tab2 id is
      // stored in ivTab21 right after.
      id = R.id.iv_tab_2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab21 = rootView.findViewById(id);
      if (ivTab21 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.iv_tab4;
      ImageView ivTab4 = rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.iv_tab5;
      ImageView ivTab5 = rootView.findViewById(id);
      if (ivTab5 == null) {
        break missingId;
      }

      id = R.id.iv_tab6;
      ImageView ivTab6 = rootView.findViewById(id);
      if (ivTab6 == null) {
        break missingId;
      }

      id = R.id.lease_apply;
      LinearLayout leaseApply = rootView.findViewById(id);
      if (leaseApply == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      // Assigned to a ConstraintLayout local, so a LinearLayout or any other class under this id
      // throws here, even though the neighbouring ll lookups expect LinearLayout.
      id = R.id.ll_notice;
      ConstraintLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_sale_name;
      LinearLayout llSaleName = rootView.findViewById(id);
      if (llSaleName == null) {
        break missingId;
      }

      id = R.id.ll_select_titlt;
      LinearLayout llSelectTitlt = rootView.findViewById(id);
      if (llSelectTitlt == null) {
        break missingId;
      }

      id = R.id.ll_select_titlt_top;
      LinearLayout llSelectTitltTop = rootView.findViewById(id);
      if (llSelectTitltTop == null) {
        break missingId;
      }

      id = R.id.ll_show_more;
      LinearLayoutCompat llShowMore = rootView.findViewById(id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.ll_show_more_tab1;
      LinearLayoutCompat llShowMoreTab1 = rootView.findViewById(id);
      if (llShowMoreTab1 == null) {
        break missingId;
      }

      id = R.id.ll_show_more_tab2;
      LinearLayoutCompat llShowMoreTab2 = rootView.findViewById(id);
      if (llShowMoreTab2 == null) {
        break missingId;
      }

      id = R.id.ll_show_more_tab3;
      LinearLayoutCompat llShowMoreTab3 = rootView.findViewById(id);
      if (llShowMoreTab3 == null) {
        break missingId;
      }

      id = R.id.ll_show_more_tab4;
      LinearLayoutCompat llShowMoreTab4 = rootView.findViewById(id);
      if (llShowMoreTab4 == null) {
        break missingId;
      }

      id = R.id.ll_show_more_tab5;
      LinearLayoutCompat llShowMoreTab5 = rootView.findViewById(id);
      if (llShowMoreTab5 == null) {
        break missingId;
      }

      id = R.id.ll_show_more_tab6;
      LinearLayoutCompat llShowMoreTab6 = rootView.findViewById(id);
      if (llShowMoreTab6 == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicator_top;
      MagicIndicator magicIndicatorTop = rootView.findViewById(id);
      if (magicIndicatorTop == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_detail2;
      RecyclerView rvDetail2 = rootView.findViewById(id);
      if (rvDetail2 == null) {
        break missingId;
      }

      id = R.id.rv_detail3;
      RecyclerView rvDetail3 = rootView.findViewById(id);
      if (rvDetail3 == null) {
        break missingId;
      }

      id = R.id.rv_detail4;
      RecyclerView rvDetail4 = rootView.findViewById(id);
      if (rvDetail4 == null) {
        break missingId;
      }

      id = R.id.rv_detail5;
      RecyclerView rvDetail5 = rootView.findViewById(id);
      if (rvDetail5 == null) {
        break missingId;
      }

      id = R.id.rv_detail6;
      RecyclerView rvDetail6 = rootView.findViewById(id);
      if (rvDetail6 == null) {
        break missingId;
      }

      id = R.id.rv_financ;
      RecyclerView rvFinanc = rootView.findViewById(id);
      if (rvFinanc == null) {
        break missingId;
      }

      id = R.id.rv_kp;
      RecyclerView rvKp = rootView.findViewById(id);
      if (rvKp == null) {
        break missingId;
      }

      id = R.id.service;
      LinearLayout service = rootView.findViewById(id);
      if (service == null) {
        break missingId;
      }

      id = R.id.sv_detail;
      NestedScrollView svDetail = rootView.findViewById(id);
      if (svDetail == null) {
        break missingId;
      }

      // Looked up as a plain View because only NormalTitleBarWhiteBinding.bind uses it. Its
      // concrete class is not checked at this point.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar is bound in the middle of the sequence. Anything this call throws propagates
      // before tv_1 and the later ids are looked up, and it does not become the missing-id message
      // below.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_kp_phone;
      TextView tvKpPhone = rootView.findViewById(id);
      if (tvKpPhone == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line10;
      TextView tvLine10 = rootView.findViewById(id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tv_line17;
      TextView tvLine17 = rootView.findViewById(id);
      if (tvLine17 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line20;
      TextView tvLine20 = rootView.findViewById(id);
      if (tvLine20 == null) {
        break missingId;
      }

      // This id has the underscore before 21, unlike the tv_line ids just above and below.
      // Changing the layout id without changing this constant breaks the build.
      id = R.id.tv_line_21;
      TextView tvLine21 = rootView.findViewById(id);
      if (tvLine21 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_no_detail;
      TextView tvNoDetail = rootView.findViewById(id);
      if (tvNoDetail == null) {
        break missingId;
      }

      id = R.id.tv_notice0;
      TextView tvNotice0 = rootView.findViewById(id);
      if (tvNotice0 == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = rootView.findViewById(id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice3;
      TextView tvNotice3 = rootView.findViewById(id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tv_notice4;
      TextView tvNotice4 = rootView.findViewById(id);
      if (tvNotice4 == null) {
        break missingId;
      }

      id = R.id.tv_notice5;
      TextView tvNotice5 = rootView.findViewById(id);
      if (tvNotice5 == null) {
        break missingId;
      }

      id = R.id.tv_notice6;
      TextView tvNotice6 = rootView.findViewById(id);
      if (tvNotice6 == null) {
        break missingId;
      }

      id = R.id.tv_notice8;
      TextView tvNotice8 = rootView.findViewById(id);
      if (tvNotice8 == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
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

      id = R.id.tv_tab5;
      TextView tvTab5 = rootView.findViewById(id);
      if (tvTab5 == null) {
        break missingId;
      }

      id = R.id.tv_tab6;
      TextView tvTab6 = rootView.findViewById(id);
      if (tvTab6 == null) {
        break missingId;
      }

      id = R.id.tv_tab7;
      TextView tvTab7 = rootView.findViewById(id);
      if (tvTab7 == null) {
        break missingId;
      }

      // Final lookup. Once it passes, every view local above is non-null, and control leaves
      // through the return rather than the throw.
      id = R.id.unsee;
      LinearLayoutCompat unsee = rootView.findViewById(id);
      if (unsee == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups succeed. A root of
      // another class therefore throws a ClassCastException even when every id is present. The
      // title bar is passed as its nested binding rather than the raw view found for title_layout.
      return new ActivityCustomerDetailBinding((ConstraintLayout) rootView, addVisit, ccBottom,
          ccContent, ccDetail, ccFinanc, ccKpPhone, ccLine, container, edit, ivCopy, ivKpEdit,
          ivShopDetail, ivState, ivTab, ivTab1, ivTab2, ivTab21, ivTab3, ivTab4, ivTab5, ivTab6,
          leaseApply, line1, line2, line3, line4, line5, line6, llBottom, llLocation, llNotice,
          llSaleName, llSelectTitlt, llSelectTitltTop, llShowMore, llShowMoreTab1, llShowMoreTab2,
          llShowMoreTab3, llShowMoreTab4, llShowMoreTab5, llShowMoreTab6, magicIndicator,
          magicIndicatorTop, rvDetail, rvDetail2, rvDetail3, rvDetail4, rvDetail5, rvDetail6,
          rvFinanc, rvKp, service, svDetail, binding_titleLayout, tv1, tv2, tv3, tv4, tv5, tv6,
          tvAddress, tvKpPhone, tvLine, tvLine10, tvLine17, tvLine2, tvLine20, tvLine21, tvLine3,
          tvNoDetail, tvNotice0, tvNotice1, tvNotice2, tvNotice3, tvNotice4, tvNotice5, tvNotice6,
          tvNotice8, tvShopName, tvShowMore, tvTab1, tvTab2, tvTab3, tvTab4, tvTab5, tvTab6, tvTab7,
          unsee);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    // getResourceName gives the full package:type/entry form, so a missing R.id.tv_show_more
    // yields a name ending in id/tv_show_more, preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no throws clause. No binding object is produced
    // on this path, so a caller that catches it gets no partly filled result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
