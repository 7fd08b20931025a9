/*
 * Binds the item_add_kp_phone layout, whose root is a LinearLayoutCompat, to seven typed fields.
 * Six of the views are looked up as TextView, including the ones prefixed et, and one is an
 * ImageView. The inflate overloads create the tree and delegate to bind, which resolves every ID
 * before constructing the instance. Code that uses this class reads and writes those fields and
 * places getRoot into its container.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemAddKpPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView etTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvLxfs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZw;

  /**
   * Kept private so the only way in is through bind's complete lookup.
   */
  private ItemAddKpPhoneBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView etName,
      @NonNull TextView etPhone, @NonNull TextView etTitle, @NonNull ImageView ivDelete,
      @NonNull TextView tvLxfs, @NonNull TextView tvName, @NonNull TextView tvZw) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.ivDelete = ivDelete;
    this.tvLxfs = tvLxfs;
    this.tvName = tvName;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddKpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddKpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from attaching, so the layout root itself is returned. The optional
    // attach below does the same work by hand.
    View root = inflater.inflate(R.layout.item_add_kp_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddKpPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The seven IDs are checked in declaration order, from et_name through tv_zw. The first one
    // absent leaves the labelled block. For example, if iv_delete is missing, the three et views
    // resolve first and the error names iv_delete.
    missingId: {
      id = R.id.et_name;
      // Looked up as TextView, so a subclass with this ID also satisfies the lookup.
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      TextView etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_lxfs;
      TextView tvLxfs = rootView.findViewById(id);
      if (tvLxfs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zw;
      TextView tvZw = rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat fails with ClassCastException for any other root type.
      return new ItemAddKpPhoneBinding((LinearLayoutCompat) rootView, etName, etPhone, etTitle,
          ivDelete, tvLxfs, tvName, tvZw);
    }
    // This line is reached only after a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
