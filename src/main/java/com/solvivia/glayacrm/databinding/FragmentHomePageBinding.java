/*
 * Binds the home page layout's views to typed fields so callers can reach each view without their
 * own lookups. The inflate methods inflate R.layout.fragment_home_page and pass the root to bind.
 * bind looks up every required id under that root, in a fixed order, and either builds one
 * immutable binding or throws naming the first id it could not find. Callers then read the public
 * final fields directly, and getRoot gives them the view to attach or return.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.solvivia.glayacrm.R;
import com.solvivia.glayacrm.weight.EditTextField;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one reference per view of the home page layout. The only constructor is private and is
 * called only from bind after every lookup has succeeded, so an instance never holds a null field.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is the same object bind received, cast to
   * LinearLayoutCompat, so the layout's root element must be that class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is the view found in bind under the id listed there, and is final, so it
   * keeps pointing at that view for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final Banner bannerview;

  @NonNull
  public final ConstraintLayout ccAchivement;

  @NonNull
  public final ConstraintLayout ccData;

  @NonNull
  public final ConstraintLayout ccFunction;

  @NonNull
  public final ConstraintLayout ccNotify;

  @NonNull
  public final ConstraintLayout ccSearch;

  @NonNull
  public final ConstraintLayout ccTitile;

  @NonNull
  public final TextView collectionAmountBySameMonth;

  /**
   * Typed as the older ViewPager, which takes a PagerAdapter, while homeVp is a ViewPager2, which
   * takes a RecyclerView.Adapter; the two fields are not interchangeable.
   */
  @NonNull
  public final ViewPager dataVp;

  /**
   * findViewById is generic, so the declared type here is enforced only by the assignment in bind.
   * If the view under R.id.easylayout is not a SwipeRefreshLayout, bind fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final SwipeRefreshLayout easylayout;

  /**
   * Uses the app's own EditTextField type, so the layout element under R.id.et_search must be that
   * class or one of its subclasses.
   */
  @NonNull
  public final EditTextField etSearch;

  @NonNull
  public final TextView focusUserStoreNum;

  @NonNull
  public final MagicIndicator homeTabIndicator;

  @NonNull
  public final ViewPager2 homeVp;

  @NonNull
  public final TextView incompleteWorkOrderNum;

  @NonNull
  public final TextView installedCustomerNumBySameMonth;

  @NonNull
  public final ImageView ivAchivement;

  @NonNull
  public final ImageView ivBilling;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llCollectionCustomer;

  @NonNull
  public final LinearLayoutCompat llDept;

  @NonNull
  public final LinearLayoutCompat llHighSea;

  @NonNull
  public final LinearLayoutCompat llOverDate;

  @NonNull
  public final LinearLayoutCompat llReset;

  @NonNull
  public final LinearLayoutCompat llSaler;

  @NonNull
  public final LinearLayoutCompat llServiceOrder;

  @NonNull
  public final LinearLayoutCompat llSuperOver;

  @NonNull
  public final LinearLayoutCompat llWaitingPay;

  /**
   * A second MagicIndicator, bound from its own id and independent of homeTabIndicator; setting up
   * one does not affect the other.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView overdueNum;

  @NonNull
  public final TextView pendingPaymentNum;

  @NonNull
  public final TextView rentGrowthAmountBySameMonth;

  /**
   * Bound from R.id.sc_bg. Like every other field it must be a descendant of rootView or rootView
   * itself, because bind searches only that subtree.
   */
  @NonNull
  public final NestedScrollView scBg;

  @NonNull
  public final ConstraintLayout serchBg;

  @NonNull
  public final TextView seriousOverdueNum;

  @NonNull
  public final TextView signingCustomerNumBySameMonth;

  @NonNull
  public final TextView soonReturnHighSeasNum;

  @NonNull
  public final TextView teardownCustomerNumBySameMonth;

  @NonNull
  public final TextView tvAchivementData;

  @NonNull
  public final TextView tvBillData;

  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSeller;

  /**
   * Stores each argument unchanged. It performs no checks of its own and relies on bind having
   * already rejected nulls.
   */
  private FragmentHomePageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout banner, @NonNull Banner bannerview,
      @NonNull ConstraintLayout ccAchivement, @NonNull ConstraintLayout ccData,
      @NonNull ConstraintLayout ccFunction, @NonNull ConstraintLayout ccNotify,
      @NonNull ConstraintLayout ccSearch, @NonNull ConstraintLayout ccTitile,
      @NonNull TextView collectionAmountBySameMonth, @NonNull ViewPager dataVp,
      @NonNull SwipeRefreshLayout easylayout, @NonNull EditTextField etSearch,
      @NonNull TextView focusUserStoreNum, @NonNull MagicIndicator homeTabIndicator,
      @NonNull ViewPager2 homeVp, @NonNull TextView incompleteWorkOrderNum,
      @NonNull TextView installedCustomerNumBySameMonth, @NonNull ImageView ivAchivement,
      @NonNull ImageView ivBilling, @NonNull ImageView ivMessage, @NonNull ImageView ivNotify,
      @NonNull ImageView ivSearch, @NonNull LinearLayoutCompat llCollectionCustomer,
      @NonNull LinearLayoutCompat llDept, @NonNull LinearLayoutCompat llHighSea,
      @NonNull LinearLayoutCompat llOverDate, @NonNull LinearLayoutCompat llReset,
      @NonNull LinearLayoutCompat llSaler, @NonNull LinearLayoutCompat llServiceOrder,
      @NonNull LinearLayoutCompat llSuperOver, @NonNull LinearLayoutCompat llWaitingPay,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView overdueNum,
      @NonNull TextView pendingPaymentNum, @NonNull TextView rentGrowthAmountBySameMonth,
      @NonNull NestedScrollView scBg, @NonNull ConstraintLayout serchBg,
      @NonNull TextView seriousOverdueNum, @NonNull TextView signingCustomerNumBySameMonth,
      @NonNull TextView soonReturnHighSeasNum, @NonNull TextView teardownCustomerNumBySameMonth,
      @NonNull TextView tvAchivementData, @NonNull TextView tvBillData, @NonNull TextView tvDept,
      @NonNull TextView tvNotice, @NonNull TextView tvSeller) {
    // Keeps the root so getRoot can return the exact view that was inflated or passed to bind.
    this.rootView = rootView;
    this.banner = banner;
    this.bannerview = bannerview;
    this.ccAchivement = ccAchivement;
    this.ccData = ccData;
    this.ccFunction = ccFunction;
    this.ccNotify = ccNotify;
    this.ccSearch = ccSearch;
    this.ccTitile = ccTitile;
    this.collectionAmountBySameMonth = collectionAmountBySameMonth;
    this.dataVp = dataVp;
    this.easylayout = easylayout;
    this.etSearch = etSearch;
    this.focusUserStoreNum = focusUserStoreNum;
    this.homeTabIndicator = homeTabIndicator;
    this.homeVp = homeVp;
    this.incompleteWorkOrderNum = incompleteWorkOrderNum;
    this.installedCustomerNumBySameMonth = installedCustomerNumBySameMonth;
    this.ivAchivement = ivAchivement;
    this.ivBilling = ivBilling;
    this.ivMessage = ivMessage;
    this.ivNotify = ivNotify;
    this.ivSearch = ivSearch;
    this.llCollectionCustomer = llCollectionCustomer;
    this.llDept = llDept;
    this.llHighSea = llHighSea;
    this.llOverDate = llOverDate;
    this.llReset = llReset;
    this.llSaler = llSaler;
    this.llServiceOrder = llServiceOrder;
    this.llSuperOver = llSuperOver;
    this.llWaitingPay = llWaitingPay;
    this.magicIndicator = magicIndicator;
    this.overdueNum = overdueNum;
    this.pendingPaymentNum = pendingPaymentNum;
    this.rentGrowthAmountBySameMonth = rentGrowthAmountBySameMonth;
    this.scBg = scBg;
    this.serchBg = serchBg;
    this.seriousOverdueNum = seriousOverdueNum;
    this.signingCustomerNumBySameMonth = signingCustomerNumBySameMonth;
    this.soonReturnHighSeasNum = soonReturnHighSeasNum;
    this.teardownCustomerNumBySameMonth = teardownCustomerNumBySameMonth;
    this.tvAchivementData = tvAchivementData;
    this.tvBillData = tvBillData;
    this.tvDept = tvDept;
    this.tvNotice = tvNotice;
    this.tvSeller = tvSeller;
  }

  /**
   * Returns the stored root. The caller attaches this view to a parent or hands it back as a
   * fragment's content view; the binding does not attach it itself.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the layout's root element
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the method calls parent.addView on it.
   * With false, parent is used only during inflation.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout parameters but false for attachment. The root therefore gets
    // LayoutParams generated by parent while staying detached until the step below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    // Adds the inflated root to parent before binding. The returned binding's getRoot is then
    // already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on views inflated here.
   * An example is a root that was inflated earlier.
   */
  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one leaves the block and reports its id.
    int id;
    // Reaching the end of this labelled block means every lookup succeeded and the method returns
    // from inside it. Falling out of it happens only through a break, with id left holding the
    // failing lookup.
    missingId: {
      // The id is stored before each lookup so that, on a break, it names the lookup that failed.
      // For example, if banner is found but bannerview is not, the loop stops at the second lookup
      // with id equal to R.id.bannerview, and the exception names that resource.
      id = R.id.banner;
      // findViewById searches rootView and all of its descendants. If the same id appears more
      // than once in that tree, only the first match found is bound.
      ConstraintLayout banner = rootView.findViewById(id);
      // A null here means the id is absent from this subtree. It stops the whole bind, so no
      // partial binding is ever returned.
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerview;
      Banner bannerview = rootView.findViewById(id);
      if (bannerview == null) {
        break missingId;
      }

      id = R.id.cc_achivement;
      ConstraintLayout ccAchivement = rootView.findViewById(id);
      if (ccAchivement == null) {
        break missingId;
      }

      id = R.id.cc_data;
      ConstraintLayout ccData = rootView.findViewById(id);
      if (ccData == null) {
        break missingId;
      }

      id = R.id.cc_function;
      ConstraintLayout ccFunction = rootView.findViewById(id);
      if (ccFunction == null) {
        break missingId;
      }

      id = R.id.cc_notify;
      ConstraintLayout ccNotify = rootView.findViewById(id);
      if (ccNotify == null) {
        break missingId;
      }

      id = R.id.cc_search;
      ConstraintLayout ccSearch = rootView.findViewById(id);
      if (ccSearch == null) {
        break missingId;
      }

      id = R.id.cc_titile;
      ConstraintLayout ccTitile = rootView.findViewById(id);
      if (ccTitile == null) {
        break missingId;
      }

      id = R.id.collectionAmountBySameMonth;
      TextView collectionAmountBySameMonth = rootView.findViewById(id);
      if (collectionAmountBySameMonth == null) {
        break missingId;
      }

      id = R.id.data_vp;
      ViewPager dataVp = rootView.findViewById(id);
      if (dataVp == null) {
        break missingId;
      }

      // Order of these lookups only matters for which missing id gets reported when several are
      // absent. The earliest one in this sequence wins.
      id = R.id.easylayout;
      SwipeRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditTextField etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.focusUserStoreNum;
      TextView focusUserStoreNum = rootView.findViewById(id);
      if (focusUserStoreNum == null) {
        break missingId;
      }

      id = R.id.home_tab_indicator;
      MagicIndicator homeTabIndicator = rootView.findViewById(id);
      if (homeTabIndicator == null) {
        break missingId;
      }

      // Failing here means the first fifteen views were all found, since each earlier check would
      // have broken out first.
      id = R.id.home_vp;
      ViewPager2 homeVp = rootView.findViewById(id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.incompleteWorkOrderNum;
      TextView incompleteWorkOrderNum = rootView.findViewById(id);
      if (incompleteWorkOrderNum == null) {
        break missingId;
      }

      id = R.id.installedCustomerNumBySameMonth;
      TextView installedCustomerNumBySameMonth = rootView.findViewById(id);
      if (installedCustomerNumBySameMonth == null) {
        break missingId;
      }

      id = R.id.iv_achivement;
      ImageView ivAchivement = rootView.findViewById(id);
      if (ivAchivement == null) {
        break missingId;
      }

      id = R.id.iv_billing;
      ImageView ivBilling = rootView.findViewById(id);
      if (ivBilling == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      ImageView ivNotify = rootView.findViewById(id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_collection_customer;
      LinearLayoutCompat llCollectionCustomer = rootView.findViewById(id);
      if (llCollectionCustomer == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayoutCompat llDept = rootView.findViewById(id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_high_sea;
      LinearLayoutCompat llHighSea = rootView.findViewById(id);
      if (llHighSea == null) {
        break missingId;
      }

      id = R.id.ll_over_date;
      LinearLayoutCompat llOverDate = rootView.findViewById(id);
      if (llOverDate == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayoutCompat llReset = rootView.findViewById(id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_saler;
      LinearLayoutCompat llSaler = rootView.findViewById(id);
      if (llSaler == null) {
        break missingId;
      }

      id = R.id.ll_service_order;
      LinearLayoutCompat llServiceOrder = rootView.findViewById(id);
      if (llServiceOrder == null) {
        break missingId;
      }

      id = R.id.ll_super_over;
      LinearLayoutCompat llSuperOver = rootView.findViewById(id);
      if (llSuperOver == null) {
        break missingId;
      }

      id = R.id.ll_waiting_pay;
      LinearLayoutCompat llWaitingPay = rootView.findViewById(id);
      if (llWaitingPay == null) {
        break missingId;
      }

      // Found independently of homeTabIndicator, so the two indicators may sit anywhere in the
      // tree as long as each id exists once.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.overdueNum;
      TextView overdueNum = rootView.findViewById(id);
      if (overdueNum == null) {
        break missingId;
      }

      id = R.id.pendingPaymentNum;
      TextView pendingPaymentNum = rootView.findViewById(id);
      if (pendingPaymentNum == null) {
        break missingId;
      }

      id = R.id.rentGrowthAmountBySameMonth;
      TextView rentGrowthAmountBySameMonth = rootView.findViewById(id);
      if (rentGrowthAmountBySameMonth == null) {
        break missingId;
      }

      id = R.id.sc_bg;
      NestedScrollView scBg = rootView.findViewById(id);
      if (scBg == null) {
        break missingId;
      }

      id = R.id.serch_bg;
      ConstraintLayout serchBg = rootView.findViewById(id);
      if (serchBg == null) {
        break missingId;
      }

      id = R.id.seriousOverdueNum;
      TextView seriousOverdueNum = rootView.findViewById(id);
      if (seriousOverdueNum == null) {
        break missingId;
      }

      id = R.id.signingCustomerNumBySameMonth;
      TextView signingCustomerNumBySameMonth = rootView.findViewById(id);
      if (signingCustomerNumBySameMonth == null) {
        break missingId;
      }

      id = R.id.soonReturnHighSeasNum;
      TextView soonReturnHighSeasNum = rootView.findViewById(id);
      if (soonReturnHighSeasNum == null) {
        break missingId;
      }

      id = R.id.teardownCustomerNumBySameMonth;
      TextView teardownCustomerNumBySameMonth = rootView.findViewById(id);
      if (teardownCustomerNumBySameMonth == null) {
        break missingId;
      }

      id = R.id.tv_achivement_data;
      TextView tvAchivementData = rootView.findViewById(id);
      if (tvAchivementData == null) {
        break missingId;
      }

      id = R.id.tv_bill_data;
      TextView tvBillData = rootView.findViewById(id);
      if (tvBillData == null) {
        break missingId;
      }

      id = R.id.tv_dept;
      TextView tvDept = rootView.findViewById(id);
      if (tvDept == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // Last required lookup. Once tvSeller is non-null, every one of the forty-seven views has
      // been found.
      id = R.id.tv_seller;
      TextView tvSeller = rootView.findViewById(id);
      if (tvSeller == null) {
        break missingId;
      }

      // Casts the root here, after all lookups have succeeded. If the root is not a
      // LinearLayoutCompat, this throws ClassCastException instead of the missing-view exception.
      return new FragmentHomePageBinding((LinearLayoutCompat) rootView, banner, bannerview,
          ccAchivement, ccData, ccFunction, ccNotify, ccSearch, ccTitile,
          collectionAmountBySameMonth, dataVp, easylayout, etSearch, focusUserStoreNum,
          homeTabIndicator, homeVp, incompleteWorkOrderNum, installedCustomerNumBySameMonth,
          ivAchivement, ivBilling, ivMessage, ivNotify, ivSearch, llCollectionCustomer, llDept,
          llHighSea, llOverDate, llReset, llSaler, llServiceOrder, llSuperOver, llWaitingPay,
          magicIndicator, overdueNum, pendingPaymentNum, rentGrowthAmountBySameMonth, scBg,
          serchBg, seriousOverdueNum, signingCustomerNumBySameMonth, soonReturnHighSeasNum,
          teardownCustomerNumBySameMonth, tvAchivementData, tvBillData, tvDept, tvNotice,
          tvSeller);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the message
    // identifies the view by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that carries the name, so callers see which view was missing instead
    // of a later failure on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
