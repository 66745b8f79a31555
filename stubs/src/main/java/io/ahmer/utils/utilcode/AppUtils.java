// Stand-in for io.ahmer.utils.utilcode.AppUtils from the io.ahmer "utils" library (no registry serves it).
// Only the members the app calls: version name and code of this app, and exitApp().
package io.ahmer.utils.utilcode;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public final class AppUtils {

    private AppUtils() {
    }

    /** versionName of this app's package, or "" when it cannot be read. */
    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** versionCode of this app's package, or -1 when it cannot be read. */
    @SuppressWarnings("deprecation")
    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        if (info == null) {
            return -1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return (int) info.getLongVersionCode();
        }
        return info.versionCode;
    }

    /** Finishes every tracked activity, the top one first. */
    public static void exitApp() {
        List<Activity> activities = Utils.getActivities();
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }

    private static PackageInfo getPackageInfo() {
        try {
            return Utils.getApp().getPackageManager().getPackageInfo(Utils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
