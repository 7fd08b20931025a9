/*
 * Holds typed references to the views of the activity_input_code layout so that callers do not
 * have to look them up again. Both inflate overloads inflate the layout and pass the new root to
 * bind. bind finds each required child by ID, stops at the first one that is absent, and only then
 * calls the private constructor. getRoot hands the root back so it can be used as the content
 * view.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityInputCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditTextField etCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llConfirm;

  @NonNull
  public final ConstraintLayout llTitle;

  private ActivityInputCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditTextField etCode,
      @NonNull ImageView ivBack, @NonNull LinearLayoutCompat llCancel,
      @NonNull LinearLayoutCompat llConfirm, @NonNull ConstraintLayout llTitle) {
    this.rootView = rootView;
    // container is not found by ID: bind passes the root itself, so container and getRoot() refer
    // to the same ConstraintLayout.
    this.container = container;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.llCancel = llCancel;
    this.llConfirm = llConfirm;
    this.llTitle = llTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and attaching
    // happens separately below. If attachToParent is true and parent is null, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException before any missing child can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_code;
      EditTextField etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayoutCompat llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayoutCompat llConfirm = rootView.findViewById(id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      return new ActivityInputCodeBinding((ConstraintLayout) rootView, container, etCode, ivBack,
          llCancel, llConfirm, llTitle);
    }
    // id still holds the ID of the lookup that broke out, so the message names the first missing
    // view in lookup order. For example, a layout without iv_back reports iv_back even if
    // ll_confirm is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
