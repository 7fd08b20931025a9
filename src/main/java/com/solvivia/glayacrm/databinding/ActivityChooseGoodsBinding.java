/*
 * Binds the goods-selection layout, R.layout.activity_choose_goods, whose views include cancel and
 * commit buttons, an EasyRefreshLayout, the rv_high_sea list and the title bar as a nested
 * NormalTitleBarWhiteBinding. inflate creates the root and delegates to bind, which checks the
 * seven required children in order and throws a NullPointerException naming the first absent ID.
 * The private constructor only stores the found references, so every public field of a returned
 * binding is non-null.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.glayacrm.R;

public final class ActivityChooseGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final ConstraintLayout ccContent;

  /**
   * Pull-to-refresh container from the com.ajguan.library package; this binding keeps only its
   * reference.
   */
  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final RecyclerView rvHighSea;

  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  private ActivityChooseGoodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCommit,
      @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccContent,
      @NonNull EasyRefreshLayout easylayout, @NonNull RecyclerView rvHighSea,
      @NonNull NormalTitleBarWhiteBinding titleLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.ccBottom = ccBottom;
    this.ccContent = ccContent;
    this.easylayout = easylayout;
    this.rvHighSea = rvHighSea;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent's layout params still apply; addView then attaches
    // when asked, and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_choose_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: every lookup sets id first, so a break carries the failing ID to the throw
    // below, and only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      // The found view is cast to AppCompatButton on assignment; a view of another class under
      // btn_cancel throws ClassCastException, not the missing-view error.
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.cc_content;
      ConstraintLayout ccContent = rootView.findViewById(id);
      if (ccContent == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.rv_high_sea;
      RecyclerView rvHighSea = rootView.findViewById(id);
      if (rvHighSea == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title_layout include is wrapped in its own binding rather than stored as a bare View.
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      return new ActivityChooseGoodsBinding((LinearLayoutCompat) rootView, btnCancel, btnCommit,
          ccBottom, ccContent, easylayout, rvHighSea, binding_titleLayout);
    }
    // Looks up the resource name of the last ID tried, which is the one whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
