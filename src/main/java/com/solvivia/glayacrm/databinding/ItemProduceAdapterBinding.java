/*
 * Wraps item_produce_adapter, a LinearLayoutCompat root with four TextViews: tvBuyUnitPrice,
 * tvCode, tvName and tvNum. inflate creates the tree and delegates to bind, which looks up each
 * TextView by id and returns an immutable holder, or throws naming the first one that is absent.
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

public final class ItemProduceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBuyUnitPrice;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemProduceAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBuyUnitPrice, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvBuyUnitPrice = tvBuyUnitPrice;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProduceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProduceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand, instead of through the inflater, keeps root as the layout's own view,
    // because bind casts it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.item_produce_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProduceAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves the failing id in place. For example,
    // if tv_code is absent, tv_buyUnitPrice is found, id ends as R.id.tv_code, and the lookups for
    // tv_name and tv_num never run.
    missingId: {
      id = R.id.tv_buyUnitPrice;
      TextView tvBuyUnitPrice = rootView.findViewById(id);
      if (tvBuyUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // view is not a LinearLayoutCompat.
      return new ItemProduceAdapterBinding((LinearLayoutCompat) rootView, tvBuyUnitPrice, tvCode,
          tvName, tvNum);
    }
    // Builds the message from the full resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
