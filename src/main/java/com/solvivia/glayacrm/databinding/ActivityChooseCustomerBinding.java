/*
 * Binds the customer-picker layout, R.layout.activity_choose_customer, to typed fields, including
 * the custom DropView and IndexView widgets and two included layouts held as nested bindings.
 * inflate produces the root view, and bind resolves each child in a fixed order, throwing a
 * NullPointerException with the resource name of the first one it cannot find. Only a fully
 * resolved binding is returned, and getRoot gives back its root LinearLayoutCompat.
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

public final class ActivityChooseCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccLayout;

  @NonNull
  public final RecyclerView contactRv;

  @NonNull
  public final DropView dropView;

  @NonNull
  public final IndexView indexList;

  /**
   * Nested binding for the included search layout; its inner views are reached through this
   * object, not as fields of this class.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityChooseCustomerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccLayout, @NonNull RecyclerView contactRv,
      @NonNull DropView dropView, @NonNull IndexView indexList, @NonNull LayoutSearchBinding search,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.ccLayout = ccLayout;
    this.contactRv = contactRv;
    this.dropView = dropView;
    this.indexList = indexList;
    this.search = search;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent's layout params apply, then attaches by hand;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_choose_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the ID just tried, and the code after the
    // block turns that ID into the error message. Lookups follow declaration order, so with
    // drop_view and index_list both absent, only drop_view is named.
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

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // The search include is found as a plain View and then wrapped by LayoutSearchBinding.bind.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast only here, after every child was found.
      return new ActivityChooseCustomerBinding((LinearLayoutCompat) rootView, ccLayout, contactRv,
          dropView, indexList, binding_search, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
