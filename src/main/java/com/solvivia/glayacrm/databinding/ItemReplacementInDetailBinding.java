/*
 * Wraps item_replacement_in_detail, a ConstraintLayout root holding two TextViews, deviceName and
 * deviceNum. inflate builds the tree and passes it to bind, which resolves both by id and returns
 * an immutable holder, or throws naming the first one that is absent.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemReplacementInDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNum;

  private ItemReplacementInDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceName, @NonNull TextView deviceNum) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceNum = deviceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that root is the layout's own view; when attaching is requested, it
    // happens afterwards via addView.
    View root = inflater.inflate(R.layout.item_replacement_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementInDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // deviceName is checked before deviceNum. If both are absent, id stays R.id.deviceName and
    // only that id is reported; deviceNum is reported only when deviceName was found.
    missingId: {
      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceNum;
      TextView deviceNum = rootView.findViewById(id);
      if (deviceNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemReplacementInDetailBinding((ConstraintLayout) rootView, deviceName, deviceNum);
    }
    // Turns the failing integer id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
