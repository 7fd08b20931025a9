/*
 * Collects typed references to the views of the after-sale layout, whose root is a
 * LinearLayoutCompat. The two inflate overloads create the view tree from
 * R.layout.activity_after_sale and pass its root to bind. bind resolves every required child by id
 * in a fixed order, wraps the title_layout view in a NormalTitleBarWhiteBinding, and only then
 * calls the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id, so no partly filled binding is returned. All fields are final and
 * are set once.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Keeps no state beyond the final view references, so an instance stays tied to the single view
 * tree it was bound from.
 */
public final class ActivityAfterSaleBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind at the constructor call, after all lookups have
   * passed. A root that is not a LinearLayoutCompat throws ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addressDetail;

  /**
   * etAddress through etPrice are declared as TextView, so callers get only TextView methods on
   * them unless they cast.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final TextView etAllowPrice;

  @NonNull
  public final TextView etCollection;

  @NonNull
  public final TextView etDeposit;

  @NonNull
  public final TextView etDetailAddress;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etPrice;

  /**
   * There are eleven row containers, llTab1 to llTab11. bind checks them in the order 1, 10, 11,
   * then 2 to 9, following their string order rather than their numeric order.
   */
  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab10;

  @NonNull
  public final LinearLayoutCompat llTab11;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab4;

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

  /**
   * A binding of the included title bar rather than a plain view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvEveryPay;

  /**
   * The tvLine labels follow the same string ordering in bind: 10, 11 and 12 are checked right
   * after 1 and before 2.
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
  public final TextView tvLine9;

  @NonNull
  public final TextView tvMonthlyPay;

  @NonNull
  public final TextView tvType;

  /**
   * Private and reached only from bind. Argument order must match the field list exactly: almost
   * every parameter is a TextView or LinearLayoutCompat, so a swap would still compile but would
   * wire the wrong views.
   */
  private ActivityAfterSaleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addressDetail, @NonNull TextView etAddress, @NonNull TextView etAllowPrice,
      @NonNull TextView etCollection, @NonNull TextView etDeposit, @NonNull TextView etDetailAddress,
      @NonNull TextView etPhone, @NonNull TextView etPrice, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab10, @NonNull LinearLayoutCompat llTab11,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull LinearLayoutCompat llTab4, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull LinearLayoutCompat llTab9,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvEveryPay,
      @NonNull TextView tvLine1, @NonNull TextView tvLine10, @NonNull TextView tvLine11,
      @NonNull TextView tvLine12, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine7, @NonNull TextView tvLine9, @NonNull TextView tvMonthlyPay,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.etAddress = etAddress;
    this.etAllowPrice = etAllowPrice;
    this.etCollection = etCollection;
    this.etDeposit = etDeposit;
    this.etDetailAddress = etDetailAddress;
    this.etPhone = etPhone;
    this.etPrice = etPrice;
    this.llTab1 = llTab1;
    this.llTab10 = llTab10;
    this.llTab11 = llTab11;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.titleLayout = titleLayout;
    this.tvEveryPay = tvEveryPay;
    this.tvLine1 = tvLine1;
    this.tvLine10 = tvLine10;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine9 = tvLine9;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent layout params; the
   * caller must place getRoot() into a hierarchy.
   */
  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so layout params can be computed, always with false; the attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.activity_after_sale, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so the resulting fields are the
    // same.
    return bind(root);
  }

  /**
   * Resolves each field with findViewById, which searches rootView and all its descendants. It
   * stops at the first id that returns null.
   */
  @NonNull
  public static ActivityAfterSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Worked case: if ll_tab2 and ll_tab10 are both absent, ll_tab10 is checked right after
    // ll_tab1, so the message names ll_tab10, not ll_tab2.
    missingId: {
      id = R.id.address_detail;
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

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

      id = R.id.et_collection;
      TextView etCollection = rootView.findViewById(id);
      if (etCollection == null) {
        break missingId;
      }

      id = R.id.et_deposit;
      TextView etDeposit = rootView.findViewById(id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      TextView etDetailAddress = rootView.findViewById(id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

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

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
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

      id = R.id.title_layout;
      // Only the presence of title_layout is checked here; its inner views are resolved by
      // NormalTitleBarWhiteBinding.bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_every_pay;
      TextView tvEveryPay = rootView.findViewById(id);
      if (tvEveryPay == null) {
        break missingId;
      }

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

      id = R.id.tv_line9;
      TextView tvLine9 = rootView.findViewById(id);
      if (tvLine9 == null) {
        break missingId;
      }

      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = rootView.findViewById(id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all lookups above found a view; every local passed here is therefore
      // non-null.
      return new ActivityAfterSaleBinding((LinearLayoutCompat) rootView, addressDetail, etAddress,
          etAllowPrice, etCollection, etDeposit, etDetailAddress, etPhone, etPrice, llTab1, llTab10,
          llTab11, llTab2, llTab3, llTab4, llTab5, llTab6, llTab7, llTab8, llTab9, binding_titleLayout,
          tvEveryPay, tvLine1, tvLine10, tvLine11, tvLine12, tvLine2, tvLine3, tvLine4, tvLine5,
          tvLine6, tvLine7, tvLine9, tvMonthlyPay, tvType);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a catch for a different exception type will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
