/*
 * Binds the views of the activity_service_list layout to typed fields, following the same path as
 * the detail binding. inflate builds the tree, and bind checks each id under the root in order.
 * bind either returns a fully populated instance or throws, naming the first missing id. The views
 * with ids ll_search and title_layout are held as nested LayoutSearchBinding and
 * NormalTitleBarWhiteBinding objects, each built by its own bind from the view found here.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

/**
 * No field here aliases the root; every public field comes from an id lookup in bind.
 */
public final class ActivityServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnQuery;

  @NonNull
  public final LinearLayoutCompat btnReset;

  @NonNull
  public final ConstraintLayout ccChoose;

  @NonNull
  public final ConstraintLayout ccReset;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final LinearLayoutCompat llGrayBg;

  /**
   * Nested binding made from the view with id ll_search; this class exposes it but does not look
   * inside it.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final RecyclerView rvLease;

  @NonNull
  public final LinearLayoutCompat screen;

  @NonNull
  public final RecyclerView serviceTab1;

  @NonNull
  public final RecyclerView serviceTab2;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  /**
   * The parameter order must match bind's argument list, because several parameters share a type
   * and a swap would compile but bind the wrong view.
   */
  private ActivityServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull LinearLayoutCompat btnQuery,
      @NonNull LinearLayoutCompat btnReset, @NonNull ConstraintLayout ccChoose,
      @NonNull ConstraintLayout ccReset, @NonNull EasyRefreshLayout easylayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivScreen, @NonNull LinearLayoutCompat llGrayBg,
      @NonNull LayoutSearchBinding llSearch, @NonNull CheckBox rb1, @NonNull RecyclerView rvLease,
      @NonNull LinearLayoutCompat screen, @NonNull RecyclerView serviceTab1,
      @NonNull RecyclerView serviceTab2, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.ccChoose = ccChoose;
    this.ccReset = ccReset;
    this.easylayout = easylayout;
    this.ivAdd = ivAdd;
    this.ivScreen = ivScreen;
    this.llGrayBg = llGrayBg;
    this.llSearch = llSearch;
    this.rb1 = rb1;
    this.rvLease = rvLease;
    this.screen = screen;
    this.serviceTab1 = serviceTab1;
    this.serviceTab2 = serviceTab2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so the call returns the inflated root; when
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // As in the detail binding, only the first absent view in this sequence is reported. For
    // example, with both rb_1 and screen missing, the message names rb_1.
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

      id = R.id.cc_choose;
      ConstraintLayout ccChoose = rootView.findViewById(id);
      if (ccChoose == null) {
        break missingId;
      }

      id = R.id.cc_reset;
      ConstraintLayout ccReset = rootView.findViewById(id);
      if (ccReset == null) {
        break missingId;
      }

      id = R.id.easylayout;
      // The lookup casts to EasyRefreshLayout, so a view with this id but of another class throws
      // ClassCastException rather than reaching the null check.
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.ll_gray_bg;
      LinearLayoutCompat llGrayBg = rootView.findViewById(id);
      if (llGrayBg == null) {
        break missingId;
      }

      id = R.id.ll_search;
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      // This runs inside the block, so a failure in LayoutSearchBinding.bind surfaces as its own
      // exception, not as this method's message.
      LayoutSearchBinding binding_llSearch = LayoutSearchBinding.bind(llSearch);

      id = R.id.rb_1;
      CheckBox rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayoutCompat screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.service_tab_1;
      RecyclerView serviceTab1 = rootView.findViewById(id);
      if (serviceTab1 == null) {
        break missingId;
      }

      id = R.id.service_tab_2;
      RecyclerView serviceTab2 = rootView.findViewById(id);
      if (serviceTab2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then throws ClassCastException at construction.
      return new ActivityServiceListBinding((ConstraintLayout) rootView, btnCommit, btnQuery,
          btnReset, ccChoose, ccReset, easylayout, ivAdd, ivScreen, llGrayBg, binding_llSearch, rb1,
          rvLease, screen, serviceTab1, serviceTab2, binding_titleLayout);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
