/*
 * Inflates the activity_deliver_goods layout and binds its TabLayout, ViewPager2 and a white title
 * bar, the last wrapped in a NormalTitleBarWhiteBinding. inflate hands the new root to bind, which
 * checks tb_vp, top_title and vp_main in that order and builds the instance only after all three
 * are found. The root must be a LinearLayoutCompat, and that cast runs only when the result is
 * constructed.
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

public final class ActivityDeliverGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbVp;

  /**
   * A nested binding, built by NormalTitleBarWhiteBinding.bind from the view with id top_title,
   * rather than the raw view.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityDeliverGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tbVp, @NonNull NormalTitleBarWhiteBinding topTitle,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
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
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching, when requested, is done by addView
    // next and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // The root cast runs last here, so a root of the wrong type throws ClassCastException only
      // after all three ids were found.
      return new ActivityDeliverGoodsBinding((LinearLayoutCompat) rootView, tbVp,
          binding_topTitle, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
