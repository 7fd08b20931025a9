/*
 * Binds the fragment_account_detail layout, a ConstraintLayout root holding a RecyclerView. bind
 * needs only one id lookup, because the other field, con, is the root itself.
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

import com.solvivia.glayacrm.R;

public final class FragmentAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(): bind assigns the cast root here instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final RecyclerView rvLease;

  private FragmentAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con, @NonNull RecyclerView rvLease) {
    this.rootView = rootView;
    this.con = con;
    this.rvLease = rvLease;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is assigned before this line, so if the root is not a ConstraintLayout this cast
      // throws ClassCastException and the missing-view path is never reached.
      ConstraintLayout con = (ConstraintLayout) rootView;

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      return new FragmentAccountDetailBinding((ConstraintLayout) rootView, con, rvLease);
    }
    // Only the rv_lease lookup can break out of the block, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
