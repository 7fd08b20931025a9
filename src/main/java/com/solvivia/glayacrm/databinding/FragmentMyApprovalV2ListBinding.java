/*
 * Holds typed references to the required children of fragment_my_approval_v2_list, one of them
 * wrapped in its own nested binding. inflate builds the tree and passes its root to bind. bind
 * checks each id in order and throws on the first one that is missing.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyApprovalV2ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested LayoutSearchBinding rather than a raw View, so the included layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final MagicIndicator tbVp;

  @NonNull
  public final ViewPager2 vpMain;

  private FragmentMyApprovalV2ListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSearchBinding search, @NonNull MagicIndicator tbVp,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.search = search;
    this.tbVp = tbVp;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApprovalV2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApprovalV2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView only when asked, so a null parent works only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_my_approval_v2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApprovalV2ListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The view found for search is bound into its nested binding before tb_vp and vp_main are
      // checked, so that binding is built even when a later lookup then fails.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.tb_vp;
      MagicIndicator tbVp = rootView.findViewById(id);
      if (tbVp == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      return new FragmentMyApprovalV2ListBinding((LinearLayoutCompat) rootView, binding_search,
          tbVp, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
