/*
 * Holds typed references to the item_message_list layout, which has one ImageView and seven
 * TextViews under a ConstraintLayout root. Inflation goes through bind, which finds every child by
 * id in field order. It then either wraps them in a binding with final fields, or throws with the
 * resource name of the first missing id.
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

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  /**
   * tvLine and tvLineTop are typed as TextView, so the views with those ids must be TextViews, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRead,
      @NonNull TextView tvComments, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvLineTop, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvLineTop = tvLineTop;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent, when given, only shapes the layout params. The addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There are eight lookups, and any of them can break to the exception below, so the
    // constructor sees only non-null views.
    missingId: {
      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = rootView.findViewById(id);
      if (tvLineTop == null) {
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

      // The cast needs the root view itself to be a ConstraintLayout, independent of the child
      // checks above.
      return new ItemMessageListBinding((ConstraintLayout) rootView, ivRead, tvComments, tvContent,
          tvDetail, tvLine, tvLineTop, tvTime, tvTitle);
    }
    // Turns the int still held in id into a resource name, such as
    // com.solvivia.glayacrm:id/tv_detail, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
