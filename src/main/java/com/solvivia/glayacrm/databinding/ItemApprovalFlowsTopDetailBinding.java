/*
 * Wraps the item_approval_flows_top_detail layout in eight typed fields under a ConstraintLayout
 * root. It uses the same IDs, types and lookup order as ItemApprovalFlowsDetailBinding but
 * inflates a different layout resource. inflate creates the views and delegates to bind, which
 * builds the instance only after every ID resolves. Code using it fills the public fields and
 * attaches getRoot.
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

import com.solvivia.glayacrm.R;

public final class ItemApprovalFlowsTopDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView status;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, once all eight views are confirmed present.
   */
  private ItemApprovalFlowsTopDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull LinearLayoutCompat llBottom, @NonNull TextView status, @NonNull View topLine,
      @NonNull TextView tvBottom, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.icon = icon;
    this.llBottom = llBottom;
    this.status = status;
    this.topLine = topLine;
    this.tvBottom = tvBottom;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalFlowsTopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root starts with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalFlowsTopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root; the parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_approval_flows_top_detail, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalFlowsTopDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Eight IDs are checked from bottomLine down to tv_time, and the first absent one exits the
    // block. For example, if content is missing, only bottomLine has been found, and the error
    // names content.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topLine;
      // topLine is typed as a plain View, so any view with that ID satisfies the check.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Any root type other than ConstraintLayout causes ClassCastException at this cast.
      return new ItemApprovalFlowsTopDetailBinding((ConstraintLayout) rootView, bottomLine, content,
          icon, llBottom, status, topLine, tvBottom, tvTime);
    }
    // Names the first missing ID in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
