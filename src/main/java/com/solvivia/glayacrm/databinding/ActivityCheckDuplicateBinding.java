/*
 * Binds the duplicate-check screen's layout: inflate loads R.layout.activity_check_duplicate, and
 * bind finds the rv_high_sea list and the title_layout include, wrapping the include in
 * NormalTitleBarWhiteBinding. If either is missing, bind throws a NullPointerException naming the
 * first absent ID; otherwise the constructor stores the references.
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

public final class ActivityCheckDuplicateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvHighSea;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityCheckDuplicateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHighSea, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.rvHighSea = rvHighSea;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDuplicateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then attaches by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_check_duplicate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckDuplicateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast to LinearLayoutCompat only after both lookups pass, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new ActivityCheckDuplicateBinding((LinearLayoutCompat) rootView, rvHighSea,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
