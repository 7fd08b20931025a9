/*
 * Inflates or wraps the fragment_message layout and keeps typed references to its ConstraintLayout
 * root and thirteen descendants. These are one ConstraintLayout, three LinearLayoutCompats, three
 * ImageViews, one ConversationLayout and five TextViews. inflate always hands the new view to
 * bind, which checks each ID in turn and calls the private constructor only when all thirteen
 * exist. The fields are final and assigned once, so a binding stays tied to the single view tree
 * it was built from.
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
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed through getRoot. ccNotify is a separate ConstraintLayout
   * further down the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccNotify;

  @NonNull
  public final LinearLayoutCompat ccTab;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView ivNotifaction;

  @NonNull
  public final ImageView ivOrg;

  @NonNull
  public final LinearLayoutCompat llNotifaction;

  @NonNull
  public final LinearLayoutCompat llOrg;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenNotice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, with every argument already checked to be non-null.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccNotify, @NonNull LinearLayoutCompat ccTab,
      @NonNull ImageView closeIcon, @NonNull ConversationLayout conversationLayout,
      @NonNull ImageView ivNotifaction, @NonNull ImageView ivOrg,
      @NonNull LinearLayoutCompat llNotifaction, @NonNull LinearLayoutCompat llOrg,
      @NonNull TextView tvAllow, @NonNull TextView tvCount, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenNotice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ccNotify = ccNotify;
    this.ccTab = ccTab;
    this.closeIcon = closeIcon;
    this.conversationLayout = conversationLayout;
    this.ivNotifaction = ivNotifaction;
    this.ivOrg = ivOrg;
    this.llNotifaction = llNotifaction;
    this.llOrg = llOrg;
    this.tvAllow = tvAllow;
    this.tvCount = tvCount;
    this.tvOpen = tvOpen;
    this.tvOpenNotice = tvOpenNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout params. The caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root comes back, and the optional attach below is
    // done manually.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the ID of the first missing view.
    int id;
    // Checks follow the order below, not the layout order. For example, if close_icon and tv_title
    // are both absent, the break happens at close_icon, so only close_icon is reported.
    missingId: {
      id = R.id.cc_notify;
      // findViewById assigns to the declared type, so a view with this ID but a different class
      // throws ClassCastException here instead of breaking out.
      ConstraintLayout ccNotify = rootView.findViewById(id);
      if (ccNotify == null) {
        break missingId;
      }

      id = R.id.cc_tab;
      LinearLayoutCompat ccTab = rootView.findViewById(id);
      if (ccTab == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      // The same ID lookup applies to this custom ConversationLayout: it must be present in the
      // inflated tree under conversation_layout, or bind fails.
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.iv_notifaction;
      ImageView ivNotifaction = rootView.findViewById(id);
      if (ivNotifaction == null) {
        break missingId;
      }

      id = R.id.iv_org;
      ImageView ivOrg = rootView.findViewById(id);
      if (ivOrg == null) {
        break missingId;
      }

      id = R.id.ll_notifaction;
      LinearLayoutCompat llNotifaction = rootView.findViewById(id);
      if (llNotifaction == null) {
        break missingId;
      }

      id = R.id.ll_org;
      LinearLayoutCompat llOrg = rootView.findViewById(id);
      if (llOrg == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_notice;
      TextView tvOpenNotice = rootView.findViewById(id);
      if (tvOpenNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws after all lookups have
      // passed.
      return new FragmentMessageBinding((ConstraintLayout) rootView, ccNotify, ccTab, closeIcon,
          conversationLayout, ivNotifaction, ivOrg, llNotifaction, llOrg, tvAllow, tvCount, tvOpen,
          tvOpenNotice, tvTitle);
    }
    // Only reached via a break, with id naming the first missing view. getResourceName gives its
    // "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
