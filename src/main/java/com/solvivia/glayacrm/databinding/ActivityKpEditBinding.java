/*
 * Binds the activity_kp_edit layout the same way. inflate turns the resource into a view tree,
 * bind finds ten required views by ID in a fixed order, and the private constructor stores them
 * with the root in final fields. Binding stops at the first missing ID with a NullPointerException
 * that names it, so a returned object never has an empty field. Unlike the kp_choose binding, it
 * also requires edit_layout, iv_check and tv_del, so all three must be reachable under the root.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityKpEditBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot. The cast in bind means a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivTab;

  /**
   * Nested binding built from the included title bar view rather than the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding kpTitleLayout;

  @NonNull
  public final RecyclerView rvHighSea;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvKpPhone;

  @NonNull
  public final TextView tvLineKp;

  private ActivityKpEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAdd, @NonNull EasyRefreshLayout easylayout,
      @NonNull ConstraintLayout editLayout, @NonNull ImageView ivCheck, @NonNull ImageView ivTab,
      @NonNull NormalTitleBarWhiteBinding kpTitleLayout, @NonNull RecyclerView rvHighSea,
      @NonNull TextView tvDel, @NonNull TextView tvKpPhone, @NonNull TextView tvLineKp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.easylayout = easylayout;
    this.editLayout = editLayout;
    this.ivCheck = ivCheck;
    this.ivTab = ivTab;
    this.kpTitleLayout = kpTitleLayout;
    this.rvHighSea = rvHighSea;
    this.tvDel = tvDel;
    this.tvKpPhone = tvKpPhone;
    this.tvLineKp = tvLineKp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityKpEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKpEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout parameters from that
    // container without being added yet.
    View root = inflater.inflate(R.layout.activity_kp_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpEditBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, once the block is left by a break, it still holds the ID
    // that failed.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.kp_title_layout;
      View kpTitleLayout = rootView.findViewById(id);
      if (kpTitleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_kpTitleLayout = NormalTitleBarWhiteBinding.bind(kpTitleLayout);

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_kp_phone;
      TextView tvKpPhone = rootView.findViewById(id);
      if (tvKpPhone == null) {
        break missingId;
      }

      id = R.id.tv_line_kp;
      TextView tvLineKp = rootView.findViewById(id);
      if (tvLineKp == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The argument order must match the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityKpEditBinding((LinearLayoutCompat) rootView, btnAdd, easylayout,
          editLayout, ivCheck, ivTab, binding_kpTitleLayout, rvHighSea, tvDel, tvKpPhone,
          tvLineKp);
    }
    // Resolves the failing numeric ID to its resource name for the message. For example, a layout
    // without tv_del stops at that lookup and reports .../tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
