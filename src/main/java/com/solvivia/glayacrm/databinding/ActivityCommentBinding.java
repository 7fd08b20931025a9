/*
 * Binds the activity_comment layout, whose root is a ConstraintLayout, to 29 typed child fields.
 * These are a button, ContactEditText, images, text views, a progress bar, two RecyclerViews,
 * several ConstraintLayouts and the included title bar wrapped in its own binding. inflate creates
 * the tree and passes its root to bind. bind resolves every child by ID and only when all are
 * present builds the instance through the private constructor, so a held instance never has a null
 * field. An absent ID aborts the whole bind with a NullPointerException naming that ID.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.ContactEditText;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRelease;

  @NonNull
  public final ConstraintLayout ccAddOpinion;

  @NonNull
  public final ConstraintLayout ccRerral;

  @NonNull
  public final ConstraintLayout ccReturn;

  /**
   * Typed as the app's ContactEditText, so the view under et_user_comment must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContactEditText etUserComment;

  @NonNull
  public final ImageView ivComment1;

  @NonNull
  public final ImageView ivComment2;

  @NonNull
  public final ImageView ivComment3;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivTab2;

  /**
   * Bound as a TextView, like topLine and the other line fields. If the layout element changes to
   * a type that is not a TextView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line2Return;

  @NonNull
  public final ConstraintLayout nsEt;

  @NonNull
  public final ProgressBar pbUpload;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final ImageView selectDel;

  /**
   * Holds the binding object for the included title bar rather than the View found under
   * title_layout.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding titleLayout;

  @NonNull
  public final TextView topLine;

  @NonNull
  public final TextView topLineReturn;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpinion;

  @NonNull
  public final TextView tvPersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnName;

  /**
   * Parameter order must match the call at the end of bind. Neighbours of one type, such as
   * ivComment1 and ivComment2 or tvReturn and tvReturnName, would swap silently if the order
   * changed in only one place, since Java checks only the types.
   */
  private ActivityCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRelease, @NonNull ConstraintLayout ccAddOpinion,
      @NonNull ConstraintLayout ccRerral, @NonNull ConstraintLayout ccReturn,
      @NonNull ContactEditText etUserComment, @NonNull ImageView ivComment1,
      @NonNull ImageView ivComment2, @NonNull ImageView ivComment3, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivReturn, @NonNull ImageView ivTab2,
      @NonNull TextView line2, @NonNull TextView line2Return, @NonNull ConstraintLayout nsEt,
      @NonNull ProgressBar pbUpload, @NonNull RecyclerView rvFile, @NonNull RecyclerView rvImg,
      @NonNull ImageView selectDel, @NonNull NormalTitleBarWhiteBinding titleLayout,
      @NonNull TextView topLine, @NonNull TextView topLineReturn, @NonNull TextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvOpinion, @NonNull TextView tvPersion,
      @NonNull TextView tvProgress, @NonNull TextView tvReturn, @NonNull TextView tvReturnName) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.ccAddOpinion = ccAddOpinion;
    this.ccRerral = ccRerral;
    this.ccReturn = ccReturn;
    this.etUserComment = etUserComment;
    this.ivComment1 = ivComment1;
    this.ivComment2 = ivComment2;
    this.ivComment3 = ivComment3;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.ivReturn = ivReturn;
    this.ivTab2 = ivTab2;
    this.line2 = line2;
    this.line2Return = line2Return;
    this.nsEt = nsEt;
    this.pbUpload = pbUpload;
    this.rvFile = rvFile;
    this.rvImg = rvImg;
    this.selectDel = selectDel;
    this.titleLayout = titleLayout;
    this.topLine = topLine;
    this.topLineReturn = topLineReturn;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvOpinion = tvOpinion;
    this.tvPersion = tvPersion;
    this.tvProgress = tvProgress;
    this.tvReturn = tvReturn;
    this.tvReturnName = tvReturnName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The parent only supplies layout params, and
    // attaching is done by addView below, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits in this labeled block. A failed check sets id and breaks past the return
    // straight to the throw at the end, so no partly filled object is ever built.
    missingId: {
      AppCompatButton btnRelease = rootView.findViewById(R.id.btn_release);
      if (btnRelease == null) {
        id = R.id.btn_release;
        break missingId;
      }

      ConstraintLayout ccAddOpinion = rootView.findViewById(R.id.cc_add_opinion);
      if (ccAddOpinion == null) {
        id = R.id.cc_add_opinion;
        break missingId;
      }

      ConstraintLayout ccRerral = rootView.findViewById(R.id.cc_rerral);
      if (ccRerral == null) {
        id = R.id.cc_rerral;
        break missingId;
      }

      ConstraintLayout ccReturn = rootView.findViewById(R.id.cc_return);
      if (ccReturn == null) {
        id = R.id.cc_return;
        break missingId;
      }

      ContactEditText etUserComment = rootView.findViewById(R.id.et_user_comment);
      if (etUserComment == null) {
        id = R.id.et_user_comment;
        break missingId;
      }

      // Field names follow the IDs with underscores dropped and the next letter raised:
      // iv_comment_1 becomes ivComment1, line_2_return becomes line2Return.
      ImageView ivComment1 = rootView.findViewById(R.id.iv_comment_1);
      if (ivComment1 == null) {
        id = R.id.iv_comment_1;
        break missingId;
      }

      ImageView ivComment2 = rootView.findViewById(R.id.iv_comment_2);
      if (ivComment2 == null) {
        id = R.id.iv_comment_2;
        break missingId;
      }

      ImageView ivComment3 = rootView.findViewById(R.id.iv_comment_3);
      if (ivComment3 == null) {
        id = R.id.iv_comment_3;
        break missingId;
      }

      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        id = R.id.iv_icon;
        break missingId;
      }

      ImageView ivIcon2 = rootView.findViewById(R.id.iv_icon2);
      if (ivIcon2 == null) {
        id = R.id.iv_icon2;
        break missingId;
      }

      ImageView ivReturn = rootView.findViewById(R.id.iv_return);
      if (ivReturn == null) {
        id = R.id.iv_return;
        break missingId;
      }

      ImageView ivTab2 = rootView.findViewById(R.id.iv_tab2);
      if (ivTab2 == null) {
        id = R.id.iv_tab2;
        break missingId;
      }

      TextView line2 = rootView.findViewById(R.id.line_2);
      if (line2 == null) {
        id = R.id.line_2;
        break missingId;
      }

      TextView line2Return = rootView.findViewById(R.id.line_2_return);
      if (line2Return == null) {
        id = R.id.line_2_return;
        break missingId;
      }

      // The declared type must match the layout element; findViewById returns the view as found,
      // and the cast happens on this assignment.
      ConstraintLayout nsEt = rootView.findViewById(R.id.ns_et);
      if (nsEt == null) {
        id = R.id.ns_et;
        break missingId;
      }

      ProgressBar pbUpload = rootView.findViewById(R.id.pb_upload);
      if (pbUpload == null) {
        id = R.id.pb_upload;
        break missingId;
      }

      RecyclerView rvFile = rootView.findViewById(R.id.rv_file);
      if (rvFile == null) {
        id = R.id.rv_file;
        break missingId;
      }

      RecyclerView rvImg = rootView.findViewById(R.id.rv_img);
      if (rvImg == null) {
        id = R.id.rv_img;
        break missingId;
      }

      // This ID is already written in camel case, so field and ID read the same.
      ImageView selectDel = rootView.findViewById(R.id.selectDel);
      if (selectDel == null) {
        id = R.id.selectDel;
        break missingId;
      }

      // Found as a plain View and only then passed to NormalTitleBarWhiteBinding.bind. The null
      // check comes first, so that call never sees null.
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

      // Checks continue in fixed order after the title bar, and the first missing view stops the
      // bind. Views listed later are not looked up at all.
      TextView topLine = rootView.findViewById(R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }

      TextView topLineReturn = rootView.findViewById(R.id.top_line_return);
      if (topLineReturn == null) {
        id = R.id.top_line_return;
        break missingId;
      }

      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        id = R.id.tv_comment;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvOpinion = rootView.findViewById(R.id.tv_opinion);
      if (tvOpinion == null) {
        id = R.id.tv_opinion;
        break missingId;
      }

      TextView tvPersion = rootView.findViewById(R.id.tv_persion);
      if (tvPersion == null) {
        id = R.id.tv_persion;
        break missingId;
      }

      TextView tvProgress = rootView.findViewById(R.id.tv_progress);
      if (tvProgress == null) {
        id = R.id.tv_progress;
        break missingId;
      }

      TextView tvReturn = rootView.findViewById(R.id.tv_return);
      if (tvReturn == null) {
        id = R.id.tv_return;
        break missingId;
      }

      TextView tvReturnName = rootView.findViewById(R.id.tv_return_name);
      if (tvReturnName == null) {
        id = R.id.tv_return_name;
        break missingId;
      }

      // The root is cast only after all 29 children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException. Until then it is used as a plain
      // View.
      return new ActivityCommentBinding((ConstraintLayout) rootView, btnRelease, ccAddOpinion,
          ccRerral, ccReturn, etUserComment, ivComment1, ivComment2, ivComment3, ivIcon, ivIcon2,
          ivReturn, ivTab2, line2, line2Return, nsEt, pbUpload, rvFile, rvImg, selectDel,
          binding_titleLayout, topLine, topLineReturn, tvComment, tvName, tvOpinion, tvPersion,
          tvProgress, tvReturn, tvReturnName);
    }
    // Example: a layout without tv_progress passes every earlier check and sets id to
    // R.id.tv_progress. The message then ends with that entry's full resource name, and tv_return
    // and tv_return_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
