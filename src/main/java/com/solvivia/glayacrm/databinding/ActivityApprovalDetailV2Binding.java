/*
 * Binds the approval-detail layout to typed fields so callers can reach its views without repeated
 * lookups. The inflate methods load R.layout.activity_approval_detail_v2, optionally attach it to
 * a parent, and pass the root to bind. bind looks up twenty-two views by id in a fixed order and
 * wraps top_title in a NormalTitleBarWhiteBinding. It then hands all of them to the private
 * constructor. Every field is final and set once, so re-inflating the layout needs a new binding.
 * If any id is not found, nothing is built and a NullPointerException names that id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.solvivia.glayacrm.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never holds a
 * reference that failed its lookup.
 */
public final class ActivityApprovalDetailV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout, so bind can accept only a root of
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccApprovalCurrent;

  @NonNull
  public final LinearLayoutCompat ccBottom;

  @NonNull
  public final ConstraintLayout ccOther;

  @NonNull
  public final ConstraintLayout ccReturn;

  @NonNull
  public final ConsecutiveScrollerLayout ccScallLayout;

  @NonNull
  public final ConstraintLayout ccState;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with this
   * id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayoutCompat llChart;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final LinearLayoutCompat llOtherMore;

  @NonNull
  public final LinearLayoutCompat llUrge;

  @NonNull
  public final RecyclerView rvWorkList;

  @NonNull
  public final TextView stateDetail;

  /**
   * A nested binding, not a View: the included title bar's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvReput;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WebView wbDetail;

  /**
   * Stores arguments without checking them; the non-null promise rests entirely on bind's checks
   * before this call.
   */
  private ActivityApprovalDetailV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccApprovalCurrent, @NonNull LinearLayoutCompat ccBottom,
      @NonNull ConstraintLayout ccOther, @NonNull ConstraintLayout ccReturn,
      @NonNull ConsecutiveScrollerLayout ccScallLayout, @NonNull ConstraintLayout ccState,
      @NonNull ConstraintLayout container, @NonNull ImageView ivLease, @NonNull ImageView ivTab2,
      @NonNull LinearLayoutCompat llChart, @NonNull LinearLayoutCompat llMore,
      @NonNull LinearLayoutCompat llOtherMore, @NonNull LinearLayoutCompat llUrge,
      @NonNull RecyclerView rvWorkList, @NonNull TextView stateDetail,
      @NonNull NormalTitleBarWhiteBinding topTitle, @NonNull TextView tvAgree,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvReject,
      @NonNull TextView tvReput, @NonNull TextView tvState, @NonNull WebView wbDetail) {
    this.rootView = rootView;
    this.ccApprovalCurrent = ccApprovalCurrent;
    this.ccBottom = ccBottom;
    this.ccOther = ccOther;
    this.ccReturn = ccReturn;
    this.ccScallLayout = ccScallLayout;
    this.ccState = ccState;
    this.container = container;
    this.ivLease = ivLease;
    this.ivTab2 = ivTab2;
    this.llChart = llChart;
    this.llMore = llMore;
    this.llOtherMore = llOtherMore;
    this.llUrge = llUrge;
    this.rvWorkList = rvWorkList;
    this.stateDetail = stateDetail;
    this.topTitle = topTitle;
    this.tvAgree = tvAgree;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvReject = tvReject;
    this.tvReput = tvReput;
    this.tvState = tvState;
    this.wbDetail = wbDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, which is also the container field.
    return rootView;
  }

  @NonNull
  public static ActivityApprovalDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not turned into LayoutParams, so this
    // form suits callers that place the root themselves, such as an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while still returning the layout root; attaching with true would return parent
    // instead, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_approval_detail_v2, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalDetailV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and the first null stops them. For example, if
    // cc_approval_current is found but cc_bottom is not, id still holds R.id.cc_bottom at the
    // break and no later view is searched.
    missingId: {
      id = R.id.cc_approval_current;
      // findViewById checks the root and its descendants and returns the first match, so if an id
      // is duplicated in the tree, the first one reached by the traversal is used.
      ConstraintLayout ccApprovalCurrent = rootView.findViewById(id);
      if (ccApprovalCurrent == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      LinearLayoutCompat ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_other;
      ConstraintLayout ccOther = rootView.findViewById(id);
      if (ccOther == null) {
        break missingId;
      }

      id = R.id.cc_return;
      ConstraintLayout ccReturn = rootView.findViewById(id);
      if (ccReturn == null) {
        break missingId;
      }

      id = R.id.cc_scall_layout;
      ConsecutiveScrollerLayout ccScallLayout = rootView.findViewById(id);
      if (ccScallLayout == null) {
        break missingId;
      }

      id = R.id.cc_state;
      ConstraintLayout ccState = rootView.findViewById(id);
      if (ccState == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; no null check is
      // needed because rootView is the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_lease;
      ImageView ivLease = rootView.findViewById(id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ll_chart;
      LinearLayoutCompat llChart = rootView.findViewById(id);
      if (llChart == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayoutCompat llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_other_more;
      LinearLayoutCompat llOtherMore = rootView.findViewById(id);
      if (llOtherMore == null) {
        break missingId;
      }

      id = R.id.ll_urge;
      LinearLayoutCompat llUrge = rootView.findViewById(id);
      if (llUrge == null) {
        break missingId;
      }

      id = R.id.rv_work_list;
      RecyclerView rvWorkList = rootView.findViewById(id);
      if (rvWorkList == null) {
        break missingId;
      }

      id = R.id.state_detail;
      TextView stateDetail = rootView.findViewById(id);
      if (stateDetail == null) {
        break missingId;
      }

      id = R.id.top_title;
      View topTitle = rootView.findViewById(id);
      if (topTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; it gets the
      // included root found under top_title.
      NormalTitleBarWhiteBinding binding_topTitle = NormalTitleBarWhiteBinding.bind(topTitle);

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = rootView.findViewById(id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_reput;
      TextView tvReput = rootView.findViewById(id);
      if (tvReput == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wb_detail;
      WebView wbDetail = rootView.findViewById(id);
      if (wbDetail == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again to match the constructor's
      // rootView parameter.
      return new ActivityApprovalDetailV2Binding((ConstraintLayout) rootView, ccApprovalCurrent,
          ccBottom, ccOther, ccReturn, ccScallLayout, ccState, container, ivLease, ivTab2, llChart,
          llMore, llOtherMore, llUrge, rvWorkList, stateDetail, binding_topTitle, tvAgree, tvComment,
          tvContent, tvReject, tvReput, tvState, wbDetail);
    }
    // getResourceName turns the int id into a full "package:type/entry" name, so the message ends
    // with something like ":id/cc_bottom"; for an id with no resource name it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
