/*
 * Gives typed handles to the ten views of the item_approval_flows layout: TextViews, ImageViews,
 * two plain Views and a LinearLayoutCompat, all under a ConstraintLayout root. Both inflate
 * overloads produce the tree from that layout and route it to bind. bind resolves all ten IDs in
 * sequence and only then builds the instance, so no caller ever sees a partly filled binding.
 * getRoot supplies the container view, and the public final fields give direct access to each
 * child.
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

public final class ItemApprovalFlowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView bottomPoint;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final TextView status;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor; bind creates every instance after all ten views have been found.
   */
  private ItemApprovalFlowsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView bottomPoint, @NonNull TextView content, @NonNull ImageView icon,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llBottom, @NonNull TextView status,
      @NonNull View topLine, @NonNull TextView tvBottom, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomPoint = bottomPoint;
    this.content = content;
    this.icon = icon;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.status = status;
    this.topLine = topLine;
    this.tvBottom = tvBottom;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalFlowsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no container params until it is attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalFlowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.item_approval_flows, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalFlowsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Ten lookups run in the order bottomLine, bottom_point, content, icon, iv_icon, ll_bottom,
    // status, topLine, tv_bottom, tv_name. The first null skips all the rest. For example, if
    // status is absent, six views are found, id holds R.id.status, and the four later IDs are
    // never checked.
    missingId: {
      id = R.id.bottomLine;
      // Kept as a plain View, so any widget type with this ID is accepted.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_point;
      ImageView bottomPoint = rootView.findViewById(id);
      if (bottomPoint == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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
      // Also a plain View; only its presence is checked, not its type.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemApprovalFlowsBinding((ConstraintLayout) rootView, bottomLine, bottomPoint,
          content, icon, ivIcon, llBottom, status, topLine, tvBottom, tvName);
    }
    // Runs only after a break, so the name always belongs to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
