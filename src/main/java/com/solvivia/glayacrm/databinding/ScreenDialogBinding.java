/*
 * Binds the screen_dialog layout, a filter panel with commit, query and reset controls, tab and
 * line rows, and a gray background view. inflate builds the tree with a detached root and hands it
 * to bind. bind finds seven children by ID, takes the root itself as llLayout, and passes all of
 * them to the private constructor. Callers then use the public final fields to wire listeners and
 * text.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnQuery;

  @NonNull
  public final LinearLayoutCompat btnReset;

  @NonNull
  public final LinearLayoutCompat llGrayBg;

  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLine1;

  private ScreenDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnCommit,
      @NonNull LinearLayoutCompat btnQuery, @NonNull LinearLayoutCompat btnReset,
      @NonNull LinearLayoutCompat llGrayBg, @NonNull LinearLayoutCompat llLayout,
      @NonNull LinearLayoutCompat llTab1, @NonNull TextView tvArea, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.llGrayBg = llGrayBg;
    this.llLayout = llLayout;
    this.llTab1 = llTab1;
    this.tvArea = tvArea;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root, not the parent, reaches bind. Attachment happens
    // below only when requested.
    View root = inflater.inflate(R.layout.screen_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_commit, btn_query, btn_reset, ll_gray_bg, ll_tab1, tv_area,
    // tv_line1. The first null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_query;
      LinearLayoutCompat btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      LinearLayoutCompat btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_gray_bg;
      LinearLayoutCompat llGrayBg = rootView.findViewById(id);
      if (llGrayBg == null) {
        break missingId;
      }

      // The root carries the ll_layout ID, so it is cast rather than searched. A root that is not
      // a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      return new ScreenDialogBinding((LinearLayoutCompat) rootView, btnCommit, btnQuery, btnReset,
          llGrayBg, llLayout, llTab1, tvArea, tvLine1);
    }
    // Example: if both ll_tab1 and tv_area are absent, the block stops at ll_tab1, so only ll_tab1
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
