/*
 * Binds the item_commit_show_image layout, an AppCompatImageView and a TextView under a
 * ConstraintLayout root, into a holder with public final fields. Creation goes through bind, which
 * fails fast with a NullPointerException naming the first ID it cannot find.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * The binding holds references only. It neither listens to nor updates the views, so its callers
 * set the images and text.
 */
public final class ItemCommitShowImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final TextView tvDetile;

  private ItemCommitShowImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull TextView tvDetile) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.tvDetile = tvDetile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemCommitShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commit_show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitShowImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // The ID order, iv_lable then tv_detile, decides which one is reported when both are absent.
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.tv_detile;
      TextView tvDetile = rootView.findViewById(id);
      if (tvDetile == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new ItemCommitShowImageBinding((ConstraintLayout) rootView, ivLable, tvDetile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
