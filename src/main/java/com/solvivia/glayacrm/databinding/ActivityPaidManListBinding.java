/*
 * Exposes the views of the activity_paid_man_list layout, whose root is a ConstraintLayout: an add
 * button inside its own container, a list and a title sub-layout. inflate creates the tree and
 * passes its root to bind. bind finds each child by id, reuses the root as the container field,
 * and wraps the title in a nested binding. The first missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityPaidManListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ConstraintLayout ccAdd;

  /**
   * This is the root view itself, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityPaidManListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout ccAdd,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rv,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ccAdd = ccAdd;
    this.container = container;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaidManListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaidManListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand if asked, so bind always receives the layout
    // root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.activity_paid_man_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaidManListBinding bind(@NonNull View rootView) {
    // Every lookup records its id first, so the break leaves the failing id in place for the
    // message.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cc_add;
      ConstraintLayout ccAdd = rootView.findViewById(id);
      if (ccAdd == null) {
        break missingId;
      }

      // container needs no lookup and cannot be missing, because it is the root itself. id is
      // therefore not updated here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // The root is cast again for the rootView field; both casts require a ConstraintLayout root.
      return new ActivityPaidManListBinding((ConstraintLayout) rootView, btnAdd, ccAdd, container,
          rv, binding_titleLayout);
    }
    // For example, a layout without btn_add yields a message ending with
    // com.solvivia.glayacrm:id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
