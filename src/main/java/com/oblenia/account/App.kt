/*
 * Sets up process-wide services each time the app process starts. It creates the default Firebase
 * app only if none exists yet, then switches on analytics, crash reporting, performance collection
 * and messaging auto-init. After that it installs multidex support, initializes the utility
 * library and calls the notification helper with the application context.
 */
package com.oblenia.account

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance

import com.oblenia.account.utils.NotificationsUtils

import dagger.hilt.android.HiltAndroidApp

import io.ahmer.utils.utilcode.Utils

@HiltAndroidApp
class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        // getApps lists the Firebase apps already created, so initializing only when that list is
        // empty avoids setting up the default app a second time.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        // Each collection flag below is set again on every launch, so a setting changed elsewhere
        // at runtime is switched back on at the next start.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.setAnalyticsCollectionEnabled(true)

        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)

        val firebasePerformance = FirebasePerformance.getInstance()
        firebasePerformance.isPerformanceCollectionEnabled = true

        val firebaseMessaging = FirebaseMessaging.getInstance()
        firebaseMessaging.isAutoInitEnabled = true

        MultiDex.install(this)

        Utils.init(this)

        // The call runs on every process start, so whatever it arranges is repeated on each
        // launch.
        NotificationsUtils.notificationAlarm(this)
    }
}
