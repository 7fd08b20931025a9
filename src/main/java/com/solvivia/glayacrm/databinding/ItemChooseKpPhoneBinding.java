/*
 * Gives typed access to the item_choose_kp_phone layout: the image views iv_check and iv_phone,
 * the LinearLayoutCompat ll_phone, and the text views tv_kp_name and tv_name, under a
 * ConstraintLayout root. inflate inflates the layout and calls bind, which checks each id in turn
 * and builds the holder through the private constructor, or throws with the first missing id. The
 * ids and fields are the same as in ItemChooseEditKpPhoneBinding, but this class inflates
 * item_choose_kp_phone.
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

public final class ItemChooseKpPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPhone;

  /**
   * The only field typed as a container rather than a single widget; the view found under ll_phone
   * must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final TextView tvKpName;

  @NonNull
  public final TextView tvName;

  private ItemChooseKpPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPhone, @NonNull LinearLayoutCompat llPhone, @NonNull TextView tvKpName,
      @NonNull TextView tvName) {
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
  public static ItemChooseKpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseKpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root instead of parent; attaching, if
    // asked for, is done by addView.
    View root = inflater.inflate(R.layout.item_choose_kp_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseKpPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run iv_check first and tv_name last; the first id without a view is the one reported.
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

      // Assigning the result to a LinearLayoutCompat throws a ClassCastException if the view with
      // this id is a different class.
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

      // Reached only when all five lookups succeed.
      return new ItemChooseKpPhoneBinding((ConstraintLayout) rootView, ivCheck, ivPhone, llPhone,
          tvKpName, tvName);
    }
    // Turns the failed id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
