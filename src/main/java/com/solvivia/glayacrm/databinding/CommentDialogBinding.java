/*
 * Holds direct references to the children of the comment_dialog layout so that callers read fields
 * instead of searching the view tree again. Both inflate methods build the tree and pass its root
 * to bind. bind looks up four ConstraintLayouts and four TextViews by ID, then calls the private
 * constructor only when all eight are found. If a child is absent, bind throws a
 * NullPointerException naming it, and a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * A view binding class for the view {@code comment_dialog.xml}.
 */
public final class CommentDialogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, which keeps its
   * declared type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** View field '@+id/ll_tab1'. */
  @NonNull
  public final ConstraintLayout llTab1;

  /** View field '@+id/ll_tab2'. */
  @NonNull
  public final ConstraintLayout llTab2;

  /** View field '@+id/ll_tab3'. */
  @NonNull
  public final ConstraintLayout llTab3;

  /** View field '@+id/ll_tab4'. */
  @NonNull
  public final ConstraintLayout llTab4;

  /** View field '@+id/tv_line2'. */
  @NonNull
  public final TextView tvLine2;

  /** View field '@+id/tv_line3'. */
  @NonNull
  public final TextView tvLine3;

  /** View field '@+id/tv_line4'. */
  @NonNull
  public final TextView tvLine4;

  /** View field '@+id/tv_line5'. */
  @NonNull
  public final TextView tvLine5;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every
   * reference has passed its null check.
   */
  private CommentDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llTab1,
      @NonNull ConstraintLayout llTab2, @NonNull ConstraintLayout llTab3,
      @NonNull ConstraintLayout llTab4, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5) {
    this.rootView = rootView;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element get no parent
    // LayoutParams, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build LayoutParams for the
    // parent's type. The root is added below only on request, and passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to one shared error path. id is overwritten before each search,
    // so the message names the first absent view in this order: if ll_tab1 and ll_tab2 are found
    // but ll_tab3 is not, ll_tab3 is named even when tv_line5 is also missing.
    missingId: {
      id = R.id.ll_tab1;
      ConstraintLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      ConstraintLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      ConstraintLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      ConstraintLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      return new CommentDialogBinding((ConstraintLayout) rootView, llTab1, llTab2, llTab3, llTab4,
          tvLine2, tvLine3, tvLine4, tvLine5);
    }
    // Runs only after a break, and turns the numeric ID into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
