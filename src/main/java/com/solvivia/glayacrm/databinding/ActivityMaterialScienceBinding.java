/*
 * Binds the activity_material_science layout: a LinearLayoutCompat root with a commit button, a
 * RecyclerView and a white title bar. Both inflate methods end in bind, which looks up the three
 * ids in order and throws a NullPointerException naming the first one absent, so a returned
 * binding has every field set.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityMaterialScienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final RecyclerView rvLease;

  /**
   * Holds a NormalTitleBarWhiteBinding built over the title_layout view, so the bar's inner views
   * are reached through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityMaterialScienceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCommit, @NonNull RecyclerView rvLease,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.rvLease = rvLease;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialScienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // attach, if requested, is done next by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_material_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialScienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      // title_layout is found as a plain View and then bound by NormalTitleBarWhiteBinding.bind;
      // only its absence is reported here.
      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast to LinearLayoutCompat only at this point, after all three lookups have
      // passed.
      return new ActivityMaterialScienceBinding((LinearLayoutCompat) rootView, btnCommit, rvLease,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
