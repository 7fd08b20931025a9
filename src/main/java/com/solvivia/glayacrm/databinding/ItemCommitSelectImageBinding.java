/*
 * Wraps the item_commit_select_image layout, holding two AppCompatImageView children and a third
 * child kept only as a plain View. A binding comes from bind, either directly or through inflate.
 * bind refuses to build one unless all three IDs resolve under the given root.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemCommitSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final AppCompatImageView selectImage;

  /**
   * Typed as View, so any widget class under the spot ID passes the lookup. Only its absence makes
   * bind fail.
   */
  @NonNull
  public final View spot;

  private ItemCommitSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView selectDel, @NonNull AppCompatImageView selectImage,
      @NonNull View spot) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.selectImage = selectImage;
    this.spot = spot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommitSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag never reaches the inflater. When it is true, the root is added to parent
    // afterwards, and the returned binding still points at the item root.
    View root = inflater.inflate(R.layout.item_commit_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitSelectImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's ID.
    int id;
    // Lookup order is selectDel, selectImage, spot. id is updated before each lookup, so the break
    // leaves it on the failing one.
    missingId: {
      id = R.id.selectDel;
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.selectImage;
      AppCompatImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.spot;
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      // All three views are confirmed non-null by this point, which matches the NonNull
      // annotations on the fields.
      return new ItemCommitSelectImageBinding((ConstraintLayout) rootView, selectDel, selectImage,
          spot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
