package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Binding for item_empty_notice. iv_empty is its only required child.
 */
public final class ItemEmptyNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  private ItemEmptyNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @return A newly-instantiated {@link ItemEmptyNoticeBinding} of the appropriate type.
   */
  @NonNull
  public static ItemEmptyNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent when inflating the layout.
   * @param attachToParent Whether to inflate the layout as a child of the parent or not.
   * @return A newly-instantiated {@link ItemEmptyNoticeBinding} of the appropriate type.
   */
  @NonNull
  public static ItemEmptyNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. Attaching happens next, only when
    // attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_empty_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_empty;
      // A null result means the layout lacks iv_empty. The break leads to a NullPointerException
      // naming it.
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type fails with
      // ClassCastException only once iv_empty is found.
      return new ItemEmptyNoticeBinding((ConstraintLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
