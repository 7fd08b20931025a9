/*
 * Binds the blue title bar layout. bind resolves the back arrow, the right icon, two title text
 * views and the topColorBg view beneath the ConstraintLayout root and keeps them in final fields.
 * If any id is not found, it throws a NullPointerException naming the first one. The inflate
 * methods build the tree and pass its root to bind. bind also accepts a root inflated elsewhere,
 * as long as it is a ConstraintLayout containing these ids.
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

public final class NormalTitleBarBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View topColorBg;

  private NormalTitleBarBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView rightIcon, @NonNull TextView title,
      @NonNull TextView title2, @NonNull View topColorBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.rightIcon = rightIcon;
    this.title = title;
    this.title2 = title2;
    this.topColorBg = topColorBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only gives it matching layout params.
    // attachToParent true requires parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.normal_title_bar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarBlueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase, so a failure reads, for example, "Missing required view with ID:
      // com.solvivia.glayacrm:id/backArrow".
      id = R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.topColorBg;
      // topColorBg is only checked as a View, so its concrete class does not matter here.
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      // All five children exist at this point. The cast then requires the root to be a
      // ConstraintLayout.
      return new NormalTitleBarBlueBinding((ConstraintLayout) rootView, backArrow, rightIcon, title,
          title2, topColorBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
