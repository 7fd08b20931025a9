/*
 * Binds the lease-application picker layout, R.layout.activity_choose_lease_apply, to three typed
 * references: an EasyRefreshLayout, the rv_lease RecyclerView and the title bar wrapped as
 * NormalTitleBarWhiteBinding. inflate creates the root, and bind looks each one up in that order,
 * throwing a NullPointerException that names the first missing ID, so a returned binding never
 * holds a null field.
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

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityChooseLeaseApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvLease;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityChooseLeaseApplyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvLease,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.rvLease = rvLease;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLeaseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLeaseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply; attaching is done by addView, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_lease_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLeaseApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title bar include is wrapped in its own binding class before construction.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root cast to LinearLayoutCompat happens only once all three lookups have passed.
      return new ActivityChooseLeaseApplyBinding((LinearLayoutCompat) rootView, easylayout,
          rvLease, binding_titleLayout);
    }
    // id still holds the ID tried last when the block was left, for example R.id.rv_lease if the
    // list was absent, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
