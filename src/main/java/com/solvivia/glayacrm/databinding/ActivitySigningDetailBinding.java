/*
 * Gives typed, non-null access to every view in the activity_signing_detail layout, so callers
 * read fields instead of looking views up by ID themselves. The two inflate methods build the view
 * tree from the layout resource and pass its root to bind. bind looks up each required view by ID
 * in a fixed order, wraps the nested title bar in its own binding, and only then calls the private
 * constructor. If a lookup finds nothing, bind stops at the first missing view and throws a
 * NullPointerException naming that view's resource ID. The root view must be a ConstraintLayout,
 * because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Holds one final reference per view, fixed once bind succeeds, so a binding stays tied to the
 * single view tree it was created from. To reach other views, bind a new tree.
 */
public final class ActivitySigningDetailBinding implements ViewBinding {
    /**
     * Stays private and is exposed only through getRoot(). It refers to the same object as the
     * public container field, because bind passes the cast root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ccBottom;

    @NonNull
    public final ConstraintLayout ccCopier;

    @NonNull
    public final ConstraintLayout ccCustomer;

    @NonNull
    public final ConstraintLayout ccState;

    /**
     * Is not looked up by ID. bind fills it with the root view cast to ConstraintLayout, so it is
     * identical to getRoot(), and changes made through either reference affect the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivLease;

    @NonNull
    public final ImageView ivRight;

    /**
     * Has the type TextView even though it is named line, so code that reads it must treat it as a
     * text view.
     */
    @NonNull
    public final TextView line;

    @NonNull
    public final LinearLayoutCompat llAddress;

    @NonNull
    public final LinearLayoutCompat llInformation;

    @NonNull
    public final LinearLayoutCompat llProduce;

    @NonNull
    public final LinearLayoutCompat llSigin;

    @NonNull
    public final LinearLayoutCompat llTab;

    /**
     * Is typed as ConstraintLayout, while llTab above is a LinearLayoutCompat. Calls must match
     * the view type the layout declares for each ID, or they will not compile.
     */
    @NonNull
    public final ConstraintLayout llTab1;

    @NonNull
    public final ConstraintLayout llTab2;

    @NonNull
    public final ConstraintLayout llTab4;

    @NonNull
    public final LinearLayoutCompat llTitle;

    @NonNull
    public final RecyclerView rvCopier;

    @NonNull
    public final RecyclerView rvProduce;

    @NonNull
    public final TextView stateDetail;

    /**
     * Holds a nested binding object, not a View. Reach the title bar's own child views through its
     * fields, and reach the title bar's outer view through that binding.
     */
    @NonNull
    public final NormalTitleBarWhiteBinding titleLayout;

    @NonNull
    public final TextView tvActualMonthlyRent;

    @NonNull
    public final TextView tvBillAmount;

    @NonNull
    public final TextView tvBillMailingAddress;

    @NonNull
    public final TextView tvCashPledge;

    @NonNull
    public final TextView tvContractTime;

    /**
     * Each field name follows its resource ID with the underscores removed and the next letter
     * capitalised. For example, tv_contractTime_tab becomes tvContractTimeTab, so renaming an ID
     * in the layout renames the field.
     */
    @NonNull
    public final TextView tvContractTimeTab;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCreateTab;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvLegalPersonNameTab;

    @NonNull
    public final TextView tvLegalPersonPhone;

    @NonNull
    public final TextView tvLegalPersonPhoneTab;

    @NonNull
    public final TextView tvLine3;

    @NonNull
    public final TextView tvMaterialsTotalPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotice1;

    @NonNull
    public final TextView tvNotice2;

    @NonNull
    public final TextView tvNotice3;

    @NonNull
    public final TextView tvNotice4;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrgName;

    @NonNull
    public final TextView tvPreferentialWay;

    @NonNull
    public final TextView tvSalesUserName;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvSignType;

    @NonNull
    public final TextView tvStandardMonthlyRent;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvSystemFrom;

    @NonNull
    public final TextView tvTabType;

    /**
     * The doubled prefix mirrors the ID tv_tv_legalPersonName as it stands. It is a different view
     * from tvLegalPersonNameTab.
     */
    @NonNull
    public final TextView tvTvLegalPersonName;

    @NonNull
    public final TextView tvType;

    private ActivitySigningDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccCopier,
            @NonNull ConstraintLayout ccCustomer, @NonNull ConstraintLayout ccState,
            @NonNull ConstraintLayout container, @NonNull ImageView ivLease,
            @NonNull ImageView ivRight, @NonNull TextView line,
            @NonNull LinearLayoutCompat llAddress, @NonNull LinearLayoutCompat llInformation,
            @NonNull LinearLayoutCompat llProduce, @NonNull LinearLayoutCompat llSigin,
            @NonNull LinearLayoutCompat llTab, @NonNull ConstraintLayout llTab1,
            @NonNull ConstraintLayout llTab2, @NonNull ConstraintLayout llTab4,
            @NonNull LinearLayoutCompat llTitle, @NonNull RecyclerView rvCopier,
            @NonNull RecyclerView rvProduce, @NonNull TextView stateDetail,
            @NonNull NormalTitleBarWhiteBinding titleLayout, @NonNull TextView tvActualMonthlyRent,
            @NonNull TextView tvBillAmount, @NonNull TextView tvBillMailingAddress,
            @NonNull TextView tvCashPledge, @NonNull TextView tvContractTime,
            @NonNull TextView tvContractTimeTab, @NonNull TextView tvCopy,
            @NonNull TextView tvCreateTab, @NonNull TextView tvCreateTime,
            @NonNull TextView tvDetail, @NonNull TextView tvDownload,
            @NonNull TextView tvLegalPersonNameTab, @NonNull TextView tvLegalPersonPhone,
            @NonNull TextView tvLegalPersonPhoneTab, @NonNull TextView tvLine3,
            @NonNull TextView tvMaterialsTotalPrice, @NonNull TextView tvName,
            @NonNull TextView tvNotice1, @NonNull TextView tvNotice2, @NonNull TextView tvNotice3,
            @NonNull TextView tvNotice4, @NonNull TextView tvOrderCode, @NonNull TextView tvOrgName,
            @NonNull TextView tvPreferentialWay, @NonNull TextView tvSalesUserName,
            @NonNull TextView tvShare, @NonNull TextView tvSignType,
            @NonNull TextView tvStandardMonthlyRent, @NonNull TextView tvState,
            @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
            @NonNull TextView tvSystemFrom, @NonNull TextView tvTabType,
            @NonNull TextView tvTvLegalPersonName, @NonNull TextView tvType) {
        // Stores the arguments without checking or copying them. The constructor trusts bind's
        // lookups and does no validation of its own.
        this.rootView = rootView;
        this.ccBottom = ccBottom;
        this.ccCopier = ccCopier;
        this.ccCustomer = ccCustomer;
        this.ccState = ccState;
        this.container = container;
        this.ivLease = ivLease;
        this.ivRight = ivRight;
        this.line = line;
        this.llAddress = llAddress;
        this.llInformation = llInformation;
        this.llProduce = llProduce;
        this.llSigin = llSigin;
        this.llTab = llTab;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab4 = llTab4;
        this.llTitle = llTitle;
        this.rvCopier = rvCopier;
        this.rvProduce = rvProduce;
        this.stateDetail = stateDetail;
        // Receives the result of NormalTitleBarWhiteBinding.bind, not the raw title_layout view
        // that bind found.
        this.titleLayout = titleLayout;
        this.tvActualMonthlyRent = tvActualMonthlyRent;
        this.tvBillAmount = tvBillAmount;
        this.tvBillMailingAddress = tvBillMailingAddress;
        this.tvCashPledge = tvCashPledge;
        this.tvContractTime = tvContractTime;
        this.tvContractTimeTab = tvContractTimeTab;
        this.tvCopy = tvCopy;
        this.tvCreateTab = tvCreateTab;
        this.tvCreateTime = tvCreateTime;
        this.tvDetail = tvDetail;
        this.tvDownload = tvDownload;
        this.tvLegalPersonNameTab = tvLegalPersonNameTab;
        this.tvLegalPersonPhone = tvLegalPersonPhone;
        this.tvLegalPersonPhoneTab = tvLegalPersonPhoneTab;
        this.tvLine3 = tvLine3;
        this.tvMaterialsTotalPrice = tvMaterialsTotalPrice;
        this.tvName = tvName;
        this.tvNotice1 = tvNotice1;
        this.tvNotice2 = tvNotice2;
        this.tvNotice3 = tvNotice3;
        this.tvNotice4 = tvNotice4;
        this.tvOrderCode = tvOrderCode;
        this.tvOrgName = tvOrgName;
        this.tvPreferentialWay = tvPreferentialWay;
        this.tvSalesUserName = tvSalesUserName;
        this.tvShare = tvShare;
        this.tvSignType = tvSignType;
        this.tvStandardMonthlyRent = tvStandardMonthlyRent;
        this.tvState = tvState;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreName = tvStoreName;
        this.tvSystemFrom = tvSystemFrom;
        this.tvTabType = tvTabType;
        this.tvTvLegalPersonName = tvTvLegalPersonName;
        this.tvType = tvType;
    }

    /**
     * Returns the ConstraintLayout that bind received. This is the view an activity passes to
     * setContentView and the same object held in container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The resulting tree is not attached anywhere, and because no
     * parent is given, the inflater does not apply the root's layout parameters from the XML
     * against a parent.
     */
    @NonNull
    public static ActivitySigningDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * new root. When attachToParent is false, parent may be null and serves only to shape the
     * root's layout parameters.
     */
    @NonNull
    public static ActivitySigningDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot set to false, even when the caller asked to attach.
        // With false, LayoutInflater returns the layout's own root, which is the view bind needs.
        // With true, it would return parent instead.
        View root = inflater.inflate(R.layout.activity_signing_detail, parent, false);
        // Attaches the tree only after inflation, so the root added to parent is the same view
        // that bind then inspects.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view causes bind to throw here, after the view may already have been added
        // to parent.
        return bind(root);
    }

    /**
     * Can bind a tree inflated elsewhere, such as by an activity or adapter. It performs no
     * inflation itself, and each call allocates a new binding that looks up all its views again.
     */
    @NonNull
    public static ActivitySigningDetailBinding bind(@NonNull View rootView) {
        // Is reassigned before each lookup, so when the code leaves the block early, id still
        // holds the ID of the view that was not found. The error message at the end reads from it.
        int id;
        // Any break out of this labelled block skips the return statement and falls through to the
        // error path below. The constructor runs only if every lookup inside succeeds.
        missingId: {
            // findViewById searches the whole subtree under rootView, so a view can be nested at
            // any depth in the layout and still be found.
            id = R.id.cc_bottom;
            ConstraintLayout ccBottom = rootView.findViewById(id);
            if (ccBottom == null) {
                break missingId;
            }

            id = R.id.cc_copier;
            ConstraintLayout ccCopier = rootView.findViewById(id);
            if (ccCopier == null) {
                break missingId;
            }

            id = R.id.cc_customer;
            ConstraintLayout ccCustomer = rootView.findViewById(id);
            if (ccCustomer == null) {
                break missingId;
            }

            id = R.id.cc_state;
            ConstraintLayout ccState = rootView.findViewById(id);
            if (ccState == null) {
                break missingId;
            }

            // The cast runs only after the first four lookups. A root that is not a
            // ConstraintLayout throws ClassCastException at this point, unless one of those
            // earlier views is missing, in which case the NullPointerException comes first.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_lease;
            ImageView ivLease = rootView.findViewById(id);
            if (ivLease == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            // The local variable is declared as TextView, so the layout's line view must be a
            // TextView or a subclass. A different view type would fail with a ClassCastException
            // on assignment rather than with the missing-view message.
            id = R.id.line;
            TextView line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayoutCompat llAddress = rootView.findViewById(id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_information;
            LinearLayoutCompat llInformation = rootView.findViewById(id);
            if (llInformation == null) {
                break missingId;
            }

            id = R.id.ll_produce;
            LinearLayoutCompat llProduce = rootView.findViewById(id);
            if (llProduce == null) {
                break missingId;
            }

            id = R.id.ll_sigin;
            LinearLayoutCompat llSigin = rootView.findViewById(id);
            if (llSigin == null) {
                break missingId;
            }

            // The required views are checked one by one in source order, so when several are
            // missing, only the first missing one is reported.
            id = R.id.ll_tab;
            LinearLayoutCompat llTab = rootView.findViewById(id);
            if (llTab == null) {
                break missingId;
            }

            id = R.id.ll_tab1;
            ConstraintLayout llTab1 = rootView.findViewById(id);
            if (llTab1 == null) {
                break missingId;
            }

            id = R.id.ll_tab2;
            ConstraintLayout llTab2 = rootView.findViewById(id);
            if (llTab2 == null) {
                break missingId;
            }

            id = R.id.ll_tab4;
            ConstraintLayout llTab4 = rootView.findViewById(id);
            if (llTab4 == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayoutCompat llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            // Finds the RecyclerView only. No adapter or layout manager is set here, so the caller
            // must configure both before the list can show anything.
            id = R.id.rv_copier;
            RecyclerView rvCopier = rootView.findViewById(id);
            if (rvCopier == null) {
                break missingId;
            }

            id = R.id.rv_produce;
            RecyclerView rvProduce = rootView.findViewById(id);
            if (rvProduce == null) {
                break missingId;
            }

            id = R.id.state_detail;
            TextView stateDetail = rootView.findViewById(id);
            if (stateDetail == null) {
                break missingId;
            }

            // Looks up title_layout as a plain View rather than a specific widget type, because it
            // is passed on to another binding below.
            id = R.id.title_layout;
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // Lets NormalTitleBarWhiteBinding resolve the title bar's children inside the
            // title_layout subtree. That work happens only after title_layout itself has been
            // found.
            NormalTitleBarWhiteBinding binding_titleLayout = NormalTitleBarWhiteBinding.bind(titleLayout);

            id = R.id.tv_actualMonthlyRent;
            TextView tvActualMonthlyRent = rootView.findViewById(id);
            if (tvActualMonthlyRent == null) {
                break missingId;
            }

            id = R.id.tv_billAmount;
            TextView tvBillAmount = rootView.findViewById(id);
            if (tvBillAmount == null) {
                break missingId;
            }

            id = R.id.tv_billMailingAddress;
            TextView tvBillMailingAddress = rootView.findViewById(id);
            if (tvBillMailingAddress == null) {
                break missingId;
            }

            id = R.id.tv_cashPledge;
            TextView tvCashPledge = rootView.findViewById(id);
            if (tvCashPledge == null) {
                break missingId;
            }

            id = R.id.tv_contractTime;
            TextView tvContractTime = rootView.findViewById(id);
            if (tvContractTime == null) {
                break missingId;
            }

            // tv_contractTime and tv_contractTime_tab are separate IDs, and both must be present
            // in the layout for binding to succeed.
            id = R.id.tv_contractTime_tab;
            TextView tvContractTimeTab = rootView.findViewById(id);
            if (tvContractTimeTab == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_create_tab;
            TextView tvCreateTab = rootView.findViewById(id);
            if (tvCreateTab == null) {
                break missingId;
            }

            id = R.id.tv_createTime;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_legalPersonName_tab;
            TextView tvLegalPersonNameTab = rootView.findViewById(id);
            if (tvLegalPersonNameTab == null) {
                break missingId;
            }

            id = R.id.tv_legalPersonPhone;
            TextView tvLegalPersonPhone = rootView.findViewById(id);
            if (tvLegalPersonPhone == null) {
                break missingId;
            }

            // The ID is spelled tv_legalPersonPhoneTab with no underscore before Tab, unlike
            // tv_legalPersonName_tab. A layout that used the underscore form would fail this
            // lookup.
            id = R.id.tv_legalPersonPhoneTab;
            TextView tvLegalPersonPhoneTab = rootView.findViewById(id);
            if (tvLegalPersonPhoneTab == null) {
                break missingId;
            }

            id = R.id.tv_line3;
            TextView tvLine3 = rootView.findViewById(id);
            if (tvLine3 == null) {
                break missingId;
            }

            id = R.id.tv_materialsTotalPrice;
            TextView tvMaterialsTotalPrice = rootView.findViewById(id);
            if (tvMaterialsTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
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

            // The four notice views are each required individually. Removing any one of them from
            // the layout makes every bind call throw.
            id = R.id.tv_notice4;
            TextView tvNotice4 = rootView.findViewById(id);
            if (tvNotice4 == null) {
                break missingId;
            }

            id = R.id.tv_orderCode;
            TextView tvOrderCode = rootView.findViewById(id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_orgName;
            TextView tvOrgName = rootView.findViewById(id);
            if (tvOrgName == null) {
                break missingId;
            }

            id = R.id.tv_preferentialWay;
            TextView tvPreferentialWay = rootView.findViewById(id);
            if (tvPreferentialWay == null) {
                break missingId;
            }

            id = R.id.tv_salesUserName;
            TextView tvSalesUserName = rootView.findViewById(id);
            if (tvSalesUserName == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_signType;
            TextView tvSignType = rootView.findViewById(id);
            if (tvSignType == null) {
                break missingId;
            }

            id = R.id.tv_standardMonthlyRent;
            TextView tvStandardMonthlyRent = rootView.findViewById(id);
            if (tvStandardMonthlyRent == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_storeAddress;
            TextView tvStoreAddress = rootView.findViewById(id);
            if (tvStoreAddress == null) {
                break missingId;
            }

            id = R.id.tv_storeName;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_systemFrom;
            TextView tvSystemFrom = rootView.findViewById(id);
            if (tvSystemFrom == null) {
                break missingId;
            }

            id = R.id.tv_tab_type;
            TextView tvTabType = rootView.findViewById(id);
            if (tvTabType == null) {
                break missingId;
            }

            // Is looked up under the ID tv_tv_legalPersonName exactly as written, so the layout
            // must use that ID.
            id = R.id.tv_tv_legalPersonName;
            TextView tvTvLegalPersonName = rootView.findViewById(id);
            if (tvTvLegalPersonName == null) {
                break missingId;
            }

            // This is the last lookup. If tv_type is missing, id holds R.id.tv_type when the code
            // leaves the block, and that name appears in the exception.
            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // Is reached only when all lookups succeed. The argument order must match the
            // constructor's parameter order exactly, because many neighbouring parameters share
            // the type TextView and a swap would still compile.
            return new ActivitySigningDetailBinding((ConstraintLayout) rootView,
                    ccBottom,
                    ccCopier,
                    ccCustomer,
                    ccState,
                    container,
                    ivLease,
                    ivRight,
                    line,
                    llAddress,
                    llInformation,
                    llProduce,
                    llSigin,
                    llTab,
                    llTab1,
                    llTab2,
                    llTab4,
                    llTitle,
                    rvCopier,
                    rvProduce,
                    stateDetail,
                    binding_titleLayout,
                    tvActualMonthlyRent,
                    tvBillAmount,
                    tvBillMailingAddress,
                    tvCashPledge,
                    tvContractTime,
                    tvContractTimeTab,
                    tvCopy,
                    tvCreateTab,
                    tvCreateTime,
                    tvDetail,
                    tvDownload,
                    tvLegalPersonNameTab,
                    tvLegalPersonPhone,
                    tvLegalPersonPhoneTab,
                    tvLine3,
                    tvMaterialsTotalPrice,
                    tvName,
                    tvNotice1,
                    tvNotice2,
                    tvNotice3,
                    tvNotice4,
                    tvOrderCode,
                    tvOrgName,
                    tvPreferentialWay,
                    tvSalesUserName,
                    tvShare,
                    tvSignType,
                    tvStandardMonthlyRent,
                    tvState,
                    tvStoreAddress,
                    tvStoreName,
                    tvSystemFrom,
                    tvTabType,
                    tvTvLegalPersonName,
                    tvType);
        }
        // Turns the integer ID into its resource name of the form package:id/entry. For example,
        // if tv_share is absent, the message ends with id/tv_share, which names the view without
        // needing the number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so a caller never receives a
        // partly bound object. The error surfaces wherever inflate or bind was called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
