/*
 * Gives typed access to the views of the bill_method_dialog layout, among them an AppCompatButton,
 * an EditText and a RecyclerView under a ConstraintLayout root. Each inflate overload builds the
 * tree and passes its root to bind. bind searches for the ten required ids in order, stops at the
 * first one absent and throws naming it, or else builds the instance through the private
 * constructor. Every field is final and non-null once construction succeeds.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class BillMethodDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccChoose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etMouth;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView: bind requires the view under R.id.ll_choose to be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView llChoose;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvEver;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvTime;

  private BillMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull ConstraintLayout ccChoose,
      @NonNull TextView dialogTitle, @NonNull EditText etMouth, @NonNull ImageView ivClose,
      @NonNull TextView llChoose, @NonNull RecyclerView rvMore, @NonNull TextView tvEver,
      @NonNull TextView tvLine2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ccChoose = ccChoose;
    this.dialogTitle = dialogTitle;
    this.etMouth = etMouth;
    this.ivClose = ivClose;
    this.llChoose = llChoose;
    this.rvMore = rvMore;
    this.tvEver = tvEver;
    this.tvLine2 = tvLine2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillMethodDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, because inflating with attach set would
    // return the parent, and bind needs this layout's own root. attachToParent true therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_method_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillMethodDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Order matters only for reporting: if both et_mouth and rv_more are absent, the break at
    // et_mouth comes first and that is the id named.
    missingId: {
      id = R.id.btn_commit;
      // findViewById is generic, so the assignment casts; a view with this id that is not an
      // AppCompatButton throws ClassCastException rather than reaching the missing-id message.
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_choose;
      ConstraintLayout ccChoose = rootView.findViewById(id);
      if (ccChoose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_mouth;
      EditText etMouth = rootView.findViewById(id);
      if (etMouth == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      TextView llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = rootView.findViewById(id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_ever;
      TextView tvEver = rootView.findViewById(id);
      if (tvEver == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new BillMethodDialogBinding((ConstraintLayout) rootView, btnCommit, ccChoose,
          dialogTitle, etMouth, ivClose, llChoose, rvMore, tvEver, tvLine2, tvTime);
    }
    // id was set just before the lookup that failed, so getResourceName reports that view's name
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
