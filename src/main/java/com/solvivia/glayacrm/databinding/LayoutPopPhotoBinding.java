/*
 * Binds the photo pop-up layout, whose root is a RelativeLayout. inflate builds the tree, and bind
 * resolves the camera, cancel and select buttons and the ll_pop container into final fields. The
 * lookups run in that order and stop at the first view not found. That view is reported by its
 * resource name in a NullPointerException.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class LayoutPopPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button iconBtnCamera;

  @NonNull
  public final Button iconBtnCancel;

  @NonNull
  public final Button iconBtnSelect;

  @NonNull
  public final LinearLayout llPop;

  private LayoutPopPhotoBinding(@NonNull RelativeLayout rootView, @NonNull Button iconBtnCamera,
      @NonNull Button iconBtnCancel, @NonNull Button iconBtnSelect, @NonNull LinearLayout llPop) {
    this.rootView = rootView;
    this.iconBtnCamera = iconBtnCamera;
    this.iconBtnCancel = iconBtnCancel;
    this.iconBtnSelect = iconBtnSelect;
    this.llPop = llPop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params until the caller
    // adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always receives the layout's own root. When
    // attachToParent is true, the root is added to parent here, and parent must then not be null.
    View root = inflater.inflate(R.layout.layout_pop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_btn_camera;
      Button iconBtnCamera = rootView.findViewById(id);
      if (iconBtnCamera == null) {
        break missingId;
      }

      id = R.id.icon_btn_cancel;
      Button iconBtnCancel = rootView.findViewById(id);
      if (iconBtnCancel == null) {
        break missingId;
      }

      id = R.id.icon_btn_select;
      Button iconBtnSelect = rootView.findViewById(id);
      if (iconBtnSelect == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      return new LayoutPopPhotoBinding((RelativeLayout) rootView, iconBtnCamera, iconBtnCancel,
          iconBtnSelect, llPop);
    }
    // id still holds the lookup that failed, for example R.id.icon_btn_select when the first two
    // buttons were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
