/*
 * Connects the activity_sign_in_store layout to typed fields: a back button, a keyword
 * AutoCompleteTextView, a result ListView, an AMap MapView, a search container and an add button.
 * Both inflate overloads inflate detached, optionally add the root to a parent, and finish in
 * bind. bind resolves six children in a fixed order and returns only when all are found. The first
 * id that fails is reported through a NullPointerException.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.solvivia.glayacrm.R;

public final class ActivitySignInStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final ListView listview;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final Button serchAdd;

  private ActivitySignInStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull AutoCompleteTextView keyWord, @NonNull ListView listview,
      @NonNull MapView mapView, @NonNull LinearLayout search, @NonNull Button serchAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.keyWord = keyWord;
    this.listview = listview;
    this.mapView = mapView;
    this.search = search;
    this.serchAdd = serchAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root keeps no layout params from a container and the
    // caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that attaching happens only in the explicit addView
    // below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_sign_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id set to the failed lookup, which the code after the block
    // names in the exception.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.keyWord;
      // Each cast assumes the view with that id has the matching class in the layout; a different
      // widget type causes a ClassCastException rather than the missing-view exception.
      AutoCompleteTextView keyWord = (AutoCompleteTextView) rootView.findViewById(id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map widget is only looked up and stored here; this class starts no map lifecycle of
      // its own.
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.search;
      // Unlike an included layout, search is a plain LinearLayout, so it is stored directly
      // without a nested binding.
      LinearLayout search = (LinearLayout) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.serch_add;
      Button serchAdd = (Button) rootView.findViewById(id);
      if (serchAdd == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, which backs up the NonNull annotations
      // on the fields; the root must be a ConstraintLayout.
      return new ActivitySignInStoreBinding((ConstraintLayout) rootView, ivBack, keyWord, listview,
          mapView, search, serchAdd);
    }
    // The name comes from the id held when the loop stopped, so only the first missing view is
    // reported even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
