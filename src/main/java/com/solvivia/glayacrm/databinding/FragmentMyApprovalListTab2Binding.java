/*
 * Collects the views of the fragment_my_approval_list_tab_2 layout into one object, so callers
 * reach each child through a typed field instead of looking it up themselves. Either inflate
 * overload builds the view tree and passes its root to bind. A caller that already has the tree
 * can call bind directly. bind looks up every required id, and the private constructor is reached
 * only once all of them are found, so a finished binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class FragmentMyApprovalListTab2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; its type is
   * LinearLayoutCompat because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivOriginatorId;

  @NonNull
  public final ImageView ivReadFlag;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llPersion;

  @NonNull
  public final LinearLayoutCompat llReadFlag;

  @NonNull
  public final LinearLayoutCompat llState;

  @NonNull
  public final LinearLayoutCompat llType;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on the
   * list, so the caller must do that before it shows items.
   */
  @NonNull
  public final RecyclerView rvLease;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOriginatorId;

  @NonNull
  public final TextView tvReadFlag;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after each view has been checked for null; the
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swapped pair would still compile.
   */
  private FragmentMyApprovalListTab2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivDate,
      @NonNull ImageView ivOriginatorId, @NonNull ImageView ivReadFlag, @NonNull ImageView ivState,
      @NonNull ImageView ivType, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llPersion, @NonNull LinearLayoutCompat llReadFlag,
      @NonNull LinearLayoutCompat llState, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rvLease, @NonNull TextView tvDate, @NonNull TextView tvOriginatorId,
      @NonNull TextView tvReadFlag, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivDate = ivDate;
    this.ivOriginatorId = ivOriginatorId;
    this.ivReadFlag = ivReadFlag;
    this.ivState = ivState;
    this.ivType = ivType;
    this.llDate = llDate;
    this.llPersion = llPersion;
    this.llReadFlag = llReadFlag;
    this.llState = llState;
    this.llType = llType;
    this.rvLease = rvLease;
    this.tvDate = tvDate;
    this.tvOriginatorId = tvOriginatorId;
    this.tvReadFlag = tvReadFlag;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayoutCompat rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root
   * element's layout width and height attributes take effect only once some container adds the
   * view.
   */
  @NonNull
  public static FragmentMyApprovalListTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so the root handed to
   * bind is the layout's own root and not parent. Passing parent still lets the inflater build
   * matching layout params. attachToParent true needs a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static FragmentMyApprovalListTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_approval_list_tab_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and stops at the first one not found under rootView; for
   * example, if both iv_date and tv_type were absent, the error names iv_date because it is
   * checked first. rootView must itself be a LinearLayoutCompat, or the cast at construction
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentMyApprovalListTab2Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = rootView.findViewById(id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_originatorId;
      ImageView ivOriginatorId = rootView.findViewById(id);
      if (ivOriginatorId == null) {
        break missingId;
      }

      id = R.id.iv_read_flag;
      ImageView ivReadFlag = rootView.findViewById(id);
      if (ivReadFlag == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayoutCompat llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_persion;
      LinearLayoutCompat llPersion = rootView.findViewById(id);
      if (llPersion == null) {
        break missingId;
      }

      id = R.id.ll_read_flag;
      LinearLayoutCompat llReadFlag = rootView.findViewById(id);
      if (llReadFlag == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayoutCompat llState = rootView.findViewById(id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayoutCompat llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rv_lease;
      RecyclerView rvLease = rootView.findViewById(id);
      if (rvLease == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_originatorId;
      TextView tvOriginatorId = rootView.findViewById(id);
      if (tvOriginatorId == null) {
        break missingId;
      }

      id = R.id.tv_read_flag;
      TextView tvReadFlag = rootView.findViewById(id);
      if (tvReadFlag == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new FragmentMyApprovalListTab2Binding((LinearLayoutCompat) rootView, easylayout,
          ivDate, ivOriginatorId, ivReadFlag, ivState, ivType, llDate, llPersion, llReadFlag,
          llState, llType, rvLease, tvDate, tvOriginatorId, tvReadFlag, tvState, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view. The failure is raised as NullPointerException, in line with the @NonNull
    // contract on every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
