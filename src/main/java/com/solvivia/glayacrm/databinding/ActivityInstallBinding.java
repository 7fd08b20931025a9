/*
 * Binds the activity_install layout, whose root is a LinearLayoutCompat, to typed fields for its
 * text rows, eight tab containers and an included title bar. Callers get an instance through
 * inflate or bind: inflate hands off to bind after inflating, and bind is the only caller of the
 * private constructor. Each view that bind looks up is therefore checked to be non-null before an
 * instance exists. The title bar is exposed as a nested NormalTitleBarWhiteBinding, so its
 * children are reached through titleLayout's own fields. The fields are final and set once, so
 * they reflect the view tree only as it was at bind time.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityInstallBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The et_* fields are typed TextView. bind's assignment from the generic findViewById casts to
   * that type, so a view with one of these IDs that is not a TextView throws ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public final TextView etCollection;

  @NonNull
  public final TextView etDeposit;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final TextView etType;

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

  @NonNull
  public final LinearLayoutCompat llTab7;

  @NonNull
  public final LinearLayoutCompat llTab8;

  /**
   * Built from the title_layout view by NormalTitleBarWhiteBinding.bind, and only after this class
   * has checked that the view exists.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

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

  @NonNull
  public final TextView tvLine9;

  @NonNull
  public final TextView tvMonthlyPay;

  @NonNull
  public final TextView tvPrice;

  private ActivityInstallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView etCollection, @NonNull TextView etDeposit, @NonNull TextView etPrice,
      @NonNull TextView etType, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull LinearLayoutCompat llTab4, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2, @NonNull TextView tvLine3,
      @NonNull TextView tvLine4, @NonNull TextView tvLine5, @NonNull TextView tvLine6,
      @NonNull TextView tvLine7, @NonNull TextView tvLine9, @NonNull TextView tvMonthlyPay,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etCollection = etCollection;
    this.etDeposit = etDeposit;
    this.etPrice = etPrice;
    this.etType = etType;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.titleLayout = titleLayout;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine6 = tvLine6;
    this.tvLine7 = tvLine7;
    this.tvLine9 = tvLine9;
    this.tvMonthlyPay = tvMonthlyPay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no parent-derived layout params, and
    // attaching it is left to the caller, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When LayoutInflater attaches, it returns the parent
    // rather than the inflated view, and bind must receive the inflated root. So the add is done
    // by addView below instead.
    View root = inflater.inflate(R.layout.activity_install, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent ID, so a call reports at most
      // one missing view even if several are absent.
      id = R.id.et_collection;
      TextView etCollection = rootView.findViewById(id);
      if (etCollection == null) {
        break missingId;
      }

      id = R.id.et_deposit;
      TextView etDeposit = rootView.findViewById(id);
      if (etDeposit == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_type;
      TextView etType = rootView.findViewById(id);
      if (etType == null) {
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

      id = R.id.ll_tab7;
      LinearLayoutCompat llTab7 = rootView.findViewById(id);
      if (llTab7 == null) {
        break missingId;
      }

      id = R.id.ll_tab8;
      LinearLayoutCompat llTab8 = rootView.findViewById(id);
      if (llTab8 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Found as a plain View and wrapped in its own binding on the next line. The null check here
      // means the nested bind is reached only with a view that exists.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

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

      id = R.id.tv_line9;
      TextView tvLine9 = rootView.findViewById(id);
      if (tvLine9 == null) {
        break missingId;
      }

      id = R.id.tv_monthly_pay;
      TextView tvMonthlyPay = rootView.findViewById(id);
      if (tvMonthlyPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Unlike a bind that casts up front, the root is cast to LinearLayoutCompat only here. A
      // root of another type therefore throws ClassCastException only after every child lookup has
      // succeeded.
      return new ActivityInstallBinding((LinearLayoutCompat) rootView, etCollection, etDeposit,
          etPrice, etType, llTab1, llTab2, llTab3, llTab4, llTab5, llTab6, llTab7, llTab8,
          binding_titleLayout, tvLine1, tvLine2, tvLine3, tvLine4, tvLine5, tvLine6, tvLine7,
          tvLine9, tvMonthlyPay, tvPrice);
    }
    // getResourceName turns the int ID into its package:type/entry form. For example, a missing
    // tv_price yields a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
