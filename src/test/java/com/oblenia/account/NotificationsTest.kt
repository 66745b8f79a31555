/*
 * Checks that a push message and the daily reminder alarm each post a notification on the app's
 * channel, that tapping the notification opens SplashActivity, and that token events are logged.
 * The posted property reads the shadow NotificationManager afresh on each access. The logged
 * helper searches the app's log tag for a message prefix. assertPosted expects exactly one
 * notification, so each test posts only one before calling it.
 */
package com.oblenia.account

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import com.oblenia.account.ui.SplashActivity
import com.oblenia.account.utils.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each access returns the notifications posted so far.
     */
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    /**
     * Matches by prefix because a logged message may carry more text after the part checked.
     */
    private fun logged(text: String) = ShadowLog.getLogsForTag("RoseAccounts").any { it.msg.startsWith(text) }

    /** Checks the one notification posted on the "RoseAccounts" channel, and that tapping it opens SplashActivity. */
    private fun assertPosted(title: String, text: String) {
        // single() fails on zero or on more than one notification.
        val notification = posted.single()
        assertEquals("RoseAccounts", notification.channelId)
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(notification.contentIntent.isImmutable) // Android 12+ refuses a PendingIntent without it
        notification.contentIntent.send()
        // Idling the main looper lets the sent intent start its activity so that the shadow
        // records it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pushMessageIsPostedAndTokensAreLogged() {
        // setupService creates the service through its lifecycle, as the system would.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The message is built straight from a bundle of notification keys, with no server
        // involved.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", // a message with a notification payload
            "gcm.notification.title" to "Eid sale", "gcm.notification.body" to "Up to 20% off")))
        assertPosted("Eid sale", "Up to 20% off")
        service.onNewToken("t0k3n")
        assertTrue(logged("New token: t0k3n"))

        startMain() // no Play services here, so the token request fails
        // waitFor returns the last result of its condition, so the assertion fails if the log line
        // never appears.
        assertTrue(waitFor { logged("Fetching FCM registration token failed") })
    }

    @Test
    fun dailyReminderIsSetAtStartForTheNext1015AndPosts() {
        // Nothing in this test sets the alarm, so it must already be scheduled when the
        // application starts, and exactly one is expected.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(listOf(10, 15, 0), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE], at[Calendar.SECOND]))
        val now = System.currentTimeMillis()
        // "Next 10:15" means within a day from now, with a minute of slack. At 11:00 the trigger
        // is tomorrow at 10:15, 23h15m ahead and inside INTERVAL_DAY.
        assertTrue(alarm.triggerAtMs > now - 60_000 && alarm.triggerAtMs <= now + AlarmManager.INTERVAL_DAY)
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.operation!!.isImmutable)

        // Fires the alarm's PendingIntent by hand, then idles so that the receiver runs and posts.
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertPosted("Digital Accounts", "Manage your daily customers account and stay tuned")
    }
}
