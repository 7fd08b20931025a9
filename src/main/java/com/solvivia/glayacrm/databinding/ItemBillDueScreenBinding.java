/*
 * Binds the item_bill_due_screen layout, a LinearLayoutCompat root with a single text view held in
 * tvPostname. inflate builds the layout and calls bind. bind returns the binding only when
 * tv_postname exists and otherwise throws, naming that id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemBillDueScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemBillDueScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root from bind, the view to add to a list or dialog.
    return rootView;
  }

  @NonNull
  public static ItemBillDueScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDueScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflated root as the return value.
    // With attachToParent true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_bill_due_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDueScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayoutCompat.
      return new ItemBillDueScreenBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    // Only tv_postname is checked, so this message always names that id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
