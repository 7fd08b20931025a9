/*
 * Wraps the item_copy_flows_detail layout. It holds the same six children as the item_copy_flows
 * binding (bottomLine, content, icon, rvPersion, status, topLine) plus the text view tvTime, all
 * beside a ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks each
 * id up in turn and throws a NullPointerException naming the first missing one, so a returned
 * binding has all seven fields set.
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

public final class ItemCopyFlowsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView rvPersion;

  @NonNull
  public final TextView status;

  @NonNull
  public final View topLine;

  /**
   * tvTime is the only child here beyond those of the item_copy_flows binding, and it is looked up
   * last.
   */
  @NonNull
  public final TextView tvTime;

  private ItemCopyFlowsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView content, @NonNull ImageView icon, @NonNull RecyclerView rvPersion,
      @NonNull TextView status, @NonNull View topLine, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.icon = icon;
    this.rvPersion = rvPersion;
    this.status = status;
    this.topLine = topLine;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyFlowsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller attaches the root later
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyFlowsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_copy_flows_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyFlowsDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is updated before each lookup. For example, with only tv_time missing, six lookups
    // succeed and the message names tv_time.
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

      id = R.id.rv_persion;
      // Cast to RecyclerView on assignment, so a view of another type with this id throws
      // ClassCastException.
      RecyclerView rvPersion = rootView.findViewById(id);
      if (rvPersion == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCopyFlowsDetailBinding((ConstraintLayout) rootView, bottomLine, content, icon,
          rvPersion, status, topLine, tvTime);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
