/*
 * Binds the custom_edit_kp_bottom_popup layout: a ConstraintLayout root whose sixteen required
 * children are an AppCompatButton, seven TextViews, three EditTextField inputs, two ImageViews and
 * three LinearLayoutCompat groups. Both inflate methods build the tree and hand its root to bind.
 * bind searches for each child once, in a fixed order, and calls the private constructor only if
 * every search succeeds. The first absent child ends the search and is named in a
 * NullPointerException, so a returned binding never holds a null field and callers can read the
 * public final fields directly.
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
import com.solvivia.glayacrm.weight.EditTextField;

/**
 * A view binding class for the view {@code custom_edit_kp_bottom_popup.xml}.
 */
public final class CustomEditKpBottomPopupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /** View field '@+id/btn_add'. */
  @NonNull
  public final AppCompatButton btnAdd;

  /** View field '@+id/dialog_title'. */
  @NonNull
  public final TextView dialogTitle;

  /** View field '@+id/et_name'. */
  @NonNull
  public final EditTextField etName;

  /** View field '@+id/et_phone'. */
  @NonNull
  public final EditTextField etPhone;

  /** View field '@+id/et_position'. */
  @NonNull
  public final EditTextField etPosition;

  /** View field '@+id/iv_close'. */
  @NonNull
  public final ImageView ivClose;

  /** View field '@+id/ll_tab1'. */
  @NonNull
  public final LinearLayoutCompat llTab1;

  /** View field '@+id/ll_tab2'. */
  @NonNull
  public final LinearLayoutCompat llTab2;

  /** View field '@+id/ll_tab3'. */
  @NonNull
  public final LinearLayoutCompat llTab3;

  /** View field '@+id/tv_add'. */
  @NonNull
  public final TextView tvAdd;

  /** View field '@+id/tv_line1'. */
  @NonNull
  public final TextView tvLine1;

  /** View field '@+id/tv_line2'. */
  @NonNull
  public final TextView tvLine2;

  /** View field '@+id/tv_line3'. */
  @NonNull
  public final TextView tvLine3;

  /** View field '@+id/tv_line5'. */
  @NonNull
  public final TextView tvLine5;

  /** View field '@+id/tv_notice'. */
  @NonNull
  public final TextView tvNotice;

  /** View field '@+id/tv_tab'. */
  @NonNull
  public final ImageView tvTab;

  /**
   * Private, so instances are made only by bind, after all sixteen references have passed their
   * null checks.
   */
  private CustomEditKpBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull TextView dialogTitle, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull EditTextField etPosition, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull TextView tvAdd, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine5,
      @NonNull TextView tvNotice, @NonNull ImageView tvTab) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.dialogTitle = dialogTitle;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.ivClose = ivClose;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.tvAdd = tvAdd;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine5 = tvLine5;
    this.tvNotice = tvNotice;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditKpBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are dropped and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditKpBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attaching happens below and only on
    // request, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_edit_kp_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditKpBottomPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the shared error path. Because id is set before each search,
    // the message names the first absent view in this order: if btn_add through et_phone are found
    // but et_position is not, et_position is reported.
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

      id = R.id.et_name;
      // findViewById is generic, so the declared type of the variable sets the cast. A view with
      // this ID that is not an EditTextField throws ClassCastException here instead of reaching
      // the missing-view path.
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditTextField etPosition = rootView.findViewById(id);
      if (etPosition == null) {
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

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab3;
      LinearLayoutCompat llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      // The same cast rule applies: a view with ID tv_tab must be an ImageView, or the assignment
      // throws ClassCastException.
      ImageView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
      return new CustomEditKpBottomPopupBinding((ConstraintLayout) rootView, btnAdd, dialogTitle,
          etName, etPhone, etPosition, ivClose, llTab1, llTab2, llTab3, tvAdd, tvLine1, tvLine2,
          tvLine3, tvLine5, tvNotice, tvTab);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
