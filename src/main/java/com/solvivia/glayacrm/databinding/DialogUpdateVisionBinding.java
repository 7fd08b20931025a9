/*
 * Binds eight views of the dialog_update_vision layout, among them a NumberProgressBar and two
 * AppCompatButtons, to public final fields under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds every child by id, in the order the
 * constructor takes them, and builds the binding only when all are present; otherwise it throws,
 * naming the first absent id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.update.view.NumberProgressBar;

public final class DialogUpdateVisionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's NumberProgressBar, so the layout must declare that class, or a subclass,
   * under R.id.progress; otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTips;

  @NonNull
  public final TextView tvForceUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final AppCompatImageView updateBg;

  @NonNull
  public final AppCompatButton versionchecklibVersionDialogCancel;

  @NonNull
  public final AppCompatButton versionchecklibVersionDialogCommit;

  private DialogUpdateVisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberProgressBar progress, @NonNull TextView tvContent,
      @NonNull TextView tvContentTips, @NonNull TextView tvForceUpdate, @NonNull TextView tvVersion,
      @NonNull AppCompatImageView updateBg, @NonNull AppCompatButton versionchecklibVersionDialogCancel,
      @NonNull AppCompatButton versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvContentTips = tvContentTips;
    this.tvForceUpdate = tvForceUpdate;
    this.tvVersion = tvVersion;
    this.updateBg = updateBg;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVisionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to turn into
    // LayoutParams and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_vision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVisionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run top to bottom and the first null ends the block, so when several views are
      // absent only the earliest in this sequence is named.
      id = R.id.progress;
      NumberProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView tvForceUpdate = rootView.findViewById(id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_bg;
      // findViewById is generic, so a view of another class under update_bg surfaces as
      // ClassCastException at this assignment rather than as the missing-view error.
      AppCompatImageView updateBg = rootView.findViewById(id);
      if (updateBg == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      AppCompatButton versionchecklibVersionDialogCancel = rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      AppCompatButton versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to ConstraintLayout
      // without a check.
      return new DialogUpdateVisionBinding((ConstraintLayout) rootView, progress, tvContent,
          tvContentTips, tvForceUpdate, tvVersion, updateBg, versionchecklibVersionDialogCancel,
          versionchecklibVersionDialogCommit);
    }
    // id holds the failing lookup, e.g. tvForceUpdate if the first three were found;
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
