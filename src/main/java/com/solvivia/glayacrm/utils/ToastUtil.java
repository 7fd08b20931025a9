package com.solvivia.glayacrm.utils;

import android.content.Context;

/**
 * The instance form of {@link ToastUtils}, for the callers that use it.
 */
public class ToastUtil {
    private static final ToastUtil instance = new ToastUtil();

    public static ToastUtil getInstance() {
        return instance;
    }

    public void _short(Context context, String msg) {
        ToastUtils.showToast(context, msg);
    }
}
