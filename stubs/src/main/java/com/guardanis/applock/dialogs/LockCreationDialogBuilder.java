// Stand-in for com.guardanis.applock.dialogs.LockCreationDialogBuilder from the guardanis "applock"
// library (no registry serves it). Written from the app's call: constructor, onCanceled,
// onLockCreated, show(); asks for a new PIN of at least 4 digits and enrolls it in AppLock.
package com.guardanis.applock.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.guardanis.applock.AppLock;

public class LockCreationDialogBuilder {

    /** Id of the PIN EditText inside the shown dialog. */
    public static final int PIN_FIELD_ID = PinDialogs.PIN_FIELD_ID;

    public static final int MIN_PIN_LENGTH = 4;

    private final Activity activity;
    private Runnable onCanceled;
    private Runnable onLockCreated;

    public LockCreationDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public LockCreationDialogBuilder onCanceled(Runnable callback) {
        this.onCanceled = callback;
        return this;
    }

    public LockCreationDialogBuilder onLockCreated(Runnable callback) {
        this.onLockCreated = callback;
        return this;
    }

    /** Shows the dialog. OK with a PIN of at least 4 digits enrolls it and calls onLockCreated. */
    public AlertDialog show() {
        return PinDialogs.show(activity, "Create PIN", (field, pin) -> {
            if (pin.length() < MIN_PIN_LENGTH || !pin.matches("[0-9]+")) {
                field.setError("Enter at least " + MIN_PIN_LENGTH + " digits");
                return false;
            }
            AppLock.getInstance(activity).enroll(pin);
            PinDialogs.run(onLockCreated);
            return true;
        }, onCanceled);
    }
}
