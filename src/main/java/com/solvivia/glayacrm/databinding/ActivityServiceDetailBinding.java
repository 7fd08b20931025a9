/*
 * Binds the views of the activity_service_detail layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called on a tree inflated elsewhere. It looks up each required id
 * under the root in a fixed sequence and throws on the first one that is absent, so any instance
 * it returns has every field set. The root doubles as the container field, and the title bar is
 * held as a nested NormalTitleBarBlueBinding rather than as a plain view.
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

/**
 * All fields are final and assigned once in the constructor; they hold references into the
 * inflated hierarchy, which keeps owning the views.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; bind passes this same object as container
   * too.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccComment;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStore;

  /**
   * Not looked up by id: bind casts the root itself to this type, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab11;

  @NonNull
  public final LinearLayoutCompat llTab12;

  @NonNull
  public final LinearLayoutCompat llTab13;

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
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvFaultImg;

  @NonNull
  public final RecyclerView rvRepairPats;

  @NonNull
  public final TextView stateDetail;

  /**
   * Built by NormalTitleBarBlueBinding.bind from the view with id title_layout, so the title bar's
   * children are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final NormalTitleBarBlueBinding titleLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDeliverName;

  @NonNull
  public final TextView tvEquipmentName;

  @NonNull
  public final TextView tvEquipmentNo;

  @NonNull
  public final TextView tvFaultDesc;

  @NonNull
  public final TextView tvFaultTypeStr;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvPhone3;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoneAddress;

  @NonNull
  public final TextView tvStoneName;

  /**
   * Private, so instances only come from bind, which passes a found view for every parameter. The
   * parameter order must match bind's final argument list exactly, because many parameters share a
   * type and a swap would still compile while binding the wrong view.
   */
  private ActivityServiceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccComment, @NonNull ConstraintLayout ccState,
      @NonNull ConstraintLayout ccStore, @NonNull LinearLayoutCompat container, @NonNull ImageView iv,
      @NonNull ImageView ivLease, @NonNull ImageView ivTab, @NonNull LinearLayoutCompat llDetail,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab11,
      @NonNull LinearLayoutCompat llTab12, @NonNull LinearLayoutCompat llTab13,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull LinearLayoutCompat llTab4, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvFaultImg,
      @NonNull RecyclerView rvRepairPats, @NonNull TextView stateDetail,
      @NonNull NormalTitleBarBlueBinding titleLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvComment, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerPhone, @NonNull TextView tvDeliverName,
      @NonNull TextView tvEquipmentName, @NonNull TextView tvEquipmentNo,
      @NonNull TextView tvFaultDesc, @NonNull TextView tvFaultTypeStr,
      @NonNull TextView tvInformation, @NonNull TextView tvLine, @NonNull TextView tvLine2,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvPhone1, @NonNull TextView tvPhone2, @NonNull TextView tvPhone3,
      @NonNull TextView tvState, @NonNull TextView tvStoneAddress, @NonNull TextView tvStoneName) {
    this.rootView = rootView;
    this.ccComment = ccComment;
    this.ccState = ccState;
    this.ccStore = ccStore;
    this.container = container;
    this.iv = iv;
    this.ivLease = ivLease;
    this.ivTab = ivTab;
    this.llDetail = llDetail;
    this.llTab1 = llTab1;
    this.llTab11 = llTab11;
    this.llTab12 = llTab12;
    this.llTab13 = llTab13;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.rvComment = rvComment;
    this.rvFaultImg = rvFaultImg;
    this.rvRepairPats = rvRepairPats;
    this.stateDetail = stateDetail;
    this.titleLayout = titleLayout;
    this.tvCancel = tvCancel;
    this.tvComment = tvComment;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDeliverName = tvDeliverName;
    this.tvEquipmentName = tvEquipmentName;
    this.tvEquipmentNo = tvEquipmentNo;
    this.tvFaultDesc = tvFaultDesc;
    this.tvFaultTypeStr = tvFaultTypeStr;
    this.tvInformation = tvInformation;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvPhone3 = tvPhone3;
    this.tvState = tvState;
    this.tvStoneAddress = tvStoneAddress;
    this.tvStoneName = tvStoneName;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the concrete root type, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes of the layout's root element have no parent to
   * turn them into layout parameters; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is always false here and is done by hand below, so the call returns the new root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the root becomes the parent's last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayoutCompat, because it is cast to that
   * type for both the root and the container field.
   */
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned just before each lookup, so a break leaves the failing id in it. The block
    // ends in a return, so the code after it runs only after a break.
    missingId: {
      // Lookups run in this fixed sequence, so only the earliest missing view is reported. For
      // example, with both tv_cancel and tv_state absent, the message names tv_cancel, and
      // tv_state is reported only once tv_cancel exists.
      id = R.id.cc_comment;
      // findViewById searches rootView and all its descendants, itself included, and returns null
      // when no view has the id. A view with the id but of another class fails the implicit cast
      // with ClassCastException instead of reaching the null check.
      ConstraintLayout ccComment = rootView.findViewById(id);
      if (ccComment == null) {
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

      // No lookup or null check here: a root of any other type throws ClassCastException at this
      // line instead of the missing-view exception.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab11;
      LinearLayoutCompat llTab11 = rootView.findViewById(id);
      if (llTab11 == null) {
        break missingId;
      }

      id = R.id.ll_tab12;
      LinearLayoutCompat llTab12 = rootView.findViewById(id);
      if (llTab12 == null) {
        break missingId;
      }

      id = R.id.ll_tab13;
      LinearLayoutCompat llTab13 = rootView.findViewById(id);
      if (llTab13 == null) {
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

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_faultImg;
      RecyclerView rvFaultImg = rootView.findViewById(id);
      if (rvFaultImg == null) {
        break missingId;
      }

      id = R.id.rv_repair_pats;
      RecyclerView rvRepairPats = rootView.findViewById(id);
      if (rvRepairPats == null) {
        break missingId;
      }

      id = R.id.state_detail;
      TextView stateDetail = rootView.findViewById(id);
      if (stateDetail == null) {
        break missingId;
      }

      // Looked up as a plain View and wrapped afterwards, so an absent id breaks out before the
      // nested bind is attempted.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This runs inside the block, so if the nested bind throws, that exception propagates as is
      // and the message below is never built.
      NormalTitleBarBlueBinding binding_titleLayout = NormalTitleBarBlueBinding.bind(titleLayout);

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tv_equipmentName;
      TextView tvEquipmentName = rootView.findViewById(id);
      if (tvEquipmentName == null) {
        break missingId;
      }

      id = R.id.tv_equipmentNo;
      TextView tvEquipmentNo = rootView.findViewById(id);
      if (tvEquipmentNo == null) {
        break missingId;
      }

      id = R.id.tv_faultDesc;
      TextView tvFaultDesc = rootView.findViewById(id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.tv_faultTypeStr;
      TextView tvFaultTypeStr = rootView.findViewById(id);
      if (tvFaultTypeStr == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_phone3;
      TextView tvPhone3 = rootView.findViewById(id);
      if (tvPhone3 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_stone_address;
      TextView tvStoneAddress = rootView.findViewById(id);
      if (tvStoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_stone_name;
      TextView tvStoneName = rootView.findViewById(id);
      if (tvStoneName == null) {
        break missingId;
      }

      // The root is cast again for the root field and is the same object as container; the
      // arguments follow the constructor's parameter order.
      return new ActivityServiceDetailBinding((LinearLayoutCompat) rootView, ccComment, ccState,
          ccStore, container, iv, ivLease, ivTab, llDetail, llTab1, llTab11, llTab12, llTab13,
          llTab2, llTab3, llTab4, llTab5, llTab6, llTab7, rvComment, rvFaultImg, rvRepairPats,
          stateDetail, binding_titleLayout, tvCancel, tvComment, tvCustomerName, tvCustomerPhone,
          tvDeliverName, tvEquipmentName, tvEquipmentNo, tvFaultDesc, tvFaultTypeStr, tvInformation,
          tvLine, tvLine2, tvName1, tvName2, tvName3, tvPhone1, tvPhone2, tvPhone3, tvState,
          tvStoneAddress, tvStoneName);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows the name used in the layout. An id unknown to these resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing required view; the message carries the resource name resolved above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
