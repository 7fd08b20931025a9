/*
 * Binds the fragment_myapply_tab4 layout. inflate builds the tree and passes its root to bind,
 * which requires btn_cancel, btn_commit and rv_line before building the instance. If any of them
 * is absent, bind throws a NullPointerException naming the first missing id. The root is cast to
 * LinearLayoutCompat, so the layout must have one at its top.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class FragmentMyapplyTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnCommit;

  /**
   * No adapter or layout manager is set on this RecyclerView anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvLine;

  private FragmentMyapplyTab4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnCommit,
      @NonNull RecyclerView rvLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.rvLine = rvLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyapplyTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflating with attach set to false.
   */
  @NonNull
  public static FragmentMyapplyTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_myapply_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyapplyTab4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order btn_cancel, btn_commit, rv_line, and id keeps the last one tried. So
    // if both buttons exist but rv_line does not, the message names rv_line.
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

      id = R.id.rv_line;
      RecyclerView rvLine = rootView.findViewById(id);
      if (rvLine == null) {
        break missingId;
      }

      // Casting the root here throws a ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new FragmentMyapplyTab4Binding((LinearLayoutCompat) rootView, btnCancel, btnCommit,
          rvLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
