/*
 * Binds the views of the paid_list_screen_dialog layout to typed fields. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by ID and passes them to the
 * private constructor. Callers then reach the widgets through the public final fields and the root
 * through getRoot. Every field is set once, so a binding stays tied to the one view tree it was
 * built from.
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

public final class PaidListScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnQuery;

  @NonNull
  public final LinearLayoutCompat btnReset;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this ID.
   */
  @NonNull
  public final LinearLayoutCompat llLayout;

  @NonNull
  public final LinearLayoutCompat llPermission;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSeller;

  private PaidListScreenDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCommit, @NonNull LinearLayoutCompat btnQuery,
      @NonNull LinearLayoutCompat btnReset, @NonNull LinearLayoutCompat llLayout,
      @NonNull LinearLayoutCompat llPermission, @NonNull RecyclerView rvChoose,
      @NonNull RecyclerView rvDate, @NonNull TextView tvGroup, @NonNull TextView tvSeller) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.llLayout = llLayout;
    this.llPermission = llPermission;
    this.rvChoose = rvChoose;
    this.rvDate = rvDate;
    this.tvGroup = tvGroup;
    this.tvSeller = tvSeller;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidListScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is detached and no parent layout params are generated
    // for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaidListScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater and attaches by hand below. When LayoutInflater attaches, it
    // returns the parent instead of the layout root, so this keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.paid_list_screen_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidListScreenDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found, so the code after the block can name it. Lookups run in a fixed order, and only the
    // first missing view is reported.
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

      // This is not a lookup: the root is the ll_layout view, so it is cast directly. A root that
      // is not a LinearLayoutCompat throws ClassCastException before any missing-ID message.
      LinearLayoutCompat llLayout = (LinearLayoutCompat) rootView;

      id = R.id.ll_permission;
      LinearLayoutCompat llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = rootView.findViewById(id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      return new PaidListScreenDialogBinding((LinearLayoutCompat) rootView, btnCommit, btnQuery,
          btnReset, llLayout, llPermission, rvChoose, rvDate, tvGroup, tvSeller);
    }
    // Example: if btn_query is absent, id is R.id.btn_query and the message ends with its full
    // name in package:id/btn_query form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
