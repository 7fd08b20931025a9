/*
 * Binds the activity_issue_order layout. inflate builds the view tree from that layout resource
 * and hands its root to bind. bind looks up thirty-four required child views by ID in a fixed
 * order and stores them, with the root, in public final fields. The first ID that finds no view
 * stops binding with a NullPointerException naming that resource, so an instance only exists with
 * every field filled. The included title bar under topBg is wrapped in its own
 * NormalTitleBarWhiteBinding instead of being kept as a plain view.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityIssueOrderBinding implements ViewBinding {
  /**
   * Top element of the inflated layout, exposed only through getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccChooseCollect;

  @NonNull
  public final ConstraintLayout ccGoodsNum;

  @NonNull
  public final ConstraintLayout ccLayoutStore;

  @NonNull
  public final TextView detailTip;

  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final TextView etEquipmentNum;

  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final TextView line6;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llChooseCollect;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final TextView problemType;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RecyclerView selectImageRecy;

  /**
   * Wraps the view found under R.id.topBg in a NormalTitleBarWhiteBinding, so callers get that
   * binding object here instead of a View.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvIcon1;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this constructor, and only after every lookup has found its view, so each
   * argument is a non-null view found under rootView.
   */
  private ActivityIssueOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccChooseCollect,
      @NonNull ConstraintLayout ccGoodsNum, @NonNull ConstraintLayout ccLayoutStore,
      @NonNull TextView detailTip, @NonNull EditText editProblemDetail,
      @NonNull TextView etEquipmentNum, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull TextView line6,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llChooseCollect,
      @NonNull LinearLayoutCompat llTab4, @NonNull TextView problemType,
      @NonNull RecyclerView recy, @NonNull RecyclerView selectImageRecy,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAddress,
      @NonNull TextView tvChooseCollect, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerName, @NonNull TextView tvIcon1, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine6, @NonNull TextView tvLine7, @NonNull TextView tvLine8,
      @NonNull TextView tvLine9, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.ccChooseCollect = ccChooseCollect;
    this.ccGoodsNum = ccGoodsNum;
    this.ccLayoutStore = ccLayoutStore;
    this.detailTip = detailTip;
    this.editProblemDetail = editProblemDetail;
    this.etEquipmentNum = etEquipmentNum;
    this.etName = etName;
    this.etPhone = etPhone;
    this.line6 = line6;
    this.llChoose = llChoose;
    this.llChooseCollect = llChooseCollect;
    this.llTab4 = llTab4;
    this.problemType = problemType;
    this.recy = recy;
    this.selectImageRecy = selectImageRecy;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvChooseCollect = tvChooseCollect;
    this.tvCollect = tvCollect;
    this.tvCustomerName = tvCustomerName;
    this.tvIcon1 = tvIcon1;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the top element of the tree, the same object bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, LayoutInflater builds no layout
   * parameters for the root, so its layout_ attributes from XML go unused until it is added to a
   * container.
   */
  @NonNull
  public static ActivityIssueOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout parameters suited to it;
   * attachToRoot is always false and attaching is done by hand afterwards. When attachToParent is
   * true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityIssueOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_issue_order, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the view stays attached to parent even if bind then throws
      // for a missing ID.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all its descendants, so a matching ID anywhere in
   * the tree satisfies a lookup. When an ID repeats, the first match in that search wins.
   */
  @NonNull
  public static ActivityIssueOrderBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this block to the error path below; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_choose_collect;
      ConstraintLayout ccChooseCollect = rootView.findViewById(id);
      if (ccChooseCollect == null) {
        break missingId;
      }

      id = R.id.cc_goods_num;
      ConstraintLayout ccGoodsNum = rootView.findViewById(id);
      if (ccGoodsNum == null) {
        break missingId;
      }

      id = R.id.cc_layout_store;
      ConstraintLayout ccLayoutStore = rootView.findViewById(id);
      if (ccLayoutStore == null) {
        break missingId;
      }

      id = R.id.detailTip;
      TextView detailTip = rootView.findViewById(id);
      if (detailTip == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      EditText editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.et_equipment_num;
      TextView etEquipmentNum = rootView.findViewById(id);
      if (etEquipmentNum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.line_6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayoutCompat llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_choose_collect;
      LinearLayoutCompat llChooseCollect = rootView.findViewById(id);
      if (llChooseCollect == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.problemType;
      TextView problemType = rootView.findViewById(id);
      if (problemType == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.selectImageRecy;
      RecyclerView selectImageRecy = rootView.findViewById(id);
      if (selectImageRecy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Wrapping happens before the lookups below it, so any exception
      // NormalTitleBarWhiteBinding.bind throws ends binding before tv_address and later IDs are
      // checked.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_collect;
      TextView tvChooseCollect = rootView.findViewById(id);
      if (tvChooseCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_icon1;
      TextView tvIcon1 = rootView.findViewById(id);
      if (tvIcon1 == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      TextView tvLine4 = rootView.findViewById(id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
        break missingId;
      }

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_line8;
      TextView tvLine8 = rootView.findViewById(id);
      if (tvLine8 == null) {
        break missingId;
      }

      id = R.id.tv_line9;
      TextView tvLine9 = rootView.findViewById(id);
      if (tvLine9 == null) {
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

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other view that happens to
      // contain all these IDs would throw ClassCastException here, after every lookup had
      // succeeded.
      return new ActivityIssueOrderBinding((ConstraintLayout) rootView, btnCommit, ccBottom,
          ccChooseCollect, ccGoodsNum, ccLayoutStore, detailTip, editProblemDetail, etEquipmentNum,
          etName, etPhone, line6, llChoose, llChooseCollect, llTab4, problemType, recy,
          selectImageRecy, binding_topBg, tvAddress, tvChooseCollect, tvCollect, tvCustomerName,
          tvIcon1, tvLine1, tvLine2, tvLine4, tvLine5, tvLine6, tvLine7, tvLine8, tvLine9, tvName,
          tvPhone, tvStoreName);
    }
    // getResourceName turns the numeric ID into its full name of the form package:type/entry. For
    // example, if cc_bottom is absent, the block is left with id set to R.id.cc_bottom and the
    // message ends with .../cc_bottom. Only the first missing ID in lookup order is reported, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
