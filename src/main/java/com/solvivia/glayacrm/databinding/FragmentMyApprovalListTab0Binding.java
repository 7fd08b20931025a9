/*
 * Inflates or wraps the fragment_my_approval_list_tab_0 layout and holds its LinearLayoutCompat
 * root with twelve descendants. These are an EasyRefreshLayout, three ImageViews, four
 * LinearLayoutCompats, a RecyclerView and three TextViews. Both inflate overloads pass the
 * inflated root to bind. bind looks up each ID in sequence and builds the instance through the
 * private constructor only if none is missing, so all public fields are non-null and fixed
 * afterwards.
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

public final class FragmentMyApprovalListTab0Binding implements ViewBinding {
  /**
   * The view handed to bind, narrowed by cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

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
  public final TextView tvType;

  /**
   * Private, so the non-null guarantee on every field depends on bind's checks.
   */
  private FragmentMyApprovalListTab0Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivType, @NonNull ImageView ivType2,
      @NonNull ImageView ivType3, @NonNull LinearLayoutCompat llBatch,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llPersion,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView rvLease, @NonNull TextView tvDate,
      @NonNull TextView tvOriginatorId, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivType = ivType;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.llBatch = llBatch;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.rvLease = rvLease;
    this.tvDate = tvDate;
    this.tvOriginatorId = tvOriginatorId;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApprovalListTab0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApprovalListTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so this returns the layout root. Attaching is done just below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_my_approval_list_tab_0, parent, false);
    // A null parent here would make addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApprovalListTab0Binding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Stops at the first absent ID. For example, if ll_date is missing, id is R.id.ll_date at the
    // break, the seven later lookups are skipped, and the message names ll_date.
    missingId: {
      id = R.id.easylayout;
      // R.id.easylayout and R.id.rv_lease are the same constants used by the other layouts'
      // bindings, but findViewById searches only this root's subtree, so views from other layouts
      // cannot match.
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_type;
      // A view found under this ID but not an ImageView throws ClassCastException at this
      // assignment, before the null check.
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException even when
      // all twelve children exist.
      return new FragmentMyApprovalListTab0Binding((LinearLayoutCompat) rootView, easylayout,
          ivType, ivType2, ivType3, llBatch, llDate, llPersion, llType, rvLease, tvDate,
          tvOriginatorId, tvType);
    }
    // Only a break reaches this. The numeric id is turned into its "package:type/entry" resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
