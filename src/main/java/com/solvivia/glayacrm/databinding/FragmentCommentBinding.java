/*
 * Holds the cc_bottom ConstraintLayout, the et_comment TextView and the RecyclerView of the
 * comment layout under a LinearLayoutCompat root. The inflate methods build the layout and pass
 * its root to bind, which looks up cc_bottom, et_comment and rv_line in that order. The binding is
 * constructed only when all three exist.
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

import com.solvivia.glayacrm.R;

public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccBottom;

  /**
   * Declared as TextView, so the view found for et_comment may be any TextView subclass.
   */
  @NonNull
  public final TextView etComment;

  @NonNull
  public final RecyclerView rvLine;

  private FragmentCommentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccBottom, @NonNull TextView etComment,
      @NonNull RecyclerView rvLine) {
    this.rootView = rootView;
    this.ccBottom = ccBottom;
    this.etComment = etComment;
    this.rvLine = rvLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. false is given to the inflater so that bind
   * receives this layout's root.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.et_comment;
      TextView etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new FragmentCommentBinding((LinearLayoutCompat) rootView, ccBottom, etComment, rvLine);
    }
    // If cc_bottom exists but et_comment does not, id is R.id.et_comment here and rv_line is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
