/*
 * Binds the views of the activity_finish_bill layout to typed final fields for the screen that
 * uses it. The inflate overloads inflate that layout and pass its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind resolves seventeen children by id in a fixed order
 * and wraps the title_layout child in a NormalTitleBarWhiteBinding. It also reuses the root itself
 * as the container field. A missing id ends the process with a NullPointerException naming that
 * id, so only a fully resolved set of views produces an instance.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityFinishBillBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is the same object as the public container
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Not a child: bind assigns container straight from the root without a lookup, so it can never
   * be the cause of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText etShopName;

  @NonNull
  public final AppCompatEditText etShopName2;

  @NonNull
  public final AppCompatEditText etShopName3;

  @NonNull
  public final ImageView ivTab;

  /**
   * llCustomerDetail and the llTab fields are LinearLayoutCompat children found by id, unlike the
   * root-level container.
   */
  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab5;

  @NonNull
  public final LinearLayoutCompat llTab6;

  /**
   * Holds the nested binding built from the title_layout view, not the view itself.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvBillInformation;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine7;

  @NonNull
  public final TextView tvLine8;

  /**
   * Private; instances come only from bind, which checks each argument against null first, except
   * container, which is the root and needs no lookup.
   */
  private ActivityFinishBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnCancel,
      @NonNull ConstraintLayout container, @NonNull AppCompatEditText etShopName,
      @NonNull AppCompatEditText etShopName2, @NonNull AppCompatEditText etShopName3,
      @NonNull ImageView ivTab, @NonNull LinearLayoutCompat llCustomerDetail,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvBillInformation, @NonNull TextView tvInformation,
      @NonNull TextView tvLine, @NonNull TextView tvLine3, @NonNull TextView tvLine7,
      @NonNull TextView tvLine8) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.container = container;
    this.etShopName = etShopName;
    this.etShopName2 = etShopName2;
    this.etShopName3 = etShopName3;
    this.ivTab = ivTab;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab2 = llTab2;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.titleLayout = titleLayout;
    this.tvBillInformation = tvBillInformation;
    this.tvInformation = tvInformation;
    this.tvLine = tvLine;
    this.tvLine3 = tvLine3;
    this.tvLine7 = tvLine7;
    this.tvLine8 = tvLine8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes the root's layout params. Attaching,
    // when requested, happens through addView below before bind runs.
    View root = inflater.inflate(R.layout.activity_finish_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root immediately means a layout change that removes a required id makes
    // inflate throw rather than return a partial object.
    return bind(root);
  }

  /**
   * Expects a ConstraintLayout root containing every required id; findViewById searches that root
   * and all its descendants.
   */
  @NonNull
  public static ActivityFinishBillBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so when a lookup fails and the block is left, id names
    // the view that was missing. For example, if et_shop_name2 is absent, btn_add, btn_cancel and
    // et_shop_name have already been found, and the error names et_shop_name2.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root throws ClassCastException after
      // only the two button lookups, before any later id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_shop_name;
      AppCompatEditText etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_shop_name2;
      AppCompatEditText etShopName2 = rootView.findViewById(id);
      if (etShopName2 == null) {
        break missingId;
      }

      id = R.id.et_shop_name3;
      AppCompatEditText etShopName3 = rootView.findViewById(id);
      if (etShopName3 == null) {
        break missingId;
      }

      id = R.id.iv_tab;
      ImageView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayoutCompat llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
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

      id = R.id.title_layout;
      // Found as a plain View because only the nested binding built from it is stored; that
      // binding is created right away, before the remaining text views are checked.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_bill_information;
      TextView tvBillInformation = rootView.findViewById(id);
      if (tvBillInformation == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      TextView tvLine3 = rootView.findViewById(id);
      if (tvLine3 == null) {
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

      // The root is passed twice, once as rootView and once as container, so both fields refer to
      // the same view.
      return new ActivityFinishBillBinding((ConstraintLayout) rootView, btnAdd, btnCancel,
          container, etShopName, etShopName2, etShopName3, ivTab, llCustomerDetail, llTab2, llTab5,
          llTab6, binding_titleLayout, tvBillInformation, tvInformation, tvLine, tvLine3, tvLine7,
          tvLine8);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if others are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
