/*
 * Binds the activity_issue_inspection08_order layout, rooted in a ConstraintLayout, to typed
 * fields. These cover a commit button, an EditText, a RecyclerView, several ConstraintLayout and
 * LinearLayoutCompat containers, text rows, and an included title bar wrapped as
 * NormalTitleBarWhiteBinding. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so an instance exists only after each looked-up view has been found
 * under the root. The fields are final and set once, so views replaced later are not reflected.
 * bind performs only lookups and casts, and leaves listeners, adapters and text to the caller.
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

public final class ActivityIssueInspection08OrderBinding implements ViewBinding {
  /**
   * Reached only through getRoot(), whose ConstraintLayout return type spares callers a cast from
   * View.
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
  public final ConstraintLayout ccKp;

  @NonNull
  public final ConstraintLayout ccLayoutStore;

  @NonNull
  public final ConstraintLayout ccType;

  @NonNull
  public final TextView detailTip;

  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final TextView etName;

  @NonNull
  public final LinearLayoutCompat llChooseCollect;

  @NonNull
  public final LinearLayoutCompat llChooseCustomer;

  @NonNull
  public final LinearLayoutCompat llChooseKp;

  @NonNull
  public final LinearLayoutCompat llTab4;

  /**
   * This class sets neither a layout manager nor an adapter on this RecyclerView; it only finds
   * it.
   */
  @NonNull
  public final RecyclerView rvChoose;

  /**
   * A nested binding rather than a View: the title bar's own children are reached through topBg's
   * fields, not through lookups on this root.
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
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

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

  @NonNull
  public final TextView tvType;

  private ActivityIssueInspection08OrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccChooseCollect, @NonNull ConstraintLayout ccKp,
      @NonNull ConstraintLayout ccLayoutStore, @NonNull ConstraintLayout ccType,
      @NonNull TextView detailTip, @NonNull EditText editProblemDetail, @NonNull TextView etName,
      @NonNull LinearLayoutCompat llChooseCollect, @NonNull LinearLayoutCompat llChooseCustomer,
      @NonNull LinearLayoutCompat llChooseKp, @NonNull LinearLayoutCompat llTab4,
      @NonNull RecyclerView rvChoose, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvChooseCollect, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine7, @NonNull TextView tvLine8,
      @NonNull TextView tvLine9, @NonNull TextView tvName, @NonNull TextView tvStoreName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.ccChooseCollect = ccChooseCollect;
    this.ccKp = ccKp;
    this.ccLayoutStore = ccLayoutStore;
    this.ccType = ccType;
    this.detailTip = detailTip;
    this.editProblemDetail = editProblemDetail;
    this.etName = etName;
    this.llChooseCollect = llChooseCollect;
    this.llChooseCustomer = llChooseCustomer;
    this.llChooseKp = llChooseKp;
    this.llTab4 = llTab4;
    this.rvChoose = rvChoose;
    this.topBg = topBg;
    this.tvAddress = tvAddress;
    this.tvChooseCollect = tvChooseCollect;
    this.tvCollect = tvCollect;
    this.tvCustomerName = tvCustomerName;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
    this.tvName = tvName;
    this.tvStoreName = tvStoreName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueInspection08OrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent-derived layout params and
    // is not in any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInspection08OrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view, not the parent, is what bind receives.
    // parent, when given, is used only for layout params.
    View root = inflater.inflate(R.layout.activity_issue_inspection08_order, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInspection08OrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups go in this fixed order, and the first absent ID ends the block, so a layout
      // missing both btnCommit and tv_type reports only btnCommit.
      id = R.id.btnCommit;
      // findViewById is generic, so this assignment casts to Button. A view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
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

      id = R.id.cc_type;
      ConstraintLayout ccType = rootView.findViewById(id);
      if (ccType == null) {
        break missingId;
      }

      id = R.id.detailTip;
      TextView detailTip = rootView.findViewById(id);
      if (detailTip == null) {
        break missingId;
      }

      id = R.id.editProblemDetail;
      // The same cast rule applies here: the view under editProblemDetail must be an EditText, or
      // the assignment throws before the null check.
      EditText editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_choose_collect;
      LinearLayoutCompat llChooseCollect = rootView.findViewById(id);
      if (llChooseCollect == null) {
        break missingId;
      }

      id = R.id.ll_choose_customer;
      LinearLayoutCompat llChooseCustomer = rootView.findViewById(id);
      if (llChooseCustomer == null) {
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

      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The view is kept as a plain View only long enough to check it exists, then wrapped in its
      // own binding.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // NormalTitleBarWhiteBinding.bind is called only with the non-null view checked just above.
      // Any failure inside it surfaces from this call before the remaining lookups run.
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

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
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

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded, so a root of
      // another type throws ClassCastException here and not earlier.
      return new ActivityIssueInspection08OrderBinding((ConstraintLayout) rootView, btnCommit,
          ccBottom, ccChooseCollect, ccKp, ccLayoutStore, ccType, detailTip, editProblemDetail,
          etName, llChooseCollect, llChooseCustomer, llChooseKp, llTab4, rvChoose, binding_topBg,
          tvAddress, tvChooseCollect, tvCollect, tvCustomerName, tvLine2, tvLine3, tvLine4, tvLine7,
          tvLine8, tvLine9, tvName, tvStoreName, tvType);
    }
    // id holds the ID of the lookup that broke out. For example, if tv_store_name is absent, the
    // message ends in id/tv_store_name, and the tv_type lookup after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
