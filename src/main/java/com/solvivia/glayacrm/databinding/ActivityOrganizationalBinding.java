/*
 * Provides typed handles for the activity_organizational layout, which holds a bottom bar with a
 * button and a count text, a list, a tab strip, a search sub-layout and a title sub-layout.
 * Callers either inflate it, which builds the tree from the layout resource, or call bind on an
 * existing root. bind checks each required child in a fixed order, builds nested bindings for the
 * two included layouts, and throws on the first absent id. The holder it returns is immutable.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrganizationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView numberTip;

  @NonNull
  public final RecyclerView rvList;

  /**
   * This nested binding is built from the search_layout view; its inner children are exposed by
   * LayoutSearchBinding.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityOrganizationalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button btnSure, @NonNull TextView numberTip,
      @NonNull RecyclerView rvList, @NonNull LayoutSearchBinding searchLayout,
      @NonNull TabLayout tabLayout, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSure = btnSure;
    this.numberTip = numberTip;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the returned view is the layout root. The
    // root is then attached by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_organizational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationalBinding bind(@NonNull View rootView) {
    // id carries the id currently being resolved, so the code after the labeled block knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.number_tip;
      TextView numberTip = rootView.findViewById(id);
      if (numberTip == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Later lookups, such as tab_layout and title_layout, are reached only if this one and every
      // earlier one succeeded.
      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is wrapped only after it is confirmed non-null, and it is the last lookup
      // before construction.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast to LinearLayoutCompat, which matches the rootView field type.
      return new ActivityOrganizationalBinding((LinearLayoutCompat) rootView, bottomLayout,
          btnSure, numberTip, rvList, binding_searchLayout, tabLayout, binding_titleLayout);
    }
    // If title_layout is the one missing, for example, the exception text ends with
    // com.solvivia.glayacrm:id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
