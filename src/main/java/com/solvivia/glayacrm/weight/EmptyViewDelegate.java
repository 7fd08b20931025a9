/*
 * Provides the view that LoadingStateView shows for empty data, inflated from the empty-state
 * layout.
 */
package com.solvivia.glayacrm.weight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dylanc.loadingstateview.LoadingStateView;
import com.solvivia.glayacrm.databinding.LayoutEmptyBinding;

/**
 * Description:空数据视图
 */
public class EmptyViewDelegate extends LoadingStateView.ViewDelegate {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the returned root to the caller.
        return LayoutEmptyBinding.inflate(inflater, parent, false).getRoot();
    }
}
