/*
 * Binds the fragment_deal_sea layout: inflate builds the tree and calls bind, which finds each
 * required view by ID in order, stops at the first missing one and throws a NullPointerException
 * naming it. The two entries ll_search and title_layout hold included layouts, so bind wraps each
 * in its own binding object instead of storing the raw view. The root is cast to
 * LinearLayoutCompat and kept for getRoot. Fields and lookups match FragmentHighSeaBinding one for
 * one; only the layout inflated differs.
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

public final class FragmentDealSeaBinding implements ViewBinding {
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
   * A nested binding rather than a view: bind finds the ll_search view and stores the result of
   * LayoutSearchBinding.bind on it here.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final RecyclerView rvHighSea;

  /**
   * Likewise a nested binding, built by NormalTitleBarWhiteBinding.bind from the view with ID
   * title_layout.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private FragmentDealSeaBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentDealSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; attaching, if
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealSeaBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the failed lookup, which the code after the block turns into a
    // resource name.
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
      // Looked up as a plain View because only its presence is checked here; its own children are
      // handled by the nested bind below.
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a found view.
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
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // Passes the nested binding objects, not the raw ll_search and title_layout views, matching
      // the field types.
      return new FragmentDealSeaBinding((LinearLayoutCompat) rootView, ccContent, classification,
          easylayout, ivAddCustom, llChoose, binding_llSearch, rvHighSea, binding_titleLayout);
    }
    // Example: if rv_high_sea is absent, every earlier lookup has succeeded, id equals
    // R.id.rv_high_sea, and the message ends in :id/rv_high_sea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
