/*
 * Wraps the default_adapter_linkage_secondary_footer layout, whose root is a RelativeLayout with
 * no child views looked up. inflate builds the tree and delegates to bind, which only checks the
 * root and casts it.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class DefaultAdapterLinkageSecondaryFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, so the root is exposed under this name as well as through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout secondaryFooter;

  private DefaultAdapterLinkageSecondaryFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout secondaryFooter) {
    this.rootView = rootView;
    this.secondaryFooter = secondaryFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryFooterBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only failure checked, reported as a
    // NullPointerException with the message "rootView". A root that is not a RelativeLayout fails
    // at the cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout secondaryFooter = (RelativeLayout) rootView;

    return new DefaultAdapterLinkageSecondaryFooterBinding((RelativeLayout) rootView,
        secondaryFooter);
  }
}
