/*
 * Keeps direct references to the views of the fragment_customer_detail layout so callers can read
 * and set them without repeated lookups. Callers get an instance from inflate, which builds the
 * view tree and passes it to bind, or from bind alone on a tree that is already inflated. bind
 * finds each required view by ID in a fixed order and stops at the first one that is absent,
 * reporting that view's resource name in a NullPointerException. The root must be a
 * LinearLayoutCompat, because bind casts it to that type for both the root field and con.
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

public final class FragmentCustomerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and as con.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView actualMonthlyRent;

  @NonNull
  public final TextView agreedPayDateDesc;

  @NonNull
  public final TextView billingDate;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView cashPledge;

  @NonNull
  public final ConstraintLayout ccDetail;

  /**
   * Not found by ID: bind stores the root view itself here, so con and getRoot() return the same
   * instance.
   */
  @NonNull
  public final LinearLayoutCompat con;

  @NonNull
  public final TextView contracttime;

  @NonNull
  public final TextView developSalesUserName;

  @NonNull
  public final TextView equipmentNo;

  @NonNull
  public final ImageView ivDueLine;

  @NonNull
  public final TextView lateFee;

  @NonNull
  public final TextView lineType;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final TextView maintainSalesUserName;

  @NonNull
  public final TextView monthlyRent;

  @NonNull
  public final TextView paymentAccount;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView preferentialWay;

  @NonNull
  public final TextView salesSupervisorName;

  @NonNull
  public final TextView standard;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEquipmentNo;

  @NonNull
  public final TextView tvLateFee;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvMaintain;

  @NonNull
  public final TextView tvMounthPay;

  @NonNull
  public final TextView tvPaidDate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPerMounthPay;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSaller;

  @NonNull
  public final TextView tvSupervisor;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView userStoreRemark;

  /**
   * Private, so instances come only from bind (directly or through inflate), and bind has already
   * null-checked every view it looked up before calling this.
   */
  private FragmentCustomerDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView actualMonthlyRent, @NonNull TextView agreedPayDateDesc,
      @NonNull TextView billingDate, @NonNull TextView brandName, @NonNull TextView cashPledge,
      @NonNull ConstraintLayout ccDetail, @NonNull LinearLayoutCompat con,
      @NonNull TextView contracttime, @NonNull TextView developSalesUserName,
      @NonNull TextView equipmentNo, @NonNull ImageView ivDueLine, @NonNull TextView lateFee,
      @NonNull TextView lineType, @NonNull LinearLayoutCompat llDetail,
      @NonNull TextView maintainSalesUserName, @NonNull TextView monthlyRent,
      @NonNull TextView paymentAccount, @NonNull TextView paymentMethod,
      @NonNull TextView preferentialWay, @NonNull TextView salesSupervisorName,
      @NonNull TextView standard, @NonNull TextView tvAccount, @NonNull TextView tvBrand,
      @NonNull TextView tvCollection, @NonNull TextView tvCopy, @NonNull TextView tvDate,
      @NonNull TextView tvDeposit, @NonNull TextView tvDetail, @NonNull TextView tvEquipmentNo,
      @NonNull TextView tvLateFee, @NonNull TextView tvLine, @NonNull TextView tvMachineType,
      @NonNull TextView tvMaintain, @NonNull TextView tvMounthPay, @NonNull TextView tvPaidDate,
      @NonNull TextView tvPayType, @NonNull TextView tvPerMounthPay,
      @NonNull TextView tvPreferential, @NonNull TextView tvRemark, @NonNull TextView tvSaller,
      @NonNull TextView tvSupervisor, @NonNull TextView tvType, @NonNull TextView userStoreRemark) {
    // References are stored as given, so the fields stay tied to the views of the tree that bind
    // received.
    this.rootView = rootView;
    this.actualMonthlyRent = actualMonthlyRent;
    this.agreedPayDateDesc = agreedPayDateDesc;
    this.billingDate = billingDate;
    this.brandName = brandName;
    this.cashPledge = cashPledge;
    this.ccDetail = ccDetail;
    this.con = con;
    this.contracttime = contracttime;
    this.developSalesUserName = developSalesUserName;
    this.equipmentNo = equipmentNo;
    this.ivDueLine = ivDueLine;
    this.lateFee = lateFee;
    this.lineType = lineType;
    this.llDetail = llDetail;
    this.maintainSalesUserName = maintainSalesUserName;
    this.monthlyRent = monthlyRent;
    this.paymentAccount = paymentAccount;
    this.paymentMethod = paymentMethod;
    this.preferentialWay = preferentialWay;
    this.salesSupervisorName = salesSupervisorName;
    this.standard = standard;
    this.tvAccount = tvAccount;
    this.tvBrand = tvBrand;
    this.tvCollection = tvCollection;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvDeposit = tvDeposit;
    this.tvDetail = tvDetail;
    this.tvEquipmentNo = tvEquipmentNo;
    this.tvLateFee = tvLateFee;
    this.tvLine = tvLine;
    this.tvMachineType = tvMachineType;
    this.tvMaintain = tvMaintain;
    this.tvMounthPay = tvMounthPay;
    this.tvPaidDate = tvPaidDate;
    this.tvPayType = tvPayType;
    this.tvPerMounthPay = tvPerMounthPay;
    this.tvPreferential = tvPreferential;
    this.tvRemark = tvRemark;
    this.tvSaller = tvSaller;
    this.tvSupervisor = tvSupervisor;
    this.tvType = tvType;
    this.userStoreRemark = userStoreRemark;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the tree, the same object held in con.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no container from which to build
   * layout parameters for the root; whoever adds the root later decides them.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout parameters during inflation; attaching happens
   * afterwards through addView, so attachToParent true needs a non-null parent or parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static FragmentCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent,
    // which is the view bind must search and cast to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view still throws even though root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present; the root itself needs no lookup
   * and is simply cast.
   */
  @NonNull
  public static FragmentCustomerDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check fails it still holds that ID, which is
    // what lets the code after the block name the missing view.
    int id;
    // Labelled block used as a single failure exit: any break skips the constructor call and falls
    // through to the exception, while success leaves through the return inside the block.
    missingId: {
      id = R.id.actualMonthlyRent;
      // findViewById casts its result to the declared local type, so a view with this ID but of
      // another class throws ClassCastException instead of breaking out; only absence reaches the
      // null check.
      TextView actualMonthlyRent = rootView.findViewById(id);
      // Example: if actualMonthlyRent is absent, the break fires with id equal to
      // R.id.actualMonthlyRent and no later view is looked up, so only the first missing view in
      // this order is reported.
      if (actualMonthlyRent == null) {
        break missingId;
      }

      id = R.id.agreedPayDateDesc;
      TextView agreedPayDateDesc = rootView.findViewById(id);
      if (agreedPayDateDesc == null) {
        break missingId;
      }

      id = R.id.billingDate;
      TextView billingDate = rootView.findViewById(id);
      if (billingDate == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = rootView.findViewById(id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.cashPledge;
      TextView cashPledge = rootView.findViewById(id);
      if (cashPledge == null) {
        break missingId;
      }

      // Underscored IDs become camel-case fields, as cc_detail becomes ccDetail; iv_due_line,
      // ll_detail and the tv_ IDs below follow the same pattern.
      id = R.id.cc_detail;
      ConstraintLayout ccDetail = rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      // No lookup and no null check: con is the root cast directly, so it can never take the
      // missing-ID path, and a root of another class throws ClassCastException here before any
      // later lookup.
      LinearLayoutCompat con = (LinearLayoutCompat) rootView;

      id = R.id.contracttime;
      TextView contracttime = rootView.findViewById(id);
      if (contracttime == null) {
        break missingId;
      }

      id = R.id.developSalesUserName;
      TextView developSalesUserName = rootView.findViewById(id);
      if (developSalesUserName == null) {
        break missingId;
      }

      id = R.id.equipmentNo;
      TextView equipmentNo = rootView.findViewById(id);
      if (equipmentNo == null) {
        break missingId;
      }

      id = R.id.iv_due_line;
      ImageView ivDueLine = rootView.findViewById(id);
      if (ivDueLine == null) {
        break missingId;
      }

      id = R.id.lateFee;
      TextView lateFee = rootView.findViewById(id);
      if (lateFee == null) {
        break missingId;
      }

      id = R.id.lineType;
      TextView lineType = rootView.findViewById(id);
      if (lineType == null) {
        break missingId;
      }

      // ll_detail is a second LinearLayoutCompat inside the tree, distinct from con, which is the
      // root itself.
      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.maintainSalesUserName;
      TextView maintainSalesUserName = rootView.findViewById(id);
      if (maintainSalesUserName == null) {
        break missingId;
      }

      id = R.id.monthlyRent;
      TextView monthlyRent = rootView.findViewById(id);
      if (monthlyRent == null) {
        break missingId;
      }

      id = R.id.paymentAccount;
      TextView paymentAccount = rootView.findViewById(id);
      if (paymentAccount == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = rootView.findViewById(id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.preferentialWay;
      TextView preferentialWay = rootView.findViewById(id);
      if (preferentialWay == null) {
        break missingId;
      }

      id = R.id.salesSupervisorName;
      TextView salesSupervisorName = rootView.findViewById(id);
      if (salesSupervisorName == null) {
        break missingId;
      }

      id = R.id.standard;
      TextView standard = rootView.findViewById(id);
      if (standard == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_equipmentNo;
      TextView tvEquipmentNo = rootView.findViewById(id);
      if (tvEquipmentNo == null) {
        break missingId;
      }

      id = R.id.tv_late_fee;
      TextView tvLateFee = rootView.findViewById(id);
      if (tvLateFee == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_machine_type;
      TextView tvMachineType = rootView.findViewById(id);
      if (tvMachineType == null) {
        break missingId;
      }

      id = R.id.tv_maintain;
      TextView tvMaintain = rootView.findViewById(id);
      if (tvMaintain == null) {
        break missingId;
      }

      id = R.id.tv_mounth_pay;
      TextView tvMounthPay = rootView.findViewById(id);
      if (tvMounthPay == null) {
        break missingId;
      }

      id = R.id.tv_paid_date;
      TextView tvPaidDate = rootView.findViewById(id);
      if (tvPaidDate == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_per_mounth_pay;
      TextView tvPerMounthPay = rootView.findViewById(id);
      if (tvPerMounthPay == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = rootView.findViewById(id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_saller;
      TextView tvSaller = rootView.findViewById(id);
      if (tvSaller == null) {
        break missingId;
      }

      id = R.id.tv_supervisor;
      TextView tvSupervisor = rootView.findViewById(id);
      if (tvSupervisor == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Last check; once it passes, every looked-up view has been found and none of the
      // constructor arguments below is null.
      id = R.id.userStoreRemark;
      TextView userStoreRemark = rootView.findViewById(id);
      if (userStoreRemark == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once cast here for the root field and once as con;
      // the argument order must match the constructor's parameter list, since most arguments share
      // the TextView type and a swap would still compile.
      return new FragmentCustomerDetailBinding((LinearLayoutCompat) rootView, actualMonthlyRent,
          agreedPayDateDesc, billingDate, brandName, cashPledge, ccDetail, con, contracttime,
          developSalesUserName, equipmentNo, ivDueLine, lateFee, lineType, llDetail,
          maintainSalesUserName, monthlyRent, paymentAccount, paymentMethod, preferentialWay,
          salesSupervisorName, standard, tvAccount, tvBrand, tvCollection, tvCopy, tvDate,
          tvDeposit, tvDetail, tvEquipmentNo, tvLateFee, tvLine, tvMachineType, tvMaintain,
          tvMounthPay, tvPaidDate, tvPayType, tvPerMounthPay, tvPreferential, tvRemark, tvSaller,
          tvSupervisor, tvType, userStoreRemark);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:type/entry, so a missing tv_copy is reported as ending in :id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so inflate passes it on to its caller without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
