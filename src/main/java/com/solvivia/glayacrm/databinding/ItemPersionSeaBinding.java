/*
 * Holds typed references to the views of the item_persion_sea layout, whose root is a
 * ConstraintLayout: two ImageViews, three LinearLayoutCompat containers and eight TextViews. An
 * instance comes either from inflate, which builds the view tree and hands its root to bind, or
 * from bind on a tree inflated elsewhere. bind resolves every child by id once and fails fast if
 * any is absent, so callers read the final fields instead of repeating findViewById. The object
 * keeps no other state, and none of its fields change after construction.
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

public final class ItemPersionSeaBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llCall;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLine;

  /**
   * tvNotice0 through tvNotice4 are five independent TextViews that bind looks up in index order;
   * any one of them being absent makes bind throw.
   */
  @NonNull
  public final TextView tvNotice0;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvNotice4;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemPersionSeaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivIcon, @NonNull LinearLayoutCompat llCall,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llRecord,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomerName, @NonNull TextView tvLine,
      @NonNull TextView tvNotice0, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvNotice4) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.llCall = llCall;
    this.llCollect = llCollect;
    this.llRecord = llRecord;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvLine = tvLine;
    this.tvNotice0 = tvNotice0;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root keeps only
   * what the layout file itself gives it.
   */
  @NonNull
  public static ItemPersionSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersionSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately below because inflating with attach set to true would return the parent
    // rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_persion_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all thirteen ids, which lets a tree inflated elsewhere
   * be wrapped as well.
   */
  @NonNull
  public static ItemPersionSeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break the variable holds the id that
    // failed. For example, if ll_call is absent, both image views are found, id ends as
    // R.id.ll_call, and that is the id the exception reports.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayoutCompat llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayoutCompat llRecord = rootView.findViewById(id);
      if (llRecord == null) {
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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_notice0;
      TextView tvNotice0 = rootView.findViewById(id);
      if (tvNotice0 == null) {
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

      id = R.id.tv_notice3;
      TextView tvNotice3 = rootView.findViewById(id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tv_notice4;
      TextView tvNotice4 = rootView.findViewById(id);
      if (tvNotice4 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPersionSeaBinding((ConstraintLayout) rootView, ivCollect, ivIcon, llCall,
          llCollect, llRecord, tvAddress, tvCustomerName, tvLine, tvNotice0, tvNotice1, tvNotice2,
          tvNotice3, tvNotice4);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form such
    // as id/tv_line rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
