/*
 * Binds the activity_hieh_sea_screen layout, whose only exposed view is its ConstraintLayout root,
 * available both through getRoot and as the container field. The inflate overloads inflate the
 * layout and pass its root to bind, which does no child lookups.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityHiehSeaScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityHiehSeaScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHiehSeaScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHiehSeaScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hieh_sea_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHiehSeaScreenBinding bind(@NonNull View rootView) {
    // With no lookups to fail, casting a null root would succeed and produce a binding holding
    // null, so this explicit check rejects it instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so the cast throws ClassCastException if the root is not a
    // ConstraintLayout.
    ConstraintLayout container = (ConstraintLayout) rootView;

    return new ActivityHiehSeaScreenBinding((ConstraintLayout) rootView, container);
  }
}
