/*
 * Gives typed access to the views of the activity_abord_apply_detail layout, whose root must be a
 * LinearLayoutCompat. Among them are several text fields, two images, a set of tab rows, an image
 * list, a tab strip, a pager and an included blue title bar. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds every child by ID, one after another, and passes
 * them all to the private constructor. If any lookup returns null, the search stops at once and a
 * NullPointerException names that resource. The fields are final and filled only by the
 * constructor, so a holder never changes after it is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.glayacrm.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Use the static factory methods to create new bindings.
 */
@SuppressWarnings("unused")
public final class ActivityAbordApplyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStore;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so container and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etDeliverName;

  @NonNull
  public final TextView etReceivingAddrAddress;

  @NonNull
  public final TextView etReceivingLinkPhone;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab10;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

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
  public final RecyclerView rvImg;

  @NonNull
  public final TextView stateDetail;

  @NonNull
  public final TabLayout tbVp;

  /**
   * Holder for the included blue title bar, built by NormalTitleBarBlueBinding.bind from the plain
   * view found under title_layout.
   */
  @NonNull
  public final NormalTitleBarBlueBinding titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDeliverName;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoneName;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, and only after it has checked every lookup, so each public field is
   * non-null for the life of the holder.
   */
  private ActivityAbordApplyDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccState, @NonNull ConstraintLayout ccStore,
      @NonNull LinearLayoutCompat container, @NonNull TextView etContent,
      @NonNull TextView etDeliverName, @NonNull TextView etReceivingAddrAddress,
      @NonNull TextView etReceivingLinkPhone, @NonNull ImageView ivLease, @NonNull ImageView ivTab,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab10, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull LinearLayoutCompat llTab9,
      @NonNull RecyclerView rvImg, @NonNull TextView stateDetail, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarBlueBinding titleLayout, @NonNull TextView tvArea,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone,
      @NonNull TextView tvDeliverName, @NonNull TextView tvDeliverTime,
      @NonNull TextView tvInformation, @NonNull TextView tvInstallTime, @NonNull TextView tvLine2,
      @NonNull TextView tvLine5, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvState, @NonNull TextView tvStoneName,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ccState = ccState;
    this.ccStore = ccStore;
    this.container = container;
    this.etContent = etContent;
    this.etDeliverName = etDeliverName;
    this.etReceivingAddrAddress = etReceivingAddrAddress;
    this.etReceivingLinkPhone = etReceivingLinkPhone;
    this.ivLease = ivLease;
    this.ivTab = ivTab;
    this.llDetail = llDetail;
    this.llTab1 = llTab1;
    this.llTab10 = llTab10;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.rvImg = rvImg;
    this.stateDetail = stateDetail;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDeliverName = tvDeliverName;
    this.tvDeliverTime = tvDeliverTime;
    this.tvInformation = tvInformation;
    this.tvInstallTime = tvInstallTime;
    this.tvLine2 = tvLine2;
    this.tvLine5 = tvLine5;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvState = tvState;
    this.tvStoneName = tvStoneName;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing. The caller must add it, for example through setContentView.
   */
  @NonNull
  public static ActivityAbordApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbordApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent is only used to build layout params. The
    // explicit addView below attaches the view, and a true flag with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_abord_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbordApplyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names the view that was not found.
    int id;
    // Labelled block used as the single exit for every failed lookup. break missingId skips the
    // return at the end of the block and falls through to the exception below.
    missingId: {
      id = R.id.cc_state;
      ConstraintLayout ccState = rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      id = R.id.cc_store;
      ConstraintLayout ccStore = rootView.findViewById(id);
      if (ccStore == null) {
        break missingId;
      }

      // The cast runs after cc_state and cc_store are found but before the other lookups. A root
      // of another type therefore throws ClassCastException here, not the missing-view exception.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.et_content;
      TextView etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_deliver_name;
      TextView etDeliverName = rootView.findViewById(id);
      if (etDeliverName == null) {
        break missingId;
      }

      id = R.id.et_receivingAddrAddress;
      TextView etReceivingAddrAddress = rootView.findViewById(id);
      if (etReceivingAddrAddress == null) {
        break missingId;
      }

      id = R.id.et_receivingLinkPhone;
      TextView etReceivingLinkPhone = rootView.findViewById(id);
      if (etReceivingLinkPhone == null) {
        break missingId;
      }

      id = R.id.iv_lease;
      ImageView ivLease = rootView.findViewById(id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      // The llTab lookups run in the string order of their names, so ll_tab10 is tried between
      // ll_tab1 and ll_tab2. A layout that lacks both ll_tab10 and ll_tab2 is reported as missing
      // ll_tab10.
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

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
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

      id = R.id.title_layout;
      // Looked up as a plain View and wrapped at once by NormalTitleBarBlueBinding.bind. Whatever
      // checks that call makes therefore run before tv_area and the later IDs are tried.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_titleLayout = NormalTitleBarBlueBinding.bind(titleLayout);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_deliver_name;
      TextView tvDeliverName = rootView.findViewById(id);
      if (tvDeliverName == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = rootView.findViewById(id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_install_time;
      TextView tvInstallTime = rootView.findViewById(id);
      if (tvInstallTime == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stone_name;
      TextView tvStoneName = rootView.findViewById(id);
      if (tvStoneName == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, since both fields point
      // to the same view.
      return new ActivityAbordApplyDetailBinding((LinearLayoutCompat) rootView, ccState, ccStore,
          container, etContent, etDeliverName, etReceivingAddrAddress, etReceivingLinkPhone, ivLease,
          ivTab, llDetail, llTab1, llTab10, llTab2, llTab3, llTab5, llTab6, llTab7, llTab8, llTab9,
          rvImg, stateDetail, tbVp, binding_titleLayout, tvArea, tvCustomerName, tvCustomerPhone,
          tvDeliverName, tvDeliverTime, tvInformation, tvInstallTime, tvLine2, tvLine5, tvNotice1,
          tvNotice2, tvNotice3, tvState, tvStoneName, vp);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, if tv_notice2 is absent, the message ends with the entry name tv_notice2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
