/*
 * Binds default_adapter_linkage_secondary_header, a LinearLayout root with one required TextView.
 * inflate builds the tree and hands it to bind, which fails fast when that TextView is absent.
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

public final class DefaultAdapterLinkageSecondaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found by ID under the root; findViewById also matches the root itself if the root
   * carries that ID.
   */
  @NonNull
  public final TextView secondaryHeader;

  private DefaultAdapterLinkageSecondaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondaryHeader) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching happens next if requested, and with a
    // null parent and attachToParent true, addView throws.
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding bind(@NonNull View rootView) {
    TextView secondaryHeader = rootView.findViewById(R.id.secondary_header);
    if (secondaryHeader == null) {
      String missingId = rootView.getResources().getResourceName(R.id.secondary_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child check passes. A missing secondary_header is therefore
    // reported before a wrong root type would raise a ClassCastException.
    return new DefaultAdapterLinkageSecondaryHeaderBinding((LinearLayout) rootView,
        secondaryHeader);
  }
}
