// Stand-in for io.ahmer.utils.HelperUtils from the io.ahmer "utils" library (no registry serves it).
// Only getFileSize(long), the one member the app calls.
package io.ahmer.utils;

import java.util.Locale;

public final class HelperUtils {

    private static final String[] UNITS = {"KB", "MB", "GB", "TB", "PB", "EB"};

    private HelperUtils() {
    }

    /** Readable size in 1024 steps: 0 -> "0 B", 1536 -> "1.5 KB", 2097152 -> "2.0 MB". */
    public static String getFileSize(long bytes) {
        if (bytes < 1024) {
            return Math.max(bytes, 0) + " B";
        }
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ENGLISH, "%.1f %s", size, UNITS[unit]);
    }
}
