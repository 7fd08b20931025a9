/*
 * Holds direct references to the views of the item_attach layout: a ConstraintLayout root with an
 * icon image, a LinearLayoutCompat and a customer name text. The inflate methods build the layout
 * and pass its root to bind. bind looks up each view by id and either returns a populated binding
 * or throws, naming the missing id. The constructor is private, so every instance comes from bind
 * and its fields always refer to one view tree.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemAttachBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView tvCustomerName;

  private ItemAttachBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat ll, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.tvCustomerName = tvCustomerName;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so this is the view a caller adds to a
   * list row or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root layout params from the parent
    // but still return the inflated root rather than the parent, which bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_attach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all three ids are found.
      return new ItemAttachBinding((ConstraintLayout) rootView, ivIcon, ll, tvCustomerName);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in id/ll, so
    // the message points at the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
