/*
 * Binds the activity_share_equipment layout to typed final fields for its close image, save and
 * share rows, content container, text views and image view. Callers either inflate through one of
 * the two inflate overloads, both of which end in bind, or pass an inflated view to bind. bind
 * checks each required id in a fixed order and constructs the holder only if none is missing. The
 * first absent id is reported by name in a NullPointerException.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Many of the R.id constants used here also appear in ActivityShareBinding; this causes no clash
 * because each lookup searches only this root's subtree.
 */
public final class ActivityShareEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llSaveImg;

  @NonNull
  public final LinearLayoutCompat llShareWx;

  @NonNull
  public final ConstraintLayout shareContentBg;

  @NonNull
  public final TextView tvEquipmentNum;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private ActivityShareEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayoutCompat llSaveImg,
      @NonNull LinearLayoutCompat llShareWx, @NonNull ConstraintLayout shareContentBg,
      @NonNull TextView tvEquipmentNum, @NonNull TextView tvLine, @NonNull ImageView tvQrcode,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSaveImg = llSaveImg;
    this.llShareWx = llShareWx;
    this.shareContentBg = shareContentBg;
    this.tvEquipmentNum = tvEquipmentNum;
    this.tvLine = tvLine;
    this.tvQrcode = tvQrcode;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the caller places the returned root itself.
   */
  @NonNull
  public static ActivityShareEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from parent, and
    // the attach decision follows on the next line.
    View root = inflater.inflate(R.layout.activity_share_equipment, parent, false);
    // Needs a non-null parent when true; the root is appended to parent before bind checks any id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root because of the final cast; lookups run in the order the
   * fields are declared.
   */
  @NonNull
  public static ActivityShareEquipmentBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the error path can name the exact missing view.
    int id;
    // A labeled block gives all failed checks one exit point; success returns before reaching its
    // end.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_save_img;
      LinearLayoutCompat llSaveImg = rootView.findViewById(id);
      if (llSaveImg == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayoutCompat llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.share_contentBg;
      ConstraintLayout shareContentBg = rootView.findViewById(id);
      if (shareContentBg == null) {
        break missingId;
      }

      id = R.id.tv_equipment_num;
      TextView tvEquipmentNum = rootView.findViewById(id);
      if (tvEquipmentNum == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      ImageView tvQrcode = rootView.findViewById(id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Only reached when every lookup found its view.
      return new ActivityShareEquipmentBinding((ConstraintLayout) rootView, ivClose, llSaveImg,
          llShareWx, shareContentBg, tvEquipmentNum, tvLine, tvQrcode, tvStoreName);
    }
    // For example, if tv_equipment_num is absent, id equals R.id.tv_equipment_num and the message
    // ends with com.solvivia.glayacrm:id/tv_equipment_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
