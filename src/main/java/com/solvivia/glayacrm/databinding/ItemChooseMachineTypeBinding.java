/*
 * Gives typed access to the item_choose_machine_type layout: a CheckBox cb and the text view
 * tv_customer_name under a ConstraintLayout root. inflate creates the layout and defers to bind.
 * bind looks up cb and then tv_customer_name, builds the holder only when both exist, and
 * otherwise throws with the full name of the missing id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemChooseMachineTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be a CheckBox, since bind assigns the lookup result directly to
   * that type.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvCustomerName;

  private ItemChooseMachineTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.cb = cb;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseMachineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseMachineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for parent while still
    // returning the root for bind.
    View root = inflater.inflate(R.layout.item_choose_machine_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseMachineTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // cb is checked first, so if both views are missing, the exception names cb.
    missingId: {
      id = R.id.cb;
      CheckBox cb = rootView.findViewById(id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast requires that the root passed in is a ConstraintLayout.
      return new ItemChooseMachineTypeBinding((ConstraintLayout) rootView, cb, tvCustomerName);
    }
    // Reached only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
