/*
 * Binds the item_add_visit_img layout to three fields under a ConstraintLayout root. inflate
 * creates the views and defers to bind, which finds two AppCompatImageViews and one plain View by
 * ID before building the instance. getRoot returns the container for placement in a list or
 * parent.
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

public final class ItemAddVisitImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final AppCompatImageView selectDel;

  @NonNull
  public final View spot;

  /**
   * Private; bind is the sole caller, and it supplies only non-null views.
   */
  private ItemAddVisitImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull AppCompatImageView selectDel,
      @NonNull View spot) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.selectDel = selectDel;
    this.spot = spot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddVisitImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind casts below.
    View root = inflater.inflate(R.layout.item_add_visit_img, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddVisitImgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The lookup order is iv_lable, selectDel, spot. If iv_lable alone is missing, the loop breaks
    // at once and the exception names iv_lable, without checking the other two.
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.selectDel;
      AppCompatImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      id = R.id.spot;
      // Typed as View, so any widget carrying this ID passes the null check.
      View spot = rootView.findViewById(id);
      if (spot == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a ConstraintLayout.
      return new ItemAddVisitImgBinding((ConstraintLayout) rootView, ivLable, selectDel, spot);
    }
    // Turns id into a resource name so the thrown message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
