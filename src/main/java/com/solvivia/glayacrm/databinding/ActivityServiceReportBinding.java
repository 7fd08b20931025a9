/*
 * Wraps the activity_service_report layout so callers reach its buttons, containers, images and
 * text views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, and a caller holding an already inflated view can call bind directly. bind looks up each
 * required id under the root in a fixed order and calls the private constructor only when all of
 * them are present, so every instance holds non-null references. The first id that cannot be found
 * stops the search and is reported in a NullPointerException.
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

/**
 * Instances are immutable holders: views are captured once in bind and never queried again, so
 * later changes to the hierarchy are not reflected in these fields.
 */
public final class ActivityServiceReportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding contract exposes
   * the top-level view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout ccMonth;

  @NonNull
  public final ConstraintLayout ccStore;

  @NonNull
  public final ConstraintLayout ccTime;

  /**
   * Holds the same object as rootView, because bind uses the root itself here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup returned non-null.
   */
  private ActivityServiceReportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btn4, @NonNull AppCompatButton btnAdd,
      @NonNull ConstraintLayout ccMonth, @NonNull ConstraintLayout ccStore,
      @NonNull ConstraintLayout ccTime, @NonNull LinearLayoutCompat container,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTab1, @NonNull ImageView ivTime,
      @NonNull LinearLayoutCompat llBtn, @NonNull TextView tvNotice1,
      @NonNull TextView tvStartTime, @NonNull TextView tvStoreName, @NonNull TextView tvTab1,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btnAdd = btnAdd;
    this.ccMonth = ccMonth;
    this.ccStore = ccStore;
    this.ccTime = ccTime;
    this.container = container;
    this.ivIcon = ivIcon;
    this.ivTab1 = ivTab1;
    this.ivTime = ivTime;
    this.llBtn = llBtn;
    this.tvNotice1 = tvNotice1;
    this.tvStartTime = tvStartTime;
    this.tvStoreName = tvStoreName;
    this.tvTab1 = tvTab1;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent's type, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.activity_service_report, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view makes bind throw while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but the root itself must be a
   * LinearLayoutCompat or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityServiceReportBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds exactly the id of the view that was
    // not found.
    int id;
    // Every failed null check breaks out of this labeled block to the shared error path below; a
    // full success returns from inside it.
    missingId: {
      id = R.id.btn_1;
      AppCompatButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      AppCompatButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      AppCompatButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      AppCompatButton btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cc_month;
      ConstraintLayout ccMonth = rootView.findViewById(id);
      if (ccMonth == null) {
        break missingId;
      }

      id = R.id.cc_store;
      ConstraintLayout ccStore = rootView.findViewById(id);
      if (ccStore == null) {
        break missingId;
      }

      id = R.id.cc_time;
      ConstraintLayout ccTime = rootView.findViewById(id);
      if (ccTime == null) {
        break missingId;
      }

      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as container.
      return new ActivityServiceReportBinding((LinearLayoutCompat) rootView, btn1, btn2, btn3, btn4,
          btnAdd, ccMonth, ccStore, ccTime, container, ivIcon, ivTab1, ivTime, llBtn, tvNotice1,
          tvStartTime, tvStoreName, tvTab1, tvTime);
    }
    // getResourceName gives the full package:type/entry name; for example, if btn_1 is found but
    // btn_2 is absent, id equals R.id.btn_2 and the message ends with
    // com.solvivia.glayacrm:id/btn_2.
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between this class and the layout surfaces here at bind time rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
