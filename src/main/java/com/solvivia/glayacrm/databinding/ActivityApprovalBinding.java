/*
 * Binds the approval screen layout to typed fields. Either inflate overload loads the layout and
 * passes it to bind, which looks up the tab strip, the included title bar and the pager under the
 * root; the private constructor then stores them. A layout lacking any of the three fails when the
 * binding is created, not later.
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

public final class ActivityApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivityApprovalBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tbVp,
      @NonNull NormalTitleBarWhiteBinding topTitle, @NonNull ViewPager2 vpMain) {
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
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to supply layout params; attachment happens next
    // via addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each id is stored before its lookup. A null result breaks to the throw below, skipping the
    // return, so the message names the first missing view in this order.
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityApprovalBinding((LinearLayoutCompat) rootView, tbVp, binding_topTitle,
          vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
