/*
 * Binds the views of the add-contract screen layout to typed, final fields so callers reach them
 * without repeated lookups. A caller either passes a LayoutInflater to inflate, which builds the
 * layout and hands its root to bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and wraps the title bar view in its own
 * NormalTitleBarWhiteBinding. Only after every lookup succeeds does it call the private
 * constructor, so any instance that exists has every field set. getRoot returns the same
 * ConstraintLayout that the container field refers to.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

/**
 * The class is final and its constructor private, so bind is the only way an instance is built,
 * and none of its fields change after that.
 */
public final class ActivityAddContractBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  /**
   * container is not looked up by id; bind assigns it the root view itself, so container and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditTextField etAddress;

  @NonNull
  public final EditTextField etContent;

  /**
   * Despite its prefix, etShopName is typed as a plain TextView, unlike etAddress and etContent,
   * so only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView etShopName;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final LinearLayoutCompat llTab4;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Holds a nested binding rather than a View, so the title bar's own children are reached through
   * that object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvInformation;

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
  public final TextView tvName;

  private ActivityAddContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ConstraintLayout container,
      @NonNull EditTextField etAddress, @NonNull EditTextField etContent,
      @NonNull TextView etShopName, @NonNull ImageView ivTab,
      @NonNull LinearLayoutCompat llCustomerDetail, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab2, @NonNull LinearLayoutCompat llTab3,
      @NonNull LinearLayoutCompat llTab4, @NonNull RecyclerView rvImg,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvArea,
      @NonNull TextView tvInformation, @NonNull TextView tvLine1, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.container = container;
    this.etAddress = etAddress;
    this.etContent = etContent;
    this.etShopName = etShopName;
    this.ivTab = ivTab;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.rvImg = rvImg;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvInformation = tvInformation;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and a given parent only supplies layout params. Attaching is done by hand next, so
    // when attachToParent is true the parent must be non-null or addView is called on null.
    View root = inflater.inflate(R.layout.activity_add_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the first one is
    // reported. For example, if et_content and tv_name are both absent, id still holds
    // R.id.et_content at the break, and that name goes into the message.
    missingId: {
      id = R.id.btn_add;
      // findViewById searches the root and its descendants, and the variable's type sets the cast.
      // A view with this id but another class therefore fails with ClassCastException instead of
      // reaching the null check.
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here, after btn_add has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_address;
      EditTextField etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextField etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      TextView etShopName = rootView.findViewById(id);
      if (etShopName == null) {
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

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Only the title bar's root is null-checked here; its children are left to
      // NormalTitleBarWhiteBinding.bind.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = rootView.findViewById(id);
      if (tvInformation == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityAddContractBinding((ConstraintLayout) rootView, btnAdd, container,
          etAddress, etContent, etShopName, ivTab, llCustomerDetail, llTab1, llTab2, llTab3, llTab4,
          rvImg, binding_titleLayout, tvArea, tvInformation, tvLine1, tvLine2, tvLine3, tvLine4,
          tvLine5, tvName);
    }
    // Reached only by breaking out of the block; getResourceName turns the numeric id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
