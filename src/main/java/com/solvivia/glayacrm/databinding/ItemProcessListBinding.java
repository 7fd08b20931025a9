/*
 * Wraps item_process_list, a ConstraintLayout holding four TextViews, one ImageView and two plain
 * Views, topLine and bottomLine. inflate builds the tree and passes it to bind, which resolves the
 * seven children by id and either returns an immutable holder or throws naming the first id it
 * could not find.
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

public final class ItemProcessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as a View, so any view type in the layout with the bottomLine id satisfies bind; the
   * same applies to topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final View topLine;

  /**
   * Private; it is reached only through bind, after every argument has passed its null check.
   */
  private ItemProcessListBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView content, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView status, @NonNull TextView time, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.date = date;
    this.icon = icon;
    this.status = status;
    this.time = time;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Keeping attach false here means root is the
    // inflated ConstraintLayout, which bind requires.
    View root = inflater.inflate(R.layout.item_process_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order bottomLine, content, date, icon, status, time, topLine. If icon
    // were absent, id would be R.id.icon after three successful lookups, and that id is the one
    // the exception reports.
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

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemProcessListBinding((ConstraintLayout) rootView, bottomLine, content, date,
          icon, status, time, topLine);
    }
    // Converts the failing integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
