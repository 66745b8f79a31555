// Part of the stand-in for the guardanis "applock" library (no registry serves it): the PIN field
// and AlertDialog shared by LockCreationDialogBuilder and UnlockDialogBuilder. Not a library class.
package com.guardanis.applock.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

final class PinDialogs {

    static final int PIN_FIELD_ID = View.generateViewId();

    /** Checks the entered PIN; returns true to dismiss the dialog. */
    interface OnPin {
        boolean onPin(EditText field, String pin);
    }

    private PinDialogs() {
    }

    /**
     * Shows a dialog with a numeric password field. OK passes the PIN to onPin and dismisses only
     * when it returns true; Cancel, Back or a touch outside call onCanceled.
     */
    static AlertDialog show(Activity activity, String title, OnPin onPin, Runnable onCanceled) {
        EditText field = new EditText(activity);
        field.setId(PIN_FIELD_ID);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        field.setHint("PIN");
        FrameLayout frame = new FrameLayout(activity);
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding / 2, padding, 0);
        frame.addView(field);

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(frame)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.cancel())
                .setOnCancelListener(d -> run(onCanceled))
                .create();
        dialog.show();
        // Replaces the default click so a rejected PIN leaves the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (onPin.onPin(field, field.getText().toString())) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    static void run(Runnable callback) {
        if (callback != null) {
            callback.run();
        }
    }
}
