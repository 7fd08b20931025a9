/*
 * Binds the view_cell layout, whose ConstraintLayout root holds a bubble text, a container, a
 * content background, an icon and a title. inflate builds the tree detached and passes its root to
 * bind. bind looks up all five children by ID and stores them with the root in final fields.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ViewCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bubble;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentBg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ViewCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bubble,
      @NonNull RelativeLayout container, @NonNull LinearLayout contentBg, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
    this.contentBg = contentBg;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the layout root, not the parent, is returned. Attachment is done
    // manually below.
    View root = inflater.inflate(R.layout.view_cell, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCellBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out with id holding its ID. The order is bubble, container,
    // contentBg, icon, title, and only the first absent one is reported.
    missingId: {
      id = R.id.bubble;
      TextView bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentBg;
      LinearLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all five lookups have succeeded.
      return new ViewCellBinding((ConstraintLayout) rootView, bubble, container, contentBg, icon,
          title);
    }
    // Example: if only title is absent, id is R.id.title and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
