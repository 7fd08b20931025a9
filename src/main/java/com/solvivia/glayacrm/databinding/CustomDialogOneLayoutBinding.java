/*
 * Binds the custom_dialog_one_layout layout, whose LinearLayout root holds three TextViews with
 * IDs tv_msg, versionchecklib_version_dialog_cancel and versionchecklib_version_dialog_commit. The
 * inflate methods route the new tree through bind. bind searches for the three children in that
 * order and builds the binding only when all are present. The first one it cannot find is named in
 * a NullPointerException, so a returned binding never holds a null field.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * A view binding class for the view {@code custom_dialog_one_layout.xml}.
 */
public final class CustomDialogOneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View field '@+id/tv_msg'; it is non-null once bind has succeeded.
   */
  @NonNull
  public final TextView tvMsg;

  /** View field '@+id/versionchecklib_version_dialog_cancel'. */
  @NonNull
  public final TextView versionchecklibVersionDialogCancel;

  /** View field '@+id/versionchecklib_version_dialog_commit'. */
  @NonNull
  public final TextView versionchecklibVersionDialogCommit;

  /**
   * Private, so every instance comes from bind, after all three TextViews have been found.
   */
  private CustomDialogOneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView versionchecklibVersionDialogCancel,
      @NonNull TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into LayoutParams, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation. The root is attached afterwards only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported, because id is overwritten before each search. If
    // tv_msg is found but the cancel view is absent, the message names
    // versionchecklib_version_dialog_cancel without checking the commit view.
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new CustomDialogOneLayoutBinding((LinearLayout) rootView, tvMsg,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
