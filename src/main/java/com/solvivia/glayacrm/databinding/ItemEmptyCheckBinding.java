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
 * Binding for item_empty_check, which exposes no child views. container and rootView are the same
 * object.
 */
public final class ItemEmptyCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ItemEmptyCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @return A newly-instantiated {@link ItemEmptyCheckBinding} of the appropriate type.
   */
  @NonNull
  public static ItemEmptyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent when inflating the layout.
   * @param attachToParent Whether to inflate the layout as a child of the parent or not.
   * @return A newly-instantiated {@link ItemEmptyCheckBinding} of the appropriate type.
   */
  @NonNull
  public static ItemEmptyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_check, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyCheckBinding bind(@NonNull View rootView) {
    // Casting null to ConstraintLayout succeeds, so without this check a null root would be stored
    // silently. The exception carries the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ItemEmptyCheckBinding((ConstraintLayout) rootView, container);
  }
}
