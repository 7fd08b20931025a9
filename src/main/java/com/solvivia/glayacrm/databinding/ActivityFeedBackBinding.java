/*
 * Binds the views of the activity_feed_back layout to typed final fields, so callers can use them
 * without looking each one up. A caller either inflates the layout through an inflate overload,
 * which ends in bind, or passes an already inflated root straight to bind. bind resolves fifteen
 * children by id in a fixed order and wraps the topBg child in a NormalTitleBarWhiteBinding. It
 * builds an instance only when every lookup succeeds; otherwise it throws an exception naming the
 * first id it could not find.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * Root of the bound layout; it stays private and is reached only through getRoot, while each
   * child is a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allNumbers;

  @NonNull
  public final Button btnconform;

  @NonNull
  public final EditText editDetailInfo;

  @NonNull
  public final EditTextField etContant;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView nowNumbers;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Holds a nested binding rather than a view: bind finds the child with id topBg and passes it to
   * NormalTitleBarWhiteBinding.bind, so that child's own views are reached through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProType;

  /**
   * tvType1 to tvType3 are CheckedTextView, so each carries a checked state besides its text.
   */
  @NonNull
  public final CheckedTextView tvType1;

  @NonNull
  public final CheckedTextView tvType2;

  @NonNull
  public final CheckedTextView tvType3;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only values it has
   * checked against null.
   */
  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allNumbers,
      @NonNull Button btnconform, @NonNull EditText editDetailInfo,
      @NonNull EditTextField etContant, @NonNull TextView line, @NonNull TextView nowNumbers,
      @NonNull RecyclerView rvPhoto, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvDescribe, @NonNull TextView tvPhone, @NonNull TextView tvProType,
      @NonNull CheckedTextView tvType1, @NonNull CheckedTextView tvType2,
      @NonNull CheckedTextView tvType3, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.allNumbers = allNumbers;
    this.btnconform = btnconform;
    this.editDetailInfo = editDetailInfo;
    this.etContant = etContant;
    this.line = line;
    this.nowNumbers = nowNumbers;
    this.rvPhoto = rvPhoto;
    this.topBg = topBg;
    this.tvDescribe = tvDescribe;
    this.tvPhone = tvPhone;
    this.tvProType = tvProType;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params for the root. When
    // attaching is requested, addView below does it, so the root is already in the parent before
    // bind runs.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on the fresh root means a layout that drops or renames a required id makes
    // inflate throw instead of returning a partial binding.
    return bind(root);
  }

  /**
   * Accepts any view tree with a ConstraintLayout root that holds all the required ids;
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // The labeled block lets a failed lookup skip the return while id still holds the id just
    // tried. For example, if btnconform is absent, id equals R.id.btnconform when the block is
    // left, and the later ids are never checked.
    missingId: {
      id = R.id.allNumbers;
      TextView allNumbers = rootView.findViewById(id);
      if (allNumbers == null) {
        break missingId;
      }

      id = R.id.btnconform;
      Button btnconform = rootView.findViewById(id);
      if (btnconform == null) {
        break missingId;
      }

      id = R.id.editDetailInfo;
      EditText editDetailInfo = rootView.findViewById(id);
      if (editDetailInfo == null) {
        break missingId;
      }

      id = R.id.et_contant;
      EditTextField etContant = rootView.findViewById(id);
      if (etContant == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nowNumbers;
      TextView nowNumbers = rootView.findViewById(id);
      if (nowNumbers == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Looked up as a plain View because only the nested binding is stored; that binding is built
      // at once, before the remaining ids are checked.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pro_type;
      TextView tvProType = rootView.findViewById(id);
      if (tvProType == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      CheckedTextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      CheckedTextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      CheckedTextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = rootView.findViewById(id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, allNumbers, btnconform,
          editDetailInfo, etContant, line, nowNumbers, rvPhoto, binding_topBg, tvDescribe, tvPhone,
          tvProType, tvType1, tvType2, tvType3, tvUpload);
    }
    // getResourceName turns the numeric id into its resource name, so the message can identify the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
