/*
 * Binds the activity_device_list layout. inflate builds the tree, and bind casts the root, then
 * checks three child IDs in order, wrapping the search and title includes in their own bindings.
 * It either builds the binding or throws, naming the first missing ID.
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

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LayoutSearchBinding searchLayout;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityDeviceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull EasyRefreshLayout easylayout,
      @NonNull RecyclerView rvList, @NonNull LayoutSearchBinding searchLayout,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.easylayout = easylayout;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate path, parent supplies only layout params; when attachToParent is
    // true, parent must be non-null, since the root is added to it directly.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This casts the root itself, so it runs before any lookup and needs no null check;
      // container and getRoot() end up as the same object.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // easylayout is checked before rv_list, so if both are missing the error names easylayout.
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // searchLayout and titleLayout each come back as a plain View and are wrapped by their own
      // binding classes; the fields expose those nested bindings, not the raw views.
      id = R.id.search_layout;
      View searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }
      LayoutSearchBinding binding_searchLayout = LayoutSearchBinding.bind(searchLayout);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      return new ActivityDeviceListBinding((LinearLayoutCompat) rootView, container, easylayout,
          rvList, binding_searchLayout, binding_titleLayout);
    }
    // id still holds the last ID tried, the one that came back null, and it is turned into a
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
