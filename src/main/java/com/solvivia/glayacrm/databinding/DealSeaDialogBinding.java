/*
 * Binds the deal_sea_dialog layout, whose ConstraintLayout root holds three TextViews and one
 * RecyclerView. The inflate methods build the tree and pass it to bind. bind looks up the four
 * children in a fixed order and creates the binding only if all are present, and otherwise throws
 * a NullPointerException with the first missing ID.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * A view binding class for the view {@code deal_sea_dialog.xml}.
 */
public final class DealSeaDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View field '@+id/line'; it is non-null once bind has succeeded.
   */
  @NonNull
  public final TextView line;

  /**
   * View field '@+id/rv_more'.
   */
  @NonNull
  public final RecyclerView rvMore;

  /**
   * View field '@+id/tv_cancel'.
   */
  @NonNull
  public final TextView tvCancel;

  /**
   * View field '@+id/tv_title'.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, after all four lookups have passed their null
   * checks.
   */
  private DealSeaDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull RecyclerView rvMore, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.rvMore = rvMore;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealSeaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealSeaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent yields matching LayoutParams. Attaching happens only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.deal_sea_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealSeaDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported: if line and rv_more exist but tv_cancel is
    // absent, the message names tv_cancel and tv_title is never searched.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
      return new DealSeaDialogBinding((ConstraintLayout) rootView, line, rvMore, tvCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
