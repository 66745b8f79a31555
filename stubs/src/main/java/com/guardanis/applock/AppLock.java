// Stand-in for com.guardanis.applock.AppLock from the guardanis "applock" library (no registry serves it).
// Written from the app's calls (getInstance, invalidateEnrollments) and what the two dialogs need:
// a PIN kept as its SHA-256 hash in the app's SharedPreferences.
package com.guardanis.applock;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import io.ahmer.utils.utilcode.Utils;

public final class AppLock {

    static final String PREFS_NAME = "applock";
    static final String KEY_PIN_HASH = "pin_hash";

    private static AppLock sInstance;

    private final SharedPreferences prefs;

    private AppLock(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The one instance for this process; a null context falls back to the application. */
    public static synchronized AppLock getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppLock(context != null ? context : Utils.getApp());
        }
        return sInstance;
    }

    /** True when a PIN is stored. */
    public boolean isEnrolled() {
        return prefs.contains(KEY_PIN_HASH);
    }

    /** Stores the hash of pin, replacing an earlier one. */
    public void enroll(String pin) {
        prefs.edit().putString(KEY_PIN_HASH, hash(pin)).apply();
    }

    /** True when pin matches the stored one; false when none is stored. */
    public boolean verify(String pin) {
        String stored = prefs.getString(KEY_PIN_HASH, null);
        return stored != null && pin != null && MessageDigest.isEqual(
                stored.getBytes(StandardCharsets.UTF_8), hash(pin).getBytes(StandardCharsets.UTF_8));
    }

    /** Forgets the stored PIN. */
    public void invalidateEnrollments() {
        prefs.edit().remove(KEY_PIN_HASH).apply();
    }

    private static String hash(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
