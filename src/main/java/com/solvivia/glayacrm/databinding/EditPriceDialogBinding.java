/*
 * Binds the edit_price_dialog layout, whose root is a LinearLayoutCompat, to four child views: an
 * EditTextField and three text views. Inflating and then binding is the usual path. bind can also
 * wrap a root inflated elsewhere, provided every id it looks up exists beneath that root.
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
import com.solvivia.glayacrm.weight.EditTextField;

public final class EditPriceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's EditTextField, so the view behind R.id.et_price must be that class or a
   * subclass.
   */
  @NonNull
  public final EditTextField etPrice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  private EditPriceDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextField etPrice, @NonNull TextView tvCancel, @NonNull TextView tvCommit,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.edit_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPriceDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these ids may sit at any depth,
      // and if an id repeats the first match in traversal order wins.
      id = R.id.et_price;
      EditTextField etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat without a check, so another root type throws
      // ClassCastException here.
      return new EditPriceDialogBinding((LinearLayoutCompat) rootView, etPrice, tvCancel, tvCommit,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
