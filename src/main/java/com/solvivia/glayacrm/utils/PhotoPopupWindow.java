/*
 * A full-width popup built from a view binding. The caller supplies the album and camera actions
 * and shows it where it wants.
 */
package com.solvivia.glayacrm.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.solvivia.glayacrm.databinding.LayoutPopPhotoBinding;

/**
 * Popup for a new picture: album ("select"), camera, or cancel. Touching outside it or cancel
 * closes it.
 */
public class PhotoPopupWindow extends PopupWindow {

    public PhotoPopupWindow(Activity context, View.OnClickListener selectListener,
                            View.OnClickListener cameraListener) {
        super(context);
        LayoutPopPhotoBinding binding = LayoutPopPhotoBinding.inflate(context.getLayoutInflater());
        binding.iconBtnSelect.setOnClickListener(selectListener);
        binding.iconBtnCamera.setOnClickListener(cameraListener);
        // Cancel only dismisses the popup; it runs no caller action.
        binding.iconBtnCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes touches and the back key.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is needed on older Android versions for outside touches to dismiss
        // the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
