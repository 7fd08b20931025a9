/*
 * Binds the operation dialog layout. bind finds the dialog_title text view, the iv_close image and
 * the rv_more RecyclerView under the ConstraintLayout root and keeps them in final fields. If one
 * is missing, it throws a NullPointerException naming the first one. The RecyclerView is only
 * located here; its adapter and layout manager are left to the caller.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class OperationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMore;

  private OperationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvMore) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.rvMore = rvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the root stays unattached until the optional addView.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationDialogBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the message below names the one that failed, such as
    // R.id.iv_close when only dialog_title was found.
    int id;
    missingId: {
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

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new OperationDialogBinding((ConstraintLayout) rootView, dialogTitle, ivClose, rvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.solvivia.glayacrm:id/rv_more".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
