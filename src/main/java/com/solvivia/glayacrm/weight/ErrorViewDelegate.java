/*
 * Provides the load-failure view with its reload button. The button forwards its tap to the root
 * with performClick, so a single click listener on the root handles both.
 */
package com.solvivia.glayacrm.weight;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dylanc.loadingstateview.LoadingStateView;
import com.solvivia.glayacrm.databinding.LayoutErrorBinding;

/**
 * Description:加载失败视图
 */
public class ErrorViewDelegate extends LoadingStateView.ViewDelegate {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Declared final so the anonymous listener can capture it.
        final LayoutErrorBinding binding = LayoutErrorBinding.inflate(inflater, parent, false);
        // The reload button hands its tap to the whole view, which LoadingStateView listens to.
        binding.btnReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.getRoot().performClick();
            }
        });
        return binding.getRoot();
    }
}
