/*
 * Gives typed access to eleven views of the item_deliver_goods layout, one of them the project's
 * own EditTextField. The inflate overloads create the tree and delegate to bind, which finds each
 * view, stops at the first missing one, and otherwise builds an immutable binding around a
 * ConstraintLayout root. Callers that already hold an inflated item view can call bind alone.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ItemDeliverGoodsBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, so callers cannot replace the root once the binding
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextField etGoodsPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivMin;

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
   * Reached only from bind, after every argument has been checked against null.
   */
  private ItemDeliverGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextField etGoodsPrice, @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
      @NonNull ImageView ivMin, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull LinearLayoutCompat llPrice, @NonNull TextView tvCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etGoodsPrice = etGoodsPrice;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivMin = ivMin;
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
  public static ItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  /**
   * The third argument to the inflater is always false, and adding to the parent happens
   * separately. This keeps bind's input the layout root in both cases. A true attachToParent needs
   * a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemDeliverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found by id anywhere under rootView, in the order listed. The first null ends the
   * search and turns into an exception naming that id.
   */
  @NonNull
  public static ItemDeliverGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_goods_price;
      // The generic result of findViewById is assigned to EditTextField. If the view under
      // et_goods_price is of some other class, this line throws ClassCastException instead of the
      // missing-view error.
      EditTextField etGoodsPrice = rootView.findViewById(id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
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

      // Runs only when all eleven lookups are non-null. The ConstraintLayout cast throws
      // ClassCastException if the layout's root is a different class.
      return new ItemDeliverGoodsBinding((ConstraintLayout) rootView, etGoodsPrice, ivAdd, ivDel,
          ivMin, line1, line2, llPrice, tvCount, tvGoodsName, tvName, tvNum);
    }
    // id still holds the lookup that failed. Its resource name, for example <package>:id/ll_price,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
