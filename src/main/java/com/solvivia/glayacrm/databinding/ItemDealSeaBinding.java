/*
 * Holds typed references to fifteen views of the item_deal_sea layout, so callers read them as
 * fields instead of searching the view tree each time. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up every view in a fixed order and hands them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. The references are
 * final, so an instance always points at the same views, and the root must be a ConstraintLayout.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class ItemDealSeaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final LinearLayoutCompat llCall;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNotice0;

  @NonNull
  public final TextView tvNotice1;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNotice3;

  @NonNull
  public final TextView tvNotice4;

  @NonNull
  public final TextView tvTab2;

  /**
   * Only bind calls this constructor. It stores the references without checking them, relying on
   * bind having already thrown for any view that was not found.
   */
  private ItemDealSeaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivIcon, @NonNull ImageView ivTab2, @NonNull LinearLayoutCompat llCall,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llRecord,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomerName, @NonNull TextView tvLine,
      @NonNull TextView tvNotice0, @NonNull TextView tvNotice1, @NonNull TextView tvNotice2,
      @NonNull TextView tvNotice3, @NonNull TextView tvNotice4, @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.ivTab2 = ivTab2;
    this.llCall = llCall;
    this.llCollect = llCollect;
    this.llRecord = llRecord;
    this.tvAddress = tvAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvLine = tvLine;
    this.tvNotice0 = tvNotice0;
    this.tvNotice1 = tvNotice1;
    this.tvNotice2 = tvNotice2;
    this.tvNotice3 = tvNotice3;
    this.tvNotice4 = tvNotice4;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
   * layout params from, so layout_ attributes on the root element of item_deal_sea are not applied
   * until a caller adds the root to a container.
   */
  @NonNull
  public static ItemDealSeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching layout params, while
   * attaching is always left false. When asked, the root is added by hand afterwards, so bind
   * always receives the inflated root itself. attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static ItemDealSeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deal_sea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if iv_collect is found but iv_icon is not, the block breaks with id still equal to
   * R.id.iv_icon. None of the later lookups run, and the exception names iv_icon. Only the first
   * missing view in this order is ever reported.
   */
  @NonNull
  public static ItemDealSeaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is left either by the return at its end, when every view was found, or by
    // a break, which skips straight to the error path below with id set to the failed lookup.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayoutCompat llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayoutCompat llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_notice0;
      TextView tvNotice0 = rootView.findViewById(id);
      if (tvNotice0 == null) {
        break missingId;
      }

      id = R.id.tv_notice1;
      TextView tvNotice1 = rootView.findViewById(id);
      if (tvNotice1 == null) {
        break missingId;
      }

      id = R.id.tv_notice2;
      TextView tvNotice2 = rootView.findViewById(id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice3;
      TextView tvNotice3 = rootView.findViewById(id);
      if (tvNotice3 == null) {
        break missingId;
      }

      id = R.id.tv_notice4;
      TextView tvNotice4 = rootView.findViewById(id);
      if (tvNotice4 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a missing child is reported
      // before a wrong root type. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemDealSeaBinding((ConstraintLayout) rootView, ivCollect, ivIcon, ivTab2, llCall,
          llCollect, llRecord, tvAddress, tvCustomerName, tvLine, tvNotice0, tvNotice1, tvNotice2,
          tvNotice3, tvNotice4, tvTab2);
    }
    // getResourceName gives the full package:type/entry form, for example <package>:id/iv_icon, so
    // the message shows the readable id name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
