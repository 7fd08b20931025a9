/*
 * Binds the views of the activity_examin layout to typed, final fields: both inflate methods build
 * the tree from R.layout.activity_examin and pass its root to bind. bind resolves each required
 * child by ID and wraps the kp_title_layout child in a nested NormalTitleBarWhiteBinding. It
 * throws a NullPointerException naming the first missing ID, and the root itself is exposed both
 * as getRoot() and as container.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityExaminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout billsList;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contractList;

  @NonNull
  public final LinearLayout dataStatis;

  @NonNull
  public final LinearLayout deliverGoods;

  /**
   * Nested binding for the included title bar, so its children are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding kpTitleLayout;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llFunction1;

  private ActivityExaminBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout billsList, @NonNull ConstraintLayout container,
      @NonNull LinearLayout contractList, @NonNull LinearLayout dataStatis,
      @NonNull LinearLayout deliverGoods, @NonNull NormalTitleBarWhiteBinding kpTitleLayout,
      @NonNull TextView line, @NonNull LinearLayout llFunction1) {
    this.rootView = rootView;
    this.billsList = billsList;
    this.container = container;
    this.contractList = contractList;
    this.dataStatis = dataStatis;
    this.deliverGoods = deliverGoods;
    this.kpTitleLayout = kpTitleLayout;
    this.line = line;
    this.llFunction1 = llFunction1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params only; attaching is done by hand below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_examin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw at the end, with id still holding that lookup's ID.
    missingId: {
      id = R.id.bills_list;
      LinearLayout billsList = rootView.findViewById(id);
      if (billsList == null) {
        break missingId;
      }

      // The root doubles as container, needing no lookup; rootView must be a ConstraintLayout or
      // this cast throws ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.contract_list;
      LinearLayout contractList = rootView.findViewById(id);
      if (contractList == null) {
        break missingId;
      }

      id = R.id.data_statis;
      LinearLayout dataStatis = rootView.findViewById(id);
      if (dataStatis == null) {
        break missingId;
      }

      id = R.id.deliver_goods;
      LinearLayout deliverGoods = rootView.findViewById(id);
      if (deliverGoods == null) {
        break missingId;
      }

      id = R.id.kp_title_layout;
      View kpTitleLayout = rootView.findViewById(id);
      if (kpTitleLayout == null) {
        break missingId;
      }
      // Only after a non-null kp_title_layout is the nested binding built; any failure inside it
      // is raised before line or ll_function1 are checked.
      NormalTitleBarWhiteBinding binding_kpTitleLayout = NormalTitleBarWhiteBinding.bind(kpTitleLayout);

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_function1;
      LinearLayout llFunction1 = rootView.findViewById(id);
      if (llFunction1 == null) {
        break missingId;
      }

      return new ActivityExaminBinding((ConstraintLayout) rootView, billsList, container,
          contractList, dataStatis, deliverGoods, binding_kpTitleLayout, line, llFunction1);
    }
    // Resolves the failing ID to package:type/entry form, for example
    // com.solvivia.glayacrm:id/data_statis if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
