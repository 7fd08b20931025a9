// Stand-in for FileOperator's FileSizeUtils (com.github.javakam:FileOperator, not served).
package ando.file.core;

import java.text.DecimalFormat;

public final class FileSizeUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeUtils() {
    }

    /** A byte count for people, in steps of 1024: 1536 gives "1.5 KB". */
    public static String formatFileSize(long size) {
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.##").format(value) + " " + UNITS[unit];
    }
}
