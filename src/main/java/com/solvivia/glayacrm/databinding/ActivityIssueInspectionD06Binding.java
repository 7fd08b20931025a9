/*
 * Binds the layout resource activity_issue_inspection_d06 to typed fields so callers reach its
 * widgets without their own lookups. inflate builds the view tree and hands the root to bind. bind
 * finds each required child by id and passes them all to the private constructor. The title bar is
 * kept as a nested binding rather than a raw view. bind throws a NullPointerException naming the
 * first id it cannot find, so an instance exists only when every listed view is present.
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

/**
 * Instances cannot change: every field is final and set once in the constructor, and the private
 * constructor is called only from bind.
 */
public final class ActivityIssueInspectionD06Binding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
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

  /**
   * Typed as EditText, so callers can read and change its editable text directly; the other text
   * fields here are held as plain TextView.
   */
  @NonNull
  public final EditText editProblemDetail;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView line6;

  @NonNull
  public final LinearLayoutCompat llChooseCollect;

  @NonNull
  public final LinearLayoutCompat llChooseKp;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final RecyclerView rvChoose;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id topBg and wraps it with
   * NormalTitleBarWhiteBinding.bind, so the title bar's children are reached through this object.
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
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvType;

  /**
   * Called only after every lookup in bind has succeeded, so no argument is null when stored. Many
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile but put the wrong view in a field.
   */
  private ActivityIssueInspectionD06Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull ConstraintLayout ccBottom,
      @NonNull ConstraintLayout ccChooseCollect, @NonNull ConstraintLayout ccKp,
      @NonNull ConstraintLayout ccLayoutStore, @NonNull ConstraintLayout ccType,
      @NonNull TextView detailTip, @NonNull EditText editProblemDetail, @NonNull TextView etName,
      @NonNull TextView line6, @NonNull LinearLayoutCompat llChooseCollect,
      @NonNull LinearLayoutCompat llChooseKp, @NonNull LinearLayoutCompat llTab4,
      @NonNull RecyclerView rvChoose, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvAddress, @NonNull TextView tvChooseCollect, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerName, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine8, @NonNull TextView tvLine9,
      @NonNull TextView tvName, @NonNull TextView tvStoreName, @NonNull TextView tvType) {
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
    this.line6 = line6;
    this.llChooseCollect = llChooseCollect;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view goes into a known ViewGroup.
   */
  @NonNull
  public static ActivityIssueInspectionD06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueInspectionD06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet, so both attach and non-attach calls share this one path.
    View root = inflater.inflate(R.layout.activity_issue_inspection_d06, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, bind throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIssueInspectionD06Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each break jumps past the return to the exception code, so the constructor runs only if
    // every lookup finds a view. findViewById searches rootView and all its descendants, so a
    // required view may sit at any depth.
    missingId: {
      // Lookups follow the constructor's parameter order, and id is reassigned before each one, so
      // the exception names the first missing view. For example, if btnCommit, cc_bottom and
      // cc_choose_collect are found but cc_kp is not, id still holds R.id.cc_kp when the break
      // fires.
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
      EditText editProblemDetail = rootView.findViewById(id);
      if (editProblemDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextView etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.line_6;
      TextView line6 = rootView.findViewById(id);
      if (line6 == null) {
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

      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      // Looked up as a plain View because only the nested binding built from it is stored.
      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The wrap happens as soon as the view is found; an exception thrown by the nested bind
      // leaves this method unchanged.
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

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, not the missing-view NullPointerException.
      return new ActivityIssueInspectionD06Binding((ConstraintLayout) rootView, btnCommit,
          ccBottom, ccChooseCollect, ccKp, ccLayoutStore, ccType, detailTip, editProblemDetail,
          etName, line6, llChooseCollect, llChooseKp, llTab4, rvChoose, binding_topBg, tvAddress,
          tvChooseCollect, tvCollect, tvCustomerName, tvLine2, tvLine3, tvLine4, tvLine8, tvLine9,
          tvName, tvStoreName, tvType);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so the
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
