/*
 * Binds fragment_new_approval_v2. bind finds the rv_lease RecyclerView and the view with id
 * search, wraps the search view in a LayoutSearchBinding, and stores both alongside the
 * LinearLayoutCompat root. A missing id ends in a NullPointerException naming it.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class FragmentNewApprovalV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvLease;

  /**
   * Holds a nested binding rather than a View, so the search view's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutSearchBinding search;

  private FragmentNewApprovalV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvLease, @NonNull LayoutSearchBinding search) {
    this.rootView = rootView;
    this.rvLease = rvLease;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewApprovalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewApprovalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind then searches and
    // casts.
    View root = inflater.inflate(R.layout.fragment_new_approval_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewApprovalV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      // The view found under search is passed whole to LayoutSearchBinding.bind, which binds that
      // subtree; this class does not look inside it.
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutSearchBinding.bind never receives null from here.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      return new FragmentNewApprovalV2Binding((LinearLayoutCompat) rootView, rvLease,
          binding_search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
