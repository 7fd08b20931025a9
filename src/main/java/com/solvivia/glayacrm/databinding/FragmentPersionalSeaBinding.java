/*
 * Binds fragment_persional_sea. bind checks eight child ids in alphabetical order. It wraps
 * ll_search in a LayoutSearchBinding and title_layout in a NormalTitleBarWhiteBinding, keeps the
 * other six as plain views, and builds the instance around the LinearLayoutCompat root. The first
 * missing id stops the checks and becomes a NullPointerException carrying that id's resource name.
 * Both inflate methods end in bind, so inflating a fresh tree and binding an existing view go
 * through the same checks.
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

public final class FragmentPersionalSeaBinding implements ViewBinding {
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

  /**
   * llChoose is a LinearLayoutCompat while classification is a plain LinearLayout, matching the
   * classes bind assigns from findViewById; a different widget class at either id fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llChoose;

  /**
   * Despite the ll prefix, llSearch holds a LayoutSearchBinding, not a layout view, built from
   * whatever view carries the ll_search id.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final RecyclerView rvHighSea;

  /**
   * titleLayout likewise holds a NormalTitleBarWhiteBinding rather than the view found under
   * title_layout.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private FragmentPersionalSeaBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentPersionalSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added with parent.addView after
   * inflating with attach false.
   */
  @NonNull
  public static FragmentPersionalSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_persional_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersionalSeaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup so a break reports the failing one. For example, if ll_choose
    // is missing, the four lookups before it succeed, id holds R.id.ll_choose, and neither nested
    // binding is built.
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
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before rv_high_sea is looked up, so a
      // later missing id discards this binding.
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
      // title_layout is the last check, so reaching this line means every required id was found.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise it throws a
      // ClassCastException after all eight checks have passed.
      return new FragmentPersionalSeaBinding((LinearLayoutCompat) rootView, ccContent,
          classification, easylayout, ivAddCustom, llChoose, binding_llSearch, rvHighSea,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
