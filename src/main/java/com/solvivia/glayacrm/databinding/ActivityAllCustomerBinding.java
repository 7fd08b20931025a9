/*
 * Collects typed references to the views of the all-customer layout, whose root is a
 * LinearLayoutCompat. The layout holds a ConstraintLayout, an EasyRefreshLayout, a RecyclerView
 * and three included sub-layouts, each wrapped in its own binding. inflate creates the tree and
 * passes the root to bind. bind resolves each id in turn and throws a NullPointerException naming
 * the first one absent, so only a complete set reaches the constructor.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityAllCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvHighSea;

  /**
   * screen and search are bindings of included layouts, so their inner views are reached through
   * them, for example through binding.search, not directly on this class.
   */
  @NonNull
  public final ScreenDialogBinding screen;

  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityAllCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccContent, @NonNull EasyRefreshLayout easylayout,
      @NonNull RecyclerView rvHighSea, @NonNull ScreenDialogBinding screen,
      @NonNull LayoutSearchBinding search, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.ccContent = ccContent;
    this.easylayout = easylayout;
    this.rvHighSea = rvHighSea;
    this.screen = screen;
    this.search = search;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches below; a true attachToParent therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_all_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCustomerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cc_content;
      ConstraintLayout ccContent = rootView.findViewById(id);
      if (ccContent == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      // Included layouts are found by id as plain Views and then handed to their own binding's
      // bind; only their presence is checked here.
      id = R.id.screen;
      View screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }
      ScreenDialogBinding binding_screen = ScreenDialogBinding.bind(screen);

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast here, after all six lookups have passed. A root of another type throws
      // ClassCastException instead of returning a binding.
      return new ActivityAllCustomerBinding((LinearLayoutCompat) rootView, ccContent, easylayout,
          rvHighSea, binding_screen, binding_search, binding_titleLayout);
    }
    // Reached only through a break; id names the first of cc_content, easylayout, rv_high_sea,
    // screen, search or title_layout, in that order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
