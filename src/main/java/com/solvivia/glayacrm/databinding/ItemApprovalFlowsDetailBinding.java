/*
 * Maps the item_approval_flows_detail layout onto eight typed fields under a ConstraintLayout
 * root: two plain Views, three TextViews besides tv_time, an ImageView and a LinearLayoutCompat.
 * inflate builds the tree and passes its root to bind, which resolves every ID before constructing
 * the instance. Callers use the public fields to fill in each row and add getRoot to the parent.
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

public final class ItemApprovalFlowsDetailBinding implements ViewBinding {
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
   * Private, so every instance has passed through bind's lookups.
   */
  private ItemApprovalFlowsDetailBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemApprovalFlowsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalFlowsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False tells inflate not to attach, which keeps the returned view equal to the layout root.
    View root = inflater.inflate(R.layout.item_approval_flows_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalFlowsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The order is bottomLine, content, icon, ll_bottom, status, topLine, tv_bottom, tv_time. If
    // tv_bottom is missing, for example, the first six views are found and the exception names
    // tv_bottom, while tv_time is never looked up.
    missingId: {
      id = R.id.bottomLine;
      // Looked up as View, so its concrete widget type does not matter.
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemApprovalFlowsDetailBinding((ConstraintLayout) rootView, bottomLine, content,
          icon, llBottom, status, topLine, tvBottom, tvTime);
    }
    // The resource name of the failing ID becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
