/*
 * Binds the item_user_comment layout: a ConstraintLayout root with an image view, selectDel, and a
 * text view, tv_customer_name. inflate creates the view tree and hands it to bind, which looks up
 * both children in that order. bind returns a holder with final references, or throws naming the
 * first id it did not find.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemUserCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectDel;

  @NonNull
  public final TextView tvCustomerName;

  private ItemUserCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectDel, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.selectDel = selectDel;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's root rather than parent. The root is
    // then added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.selectDel;
      ImageView selectDel = rootView.findViewById(id);
      if (selectDel == null) {
        break missingId;
      }

      // This view is checked second, so if both views are missing the message names selectDel, not
      // tv_customer_name.
      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      return new ItemUserCommentBinding((ConstraintLayout) rootView, selectDel, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
