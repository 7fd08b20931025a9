/*
 * Wraps the item_contact_top layout so that callers reach its views through typed fields instead
 * of repeated lookups. Callers get an instance from one of the inflate methods, which build the
 * view tree and pass it to bind, or call bind directly on a tree they already hold. bind checks
 * each required id and builds the object only once all of them are found. The root comes back
 * through getRoot, and itemTopCl refers to that same root object.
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

public final class ItemContactTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemTopBottom;

  @NonNull
  public final ConstraintLayout itemTopCl;

  @NonNull
  public final ImageView itemTopIv;

  @NonNull
  public final TextView itemTopTv;

  private ItemContactTopBinding(@NonNull ConstraintLayout rootView, @NonNull View itemTopBottom,
      @NonNull ConstraintLayout itemTopCl, @NonNull ImageView itemTopIv,
      @NonNull TextView itemTopTv) {
    this.rootView = rootView;
    this.itemTopBottom = itemTopBottom;
    this.itemTopCl = itemTopCl;
    this.itemTopIv = itemTopIv;
    this.itemTopTv = itemTopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply the root's layout parameters without attaching
    // it. Attaching is left to the explicit addView below, so it happens only when asked.
    View root = inflater.inflate(R.layout.item_contact_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactTopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching. Breaking out of this block therefore leaves id holding
    // the first id that was not found, and the later ids are never checked.
    missingId: {
      id = R.id.item_top_bottom;
      View itemTopBottom = rootView.findViewById(id);
      if (itemTopBottom == null) {
        break missingId;
      }

      // The root itself serves as itemTopCl rather than being looked up. This cast and the one in
      // the constructor call both need the layout's root to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      ConstraintLayout itemTopCl = (ConstraintLayout) rootView;

      id = R.id.item_top_iv;
      ImageView itemTopIv = rootView.findViewById(id);
      if (itemTopIv == null) {
        break missingId;
      }

      id = R.id.item_top_tv;
      TextView itemTopTv = rootView.findViewById(id);
      if (itemTopTv == null) {
        break missingId;
      }

      return new ItemContactTopBinding((ConstraintLayout) rootView, itemTopBottom, itemTopCl,
          itemTopIv, itemTopTv);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // item_top_iv gives a message ending in com.solvivia.glayacrm:id/item_top_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
