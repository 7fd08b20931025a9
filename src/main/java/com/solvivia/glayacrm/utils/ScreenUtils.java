/*
 * Dp to pixel conversion. dp2px rounds to the nearest int, so 3 dp at density 1.5 gives 5 px.
 * getPxFromDp returns the exact float.
 */
package com.solvivia.glayacrm.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float getPxFromDp(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
