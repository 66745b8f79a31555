// Stand-in for io.ahmer.utils.utilcode.CleanUtils from the io.ahmer "utils" library (no registry serves it).
// Only the cleaners the app calls; each deletes the contents of one app folder.
package io.ahmer.utils.utilcode;

import java.io.File;

public final class CleanUtils {

    private CleanUtils() {
    }

    /** Deletes the contents of getCacheDir(). */
    public static boolean cleanInternalCache() {
        return deleteContents(Utils.getApp().getCacheDir());
    }

    /** Deletes the contents of getExternalCacheDir(); false when there is none. */
    public static boolean cleanExternalCache() {
        return deleteContents(Utils.getApp().getExternalCacheDir());
    }

    /** Deletes the contents of the folder at dirPath. */
    public static boolean cleanCustomDir(String dirPath) {
        return deleteContents(new File(dirPath));
    }

    // Keeps dir itself; true when everything inside was deleted (or it was already empty).
    private static boolean deleteContents(File dir) {
        if (dir == null) {
            return false;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return !dir.exists() || dir.isDirectory();
        }
        boolean ok = true;
        for (File child : children) {
            if (child.isDirectory()) {
                ok &= deleteContents(child);
            }
            ok &= child.delete();
        }
        return ok;
    }
}
