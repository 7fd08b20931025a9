/*
 * Binds the custom_part_shadow_popup layout, whose LinearLayoutCompat root holds a FrameLayout and
 * two RecyclerViews. Both inflate methods send the new tree through bind. bind finds the three
 * children in order and constructs the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * A view binding class for the view {@code custom_part_shadow_popup.xml}.
 */
public final class CustomPartShadowPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /** View field '@+id/fragment_container'. */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * View field '@+id/rv1'; it is non-null once bind has succeeded.
   */
  @NonNull
  public final RecyclerView rv1;

  /**
   * View field '@+id/rv2'; it is non-null once bind has succeeded.
   */
  @NonNull
  public final RecyclerView rv2;

  /**
   * Private, so only bind creates instances, after all three children have been found.
   */
  private CustomPartShadowPopupBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView rv1,
      @NonNull RecyclerView rv2) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rv1 = rv1;
    this.rv2 = rv2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPartShadowPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation. The root is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_part_shadow_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPartShadowPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the first missing view: if
    // fragment_container and rv1 exist but rv2 does not, rv2 is reported.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = rootView.findViewById(id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = rootView.findViewById(id);
      if (rv2 == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new CustomPartShadowPopupBinding((LinearLayoutCompat) rootView, fragmentContainer, rv1,
          rv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
