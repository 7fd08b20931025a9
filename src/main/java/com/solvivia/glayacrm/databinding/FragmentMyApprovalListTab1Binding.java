/*
 * Inflates or wraps the fragment_my_approval_list_tab_1 layout and keeps typed references to its
 * LinearLayoutCompat root and fourteen descendants. These are an EasyRefreshLayout, four
 * ImageViews, four LinearLayoutCompats, a RecyclerView and four TextViews. Control always flows
 * from inflate into bind, which checks each ID in a fixed order and only then calls the private
 * constructor. An instance therefore guarantees all fourteen views exist, and its final fields
 * stay pointed at that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class FragmentMyApprovalListTab1Binding implements ViewBinding {
  /**
   * Returned by getRoot and holds the same object given to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final LinearLayoutCompat llBatch;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llPersion;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rvLease;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Private and only reached after bind has found all fourteen views.
   */
  private FragmentMyApprovalListTab1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivState, @NonNull ImageView ivType,
      @NonNull ImageView ivType3, @NonNull ImageView ivType4, @NonNull LinearLayoutCompat llBatch,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llPersion,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView rvLease, @NonNull TextView tvDate,
      @NonNull TextView tvOriginatorId, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivState = ivState;
    this.ivType = ivType;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.llBatch = llBatch;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.rvLease = rvLease;
    this.tvDate = tvDate;
    this.tvOriginatorId = tvOriginatorId;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApprovalListTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApprovalListTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.fragment_my_approval_list_tab_1, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApprovalListTab1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Checks run in the order below. For example, if iv_type4 and tv_state are both missing, the
    // break happens at iv_type4, so only iv_type4 is reported and tv_state is never looked up.
    missingId: {
      id = R.id.easylayout;
      // findViewById covers rootView and every descendant. A view of another class under this ID
      // throws ClassCastException rather than breaking out.
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_state;
      // ivState and tvState are part of the required set here, so a layout lacking either one
      // fails bind.
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type4;
      ImageView ivType4 = rootView.findViewById(id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.ll_batch;
      LinearLayoutCompat llBatch = rootView.findViewById(id);
      if (llBatch == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_persion;
      LinearLayoutCompat llPersion = rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after every
      // lookup has passed.
      return new FragmentMyApprovalListTab1Binding((LinearLayoutCompat) rootView, easylayout,
          ivState, ivType, ivType3, ivType4, llBatch, llDate, llPersion, llType, rvLease, tvDate,
          tvOriginatorId, tvState, tvType);
    }
    // Only reached through a break, with id still holding the first missing ID. getResourceName
    // converts it to the "package:type/entry" name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
