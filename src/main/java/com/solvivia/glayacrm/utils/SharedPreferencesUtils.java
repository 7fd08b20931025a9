/*
 * Writes one boolean into a private preferences file; apply saves it to disk asynchronously.
 */
package com.solvivia.glayacrm.utils;

import android.content.Context;

public class SharedPreferencesUtils {

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
