/*
 * Binds the activity_orgazation_search layout: a search row with a custom EditTextField and an
 * icon, a result list, a tab label, and a title sub-layout. inflate builds the tree and calls
 * bind. bind resolves the seven children by id in order, wraps only the title view in a nested
 * binding, and creates the holder. Any absent child stops binding with a NullPointerException that
 * names it.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityOrgazationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvResult;

  /**
   * Unlike the other search fields, this is a plain ConstraintLayout looked up directly, not a
   * nested binding.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvTab1;

  private ActivityOrgazationSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditTextField etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rvResult, @NonNull ConstraintLayout searchLayout,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvTab1) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.rvResult = rvResult;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
    this.tvTab1 = tvTab1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrgazationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrgazationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself. The attachToParent flag is honoured
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_orgazation_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrgazationSearchBinding bind(@NonNull View rootView) {
    // id is updated before every lookup and survives the break, so the error path below can report
    // exactly which view failed.
    int id;
    missingId: {
      id = R.id.et_search;
      EditTextField etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = rootView.findViewById(id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title is fetched as a plain View and then bound through NormalTitleBarWhiteBinding.
      // tv_tab1 is still checked after this wrapping.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat.
      return new ActivityOrgazationSearchBinding((LinearLayoutCompat) rootView, etSearch, ivSearch,
          llSearch, rvResult, searchLayout, binding_titleLayout, tvTab1);
    }
    // For example, if et_search, the first lookup, is absent, the message ends with
    // com.solvivia.glayacrm:id/et_search and no other view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
