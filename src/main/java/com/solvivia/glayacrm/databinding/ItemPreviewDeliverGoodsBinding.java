/*
 * Holds typed references to the eight child views of item_preview_deliver_goods, under a
 * ConstraintLayout root: seven TextViews and one LinearLayoutCompat named llPrice. inflate
 * produces the tree and delegates to bind, which resolves each child by id in a fixed order and
 * throws naming the first one that is absent. Once built, the holder exposes the views as final
 * public fields and keeps no other state.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemPreviewDeliverGoodsBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView etGoodsPrice;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemPreviewDeliverGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView etGoodsPrice, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull LinearLayoutCompat llPrice, @NonNull TextView tvCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etGoodsPrice = etGoodsPrice;
    this.line1 = line1;
    this.line2 = line2;
    this.llPrice = llPrice;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching ensures that root is the layout's own ConstraintLayout rather
    // than the parent; attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_preview_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewDeliverGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is assigned before each lookup, so on break it names the failing view. For example,
    // if line2 is missing, et_goods_price and line1 are found first, id ends as R.id.line2, and
    // the exception reports line2 even if later views such as tv_num are also missing.
    missingId: {
      id = R.id.et_goods_price;
      TextView etGoodsPrice = rootView.findViewById(id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayoutCompat llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemPreviewDeliverGoodsBinding((ConstraintLayout) rootView, etGoodsPrice, line1,
          line2, llPrice, tvCount, tvGoodsName, tvName, tvNum);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
