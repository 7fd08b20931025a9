/*
 * Binds the processlist_dialog layout. inflate creates the view tree with a detached root and
 * passes it to bind, which finds the close image and the list by ID. bind stores both, together
 * with the root, in final fields that callers read directly.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ProcesslistDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMore;

  private ProcesslistDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMore = rvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcesslistDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcesslistDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so bind receives the layout root rather than
    // the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.processlist_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcesslistDialogBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id set to its ID. iv_close is checked before rv_more, so if
    // both are absent the error names iv_close.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException here.
      return new ProcesslistDialogBinding((LinearLayoutCompat) rootView, ivClose, rvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
