// Stand-in for io.ahmer.utils.utilcode.PermissionUtils from the io.ahmer "utils" library (no registry serves it).
// isGranted(...) as the app calls it, and request(...) for HelperFunctions.grantPermission().
package io.ahmer.utils.utilcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {

    /** Group name meaning READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE. */
    public static final String STORAGE = "STORAGE";

    /** Request code used for the system permission request. */
    public static final int REQUEST_CODE = 0x5e1;

    private PermissionUtils() {
    }

    /** True when every named permission (or every member of a named group) is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : expand(permissions)) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the system request for the permissions not yet granted, from the top activity.
     * Returns false when nothing was asked (all granted, or no activity to ask from).
     */
    public static boolean request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : expand(permissions)) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        Activity activity = Utils.getTopActivity();
        if (missing.isEmpty() || activity == null) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return true;
    }

    private static List<String> expand(String... permissions) {
        List<String> result = new ArrayList<>();
        if (permissions == null) {
            return result;
        }
        for (String permission : permissions) {
            if (STORAGE.equals(permission)) {
                result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (permission != null) {
                result.add(permission);
            }
        }
        return result;
    }
}
