/*
 * Binds the express_dialog layout's root LinearLayoutCompat together with a RecyclerView, a text
 * view and a view named logo. bind resolves the three children by id in order and throws for the
 * first missing one. The inflate overloads are thin wrappers that end in bind.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ExpressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Kept as a plain View, so any view class under R.id.logo satisfies bind.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tip;

  private ExpressDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull View logo,
      @NonNull RecyclerView rvMore, @NonNull TextView tip) {
    this.rootView = rootView;
    this.logo = logo;
    this.rvMore = rvMore;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.express_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rv_more;
      // Only the lookup is done here; the RecyclerView gets no adapter or layout manager from this
      // class.
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ExpressDialogBinding((LinearLayoutCompat) rootView, logo, rvMore, tip);
    }
    // Reached only through a break, with id left at the failing lookup; e.g. a missing tip makes
    // the message name the tip id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
