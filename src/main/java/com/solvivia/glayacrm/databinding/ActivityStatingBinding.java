/*
 * Turns the activity_stating layout into a holder object whose final fields point at the layout's
 * views, so callers reach them without repeated lookups. The inflate overloads create the view
 * tree and hand its root to bind. bind looks up every required child by id in a fixed order and
 * builds the holder only when all of them exist. If any lookup returns null, bind stops there and
 * throws with the resource name of the missing id. The title area is wrapped in its own
 * NormalTitleBarWhiteBinding, so its inner views are reached through titleLayout.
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

public final class ActivityStatingBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree, returned by getRoot; bind casts the passed view to this
   * type, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout ccEt;

  @NonNull
  public final TextView etAllowPrice;

  @NonNull
  public final TextView etCollection;

  @NonNull
  public final TextView etDeposit;

  @NonNull
  public final TextView etDetail;

  @NonNull
  public final TextView etPrice;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final LinearLayoutCompat llTab6;

  @NonNull
  public final LinearLayoutCompat llTab7;

  @NonNull
  public final LinearLayoutCompat llTab8;

  /**
   * Holder for the title area, built by passing the view with id title_layout to
   * NormalTitleBarWhiteBinding.bind rather than storing that view directly.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEveryPay;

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
  public final TextView tvLine7;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvType;

  private ActivityStatingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout ccEt, @NonNull TextView etAllowPrice,
      @NonNull TextView etCollection, @NonNull TextView etDeposit, @NonNull TextView etDetail,
      @NonNull TextView etPrice, @NonNull LinearLayoutCompat llTab1, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView tvCollection, @NonNull TextView tvEveryPay, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine4,
      @NonNull TextView tvLine5, @NonNull TextView tvLine7, @NonNull TextView tvRight,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ccEt = ccEt;
    this.etAllowPrice = etAllowPrice;
    this.etCollection = etCollection;
    this.etDeposit = etDeposit;
    this.etDetail = etDetail;
    this.etPrice = etPrice;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.titleLayout = titleLayout;
    this.tvCollection = tvCollection;
    this.tvEveryPay = tvEveryPay;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine7 = tvLine7;
    this.tvRight = tvRight;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the caller must place the result
   * itself, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityStatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent is
    // still passed so the root receives layout parameters from it, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_stating, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of rootView by id, one after another; rootView itself also
   * counts, since findViewById checks the view it is called on as well as its descendants.
   */
  @NonNull
  public static ActivityStatingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, written before each findViewById, so after a break
    // it names exactly the view that was not found.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw below. The order of lookups decides which id is reported when several are absent: if
    // both ll_tab1 and tv_type are missing, ll_tab1 is reported because it is checked first.
    missingId: {
      id = R.id.cc_et;
      ConstraintLayout ccEt = rootView.findViewById(id);
      if (ccEt == null) {
        break missingId;
      }

      id = R.id.et_allow_price;
      TextView etAllowPrice = rootView.findViewById(id);
      if (etAllowPrice == null) {
        break missingId;
      }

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

      id = R.id.et_detail;
      TextView etDetail = rootView.findViewById(id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextView etPrice = rootView.findViewById(id);
      if (etPrice == null) {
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
      // Found as a plain View and checked for null here, then passed to
      // NormalTitleBarWhiteBinding.bind to build the nested holder.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_every_pay;
      TextView tvEveryPay = rootView.findViewById(id);
      if (tvEveryPay == null) {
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

      id = R.id.tv_line7;
      TextView tvLine7 = rootView.findViewById(id);
      if (tvLine7 == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, which is what lets all
      // fields be marked @NonNull.
      return new ActivityStatingBinding((LinearLayoutCompat) rootView, ccEt, etAllowPrice,
          etCollection, etDeposit, etDetail, etPrice, llTab1, llTab2, llTab3, llTab4, llTab6,
          llTab7, llTab8, binding_titleLayout, tvCollection, tvEveryPay, tvLine1, tvLine2, tvLine3,
          tvLine4, tvLine5, tvLine7, tvRight, tvType);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
