/*
 * Binds the activity_visit_detail layout to a holder whose fields reference its views, including
 * two RecyclerViews and a nested title binding. inflate creates the tree and delegates to bind.
 * bind resolves each required id in turn and throws with the missing id's resource name on the
 * first failure, so a returned holder always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ActivityVisitDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than looking
   * it up, so it is present whenever bind gets past the cast.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etShopName;

  @NonNull
  public final LinearLayoutCompat llCustomerDetail;

  @NonNull
  public final LinearLayoutCompat llTab2;

  @NonNull
  public final LinearLayoutCompat llTab3;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvKp;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  private ActivityVisitDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView etContent, @NonNull TextView etShopName,
      @NonNull LinearLayoutCompat llCustomerDetail, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvKp,
      @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvArea,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4) {
    this.rootView = rootView;
    this.container = container;
    this.etContent = etContent;
    this.etShopName = etShopName;
    this.llCustomerDetail = llCustomerDetail;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.rvImg = rvImg;
    this.rvKp = rvKp;
    this.titleLayout = titleLayout;
    this.tvArea = tvArea;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to place getRoot() into a window or container.
   */
  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout parameters; the false argument keeps the inflater
    // from attaching, so the root is added at most once, by the addView call below.
    View root = inflater.inflate(R.layout.activity_visit_detail, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries the current id to the throw after it.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails at once
      // with a ClassCastException rather than with the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.et_content;
      TextView etContent = rootView.findViewById(id);
      if (etContent == null) {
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

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_kp;
      RecyclerView rvKp = rootView.findViewById(id);
      if (rvKp == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Checked for null like the other views, then wrapped by NormalTitleBarWhiteBinding.bind;
      // the wrapper, not the raw view, is what the holder keeps.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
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

      // The same root is passed twice, once as rootView for getRoot and once as the container
      // field.
      return new ActivityVisitDetailBinding((ConstraintLayout) rootView, container, etContent,
          etShopName, llCustomerDetail, llTab2, llTab3, rvImg, rvKp, binding_titleLayout, tvArea,
          tvLine3, tvLine4);
    }
    // id still holds the value assigned just before the failed lookup, for example R.id.rv_kp if
    // only that RecyclerView is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
