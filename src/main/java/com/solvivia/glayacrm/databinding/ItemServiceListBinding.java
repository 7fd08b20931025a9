/*
 * Holds the eleven child views of the item_service_list layout, two images and nine texts, under a
 * ConstraintLayout root. inflate creates the views from the layout and hands the root to bind,
 * which finds each child by id and builds the holder. bind can also be called on a view that was
 * inflated by other means. The fields are final, so one instance stays tied to one view tree.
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

public final class ItemServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvEditApply;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemServiceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivShop, @NonNull TextView top, @NonNull TextView tvAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvEditApply, @NonNull TextView tvNotice1,
      @NonNull TextView tvNotice2, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivShop = ivShop;
    this.top = top;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvEditApply = tvEditApply;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control: the root is added with addView
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so when several views are absent only
    // the first in this order is reported. For example, a layout lacking both tv_state and
    // tv_title fails at tv_state, with id still holding R.id.tv_state.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      // Like every lookup here, R.id.top is searched only from rootView downward, so a view with
      // that id elsewhere on screen is not found.
      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_edit_apply;
      TextView tvEditApply = rootView.findViewById(id);
      if (tvEditApply == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = rootView.findViewById(id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // findViewById matches views by id only, so this cast and the typed locals above throw
      // ClassCastException if the root or a child has another class.
      return new ItemServiceListBinding((ConstraintLayout) rootView, ivIcon, ivShop, top, tvAddress,
          tvCustomerName, tvEditApply, tvNotice1, tvNotice2, tvState, tvTime, tvTitle);
    }
    // getResourceName turns the int id into its readable resource name, so the error names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
