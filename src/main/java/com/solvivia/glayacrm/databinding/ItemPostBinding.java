/*
 * Wraps the item_post layout, whose root is a LinearLayoutCompat, together with its one
 * tv_postname TextView. inflate creates the tree and delegates to bind, which looks up the text
 * view and returns an immutable holder.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPostname;

  private ItemPostBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvPostname) {
    this.rootView = rootView;
    this.tvPostname = tvPostname;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching manually keeps root pointing at the
    // layout's own view, because inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostBinding bind(@NonNull View rootView) {
    // Only one view is required, so a missing tv_postname throws at once with its full resource
    // name.
    TextView tvPostname = rootView.findViewById(R.id.tv_postname);
    if (tvPostname == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.tv_postname)));
    }
    // Throws ClassCastException if the passed view is not a LinearLayoutCompat.
    return new ItemPostBinding((LinearLayoutCompat) rootView, tvPostname);
  }
}
