/*
 * Inflates or wraps the fragment_lease_apply layout and holds its ConstraintLayout root together
 * with an EasyRefreshLayout, an ImageView and a RecyclerView. inflate feeds bind, and bind alone
 * builds an instance after finding all three views, so the public final fields are never null.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class FragmentLeaseApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvLease;

  /**
   * Private and only reached from bind once all three lookups succeed.
   */
  private FragmentLeaseApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvLease) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivAdd = ivAdd;
    this.rvLease = rvLease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below so that the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_lease_apply, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseApplyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // If iv_add is missing, id is R.id.iv_add at the break, rv_lease is never searched, and the
    // message names iv_add.
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentLeaseApplyBinding((ConstraintLayout) rootView, easylayout, ivAdd, rvLease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
