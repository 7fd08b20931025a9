/*
 * Binds the dialog_add_paid layout, a ConstraintLayout form with text fields, a switch, a radio
 * group with two buttons, six LinearLayoutCompat rows, seven line TextViews, an add button, and
 * close and tab images. inflate creates the tree and passes it to bind. bind resolves 25 children
 * in a fixed order and builds the binding only when every one exists. The first absent ID ends the
 * search and is reported in a NullPointerException; after construction the final fields never
 * change.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;
import com.solvivia.glayacrm.weight.FSwitchButton;

public final class DialogAddPaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * The type is FSwitchButton from the weight package. The lookup in bind is typed to it, so a
   * view with this ID of another class makes bind throw a ClassCastException.
   */
  @NonNull
  public final FSwitchButton btnSwitch;

  /**
   * The four EditTextField fields share this rule: the view behind each ID must be an
   * EditTextField or a subclass, or the assignment in bind throws.
   */
  @NonNull
  public final EditTextField etName;

  @NonNull
  public final EditTextField etPhone;

  @NonNull
  public final EditTextField etPosition;

  @NonNull
  public final EditTextField etRemark;

  @NonNull
  public final ImageView ivClose;

  /**
   * llTab1 through llTab6 are six separate required views. bind checks them in numeric order, so
   * if ll_tab3 and ll_tab5 are both absent, the error names ll_tab3.
   */
  @NonNull
  public final LinearLayoutCompat llTab1;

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

  /**
   * rb1 and rb2 have their own fields separate from rg, so callers can reach each button without
   * searching the group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvLine1;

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

  /**
   * Despite its name, this field is an ImageView, matching the type used for the tv_tab lookup in
   * bind.
   */
  @NonNull
  public final ImageView tvTab;

  /**
   * The constructor takes 26 parameters, the root plus one per child. bind is the only caller and
   * passes them in field order.
   */
  private DialogAddPaidBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull FSwitchButton btnSwitch, @NonNull EditTextField etName,
      @NonNull EditTextField etPhone, @NonNull EditTextField etPosition,
      @NonNull EditTextField etRemark, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab5, @NonNull LinearLayoutCompat llTab6,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioGroup rg,
      @NonNull TextView tvAdd, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine6, @NonNull TextView tvLine7, @NonNull ImageView tvTab) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSwitch = btnSwitch;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.tvAdd = tvAdd;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params. attachToParent adds the root
   * afterwards and needs a non-null parent.
   */
  @NonNull
  public static DialogAddPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPaidBinding bind(@NonNull View rootView) {
    // id is rewritten before every lookup, so at the throw below it holds the ID of the lookup
    // that returned null. The labeled break sends all 25 checks to one shared throw.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake case IDs around it; R.id.btnSwitch must
      // match the layout's spelling exactly for the lookup to succeed.
      id = R.id.btnSwitch;
      FSwitchButton btnSwitch = rootView.findViewById(id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditTextField etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextField etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_position;
      EditTextField etPosition = rootView.findViewById(id);
      if (etPosition == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditTextField etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayoutCompat llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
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

      // The radio buttons are found by ID under the whole root, not under rg, so these lookups
      // succeed wherever the buttons sit in the tree.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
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

      // This is the last lookup: if only tv_tab is missing, all 24 earlier lookups succeed and the
      // message names tv_tab.
      id = R.id.tv_tab;
      ImageView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // This is reached only when all 25 lookups returned non-null. The root cast to
      // ConstraintLayout can still throw a ClassCastException if the layout's root is of another
      // type.
      return new DialogAddPaidBinding((ConstraintLayout) rootView, btnAdd, btnSwitch, etName,
          etPhone, etPosition, etRemark, ivClose, llTab1, llTab2, llTab3, llTab4, llTab5, llTab6,
          rb1, rb2, rg, tvAdd, tvLine1, tvLine2, tvLine3, tvLine4, tvLine5, tvLine6, tvLine7, tvTab);
    }
    // getResourceName resolves id to its full resource name for the message; for example, it
    // includes the entry name et_phone when that field is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
