/*
 * Holds typed references to the CheckBox and TextView of the item_issueh_08 layout, under a
 * ConstraintLayout root. Inflating passes the root to bind, which checks both ids in turn and
 * returns a binding, or throws naming whichever was missing first.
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

public final class ItemIssueh08Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView tvCustomerName;

  private ItemIssueh08Binding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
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
  public static ItemIssueh08Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, and with no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueh08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is a separate addView call, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_issueh_08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueh08Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If cb is missing, the error names R.id.cb even when tv_customer_name is missing too, since
    // the block is left at the first null.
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

      return new ItemIssueh08Binding((ConstraintLayout) rootView, cb, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
