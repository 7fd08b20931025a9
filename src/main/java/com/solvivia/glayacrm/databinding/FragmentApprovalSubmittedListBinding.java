/*
 * Holds direct references to the views of the approval submitted list layout. Both inflate methods
 * build the layout and pass its root to bind, which finds nine child views by id and stops at the
 * first one that is absent; when all are found, bind hands them to the private constructor.
 * getRoot returns the ConstraintLayout root for the caller to attach or return. Each public field
 * is final and non-null once the binding is built.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class FragmentApprovalSubmittedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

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
  public final TextView tvTemplateType;

  @NonNull
  public final TextView tvType;

  private FragmentApprovalSubmittedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull LinearLayoutCompat llBatch,
      @NonNull LinearLayoutCompat llDate, @NonNull LinearLayoutCompat llPersion,
      @NonNull LinearLayoutCompat llType, @NonNull RecyclerView rvLease, @NonNull TextView tvDate,
      @NonNull TextView tvTemplateType, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.llBatch = llBatch;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llType = llType;
    this.rvLease = rvLease;
    this.tvDate = tvDate;
    this.tvTemplateType = tvTemplateType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params for the root, and the result is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentApprovalSubmittedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentApprovalSubmittedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the inflater build the root's layout params for that parent.
    // It still returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_approval_submitted_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose subtree holds the nine ids; the root itself must be a
   * ConstraintLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentApprovalSubmittedListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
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

      id = R.id.tv_template_type;
      TextView tvTemplateType = rootView.findViewById(id);
      if (tvTemplateType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentApprovalSubmittedListBinding((ConstraintLayout) rootView, easylayout,
          llBatch, llDate, llPersion, llType, rvLease, tvDate, tvTemplateType, tvType);
    }
    // id still holds the failed lookup: if easylayout and ll_batch were found but ll_date was not,
    // it is R.id.ll_date, and getResourceName turns it into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view thus fails at bind time rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
