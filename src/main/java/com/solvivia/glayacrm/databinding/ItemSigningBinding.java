/*
 * Binds the item_signing layout: a LinearLayoutCompat root holding two EditTextField inputs, a
 * delete icon and two labels. inflate creates the tree and passes it to bind, which looks up the
 * five children and returns a holder with them as final public fields. Callers reach the root
 * through getRoot.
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
import com.solvivia.glayacrm.weight.EditTextField;

public final class ItemSigningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZw;

  private ItemSigningBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull ImageView ivDelete, @NonNull TextView tvName,
      @NonNull TextView tvZw) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvZw = tvZw;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root joins parent through addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_signing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_name;
      // findViewById casts to the declared type, so a view with id et_name that is not an
      // EditTextField fails here with ClassCastException rather than at the null check.
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_zw is the last lookup, so its absence is reported only when the four views before it
      // were all found.
      id = R.id.tv_zw;
      TextView tvZw = rootView.findViewById(id);
      if (tvZw == null) {
        break missingId;
      }

      return new ItemSigningBinding((LinearLayoutCompat) rootView, etName, etPhone, ivDelete,
          tvName, tvZw);
    }
    // Reached only by break, with id holding the first missing view's id; the thrown
    // NullPointerException carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
