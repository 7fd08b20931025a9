/*
 * Inflates or wraps the layout_linkage_view hierarchy and exposes its required child views as
 * typed fields. Both inflate overloads end in bind, which looks up each child by ID and builds the
 * binding only if every lookup succeeds. A missing view raises an exception naming its resource
 * ID. The root ConstraintLayout is held twice, as getRoot() and as linkageLayout.
 */
package com.solvivia.glayacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.glayacrm.R;

public final class LayoutLinkageViewBinding implements ViewBinding {
    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;
    
    @NonNull
    public final FrameLayout headerContainer;
    
    @NonNull
    public final FrameLayout level2;
    
    @NonNull
    public final ConstraintLayout linkageLayout;
    
    @NonNull
    public final RecyclerView rvPrimary;
    
    @NonNull
    public final RecyclerView rvSecondary;
    
    /**
     * Only bind calls this constructor, after every required view has been found.
     */
    private LayoutLinkageViewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull FrameLayout headerContainer, @NonNull FrameLayout level2, @NonNull ConstraintLayout linkageLayout, @NonNull RecyclerView rvPrimary, @NonNull RecyclerView rvSecondary) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.headerContainer = headerContainer;
        this.level2 = level2;
        this.linkageLayout = linkageLayout;
        this.rvPrimary = rvPrimary;
        this.rvSecondary = rvSecondary;
    }
    
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from the layout's
        // root attributes.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static LayoutLinkageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; attaching happens below via addView, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_linkage_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    
    @NonNull
    public static LayoutLinkageViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id holding the first missing
        // view. For example, if header_container is absent, guideline is found, and the message
        // names header_container.
        missingId:
        {
            id = R.id.guideline;
            
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }
            
            id = R.id.header_container;
            
            FrameLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }
            
            id = R.id.level_2;
            
            FrameLayout level2 = rootView.findViewById(id);
            if (level2 == null) {
                break missingId;
            }
            
            // The root itself serves as linkageLayout and needs no lookup; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            ConstraintLayout linkageLayout = (ConstraintLayout) rootView;
            
            id = R.id.rv_primary;
            
            RecyclerView rvPrimary = rootView.findViewById(id);
            if (rvPrimary == null) {
                break missingId;
            }
            
            id = R.id.rv_secondary;
            
            RecyclerView rvSecondary = rootView.findViewById(id);
            if (rvSecondary == null) {
                break missingId;
            }
            
            return new LayoutLinkageViewBinding((ConstraintLayout) rootView, guideline, headerContainer, level2, linkageLayout, rvPrimary, rvSecondary);
        }
        // The integer ID is turned into its full resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
