/*
 * Gives typed access to the views of the item_financ layout. inflate builds the view hierarchy
 * from that layout and passes its root to bind, which looks up nine child views by ID and stores
 * them in final fields next to the root. bind can also be called directly on a root inflated
 * elsewhere, provided it is a ConstraintLayout that contains every required ID. Once built, the
 * object does not change, and callers read its public fields and getRoot.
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

public final class ItemFinancBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, as topLine is, so only View methods such as setVisibility are available
   * on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTime;

  private ItemFinancBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView status,
      @NonNull View topLine, @NonNull TextView tvBottom, @NonNull TextView tvIssueDate,
      @NonNull TextView tvRound, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.icon = icon;
    this.status = status;
    this.topLine = topLine;
    this.tvBottom = tvBottom;
    this.tvIssueDate = tvIssueDate;
    this.tvRound = tvRound;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy without attaching it to a parent.
   *
   * @return A newly-instantiated {@link ItemFinancBinding} of the appropriate type.
   */
  @NonNull
  public static ItemFinancBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified parent.
   *
   * @param parent The parent when inflating the layout.
   * @param attachToParent Whether to inflate the layout as a child of the parent or not.
   * @return A newly-instantiated {@link ItemFinancBinding} of the appropriate type.
   */
  @NonNull
  public static ItemFinancBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then attaches the root itself below, so
    // attaching requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_financ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing ID throws only after the root has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFinancBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. A null result breaks out of the block with id still
    // naming that view, and the error below reports it.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = rootView.findViewById(id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = rootView.findViewById(id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view.
      return new ItemFinancBinding((ConstraintLayout) rootView, bottomLine, content, icon, status,
          topLine, tvBottom, tvIssueDate, tvRound, tvTime);
    }
    // For example, if every view before tv_round is found but tv_round is not, id equals
    // R.id.tv_round here, and the message ends with its resource name, which ends in id/tv_round.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
