/*
 * Binds the activity_visit_record layout to a holder with one final field per required view. Among
 * them are an EasyRefreshLayout from an external library, a RecyclerView and two nested holders
 * for the search and title areas. inflate builds the tree and calls bind, which checks twenty ids
 * in a fixed order. bind returns a holder only if all are found; otherwise it throws with the
 * resource name of the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityVisitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayoutCompat btnQuery;

  @NonNull
  public final LinearLayoutCompat btnReset;

  @NonNull
  public final ConstraintLayout ccContent;

  @NonNull
  public final EasyRefreshLayout easylayout;

  /**
   * A LinearLayoutCompat; the TextViews tvEndDate and tvStartDate are separate lookups under their
   * own ids, so both pairs must exist in the layout.
   */
  @NonNull
  public final LinearLayoutCompat endDate;

  @NonNull
  public final ImageView ivAddRecord;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llGrayBg;

  /**
   * Not the searched view itself but a LayoutSearchBinding built from it, so the search area's own
   * views are reached through this nested holder.
   */
  @NonNull
  public final LayoutSearchBinding llSearch;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final RecyclerView rvHighSea;

  @NonNull
  public final LinearLayoutCompat screen;

  @NonNull
  public final LinearLayoutCompat startDate;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvStartDate;

  private ActivityVisitRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnCommit, @NonNull LinearLayoutCompat btnQuery,
      @NonNull LinearLayoutCompat btnReset, @NonNull ConstraintLayout ccContent,
      @NonNull EasyRefreshLayout easylayout, @NonNull LinearLayoutCompat endDate,
      @NonNull ImageView ivAddRecord, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llGrayBg, @NonNull LayoutSearchBinding llSearch,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull RecyclerView rvHighSea, @NonNull LinearLayoutCompat screen,
      @NonNull LinearLayoutCompat startDate, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvArea, @NonNull TextView tvEndDate, @NonNull TextView tvLine1,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnQuery = btnQuery;
    this.btnReset = btnReset;
    this.ccContent = ccContent;
    this.easylayout = easylayout;
    this.endDate = endDate;
    this.ivAddRecord = ivAddRecord;
    this.llDate = llDate;
    this.llGrayBg = llGrayBg;
    this.llSearch = llSearch;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.rvHighSea = rvHighSea;
    this.screen = screen;
    this.startDate = startDate;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvEndDate = tvEndDate;
    this.tvLine1 = tvLine1;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView below, so the inflater only uses parent, when
    // given, for layout parameters.
    View root = inflater.inflate(R.layout.activity_visit_record, parent, false);
    // With attachToParent set, parent must be non-null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids from btn_commit to tv_startDate, storing each found view in a local;
   * since findViewById also matches the root itself, an id that sits on rootView counts as found.
   */
  @NonNull
  public static ActivityVisitRecordBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a lookup fails, it still names the view that was
    // not found.
    int id;
    // Breaking out of this label jumps past the return to the exception, so no holder is built
    // from a partial set of views. If both easylayout and tv_area were absent, easylayout would be
    // reported because it is checked earlier.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_query;
      LinearLayoutCompat btnQuery = rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      LinearLayoutCompat btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cc_content;
      ConstraintLayout ccContent = rootView.findViewById(id);
      if (ccContent == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.endDate;
      LinearLayoutCompat endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.iv_add_record;
      ImageView ivAddRecord = rootView.findViewById(id);
      if (ivAddRecord == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_gray_bg;
      LinearLayoutCompat llGrayBg = rootView.findViewById(id);
      if (llGrayBg == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // Only checked for presence as a View; its concrete type is left to
      // LayoutSearchBinding.bind.
      View llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }
      LayoutSearchBinding binding_llSearch = LayoutSearchBinding.bind(llSearch);

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      id = R.id.screen;
      LinearLayoutCompat screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.startDate;
      LinearLayoutCompat startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Same pattern as the search area: presence is checked here, then
      // NormalTitleBarWhiteBinding.bind builds the nested holder.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat comes last, after all twenty lookups, so a root of
      // another type throws ClassCastException only once every child has been found.
      return new ActivityVisitRecordBinding((LinearLayoutCompat) rootView, btnCommit, btnQuery,
          btnReset, ccContent, easylayout, endDate, ivAddRecord, llDate, llGrayBg, binding_llSearch,
          llTab1, llTab2, rvHighSea, screen, startDate, binding_titleLayout, tvArea, tvEndDate,
          tvLine1, tvStartDate);
    }
    // Converts the numeric id to its resource name for the message; the exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
