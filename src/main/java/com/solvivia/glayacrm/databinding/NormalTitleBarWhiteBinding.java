/*
 * Binds the white title bar layout, which has the blue bar's children plus a second right icon.
 * bind looks up backArrow, rightIcon, rightIcon2, title, title2 and topColorBg under the
 * ConstraintLayout root, in that order, and stores them in final fields. The first id not found
 * aborts the lookup and is reported by resource name in a NullPointerException, so a partly filled
 * binding never exists. The inflate overloads create the tree and delegate to bind.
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

public final class NormalTitleBarWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView rightIcon2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final View topColorBg;

  private NormalTitleBarWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView rightIcon, @NonNull ImageView rightIcon2,
      @NonNull TextView title, @NonNull TextView title2, @NonNull View topColorBg) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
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
  public static NormalTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the explicit addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.normal_title_bar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalTitleBarWhiteBinding bind(@NonNull View rootView) {
    // After a break, id is the lookup that failed, for example R.id.rightIcon2 when backArrow and
    // rightIcon were found.
    int id;
    missingId: {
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

      id = R.id.rightIcon2;
      ImageView rightIcon2 = rootView.findViewById(id);
      if (rightIcon2 == null) {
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
      View topColorBg = rootView.findViewById(id);
      if (topColorBg == null) {
        break missingId;
      }

      return new NormalTitleBarWhiteBinding((ConstraintLayout) rootView, backArrow, rightIcon,
          rightIcon2, title, title2, topColorBg);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
