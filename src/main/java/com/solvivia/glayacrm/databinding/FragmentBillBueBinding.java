/*
 * Holds references to the views of the bill bue layout, two of which are included sub-layouts
 * wrapped in their own binding classes. The inflate methods build the layout and hand its root to
 * bind. bind finds the search and top_title includes, the TabLayout and the ViewPager2 by id, and
 * builds the binding only when all four exist. getRoot returns the LinearLayoutCompat root.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.glayacrm.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBillBueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A binding for the included search layout, not a plain view; its own fields reach the views
   * inside it.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private FragmentBillBueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSearchBinding search, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarWhiteBinding topTitle, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.search = search;
    this.tbVp = tbVp;
    this.topTitle = topTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. It is passed to the inflater with false,
   * so the layout params suit parent while the layout's own root is returned for bind.
   */
  @NonNull
  public static FragmentBillBueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_bue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillBueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The found include root is wrapped at once, before tb_vp is looked up, so this nested bind
      // runs even if a later lookup fails.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.tb_vp;
      TabLayout tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topTitle = NormalTitleBarWhiteBinding.bind(topTitle);

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new FragmentBillBueBinding((LinearLayoutCompat) rootView, binding_search, tbVp,
          binding_topTitle, vpMain);
    }
    // id names whichever lookup failed first, in the order search, tb_vp, top_title, vp_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
