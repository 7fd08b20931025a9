/*
 * Binds the item_visit_record layout: a ConstraintLayout root with one image, two RecyclerViews
 * and five text views. inflate creates the tree from the layout and passes its root to bind, which
 * finds the eight children in field order and returns a holder with final references to them. A
 * missing child stops the lookups at once and surfaces as a NullPointerException naming its
 * resource id. The constructor runs only after every lookup succeeds, so no holder is ever partly
 * built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemVisitRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPersion;

  /**
   * bind only finds rvKp and rvMaps; neither gets an adapter or a layout manager here.
   */
  @NonNull
  public final RecyclerView rvKp;

  @NonNull
  public final RecyclerView rvMaps;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemVisitRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPersion,
      @NonNull RecyclerView rvKp, @NonNull RecyclerView rvMaps, @NonNull TextView tvDetail,
      @NonNull TextView tvLine2, @NonNull TextView tvName, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPersion = ivPersion;
    this.rvKp = rvKp;
    this.rvMaps = rvMaps;
    this.tvDetail = tvDetail;
    this.tvLine2 = tvLine2;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, which bind casts to ConstraintLayout. The
    // root is added to parent below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_persion;
      ImageView ivPersion = rootView.findViewById(id);
      if (ivPersion == null) {
        break missingId;
      }

      // Both RecyclerViews are required. If rv_kp is missing, the block exits on this second
      // lookup with id set to R.id.rv_kp, and rv_maps is never looked up.
      id = R.id.rv_kp;
      RecyclerView rvKp = rootView.findViewById(id);
      if (rvKp == null) {
        break missingId;
      }

      id = R.id.rv_maps;
      RecyclerView rvMaps = rootView.findViewById(id);
      if (rvMaps == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      return new ItemVisitRecordBinding((ConstraintLayout) rootView, ivPersion, rvKp, rvMaps,
          tvDetail, tvLine2, tvName, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
