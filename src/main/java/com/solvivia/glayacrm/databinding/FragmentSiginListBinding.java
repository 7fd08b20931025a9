/*
 * Binds the fragment_sigin_list layout, a ConstraintLayout root holding an EasyRefreshLayout and a
 * RecyclerView, through the same inflate-then-bind path. Inflation yields the root, and bind looks
 * up both IDs in turn and either builds the object or throws, naming the missing one.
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

public final class FragmentSiginListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refresh container from the EasyRefreshLayout library; this class only locates it and attaches
   * no listeners.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvLease;

  private FragmentSiginListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static FragmentSiginListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiginListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps the returned view the layout root, which bind
    // casts to ConstraintLayout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sigin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiginListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      // Reached only when easylayout was found; if rv_lease is then missing, id still equals
      // R.id.rv_lease and the error names it.
      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      return new FragmentSiginListBinding((ConstraintLayout) rootView, easylayout, rvLease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
