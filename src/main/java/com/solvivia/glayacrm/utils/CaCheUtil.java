/*
 * Reports and clears the app's cache folders. A lazily created singleton keeps only the
 * application context. cacheDirs returns the internal cache folder and, when external storage is
 * mounted, the external one (otherwise null). The size and clear methods walk both folders
 * recursively. Sizes are printed with two decimals in the largest unit from KB to TB that keeps
 * the number under 1024.
 */
package com.solvivia.glayacrm.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache folders (the internal one and, when mounted, the external one).
 */
public class CaCheUtil {
    private static CaCheUtil instance;
    private final Context context;

    private CaCheUtil(Context context) {
        // The application context keeps the singleton from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized CaCheUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CaCheUtil(context);
        }
        return instance;
    }

    private File[] cacheDirs() {
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        // The second slot may be null; sizeOf and deleteContents both treat null as empty.
        return new File[]{context.getCacheDir(), external};
    }

    /** e.g. "0.00KB", "12.34KB", "1.50MB". */
    public String getTotalCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        return formatSize(size);
    }

    public void clearAllCache() {
        for (File dir : cacheDirs()) {
            deleteContents(dir);
        }
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for an unreadable folder, which ends that branch.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because delete only removes an empty folder. The top
                // folders themselves are kept.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Bytes become KB first, so any size under 1024 bytes prints in KB: 512 bytes is 0.50KB.
        // 1572864 bytes is 1536.00KB, and the loop turns that into 1.50MB.
        BigDecimal value = BigDecimal.valueOf(bytes).divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP);
        int unit = 0;
        // TB is the top unit, so a larger size stays at 1024 or more in TB.
        while (value.compareTo(BigDecimal.valueOf(1024)) >= 0 && unit < units.length - 1) {
            value = value.divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP);
            unit++;
        }
        return value.toPlainString() + units[unit];
    }
}
