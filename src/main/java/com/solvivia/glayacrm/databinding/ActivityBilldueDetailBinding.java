/*
 * Holds typed references to the views of the bill-due detail layout, so callers reach them without
 * repeated lookups. Either inflate overload loads R.layout.activity_billdue_detail and hands the
 * root to bind. bind looks up each required child by ID, wraps the title bar in its own
 * NormalTitleBarWhiteBinding and passes everything to the private constructor. bind stops at the
 * first view it cannot find and throws a NullPointerException naming that ID, so a returned
 * instance has every field set.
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

public final class ActivityBilldueDetailBinding implements ViewBinding {
  /**
   * The root view passed to bind; the public container field holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccComment;

  /**
   * Not a looked-up child: bind assigns the root itself here, so container and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final TabLayout tbVp;

  /**
   * Nested binding for the included title bar, built from the view with ID title_layout rather
   * than kept as a plain view reference.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView totalReceivableAmount;

  @NonNull
  public final TextView totalReceivedAmount;

  @NonNull
  public final TextView totalUncollectedAmount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOwedMoney;

  @NonNull
  public final TextView tvPaidList;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and makes no checks of its own.
   */
  private ActivityBilldueDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccComment, @NonNull ConstraintLayout container,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView totalReceivableAmount, @NonNull TextView totalReceivedAmount,
      @NonNull TextView totalUncollectedAmount, @NonNull TextView tvAddress,
      @NonNull TextView tvComment, @NonNull TextView tvDetail, @NonNull TextView tvDueTime,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine4,
      @NonNull TextView tvMachineName, @NonNull TextView tvMoney, @NonNull TextView tvOwedMoney,
      @NonNull TextView tvPaidList, @NonNull TextView tvPaidMoney, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.ccComment = ccComment;
    this.container = container;
    this.ivIcon = ivIcon;
    this.llCustomerDetail = llCustomerDetail;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.totalReceivableAmount = totalReceivableAmount;
    this.totalReceivedAmount = totalReceivedAmount;
    this.totalUncollectedAmount = totalUncollectedAmount;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvDueTime = tvDueTime;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvMachineName = tvMachineName;
    this.tvMoney = tvMoney;
    this.tvOwedMoney = tvOwedMoney;
    this.tvPaidList = tvPaidList;
    this.tvPaidMoney = tvPaidMoney;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind was given; through inflate that is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityBilldueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBilldueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent's layout params apply without attaching;
    // attaching, when asked for, is done by the explicit addView below. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_billdue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBilldueDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so any break leaves id
    // holding the ID that failed, and control falls to the throw after the block. Lookups run in
    // field order, so only the first missing view is reported; if tv_state and tv_time are both
    // absent, the message names tv_state.
    missingId: {
      id = R.id.cc_comment;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view of another class under this ID throws ClassCastException rather
      // than reaching the null check.
      ConstraintLayout ccComment = rootView.findViewById(id);
      if (ccComment == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as the container. This cast throws
      // ClassCastException if the root is not a ConstraintLayout, even though cc_comment was
      // already found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and then bound through its own binding
      // class, so its children are reached as fields of titleLayout.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.totalReceivableAmount;
      TextView totalReceivableAmount = rootView.findViewById(id);
      if (totalReceivableAmount == null) {
        break missingId;
      }

      id = R.id.totalReceivedAmount;
      TextView totalReceivedAmount = rootView.findViewById(id);
      if (totalReceivedAmount == null) {
        break missingId;
      }

      id = R.id.totalUncollectedAmount;
      TextView totalUncollectedAmount = rootView.findViewById(id);
      if (totalUncollectedAmount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_due_time;
      TextView tvDueTime = rootView.findViewById(id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = rootView.findViewById(id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_owed_money;
      TextView tvOwedMoney = rootView.findViewById(id);
      if (tvOwedMoney == null) {
        break missingId;
      }

      id = R.id.tv_paid_list;
      TextView tvPaidList = rootView.findViewById(id);
      if (tvPaidList == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = rootView.findViewById(id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new ActivityBilldueDetailBinding((ConstraintLayout) rootView, ccComment, container,
          ivIcon, llCustomerDetail, tbVp, binding_titleLayout, totalReceivableAmount,
          totalReceivedAmount, totalUncollectedAmount, tvAddress, tvComment, tvDetail, tvDueTime,
          tvLine1, tvLine2, tvLine4, tvMachineName, tvMoney, tvOwedMoney, tvPaidList, tvPaidMoney,
          tvState, tvTime, vpMain);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so a missing
    // tv_due_time is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
