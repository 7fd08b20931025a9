/*
 * Wraps the user search item layout into one holder. Its ConstraintLayout root holds an icon, two
 * TextViews and two RecyclerViews. inflate builds the view tree and hands it to bind, and bind can
 * also be called directly on an inflated root. Every child except the root must be found. The
 * first one that is absent stops binding with a NullPointerException naming its id, so a holder is
 * only built when all five children exist.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ViewSearchUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  /**
   * itemLayout and rootView refer to the same object, because bind assigns the root to both. A
   * change made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView postname;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvRoles;

  private ViewSearchUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView postname, @NonNull RecyclerView rvDept,
      @NonNull RecyclerView rvRoles) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.postname = postname;
    this.rvDept = rvDept;
    this.rvRoles = rvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply LayoutParams.
    // Attaching is then done by addView, so both modes reach bind with the same tree.
    View root = inflater.inflate(R.layout.view_search_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order item_icon, item_name, postname, rv_dept, rv_roles. The first
    // miss leaves id holding that view's id.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // itemLayout needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.postname;
      TextView postname = rootView.findViewById(id);
      if (postname == null) {
        break missingId;
      }

      id = R.id.rv_dept;
      // The RecyclerViews are only found here. No adapter or layout manager is set on them during
      // binding.
      RecyclerView rvDept = rootView.findViewById(id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_roles;
      RecyclerView rvRoles = rootView.findViewById(id);
      if (rvRoles == null) {
        break missingId;
      }

      return new ViewSearchUserItemBinding((ConstraintLayout) rootView, itemIcon, itemLayout,
          itemName, postname, rvDept, rvRoles);
    }
    // The numeric id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
