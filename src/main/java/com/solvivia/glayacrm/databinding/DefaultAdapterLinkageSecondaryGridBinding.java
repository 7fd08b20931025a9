/*
 * Binds the default_adapter_linkage_secondary_grid layout: a LinearLayout root holding a title
 * TextView and a content TextView. inflate creates the tree and passes it to bind. bind looks up
 * both TextViews, reuses the root as level2Item, and throws if either lookup finds nothing.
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

public final class DefaultAdapterLinkageSecondaryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView level2Content;

  /**
   * This refers to the root LinearLayout itself, not to a child view.
   */
  @NonNull
  public final LinearLayout level2Item;

  @NonNull
  public final TextView level2Title;

  private DefaultAdapterLinkageSecondaryGridBinding(@NonNull LinearLayout rootView,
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
  public static DefaultAdapterLinkageSecondaryGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryGridBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a break leaves the labeled block,
    // the message below names the first missing view. For example, if level_2_content is found but
    // level_2_title is not, id is R.id.level_2_title at the throw.
    int id;
    missingId: {
      id = R.id.level_2_content;
      TextView level2Content = rootView.findViewById(id);
      if (level2Content == null) {
        break missingId;
      }

      LinearLayout level2Item = (LinearLayout) rootView;

      id = R.id.level_2_title;
      TextView level2Title = rootView.findViewById(id);
      if (level2Title == null) {
        break missingId;
      }

      return new DefaultAdapterLinkageSecondaryGridBinding((LinearLayout) rootView, level2Content,
          level2Item, level2Title);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
