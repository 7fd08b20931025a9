/*
 * Gathers the views of the activity_persion_edit layout into typed final fields, with the included
 * title bar held as a nested NormalTitleBarWhiteBinding. Both inflate overloads end in bind, which
 * checks each id in a fixed order and builds the instance through the private constructor only
 * once all are found. The root must be a ConstraintLayout, as bind casts it for both rootView and
 * container.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityPersionEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView department;

  /**
   * Unlike the detail layout, where the same id is a TextView, here it must be a ConstraintLayout,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout etCollection;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final LinearLayoutCompat llPosition;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final TextView phone;

  /**
   * A nested binding built by bind from the view with id title_layout, not a view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  /**
   * Private so only bind creates instances, after every argument has been checked against null.
   */
  private ActivityPersionEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthday, @NonNull AppCompatButton btnAdd,
      @NonNull ConstraintLayout container, @NonNull TextView department,
      @NonNull ConstraintLayout etCollection, @NonNull ImageView ivMore,
      @NonNull ImageView ivPersonIcon, @NonNull LinearLayoutCompat llPosition,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab4,
      @NonNull TextView phone, @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.btnAdd = btnAdd;
    this.container = container;
    this.department = department;
    this.etCollection = etCollection;
    this.ivMore = ivMore;
    this.ivPersonIcon = ivPersonIcon;
    this.llPosition = llPosition;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.phone = phone;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; when requested, addView does it, so true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_persion_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first view not
    // found; for example, if birthday is found but btn_add is not, id is R.id.btn_add and no later
    // lookup runs.
    missingId: {
      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a non-ConstraintLayout root throws a
      // ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.department;
      TextView department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.et_collection;
      ConstraintLayout etCollection = rootView.findViewById(id);
      if (etCollection == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayoutCompat llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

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

      id = R.id.ll_tab3;
      LinearLayoutCompat llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab4;
      LinearLayoutCompat llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here and propagates to the caller.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // Reached only when all lookups succeeded; the root is cast again to fill rootView.
      return new ActivityPersionEditBinding((ConstraintLayout) rootView, birthday, btnAdd,
          container, department, etCollection, ivMore, ivPersonIcon, llPosition, llTab1, llTab2,
          llTab3, llTab4, phone, binding_titleLayout);
    }
    // getResourceName turns the failing id into its package:type/entry name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
