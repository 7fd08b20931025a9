/*
 * Binds the activity_issue_inspection_d04 layout, which includes name and phone inputs of type
 * EditTextField, to typed fields. The flow is inflate, then bind, then the private constructor:
 * inflate creates the tree, bind resolves each required id in a fixed order, and the constructor
 * stores the results in final fields. A missing view stops bind with an exception naming the first
 * absent id, so a returned binding always has every field populated. The title bar is wrapped in
 * its own NormalTitleBarWhiteBinding, built from the view found under topBg.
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
import com.solvivia.glayacrm.weight.EditTextField;

/**
 * The private constructor means bind is the only way to get an instance; each one holds references
 * into a single inflated or supplied view tree.
 */
public final class ActivityIssueInspectionD04Binding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot; it holds the view given to bind, after the cast
     * to ConstraintLayout.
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
    public final ConstraintLayout ccLayoutStore;
    @NonNull
    public final TextView detailTip;
    @NonNull
    public final EditText editProblemDetail;
    /**
     * Typed as EditTextField, so the view under et_name must be that class or a subclass. The
     * generic findViewById result is cast on assignment, and a view of another class raises
     * ClassCastException in bind.
     */
    @NonNull
    public final EditTextField etName;
    @NonNull
    public final EditTextField etPhone;
    @NonNull
    public final TextView line6;
    @NonNull
    public final LinearLayoutCompat llChooseCollect;
    @NonNull
    public final LinearLayoutCompat llTab4;
    /**
     * A nested binding, not a view: use topBg.getRoot() for the included view itself and its
     * fields for the children it binds.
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
    public final TextView tvLine2;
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
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStoreName;

    /**
     * Called only from bind, once all twenty-four child lookups have returned non-null. Parameters
     * are positional and many are TextView, so adding or reordering a view means editing the
     * signature, the assignments and the call in bind together.
     */
    private ActivityIssueInspectionD04Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
            @NonNull ConstraintLayout ccBottom, @NonNull ConstraintLayout ccChooseCollect,
            @NonNull ConstraintLayout ccLayoutStore, @NonNull TextView detailTip,
            @NonNull EditText editProblemDetail, @NonNull EditTextField etName, @NonNull EditTextField etPhone,
            @NonNull TextView line6, @NonNull LinearLayoutCompat llChooseCollect,
            @NonNull LinearLayoutCompat llTab4, @NonNull NormalTitleBarWhiteBinding topBg,
            @NonNull TextView tvAddress, @NonNull TextView tvChooseCollect, @NonNull TextView tvCollect,
            @NonNull TextView tvCustomerName, @NonNull TextView tvLine2, @NonNull TextView tvLine4,
            @NonNull TextView tvLine7, @NonNull TextView tvLine8, @NonNull TextView tvLine9,
            @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.ccBottom = ccBottom;
        this.ccChooseCollect = ccChooseCollect;
        this.ccLayoutStore = ccLayoutStore;
        this.detailTip = detailTip;
        this.editProblemDetail = editProblemDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.line6 = line6;
        this.llChooseCollect = llChooseCollect;
        this.llTab4 = llTab4;
        this.topBg = topBg;
        this.tvAddress = tvAddress;
        this.tvChooseCollect = tvChooseCollect;
        this.tvCollect = tvCollect;
        this.tvCustomerName = tvCustomerName;
        this.tvLine2 = tvLine2;
        this.tvLine4 = tvLine4;
        this.tvLine7 = tvLine7;
        this.tvLine8 = tvLine8;
        this.tvLine9 = tvLine9;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvStoreName = tvStoreName;
    }

    /**
     * Returns the view bind received, which inflate always passes as the newly inflated root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIssueInspectionD04Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIssueInspectionD04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: if it were true, the inflater would return parent
        // instead of the layout root, and bind would search the wrong tree and cast the wrong
        // view. Attaching happens afterwards by hand.
        View root = inflater.inflate(R.layout.activity_issue_inspection_d04, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // dereference throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIssueInspectionD04Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported after the block.
        int id;
        // Control leaves this labeled block either by returning a full binding or through the
        // first break. For example, if every view up to tv_name is found but tv_phone is missing,
        // id is R.id.tv_phone at the break and tv_store_name is never looked up.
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
            EditTextField etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // Like etName, the phone input is resolved as EditTextField, and the cast happens at
            // this assignment.
            EditTextField etPhone = rootView.findViewById(id);
            if (etPhone == null) {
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
            // Only runs once topBg is known to be non-null; NormalTitleBarWhiteBinding.bind then
            // does its own checks inside the title bar.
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

            id = R.id.tv_line2;
            TextView tvLine2 = rootView.findViewById(id);
            if (tvLine2 == null) {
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

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout; if bind is
            // given another kind of view, it throws ClassCastException here.
            return new ActivityIssueInspectionD04Binding((ConstraintLayout) rootView, btnCommit, ccBottom,
                    ccChooseCollect, ccLayoutStore, detailTip, editProblemDetail, etName, etPhone, line6,
                    llChooseCollect, llTab4, binding_topBg, tvAddress, tvChooseCollect, tvCollect,
                    tvCustomerName, tvLine2, tvLine4, tvLine7, tvLine8, tvLine9, tvName, tvPhone,
                    tvStoreName);
        }
        // Only reached after a break. getResourceName turns the stored integer id into its
        // resource name, so the error message points at a layout entry such as id/tv_phone rather
        // than at a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception keeps the @NonNull promise on bind, so callers need no null
        // check on the returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
