/*
 * Holds typed references to the views of the default_adapter_linkage_primary layout, whose root is
 * a LinearLayout containing one required TextView. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up the child, throws if it is absent, and otherwise returns an
 * instance whose final fields never change afterwards.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class DefaultAdapterLinkagePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView: bind stores the root cast into both fields.
   */
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvGroup;

  private DefaultAdapterLinkagePrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutGroup, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.layoutGroup = layoutGroup;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching happens below only when asked, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.default_adapter_linkage_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding bind(@NonNull View rootView) {
    LinearLayout layoutGroup = (LinearLayout) rootView;

    TextView tvGroup = rootView.findViewById(R.id.tv_group);
    if (tvGroup == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_group);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DefaultAdapterLinkagePrimaryBinding((LinearLayout) rootView, layoutGroup, tvGroup);
  }
}
