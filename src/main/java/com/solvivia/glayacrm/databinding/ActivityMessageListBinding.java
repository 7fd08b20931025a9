/*
 * Binds the activity_message_list layout, giving typed access to an EasyRefreshLayout, a
 * LinearLayoutCompat content area, a RecyclerView and a white title bar under a LinearLayoutCompat
 * root. inflate creates the root from the layout and hands it to bind; bind can also be called on
 * a root inflated elsewhere. Lookups run in field order and the first missing id is turned into a
 * NullPointerException carrying that id's resource name, so a binding is returned only with all
 * four children present.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The refresh container from the com.ajguan library; this class only locates it and attaches no
   * listeners.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final RecyclerView rvHighSea;

  /**
   * Nested binding for the title bar, built from the title_layout view by
   * NormalTitleBarWhiteBinding.bind.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityMessageListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull LinearLayoutCompat llContent,
      @NonNull RecyclerView rvHighSea, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.llContent = llContent;
    this.rvHighSea = rvHighSea;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so if, say, rv_high_sea is missing after easylayout and
    // ll_content are found, the error names rv_high_sea.
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      return new ActivityMessageListBinding((LinearLayoutCompat) rootView, easylayout, llContent,
          rvHighSea, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
