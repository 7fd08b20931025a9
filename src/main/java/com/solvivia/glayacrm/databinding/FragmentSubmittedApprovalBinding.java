/*
 * Binds the fragment_submitted_approval layout, a LinearLayoutCompat root with a refresh
 * container, a list, three groups of label and icon, and a search section. Inflation produces the
 * root, and bind looks up each ID in order, stopping at the first one absent and throwing with its
 * name. The search section differs from the other views: its view is found here and then passed to
 * LayoutSearchBinding.bind, so the stored search field is a nested binding object rather than a
 * widget.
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

public final class FragmentSubmittedApprovalBinding implements ViewBinding {
  /**
   * Root typed as LinearLayoutCompat to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayoutCompat llDate;

  @NonNull
  public final LinearLayoutCompat llState;

  @NonNull
  public final LinearLayoutCompat llType;

  @NonNull
  public final RecyclerView rvLease;

  /**
   * Holds a nested binding, not a view; it is built from the view found under R.id.search, and its
   * own fields reach the views inside that section.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvType;

  private FragmentSubmittedApprovalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EasyRefreshLayout easylayout, @NonNull ImageView ivDate, @NonNull ImageView ivState,
      @NonNull ImageView ivType, @NonNull LinearLayoutCompat llDate,
      @NonNull LinearLayoutCompat llState, @NonNull LinearLayoutCompat llType,
      @NonNull RecyclerView rvLease, @NonNull LayoutSearchBinding search,
      @NonNull TextView tvDate, @NonNull TextView tvState, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.easylayout = easylayout;
    this.ivDate = ivDate;
    this.ivState = ivState;
    this.ivType = ivType;
    this.llDate = llDate;
    this.llState = llState;
    this.llType = llType;
    this.rvLease = rvLease;
    this.search = search;
    this.tvDate = tvDate;
    this.tvState = tvState;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmittedApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmittedApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here and the root is added by hand, so bind gets the LinearLayoutCompat
    // root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_submitted_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmittedApprovalBinding bind(@NonNull View rootView) {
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

      // Found as a plain View because only its presence is checked here; its contents are handled
      // by the nested binding.
      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind is never handed null; anything it throws is
      // not caught here and leaves this method directly, bypassing the missing-ID message below.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      // Lookups resume after the nested bind, so a missing tv_date is reported only once search
      // and everything before it succeeded.
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      // The nested binding goes in the slot for search, between rvLease and tvDate, matching the
      // constructor's parameter order.
      return new FragmentSubmittedApprovalBinding((LinearLayoutCompat) rootView, easylayout, ivDate,
          ivState, ivType, llDate, llState, llType, rvLease, binding_search, tvDate, tvState,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
