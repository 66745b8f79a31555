/*
 * Schedules and shows a daily reminder: notificationAlarm registers a repeating wall-clock alarm
 * for 10:15 local time, whose broadcast reaches AlarmBroadcastReceiver, which calls notification
 * to post a fixed-text reminder that opens SplashActivity. notificationAlarm must run once for
 * anything to fire, and calling it again replaces the earlier alarm because it builds a matching
 * PendingIntent. On Android O and later, notification creates its channel before posting and then
 * points the builder at that channel.
 */
package com.oblenia.account.utils

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.oblenia.account.R
import com.oblenia.account.ui.SplashActivity
import java.util.Calendar
import java.util.Date

object NotificationsUtils {
        @JvmStatic
        fun notificationAlarm(context: Context) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 10)
            calendar.set(Calendar.MINUTE, 15)
            calendar.set(Calendar.SECOND, 0)
            // A snapshot Date; the comparison uses it, while the add below changes the calendar
            // itself.
            val alarmStartTime = calendar.time
            // Today's time already passed: start tomorrow
            if (alarmStartTime.compareTo(Date()) < 0) {
                // Example: called at 11:00, today's 10:15 is already past, so one day is added and
                // the first alarm fires tomorrow at 10:15; called at 09:00, it fires today at
                // 10:15. Month and year boundaries roll over automatically.
                calendar.add(Calendar.DATE, 1)
            }
            val alarmIntent = Intent(context, AlarmBroadcastReceiver::class.java)
            // Request code 0 with the same explicit intent yields the same PendingIntent on every
            // call, so setRepeating replaces any existing alarm rather than adding a second one.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC_WAKEUP wakes the device at wall-clock time, repeating every 24 hours; since API
            // 19 repeating alarms are inexact, so delivery may drift from 10:15.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
        }

        @JvmStatic
        fun notification(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Random request code in 0..999 keeps successive reminders' PendingIntents usually
            // distinct.
            val pendingIntent = PendingIntent.getActivity(context, (Math.random() * 1000).toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val channelId = "RoseAccounts"
            val name = context.getString(R.string.app_name)
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel(channelId, name, importance)
                channel.enableLights(true)
                channel.enableVibration(true)
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                channel.setShowBadge(true)
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
                // The app name is used as the builder's channel id here; setChannelId below swaps
                // it for channelId before posting, and below O channel ids are ignored.
                NotificationCompat.Builder(context, name)
                        .setContentTitle("Digital Accounts")
                        .setContentText("Manage your daily customers account and stay tuned")
                        .setSmallIcon(R.drawable.ic_baseline_notifications)
                        .setColor(ContextCompat.getColor(context, R.color.colorNotificationHeading))
                        .setAutoCancel(true)
                        .setLights(Color.GREEN, 300, 300)
                        .setContentIntent(pendingIntent)
            } else {
                NotificationCompat.Builder(context, name)
                        .setContentTitle("Digital Accounts")
                        .setContentText("Manage your daily customers account and stay tuned")
                        .setSmallIcon(R.drawable.ic_baseline_notifications)
                        .setColor(ContextCompat.getColor(context, R.color.colorNotificationHeading))
                        .setAutoCancel(true)
                        .setLights(Color.GREEN, 300, 300)
                        .setContentIntent(pendingIntent)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                builder.setChannelId(channelId)
                // The uptime-based id means each daily reminder adds a new notification instead of
                // replacing yesterday's.
                notificationManager.notify(SystemClock.uptimeMillis().toInt(), builder.build())
            } else {
                val notificationManager = NotificationManagerCompat.from(context)
                notificationManager.notify(SystemClock.uptimeMillis().toInt(), builder.build())
            }
        }

        class AlarmBroadcastReceiver : BroadcastReceiver() {
            /**
             * Called for each alarm broadcast; a null context is skipped, otherwise the reminder
             * is posted synchronously inside onReceive.
             */
            override fun onReceive(context: Context?, intent: Intent?) {
                context?.let { notification(it) }
            }
        }
    }
