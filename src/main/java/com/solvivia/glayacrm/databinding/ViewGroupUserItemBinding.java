/*
 * Binds the view_group_user_item layout, a row with a check box, icon, name, and two lists for
 * post names and roles. inflate builds the row detached and passes its root to bind. bind finds
 * five children by ID, takes the root itself as itemLayout, and passes everything to the private
 * constructor. Callers then use the public final fields.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ViewGroupUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox itemCheck;

  @NonNull
  public final ImageView itemIcon;

  /**
   * Holds the same object as rootView, since bind casts the root for this field instead of looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView rvPostname;

  @NonNull
  public final RecyclerView rvRoles;

  private ViewGroupUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox itemCheck, @NonNull ImageView itemIcon,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView itemName,
      @NonNull RecyclerView rvPostname, @NonNull RecyclerView rvRoles) {
    this.rootView = rootView;
    this.itemCheck = itemCheck;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.rvPostname = rvPostname;
    this.rvRoles = rvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the row root. With attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_group_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupUserItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item_check, item_icon, item_name, rv_postname, rv_roles. The first
    // null breaks out of the block with id still naming it.
    missingId: {
      id = R.id.item_check;
      CheckBox itemCheck = rootView.findViewById(id);
      if (itemCheck == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // The root is the item_layout view, so it is cast rather than searched. A root of another
      // type throws ClassCastException before the remaining lookups.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.rv_postname;
      RecyclerView rvPostname = rootView.findViewById(id);
      if (rvPostname == null) {
        break missingId;
      }

      id = R.id.rv_roles;
      RecyclerView rvRoles = rootView.findViewById(id);
      if (rvRoles == null) {
        break missingId;
      }

      return new ViewGroupUserItemBinding((ConstraintLayout) rootView, itemCheck, itemIcon,
          itemLayout, itemName, rvPostname, rvRoles);
    }
    // Example: if rv_postname and rv_roles are both absent, the block stops at rv_postname, so the
    // message names rv_postname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
