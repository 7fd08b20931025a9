/*
 * Binds the item_bill_due_tab layout: a LinearLayoutCompat root holding one text view, exposed as
 * tvPostname. Inflation flows into bind. bind either finds tv_postname and returns the binding or
 * throws with that id's resource name.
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

public final class ItemBillDueTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemBillDueTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Gives the LinearLayoutCompat that bind cast and stored, for adding to a tab strip or list.
    return rootView;
  }

  @NonNull
  public static ItemBillDueTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillDueTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is returned detached and added
    // afterwards if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_due_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillDueTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // A root of any class other than LinearLayoutCompat fails this cast with ClassCastException.
      return new ItemBillDueTabBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    // With tv_postname the sole lookup, a failure here always reports that id by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
