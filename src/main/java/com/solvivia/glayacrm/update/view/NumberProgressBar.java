/*
 * A ProgressBar that, when built from XML, takes the platform horizontal style as its default, for
 * update download progress.
 */
package com.solvivia.glayacrm.update.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Description:版本更新下载进度条（水平）
 */
public class NumberProgressBar extends ProgressBar {

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
