/*
 * Binds the fragment_myapply_tab3 layout to typed view references. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up every required child by id and passes
 * them all to the private constructor. It stops at the first absent id with a NullPointerException
 * naming it, so an instance is only ever returned with every field filled. The root must be a
 * LinearLayoutCompat, because bind casts it just before construction.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class FragmentMyapplyTab3Binding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, as the ViewBinding
   * interface expects.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The EditTextField fields use the app's own widget class, so the view found under each id must
   * be that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditTextField addressDetail;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * Declared as a plain TextView, unlike the other et-prefixed fields, which are EditTextField, so
   * only TextView methods are available on it through this binding.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditTextField etAllowPrice;

  @NonNull
  public final EditTextField etCollection;

  @NonNull
  public final EditTextField etDeposit;

  @NonNull
  public final EditTextField etDetailAddress;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etPrice;

  /**
   * llTab1 through llTab11 are eleven LinearLayoutCompat containers, each taken from the ll_tab id
   * with the same number.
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

  @NonNull
  public final TextView tvEveryPay;

  /**
   * Each tvLine field holds the TextView whose id carries the same number, e.g. tvLine10 comes
   * from R.id.tv_line10.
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

  /**
   * Despite the tv prefix, tvMonthlyPay and tvType are EditTextField instances, matching the type
   * bind requests for tv_monthly_pay and tv_type.
   */
  @NonNull
  public final EditTextField tvMonthlyPay;

  @NonNull
  public final EditTextField tvType;

  private FragmentMyapplyTab3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextField addressDetail, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCommit, @NonNull TextView etAddress,
      @NonNull EditTextField etAllowPrice, @NonNull EditTextField etCollection,
      @NonNull EditTextField etDeposit, @NonNull EditTextField etDetailAddress,
      @NonNull EditTextField etPhone, @NonNull EditTextField etPrice,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab10,
      @NonNull LinearLayoutCompat llTab11, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab5, @NonNull LinearLayoutCompat llTab6,
      @NonNull LinearLayoutCompat llTab7, @NonNull LinearLayoutCompat llTab8,
      @NonNull LinearLayoutCompat llTab9, @NonNull TextView tvEveryPay, @NonNull TextView tvLine1,
      @NonNull TextView tvLine10, @NonNull TextView tvLine11, @NonNull TextView tvLine12,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine4,
      @NonNull TextView tvLine5, @NonNull TextView tvLine6, @NonNull TextView tvLine7,
      @NonNull TextView tvLine9, @NonNull EditTextField tvMonthlyPay,
      @NonNull EditTextField tvType) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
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

  /**
   * Returns the LinearLayoutCompat that bind received, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout_ attributes have no
   * container to produce LayoutParams from.
   */
  @NonNull
  public static FragmentMyapplyTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only so it can build LayoutParams; attachment is done by hand
   * afterwards. attachToParent true therefore needs a non-null parent, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMyapplyTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps inflate returning the layout's own root rather than the parent, which bind
    // needs in order to search that tree and cast it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_myapply_tab3, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing id, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in alphabetical order of their names, so ll_tab10 and ll_tab11 are checked before
   * ll_tab2. When several views are missing, only the first one in this order is reported.
   */
  @NonNull
  public static FragmentMyapplyTab3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned just before each lookup, so at a break it still holds the id that failed.
    // For example, if et_deposit is absent, the six lookups from address_detail to et_collection
    // succeed, id holds R.id.et_deposit, and the message names that id.
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // tree counts, and if ids repeat the first match found is used.
      id = R.id.address_detail;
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

      id = R.id.et_address;
      TextView etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_allow_price;
      EditTextField etAllowPrice = rootView.findViewById(id);
      if (etAllowPrice == null) {
        break missingId;
      }

      id = R.id.et_collection;
      EditTextField etCollection = rootView.findViewById(id);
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

      id = R.id.et_price;
      EditTextField etPrice = rootView.findViewById(id);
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
      EditTextField tvMonthlyPay = rootView.findViewById(id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_type;
      EditTextField tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws a
      // ClassCastException here, after every lookup has passed.
      return new FragmentMyapplyTab3Binding((LinearLayoutCompat) rootView, addressDetail, btnCancel,
          btnCommit, etAddress, etAllowPrice, etCollection, etDeposit, etDetailAddress, etPhone,
          etPrice, llTab1, llTab10, llTab11, llTab2, llTab3, llTab4, llTab5, llTab6, llTab7, llTab8,
          llTab9, tvEveryPay, tvLine1, tvLine10, tvLine11, tvLine12, tvLine2, tvLine3, tvLine4,
          tvLine5, tvLine6, tvLine7, tvLine9, tvMonthlyPay, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // something like id/et_deposit rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so a layout that lacks a required view fails
    // at bind time instead of leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
