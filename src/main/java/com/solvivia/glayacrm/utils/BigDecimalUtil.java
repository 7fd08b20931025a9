package com.solvivia.glayacrm.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact arithmetic on the amounts the screens read as text. An empty text counts as 0.
 */
public class BigDecimalUtil {

    private static BigDecimal of(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value.trim());
    }

    public static BigDecimal add(String v1, String v2) {
        return of(v1).add(of(v2));
    }

    public static BigDecimal addThree(String v1, String v2, String v3) {
        return of(v1).add(of(v2)).add(of(v3));
    }

    /** v1 - v2, as a double so that callers can compare it with 0. */
    public static double sub(String v1, String v2) {
        return of(v1).subtract(of(v2)).doubleValue();
    }

    public static BigDecimal mul(String v1, String v2) {
        return of(v1).multiply(of(v2));
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /** v1 / v2 rounded half up to scale digits, e.g. div("80", "100", 2) is "0.80". */
    public static String div(String v1, String v2, int scale) {
        return of(v1).divide(of(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The value with exactly digits decimals, rounded half up: formatNumber("1200.5", 2) is "1200.50". */
    public static String formatNumber(String value, int digits) {
        return of(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }
}
