/*
 * Binds the replacement detail layout to typed fields. inflate builds the tree from
 * R.layout.activity_replacement_detail and passes its root to bind, which looks up each required
 * id in turn and creates the instance once all are present. One entry, topBg, is not stored as a
 * view: bind wraps it in a NormalTitleBarWhiteBinding, and the views inside it are reached through
 * that nested binding. Plain View fields such as the logo, line and status image views expose only
 * View methods. The two RecyclerView fields and the text and image views keep their own types.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityReplacementDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ImageTip;

  @NonNull
  public final View applyReasonLogo;

  @NonNull
  public final TextView applyReasonTip;

  @NonNull
  public final ConstraintLayout ccAddress;

  @NonNull
  public final ConstraintLayout ccState;

  @NonNull
  public final ConstraintLayout ccStatus;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detailInfo;

  @NonNull
  public final TextView equipmentDetail;

  @NonNull
  public final TextView gotoDetail;

  @NonNull
  public final ImageView gotoDetail2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final ConstraintLayout replacementInfoBg;

  @NonNull
  public final View replacementInfoLogo;

  @NonNull
  public final TextView replacementInfoTip;

  @NonNull
  public final RecyclerView replacementRecy;

  @NonNull
  public final RecyclerView selectImageRecy;

  @NonNull
  public final TextView status;

  @NonNull
  public final View statusImage;

  /**
   * Holds the binding built from the view with id topBg, not that view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final ImageView tvColorLine;

  @NonNull
  public final TextView tvDefort;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  /**
   * Called only from bind, with topBg already turned into its nested binding. Many parameters
   * share a type, so a swapped argument would still compile; the order must match the call in bind
   * exactly.
   */
  private ActivityReplacementDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ImageTip, @NonNull View applyReasonLogo, @NonNull TextView applyReasonTip,
      @NonNull ConstraintLayout ccAddress, @NonNull ConstraintLayout ccState,
      @NonNull ConstraintLayout ccStatus, @NonNull TextView detail, @NonNull TextView detailInfo,
      @NonNull TextView equipmentDetail, @NonNull TextView gotoDetail,
      @NonNull ImageView gotoDetail2, @NonNull ImageView ivIcon, @NonNull ImageView ivRight,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llArea,
      @NonNull ConstraintLayout replacementInfoBg, @NonNull View replacementInfoLogo,
      @NonNull TextView replacementInfoTip, @NonNull RecyclerView replacementRecy,
      @NonNull RecyclerView selectImageRecy, @NonNull TextView status,
      @NonNull View statusImage, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvArea, @NonNull ImageView tvColorLine,
      @NonNull TextView tvDefort, @NonNull TextView tvLabel, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ImageTip = ImageTip;
    this.applyReasonLogo = applyReasonLogo;
    this.applyReasonTip = applyReasonTip;
    this.ccAddress = ccAddress;
    this.ccState = ccState;
    this.ccStatus = ccStatus;
    this.detail = detail;
    this.detailInfo = detailInfo;
    this.equipmentDetail = equipmentDetail;
    this.gotoDetail = gotoDetail;
    this.gotoDetail2 = gotoDetail2;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
    this.line1 = line1;
    this.line2 = line2;
    this.llArea = llArea;
    this.replacementInfoBg = replacementInfoBg;
    this.replacementInfoLogo = replacementInfoLogo;
    this.replacementInfoTip = replacementInfoTip;
    this.replacementRecy = replacementRecy;
    this.selectImageRecy = selectImageRecy;
    this.status = status;
    this.statusImage = statusImage;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvColorLine = tvColorLine;
    this.tvDefort = tvDefort;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received, so callers can hand it to
    // setContentView or add it to a container.
    return rootView;
  }

  /**
   * Parentless form: the root is left detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityReplacementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while keeping the returned view
    // as the layout's own root. With attachment enabled, inflate would return parent instead.
    View root = inflater.inflate(R.layout.activity_replacement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a tree inflated from this layout, or one with the same ids and
   * view types. Lookups go top to bottom, so when several ids are absent the exception names only
   * the first. For example, a tree lacking both cc_state and tv_phone reports cc_state.
   */
  @NonNull
  public static ActivityReplacementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.ImageTip;
      TextView ImageTip = rootView.findViewById(id);
      if (ImageTip == null) {
        break missingId;
      }

      id = R.id.applyReasonLogo;
      View applyReasonLogo = rootView.findViewById(id);
      if (applyReasonLogo == null) {
        break missingId;
      }

      id = R.id.applyReasonTip;
      TextView applyReasonTip = rootView.findViewById(id);
      if (applyReasonTip == null) {
        break missingId;
      }

      id = R.id.cc_address;
      ConstraintLayout ccAddress = rootView.findViewById(id);
      if (ccAddress == null) {
        break missingId;
      }

      id = R.id.cc_state;
      ConstraintLayout ccState = rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      id = R.id.cc_status;
      ConstraintLayout ccStatus = rootView.findViewById(id);
      if (ccStatus == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailInfo;
      TextView detailInfo = rootView.findViewById(id);
      if (detailInfo == null) {
        break missingId;
      }

      id = R.id.equipmentDetail;
      TextView equipmentDetail = rootView.findViewById(id);
      if (equipmentDetail == null) {
        break missingId;
      }

      id = R.id.goto_detail;
      TextView gotoDetail = rootView.findViewById(id);
      if (gotoDetail == null) {
        break missingId;
      }

      id = R.id.goto_detail2;
      ImageView gotoDetail2 = rootView.findViewById(id);
      if (gotoDetail2 == null) {
        break missingId;
      }

      // iv_icon is also an id in the pre-login layout. findViewById only searches below this
      // rootView, so the two screens never pick up each other's view.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.replacementInfoBg;
      ConstraintLayout replacementInfoBg = rootView.findViewById(id);
      if (replacementInfoBg == null) {
        break missingId;
      }

      id = R.id.replacementInfoLogo;
      View replacementInfoLogo = rootView.findViewById(id);
      if (replacementInfoLogo == null) {
        break missingId;
      }

      id = R.id.replacementInfoTip;
      TextView replacementInfoTip = rootView.findViewById(id);
      if (replacementInfoTip == null) {
        break missingId;
      }

      id = R.id.replacementRecy;
      RecyclerView replacementRecy = rootView.findViewById(id);
      if (replacementRecy == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusImage;
      View statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      // Fetched as a plain View, because typed access to its contents comes from the nested
      // binding built next.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Runs before tv_address and the later ids are checked. An exception thrown by the nested
      // bind therefore reaches the caller ahead of any missing-view error for those ids.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      // Declared as an ImageView, so the view with this id must be an ImageView or a subclass, or
      // the assignment throws ClassCastException.
      id = R.id.tv_color_line;
      ImageView tvColorLine = rootView.findViewById(id);
      if (tvColorLine == null) {
        break missingId;
      }

      id = R.id.tv_defort;
      TextView tvDefort = rootView.findViewById(id);
      if (tvDefort == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // binding_topBg, not the raw topBg view, fills the topBg slot. The root cast requires a
      // ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityReplacementDetailBinding((ConstraintLayout) rootView, ImageTip,
          applyReasonLogo, applyReasonTip, ccAddress, ccState, ccStatus, detail, detailInfo,
          equipmentDetail, gotoDetail, gotoDetail2, ivIcon, ivRight, line1, line2, llArea,
          replacementInfoBg, replacementInfoLogo, replacementInfoTip, replacementRecy,
          selectImageRecy, status, statusImage, binding_topBg, tvAddress, tvArea, tvColorLine,
          tvDefort, tvLabel, tvName, tvPhone, tvState);
    }
    // id is the last value assigned, which is the id whose lookup returned null. getResourceName
    // gives its full name, such as package:id/tv_state when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
