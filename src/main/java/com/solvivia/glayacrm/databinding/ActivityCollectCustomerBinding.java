/*
 * Binds the activity_collect_customer layout, whose root must be a LinearLayoutCompat, to five
 * required children. Two of these children are included sub-layouts that are held as their own
 * bindings. inflate creates the tree and passes its root to bind. bind resolves each child by ID
 * and builds the instance only when all are present, so a held instance has no null field.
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

public final class ActivityCollectCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final EasyRefreshLayout easylayout;

  /**
   * Holds the binding of the included search layout, not the View found under ll_search.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final RecyclerView rvHighSea;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityCollectCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccContent, @NonNull EasyRefreshLayout easylayout,
      @NonNull LayoutSearchBinding llSearch, @NonNull RecyclerView rvHighSea,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.ccContent = ccContent;
    this.easylayout = easylayout;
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
  public static ActivityCollectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below with addView. A null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_collect_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the fixed order cc_content, easylayout, ll_search, rv_high_sea, title_layout.
    // id is assigned only in the failing branch, so the error names the first absent view. For
    // example, if both ll_search and title_layout are missing, the message names ll_search.
    missingId: {
      ConstraintLayout ccContent = rootView.findViewById(R.id.cc_content);
      if (ccContent == null) {
        id = R.id.cc_content;
        break missingId;
      }

      EasyRefreshLayout easylayout = rootView.findViewById(R.id.easylayout);
      if (easylayout == null) {
        id = R.id.easylayout;
        break missingId;
      }

      View llSearch = rootView.findViewById(R.id.ll_search);
      if (llSearch == null) {
        id = R.id.ll_search;
        break missingId;
      }
      // The included view is bound right after its null check, so LayoutSearchBinding.bind never
      // receives null.
      LayoutSearchBinding binding_llSearch = LayoutSearchBinding.bind(llSearch);

      RecyclerView rvHighSea = rootView.findViewById(R.id.rv_high_sea);
      if (rvHighSea == null) {
        id = R.id.rv_high_sea;
        break missingId;
      }

      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast only after all five children are found, so a root of another type fails
      // here with ClassCastException.
      return new ActivityCollectCustomerBinding((LinearLayoutCompat) rootView, ccContent,
          easylayout, binding_llSearch, rvHighSea, binding_titleLayout);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
