/*
 * Gives typed access to the item_choose_edit_kp_phone layout: two image views, a
 * LinearLayoutCompat container ll_phone, and two text views, all under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind resolves the five ids in a fixed order and
 * builds the holder, or throws with the name of the first one missing. Its members match
 * ItemChooseKpPhoneBinding exactly, but it binds a different layout resource.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemChooseEditKpPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPhone;

  /**
   * ll_phone is declared as a LinearLayoutCompat, so the view with that id must be one, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final TextView tvKpName;

  @NonNull
  public final TextView tvName;

  private ItemChooseEditKpPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPhone,
      @NonNull LinearLayoutCompat llPhone, @NonNull TextView tvKpName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPhone = ivPhone;
    this.llPhone = llPhone;
    this.tvKpName = tvKpName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseEditKpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseEditKpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the return value is the root and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.item_choose_edit_kp_phone, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseEditKpPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is iv_check, iv_phone, ll_phone, tv_kp_name, tv_name; if iv_phone and tv_name are
    // both missing, id ends as R.id.iv_phone.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayoutCompat, so its actual class must match.
      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_kp_name;
      TextView tvKpName = rootView.findViewById(id);
      if (tvKpName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws.
      return new ItemChooseEditKpPhoneBinding((ConstraintLayout) rootView, ivCheck, ivPhone,
          llPhone, tvKpName, tvName);
    }
    // Resolves the id to a full name such as package:id/ll_phone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
