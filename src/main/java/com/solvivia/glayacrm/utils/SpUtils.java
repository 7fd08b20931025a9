package com.solvivia.glayacrm.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.solvivia.glayacrm.R;

/**
 * The stored look of selectable list rows: colour of a selected and an unselected row, and the
 * text style of a selected row (1 = bold). Unset values fall back to the app's colours and bold.
 */
public class SpUtils {
    private static SpUtils instance;
    private final Context context;
    private final SharedPreferences sp;

    private SpUtils(Context context) {
        this.context = context.getApplicationContext();
        this.sp = this.context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    public int getTextSelect() {
        return sp.getInt("textSelect", ContextCompat.getColor(context, R.color.colorPrimary));
    }

    public int getTextUnSelect() {
        return sp.getInt("textUnSelect", ContextCompat.getColor(context, R.color.color_666666));
    }

    public int getTextStyle() {
        return sp.getInt("textStyle", 1);
    }
}
