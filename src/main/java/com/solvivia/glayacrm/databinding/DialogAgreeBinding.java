/*
 * Binds the dialog_agree layout's views to typed public fields, so callers need no lookups of
 * their own. Both inflate overloads inflate the layout and pass its root to bind, which can also
 * wrap a root inflated elsewhere. bind finds seven children by id in a fixed order and fails on
 * the first absent one. The root itself, cast to ConstraintLayout, fills both rootView and
 * dialogBg.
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

public final class DialogAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * Not found by id: bind stores the root here, so dialogBg and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVLine;

  @NonNull
  public final TextView tvVeritl;

  private DialogAgreeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ConstraintLayout contentBg, @NonNull ConstraintLayout dialogBg,
      @NonNull TextView tvCancel, @NonNull TextView tvHLine, @NonNull TextView tvTitle,
      @NonNull TextView tvVLine, @NonNull TextView tvVeritl) {
    this.rootView = rootView;
    this.content = content;
    this.contentBg = contentBg;
    this.dialogBg = dialogBg;
    this.tvCancel = tvCancel;
    this.tvHLine = tvHLine;
    this.tvTitle = tvTitle;
    this.tvVLine = tvVLine;
    this.tvVeritl = tvVeritl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams while attachToRoot is false; addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      // Cast without a check: a root of another type throws ClassCastException here, not the
      // missing-view exception.
      ConstraintLayout dialogBg = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_h_line;
      TextView tvHLine = rootView.findViewById(id);
      if (tvHLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_v_line;
      TextView tvVLine = rootView.findViewById(id);
      if (tvVLine == null) {
        break missingId;
      }

      id = R.id.tv_veritl;
      TextView tvVeritl = rootView.findViewById(id);
      if (tvVeritl == null) {
        break missingId;
      }

      return new DialogAgreeBinding((ConstraintLayout) rootView, content, contentBg, dialogBg,
          tvCancel, tvHLine, tvTitle, tvVLine, tvVeritl);
    }
    // id still holds the lookup that returned null; getResourceName gives it as package:id/entry,
    // so a missing tv_title is reported by its tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
