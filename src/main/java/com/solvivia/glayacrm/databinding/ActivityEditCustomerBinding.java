/*
 * Binds the views of the activity_edit_customer layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Either inflate method builds the view tree from
 * R.layout.activity_edit_customer and hands its root to bind. bind looks up each required child by
 * resource ID, casting each result to the field's type. It either returns a fully populated
 * instance or throws a NullPointerException naming the first ID it could not find. The title bar
 * child is not stored as a plain view: it is wrapped in a nested NormalTitleBarWhiteBinding.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Instances are immutable once built: every field is final, and the private constructor receives
 * each view already resolved, so a maintainer adding a view must add a field, a constructor
 * parameter, an assignment and a lookup in bind.
 */
public final class ActivityEditCustomerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is the same object that bind also
   * stores in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Not looked up by ID: bind fills this from the root view itself, so container and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etHeadofficeName;

  @NonNull
  public final AppCompatEditText etShopName;

  /**
   * Typed as a plain TextView, unlike etShopName and etShopName3, so AppCompatEditText-specific
   * calls are not available on it without a cast.
   */
  @NonNull
  public final TextView etShopName2;

  @NonNull
  public final AppCompatEditText etShopName3;

  @NonNull
  public final ImageView ivAddKp;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ConstraintLayout kpLayout;

  @NonNull
  public final LinearLayoutCompat llCheck;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  /**
   * A ConstraintLayout, unlike the other llTab fields, which are LinearLayoutCompat; code that
   * treats all llTab fields alike must account for this type difference.
   */
  @NonNull
  public final ConstraintLayout llTab33;

  @NonNull
  public final LinearLayoutCompat llTab5;

  @NonNull
  public final LinearLayoutCompat llTab6;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb31;

  @NonNull
  public final RadioButton rb32;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rg3;

  @NonNull
  public final RecyclerView rvAddKp;

  /**
   * Holds a nested binding, not a View, so the title bar's own children are reached through this
   * object rather than through fields on this class.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAddKp;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvHeadofficeName;

  @NonNull
  public final TextView tvKhfj;

  @NonNull
  public final TextView tvKhxz;

  @NonNull
  public final TextView tvLine11;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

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
  public final TextView tvSfrz;

  @NonNull
  public final TextView tvTip;

  private ActivityEditCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout container,
      @NonNull AppCompatEditText etAddress, @NonNull AppCompatEditText etHeadofficeName,
      @NonNull AppCompatEditText etShopName, @NonNull TextView etShopName2,
      @NonNull AppCompatEditText etShopName3, @NonNull ImageView ivAddKp,
      @NonNull ImageView ivShopIcon, @NonNull ConstraintLayout kpLayout,
      @NonNull LinearLayoutCompat llCheck, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull ConstraintLayout llTab33,
      @NonNull LinearLayoutCompat llTab5, @NonNull LinearLayoutCompat llTab6,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb31, @NonNull RadioButton rb32, @NonNull RadioButton rb4,
      @NonNull RadioButton rb5, @NonNull RadioButton rb6, @NonNull RadioGroup rg1,
      @NonNull RadioGroup rg2, @NonNull RadioGroup rg3, @NonNull RecyclerView rvAddKp,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvAddKp,
      @NonNull TextView tvArea, @NonNull TextView tvHeadofficeName, @NonNull TextView tvKhfj,
      @NonNull TextView tvKhxz, @NonNull TextView tvLine11, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine6, @NonNull TextView tvLine7, @NonNull TextView tvLine8,
      @NonNull TextView tvSfrz, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.container = container;
    this.etAddress = etAddress;
    this.etHeadofficeName = etHeadofficeName;
    this.etShopName = etShopName;
    this.etShopName2 = etShopName2;
    this.etShopName3 = etShopName3;
    this.ivAddKp = ivAddKp;
    this.ivShopIcon = ivShopIcon;
    this.kpLayout = kpLayout;
    this.llCheck = llCheck;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab33 = llTab33;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb31 = rb31;
    this.rb32 = rb32;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.rvAddKp = rvAddKp;
    this.titleLayout = titleLayout;
    this.tvAddKp = tvAddKp;
    this.tvArea = tvArea;
    this.tvHeadofficeName = tvHeadofficeName;
    this.tvKhfj = tvKhfj;
    this.tvKhxz = tvKhxz;
    this.tvLine11 = tvLine11;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvSfrz = tvSfrz;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding; callers typically pass this to setContentView or add it to a
    // container.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent; use the
   * three-argument form when the view will live inside a known ViewGroup.
   */
  @NonNull
  public static ActivityEditCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in
   * parent.addView.
   */
  @NonNull
  public static ActivityEditCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent without attaching yet, so the returned View is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.activity_edit_customer, parent, false);
    // Attaching by hand keeps root as the layout root, so bind below receives the ConstraintLayout
    // rather than the parent ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of activity_edit_customer, a ConstraintLayout; the casts for
   * container and for the constructor argument throw ClassCastException otherwise.
   */
  @NonNull
  public static ActivityEditCustomerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can read the ID of the lookup that
    // failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling to the throw;
    // lookups run in field order, so only the first missing ID is reported even if several are
    // absent.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // Taken from the root itself with no findViewById and no null check, since rootView is
      // non-null by contract.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_headoffice_name;
      AppCompatEditText etHeadofficeName = rootView.findViewById(id);
      if (etHeadofficeName == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      AppCompatEditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_shop_name2;
      // The view found under et_shop_name2 is assigned to a TextView, so the layout may define it
      // as any TextView subclass.
      TextView etShopName2 = rootView.findViewById(id);
      if (etShopName2 == null) {
        break missingId;
      }

      id = R.id.et_shop_name3;
      AppCompatEditText etShopName3 = rootView.findViewById(id);
      if (etShopName3 == null) {
        break missingId;
      }

      id = R.id.iv_add_kp;
      ImageView ivAddKp = rootView.findViewById(id);
      if (ivAddKp == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = rootView.findViewById(id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.kp_layout;
      ConstraintLayout kpLayout = rootView.findViewById(id);
      if (kpLayout == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayoutCompat llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayoutCompat llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab33;
      ConstraintLayout llTab33 = rootView.findViewById(id);
      if (llTab33 == null) {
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

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_31;
      RadioButton rb31 = rootView.findViewById(id);
      if (rb31 == null) {
        break missingId;
      }

      id = R.id.rb_32;
      RadioButton rb32 = rootView.findViewById(id);
      if (rb32 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb_5;
      RadioButton rb5 = rootView.findViewById(id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb_6;
      RadioButton rb6 = rootView.findViewById(id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rg_1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg_2;
      RadioGroup rg2 = rootView.findViewById(id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rg_3;
      RadioGroup rg3 = rootView.findViewById(id);
      if (rg3 == null) {
        break missingId;
      }

      id = R.id.rv_add_kp;
      RecyclerView rvAddKp = rootView.findViewById(id);
      if (rvAddKp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because it is handed whole to NormalTitleBarWhiteBinding.bind rather
      // than stored directly.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces before any
      // later missing ID in this method is checked.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_add_kp;
      TextView tvAddKp = rootView.findViewById(id);
      if (tvAddKp == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_headoffice_name;
      TextView tvHeadofficeName = rootView.findViewById(id);
      if (tvHeadofficeName == null) {
        break missingId;
      }

      id = R.id.tv_khfj;
      TextView tvKhfj = rootView.findViewById(id);
      if (tvKhfj == null) {
        break missingId;
      }

      id = R.id.tv_khxz;
      TextView tvKhxz = rootView.findViewById(id);
      if (tvKhxz == null) {
        break missingId;
      }

      id = R.id.tv_line11;
      TextView tvLine11 = rootView.findViewById(id);
      if (tvLine11 == null) {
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

      id = R.id.tv_sfrz;
      TextView tvSfrz = rootView.findViewById(id);
      if (tvSfrz == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is passed twice, once as the root and
      // once as container.
      return new ActivityEditCustomerBinding((ConstraintLayout) rootView, btnAdd, container,
          etAddress, etHeadofficeName, etShopName, etShopName2, etShopName3, ivAddKp, ivShopIcon,
          kpLayout, llCheck, llCustomerDetail, llTab1, llTab2, llTab3, llTab33, llTab5, llTab6,
          rb1, rb2, rb3, rb31, rb32, rb4, rb5, rb6, rg1, rg2, rg3, rvAddKp,
          binding_titleLayout, tvAddKp, tvArea, tvHeadofficeName, tvKhfj, tvKhxz, tvLine11, tvLine2,
          tvLine3, tvLine4, tvLine5, tvLine6, tvLine7, tvLine8, tvSfrz, tvTip);
    }
    // getResourceName returns the package:type/entry form; for example, a missing et_address gives
    // "Missing required view with ID: com.solvivia.glayacrm:id/et_address". This local String
    // shares the label's name, but Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires, for example when a layout variant
    // omits one of these IDs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
