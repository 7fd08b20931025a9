/*
 * Binds the fragment_high_sea layout, exposing its views and two included sub-layouts through
 * final fields. inflate builds the tree with the parent used only for layout parameters, attaches
 * it if asked, and hands it to bind. bind checks each view by ID in order, wraps the ll_search and
 * title_layout views in their own binding objects, and on the first absent view throws a
 * NullPointerException with that view's resource name. The root must be a LinearLayoutCompat,
 * since bind casts it for getRoot.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class FragmentHighSeaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final LinearLayout classification;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivAddCustom;

  @NonNull
  public final LinearLayoutCompat llChoose;

  /**
   * Holds the binding built by LayoutSearchBinding.bind from the ll_search view, not the view
   * itself.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final RecyclerView rvHighSea;

  /**
   * Holds the binding built by NormalTitleBarWhiteBinding.bind from the title_layout view.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private FragmentHighSeaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccContent, @NonNull LinearLayout classification,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivAddCustom,
      @NonNull LinearLayoutCompat llChoose, @NonNull LayoutSearchBinding llSearch,
      @NonNull RecyclerView rvHighSea, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.ccContent = ccContent;
    this.classification = classification;
    this.easylayout = easylayout;
    this.ivAddCustom = ivAddCustom;
    this.llChoose = llChoose;
    this.llSearch = llSearch;
    this.rvHighSea = rvHighSea;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root that bind expects;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_high_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighSeaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one failure exit: a break skips the return and lands on the
    // exception code, with id still naming the lookup that failed.
    missingId: {
      id = R.id.cc_content;
      ConstraintLayout ccContent = rootView.findViewById(id);
      if (ccContent == null) {
        break missingId;
      }

      id = R.id.classification;
      LinearLayout classification = rootView.findViewById(id);
      if (classification == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_add_custom;
      ImageView ivAddCustom = rootView.findViewById(id);
      if (ivAddCustom == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // Typed as View since the included layout's root is only checked for presence here; the
      // nested bind below deals with its children.
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_llSearch = LayoutSearchBinding.bind(llSearch);

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Reached only when title_layout was found, so the nested bind never receives null.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast here rather than looked up; argument order must follow the constructor's
      // parameter list.
      return new FragmentHighSeaBinding((LinearLayoutCompat) rootView, ccContent, classification,
          easylayout, ivAddCustom, llChoose, binding_llSearch, rvHighSea, binding_titleLayout);
    }
    // Example: a missing ll_choose stops the lookups there, leaves id as R.id.ll_choose, and
    // yields a message ending in :id/ll_choose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
