/*
 * Binds the screen_choose_dialog layout. inflate creates a detached root and passes it to bind,
 * which takes the root itself as llLayout and finds the rv_choose list by ID. Both are stored with
 * the root in final fields.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ScreenChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final RecyclerView rvChoose;

  private ScreenChooseDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLayout, @NonNull RecyclerView rvChoose) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.rvChoose = rvChoose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_choose_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the ll_layout view, so llLayout and getRoot return the same object. This cast
      // runs before the lookup, so a wrong root type throws ClassCastException before any
      // missing-ID check.
      LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

      // rv_choose is the only view searched by ID, so the missing-ID error thrown below can only
      // name rv_choose.
      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      return new ScreenChooseDialogBinding((LinearLayoutCompat) rootView, llLayout, rvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
