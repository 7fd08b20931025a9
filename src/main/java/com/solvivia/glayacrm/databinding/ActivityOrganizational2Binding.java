/*
 * Gives typed access to the views of the activity_organizational2 layout: a bottom bar with a
 * confirm button, a search area, a detail row, a tab strip with a pager, and a title bar. inflate
 * creates the view tree and hands its root to bind. bind resolves each required child by id in a
 * fixed order and builds the holder through the private constructor. If any child is absent, bind
 * throws a NullPointerException naming that id instead of returning. All fields are final, so a
 * holder is fixed once built.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.solvivia.glayacrm.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrganizational2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ConstraintLayout ccSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final TextView numberTip;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This field holds a nested binding, not a raw view, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ViewPager viewpager;

  private ActivityOrganizational2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull Button btnSure,
      @NonNull ConstraintLayout ccSearch, @NonNull ImageView ivSearch, @NonNull ImageView ivUp,
      @NonNull LinearLayoutCompat llDetail, @NonNull TextView numberTip,
      @NonNull TabLayout tabLayout, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSure = btnSure;
    this.ccSearch = ccSearch;
    this.ivSearch = ivSearch;
    this.ivUp = ivUp;
    this.llDetail = llDetail;
    this.numberTip = numberTip;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvName = tvName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizational2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizational2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so the inflater returns the
    // layout root itself. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_organizational2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizational2Binding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup breaks out of the labeled block, id
    // still names that first missing view for the error path below.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so views after it are never
      // searched.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cc_search;
      ConstraintLayout ccSearch = rootView.findViewById(id);
      if (ccSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.number_tip;
      TextView numberTip = rootView.findViewById(id);
      if (numberTip == null) {
        break missingId;
      }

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
      // The title bar is found as a plain View and passed to NormalTitleBarWhiteBinding.bind. This
      // runs before tv_name and viewpager are checked, so it still runs when one of those later
      // views turns out to be missing.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; a different root type fails this cast even
      // when every child was found.
      return new ActivityOrganizational2Binding((LinearLayoutCompat) rootView, bottomLayout,
          btnSure, ccSearch, ivSearch, ivUp, llDetail, numberTip, tabLayout, binding_titleLayout,
          tvName, viewpager);
    }
    // getResourceName returns the full resource name. For example, if tab_layout is the first view
    // not found, the thrown message ends with com.solvivia.glayacrm:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
