/*
 * Binds the views of the first home tab layout to typed fields. The inflate methods inflate
 * R.layout.fragment_home_tab1, and bind looks up each required id under the root. bind returns a
 * binding only when every lookup succeeds, and otherwise throws naming the first missing id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Created only through bind, whose checks guarantee that all twelve child fields and the root are
 * non-null.
 */
public final class FragmentHomeTab1Binding implements ViewBinding {
  /**
   * Returned by getRoot. The layout's root element must be a LinearLayoutCompat, or the cast in
   * bind fails.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Public final fields, each set once from the id of the same lookup in bind.
   */
  @NonNull
  public final LinearLayout addVisit;

  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivVisit;

  @NonNull
  public final LinearLayout llBilldue;

  @NonNull
  public final LinearLayout llCutomer;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final LinearLayout serviceList;

  /**
   * Stores its arguments without checking them, relying on bind's null checks.
   */
  private FragmentHomeTab1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout addVisit, @NonNull ImageView ivApply, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivOrder, @NonNull ImageView ivVisit, @NonNull LinearLayout llBilldue,
      @NonNull LinearLayout llCutomer, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPaid,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llVisit,
      @NonNull LinearLayout serviceList) {
    this.rootView = rootView;
    this.addVisit = addVisit;
    this.ivApply = ivApply;
    this.ivCustomer = ivCustomer;
    this.ivOrder = ivOrder;
    this.ivVisit = ivVisit;
    this.llBilldue = llBilldue;
    this.llCutomer = llCutomer;
    this.llOrder = llOrder;
    this.llPaid = llPaid;
    this.llSign = llSign;
    this.llVisit = llVisit;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root, then attaches it below
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_home_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twelve ids, not only one produced by inflate.
   */
  @NonNull
  public static FragmentHomeTab1Binding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.add_visit;
      LinearLayout addVisit = rootView.findViewById(id);
      if (addVisit == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = rootView.findViewById(id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_visit;
      ImageView ivVisit = rootView.findViewById(id);
      if (ivVisit == null) {
        break missingId;
      }

      id = R.id.ll_billdue;
      LinearLayout llBilldue = rootView.findViewById(id);
      if (llBilldue == null) {
        break missingId;
      }

      id = R.id.ll_cutomer;
      LinearLayout llCutomer = rootView.findViewById(id);
      if (llCutomer == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_paid;
      LinearLayout llPaid = rootView.findViewById(id);
      if (llPaid == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      // Final lookup. Passing this check means every required view exists under rootView.
      id = R.id.serviceList;
      LinearLayout serviceList = rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      // Casts the root only after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new FragmentHomeTab1Binding((LinearLayoutCompat) rootView, addVisit, ivApply,
          ivCustomer, ivOrder, ivVisit, llBilldue, llCutomer, llOrder, llPaid, llSign, llVisit,
          serviceList);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
