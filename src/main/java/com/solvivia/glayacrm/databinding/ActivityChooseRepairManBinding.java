/*
 * Binds R.layout.activity_choose_repair_man to typed fields for a ConstraintLayout, the contact
 * RecyclerView, the custom DropView and IndexView, and the title bar as a nested
 * NormalTitleBarWhiteBinding. It matches the customer-picker binding's set of views minus the
 * search include. inflate creates the root and hands it to bind, which resolves the five children
 * in order and throws a NullPointerException naming the first absent ID. The private constructor
 * only stores what bind found.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.view.DropView;
import com.solvivia.glayacrm.view.IndexView;

public final class ActivityChooseRepairManBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccLayout;

  @NonNull
  public final RecyclerView contactRv;

  /**
   * Custom widget from the app's view package; bind checks only that a view of this class exists
   * under drop_view.
   */
  @NonNull
  public final DropView dropView;

  @NonNull
  public final IndexView indexList;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityChooseRepairManBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccLayout, @NonNull RecyclerView contactRv,
      @NonNull DropView dropView, @NonNull IndexView indexList,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.ccLayout = ccLayout;
    this.contactRv = contactRv;
    this.dropView = dropView;
    this.indexList = indexList;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRepairManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRepairManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then attaches by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_repair_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRepairManBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing ID in id for the throw
    // after the block; with contact_rv and index_list both missing, only contact_rv is reported.
    missingId: {
      id = R.id.cc_layout;
      ConstraintLayout ccLayout = rootView.findViewById(id);
      if (ccLayout == null) {
        break missingId;
      }

      id = R.id.contact_rv;
      RecyclerView contactRv = rootView.findViewById(id);
      if (contactRv == null) {
        break missingId;
      }

      id = R.id.drop_view;
      DropView dropView = rootView.findViewById(id);
      if (dropView == null) {
        break missingId;
      }

      id = R.id.index_list;
      IndexView indexList = rootView.findViewById(id);
      if (indexList == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // Reached only when all five lookups succeeded; the root is cast to LinearLayoutCompat only
      // at this point.
      return new ActivityChooseRepairManBinding((LinearLayoutCompat) rootView, ccLayout, contactRv,
          dropView, indexList, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the missing view's resource name, so no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
