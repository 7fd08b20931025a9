package com.solvivia.glayacrm.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtils {

    /** Calls the number (CALL_PHONE, which every caller asks for first); works from any Context. */
    public static void TelWithPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
