/*
 * Binds the custom_dialog layout, whose ConstraintLayout root must contain a FrameLayout with ID
 * conainer. The inflate methods build the tree and pass it to bind. bind returns a binding only
 * when that child is found, and otherwise throws a NullPointerException naming the ID.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * A view binding class for the view {@code custom_dialog.xml}.
 */
public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** View field '@+id/conainer'. */
  @NonNull
  public final FrameLayout conainer;

  private CustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout conainer) {
    this.rootView = rootView;
    this.conainer = conainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent to get matching LayoutParams, but attaches only when asked;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the break can be taken only for conainer, and the error message
    // always names that ID.
    missingId: {
      id = R.id.conainer;
      FrameLayout conainer = rootView.findViewById(id);
      if (conainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root element is not a ConstraintLayout.
      return new CustomDialogBinding((ConstraintLayout) rootView, conainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
