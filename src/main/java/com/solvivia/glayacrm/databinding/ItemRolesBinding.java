/*
 * Wraps the item_roles layout, a ConstraintLayout root with one TextView, tv_roles. inflate
 * creates the tree and delegates to bind, which performs the single lookup and returns an
 * immutable holder, or throws if tv_roles is absent.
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

public final class ItemRolesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRoles;

  private ItemRolesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRoles) {
    this.rootView = rootView;
    this.tvRoles = tvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRolesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching manually keeps root as the inflated
    // ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.item_roles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRolesBinding bind(@NonNull View rootView) {
    // With only one required view, the missing case throws directly with the full resource name,
    // without a labeled block.
    TextView tvRoles = rootView.findViewById(R.id.tv_roles);
    if (tvRoles == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.tv_roles)));
    }
    // Throws ClassCastException if the bound view is not a ConstraintLayout.
    return new ItemRolesBinding((ConstraintLayout) rootView, tvRoles);
  }
}
