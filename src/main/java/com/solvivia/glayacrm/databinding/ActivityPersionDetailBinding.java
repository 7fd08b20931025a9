/*
 * Collects the views of the activity_persion_detail layout into typed final fields, including a
 * nested NormalTitleBarWhiteBinding for the view with id title_layout. Control runs from either
 * inflate overload into bind, which looks up each view by id in a fixed order and then passes all
 * of them to the private constructor. The included title bar is found as a plain View and handed
 * to NormalTitleBarWhiteBinding.bind, so its children are reached through titleLayout rather than
 * through fields here. The root must be a ConstraintLayout, since bind casts it to that type for
 * both rootView and container.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityPersionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCommit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnEdit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccImageBg;

  @NonNull
  public final ConstraintLayout ccPersion;

  /**
   * Not found by id: bind sets it to the root view itself, so it and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView etCollection;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayoutCompat llPosition;

  /**
   * Typed as a plain LinearLayout, unlike the LinearLayoutCompat fields, so the view with id
   * ll_setinf must be a LinearLayout or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llSetinf;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final ImageView persionGender;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvPots;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the view with id
   * title_layout.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so only bind can create an instance, after every argument has been checked against
   * null; it only stores them.
   */
  private ActivityPersionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView area,
      @NonNull TextView birthday, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCommit, @NonNull AppCompatButton btnEdit,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccImageBg,
      @NonNull ConstraintLayout ccPersion, @NonNull ConstraintLayout container,
      @NonNull TextView etCollection, @NonNull TextView gender, @NonNull ImageView ivPersonIcon,
      @NonNull ImageView ivTab, @NonNull LinearLayoutCompat llPosition,
      @NonNull LinearLayout llSetinf, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab2, @NonNull ImageView persionGender,
      @NonNull TextView phone, @NonNull RecyclerView rvDept, @NonNull RecyclerView rvPots,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvInformation,
      @NonNull TextView tvLine1, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.area = area;
    this.birthday = birthday;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.btnEdit = btnEdit;
    this.ccBottom = ccBottom;
    this.ccImageBg = ccImageBg;
    this.ccPersion = ccPersion;
    this.container = container;
    this.etCollection = etCollection;
    this.gender = gender;
    this.ivPersonIcon = ivPersonIcon;
    this.ivTab = ivTab;
    this.llPosition = llPosition;
    this.llSetinf = llSetinf;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.persionGender = persionGender;
    this.phone = phone;
    this.rvDept = rvDept;
    this.rvPots = rvPots;
    this.titleLayout = titleLayout;
    this.tvInformation = tvInformation;
    this.tvLine1 = tvLine1;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when requested, addView on the next line does it, so true with
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_persion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersionDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id first, so a break out of this labelled block leaves id naming the
    // view that was missing; for example, if area and birthday are found but btn_cancel is not, id
    // is R.id.btn_cancel and the rest are skipped.
    missingId: {
      id = R.id.area;
      TextView area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = rootView.findViewById(id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_image_bg;
      ConstraintLayout ccImageBg = rootView.findViewById(id);
      if (ccImageBg == null) {
        break missingId;
      }

      id = R.id.cc_persion;
      ConstraintLayout ccPersion = rootView.findViewById(id);
      if (ccPersion == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException before the missing-view
      // path can run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_collection;
      TextView etCollection = rootView.findViewById(id);
      if (etCollection == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ll_position;
      LinearLayoutCompat llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.ll_setinf;
      LinearLayout llSetinf = rootView.findViewById(id);
      if (llSetinf == null) {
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

      id = R.id.persion_gender;
      ImageView persionGender = rootView.findViewById(id);
      if (persionGender == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv_dept;
      RecyclerView rvDept = rootView.findViewById(id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_pots;
      RecyclerView rvPots = rootView.findViewById(id);
      if (rvPots == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding built next.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the tv_information lookup, so an exception thrown by the nested bind surfaces
      // ahead of any missing tv_information, tv_line1 or tv_user_name; nothing in this method
      // catches it.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the nested binding, not the raw
      // title_layout view, is what the constructor receives.
      return new ActivityPersionDetailBinding((ConstraintLayout) rootView, area, birthday, btnCancel,
          btnCommit, btnEdit, ccBottom, ccImageBg, ccPersion, container, etCollection, gender,
          ivPersonIcon, ivTab, llPosition, llSetinf, llTab1, llTab2, persionGender, phone, rvDept,
          rvPots, binding_titleLayout, tvInformation, tvLine1, tvUserName);
    }
    // getResourceName maps the stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever holding a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
