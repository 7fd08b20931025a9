/*
 * Holds direct references to the views of the activity_signing layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from either inflate method, which inflates
 * R.layout.activity_signing and passes the result to bind, or calls bind on a view tree it already
 * has. bind finds each required child by id under the root, casts it to the field's declared type,
 * and passes all of them plus the root to the private constructor, which stores them in final
 * fields. If any id is absent, no instance is built and a NullPointerException naming that id is
 * thrown, so every field of a returned binding is non-null.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivitySigningBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. The binding never replaces a view,
   * so a field keeps pointing at the same view object even if that view is later removed from the
   * hierarchy.
   */
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccLotion;

  @NonNull
  public final ConstraintLayout ccYear;

  /**
   * The et-prefixed fields from here to etUserPhone, except etDictValue, are EditTextField from
   * com.solvivia.glayacrm.weight. bind casts to that type, so the matching views in the layout
   * must be instances of it.
   */
  @NonNull
  public final EditTextField etAllowPrice;

  @NonNull
  public final EditTextField etCashPledge;

  @NonNull
  public final EditTextField etContractYears;

  @NonNull
  public final EditTextField etDeposit;

  /**
   * Declared as a plain TextView, the same type its lookup is cast to in bind. Changing it to
   * EditTextField means the field, the constructor parameter, the cast and the layout all have to
   * agree.
   */
  @NonNull
  public final TextView etDictValue;

  @NonNull
  public final EditTextField etInstallAddress;

  @NonNull
  public final EditTextField etLegalPersonName;

  @NonNull
  public final EditTextField etLegalPersonPhone;

  @NonNull
  public final EditTextField etOrgName;

  @NonNull
  public final EditTextField etPostAddress;

  @NonNull
  public final EditTextField etUserName;

  @NonNull
  public final EditTextField etUserPhone;

  @NonNull
  public final LinearLayoutCompat llAdd;

  @NonNull
  public final LinearLayoutCompat llCorporate;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llLegal;

  @NonNull
  public final LinearLayoutCompat llProduce;

  @NonNull
  public final LinearLayoutCompat llRight1;

  @NonNull
  public final LinearLayoutCompat llRight2;

  @NonNull
  public final LinearLayoutCompat llTab;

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

  /**
   * Unlike most ll fields this one is a ConstraintLayout, matching the cast used for ll_tab14 in
   * bind; llTab2 is declared the same way.
   */
  @NonNull
  public final ConstraintLayout llTab14;

  @NonNull
  public final LinearLayoutCompat llTab15;

  @NonNull
  public final LinearLayoutCompat llTab17;

  @NonNull
  public final LinearLayoutCompat llTab18;

  @NonNull
  public final ConstraintLayout llTab2;

  @NonNull
  public final LinearLayoutCompat llTab20;

  @NonNull
  public final LinearLayoutCompat llTab21;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final LinearLayoutCompat llTab6;

  @NonNull
  public final LinearLayoutCompat llTab7;

  /**
   * The radio buttons and the two radio groups are bound as separate fields. The binding records
   * no link between a button and the group holding it, and it never reads or sets a checked state.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb9;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  /**
   * Both RecyclerView fields are handed over exactly as found, with no adapter or layout manager
   * set here. Code using them has to attach those before any items can appear.
   */
  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvProduce;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCplx;

  @NonNull
  public final TextView tvEquipment;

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
  public final TextView tvLine16;

  @NonNull
  public final TextView tvLine18;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine21;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvLotionType;

  /**
   * An EditTextField, unlike the other tv fields, which are TextView. This matches the cast
   * applied to tv_name in bind.
   */
  @NonNull
  public final EditTextField tvName;

  @NonNull
  public final TextView tvPreferentialWay;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSaleUserName;

  @NonNull
  public final TextView tvSbxh;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvYear;

  /**
   * Takes the root followed by each child view in the same order as the field declarations, and
   * only stores them. Many parameters share a type, so Java will accept two swapped arguments at
   * the call in bind. That argument list must be kept in exactly this order, or fields will
   * silently point at the wrong views.
   */
  private ActivitySigningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout ccLotion,
      @NonNull ConstraintLayout ccYear, @NonNull EditTextField etAllowPrice,
      @NonNull EditTextField etCashPledge, @NonNull EditTextField etContractYears,
      @NonNull EditTextField etDeposit, @NonNull TextView etDictValue,
      @NonNull EditTextField etInstallAddress, @NonNull EditTextField etLegalPersonName,
      @NonNull EditTextField etLegalPersonPhone, @NonNull EditTextField etOrgName,
      @NonNull EditTextField etPostAddress, @NonNull EditTextField etUserName,
      @NonNull EditTextField etUserPhone, @NonNull LinearLayoutCompat llAdd,
      @NonNull LinearLayoutCompat llCorporate, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull LinearLayoutCompat llLegal, @NonNull LinearLayoutCompat llProduce,
      @NonNull LinearLayoutCompat llRight1, @NonNull LinearLayoutCompat llRight2,
      @NonNull LinearLayoutCompat llTab, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab10, @NonNull LinearLayoutCompat llTab11,
      @NonNull LinearLayoutCompat llTab12, @NonNull LinearLayoutCompat llTab13,
      @NonNull ConstraintLayout llTab14, @NonNull LinearLayoutCompat llTab15,
      @NonNull LinearLayoutCompat llTab17, @NonNull LinearLayoutCompat llTab18,
      @NonNull ConstraintLayout llTab2, @NonNull LinearLayoutCompat llTab20,
      @NonNull LinearLayoutCompat llTab21, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull RadioButton rb1, @NonNull RadioButton rb10, @NonNull RadioButton rb2,
      @NonNull RadioButton rb9, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
      @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2, @NonNull RecyclerView rvLine,
      @NonNull RecyclerView rvProduce, @NonNull TextView title, @NonNull TextView title2,
      @NonNull ConstraintLayout titleLayout, @NonNull TextView tvCplx,
      @NonNull TextView tvEquipment, @NonNull TextView tvLine1, @NonNull TextView tvLine10,
      @NonNull TextView tvLine11, @NonNull TextView tvLine12, @NonNull TextView tvLine13,
      @NonNull TextView tvLine16, @NonNull TextView tvLine18, @NonNull TextView tvLine2,
      @NonNull TextView tvLine21, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine8, @NonNull TextView tvList, @NonNull TextView tvLotionType,
      @NonNull EditTextField tvName, @NonNull TextView tvPreferentialWay, @NonNull TextView tvRight,
      @NonNull TextView tvSaleUserName, @NonNull TextView tvSbxh, @NonNull TextView tvValue,
      @NonNull TextView tvYear) {
    // No null checks happen here. The non-null guarantee rests entirely on bind having rejected
    // every null lookup before calling.
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.btnCommit = btnCommit;
    this.ccLotion = ccLotion;
    this.ccYear = ccYear;
    this.etAllowPrice = etAllowPrice;
    this.etCashPledge = etCashPledge;
    this.etContractYears = etContractYears;
    this.etDeposit = etDeposit;
    this.etDictValue = etDictValue;
    this.etInstallAddress = etInstallAddress;
    this.etLegalPersonName = etLegalPersonName;
    this.etLegalPersonPhone = etLegalPersonPhone;
    this.etOrgName = etOrgName;
    this.etPostAddress = etPostAddress;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.llAdd = llAdd;
    this.llCorporate = llCorporate;
    this.llCustomerDetail = llCustomerDetail;
    this.llLegal = llLegal;
    this.llProduce = llProduce;
    this.llRight1 = llRight1;
    this.llRight2 = llRight2;
    this.llTab = llTab;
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
    this.llTab4 = llTab4;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb2 = rb2;
    this.rb9 = rb9;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rvLine = rvLine;
    this.rvProduce = rvProduce;
    this.title = title;
    this.title2 = title2;
    this.titleLayout = titleLayout;
    this.tvCplx = tvCplx;
    this.tvEquipment = tvEquipment;
    this.tvLine1 = tvLine1;
    this.tvLine10 = tvLine10;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine13 = tvLine13;
    this.tvLine16 = tvLine16;
    this.tvLine18 = tvLine18;
    this.tvLine2 = tvLine2;
    this.tvLine21 = tvLine21;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine8 = tvLine8;
    this.tvList = tvList;
    this.tvLotionType = tvLotionType;
    this.tvName = tvName;
    this.tvPreferentialWay = tvPreferentialWay;
    this.tvRight = tvRight;
    this.tvSaleUserName = tvSaleUserName;
    this.tvSbxh = tvSbxh;
    this.tvValue = tvValue;
    this.tvYear = tvYear;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout. Every call returns the same
   * root instance that was passed to bind; on the inflate paths that is the freshly inflated
   * activity_signing view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout
   * parameters from, and nothing is attached. The caller must place the returned root in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With null and true, parent.addView
   * throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivitySigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With a non-null parent the
    // inflater still uses it to build layout parameters for the root. The value returned is then
    // the inflated view itself rather than parent, which bind needs because it searches and casts
    // beneath whatever view it is given.
    View root = inflater.inflate(R.layout.activity_signing, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If bind then throws for a missing view, the root has
      // already been added to parent and stays there.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. findViewById searches rootView and its
   * descendants and returns the first match, so each id should identify a single view in the tree.
   * Each result is cast before its null check, so a view with the right id but the wrong class
   * throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivitySigningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // The labeled block lets each failed check jump past the return straight to the error code
    // below, with id still holding the id that failed. Lookups run in field order, so if cc_lotion
    // and tv_year were both absent, backArrow and btn_commit would be found, the break would come
    // with id equal to R.id.cc_lotion, and only cc_lotion would be reported.
    missingId: {
      // id must be assigned before each findViewById call. If it were set after the lookup, the
      // error message would name the previously checked view instead of the one that failed.
      id = R.id.backArrow;
      ImageView backArrow = (ImageView) rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = (AppCompatButton) rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_lotion;
      ConstraintLayout ccLotion = (ConstraintLayout) rootView.findViewById(id);
      if (ccLotion == null) {
        break missingId;
      }

      id = R.id.cc_year;
      ConstraintLayout ccYear = (ConstraintLayout) rootView.findViewById(id);
      if (ccYear == null) {
        break missingId;
      }

      id = R.id.et_allow_price;
      EditTextField etAllowPrice = (EditTextField) rootView.findViewById(id);
      if (etAllowPrice == null) {
        break missingId;
      }

      id = R.id.et_cashPledge;
      EditTextField etCashPledge = (EditTextField) rootView.findViewById(id);
      if (etCashPledge == null) {
        break missingId;
      }

      id = R.id.et_contractYears;
      EditTextField etContractYears = (EditTextField) rootView.findViewById(id);
      if (etContractYears == null) {
        break missingId;
      }

      id = R.id.et_deposit;
      EditTextField etDeposit = (EditTextField) rootView.findViewById(id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.et_dictValue;
      TextView etDictValue = (TextView) rootView.findViewById(id);
      if (etDictValue == null) {
        break missingId;
      }

      id = R.id.et_install_address;
      EditTextField etInstallAddress = (EditTextField) rootView.findViewById(id);
      if (etInstallAddress == null) {
        break missingId;
      }

      id = R.id.et_legalPersonName;
      EditTextField etLegalPersonName = (EditTextField) rootView.findViewById(id);
      if (etLegalPersonName == null) {
        break missingId;
      }

      id = R.id.et_legalPersonPhone;
      EditTextField etLegalPersonPhone = (EditTextField) rootView.findViewById(id);
      if (etLegalPersonPhone == null) {
        break missingId;
      }

      id = R.id.et_orgName;
      EditTextField etOrgName = (EditTextField) rootView.findViewById(id);
      if (etOrgName == null) {
        break missingId;
      }

      id = R.id.et_post_address;
      EditTextField etPostAddress = (EditTextField) rootView.findViewById(id);
      if (etPostAddress == null) {
        break missingId;
      }

      id = R.id.et_userName;
      EditTextField etUserName = (EditTextField) rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_userPhone;
      EditTextField etUserPhone = (EditTextField) rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayoutCompat llAdd = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_corporate;
      LinearLayoutCompat llCorporate = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCorporate == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_legal;
      LinearLayoutCompat llLegal = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLegal == null) {
        break missingId;
      }

      id = R.id.ll_produce;
      LinearLayoutCompat llProduce = (LinearLayoutCompat) rootView.findViewById(id);
      if (llProduce == null) {
        break missingId;
      }

      id = R.id.ll_right1;
      LinearLayoutCompat llRight1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.ll_right2;
      LinearLayoutCompat llRight2 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayoutCompat llTab = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab10;
      LinearLayoutCompat llTab10 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab10 == null) {
        break missingId;
      }

      id = R.id.ll_tab11;
      LinearLayoutCompat llTab11 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab11 == null) {
        break missingId;
      }

      id = R.id.ll_tab12;
      LinearLayoutCompat llTab12 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab12 == null) {
        break missingId;
      }

      id = R.id.ll_tab13;
      LinearLayoutCompat llTab13 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab13 == null) {
        break missingId;
      }

      // ll_tab14 is looked up as ConstraintLayout, not LinearLayoutCompat. If the layout's widget
      // type changes, this cast and the field's type must change together.
      id = R.id.ll_tab14;
      ConstraintLayout llTab14 = (ConstraintLayout) rootView.findViewById(id);
      if (llTab14 == null) {
        break missingId;
      }

      id = R.id.ll_tab15;
      LinearLayoutCompat llTab15 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab15 == null) {
        break missingId;
      }

      id = R.id.ll_tab17;
      LinearLayoutCompat llTab17 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab17 == null) {
        break missingId;
      }

      id = R.id.ll_tab18;
      LinearLayoutCompat llTab18 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab18 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      ConstraintLayout llTab2 = (ConstraintLayout) rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab20;
      LinearLayoutCompat llTab20 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab20 == null) {
        break missingId;
      }

      id = R.id.ll_tab21;
      LinearLayoutCompat llTab21 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab21 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab6;
      LinearLayoutCompat llTab6 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab6 == null) {
        break missingId;
      }

      id = R.id.ll_tab7;
      LinearLayoutCompat llTab7 = (LinearLayoutCompat) rootView.findViewById(id);
      if (llTab7 == null) {
        break missingId;
      }

      // rb_1 and the radio ids below are found directly under rootView, whichever RadioGroup holds
      // them in the layout. Moving a button to another group therefore does not affect this
      // lookup.
      id = R.id.rb_1;
      RadioButton rb1 = (RadioButton) rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_10;
      RadioButton rb10 = (RadioButton) rootView.findViewById(id);
      if (rb10 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = (RadioButton) rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_9;
      RadioButton rb9 = (RadioButton) rootView.findViewById(id);
      if (rb9 == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup rg1 = (RadioGroup) rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg_2;
      RadioGroup rg2 = (RadioGroup) rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon2;
      ImageView rightIcon2 = (ImageView) rootView.findViewById(id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = (RecyclerView) rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rv_produce;
      RecyclerView rvProduce = (RecyclerView) rootView.findViewById(id);
      if (rvProduce == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_cplx;
      TextView tvCplx = (TextView) rootView.findViewById(id);
      if (tvCplx == null) {
        break missingId;
      }

      id = R.id.tv_equipment;
      TextView tvEquipment = (TextView) rootView.findViewById(id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = (TextView) rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line10;
      TextView tvLine10 = (TextView) rootView.findViewById(id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tv_line11;
      TextView tvLine11 = (TextView) rootView.findViewById(id);
      if (tvLine11 == null) {
        break missingId;
      }

      id = R.id.tv_line12;
      TextView tvLine12 = (TextView) rootView.findViewById(id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line13;
      TextView tvLine13 = (TextView) rootView.findViewById(id);
      if (tvLine13 == null) {
        break missingId;
      }

      id = R.id.tv_line16;
      TextView tvLine16 = (TextView) rootView.findViewById(id);
      if (tvLine16 == null) {
        break missingId;
      }

      id = R.id.tv_line18;
      TextView tvLine18 = (TextView) rootView.findViewById(id);
      if (tvLine18 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = (TextView) rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line21;
      TextView tvLine21 = (TextView) rootView.findViewById(id);
      if (tvLine21 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = (TextView) rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = (TextView) rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = (TextView) rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_list;
      TextView tvList = (TextView) rootView.findViewById(id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_lotionType;
      TextView tvLotionType = (TextView) rootView.findViewById(id);
      if (tvLotionType == null) {
        break missingId;
      }

      // tv_name is cast to EditTextField. A view with this id that is not an EditTextField throws
      // ClassCastException here, before the null check runs.
      id = R.id.tv_name;
      EditTextField tvName = (EditTextField) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_preferentialWay;
      TextView tvPreferentialWay = (TextView) rootView.findViewById(id);
      if (tvPreferentialWay == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_sale_user_name;
      TextView tvSaleUserName = (TextView) rootView.findViewById(id);
      if (tvSaleUserName == null) {
        break missingId;
      }

      id = R.id.tv_sbxh;
      TextView tvSbxh = (TextView) rootView.findViewById(id);
      if (tvSbxh == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // tv_year is the final lookup. Control reaches the constructor call only after every check
      // above has passed.
      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, after all child lookups. A wrong
      // root type therefore shows up as ClassCastException only for layouts that contain every
      // required id; otherwise the missing-id error comes first.
      return new ActivitySigningBinding((ConstraintLayout) rootView, backArrow, btnCommit, ccLotion,
          ccYear, etAllowPrice, etCashPledge, etContractYears, etDeposit, etDictValue,
          etInstallAddress, etLegalPersonName, etLegalPersonPhone, etOrgName, etPostAddress,
          etUserName, etUserPhone, llAdd, llCorporate, llCustomerDetail, llLegal, llProduce,
          llRight1, llRight2, llTab, llTab1, llTab10, llTab11, llTab12, llTab13, llTab14, llTab15,
          llTab17, llTab18, llTab2, llTab20, llTab21, llTab4, llTab6, llTab7, rb1, rb10, rb2, rb9,
          rg1, rg2, rightIcon, rightIcon2, rvLine, rvProduce, title, title2, titleLayout, tvCplx,
          tvEquipment, tvLine1, tvLine10, tvLine11, tvLine12, tvLine13, tvLine16, tvLine18, tvLine2,
          tvLine21, tvLine4, tvLine5, tvLine8, tvList, tvLotionType, tvName, tvPreferentialWay,
          tvRight, tvSaleUserName, tvSbxh, tvValue, tvYear);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, of the form package:id/entry, so the message shows a readable name such as id/cc_year
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partially filled
    // binding. The literal already ends with a space before the name is concatenated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
