/*
 * Receives Firebase Cloud Messaging callbacks: a refreshed registration token is only logged, and
 * each incoming message's notification title and body are turned into a local system notification
 * that opens SplashActivity when tapped. On Android O and later the notification channel is
 * created before every post, and the builder's channel id is then replaced with that channel's id
 * so the post goes to it. A message with no notification block yields null title and body, and a
 * notification is still posted.
 */
package com.oblenia.account.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.oblenia.account.R
import com.oblenia.account.ui.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only written to the verbose log; nothing here stores it or sends it
        // anywhere.
        Log.v("RoseAccounts", "New token: $token")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // The null-safe calls pass null for both title and body when the message carries no
        // notification payload.
        notification(this, message.notification?.title, message.notification?.body)
    }

    private fun notification(context: Context, title: String?, message: String?) {
        val intent = Intent(context, SplashActivity::class.java)
        // Assigning flags replaces any earlier ones; NEW_TASK is added next because the activity
        // is started from a service context rather than an activity.
        intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code is a random value in 0..999, so separate notifications usually get
        // distinct PendingIntents; FLAG_IMMUTABLE is required on Android 12 and later targets.
        val pendingIntent = PendingIntent.getActivity(context, (Math.random() * 1000).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channelId = "RoseAccounts"
        val name = context.getString(R.string.app_name)
        // NotificationChannel exists only from API 26, so the channel is built only in this
        // branch; registering the same channel id again does not create a duplicate.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance)
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel.setShowBadge(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            NotificationCompat.Builder(context, "RoseAccountsChannel")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_baseline_notifications)
                .setColor(ContextCompat.getColor(context, R.color.colorNotificationHeading))
                .setAutoCancel(true)
                .setLights(Color.GREEN, 300, 300)
                .setContentIntent(pendingIntent)
        } else {
            NotificationCompat.Builder(context, "RoseAccountsChannel")
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_baseline_notifications)
                .setColor(ContextCompat.getColor(context, R.color.colorNotificationHeading))
                .setAutoCancel(true)
                .setLights(Color.GREEN, 300, 300)
                .setContentIntent(pendingIntent)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Replaces the id given to the builder so the notification is posted to the channel
            // created above.
            builder.setChannelId(channelId)
            // The id is uptime in milliseconds truncated to Int, so each post normally gets a new
            // id and earlier notifications stay visible instead of being replaced.
            notificationManager.notify(SystemClock.uptimeMillis().toInt(), builder.build())
        } else {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(SystemClock.uptimeMillis().toInt(), builder.build())
        }
    }
}
