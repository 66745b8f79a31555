// Stand-in for io.ahmer.utils.utilcode.NetworkUtils from the io.ahmer "utils" library (no registry serves it).
// Only isConnected(); needs android.permission.ACCESS_NETWORK_STATE in the manifest.
package io.ahmer.utils.utilcode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** True when the active network is connected. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        ConnectivityManager cm =
                (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
