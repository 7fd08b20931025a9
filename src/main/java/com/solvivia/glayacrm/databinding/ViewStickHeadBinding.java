/*
 * Wraps a layout made of a FrameLayout root and one header TextView. With a single child to look
 * up, bind checks it directly instead of breaking out of a labelled block. The stickHeader field
 * and the root field end up referring to the same FrameLayout.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ViewStickHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout stickHeader;

  @NonNull
  public final TextView tvHeader;

  private ViewStickHeadBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout stickHeader,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.stickHeader = stickHeader;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStickHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching is done separately by
    // addView, so both inflate overloads end in the same bind call.
    View root = inflater.inflate(R.layout.view_stick_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStickHeadBinding bind(@NonNull View rootView) {
    // stickHeader is the root cast to FrameLayout, so a root of another type fails with
    // ClassCastException before the header lookup runs.
    FrameLayout stickHeader = (FrameLayout) rootView;

    int id = R.id.tv_header;
    TextView tvHeader = rootView.findViewById(id);
    // If tv_header is absent, its resource name goes into the NullPointerException message and no
    // holder is returned.
    if (tvHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewStickHeadBinding((FrameLayout) rootView, stickHeader, tvHeader);
  }
}
