/*
 * Gives typed access to the four views of the item_add_file layout: two ImageViews, a
 * LinearLayoutCompat and a TextView. inflate creates the tree from that layout and optionally adds
 * it to a parent, then hands the root to bind. bind checks each required ID under the root and
 * builds the instance only when all four are present. getRoot returns the ConstraintLayout that
 * holds them.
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

public final class ItemAddFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final ImageView selectDel;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Reached only through bind, so every field is known to be non-null.
   */
  private ItemAddFileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayoutCompat ll, @NonNull ImageView selectDel,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ll = ll;
    this.selectDel = selectDel;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the returned root is always the layout's own root
    // view.
    View root = inflater.inflate(R.layout.item_add_file, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddFileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookup order is iv_icon, ll, selectDel, then tv_customer_name. For example, if only
    // selectDel is missing, the first two succeed and the exception names selectDel.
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

      id = R.id.selectDel;
      ImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout causes a ClassCastException.
      return new ItemAddFileBinding((ConstraintLayout) rootView, ivIcon, ll, selectDel,
          tvCustomerName);
    }
    // The resource name, not the integer, ends up in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
