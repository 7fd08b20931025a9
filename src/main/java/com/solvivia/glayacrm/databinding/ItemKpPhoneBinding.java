/*
 * Holds typed references to the item_kp_phone layout, which has a LinearLayoutCompat and two
 * TextViews inside a ConstraintLayout root. The inflate overloads build that layout and pass its
 * root to bind. bind resolves the three children by id and returns a binding, or throws naming the
 * first one absent.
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

public final class ItemKpPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPhone;

  @NonNull
  public final TextView tvKpName;

  @NonNull
  public final TextView tvName;

  private ItemKpPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llPhone, @NonNull TextView tvKpName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llPhone = llPhone;
    this.tvKpName = tvKpName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params for the root without attaching it.
    // addView below does the attaching, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_kp_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run ll_phone, then tv_kp_name, then tv_name. The first null breaks to the exception
    // below, so later ids are never searched.
    missingId: {
      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_kp_name;
      TextView tvKpName = rootView.findViewById(id);
      if (tvKpName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemKpPhoneBinding((ConstraintLayout) rootView, llPhone, tvKpName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
