/*
 * Binds the item_contact layout, whose ConstraintLayout root also serves as the itemCl field, plus
 * six children looked up by ID. inflate creates the tree and optionally attaches it, then passes
 * it to bind. bind resolves the children in order and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemBottom;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final ConstraintLayout itemCl;

  /**
   * itemHeadBottom, itemHeadTop and itemBottom are plain View references. bind checks only that
   * views with their IDs exist, not their class.
   */
  @NonNull
  public final View itemHeadBottom;

  @NonNull
  public final View itemHeadTop;

  @NonNull
  public final TextView itemHeadTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTv;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull View itemBottom,
      @NonNull ConstraintLayout itemCl, @NonNull View itemHeadBottom, @NonNull View itemHeadTop,
      @NonNull TextView itemHeadTv, @NonNull ImageView itemIv, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemCl = itemCl;
    this.itemHeadBottom = itemHeadBottom;
    this.itemHeadTop = itemHeadTop;
    this.itemHeadTv = itemHeadTv;
    this.itemIv = itemIv;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    missingId: {
      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      // itemCl is taken from the root by a cast instead of findViewById, so it has no failure path
      // and can never be the ID reported.
      ConstraintLayout itemCl = (ConstraintLayout) rootView;

      id = R.id.item_head_bottom;
      View itemHeadBottom = rootView.findViewById(id);
      if (itemHeadBottom == null) {
        break missingId;
      }

      id = R.id.item_head_top;
      View itemHeadTop = rootView.findViewById(id);
      if (itemHeadTop == null) {
        break missingId;
      }

      id = R.id.item_head_tv;
      TextView itemHeadTv = rootView.findViewById(id);
      if (itemHeadTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // rootView is cast twice, once for itemCl and once for the root field, so both hold the same
      // reference.
      return new ItemContactBinding((ConstraintLayout) rootView, itemBottom, itemCl, itemHeadBottom,
          itemHeadTop, itemHeadTv, itemIv, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
