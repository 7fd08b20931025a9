/*
 * Binds the activity_new_approval_webview layout, whose LinearLayoutCompat root doubles as the
 * container field and holds a white title bar with id topBg. inflate produces the root and calls
 * bind, which casts the root, looks up topBg and wraps it in a NormalTitleBarWhiteBinding,
 * throwing with the id's resource name if topBg is absent.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityNewApprovalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as the root, not a separate child; there is no id lookup for it.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityNewApprovalWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.container = container;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewApprovalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewApprovalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_approval_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewApprovalWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // topBg is the only id checked, so it is the only id the error below can name; a root that
      // is not a LinearLayoutCompat fails on this cast instead.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      return new ActivityNewApprovalWebviewBinding((LinearLayoutCompat) rootView, container,
          binding_topBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
