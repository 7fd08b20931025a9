/*
 * Inflates or wraps the fragment_home_tab_2 layout and keeps typed references to its
 * LinearLayoutCompat root and eleven child views: seven LinearLayouts and four ImageViews. Both
 * inflate overloads end in bind, the only caller of the private constructor, so an instance exists
 * only when every one of those views was found. The public fields are final, so callers inflate
 * once and then read the fields or getRoot for the life of that view tree.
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
 * Each instance belongs to exactly one inflated view tree, and a fresh bind is needed for a new
 * tree.
 */
public final class FragmentHomeTab2Binding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to LinearLayoutCompat by the cast there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final LinearLayout llVisit;

  @NonNull
  public final LinearLayout serviceList;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private FragmentHomeTab2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout addVisit, @NonNull ImageView ivApply, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivOrder, @NonNull ImageView ivVisit, @NonNull LinearLayout llBilldue,
      @NonNull LinearLayout llCutomer, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPaid,
      @NonNull LinearLayout llVisit, @NonNull LinearLayout serviceList) {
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
    this.llVisit = llVisit;
    this.serviceList = serviceList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below instead, because inflating with attach set to true returns
    // the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home_tab_2, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTab2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if ll_paid is absent,
    // id still holds R.id.ll_paid at the break, the checks for ll_visit and serviceList never run,
    // and the exception names ll_paid.
    missingId: {
      id = R.id.add_visit;
      // findViewById searches rootView and all its descendants, so a matching view nested at any
      // depth passes.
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

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.serviceList;
      LinearLayout serviceList = rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat, otherwise a
      // ClassCastException is thrown even though every child was found.
      return new FragmentHomeTab2Binding((LinearLayoutCompat) rootView, addVisit, ivApply,
          ivCustomer, ivOrder, ivVisit, llBilldue, llCutomer, llOrder, llPaid, llVisit, serviceList);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
