/*
 * Binds the views of the add-delivery-goods screen layout to typed, final fields for the activity
 * that shows it. inflate builds the layout from a LayoutInflater and passes its root to bind; bind
 * also accepts a root inflated elsewhere. bind resolves each required child by id in a fixed
 * sequence and wraps the title bar view in a NormalTitleBarWhiteBinding. Only then does it call
 * the private constructor, so an instance is never created with a missing view. The root doubles
 * as the container field and is what getRoot returns.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

/**
 * The constructor is private and all fields are final, so an instance only comes from bind and its
 * view references stay fixed for its life.
 */
public final class ActivityAddDelinverGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * btnAddGoods is typed as a LinearLayoutCompat, so it is handled as a layout; click listeners
   * still work on it because they belong to View.
   */
  @NonNull
  public final LinearLayoutCompat btnAddGoods;

  /**
   * container is never looked up by id; bind sets it to the root itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditTextField etContent;

  @NonNull
  public final EditTextField etDeliverName;

  @NonNull
  public final EditTextField etReceivingAddrAddress;

  @NonNull
  public final EditTextField etReceivingLinkPhone;

  /**
   * etShopName is a plain TextView, unlike the EditTextField inputs above, so only TextView
   * methods are available on it.
   */
  @NonNull
  public final TextView etShopName;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab10;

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

  @NonNull
  public final LinearLayoutCompat llTab9;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  /**
   * The group and its radio buttons are separate fields. The layout decides which buttons sit
   * inside rg1, and the checked state can be read either from rg1 or from each button.
   */
  @NonNull
  public final RadioGroup rg1;

  /**
   * bind sets no adapter or layout manager on rvArr, rvImg or rvLine; a RecyclerView lacking
   * either shows no items, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvArr;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvLine;

  /**
   * A nested binding, not a View: the title bar's own children are reached through it.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDeliverTime;

  @NonNull
  public final TextView tvInstallTime;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine5;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each argument unchecked; the non-null guarantee comes from bind, which throws before
   * calling this if any lookup failed.
   */
  private ActivityAddDelinverGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull LinearLayoutCompat btnAddGoods,
      @NonNull ConstraintLayout container, @NonNull EditTextField etContent,
      @NonNull EditTextField etDeliverName, @NonNull EditTextField etReceivingAddrAddress,
      @NonNull EditTextField etReceivingLinkPhone, @NonNull TextView etShopName,
      @NonNull LinearLayoutCompat llCustomerDetail, @NonNull LinearLayoutCompat llTab10,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull LinearLayoutCompat llTab4, @NonNull LinearLayoutCompat llTab5,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull LinearLayoutCompat llTab9,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull RadioGroup rg1, @NonNull RecyclerView rvArr,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvLine,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvArea,
      @NonNull TextView tvDeliverTime, @NonNull TextView tvInstallTime, @NonNull TextView tvLine1,
      @NonNull TextView tvLine2, @NonNull TextView tvLine3, @NonNull TextView tvLine5,
      @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAddGoods = btnAddGoods;
    this.container = container;
    this.etContent = etContent;
    this.etDeliverName = etDeliverName;
    this.etReceivingAddrAddress = etReceivingAddrAddress;
    this.etReceivingLinkPhone = etReceivingLinkPhone;
    this.etShopName = etShopName;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab10 = llTab10;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg1 = rg1;
    this.rvArr = rvArr;
    this.rvImg = rvImg;
    this.rvLine = rvLine;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvDeliverTime = tvDeliverTime;
    this.tvInstallTime = tvInstallTime;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine5 = tvLine5;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDelinverGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attach means the root is returned detached, with no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDelinverGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned View is the layout's root, not the parent; a
    // supplied parent only provides layout params. When attachToParent is true the parent must be
    // non-null, or addView below is called on null.
    View root = inflater.inflate(R.layout.activity_add_delinver_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddDelinverGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order, so only the first missing view is named when several are
    // absent. For instance, with both rb_3 and tv_message gone, the break happens with id equal to
    // R.id.rb_3, and only that name is reported.
    missingId: {
      id = R.id.btn_add;
      // findViewById searches the root and all its descendants, with the cast set by the
      // variable's type. A view carrying this id but of a different class throws
      // ClassCastException here rather than failing the null check.
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_add_goods;
      LinearLayoutCompat btnAddGoods = rootView.findViewById(id);
      if (btnAddGoods == null) {
        break missingId;
      }

      // A cast, not a search: if the layout's root is not a ConstraintLayout this throws
      // ClassCastException, after btn_add and btn_add_goods have already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_content;
      EditTextField etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_deliver_name;
      EditTextField etDeliverName = rootView.findViewById(id);
      if (etDeliverName == null) {
        break missingId;
      }

      // The id names here keep their mixed-case spelling, so these lookups depend on
      // R.id.et_receivingAddrAddress and R.id.et_receivingLinkPhone matching the layout exactly.
      id = R.id.et_receivingAddrAddress;
      EditTextField etReceivingAddrAddress = rootView.findViewById(id);
      if (etReceivingAddrAddress == null) {
        break missingId;
      }

      id = R.id.et_receivingLinkPhone;
      EditTextField etReceivingLinkPhone = rootView.findViewById(id);
      if (etReceivingLinkPhone == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      TextView etShopName = rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.ll_customer_detail;
      LinearLayoutCompat llCustomerDetail = rootView.findViewById(id);
      if (llCustomerDetail == null) {
        break missingId;
      }

      id = R.id.ll_tab10;
      LinearLayoutCompat llTab10 = rootView.findViewById(id);
      if (llTab10 == null) {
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

      id = R.id.ll_tab9;
      LinearLayoutCompat llTab9 = rootView.findViewById(id);
      if (llTab9 == null) {
        break missingId;
      }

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

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg1;
      RadioGroup rg1 = rootView.findViewById(id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rv_arr;
      RecyclerView rvArr = rootView.findViewById(id);
      if (rvArr == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the presence of the title bar root is checked here; NormalTitleBarWhiteBinding.bind
      // deals with that view's own children.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_deliver_time;
      TextView tvDeliverTime = rootView.findViewById(id);
      if (tvDeliverTime == null) {
        break missingId;
      }

      id = R.id.tv_install_time;
      TextView tvInstallTime = rootView.findViewById(id);
      if (tvInstallTime == null) {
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

      id = R.id.tv_line5;
      TextView tvLine5 = rootView.findViewById(id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours share a type, such
      // as the LinearLayoutCompat tabs and the TextView lines, so a swap in this list would still
      // pass type checks but bind the wrong views.
      return new ActivityAddDelinverGoodsBinding((ConstraintLayout) rootView, btnAdd, btnAddGoods,
          container, etContent, etDeliverName, etReceivingAddrAddress, etReceivingLinkPhone,
          etShopName, llCustomerDetail, llTab10, llTab2, llTab3, llTab4, llTab5, llTab6, llTab7,
          llTab8, llTab9, rb1, rb2, rb3, rb4, rg1, rvArr, rvImg, rvLine, binding_titleLayout,
          tvArea, tvDeliverTime, tvInstallTime, tvLine1, tvLine2, tvLine3, tvLine5, tvMessage,
          tvName);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that resource name. A missing tv_name, for example,
    // yields the prefix followed by the fully qualified name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
