/*
 * Binds the views of the bill-information layout into one object of typed, non-null fields, so
 * callers reach each view without their own lookups. Either inflate method builds the tree from
 * R.layout.activity_bill_information and passes its root to bind. bind finds every required child
 * by ID, wraps the title-bar child in its own binding, and only then calls the private
 * constructor. If any required view is absent, bind throws a NullPointerException naming the first
 * missing ID instead of returning a partly filled binding. All fields are final and set once, so
 * one binding always refers to the views of one inflated tree.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Instances come only from bind, because the constructor is private; every public field refers to
 * a view inside the tree returned by getRoot().
 */
public final class ActivityBillInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind fills it and container from the same
   * cast of the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab10;

  @NonNull
  public final LinearLayoutCompat llTab11;

  @NonNull
  public final LinearLayoutCompat llTab12;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final LinearLayoutCompat llTab5;

  @NonNull
  public final LinearLayoutCompat llTab6;

  @NonNull
  public final LinearLayoutCompat llTab7;

  @NonNull
  public final LinearLayoutCompat llTab8;

  @NonNull
  public final LinearLayoutCompat llTab9;

  /**
   * Holds the nested binding of the included title bar rather than the raw view, so the title
   * bar's own children are reached through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvLine10;

  @NonNull
  public final TextView tvLine11;

  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine13;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvLine6;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  @NonNull
  public final TextView tvLine9;

  /**
   * Only stores references; all checking happens in bind, so views passed here are assumed present
   * and correctly typed.
   */
  private ActivityBillInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab10,
      @NonNull LinearLayoutCompat llTab11, @NonNull LinearLayoutCompat llTab12,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull LinearLayoutCompat llTab4, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull LinearLayoutCompat llTab9,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvLine10,
      @NonNull TextView tvLine11, @NonNull TextView tvLine12, @NonNull TextView tvLine13,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine4,
      @NonNull TextView tvLine5, @NonNull TextView tvLine6, @NonNull TextView tvLine7,
      @NonNull TextView tvLine8, @NonNull TextView tvLine9) {
    this.rootView = rootView;
    this.container = container;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab1 = llTab1;
    this.llTab10 = llTab10;
    this.llTab11 = llTab11;
    this.llTab12 = llTab12;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.titleLayout = titleLayout;
    this.tvLine10 = tvLine10;
    this.tvLine11 = tvLine11;
    this.tvLine12 = tvLine12;
    this.tvLine13 = tvLine13;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
    this.tvLine9 = tvLine9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException after inflation.
   */
  @NonNull
  public static ActivityBillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies LayoutParams; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_bill_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBillInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each successful lookup falls through to the next; a break skips the return and lands on the
    // throw below with id still holding the failed ID. For example, if ll_tab3 and tv_line5 were
    // both absent, the message names ll_tab3, because it is checked first.
    missingId: {
      // The cast comes before every lookup, so a root of the wrong type fails with a
      // ClassCastException rather than a missing-ID message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab10;
      LinearLayoutCompat llTab10 = rootView.findViewById(id);
      if (llTab10 == null) {
        break missingId;
      }

      id = R.id.ll_tab11;
      LinearLayoutCompat llTab11 = rootView.findViewById(id);
      if (llTab11 == null) {
        break missingId;
      }

      id = R.id.ll_tab12;
      LinearLayoutCompat llTab12 = rootView.findViewById(id);
      if (llTab12 == null) {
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

      id = R.id.ll_tab5;
      LinearLayoutCompat llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      id = R.id.ll_tab6;
      LinearLayoutCompat llTab6 = rootView.findViewById(id);
      if (llTab6 == null) {
        break missingId;
      }

      id = R.id.ll_tab7;
      LinearLayoutCompat llTab7 = rootView.findViewById(id);
      if (llTab7 == null) {
        break missingId;
      }

      id = R.id.ll_tab8;
      LinearLayoutCompat llTab8 = rootView.findViewById(id);
      if (llTab8 == null) {
        break missingId;
      }

      id = R.id.ll_tab9;
      LinearLayoutCompat llTab9 = rootView.findViewById(id);
      if (llTab9 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View because the included layout is bound separately by its own binding
      // class.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_line10;
      TextView tvLine10 = rootView.findViewById(id);
      if (tvLine10 == null) {
        break missingId;
      }

      id = R.id.tv_line11;
      TextView tvLine11 = rootView.findViewById(id);
      if (tvLine11 == null) {
        break missingId;
      }

      id = R.id.tv_line12;
      TextView tvLine12 = rootView.findViewById(id);
      if (tvLine12 == null) {
        break missingId;
      }

      id = R.id.tv_line13;
      TextView tvLine13 = rootView.findViewById(id);
      if (tvLine13 == null) {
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

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_line6;
      TextView tvLine6 = rootView.findViewById(id);
      if (tvLine6 == null) {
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

      // Reached only when every lookup above succeeded, so no field of the new binding is null.
      return new ActivityBillInformationBinding((ConstraintLayout) rootView, container,
          llCustomerDetail, llTab1, llTab10, llTab11, llTab12, llTab2, llTab3, llTab4, llTab5,
          llTab6, llTab7, llTab8, llTab9, binding_titleLayout, tvLine10, tvLine11, tvLine12, tvLine13,
          tvLine2, tvLine3, tvLine4, tvLine5, tvLine6, tvLine7, tvLine8, tvLine9);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name so the message
    // is readable; it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of letting a null view surface later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
