/*
 * Binds the dialog_add_association layout: a ConstraintLayout root with an add button, a title, a
 * close icon, a LinearLayoutCompat and a TextView. inflate builds the tree and hands it to bind.
 * bind finds the five children in a fixed order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class DialogAddAssociationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AppCompatButton type comes from the inferred generic of findViewById, so the view with ID
   * btn_add must be an AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final TextView tvLine2;

  /**
   * The constructor is private, so instances come only from bind, which passes every argument only
   * after checking it is non-null.
   */
  private DialogAddAssociationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull TextView dialogTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llTab1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.llTab1 = llTab1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAssociationBinding bind(@NonNull View rootView) {
    // The lookup order btn_add, dialog_title, iv_close, ll_tab1, tv_line2 decides which ID is
    // reported when several are missing: the first absent one is named.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The root cast happens after all five lookups, so a missing child is reported ahead of a
      // wrong root type.
      return new DialogAddAssociationBinding((ConstraintLayout) rootView, btnAdd, dialogTitle,
          ivClose, llTab1, tvLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
