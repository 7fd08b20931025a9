/*
 * Binds the view_group_item layout, a row with a check box, a name, a right-side container and a
 * next marker. inflate builds the row detached and passes its root to bind. bind finds four
 * children by ID, takes the root itself as itemGroupLayout, and stores them in final fields for
 * the caller to fill in.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childNext;

  @NonNull
  public final CheckBox itemGroupCheck;

  /**
   * Holds the same object as rootView, because the root carries this ID and bind casts it instead
   * of searching.
   */
  @NonNull
  public final ConstraintLayout itemGroupLayout;

  @NonNull
  public final TextView itemGroupName;

  @NonNull
  public final LinearLayoutCompat llRight;

  private ViewGroupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView childNext,
      @NonNull CheckBox itemGroupCheck, @NonNull ConstraintLayout itemGroupLayout,
      @NonNull TextView itemGroupName, @NonNull LinearLayoutCompat llRight) {
    this.rootView = rootView;
    this.childNext = childNext;
    this.itemGroupCheck = itemGroupCheck;
    this.itemGroupLayout = itemGroupLayout;
    this.itemGroupName = itemGroupName;
    this.llRight = llRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the row root. When attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order child_next, item_group_check, item_group_name, ll_right. The first
    // one missing breaks out with id set to it.
    missingId: {
      id = R.id.child_next;
      TextView childNext = rootView.findViewById(id);
      if (childNext == null) {
        break missingId;
      }

      id = R.id.item_group_check;
      CheckBox itemGroupCheck = rootView.findViewById(id);
      if (itemGroupCheck == null) {
        break missingId;
      }

      // There is no search here: a root that is not a ConstraintLayout throws ClassCastException
      // instead of reaching the missing-ID message.
      ConstraintLayout itemGroupLayout = (ConstraintLayout) rootView;

      id = R.id.item_group_name;
      TextView itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      return new ViewGroupItemBinding((ConstraintLayout) rootView, childNext, itemGroupCheck,
          itemGroupLayout, itemGroupName, llRight);
    }
    // Example: if child_next is absent, the message names child_next even when later views are
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
