/*
 * Connects the activity_issue_inspection_d03 layout to typed view references. inflate builds the
 * view tree and hands it to bind, which looks up each required child by id and passes them all to
 * the private constructor. The result is an immutable holder whose public final fields expose the
 * views, and getRoot returns the outer ConstraintLayout. bind is the only place the tree is
 * checked: it either returns a binding with every field set or throws, so a caller never sees a
 * binding with a null field. The header area is exposed as a nested NormalTitleBarWhiteBinding
 * rather than as a plain view.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

/**
 * Instances come only from bind, because the constructor is private, and each instance stays tied
 * to the one view tree it was bound to.
 */
public final class ActivityIssueInspectionD03Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, as ViewBinding requires; it is the same object
     * that was passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ConstraintLayout ccBottom;
    @NonNull
    public final ConstraintLayout ccChooseCollect;
    @NonNull
    public final ConstraintLayout ccKp;
    @NonNull
    public final ConstraintLayout ccLayoutStore;
    @NonNull
    public final TextView detailTip;
    @NonNull
    public final EditText editProblemDetail;
    @NonNull
    public final TextView etName;
    @NonNull
    public final TextView line6;
    @NonNull
    public final LinearLayoutCompat llChooseCollect;
    @NonNull
    public final LinearLayoutCompat llChooseKp;
    @NonNull
    public final LinearLayoutCompat llTab4;
    /**
     * Unlike the other fields, this holds a binding of the title-bar layout, created in bind from
     * the view with id topBg, so the title bar's children are reached through it.
     */
    @NonNull
    public final NormalTitleBarWhiteBinding topBg;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvChooseCollect;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvCustomerName;
    @NonNull
    public final TextView tvLine4;
    @NonNull
    public final TextView tvLine7;
    @NonNull
    public final TextView tvLine8;
    @NonNull
    public final TextView tvLine9;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStoreName;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * argument order must match the call in bind, and because many parameters share a type, a
     * swapped pair would still compile.
     */
    private ActivityIssueInspectionD03Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
            @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccChooseCollect,
            @NonNull ConstraintLayout ccKp, @NonNull ConstraintLayout ccLayoutStore, @NonNull TextView detailTip,
            @NonNull EditText editProblemDetail, @NonNull TextView etName, @NonNull TextView line6,
            @NonNull LinearLayoutCompat llChooseCollect, @NonNull LinearLayoutCompat llChooseKp,
            @NonNull LinearLayoutCompat llTab4, @NonNull NormalTitleBarWhiteBinding topBg, @NonNull TextView tvAddress,
            @NonNull TextView tvChooseCollect, @NonNull TextView tvCollect, @NonNull TextView tvCustomerName,
            @NonNull TextView tvLine4, @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvLine9,
            @NonNull TextView tvName, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.ccBottom = ccBottom;
        this.ccChooseCollect = ccChooseCollect;
        this.ccKp = ccKp;
        this.ccLayoutStore = ccLayoutStore;
        this.detailTip = detailTip;
        this.editProblemDetail = editProblemDetail;
        this.etName = etName;
        this.line6 = line6;
        this.llChooseCollect = llChooseCollect;
        this.llChooseKp = llChooseKp;
        this.llTab4 = llTab4;
        this.topBg = topBg;
        this.tvAddress = tvAddress;
        this.tvChooseCollect = tvChooseCollect;
        this.tvCollect = tvCollect;
        this.tvCustomerName = tvCustomerName;
        this.tvLine4 = tvLine4;
        this.tvLine7 = tvLine7;
        this.tvLine8 = tvLine8;
        this.tvLine9 = tvLine9;
        this.tvName = tvName;
        this.tvStoreName = tvStoreName;
    }

    /**
     * Returns the exact view passed to bind, so after inflate it is the freshly inflated layout
     * root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIssueInspectionD03Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached; the caller
        // must add it, e.g. through setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIssueInspectionD03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, and parent
        // only supplies layout params for the root. Attaching is done separately below because
        // inflating with attach set would return the parent, and bind must receive the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_issue_inspection_d03, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, otherwise this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the required ids, whether freshly inflated or already
     * on screen. findViewById searches the root and its descendants, and each lookup takes the
     * first match for its id.
     */
    @NonNull
    public static ActivityIssueInspectionD03Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported after the block.
        int id;
        // Lookups run in a fixed order and stop at the first null. For example, if btnCommit is
        // found but cc_bottom is absent, id holds R.id.cc_bottom when the break leaves the block,
        // and the remaining ids are never checked.
        missingId: {
            id = R.id.btnCommit;
            Button btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cc_bottom;
            ConstraintLayout ccBottom = rootView.findViewById(id);
            if (ccBottom == null) {
                break missingId;
            }

            id = R.id.cc_choose_collect;
            ConstraintLayout ccChooseCollect = rootView.findViewById(id);
            if (ccChooseCollect == null) {
                break missingId;
            }

            id = R.id.cc_kp;
            ConstraintLayout ccKp = rootView.findViewById(id);
            if (ccKp == null) {
                break missingId;
            }

            id = R.id.cc_layout_store;
            ConstraintLayout ccLayoutStore = rootView.findViewById(id);
            if (ccLayoutStore == null) {
                break missingId;
            }

            id = R.id.detailTip;
            TextView detailTip = rootView.findViewById(id);
            if (detailTip == null) {
                break missingId;
            }

            id = R.id.editProblemDetail;
            EditText editProblemDetail = rootView.findViewById(id);
            if (editProblemDetail == null) {
                break missingId;
            }

            id = R.id.et_name;
            TextView etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.line_6;
            TextView line6 = rootView.findViewById(id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.ll_choose_collect;
            LinearLayoutCompat llChooseCollect = rootView.findViewById(id);
            if (llChooseCollect == null) {
                break missingId;
            }

            id = R.id.ll_choose_kp;
            LinearLayoutCompat llChooseKp = rootView.findViewById(id);
            if (llChooseKp == null) {
                break missingId;
            }

            id = R.id.ll_tab4;
            LinearLayoutCompat llTab4 = rootView.findViewById(id);
            if (llTab4 == null) {
                break missingId;
            }

            id = R.id.topBg;
            View topBg = rootView.findViewById(id);
            if (topBg == null) {
                break missingId;
            }
            // The nested binding is built only after the topBg view is confirmed present; its own
            // bind handles the checks for the title bar's children.
            NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_choose_collect;
            TextView tvChooseCollect = rootView.findViewById(id);
            if (tvChooseCollect == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_line4;
            TextView tvLine4 = rootView.findViewById(id);
            if (tvLine4 == null) {
                break missingId;
            }

            id = R.id.tv_line7;
            TextView tvLine7 = rootView.findViewById(id);
            if (tvLine7 == null) {
                break missingId;
            }

            id = R.id.tv_line8;
            TextView tvLine8 = rootView.findViewById(id);
            if (tvLine8 == null) {
                break missingId;
            }

            id = R.id.tv_line9;
            TextView tvLine9 = rootView.findViewById(id);
            if (tvLine9 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of another type
            // passed here raises ClassCastException.
            return new ActivityIssueInspectionD03Binding((ConstraintLayout) rootView, btnCommit, ccBottom,
                    ccChooseCollect, ccKp, ccLayoutStore, detailTip, editProblemDetail, etName, line6,
                    llChooseCollect, llChooseKp, llTab4, binding_topBg, tvAddress, tvChooseCollect, tvCollect,
                    tvCustomerName, tvLine4, tvLine7, tvLine8, tvLine9, tvName, tvStoreName);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/cc_bottom, so the message names the layout entry that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull contract of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
