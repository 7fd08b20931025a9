/*
 * Binds the batch-approval layout to typed fields for a bottom bar, a refresh layout around a
 * list, filter rows with icons and labels, agree and reject text views, and an included title bar.
 * inflate loads R.layout.activity_batch_approval and passes the root to bind. bind finds fifteen
 * views by id in a fixed order, wrapping top_title in a NormalTitleBarWhiteBinding, then passes
 * them and the root to the private constructor. If any lookup returns null, bind skips
 * construction and throws a NullPointerException naming that id. Unlike some sibling bindings,
 * there is no container field, so the root is reached only through getRoot.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

/**
 * Instances exist only after every required id was found, because the private constructor is
 * reached solely through bind.
 */
public final class ActivityBatchApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivOriginatorId;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final LinearLayoutCompat llBatchPersion;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rvLease;

  /**
   * Holds the nested binding for the included title bar, not the bar's view; that view's children
   * are reached through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns each argument to its field in the same order as the parameter list; no checks happen
   * here, because bind has already rejected nulls.
   */
  private ActivityBatchApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccBottom, @NonNull EasyRefreshLayout easylayout,
      @NonNull ImageView ivOriginatorId, @NonNull ImageView ivType, @NonNull ImageView ivType3,
      @NonNull LinearLayoutCompat llBatchPersion, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView rvLease,
      @NonNull NormalTitleBarWhiteBinding topTitle, @NonNull TextView tvAgree,
      @NonNull TextView tvDate, @NonNull TextView tvOriginatorId, @NonNull TextView tvReject,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ccBottom = ccBottom;
    this.easylayout = easylayout;
    this.ivOriginatorId = ivOriginatorId;
    this.ivType = ivType;
    this.ivType3 = ivType3;
    this.llBatchPersion = llBatchPersion;
    this.llDate = llDate;
    this.llType = llType;
    this.rvLease = rvLease;
    this.topTitle = topTitle;
    this.tvAgree = tvAgree;
    this.tvDate = tvDate;
    this.tvOriginatorId = tvOriginatorId;
    this.tvReject = tvReject;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and bind searches from it; parent, when
    // non-null, only supplies LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.activity_batch_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchApprovalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for error reporting. If cc_bottom is present but easylayout and rv_lease are
      // both absent, the break happens at easylayout, and that is the id named.
      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      // The lookup uses the resource id exactly as declared, mixed case included, so renaming the
      // id in the layout means changing this reference too.
      id = R.id.iv_originatorId;
      ImageView ivOriginatorId = rootView.findViewById(id);
      if (ivOriginatorId == null) {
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

      id = R.id.ll_batch_persion;
      LinearLayoutCompat llBatchPersion = rootView.findViewById(id);
      if (llBatchPersion == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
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

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Reached only once top_title is known to exist, so the nested bind is never handed null.
      NormalTitleBarWhiteBinding binding_topTitle = NormalTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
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

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; if it is another class, a ClassCastException is
      // thrown even though every lookup succeeded.
      return new ActivityBatchApprovalBinding((ConstraintLayout) rootView, ccBottom, easylayout,
          ivOriginatorId, ivType, ivType3, llBatchPersion, llDate, llType, rvLease,
          binding_topTitle, tvAgree, tvDate, tvOriginatorId, tvReject, tvType);
    }
    // The name comes from the id of the failed lookup, so the message points at the first missing
    // view in declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
