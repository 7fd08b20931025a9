/*
 * Binds the layout resource activity_issue_inspection_order to typed fields through the same
 * inflate, bind and constructor chain as the D06 binding above. It has a different set of views:
 * it adds cc_goods_num, et_equipment_num, ll_choose, tv_icon1, tv_line1 and tv_line7, and it has
 * no RecyclerView, cc_type, line_6, tv_line3 or tv_type. bind checks every listed id and stops at
 * the first miss with a NullPointerException, so a returned binding always holds a non-null
 * reference for each field. The title bar again comes back as a nested NormalTitleBarWhiteBinding.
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
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Every field is final and the constructor is private, so bind alone creates instances and they
 * cannot change after creation.
 */
public final class ActivityIssueInspectionOrderBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and never exposed as a public field.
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
  public final ConstraintLayout ccKp;

  @NonNull
  public final ConstraintLayout ccLayoutStore;

  @NonNull
  public final TextView detailTip;

  /**
   * The only field typed as EditText in this binding; all other text-bearing fields are held as
   * TextView.
   */
  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final TextView etEquipmentNum;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayoutCompat llChoose;

  @NonNull
  public final LinearLayoutCompat llChooseCollect;

  @NonNull
  public final LinearLayoutCompat llChooseKp;

  @NonNull
  public final LinearLayoutCompat llTab4;

  /**
   * A nested binding built from the view with id topBg, not the view itself; reach the title bar's
   * children through it.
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
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Reached only from bind once all 28 lookups have found views, so each argument is non-null.
   * Because most parameters share a type, keep the argument order in bind in step with this list
   * when adding or removing views.
   */
  private ActivityIssueInspectionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccChooseCollect, @NonNull ConstraintLayout ccGoodsNum,
      @NonNull ConstraintLayout ccKp, @NonNull ConstraintLayout ccLayoutStore,
      @NonNull TextView detailTip, @NonNull EditText editProblemDetail,
      @NonNull TextView etEquipmentNum, @NonNull TextView etName,
      @NonNull LinearLayoutCompat llChoose, @NonNull LinearLayoutCompat llChooseCollect,
      @NonNull LinearLayoutCompat llChooseKp, @NonNull LinearLayoutCompat llTab4,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAddress,
      @NonNull TextView tvChooseCollect, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerName, @NonNull TextView tvIcon1, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine4, @NonNull TextView tvLine7,
      @NonNull TextView tvLine8, @NonNull TextView tvLine9, @NonNull TextView tvName,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.ccChooseCollect = ccChooseCollect;
    this.ccGoodsNum = ccGoodsNum;
    this.ccKp = ccKp;
    this.ccLayoutStore = ccLayoutStore;
    this.detailTip = detailTip;
    this.editProblemDetail = editProblemDetail;
    this.etEquipmentNum = etEquipmentNum;
    this.etName = etName;
    this.llChoose = llChoose;
    this.llChooseCollect = llChooseCollect;
    this.llChooseKp = llChooseKp;
    this.llTab4 = llTab4;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvChooseCollect = tvChooseCollect;
    this.tvCollect = tvCollect;
    this.tvCustomerName = tvCustomerName;
    this.tvIcon1 = tvIcon1;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine4 = tvLine4;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied; pass a
   * parent through the other overload when the view's container is known.
   */
  @NonNull
  public static ActivityIssueInspectionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInspectionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params suited to
    // parent; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_issue_inspection_order, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInspectionOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Leaving this block by break skips the return and reaches the exception code; falling through
    // to the end is impossible, because the block ends in a return.
    missingId: {
      // Each lookup first stores its id, so when a lookup returns null, id names that view. For
      // example, with every view up to et_name present but ll_choose absent, the break leaves id
      // equal to R.id.ll_choose, and the message reports that name.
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

      id = R.id.cc_kp;
      ConstraintLayout ccKp = rootView.findViewById(id);
      if (ccKp == null) {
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
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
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

      id = R.id.ll_choose_kp;
      LinearLayoutCompat llChooseKp = rootView.findViewById(id);
      if (llChooseKp == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      // Kept as a plain View only long enough to build the nested binding.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // Built as soon as topBg is found, so an exception from the nested bind stops this method
      // before the remaining views are checked.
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

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; a different root type
      // throws ClassCastException at this point.
      return new ActivityIssueInspectionOrderBinding((ConstraintLayout) rootView, btnCommit,
          ccBottom, ccChooseCollect, ccGoodsNum, ccKp, ccLayoutStore, detailTip, editProblemDetail,
          etEquipmentNum, etName, llChoose, llChooseCollect, llChooseKp, llTab4, binding_topBg,
          tvAddress, tvChooseCollect, tvCollect, tvCustomerName, tvIcon1, tvLine1, tvLine2, tvLine4,
          tvLine7, tvLine8, tvLine9, tvName, tvStoreName);
    }
    // Resolves the stored id to its package:type/entry resource name, so the message points at the
    // missing view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
