package com.oblenia.account.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.play.core.review.ReviewManagerFactory
import com.oblenia.account.BuildConfig
import com.oblenia.account.R
import io.ahmer.utils.utilcode.PermissionUtils
import io.ahmer.utils.utilcode.Utils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Small helpers shared by the screens: number and date formatting, colors, store links, sharing,
 * the in-app review and the storage permission request.
 */
object HelperFunctions {

    private const val STORE_DETAILS_URL = "https://play.google.com/store/apps/details?id="
    private const val MARKET_DETAILS_URL = "market://details?id="

    // Placeholder developer name for the store's developer page.
    private const val DEVELOPER_NAME = "Oblenia"

    /**
     * At most two decimals, rounded half up, without trailing zeros: 0.0 gives "0", 500.0 gives
     * "500", 12.345 gives "12.35" and -7.5 gives "-7.5". Callers compare the result with "0".
     */
    @JvmStatic
    fun getRoundedValue(value: Double): String {
        // valueOf goes through the shortest decimal text of the double, so 12.345 stays 12.345
        // instead of its binary neighbour 12.3449999...
        return BigDecimal.valueOf(value)
            .setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }

    /**
     * The current date and time in the given pattern, in English. With forDisplay false (file
     * names) every character other than a letter, digit, '.', '-' or '_' becomes '_'; a pattern
     * like "ddMMyyHHmmss" comes out the same either way.
     */
    @JvmStatic
    @JvmOverloads
    fun getDateTime(pattern: String, forDisplay: Boolean = true): String {
        val text = SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())
        return if (forDisplay) text else text.replace(Regex("[^A-Za-z0-9._-]"), "_")
    }

    /**
     * "#RRGGBB" of a color resource, alpha dropped. For example a resource of 0xFFE53935 gives
     * "#E53935".
     */
    @JvmStatic
    fun convertColorIntToHexString(@ColorRes colorRes: Int): String {
        val color = ContextCompat.getColor(Utils.getApp(), colorRes)
        return String.format(Locale.ENGLISH, "#%06X", 0xFFFFFF and color)
    }

    /**
     * Opens the store page of packageName in the store app, or in a browser when no app handles
     * the market link.
     */
    @JvmStatic
    fun runWeb(activity: Activity, packageName: String) {
        if (!openUri(activity, MARKET_DETAILS_URL + packageName)) {
            openUri(activity, STORE_DETAILS_URL + packageName)
        }
    }

    /** Opens the developer's page on the store website. */
    @JvmStatic
    fun moreApps(activity: Activity) {
        openUri(activity, "https://play.google.com/store/apps/developer?id=" + Uri.encode(DEVELOPER_NAME))
    }

    /** Offers a chooser to send a plain-text message with this app's store link. */
    @JvmStatic
    fun shareApp(activity: Activity) {
        val appName = activity.getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, appName)
            putExtra(Intent.EXTRA_TEXT, "Try $appName: $STORE_DETAILS_URL${BuildConfig.APPLICATION_ID}")
        }
        activity.startActivity(Intent.createChooser(intent, "Share $appName"))
    }

    /**
     * Asks Play for the in-app review and launches it when the request succeeds. A failed request
     * shows nothing; Play also decides on its own whether the review card appears.
     */
    @JvmStatic
    fun requestReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful && !activity.isFinishing) {
                manager.launchReviewFlow(activity, task.result)
            }
        }
    }

    /** Starts the system request for the storage permission from the current top activity. */
    @JvmStatic
    fun grantPermission() {
        PermissionUtils.request(PermissionUtils.STORAGE)
    }

    // False when no installed app can open the link.
    private fun openUri(activity: Activity, uri: String): Boolean {
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
