/*
 * Gives typed access to the views of the approval_comment_dialog layout: four ConstraintLayout
 * tabs and four TextViews under a ConstraintLayout root. Inflation always funnels into bind, which
 * finds each id beneath the given root in declaration order. It either returns an instance holding
 * all eight views or throws naming the first one absent. Fields are final and set once in the
 * private constructor, so bind is the only way an instance gets built.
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

public final class ApprovalCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llTab1;

  @NonNull
  public final ConstraintLayout llTab3;

  @NonNull
  public final ConstraintLayout llTab4;

  @NonNull
  public final ConstraintLayout llTab5;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  private ApprovalCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTab1, @NonNull ConstraintLayout llTab3,
      @NonNull ConstraintLayout llTab4, @NonNull ConstraintLayout llTab5,
      @NonNull TextView tvLine2, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine6) {
    this.rootView = rootView;
    this.llTab1 = llTab1;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it; the caller places getRoot() wherever
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, because inflating with attach set
    // would return the parent, and bind must see this layout's own root. For the same reason
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.approval_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalCommentDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // findViewById searches rootView and its descendants, and each typed local is a cast. A view
    // with the right id but another class therefore throws ClassCastException rather than breaking
    // out.
    missingId: {
      id = R.id.ll_tab1;
      ConstraintLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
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

      id = R.id.ll_tab5;
      ConstraintLayout llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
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

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      return new ApprovalCommentDialogBinding((ConstraintLayout) rootView, llTab1, llTab3, llTab4,
          llTab5, tvLine2, tvLine4, tvLine5, tvLine6);
    }
    // id still holds the value from the lookup that returned null; for example, R.id.ll_tab4 if
    // the first three tabs were found and the fourth was not. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
