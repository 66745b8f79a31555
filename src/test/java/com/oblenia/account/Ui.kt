package com.oblenia.account

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helper: runs the main looper, and lets background work (Room, DataStore) finish, until [done]. */
fun waitFor(done: () -> Boolean): Boolean {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(30)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    return done()
}
