/*
 * Binds the device_dialog layout: a LinearLayoutCompat root with a TextView named line, a
 * RecyclerView and a cancel TextView. inflate creates the views and delegates to bind. bind
 * resolves the three children in order and throws, naming the first one that is absent.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class DeviceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView line;

  /**
   * The RecyclerView type comes from the generic findViewById, so a view with this ID of another
   * class fails with a ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvCancel;

  private DeviceDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView line,
      @NonNull RecyclerView rvMore, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.line = line;
    this.rvMore = rvMore;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on parent.
    // addView below attaches it only on request and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.device_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialogBinding bind(@NonNull View rootView) {
    // id tracks line, then rv_more, then tv_cancel. For example, if line and rv_more resolve but
    // tv_cancel is missing, the break leaves id at R.id.tv_cancel and the message names it.
    int id;
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DeviceDialogBinding((LinearLayoutCompat) rootView, line, rvMore, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
