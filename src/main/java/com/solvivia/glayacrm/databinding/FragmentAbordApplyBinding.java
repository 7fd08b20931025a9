/*
 * Binds the fragment_abord_apply layout, which holds an EasyRefreshLayout from the com.ajguan
 * library, an ImageView and a RecyclerView under a ConstraintLayout root. The fragment inflates
 * through one of the inflate overloads, both of which end in bind. bind looks up the three views
 * by id and throws, naming the first one absent.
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

public final class FragmentAbordApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's EasyRefreshLayout, so the layout must declare that class, or a
   * subclass, under R.id.easylayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvLease;

  private FragmentAbordApplyBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAbordApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbordApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent; attachToParent true then adds it, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_abord_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbordApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Arguments follow the lookup order; the root cast is unchecked.
      return new FragmentAbordApplyBinding((ConstraintLayout) rootView, easylayout, ivAdd, rvLease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
