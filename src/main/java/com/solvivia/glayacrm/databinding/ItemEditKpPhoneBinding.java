/*
 * Gives typed access to five views of the item_edit_kp_phone layout, two ImageViews, a
 * LinearLayoutCompat and two TextViews, under a ConstraintLayout root. inflate creates the view
 * tree and delegates to bind. bind finds each view in declaration order and either returns the
 * finished binding or throws a NullPointerException naming the first missing id. Fields are final,
 * so a binding cannot be repointed at other views.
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

public final class ItemEditKpPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final TextView tvKpName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are stored as given, already
   * checked against null by bind.
   */
  private ItemEditKpPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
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
  public static ItemEditKpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. The root is added to parent afterwards only when
   * attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ItemEditKpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_kp_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditKpPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: with iv_check, iv_phone and ll_phone found but tv_kp_name missing, the break leaves
    // id at R.id.tv_kp_name. tv_name is then never looked up.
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

      // Only reached when all five views were found. The root cast fails with ClassCastException
      // if item_edit_kp_phone's root is not a ConstraintLayout.
      return new ItemEditKpPhoneBinding((ConstraintLayout) rootView, ivCheck, ivPhone, llPhone,
          tvKpName, tvName);
    }
    // Resolves the failing id to a readable name, for instance <package>:id/ll_phone, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
