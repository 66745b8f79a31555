// Stand-in for com.guardanis.applock.dialogs.UnlockDialogBuilder from the guardanis "applock"
// library (no registry serves it). Written from the app's call: constructor, onCanceled,
// onUnlocked, showIfEnrolledOrSuccess(); checks the PIN against AppLock.
package com.guardanis.applock.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.guardanis.applock.AppLock;

public class UnlockDialogBuilder {

    /** Id of the PIN EditText inside the shown dialog. */
    public static final int PIN_FIELD_ID = PinDialogs.PIN_FIELD_ID;

    private final Activity activity;
    private Runnable onCanceled;
    private Runnable onUnlocked;

    public UnlockDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public UnlockDialogBuilder onCanceled(Runnable callback) {
        this.onCanceled = callback;
        return this;
    }

    public UnlockDialogBuilder onUnlocked(Runnable callback) {
        this.onUnlocked = callback;
        return this;
    }

    /**
     * With no PIN stored, calls onUnlocked at once and returns null. Otherwise shows the dialog:
     * the right PIN dismisses it and calls onUnlocked, a wrong one keeps it open with an error.
     */
    public AlertDialog showIfEnrolledOrSuccess() {
        AppLock appLock = AppLock.getInstance(activity);
        if (!appLock.isEnrolled()) {
            PinDialogs.run(onUnlocked);
            return null;
        }
        return PinDialogs.show(activity, "Enter PIN", (field, pin) -> {
            if (!appLock.verify(pin)) {
                field.setText("");
                field.setError("Wrong PIN");
                return false;
            }
            PinDialogs.run(onUnlocked);
            return true;
        }, onCanceled);
    }
}
