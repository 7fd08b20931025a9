/*
 * Builds a typed holder for the activity_my_apply layout, so callers reach each required view
 * through a named final field instead of calling findViewById themselves. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each required id in turn, wraps the
 * title_layout view in its own nested binding, and hands everything to the private constructor. If
 * an id cannot be found, bind throws an exception naming the missing resource and builds no
 * binding. Once built, an instance only holds references; it keeps no other state and needs no
 * particular call order after construction.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor. An instance therefore always holds a view for each field, and its references never
 * change for the life of the object.
 */
public final class ActivityMyApplyBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed through getRoot. bind passes the same object in
   * as container, so these two references always point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first id bind checks. If the layout lacks address_detail, the thrown message names it
   * before any other view is tried.
   */
  @NonNull
  public final EditTextField addressDetail;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccGoods;

  /**
   * Not found by id. bind casts the root view itself to ConstraintLayout and stores it here, so
   * container and getRoot() return the same object and changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditTextField edDetail;

  @NonNull
  public final EditTextField et1;

  @NonNull
  public final EditTextField et11;

  @NonNull
  public final EditTextField et12;

  @NonNull
  public final EditTextField et13;

  @NonNull
  public final EditTextField et14;

  @NonNull
  public final EditTextField et16;

  @NonNull
  public final EditTextField et17;

  @NonNull
  public final EditTextField et18;

  @NonNull
  public final EditTextField et2;

  @NonNull
  public final EditTextField et3;

  @NonNull
  public final EditTextField et5;

  @NonNull
  public final EditTextField et8;

  /**
   * Typed as a plain TextView, unlike most of the et-prefixed fields beside it, which are
   * EditTextField. Code using this field gets only TextView methods. The same holds for
   * etAllowPrice, etCollection and etPrice.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etAllowPrice;

  @NonNull
  public final EditTextField etBusinessName;

  @NonNull
  public final EditTextField etBusinessPhone;

  @NonNull
  public final EditTextField etBusinessWork;

  @NonNull
  public final TextView etCollection;

  @NonNull
  public final EditTextField etDeposit;

  @NonNull
  public final EditTextField etDetailAddress;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final EditTextField etReceiveName;

  @NonNull
  public final EditTextField etType;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Most ll-prefixed containers are LinearLayoutCompat, but llCutomer below is a plain
   * LinearLayout. Swapping the view class in the layout means changing the field type here as
   * well, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llCorporate;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  /**
   * The name is kept exactly as spelled, because it mirrors the id ll_cutomer that bind looks up.
   * Renaming the field alone would leave bind's lookup unchanged.
   */
  @NonNull
  public final LinearLayout llCutomer;

  @NonNull
  public final LinearLayoutCompat llEstTime;

  @NonNull
  public final LinearLayoutCompat llLegal;

  /**
   * The llTab numbers are not contiguous: there is no llTab16, llTab19, llTab25, llTab32 or
   * llTab38, for example. Code that builds names or loops over a numeric range cannot assume each
   * number has a field.
   */
  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab10;

  @NonNull
  public final LinearLayoutCompat llTab11;

  @NonNull
  public final LinearLayoutCompat llTab12;

  @NonNull
  public final LinearLayoutCompat llTab13;

  @NonNull
  public final LinearLayoutCompat llTab14;

  @NonNull
  public final LinearLayoutCompat llTab15;

  @NonNull
  public final LinearLayoutCompat llTab17;

  @NonNull
  public final LinearLayoutCompat llTab18;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab20;

  @NonNull
  public final LinearLayoutCompat llTab21;

  @NonNull
  public final LinearLayoutCompat llTab22;

  @NonNull
  public final LinearLayoutCompat llTab23;

  @NonNull
  public final LinearLayoutCompat llTab24;

  @NonNull
  public final LinearLayoutCompat llTab26;

  @NonNull
  public final LinearLayoutCompat llTab27;

  @NonNull
  public final LinearLayoutCompat llTab28;

  @NonNull
  public final LinearLayoutCompat llTab29;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab30;

  @NonNull
  public final LinearLayoutCompat llTab31;

  @NonNull
  public final LinearLayoutCompat llTab33;

  @NonNull
  public final LinearLayoutCompat llTab34;

  @NonNull
  public final LinearLayoutCompat llTab35;

  @NonNull
  public final LinearLayoutCompat llTab36;

  @NonNull
  public final LinearLayoutCompat llTab37;

  @NonNull
  public final LinearLayoutCompat llTab39;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final LinearLayoutCompat llTab40;

  @NonNull
  public final LinearLayoutCompat llTab5;

  @NonNull
  public final LinearLayoutCompat llTab6;

  @NonNull
  public final LinearLayoutCompat llTab7;

  @NonNull
  public final LinearLayoutCompat llTab8;

  @NonNull
  public final LinearLayoutCompat llTab9;

  @NonNull
  public final LinearLayoutCompat llWorkLine;

  /**
   * As with llTab, the rb numbers skip values: only 1, 2, 6, 7, 9, 10, 19, 20, 21 and 22 are
   * bound. Each field is a separate RadioButton reference, not an array.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb19;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb20;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb9;

  /**
   * Bound from id rg_1, while rg18, rg2 and rg20 below come from ids without an underscore (rg18,
   * rg2, rg20). Both spellings end up as the same camel-case style here, so the ids in the layout
   * differ even though the field names look alike.
   */
  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg18;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rg20;

  /**
   * bind only checks that this RecyclerView exists. Nothing in this class sets an adapter or
   * layout manager on it, so the caller has to supply both before it shows rows.
   */
  @NonNull
  public final RecyclerView rvLine;

  /**
   * Holds the nested binding that bind builds from the title_layout view, not the view itself.
   * Views inside the title bar are reached through this object's own fields.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvBottomLine;

  /**
   * A plain TextView, as are most tv-prefixed fields. The exceptions are tvFinanceName and
   * tvFinancePhone further down, which are EditTextField.
   */
  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEveryPay;

  @NonNull
  public final TextView tvFinaceAddress;

  /**
   * Typed EditTextField despite the tv prefix, matching the lookup in bind. If the layout used a
   * TextView here instead, binding would fail with a ClassCastException.
   */
  @NonNull
  public final EditTextField tvFinanceName;

  @NonNull
  public final EditTextField tvFinancePhone;

  @NonNull
  public final TextView tvInstallTime;

  /**
   * The tvLine numbers also skip values (no 17, 20, 25, 27, 31 or 34). Each one is an independent
   * TextView, not an element of a list.
   */
  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine11;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine13;

  @NonNull
  public final TextView tvLine14;

  @NonNull
  public final TextView tvLine15;

  @NonNull
  public final TextView tvLine16;

  @NonNull
  public final TextView tvLine18;

  @NonNull
  public final TextView tvLine19;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine21;

  @NonNull
  public final TextView tvLine22;

  @NonNull
  public final TextView tvLine23;

  @NonNull
  public final TextView tvLine24;

  @NonNull
  public final TextView tvLine26;

  @NonNull
  public final TextView tvLine28;

  @NonNull
  public final TextView tvLine29;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine30;

  @NonNull
  public final TextView tvLine32;

  @NonNull
  public final TextView tvLine33;

  @NonNull
  public final TextView tvLine35;

  @NonNull
  public final TextView tvLine36;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvMonthlyPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWorkDesk;

  @NonNull
  public final TextView tvWorkDeskPrice;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any missing
   * view. The parameters mirror the fields one to one. Because many share a type, passing two of
   * them in swapped order would still compile and would silently bind the wrong views, so the
   * argument order in bind has to match exactly.
   */
  private ActivityMyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField addressDetail, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout ccGoods,
      @NonNull ConstraintLayout container, @NonNull EditTextField edDetail,
      @NonNull EditTextField et1, @NonNull EditTextField et11, @NonNull EditTextField et12,
      @NonNull EditTextField et13, @NonNull EditTextField et14, @NonNull EditTextField et16,
      @NonNull EditTextField et17, @NonNull EditTextField et18, @NonNull EditTextField et2,
      @NonNull EditTextField et3, @NonNull EditTextField et5, @NonNull EditTextField et8,
      @NonNull TextView etAddress, @NonNull TextView etAllowPrice,
      @NonNull EditTextField etBusinessName, @NonNull EditTextField etBusinessPhone,
      @NonNull EditTextField etBusinessWork, @NonNull TextView etCollection,
      @NonNull EditTextField etDeposit, @NonNull EditTextField etDetailAddress,
      @NonNull EditTextField etPhone, @NonNull TextView etPrice,
      @NonNull EditTextField etReceiveName, @NonNull EditTextField etType, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat llCorporate, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull LinearLayout llCutomer, @NonNull LinearLayoutCompat llEstTime,
      @NonNull LinearLayoutCompat llLegal, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab10, @NonNull LinearLayoutCompat llTab11,
      @NonNull LinearLayoutCompat llTab12, @NonNull LinearLayoutCompat llTab13,
      @NonNull LinearLayoutCompat llTab14, @NonNull LinearLayoutCompat llTab15,
      @NonNull LinearLayoutCompat llTab17, @NonNull LinearLayoutCompat llTab18,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab20,
      @NonNull LinearLayoutCompat llTab21, @NonNull LinearLayoutCompat llTab22,
      @NonNull LinearLayoutCompat llTab23, @NonNull LinearLayoutCompat llTab24,
      @NonNull LinearLayoutCompat llTab26, @NonNull LinearLayoutCompat llTab27,
      @NonNull LinearLayoutCompat llTab28, @NonNull LinearLayoutCompat llTab29,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab30,
      @NonNull LinearLayoutCompat llTab31, @NonNull LinearLayoutCompat llTab33,
      @NonNull LinearLayoutCompat llTab34, @NonNull LinearLayoutCompat llTab35,
      @NonNull LinearLayoutCompat llTab36, @NonNull LinearLayoutCompat llTab37,
      @NonNull LinearLayoutCompat llTab39, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab40, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull LinearLayoutCompat llTab9,
      @NonNull LinearLayoutCompat llWorkLine, @NonNull RadioButton rb1, @NonNull RadioButton rb10,
      @NonNull RadioButton rb19, @NonNull RadioButton rb2, @NonNull RadioButton rb20,
      @NonNull RadioButton rb21, @NonNull RadioButton rb22, @NonNull RadioButton rb6,
      @NonNull RadioButton rb7, @NonNull RadioButton rb9, @NonNull RadioGroup rg1,
      @NonNull RadioGroup rg18, @NonNull RadioGroup rg2, @NonNull RadioGroup rg20,
      @NonNull RecyclerView rvLine, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvBottom, @NonNull TextView tvBottomLine,
      @NonNull TextView tvCustomerName, @NonNull TextView tvEveryPay,
      @NonNull TextView tvFinaceAddress, @NonNull EditTextField tvFinanceName,
      @NonNull EditTextField tvFinancePhone, @NonNull TextView tvInstallTime,
      @NonNull TextView tvLine1, @NonNull TextView tvLine10, @NonNull TextView tvLine11,
      @NonNull TextView tvLine12, @NonNull TextView tvLine13, @NonNull TextView tvLine14,
      @NonNull TextView tvLine15, @NonNull TextView tvLine16, @NonNull TextView tvLine18,
      @NonNull TextView tvLine19, @NonNull TextView tvLine2, @NonNull TextView tvLine21,
      @NonNull TextView tvLine22, @NonNull TextView tvLine23, @NonNull TextView tvLine24,
      @NonNull TextView tvLine26, @NonNull TextView tvLine28, @NonNull TextView tvLine29,
      @NonNull TextView tvLine3, @NonNull TextView tvLine30, @NonNull TextView tvLine32,
      @NonNull TextView tvLine33, @NonNull TextView tvLine35, @NonNull TextView tvLine36,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvLine9,
      @NonNull TextView tvMonthlyPay, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRemark, @NonNull TextView tvRight, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvWorkDesk,
      @NonNull TextView tvWorkDeskPrice) {
    // The constructor does no checks of its own and stores whatever it receives. The non-null
    // guarantee comes entirely from bind's lookups.
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ccGoods = ccGoods;
    this.container = container;
    this.edDetail = edDetail;
    this.et1 = et1;
    this.et11 = et11;
    this.et12 = et12;
    this.et13 = et13;
    this.et14 = et14;
    this.et16 = et16;
    this.et17 = et17;
    this.et18 = et18;
    this.et2 = et2;
    this.et3 = et3;
    this.et5 = et5;
    this.et8 = et8;
    this.etAddress = etAddress;
    this.etAllowPrice = etAllowPrice;
    this.etBusinessName = etBusinessName;
    this.etBusinessPhone = etBusinessPhone;
    this.etBusinessWork = etBusinessWork;
    this.etCollection = etCollection;
    this.etDeposit = etDeposit;
    this.etDetailAddress = etDetailAddress;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.etReceiveName = etReceiveName;
    this.etType = etType;
    this.ivIcon = ivIcon;
    this.llCorporate = llCorporate;
    this.llCustomerDetail = llCustomerDetail;
    this.llCutomer = llCutomer;
    this.llEstTime = llEstTime;
    this.llLegal = llLegal;
    this.llTab1 = llTab1;
    this.llTab10 = llTab10;
    this.llTab11 = llTab11;
    this.llTab12 = llTab12;
    this.llTab13 = llTab13;
    this.llTab14 = llTab14;
    this.llTab15 = llTab15;
    this.llTab17 = llTab17;
    this.llTab18 = llTab18;
    this.llTab2 = llTab2;
    this.llTab20 = llTab20;
    this.llTab21 = llTab21;
    this.llTab22 = llTab22;
    this.llTab23 = llTab23;
    this.llTab24 = llTab24;
    this.llTab26 = llTab26;
    this.llTab27 = llTab27;
    this.llTab28 = llTab28;
    this.llTab29 = llTab29;
    this.llTab3 = llTab3;
    this.llTab30 = llTab30;
    this.llTab31 = llTab31;
    this.llTab33 = llTab33;
    this.llTab34 = llTab34;
    this.llTab35 = llTab35;
    this.llTab36 = llTab36;
    this.llTab37 = llTab37;
    this.llTab39 = llTab39;
    this.llTab4 = llTab4;
    this.llTab40 = llTab40;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.llWorkLine = llWorkLine;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb19 = rb19;
    this.rb2 = rb2;
    this.rb20 = rb20;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb9 = rb9;
    this.rg1 = rg1;
    this.rg18 = rg18;
    this.rg2 = rg2;
    this.rg20 = rg20;
    this.rvLine = rvLine;
    this.titleLayout = titleLayout;
    this.tvAddress = tvAddress;
    this.tvBottom = tvBottom;
    this.tvBottomLine = tvBottomLine;
    this.tvCustomerName = tvCustomerName;
    this.tvEveryPay = tvEveryPay;
    this.tvFinaceAddress = tvFinaceAddress;
    this.tvFinanceName = tvFinanceName;
    this.tvFinancePhone = tvFinancePhone;
    this.tvInstallTime = tvInstallTime;
    this.tvLine1 = tvLine1;
    this.tvLine10 = tvLine10;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine13 = tvLine13;
    this.tvLine14 = tvLine14;
    this.tvLine15 = tvLine15;
    this.tvLine16 = tvLine16;
    this.tvLine18 = tvLine18;
    this.tvLine19 = tvLine19;
    this.tvLine2 = tvLine2;
    this.tvLine21 = tvLine21;
    this.tvLine22 = tvLine22;
    this.tvLine23 = tvLine23;
    this.tvLine24 = tvLine24;
    this.tvLine26 = tvLine26;
    this.tvLine28 = tvLine28;
    this.tvLine29 = tvLine29;
    this.tvLine3 = tvLine3;
    this.tvLine30 = tvLine30;
    this.tvLine32 = tvLine32;
    this.tvLine33 = tvLine33;
    this.tvLine35 = tvLine35;
    this.tvLine36 = tvLine36;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvRight = tvRight;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvWorkDesk = tvWorkDesk;
    this.tvWorkDeskPrice = tvWorkDeskPrice;
  }

  /**
   * Satisfies ViewBinding. Activities usually pass this root to setContentView. It is the view
   * given to bind, not a fresh inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that container holds.
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are generated for the root. The
   * layout_* attributes on the XML root are then not applied until the caller attaches the view,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false. The false matters, because the
    // three-argument overload calls parent.addView when the flag is true.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView below throws a
   * NullPointerException. When it is false, parent may be null and only affects how layout params
   * are generated.
   */
  @NonNull
  public static ActivityMyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot and adds the view by hand afterwards. With attachToRoot
    // true, LayoutInflater would return the parent instead of the inflated root, and bind would
    // then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_apply, parent, false);
    // Adding manually keeps the inflated root as the value handed to bind. When parent was given,
    // the root carries the layout params LayoutInflater generated from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces here as bind's exception. If
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView and either returns a complete binding or throws. The
   * local id always holds the id currently being tried. For example, if all views up to rb_10
   * exist but rb_19 is absent, the break leaves id equal to R.id.rb_19 and the message reads
   * "Missing required view with ID: " followed by the full resource name ending in id/rb_19. Views
   * are checked in the order written, so only the first absent one is reported even if several are
   * missing.
   */
  @NonNull
  public static ActivityMyApplyBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labeled block: a break skips the final return and lands on the code after the block, which
    // converts id into a name and throws. Falling through to the end of the block is impossible,
    // because its last statement is the return.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // not found. Moving a findViewById above its id assignment would make the error report the
      // previous id.
      id = R.id.address_detail;
      // findViewById searches rootView and its descendants. Its generic return type is cast at
      // this assignment, so a view of the wrong class with this id throws a ClassCastException
      // here rather than taking the break.
      EditTextField addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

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

      // ccGoods is a ConstraintLayout nested under the root, separate from container, which is the
      // root itself.
      id = R.id.cc_goods;
      ConstraintLayout ccGoods = rootView.findViewById(id);
      if (ccGoods == null) {
        break missingId;
      }

      // No lookup and no id change here. The cast throws a ClassCastException if the root is not a
      // ConstraintLayout. Because it sits after the cc_goods check, a layout missing one of the
      // first four views reports that view instead of failing the cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // From here, id again tracks each lookup. If ed_detail is missing, id is overwritten to
      // R.id.ed_detail before the break, so the cast above never affects the reported name.
      id = R.id.ed_detail;
      EditTextField edDetail = rootView.findViewById(id);
      if (edDetail == null) {
        break missingId;
      }

      id = R.id.et_1;
      EditTextField et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_11;
      EditTextField et11 = rootView.findViewById(id);
      if (et11 == null) {
        break missingId;
      }

      id = R.id.et_12;
      EditTextField et12 = rootView.findViewById(id);
      if (et12 == null) {
        break missingId;
      }

      id = R.id.et_13;
      EditTextField et13 = rootView.findViewById(id);
      if (et13 == null) {
        break missingId;
      }

      id = R.id.et_14;
      EditTextField et14 = rootView.findViewById(id);
      if (et14 == null) {
        break missingId;
      }

      id = R.id.et_16;
      EditTextField et16 = rootView.findViewById(id);
      if (et16 == null) {
        break missingId;
      }

      id = R.id.et_17;
      EditTextField et17 = rootView.findViewById(id);
      if (et17 == null) {
        break missingId;
      }

      id = R.id.et_18;
      EditTextField et18 = rootView.findViewById(id);
      if (et18 == null) {
        break missingId;
      }

      id = R.id.et_2;
      EditTextField et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      EditTextField et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_5;
      EditTextField et5 = rootView.findViewById(id);
      if (et5 == null) {
        break missingId;
      }

      id = R.id.et_8;
      EditTextField et8 = rootView.findViewById(id);
      if (et8 == null) {
        break missingId;
      }

      // Assigned to a TextView variable, so a TextView or any subclass with this id passes the
      // lookup. Only a non-TextView with this id would fail the cast.
      id = R.id.et_address;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_allow_price;
      TextView etAllowPrice = rootView.findViewById(id);
      if (etAllowPrice == null) {
        break missingId;
      }

      id = R.id.et_business_name;
      EditTextField etBusinessName = rootView.findViewById(id);
      if (etBusinessName == null) {
        break missingId;
      }

      id = R.id.et_business_phone;
      EditTextField etBusinessPhone = rootView.findViewById(id);
      if (etBusinessPhone == null) {
        break missingId;
      }

      id = R.id.et_business_work;
      EditTextField etBusinessWork = rootView.findViewById(id);
      if (etBusinessWork == null) {
        break missingId;
      }

      id = R.id.et_collection;
      TextView etCollection = rootView.findViewById(id);
      if (etCollection == null) {
        break missingId;
      }

      id = R.id.et_deposit;
      EditTextField etDeposit = rootView.findViewById(id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditTextField etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // Also looked up as a TextView, unlike the EditTextField lookups for et_phone before it and
      // et_receive_name after it.
      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_receive_name;
      EditTextField etReceiveName = rootView.findViewById(id);
      if (etReceiveName == null) {
        break missingId;
      }

      id = R.id.et_type;
      EditTextField etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_corporate;
      LinearLayoutCompat llCorporate = rootView.findViewById(id);
      if (llCorporate == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      // The only container lookup assigned to LinearLayout rather than LinearLayoutCompat,
      // matching the field type declared above.
      id = R.id.ll_cutomer;
      LinearLayout llCutomer = rootView.findViewById(id);
      if (llCutomer == null) {
        break missingId;
      }

      id = R.id.ll_est_time;
      LinearLayoutCompat llEstTime = rootView.findViewById(id);
      if (llEstTime == null) {
        break missingId;
      }

      id = R.id.ll_legal;
      LinearLayoutCompat llLegal = rootView.findViewById(id);
      if (llLegal == null) {
        break missingId;
      }

      // The llTab lookups run in the same string-sorted order as the fields (1, 10, 11, … 2, 20,
      // …), not in numeric order. The order only decides which missing id is reported first.
      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab10;
      LinearLayoutCompat llTab10 = rootView.findViewById(id);
      if (llTab10 == null) {
        break missingId;
      }

      id = R.id.ll_tab11;
      LinearLayoutCompat llTab11 = rootView.findViewById(id);
      if (llTab11 == null) {
        break missingId;
      }

      id = R.id.ll_tab12;
      LinearLayoutCompat llTab12 = rootView.findViewById(id);
      if (llTab12 == null) {
        break missingId;
      }

      id = R.id.ll_tab13;
      LinearLayoutCompat llTab13 = rootView.findViewById(id);
      if (llTab13 == null) {
        break missingId;
      }

      id = R.id.ll_tab14;
      LinearLayoutCompat llTab14 = rootView.findViewById(id);
      if (llTab14 == null) {
        break missingId;
      }

      id = R.id.ll_tab15;
      LinearLayoutCompat llTab15 = rootView.findViewById(id);
      if (llTab15 == null) {
        break missingId;
      }

      id = R.id.ll_tab17;
      LinearLayoutCompat llTab17 = rootView.findViewById(id);
      if (llTab17 == null) {
        break missingId;
      }

      id = R.id.ll_tab18;
      LinearLayoutCompat llTab18 = rootView.findViewById(id);
      if (llTab18 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab20;
      LinearLayoutCompat llTab20 = rootView.findViewById(id);
      if (llTab20 == null) {
        break missingId;
      }

      id = R.id.ll_tab21;
      LinearLayoutCompat llTab21 = rootView.findViewById(id);
      if (llTab21 == null) {
        break missingId;
      }

      id = R.id.ll_tab22;
      LinearLayoutCompat llTab22 = rootView.findViewById(id);
      if (llTab22 == null) {
        break missingId;
      }

      id = R.id.ll_tab23;
      LinearLayoutCompat llTab23 = rootView.findViewById(id);
      if (llTab23 == null) {
        break missingId;
      }

      id = R.id.ll_tab24;
      LinearLayoutCompat llTab24 = rootView.findViewById(id);
      if (llTab24 == null) {
        break missingId;
      }

      id = R.id.ll_tab26;
      LinearLayoutCompat llTab26 = rootView.findViewById(id);
      if (llTab26 == null) {
        break missingId;
      }

      id = R.id.ll_tab27;
      LinearLayoutCompat llTab27 = rootView.findViewById(id);
      if (llTab27 == null) {
        break missingId;
      }

      id = R.id.ll_tab28;
      LinearLayoutCompat llTab28 = rootView.findViewById(id);
      if (llTab28 == null) {
        break missingId;
      }

      id = R.id.ll_tab29;
      LinearLayoutCompat llTab29 = rootView.findViewById(id);
      if (llTab29 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayoutCompat llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab30;
      LinearLayoutCompat llTab30 = rootView.findViewById(id);
      if (llTab30 == null) {
        break missingId;
      }

      id = R.id.ll_tab31;
      LinearLayoutCompat llTab31 = rootView.findViewById(id);
      if (llTab31 == null) {
        break missingId;
      }

      id = R.id.ll_tab33;
      LinearLayoutCompat llTab33 = rootView.findViewById(id);
      if (llTab33 == null) {
        break missingId;
      }

      id = R.id.ll_tab34;
      LinearLayoutCompat llTab34 = rootView.findViewById(id);
      if (llTab34 == null) {
        break missingId;
      }

      id = R.id.ll_tab35;
      LinearLayoutCompat llTab35 = rootView.findViewById(id);
      if (llTab35 == null) {
        break missingId;
      }

      id = R.id.ll_tab36;
      LinearLayoutCompat llTab36 = rootView.findViewById(id);
      if (llTab36 == null) {
        break missingId;
      }

      id = R.id.ll_tab37;
      LinearLayoutCompat llTab37 = rootView.findViewById(id);
      if (llTab37 == null) {
        break missingId;
      }

      id = R.id.ll_tab39;
      LinearLayoutCompat llTab39 = rootView.findViewById(id);
      if (llTab39 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab40;
      LinearLayoutCompat llTab40 = rootView.findViewById(id);
      if (llTab40 == null) {
        break missingId;
      }

      id = R.id.ll_tab5;
      LinearLayoutCompat llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.ll_tab6;
      LinearLayoutCompat llTab6 = rootView.findViewById(id);
      if (llTab6 == null) {
        break missingId;
      }

      id = R.id.ll_tab7;
      LinearLayoutCompat llTab7 = rootView.findViewById(id);
      if (llTab7 == null) {
        break missingId;
      }

      id = R.id.ll_tab8;
      LinearLayoutCompat llTab8 = rootView.findViewById(id);
      if (llTab8 == null) {
        break missingId;
      }

      id = R.id.ll_tab9;
      LinearLayoutCompat llTab9 = rootView.findViewById(id);
      if (llTab9 == null) {
        break missingId;
      }

      id = R.id.ll_work_line;
      LinearLayoutCompat llWorkLine = rootView.findViewById(id);
      if (llWorkLine == null) {
        break missingId;
      }

      // The RadioButton lookups follow the same string-sorted order. Each button is found by its
      // own id, regardless of which RadioGroup holds it.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = rootView.findViewById(id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_19;
      RadioButton rb19 = rootView.findViewById(id);
      if (rb19 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_20;
      RadioButton rb20 = rootView.findViewById(id);
      if (rb20 == null) {
        break missingId;
      }

      id = R.id.rb_21;
      RadioButton rb21 = rootView.findViewById(id);
      if (rb21 == null) {
        break missingId;
      }

      id = R.id.rb_22;
      RadioButton rb22 = rootView.findViewById(id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb_7;
      RadioButton rb7 = rootView.findViewById(id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton rb9 = rootView.findViewById(id);
      if (rb9 == null) {
        break missingId;
      }

      // The id here is rg_1, with an underscore, while the next three use rg18, rg2 and rg20
      // without one. Copying a line to add a new group must use the id exactly as the layout
      // spells it.
      id = R.id.rg_1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg18;
      RadioGroup rg18 = rootView.findViewById(id);
      if (rg18 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rg20;
      RadioGroup rg20 = rootView.findViewById(id);
      if (rg20 == null) {
        break missingId;
      }

      // Only presence is checked. The RecyclerView is returned without any setup.
      id = R.id.rv_line;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      // Looked up as a plain View, because only the nested binding built from it is stored in the
      // result.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Hands the found view to the nested binding's own bind. Any exception thrown there
      // propagates straight out of this method, skipping the lookups that follow and this method's
      // own missing-id message.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // Lookups resume after the nested bind. id is reassigned here, so a later break never
      // reports title_layout.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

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

      id = R.id.tv_every_pay;
      TextView tvEveryPay = rootView.findViewById(id);
      if (tvEveryPay == null) {
        break missingId;
      }

      id = R.id.tv_finace_address;
      TextView tvFinaceAddress = rootView.findViewById(id);
      if (tvFinaceAddress == null) {
        break missingId;
      }

      // Expects an EditTextField even though the id is tv-prefixed. A TextView with this id would
      // throw a ClassCastException at this assignment.
      id = R.id.tv_finance_name;
      EditTextField tvFinanceName = rootView.findViewById(id);
      if (tvFinanceName == null) {
        break missingId;
      }

      id = R.id.tv_finance_phone;
      EditTextField tvFinancePhone = rootView.findViewById(id);
      if (tvFinancePhone == null) {
        break missingId;
      }

      id = R.id.tv_install_time;
      TextView tvInstallTime = rootView.findViewById(id);
      if (tvInstallTime == null) {
        break missingId;
      }

      // The tvLine lookups again go in string-sorted order (1, 10, 11, …, 2, 21, …). Adding a new
      // tvLine view means adding a field, a constructor parameter, a lookup here and an argument
      // in the final call.
      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line10;
      TextView tvLine10 = rootView.findViewById(id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tv_line11;
      TextView tvLine11 = rootView.findViewById(id);
      if (tvLine11 == null) {
        break missingId;
      }

      id = R.id.tv_line12;
      TextView tvLine12 = rootView.findViewById(id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line13;
      TextView tvLine13 = rootView.findViewById(id);
      if (tvLine13 == null) {
        break missingId;
      }

      id = R.id.tv_line14;
      TextView tvLine14 = rootView.findViewById(id);
      if (tvLine14 == null) {
        break missingId;
      }

      id = R.id.tv_line15;
      TextView tvLine15 = rootView.findViewById(id);
      if (tvLine15 == null) {
        break missingId;
      }

      id = R.id.tv_line16;
      TextView tvLine16 = rootView.findViewById(id);
      if (tvLine16 == null) {
        break missingId;
      }

      id = R.id.tv_line18;
      TextView tvLine18 = rootView.findViewById(id);
      if (tvLine18 == null) {
        break missingId;
      }

      id = R.id.tv_line19;
      TextView tvLine19 = rootView.findViewById(id);
      if (tvLine19 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line21;
      TextView tvLine21 = rootView.findViewById(id);
      if (tvLine21 == null) {
        break missingId;
      }

      id = R.id.tv_line22;
      TextView tvLine22 = rootView.findViewById(id);
      if (tvLine22 == null) {
        break missingId;
      }

      id = R.id.tv_line23;
      TextView tvLine23 = rootView.findViewById(id);
      if (tvLine23 == null) {
        break missingId;
      }

      id = R.id.tv_line24;
      TextView tvLine24 = rootView.findViewById(id);
      if (tvLine24 == null) {
        break missingId;
      }

      id = R.id.tv_line26;
      TextView tvLine26 = rootView.findViewById(id);
      if (tvLine26 == null) {
        break missingId;
      }

      id = R.id.tv_line28;
      TextView tvLine28 = rootView.findViewById(id);
      if (tvLine28 == null) {
        break missingId;
      }

      id = R.id.tv_line29;
      TextView tvLine29 = rootView.findViewById(id);
      if (tvLine29 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line30;
      TextView tvLine30 = rootView.findViewById(id);
      if (tvLine30 == null) {
        break missingId;
      }

      id = R.id.tv_line32;
      TextView tvLine32 = rootView.findViewById(id);
      if (tvLine32 == null) {
        break missingId;
      }

      id = R.id.tv_line33;
      TextView tvLine33 = rootView.findViewById(id);
      if (tvLine33 == null) {
        break missingId;
      }

      id = R.id.tv_line35;
      TextView tvLine35 = rootView.findViewById(id);
      if (tvLine35 == null) {
        break missingId;
      }

      id = R.id.tv_line36;
      TextView tvLine36 = rootView.findViewById(id);
      if (tvLine36 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_line9;
      TextView tvLine9 = rootView.findViewById(id);
      if (tvLine9 == null) {
        break missingId;
      }

      // The remaining tv lookups are plain TextViews. Any one of them missing still triggers the
      // same single exception path after the block.
      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = rootView.findViewById(id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_work_desk;
      TextView tvWorkDesk = rootView.findViewById(id);
      if (tvWorkDesk == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required id was found with a
      // compatible class.
      id = R.id.tv_work_desk_price;
      TextView tvWorkDeskPrice = rootView.findViewById(id);
      if (tvWorkDeskPrice == null) {
        break missingId;
      }

      // Passes the root twice: once as the private rootView and once, through the earlier cast, as
      // container. The argument list must follow the constructor's parameter order, with the
      // nested binding, not the raw title view, in the titleLayout slot.
      return new ActivityMyApplyBinding((ConstraintLayout) rootView, addressDetail, btnCancel,
          btnCommit, ccGoods, container, edDetail, et1, et11, et12, et13, et14, et16, et17, et18,
          et2, et3, et5, et8, etAddress, etAllowPrice, etBusinessName, etBusinessPhone,
          etBusinessWork, etCollection, etDeposit, etDetailAddress, etPhone, etPrice, etReceiveName,
          etType, ivIcon, llCorporate, llCustomerDetail, llCutomer, llEstTime, llLegal, llTab1,
          llTab10, llTab11, llTab12, llTab13, llTab14, llTab15, llTab17, llTab18, llTab2, llTab20,
          llTab21, llTab22, llTab23, llTab24, llTab26, llTab27, llTab28, llTab29, llTab3, llTab30,
          llTab31, llTab33, llTab34, llTab35, llTab36, llTab37, llTab39, llTab4, llTab40, llTab5,
          llTab6, llTab7, llTab8, llTab9, llWorkLine, rb1, rb10, rb19, rb2, rb20, rb21, rb22, rb6,
          rb7, rb9, rg1, rg18, rg2, rg20, rvLine, binding_titleLayout, tvAddress, tvBottom,
          tvBottomLine, tvCustomerName, tvEveryPay, tvFinaceAddress, tvFinanceName, tvFinancePhone,
          tvInstallTime, tvLine1, tvLine10, tvLine11, tvLine12, tvLine13, tvLine14, tvLine15,
          tvLine16, tvLine18, tvLine19, tvLine2, tvLine21, tvLine22, tvLine23, tvLine24, tvLine26,
          tvLine28, tvLine29, tvLine3, tvLine30, tvLine32, tvLine33, tvLine35, tvLine36, tvLine4,
          tvLine5, tvLine6, tvLine7, tvLine8, tvLine9, tvMonthlyPay, tvName, tvPrice, tvRemark,
          tvRight, tvShopName, tvTime, tvType, tvWorkDesk, tvWorkDeskPrice);
    }
    // Reached only through a break, so id holds the first id that findViewById could not find.
    // getResourceName returns the full "package:type/entry" form, which makes the message identify
    // the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name. No partial binding
    // is ever returned, so callers can either let the exception propagate or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
