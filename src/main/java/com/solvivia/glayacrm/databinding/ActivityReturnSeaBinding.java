/*
 * Binds the activity_return_sea layout, whose root is a LinearLayoutCompat, to typed fields for a
 * RecyclerView and an included title bar. inflate creates the tree and passes its root to bind,
 * which checks each required view and either builds the binding or throws with the resource name
 * of the missing id.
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

public final class ActivityReturnSeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView rvImportantMeassage;

  @NonNull
  public final NormalTitleBarWhiteBinding toplayout;

  private ActivityReturnSeaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView rvImportantMeassage,
      @NonNull NormalTitleBarWhiteBinding toplayout) {
    this.rootView = rootView;
    this.container = container;
    this.rvImportantMeassage = rvImportantMeassage;
    this.toplayout = toplayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root; attaching, when
    // asked for, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_return_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnSeaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No lookup is needed for container because it is the root itself; the cast throws
      // ClassCastException if the root is of another type.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // rvImportantMeassage is checked before toplayout, so when both are missing only
      // rvImportantMeassage appears in the message.
      id = R.id.rvImportantMeassage;
      RecyclerView rvImportantMeassage = rootView.findViewById(id);
      if (rvImportantMeassage == null) {
        break missingId;
      }

      id = R.id.toplayout;
      View toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }
      // The included title bar is checked only for presence here; its own views are resolved by
      // the nested binding.
      NormalTitleBarWhiteBinding binding_toplayout = NormalTitleBarWhiteBinding.bind(toplayout);

      return new ActivityReturnSeaBinding((LinearLayoutCompat) rootView, container,
          rvImportantMeassage, binding_toplayout);
    }
    // Reached only through a break, when id still holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
