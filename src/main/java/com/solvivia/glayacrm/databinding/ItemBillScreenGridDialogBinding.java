/*
 * Binds the item_bill_screen_grid_dialog layout, a LinearLayoutCompat root with one text view
 * exposed as tvPostname. inflate creates the view tree and hands it to bind. bind returns a
 * binding when tv_postname is present and otherwise throws with that id's resource name.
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

public final class ItemBillScreenGridDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemBillScreenGridDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root passed to bind, for placing in a grid or dialog.
    return rootView;
  }

  @NonNull
  public static ItemBillScreenGridDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillScreenGridDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params but returns it unattached. It
    // is attached only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_screen_grid_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillScreenGridDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_postname;
      TextView tvPostname = rootView.findViewById(id);
      if (tvPostname == null) {
        break missingId;
      }

      // If the view passed to bind is not a LinearLayoutCompat, this cast throws
      // ClassCastException even though tv_postname was found.
      return new ItemBillScreenGridDialogBinding((LinearLayoutCompat) rootView, tvPostname);
    }
    // Because tv_postname is the only lookup, the message always names that id by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
