/*
 * Binds default_adapter_linkage_secondary_linear, whose LinearLayout root contains a title
 * TextView and a content TextView. The two inflate overloads create the tree and delegate to bind.
 * bind resolves the children in a fixed order and returns a binding whose public fields point into
 * that tree, or throws naming the first absent view.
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

public final class DefaultAdapterLinkageSecondaryLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level2Content;

  /**
   * This field is not a child lookup: bind casts the root into it, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout level2Item;

  @NonNull
  public final TextView level2Title;

  private DefaultAdapterLinkageSecondaryLinearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView level2Content, @NonNull LinearLayout level2Item,
      @NonNull TextView level2Title) {
    this.rootView = rootView;
    this.level2Content = level2Content;
    this.level2Item = level2Item;
    this.level2Title = level2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryLinearBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one shared throw. The last value written
    // to id decides which view the message names, and the checks run content first, then title.
    missingId: {
      id = R.id.level_2_content;
      TextView level2Content = rootView.findViewById(id);
      if (level2Content == null) {
        break missingId;
      }

      // This casts the root; a root of any other type throws a ClassCastException here, after
      // level_2_content was found but before level_2_title is checked.
      LinearLayout level2Item = (LinearLayout) rootView;

      id = R.id.level_2_title;
      TextView level2Title = rootView.findViewById(id);
      if (level2Title == null) {
        break missingId;
      }

      return new DefaultAdapterLinkageSecondaryLinearBinding((LinearLayout) rootView, level2Content,
          level2Item, level2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
