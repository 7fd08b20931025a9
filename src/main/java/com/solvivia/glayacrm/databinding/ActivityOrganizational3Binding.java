/*
 * Maps the activity_organizational3 layout onto typed fields: a bottom bar with a button and a
 * count text, a list, a tab strip, and two nested sub-layouts for search and title. inflate
 * produces the view tree and delegates to bind. bind finds each child by id in order, wraps the
 * two included sub-layouts in their own binding classes, and passes everything to the private
 * constructor. The first id that cannot be found ends the search with a NullPointerException.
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

public final class ActivityOrganizational3Binding implements ViewBinding {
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
   * This is a nested binding created by LayoutSearchBinding.bind from the view found under
   * search_layout, so the search children are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityOrganizational3Binding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityOrganizational3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizational3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always gives back the layout root, which bind needs. The manual
    // addView then performs the attachment, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_organizational3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizational3Binding bind(@NonNull View rootView) {
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing.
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

      id = R.id.search_layout;
      // The included search layout is looked up as a plain View, and it is wrapped only after the
      // null check passes.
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
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityOrganizational3Binding((LinearLayoutCompat) rootView, bottomLayout,
          btnSure, numberTip, rvList, binding_searchLayout, tabLayout, binding_titleLayout);
    }
    // The resource name of the failed id is appended to a fixed prefix. For example, if rv_list is
    // absent, the message ends with com.solvivia.glayacrm:id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
