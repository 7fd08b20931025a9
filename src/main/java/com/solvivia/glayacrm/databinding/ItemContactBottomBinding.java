/*
 * Binds the item_contact_bottom layout, whose root is a LinearLayout, to two plain View children
 * and one TextView. The inflate overloads produce the root and delegate to bind, which returns the
 * binding only when all three IDs resolve.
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

public final class ItemContactBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemBottomBottom and itemBottomTop only need to exist. Their class is not checked beyond View.
   */
  @NonNull
  public final View itemBottomBottom;

  @NonNull
  public final View itemBottomTop;

  @NonNull
  public final TextView itemBottomTv;

  private ItemContactBottomBinding(@NonNull LinearLayout rootView,
      @NonNull View itemBottomBottom, @NonNull View itemBottomTop,
      @NonNull TextView itemBottomTv) {
    this.rootView = rootView;
    this.itemBottomBottom = itemBottomBottom;
    this.itemBottomTop = itemBottomTop;
    this.itemBottomTv = itemBottomTv;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // Lookups run item_bottom_bottom, item_bottom_top, item_bottom_tv. The first one to return
    // null stays in id for the message below.
    missingId: {
      id = R.id.item_bottom_bottom;
      View itemBottomBottom = rootView.findViewById(id);
      if (itemBottomBottom == null) {
        break missingId;
      }

      id = R.id.item_bottom_top;
      View itemBottomTop = rootView.findViewById(id);
      if (itemBottomTop == null) {
        break missingId;
      }

      id = R.id.item_bottom_tv;
      TextView itemBottomTv = rootView.findViewById(id);
      if (itemBottomTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is any type other than
      // LinearLayout.
      return new ItemContactBottomBinding((LinearLayout) rootView, itemBottomBottom, itemBottomTop,
          itemBottomTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
