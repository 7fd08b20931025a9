/*
 * Binds the replace-schedule layout to typed fields. inflate builds the tree from
 * R.layout.activity_replace_schedule and passes its root to bind, which checks five ids in order.
 * The instance is built only when all five are found.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityReplaceScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View logo;

  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tip;

  private ActivityReplaceScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentBg, @NonNull View logo, @NonNull View outSide,
      @NonNull RecyclerView recy, @NonNull TextView tip) {
    this.rootView = rootView;
    this.contentBg = contentBg;
    this.logo = logo;
    this.outSide = outSide;
    this.recy = recy;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching by hand afterwards keeps the inflated
    // root, rather than parent, as what bind receives.
    View root = inflater.inflate(R.layout.activity_replace_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order contentBg, logo, outSide, recy, tip. If several are absent, only the
   * first in that order is named in the exception.
   */
  @NonNull
  public static ActivityReplaceScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, even when all five views exist.
      return new ActivityReplaceScheduleBinding((ConstraintLayout) rootView, contentBg, logo,
          outSide, recy, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
