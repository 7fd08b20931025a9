/*
 * Inflates the activity_contract_detail layout and collects its views into one immutable holder,
 * so callers reach each view through a field instead of repeated lookups. Both inflate overloads
 * pass the new root to bind. bind looks up each required id beneath that root, wraps the title bar
 * view in its own NormalTitleBarBlueBinding, and only then calls the private constructor, so an
 * instance exists only when every lookup succeeded. The root must be a LinearLayoutCompat; it is
 * kept for getRoot and is also exposed as container. A missing id aborts binding with a
 * NullPointerException that names that id.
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

import com.solvivia.glayacrm.R;

public final class ActivityContractDetailBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. bind casts the same rootView for both this field and
   * container, so the two always hold one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStore;

  /**
   * Not found by id: bind sets it to the root view itself, so any change made through it changes
   * the root layout.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView edDetail;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayoutCompat llInfomation;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView stateDetail;

  /**
   * A nested binding rather than a raw view, built by bind from the view found under
   * R.id.title_layout; the title bar's own children are reached through it.
   */
  @NonNull
  public final NormalTitleBarBlueBinding titleLayout;

  @NonNull
  public final TextView tvContractInformation;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvFlowName;

  @NonNull
  public final TextView tvFlowid;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvOrgnameName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoneName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after every view has been null-checked; it stores
   * the references as given, with no further checks.
   */
  private ActivityContractDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccState, @NonNull ConstraintLayout ccStore,
      @NonNull LinearLayoutCompat container, @NonNull TextView edDetail, @NonNull ImageView ivLease,
      @NonNull ImageView ivTab, @NonNull ImageView ivTab2,
      @NonNull LinearLayoutCompat llInfomation, @NonNull RecyclerView rvImg,
      @NonNull TextView stateDetail, @NonNull NormalTitleBarBlueBinding titleLayout,
      @NonNull TextView tvContractInformation, @NonNull TextView tvData,
      @NonNull TextView tvFlowName, @NonNull TextView tvFlowid, @NonNull TextView tvInformation,
      @NonNull TextView tvLine5, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvOrgnameName, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvStoneName, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUpload, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ccState = ccState;
    this.ccStore = ccStore;
    this.container = container;
    this.edDetail = edDetail;
    this.ivLease = ivLease;
    this.ivTab = ivTab;
    this.ivTab2 = ivTab2;
    this.llInfomation = llInfomation;
    this.rvImg = rvImg;
    this.stateDetail = stateDetail;
    this.titleLayout = titleLayout;
    this.tvContractInformation = tvContractInformation;
    this.tvData = tvData;
    this.tvFlowName = tvFlowName;
    this.tvFlowid = tvFlowid;
    this.tvInformation = tvInformation;
    this.tvLine5 = tvLine5;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvOrgnameName = tvOrgnameName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvStoneName = tvStoneName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUpload = tvUpload;
    this.tvUserName = tvUserName;
  }

  /**
   * Satisfies ViewBinding with the concrete LinearLayoutCompat type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params generated
   * from a container.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only informs layout params; attaching is
   * done separately by addView. When attachToParent is true, parent must be non-null or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate. findViewById searches the root
   * and its descendants in a fixed order, and id is set before each lookup so the failure path
   * reports the lookup that failed. Example: if tv_data and tv_time are both absent,
   * tv_contract_information passes, tv_data fails first, and the message names tv_data.
   */
  @NonNull
  public static ActivityContractDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Taken by casting the root, not by lookup. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, and only after cc_state and cc_store were found.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.ed_detail;
      TextView edDetail = rootView.findViewById(id);
      if (edDetail == null) {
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

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ll_infomation;
      LinearLayoutCompat llInfomation = rootView.findViewById(id);
      if (llInfomation == null) {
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

      id = R.id.title_layout;
      // Fetched as a plain View and handed to NormalTitleBarBlueBinding.bind, which does its own
      // lookups in that subtree; any exception from that call propagates directly and bypasses
      // this block's missing-id path.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarBlueBinding binding_titleLayout = NormalTitleBarBlueBinding.bind(titleLayout);

      id = R.id.tv_contract_information;
      TextView tvContractInformation = rootView.findViewById(id);
      if (tvContractInformation == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_flow_name;
      TextView tvFlowName = rootView.findViewById(id);
      if (tvFlowName == null) {
        break missingId;
      }

      id = R.id.tv_flowid;
      TextView tvFlowid = rootView.findViewById(id);
      if (tvFlowid == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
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

      id = R.id.tv_orgname_name;
      TextView tvOrgnameName = rootView.findViewById(id);
      if (tvOrgnameName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, so
      // root and container hold the same object.
      return new ActivityContractDetailBinding((LinearLayoutCompat) rootView, ccState, ccStore,
          container, edDetail, ivLease, ivTab, ivTab2, llInfomation, rvImg, stateDetail,
          binding_titleLayout, tvContractInformation, tvData, tvFlowName, tvFlowid, tvInformation,
          tvLine5, tvNotice1, tvNotice2, tvNotice3, tvOrgnameName, tvRemark, tvState, tvStoneName,
          tvTime, tvType, tvUpload, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message; throwing
    // here keeps the method's @NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
