package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Binding for item_empty_detail, holding only the root. No child view is looked up.
 */
public final class ItemEmptyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemEmptyDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @return A newly-instantiated {@link ItemEmptyDetailBinding} of the appropriate type.
   */
  @NonNull
  public static ItemEmptyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent when inflating the layout.
   * @param attachToParent Whether to inflate the layout as a child of the parent or not.
   * @return A newly-instantiated {@link ItemEmptyDetailBinding} of the appropriate type.
   */
  @NonNull
  public static ItemEmptyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDetailBinding bind(@NonNull View rootView) {
    // A null cast succeeds, so without this check a null root would be stored and getRoot would
    // return null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ItemEmptyDetailBinding((ConstraintLayout) rootView);
  }
}
