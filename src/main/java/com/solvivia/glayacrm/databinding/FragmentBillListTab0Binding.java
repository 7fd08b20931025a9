/*
 * Holds the refresh layout, the ivAdd ImageView and the RecyclerView of the bill list tab 0
 * layout. The inflate methods build the layout and pass its root to bind, which looks up
 * easylayout, iv_add and rv_lease in that order. The binding is constructed only when all three
 * exist, and getRoot returns the ConstraintLayout root.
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

public final class FragmentBillListTab0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvLease;

  private FragmentBillListTab0Binding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the root gets no container layout params and the caller must attach it.
   */
  @NonNull
  public static FragmentBillListTab0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives addView. The inflater is passed
   * false so that bind gets this layout's root instead of parent.
   */
  @NonNull
  public static FragmentBillListTab0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_list_tab_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListTab0Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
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

      // Reached only when all three views were found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentBillListTab0Binding((ConstraintLayout) rootView, easylayout, ivAdd,
          rvLease);
    }
    // For a layout with easylayout but no iv_add, id is R.id.iv_add and rv_lease is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
