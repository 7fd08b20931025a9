package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Binding for item_faultimg_label, with three required children: ivLable, llCount and tvCount.
 */
public final class ItemFaultimgLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLable;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final TextView tvCount;

  private ItemFaultimgLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLable, @NonNull LinearLayoutCompat llCount,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivLable = ivLable;
    this.llCount = llCount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @return A newly-instantiated {@link ItemFaultimgLabelBinding} of the appropriate type.
   */
  @NonNull
  public static ItemFaultimgLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent when inflating the layout.
   * @param attachToParent Whether to inflate the layout as a child of the parent or not.
   * @return A newly-instantiated {@link ItemFaultimgLabelBinding} of the appropriate type.
   */
  @NonNull
  public static ItemFaultimgLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_faultimg_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaultimgLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_lable, ll_count, tv_count. Only the first missing one is
    // reported, so a layout lacking several needs several runs to list them all.
    missingId: {
      id = R.id.iv_lable;
      AppCompatImageView ivLable = rootView.findViewById(id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // The found view is cast to LinearLayoutCompat on assignment. A view with this id of another
      // type throws ClassCastException, not the missing-view error.
      LinearLayoutCompat llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemFaultimgLabelBinding((ConstraintLayout) rootView, ivLable, llCount, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
