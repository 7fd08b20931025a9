/*
 * Connects the activity_sigin_apply layout to typed fields, giving access to a search bar, a tab
 * strip, a title bar and a ViewPager2 without repeated findViewById calls. Both inflate overloads
 * inflate the layout and then hand the root to bind. bind looks up each required child by id and
 * wraps the two included layouts in their own bindings. The finished instance holds these views
 * for the rest of its life, and a lookup that fails stops the whole bind with a
 * NullPointerException.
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

public final class ActivitySiginApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final TabLayout tbVp;

  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final ViewPager2 vpMain;

  private ActivitySiginApplyBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivitySiginApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated detached and gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiginApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the view is added by hand below; a caller that passes
    // attachToParent true must also pass a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sigin_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiginApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the constructor and jumps to the error path, where id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Included layouts are wrapped in their own binding class, and that nested bind can itself
      // throw if one of its children is missing.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.tb_vp;
      TabLayout tbVp = (TabLayout) rootView.findViewById(id);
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
      ViewPager2 vpMain = (ViewPager2) rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here.
      return new ActivitySiginApplyBinding((LinearLayoutCompat) rootView, binding_search, tbVp,
          binding_topTitle, vpMain);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
