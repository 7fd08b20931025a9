/*
 * Wraps the views of the item_account_detail layout so callers can use typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree from that layout and then call
 * bind. bind finds seven TextViews by ID under the root and passes them to the private
 * constructor, which stores them in final fields. getRoot returns the ConstraintLayout root, which
 * is the view to add to a list or screen. Because every path goes through bind, a layout missing
 * any of the IDs fails the same way whichever entry point is used.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottom;

  @NonNull
  public final TextView cycle;

  @NonNull
  public final TextView tvFreeDays;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPauseDays;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private ItemAccountDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottom,
      @NonNull TextView cycle, @NonNull TextView tvFreeDays, @NonNull TextView tvMoney,
      @NonNull TextView tvPauseDays, @NonNull TextView tvTip1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cycle = cycle;
    this.tvFreeDays = tvFreeDays;
    this.tvMoney = tvMoney;
    this.tvPauseDays = tvPauseDays;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. False stops
    // inflate from attaching the root itself, so it returns the layout root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_account_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Views are looked up in this fixed order, and the first null jumps past the constructor. For
    // example, if tv_money is absent, bottom, cycle and tv_free_days are found, id is left at
    // R.id.tv_money, and the exception names that ID.
    missingId: {
      id = R.id.bottom;
      TextView bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cycle;
      TextView cycle = rootView.findViewById(id);
      if (cycle == null) {
        break missingId;
      }

      id = R.id.tv_free_days;
      TextView tvFreeDays = rootView.findViewById(id);
      if (tvFreeDays == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pause_days;
      TextView tvPauseDays = rootView.findViewById(id);
      if (tvPauseDays == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = rootView.findViewById(id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ItemAccountDetailBinding((ConstraintLayout) rootView, bottom, cycle, tvFreeDays,
          tvMoney, tvPauseDays, tvTip1, tvTitle);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
