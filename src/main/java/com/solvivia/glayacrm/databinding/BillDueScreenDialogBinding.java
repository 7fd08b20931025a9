/*
 * Gives typed access to the views of the bill_due_screen_dialog layout, whose LinearLayoutCompat
 * root holds buttons, three RecyclerViews and two TextViews. Both inflate overloads end in bind,
 * which looks up each required id beneath the root. It either returns a complete instance or
 * throws naming the first id not found. One field, llLayout, is not a lookup at all but the root
 * itself, so it and getRoot refer to one object.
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

public final class BillDueScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnQuery;

  @NonNull
  public final LinearLayoutCompat btnReset;

  /**
   * Same object as rootView; changes made through either reference affect the one root view.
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
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSeller;

  private BillDueScreenDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCommit, @NonNull LinearLayoutCompat btnQuery,
      @NonNull LinearLayoutCompat btnReset, @NonNull LinearLayoutCompat llLayout,
      @NonNull LinearLayoutCompat llPermission, @NonNull RecyclerView rvChoose,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvState, @NonNull TextView tvGroup,
      @NonNull TextView tvSeller) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.llLayout = llLayout;
    this.llPermission = llPermission;
    this.rvChoose = rvChoose;
    this.rvDate = rvDate;
    this.rvState = rvState;
    this.tvGroup = tvGroup;
    this.tvSeller = tvSeller;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDueScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDueScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the view it returns is always this layout's root and can go
    // straight to bind; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.bill_due_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDueScreenDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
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

      // No lookup and no id assignment here: the root is taken as llLayout directly, so it can
      // never be the id reported missing. A root of another type fails this cast with
      // ClassCastException.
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

      id = R.id.rv_state;
      RecyclerView rvState = rootView.findViewById(id);
      if (rvState == null) {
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

      // rootView is cast a second time for the root field; the cast above has already checked the
      // type.
      return new BillDueScreenDialogBinding((LinearLayoutCompat) rootView, btnCommit, btnQuery,
          btnReset, llLayout, llPermission, rvChoose, rvDate, rvState, tvGroup, tvSeller);
    }
    // id is whichever lookup last returned null; for example, R.id.rv_date if btn_commit through
    // rv_choose were all found. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
