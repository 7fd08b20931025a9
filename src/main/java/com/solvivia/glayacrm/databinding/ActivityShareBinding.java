/*
 * Binds the activity_share layout to typed final fields: a close image, two LinearLayoutCompat
 * action rows, a content container and several text and image views. The two inflate overloads
 * inflate the layout and pass the result to bind. bind finds each id in order and builds the
 * instance only when all are found. The first missing id is reported through a
 * NullPointerException.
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
 * Immutable after construction; fields keep the views found during bind.
 */
public final class ActivityShareBinding implements ViewBinding {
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
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final ImageView tvQrcode;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private, so bind is the only creator, and it passes only non-null views.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llSaveImg, @NonNull LinearLayoutCompat llShareWx,
      @NonNull ConstraintLayout shareContentBg, @NonNull TextView tvLine, @NonNull TextView tvName,
      @NonNull TextView tvOrgName, @NonNull ImageView tvQrcode, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSaveImg = llSaveImg;
    this.llShareWx = llShareWx;
    this.shareContentBg = shareContentBg;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvQrcode = tvQrcode;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the returned root
   * is detached.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while not attaching yields layout params suited to parent's
    // type, and attachment is decided on the next line.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    // With attachToParent true, parent must be non-null, and the root is added before its views
    // are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so it names the failing view once the block is left
    // by break.
    int id;
    // Each failed check breaks to the shared error path after this block; only full success
    // returns from inside.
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

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orgName;
      TextView tvOrgName = rootView.findViewById(id);
      if (tvOrgName == null) {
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

      // Reached once all nine lookups returned non-null views.
      return new ActivityShareBinding((ConstraintLayout) rootView, ivClose, llSaveImg, llShareWx,
          shareContentBg, tvLine, tvName, tvOrgName, tvQrcode, tvStoreName);
    }
    // For example, if iv_close is present but ll_save_img is not, id is R.id.ll_save_img and the
    // message names com.solvivia.glayacrm:id/ll_save_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
