/*
 * Collects the views of the fragment_myapply_tab1 layout into final typed fields, so callers can
 * read and fill them directly. The layout holds input fields, radio buttons, two buttons, and row
 * containers. Either inflate overload builds the tree and passes its root to bind. bind finds
 * every required id in a fixed order and calls the private constructor only when none is missing.
 * The class holds references only: reading input, reacting to the buttons and choosing between the
 * radio buttons are all left to the caller.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;

public final class FragmentMyapplyTab1Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is typed as LinearLayoutCompat because bind casts the root
   * view to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * This field and the other EditTextField fields use the app's own widget type from the weight
   * package; the binding only stores the reference and does nothing with the text.
   */
  @NonNull
  public final EditTextField edDetail;

  @NonNull
  public final EditTextField etAllowPrice;

  @NonNull
  public final EditTextField etCollection;

  @NonNull
  public final EditTextField etDeposit;

  /**
   * Declared as a plain TextView, unlike the EditTextField fields next to it, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView etPrice;

  /**
   * Each llTab field is matched to its ll_tab id by name alone; the digits do not index into any
   * array here, so a field can be added or removed on its own, as long as the constructor and bind
   * change with it.
   */
  @NonNull
  public final LinearLayoutCompat llTab1;

  @NonNull
  public final LinearLayoutCompat llTab10;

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

  @NonNull
  public final LinearLayoutCompat llTab9;

  /**
   * rb1 to rb4 are held as separate fields and nothing in this class links them, so any rule about
   * which one is checked is up to the layout or the caller.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvEveryPay;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine10;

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
  public final TextView tvLine9;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvType;

  /**
   * The order of the view parameters must match the call in bind exactly; many share the TextView
   * or LinearLayoutCompat type, so a swapped pair would compile and quietly put one view in
   * another's field.
   */
  private FragmentMyapplyTab1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCommit,
      @NonNull EditTextField edDetail, @NonNull EditTextField etAllowPrice,
      @NonNull EditTextField etCollection, @NonNull EditTextField etDeposit,
      @NonNull TextView etPrice, @NonNull LinearLayoutCompat llTab1,
      @NonNull LinearLayoutCompat llTab10, @NonNull LinearLayoutCompat llTab2,
      @NonNull LinearLayoutCompat llTab3, @NonNull LinearLayoutCompat llTab4,
      @NonNull LinearLayoutCompat llTab6, @NonNull LinearLayoutCompat llTab7,
      @NonNull LinearLayoutCompat llTab8, @NonNull LinearLayoutCompat llTab9,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull TextView tvCollection, @NonNull TextView tvEveryPay,
      @NonNull TextView tvLine1, @NonNull TextView tvLine10, @NonNull TextView tvLine2,
      @NonNull TextView tvLine3, @NonNull TextView tvLine4, @NonNull TextView tvLine5,
      @NonNull TextView tvLine7, @NonNull TextView tvLine9, @NonNull TextView tvRight,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.edDetail = edDetail;
    this.etAllowPrice = etAllowPrice;
    this.etCollection = etCollection;
    this.etDeposit = etDeposit;
    this.etPrice = etPrice;
    this.llTab1 = llTab1;
    this.llTab10 = llTab10;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab6 = llTab6;
    this.llTab7 = llTab7;
    this.llTab8 = llTab8;
    this.llTab9 = llTab9;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tvCollection = tvCollection;
    this.tvEveryPay = tvEveryPay;
    this.tvLine1 = tvLine1;
    this.tvLine10 = tvLine10;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvLine7 = tvLine7;
    this.tvLine9 = tvLine9;
    this.tvRight = tvRight;
    this.tvType = tvType;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout width and height attributes are not
   * resolved until some container adds the view.
   */
  @NonNull
  public static FragmentMyapplyTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards, so bind gets the
   * layout's own root and not parent, while the inflater can still build layout params from
   * parent. attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentMyapplyTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myapply_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_cancel to tv_type, and the first miss ends the search; if both et_price
   * and rb_3 were absent, the error names et_price because it comes earlier. findViewById searches
   * rootView and all of its descendants, so if two views shared an id, only one would be found and
   * stored.
   */
  @NonNull
  public static FragmentMyapplyTab1Binding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.ed_detail;
      EditTextField edDetail = rootView.findViewById(id);
      if (edDetail == null) {
        break missingId;
      }

      id = R.id.et_allow_price;
      EditTextField etAllowPrice = rootView.findViewById(id);
      if (etAllowPrice == null) {
        break missingId;
      }

      id = R.id.et_collection;
      EditTextField etCollection = rootView.findViewById(id);
      if (etCollection == null) {
        break missingId;
      }

      id = R.id.et_deposit;
      EditTextField etDeposit = rootView.findViewById(id);
      if (etDeposit == null) {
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

      id = R.id.tv_line10;
      TextView tvLine10 = rootView.findViewById(id);
      if (tvLine10 == null) {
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

      id = R.id.tv_line9;
      TextView tvLine9 = rootView.findViewById(id);
      if (tvLine9 == null) {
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

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayoutCompat, even when all the child views exist.
      return new FragmentMyapplyTab1Binding((LinearLayoutCompat) rootView, btnCancel, btnCommit,
          edDetail, etAllowPrice, etCollection, etDeposit, etPrice, llTab1, llTab10, llTab2, llTab3,
          llTab4, llTab6, llTab7, llTab8, llTab9, rb1, rb2, rb3, rb4, tvCollection, tvEveryPay,
          tvLine1, tvLine10, tvLine2, tvLine3, tvLine4, tvLine5, tvLine7, tvLine9, tvRight, tvType);
    }
    // The failing id is turned into its full resource name for the message, and the error is
    // raised as NullPointerException to match the @NonNull fields the binding would otherwise
    // hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
