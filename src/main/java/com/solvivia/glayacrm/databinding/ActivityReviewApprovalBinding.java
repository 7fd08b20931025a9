/*
 * Binds the activity_review_approval layout to typed fields for its comment input, icons, labels,
 * two row containers and an included title bar. inflate builds the tree from the layout resource
 * and passes the root to bind. bind resolves thirteen required views in a fixed order, wrapping
 * the include under R.id.top_title in a NormalTitleBarWhiteBinding, and either constructs the
 * binding or throws naming the first missing id. No public field refers back to the root view, so
 * it is reached only through getRoot.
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
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityReviewApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField etComment;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llOpinon;

  @NonNull
  public final ImageView selectDel;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersion;

  /**
   * Private: instances come only from bind, after every argument has been checked for null.
   */
  private ActivityReviewApprovalBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField etComment, @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivTab, @NonNull TextView line2, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llOpinon, @NonNull ImageView selectDel,
      @NonNull TextView topLine, @NonNull NormalTitleBarWhiteBinding topTitle,
      @NonNull TextView tvInformation, @NonNull TextView tvName, @NonNull TextView tvPersion) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivTab = ivTab;
    this.line2 = line2;
    this.llBottom = llBottom;
    this.llOpinon = llOpinon;
    this.selectDel = selectDel;
    this.topLine = topLine;
    this.topTitle = topTitle;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvPersion = tvPersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; a given parent only supplies
    // layout params, and the root is added to it below only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_review_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere as long as it holds every required id, since
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityReviewApprovalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_comment;
      // The declared type fixes the generic findViewById result, so a view with this id but
      // another type fails with ClassCastException here rather than with the missing-view message.
      EditTextField etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_opinon;
      LinearLayoutCompat llOpinon = rootView.findViewById(id);
      if (llOpinon == null) {
        break missingId;
      }

      id = R.id.selectDel;
      ImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.top_line;
      TextView topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // The include is checked only for presence; resolving its inner views is left to the nested
      // binding.
      NormalTitleBarWhiteBinding binding_topTitle = NormalTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_persion;
      TextView tvPersion = rootView.findViewById(id);
      if (tvPersion == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the root is cast to
      // ConstraintLayout only here, so a root of another type throws ClassCastException at this
      // point.
      return new ActivityReviewApprovalBinding((ConstraintLayout) rootView, etComment, ivIcon,
          ivIcon2, ivTab, line2, llBottom, llOpinon, selectDel, topLine, binding_topTitle,
          tvInformation, tvName, tvPersion);
    }
    // Runs only after a break, when id holds the failed lookup; a missing tv_name, for example, is
    // reported by its package:id/tv_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
