/*
 * Holds the refresh layout and RecyclerView of the bill due list tab 3 layout. Either inflate
 * method builds the layout and hands its root to bind, which finds easylayout and then rv_lease
 * and builds the binding only if both exist. getRoot gives back the ConstraintLayout root.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class FragmentBillDueListTab3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvLease;

  private FragmentBillDueListTab3Binding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvLease) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rvLease = rvLease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached, and its root has no layout params from a container, so the caller must
   * add it to a view tree.
   */
  @NonNull
  public static FragmentBillDueListTab3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it. The
   * inflater gets false so that it returns this layout's root for bind.
   */
  @NonNull
  public static FragmentBillDueListTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_due_list_tab_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillDueListTab3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentBillDueListTab3Binding((ConstraintLayout) rootView, easylayout, rvLease);
    }
    // id holds the first missing view's id, because the labelled block is left right after each
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
