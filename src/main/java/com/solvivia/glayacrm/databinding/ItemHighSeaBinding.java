/*
 * Gives typed access to the views of the item_high_sea layout: four image views, three
 * LinearLayoutCompat rows and ten text views. inflate builds the hierarchy from that layout and
 * hands the root to bind. bind finds each child by ID in a fixed order and passes them all to the
 * private constructor, so an instance exists only when every view is present. When a view is
 * missing, bind throws a NullPointerException that names the first absent ID instead of returning
 * a partial binding. The fields are final, and callers use them and getRoot to populate a row.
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

public final class ItemHighSeaBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to ConstraintLayout; a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTab2;

  /**
   * llCall, llCollect and llRecord are typed as containers, so a visibility change on one of them
   * also applies to every view inside it.
   */
  @NonNull
  public final LinearLayoutCompat llCall;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLine;

  /**
   * tvNotice0 to tvNotice4 are five separate views, each with its own lookup in bind, and all five
   * must exist in the layout.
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

  @NonNull
  public final TextView tvTab2;

  /**
   * Parameters follow the field order, so the 17 child views must be passed by position in exactly
   * this sequence. Two views of the same type in swapped positions would still compile and would
   * end up in the wrong fields.
   */
  private ItemHighSeaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv3,
      @NonNull ImageView ivCollect, @NonNull ImageView ivIcon, @NonNull ImageView ivTab2,
      @NonNull LinearLayoutCompat llCall, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llRecord, @NonNull TextView tv3, @NonNull TextView tvAddress,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLine, @NonNull TextView tvNotice0,
      @NonNull TextView tvNotice1, @NonNull TextView tvNotice2, @NonNull TextView tvNotice3,
      @NonNull TextView tvNotice4, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.iv3 = iv3;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.ivTab2 = ivTab2;
    this.llCall = llCall;
    this.llCollect = llCollect;
    this.llRecord = llRecord;
    this.tv3 = tv3;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvLine = tvLine;
    this.tvNotice0 = tvNotice0;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @return A newly-instantiated {@link ItemHighSeaBinding} of the appropriate type.
   */
  @NonNull
  public static ItemHighSeaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent when inflating the layout.
   * @param attachToParent Whether to inflate the layout as a child of the parent or not.
   * @return A newly-instantiated {@link ItemHighSeaBinding} of the appropriate type.
   */
  @NonNull
  public static ItemHighSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when the caller asks to attach, then adds the root itself
    // below; attaching therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_high_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if an ID is missing, the exception comes only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHighSeaBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. A break leaves the labeled block with id still holding the ID
    // that returned null.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if both iv_3 and tv_tab2 were absent, only iv_3 would
      // be reported.
      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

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

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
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

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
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

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      // Reached only after all 17 lookups return non-null views. findViewById also matches the
      // root itself, so an ID set on the root would satisfy its lookup.
      return new ItemHighSeaBinding((ConstraintLayout) rootView, iv3, ivCollect, ivIcon, ivTab2,
          llCall, llCollect, llRecord, tv3, tvAddress, tvCustomerName, tvLine, tvNotice0, tvNotice1,
          tvNotice2, tvNotice3, tvNotice4, tvTab2);
    }
    // For example, if the lookup for tv_notice2 returns null, id equals R.id.tv_notice2 here, and
    // the message ends with the resource name for id/tv_notice2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
