/*
 * Binds the activity_scan_code layout to typed fields for three ImageViews, two FrameLayouts, two
 * LinearLayouts and a LinearLayoutCompat. inflate builds the tree and passes the root to bind,
 * which looks up eight required views in order and either builds the binding or throws naming the
 * first id not found. The root is cast to ConstraintLayout only when the binding is constructed
 * and is exposed only through getRoot.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout billsList;

  @NonNull
  public final LinearLayoutCompat bottomBg;

  @NonNull
  public final LinearLayout dataStatis;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView laserImage;

  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final FrameLayout scanArea;

  /**
   * Private so every instance comes from bind with all eight views already checked non-null.
   */
  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout billsList, @NonNull LinearLayoutCompat bottomBg,
      @NonNull LinearLayout dataStatis, @NonNull ImageView flushBtn, @NonNull ImageView laserImage,
      @NonNull FrameLayout rim, @NonNull FrameLayout scanArea) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.billsList = billsList;
    this.bottomBg = bottomBg;
    this.dataStatis = dataStatis;
    this.flushBtn = flushBtn;
    this.laserImage = laserImage;
    this.rim = rim;
    this.scanArea = scanArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout's own root; the parent, if any, only
    // supplies layout params, and attaching is done below when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, so this also binds a tree inflated
   * elsewhere if every required id is present.
   */
  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss: with both back_img and scan_area absent, only back_img is
      // reported.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bills_list;
      LinearLayout billsList = rootView.findViewById(id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      LinearLayoutCompat bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.data_statis;
      LinearLayout dataStatis = rootView.findViewById(id);
      if (dataStatis == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = rootView.findViewById(id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.laserImage;
      ImageView laserImage = rootView.findViewById(id);
      if (laserImage == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = rootView.findViewById(id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.scan_area;
      FrameLayout scanArea = rootView.findViewById(id);
      if (scanArea == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, backImg, billsList,
          bottomBg, dataStatis, flushBtn, laserImage, rim, scanArea);
    }
    // Runs only after a break, with id holding the failed lookup, resolved to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
