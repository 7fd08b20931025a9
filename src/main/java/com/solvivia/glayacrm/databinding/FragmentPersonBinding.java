/*
 * Wraps the view tree of the fragment_person layout in an object that holds a typed, non-null
 * reference to each of its 33 identified child views. The inflate methods build the tree from the
 * layout and hand its root to bind. bind looks up every ID in a fixed order and then either passes
 * all the views to the private constructor or throws, naming the first ID it could not find.
 * Callers keep the returned instance and reach views through its public final fields, while
 * getRoot gives the top ConstraintLayout for callers that need the whole tree.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Instances exist only through bind, so a caller holding one can rely on every field below
 * pointing at a view found in the same tree, and nothing is reassigned after construction.
 */
public final class FragmentPersonBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot; it is the same view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field points at the view whose ID matches its name in the layout, for example
   * bindEquipment for bind_equipment. The declared type is the type bind assigns the lookup to, so
   * if the layout changes that view to an unrelated widget class, bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bindEquipment;

  @NonNull
  public final ConstraintLayout ccImageBg;

  @NonNull
  public final ConstraintLayout ccPersion;

  @NonNull
  public final ConstraintLayout collectCustomer;

  @NonNull
  public final ConstraintLayout customer;

  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final ImageView ivCollectCustomer;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final ImageView ivReplacement;

  @NonNull
  public final ImageView ivSafety;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llSetinf;

  @NonNull
  public final ConstraintLayout opinion;

  @NonNull
  public final ConstraintLayout persionCollect;

  @NonNull
  public final ImageView persionGender;

  @NonNull
  public final ConstraintLayout replacement;

  /**
   * Only the list widget is located here; its adapter and layout manager are not set by this class
   * and are left for the caller.
   */
  @NonNull
  public final RecyclerView rvPos;

  @NonNull
  public final ConstraintLayout set;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCollectCustomer;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvReplacement;

  @NonNull
  public final TextView tvSafety;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvUserData;

  @NonNull
  public final TextView tvUserName;

  /**
   * Bound as a plain View, so a widget of any class carrying the v_title ID satisfies the lookup.
   */
  @NonNull
  public final View vTitle;

  /**
   * Private, so the only path to an instance runs through bind's checks. Parameter order mirrors
   * the field order and bind passes values in that same order, so adding a view means editing the
   * field, this signature and the call in bind together.
   */
  private FragmentPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bindEquipment, @NonNull ConstraintLayout ccImageBg,
      @NonNull ConstraintLayout ccPersion, @NonNull ConstraintLayout collectCustomer,
      @NonNull ConstraintLayout customer, @NonNull ImageView ivBind,
      @NonNull ImageView ivCollectCustomer, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivPersonIcon, @NonNull ImageView ivReplacement,
      @NonNull ImageView ivSafety, @NonNull ImageView ivSet, @NonNull ImageView ivUser,
      @NonNull LinearLayout llSetinf, @NonNull ConstraintLayout opinion,
      @NonNull ConstraintLayout persionCollect, @NonNull ImageView persionGender,
      @NonNull ConstraintLayout replacement, @NonNull RecyclerView rvPos,
      @NonNull ConstraintLayout set, @NonNull TextView tvBind,
      @NonNull TextView tvCollectCustomer, @NonNull TextView tvCustomer, @NonNull TextView tvLine,
      @NonNull TextView tvLine1, @NonNull TextView tvReplacement, @NonNull TextView tvSafety,
      @NonNull TextView tvSet, @NonNull TextView tvTitle, @NonNull TextView tvUser,
      @NonNull TextView tvUserData, @NonNull TextView tvUserName, @NonNull View vTitle) {
    this.rootView = rootView;
    this.bindEquipment = bindEquipment;
    this.ccImageBg = ccImageBg;
    this.ccPersion = ccPersion;
    this.collectCustomer = collectCustomer;
    this.customer = customer;
    this.ivBind = ivBind;
    this.ivCollectCustomer = ivCollectCustomer;
    this.ivCustomer = ivCustomer;
    this.ivPersonIcon = ivPersonIcon;
    this.ivReplacement = ivReplacement;
    this.ivSafety = ivSafety;
    this.ivSet = ivSet;
    this.ivUser = ivUser;
    this.llSetinf = llSetinf;
    this.opinion = opinion;
    this.persionCollect = persionCollect;
    this.persionGender = persionGender;
    this.replacement = replacement;
    this.rvPos = rvPos;
    this.set = set;
    this.tvBind = tvBind;
    this.tvCollectCustomer = tvCollectCustomer;
    this.tvCustomer = tvCustomer;
    this.tvLine = tvLine;
    this.tvLine1 = tvLine1;
    this.tvReplacement = tvReplacement;
    this.tvSafety = tvSafety;
    this.tvSet = tvSet;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.tvUserData = tvUserData;
    this.tvUserName = tvUserName;
    this.vTitle = vTitle;
  }

  /**
   * Returns the same root instance on every call: the view bind received, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly;
   * with a parent and attachToParent false, parent only supplies LayoutParams for the root.
   */
  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the inflater returns the
    // layout's own root rather than parent; bind needs that root to cast it and search beneath it.
    View root = inflater.inflate(R.layout.fragment_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same ID checks as a caller binding an existing view, so a layout missing any
    // required ID fails here with that ID named.
    return bind(root);
  }

  /**
   * The root must contain every required ID in its subtree, since findViewById searches the view
   * and its descendants. On success each field holds the found view; on the first miss a
   * NullPointerException names that ID and later views are never looked up.
   */
  @NonNull
  public static FragmentPersonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Any null lookup breaks out of this block to the error path below; a run with no misses
    // leaves through the return at the block's end instead.
    missingId: {
      // Each step stores the ID before searching so the error path reports the right one; if
      // bind_equipment is found but cc_image_bg is not, id equals R.id.cc_image_bg when the break
      // runs.
      id = R.id.bind_equipment;
      ConstraintLayout bindEquipment = rootView.findViewById(id);
      if (bindEquipment == null) {
        break missingId;
      }

      id = R.id.cc_image_bg;
      ConstraintLayout ccImageBg = rootView.findViewById(id);
      if (ccImageBg == null) {
        break missingId;
      }

      id = R.id.cc_persion;
      ConstraintLayout ccPersion = rootView.findViewById(id);
      if (ccPersion == null) {
        break missingId;
      }

      id = R.id.collect_customer;
      ConstraintLayout collectCustomer = rootView.findViewById(id);
      if (collectCustomer == null) {
        break missingId;
      }

      id = R.id.customer;
      ConstraintLayout customer = rootView.findViewById(id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.iv_bind;
      ImageView ivBind = rootView.findViewById(id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_collect_customer;
      ImageView ivCollectCustomer = rootView.findViewById(id);
      if (ivCollectCustomer == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      ImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_person_icon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.iv_replacement;
      ImageView ivReplacement = rootView.findViewById(id);
      if (ivReplacement == null) {
        break missingId;
      }

      id = R.id.iv_safety;
      ImageView ivSafety = rootView.findViewById(id);
      if (ivSafety == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_setinf;
      LinearLayout llSetinf = rootView.findViewById(id);
      if (llSetinf == null) {
        break missingId;
      }

      id = R.id.opinion;
      ConstraintLayout opinion = rootView.findViewById(id);
      if (opinion == null) {
        break missingId;
      }

      id = R.id.persion_collect;
      ConstraintLayout persionCollect = rootView.findViewById(id);
      if (persionCollect == null) {
        break missingId;
      }

      id = R.id.persion_gender;
      ImageView persionGender = rootView.findViewById(id);
      if (persionGender == null) {
        break missingId;
      }

      id = R.id.replacement;
      ConstraintLayout replacement = rootView.findViewById(id);
      if (replacement == null) {
        break missingId;
      }

      id = R.id.rv_pos;
      RecyclerView rvPos = rootView.findViewById(id);
      if (rvPos == null) {
        break missingId;
      }

      id = R.id.set;
      ConstraintLayout set = rootView.findViewById(id);
      if (set == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_collect_customer;
      TextView tvCollectCustomer = rootView.findViewById(id);
      if (tvCollectCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_replacement;
      TextView tvReplacement = rootView.findViewById(id);
      if (tvReplacement == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = rootView.findViewById(id);
      if (tvSafety == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tv_user_data;
      TextView tvUserData = rootView.findViewById(id);
      if (tvUserData == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of another
      // class fails here with ClassCastException even when every ID was found.
      return new FragmentPersonBinding((ConstraintLayout) rootView, bindEquipment, ccImageBg,
          ccPersion, collectCustomer, customer, ivBind, ivCollectCustomer, ivCustomer, ivPersonIcon,
          ivReplacement, ivSafety, ivSet, ivUser, llSetinf, opinion, persionCollect, persionGender,
          replacement, rvPos, set, tvBind, tvCollectCustomer, tvCustomer, tvLine, tvLine1,
          tvReplacement, tvSafety, tvSet, tvTitle, tvUser, tvUserData, tvUserName, vTitle);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry resource name, so
    // the message shows which view is absent rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; when only tv_title is absent, it ends
    // in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
