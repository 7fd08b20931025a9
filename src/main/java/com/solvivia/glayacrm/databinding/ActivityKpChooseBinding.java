/*
 * Binds the activity_kp_choose layout. inflate builds the tree from that resource and passes its
 * root to bind, which finds seven required views by ID in a fixed order and stores them, with the
 * root, in final fields. The first lookup that returns null ends binding with a
 * NullPointerException naming that ID. The view under kp_title_layout is kept as a nested
 * NormalTitleBarWhiteBinding rather than a View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityKpChooseBinding implements ViewBinding {
  /**
   * Top element of the layout. bind casts it to LinearLayoutCompat, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * Refresh container from an outside library; this class only holds the reference and sets up no
   * listeners on it.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final NormalTitleBarWhiteBinding kpTitleLayout;

  @NonNull
  public final RecyclerView rvHighSea;

  @NonNull
  public final TextView tvKpPhone;

  @NonNull
  public final TextView tvLineKp;

  private ActivityKpChooseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAdd, @NonNull EasyRefreshLayout easylayout,
      @NonNull ImageView ivTab, @NonNull NormalTitleBarWhiteBinding kpTitleLayout,
      @NonNull RecyclerView rvHighSea, @NonNull TextView tvKpPhone, @NonNull TextView tvLineKp) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.easylayout = easylayout;
    this.ivTab = ivTab;
    this.kpTitleLayout = kpTitleLayout;
    this.rvHighSea = rvHighSea;
    this.tvKpPhone = tvKpPhone;
    this.tvLineKp = tvLineKp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKpChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed to LayoutInflater as false even when attachToParent is true, so the
   * root is added manually before binding. A null parent with attachToParent true fails at
   * addView.
   */
  @NonNull
  public static ActivityKpChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_kp_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKpChooseBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned just before each lookup, so a break reports exactly the view that was not
    // found. The order here decides which ID is reported when several are missing.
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
      // The title bar is wrapped before the remaining lookups, so a failure inside
      // NormalTitleBarWhiteBinding.bind surfaces before any missing ID below is checked.
      NormalTitleBarWhiteBinding binding_kpTitleLayout = NormalTitleBarWhiteBinding.bind(kpTitleLayout);

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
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

      return new ActivityKpChooseBinding((LinearLayoutCompat) rootView, btnAdd, easylayout, ivTab,
          binding_kpTitleLayout, rvHighSea, tvKpPhone, tvLineKp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
