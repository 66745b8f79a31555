// Stand-in for io.ahmer.utils.utilcode.ToastUtils from the io.ahmer "utils" library (no registry serves it).
// Only showShort / showLong, shown with android.widget.Toast on the main thread.
package io.ahmer.utils.utilcode;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        CharSequence message = text == null ? "null" : text;
        Runnable showToast = () -> Toast.makeText(Utils.getApp(), message, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showToast.run();
        } else {
            new Handler(Looper.getMainLooper()).post(showToast);
        }
    }
}
