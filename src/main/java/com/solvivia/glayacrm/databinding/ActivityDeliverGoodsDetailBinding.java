/*
 * Binds the views of the activity_deliver_goods_detail layout to typed, final fields, so callers
 * reach them without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up every required child ID in a fixed order, wraps the
 * included title bar in its own binding, and only then calls the private constructor. If any ID is
 * absent, bind stops at that first gap and throws a NullPointerException naming the resource, so
 * an instance never holds a null view. getRoot returns the same LinearLayoutCompat that the
 * container field references.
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
 * Instances do not change after construction: every field is final and assigned once, and the only
 * way to get one is through inflate or bind.
 */
public final class ActivityDeliverGoodsDetailBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts it to LinearLayoutCompat, so a different root
   * type fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccExpress;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStore;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so container and
   * getRoot() return the same object.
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
  public final ImageView ivExpress;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llShowMoreTab1;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab10;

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
   * One of two list views exposed as they are; this class sets no adapter or layout manager on
   * either, so callers must do that before items appear.
   */
  @NonNull
  public final RecyclerView rvArr;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView stateDetail;

  @NonNull
  public final TabLayout tbVp;

  /**
   * Holds a nested binding for the included title bar rather than a raw view. bind finds the
   * include's root by R.id.title_layout and passes it to NormalTitleBarBlueBinding.bind, so the
   * title bar's own views are reached through this object.
   */
  @NonNull
  public final NormalTitleBarBlueBinding titleLayout;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBillNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliverName;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvEditApply;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvGoodsState;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvLine1;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoneName;

  @NonNull
  public final TextView tvTime;

  /**
   * The last view bind checks, so its absence is reported only when every earlier ID was found.
   */
  @NonNull
  public final ViewPager2 vp;

  private ActivityDeliverGoodsDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccExpress, @NonNull ConstraintLayout ccState,
      @NonNull ConstraintLayout ccStore, @NonNull LinearLayoutCompat container,
      @NonNull TextView etContent, @NonNull TextView etDeliverName,
      @NonNull TextView etReceivingAddrAddress, @NonNull TextView etReceivingLinkPhone,
      @NonNull ImageView ivExpress, @NonNull ImageView ivLease, @NonNull ImageView ivTab,
      @NonNull LinearLayoutCompat llDetail, @NonNull LinearLayoutCompat llShowMoreTab1,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab10,
      @NonNull LinearLayoutCompat llTab5, @NonNull LinearLayoutCompat llTab6,
      @NonNull LinearLayoutCompat llTab7, @NonNull LinearLayoutCompat llTab8,
      @NonNull LinearLayoutCompat llTab9, @NonNull RecyclerView rvArr, @NonNull RecyclerView rvImg,
      @NonNull TextView stateDetail, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarBlueBinding titleLayout, @NonNull TextView tvAddGoods,
      @NonNull TextView tvArea, @NonNull TextView tvBillNum, @NonNull TextView tvCompany,
      @NonNull TextView tvCompanyName, @NonNull TextView tvCopy, @NonNull TextView tvDeliverName,
      @NonNull TextView tvDeliverTime, @NonNull TextView tvEditApply, @NonNull TextView tvExpressTime,
      @NonNull TextView tvGoodsState, @NonNull TextView tvInformation,
      @NonNull TextView tvInstallTime, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine5, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvNum, @NonNull TextView tvState,
      @NonNull TextView tvStoneName, @NonNull TextView tvTime, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ccExpress = ccExpress;
    this.ccState = ccState;
    this.ccStore = ccStore;
    this.container = container;
    this.etContent = etContent;
    this.etDeliverName = etDeliverName;
    this.etReceivingAddrAddress = etReceivingAddrAddress;
    this.etReceivingLinkPhone = etReceivingLinkPhone;
    this.ivExpress = ivExpress;
    this.ivLease = ivLease;
    this.ivTab = ivTab;
    this.llDetail = llDetail;
    this.llShowMoreTab1 = llShowMoreTab1;
    this.llTab1 = llTab1;
    this.llTab10 = llTab10;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.rvArr = rvArr;
    this.rvImg = rvImg;
    this.stateDetail = stateDetail;
    this.tbVp = tbVp;
    this.titleLayout = titleLayout;
    this.tvAddGoods = tvAddGoods;
    this.tvArea = tvArea;
    this.tvBillNum = tvBillNum;
    this.tvCompany = tvCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvCopy = tvCopy;
    this.tvDeliverName = tvDeliverName;
    this.tvDeliverTime = tvDeliverTime;
    this.tvEditApply = tvEditApply;
    this.tvExpressTime = tvExpressTime;
    this.tvGoodsState = tvGoodsState;
    this.tvInformation = tvInformation;
    this.tvInstallTime = tvInstallTime;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine5 = tvLine5;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvStoneName = tvStoneName;
    this.tvTime = tvTime;
    this.vp = vp;
  }

  /**
   * Satisfies ViewBinding; the narrowed return type lets callers pass the result to setContentView
   * or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Overload for an activity's content view: it passes a null parent and false, so the returned
   * root has no parent until something attaches it.
   */
  @NonNull
  public static ActivityDeliverGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate only to produce matching layout params, with attach
   * fixed to false so inflate returns the layout's own root rather than the parent. When
   * attachToParent is true, parent must be non-null, because it is then used directly to add the
   * root.
   */
  @NonNull
  public static ActivityDeliverGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deliver_goods_detail, parent, false);
    // Adding the view here, instead of letting inflate attach it, keeps root pointing at the
    // layout's root, which bind needs as both the lookup base and the cast target.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path returns through bind, so a layout missing a required ID fails at inflation time,
    // not later at first use.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, as long as its root is a LinearLayoutCompat
   * holding each required ID. Lookups call findViewById on the root, which searches the whole
   * subtree; if an ID appears more than once, only the view it returns is bound.
   */
  @NonNull
  public static ActivityDeliverGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still set to the ID that failed; the only normal exit is the return inside the block.
    missingId: {
      // Lookups run in this fixed order and the first null wins. If tv_area and vp were both
      // absent, the message would name tv_area, and vp would only be reported on the next run
      // after tv_area was restored.
      id = R.id.cc_express;
      ConstraintLayout ccExpress = rootView.findViewById(id);
      if (ccExpress == null) {
        break missingId;
      }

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

      // The cast comes after three lookups, so a layout that lacks cc_express and also has a
      // different root type reports the missing ID first. No null check is needed, since the root
      // was passed in non-null.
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

      id = R.id.iv_express;
      ImageView ivExpress = rootView.findViewById(id);
      if (ivExpress == null) {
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

      id = R.id.ll_show_more_tab1;
      LinearLayoutCompat llShowMoreTab1 = rootView.findViewById(id);
      if (llShowMoreTab1 == null) {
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

      id = R.id.rv_arr;
      RecyclerView rvArr = rootView.findViewById(id);
      if (rvArr == null) {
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
      // Fetched as a plain View, because the include's root type is set by the title bar layout;
      // only its presence is checked before it is handed on.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so anything it throws leaves bind before
      // tv_add_goods and the later IDs are checked.
      NormalTitleBarBlueBinding binding_titleLayout = NormalTitleBarBlueBinding.bind(titleLayout);

      id = R.id.tv_add_goods;
      TextView tvAddGoods = rootView.findViewById(id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_bill_num;
      TextView tvBillNum = rootView.findViewById(id);
      if (tvBillNum == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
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

      id = R.id.tv_edit_apply;
      TextView tvEditApply = rootView.findViewById(id);
      if (tvEditApply == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = rootView.findViewById(id);
      if (tvExpressTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_state;
      TextView tvGoodsState = rootView.findViewById(id);
      if (tvGoodsState == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and container hold the same
      // reference; binding_titleLayout fills the titleLayout slot.
      return new ActivityDeliverGoodsDetailBinding((LinearLayoutCompat) rootView, ccExpress,
          ccState, ccStore, container, etContent, etDeliverName, etReceivingAddrAddress,
          etReceivingLinkPhone, ivExpress, ivLease, ivTab, llDetail, llShowMoreTab1, llTab1, llTab10,
          llTab5, llTab6, llTab7, llTab8, llTab9, rvArr, rvImg, stateDetail, tbVp,
          binding_titleLayout, tvAddGoods, tvArea, tvBillNum, tvCompany, tvCompanyName, tvCopy,
          tvDeliverName, tvDeliverTime, tvEditApply, tvExpressTime, tvGoodsState, tvInformation,
          tvInstallTime, tvLine1, tvLine2, tvLine5, tvNotice1, tvNotice2, tvNotice3, tvNum, tvState,
          tvStoneName, tvTime, vp);
    }
    // Reached only through a break, so id is the value of the lookup that failed; getResourceName
    // turns it into the readable package:type/name form for the message. The local String named
    // missingId does not clash with the label of the same name, because Java keeps labels and
    // variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown instead of returning null, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
