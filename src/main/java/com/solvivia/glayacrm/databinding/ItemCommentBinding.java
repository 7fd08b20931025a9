/*
 * Gives typed access to the item_comment layout: an image view, a RecyclerView, two
 * ExpandableTextView instances from an external library and two plain text views. bind checks them
 * in order and returns a binding only when all six exist. The inflate overloads are thin wrappers
 * that produce the root and call bind.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.solvivia.glayacrm.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersion;

  /**
   * Only the reference is held. No adapter or layout manager is set here, so callers must attach
   * both before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvMaps;

  /**
   * Declared as the library's ExpandableTextView rather than TextView, so the views under
   * tv_content and tv_detail must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final ExpandableTextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPersion,
      @NonNull RecyclerView rvMaps, @NonNull ExpandableTextView tvContent,
      @NonNull ExpandableTextView tvDetail, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPersion = ivPersion;
    this.rvMaps = rvMaps;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so a true
    // flag requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // Children are tried in alphabetical order of their IDs, and the first null decides which ID
    // appears in the exception.
    missingId: {
      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      id = R.id.rv_maps;
      RecyclerView rvMaps = rootView.findViewById(id);
      if (rvMaps == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      ExpandableTextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, ivPersion, rvMaps, tvContent,
          tvDetail, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name. For example, if only
    // that view is absent, it ends in id/tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
