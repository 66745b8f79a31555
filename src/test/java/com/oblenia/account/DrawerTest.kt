/*
 * Robolectric tests that start the app through the splash screen and tap each navigation drawer
 * item. The backup and restore tests share the app's database file and one content uri. For that
 * uri they register output or input streams on the shadow content resolver and answer the document
 * picker with it. The other tests check the intents started for share, store pages and rate, that
 * exit finishes the activity, and how many ad requests are logged with and without a network.
 */
package com.oblenia.account

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.oblenia.account.database.AppModule
import com.oblenia.account.model.TransModel
import com.oblenia.account.model.UserModel
import com.oblenia.account.ui.MainActivity
import com.oblenia.account.ui.SettingsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is resolved on each use. Its bytes are what backup must write and
     * restore must reproduce.
     */
    private val dbFile get() = app.getDatabasePath("RoseAccounts.db")
    /**
     * No real file sits behind this uri. Each test registers the stream that the content resolver
     * returns for it.
     */
    private val doc = Uri.parse("content://com.android.externalstorage.documents/document/backup.abf")

    /** A customer with one credit entry of 500, written through the app's own Room database. */
    private fun seed() = AppModule.provideDatabase(app).run {
        runBlocking {
            // Id 1 matches the userId of the entry inserted below.
            userDao().insert(UserModel(1, "Ali", "MALE", "", "Lahore", "0300", "", "", ""))
            tranDao().insert(TransModel(userId = 1, description = "Rice", credit = 500.0, debit = 0.0, isDebit = false))
        }
        // Closed so this instance is not left open next to the database the app opens on the same
        // file.
        close()
    }

    /** Answers the picker the last drawer tap opened with [doc]; returns the picker's intent. */
    private fun MainActivity.answerPicker(): Intent {
        // Takes the pending picker intent off the shadow's queue and delivers RESULT_OK carrying
        // doc, as the picker would.
        val picker = shadowOf(this).nextStartedActivityForResult.intent
        shadowOf(this).receiveResult(picker, RESULT_OK, Intent().setData(doc))
        return picker
    }

    /** Taps Backup and answers the picker; returns the picker's intent and what was written to the document. */
    private fun MainActivity.backup(): Pair<Intent, ByteArray> {
        val out = ByteArrayOutputStream()
        // Registered before the tap so the app's write to doc lands in out.
        shadowOf(contentResolver).registerOutputStream(doc, out)
        tapDrawer(R.id.nav_backup)
        val picker = answerPicker()
        // The copy finishes after the tap returns, so this waits until the written bytes equal the
        // database file.
        waitFor { out.toByteArray().contentEquals(dbFile.readBytes()) }
        return picker to out.toByteArray()
    }

    /**
     * Each log line under "Ads" containing "request is sent" is counted as one ad request.
     */
    private fun adRequests() = ShadowLog.getLogsForTag("Ads").count { it.msg.contains("request is sent") }

    @Test
    fun backupAsksForStorageThenCopiesTheDatabaseToTheChosenDocument() {
        seed()
        val main = startMain()
        // Without granted permissions, the first tap only requests both storage permissions and
        // does not open a picker.
        main.tapDrawer(R.id.nav_backup)
        assertEquals(listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).nextStartedActivityForResult.intent.action)

        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val (picker, bytes) = main.backup()
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.action)
        // A name such as backup_151123120000.abf matches: twelve digits between "backup_" and
        // ".abf".
        assertTrue(picker.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("backup_\\d{12}\\.abf")))
        assertArrayEquals(dbFile.readBytes(), bytes)
    }

    @Test
    fun restorePutsTheBackupBackAndTheNextStartShowsIt() {
        seed()
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val backup = startMain().backup().second
        // Room refuses clearAllTables on the main thread, so it runs on Dispatchers.IO. That
        // leaves the file empty of rows before restore.
        AppModule.provideDatabase(app).run { runBlocking(Dispatchers.IO) { clearAllTables() }; close() }

        val main = startMain()
        // The no-user heading confirms that the tables were cleared.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvNoUserHeading).visibility)
        shadowOf(app.contentResolver).registerInputStream(doc, backup.inputStream())
        main.tapDrawer(R.id.nav_restore)
        assertEquals(Intent.ACTION_GET_CONTENT, main.answerPicker().action)
        assertTrue(waitFor { dbFile.readBytes().contentEquals(backup) })

        // A new start opens the restored file, and its list and totals are what is checked.
        val again = startMain()
        val list = again.findViewById<RecyclerView>(R.id.rvUser)
        assertTrue(waitFor { list.childCount == 1 })
        assertEquals("Ali", list.getChildAt(0).findViewById<TextView>(R.id.tvGetUserName).text.toString())
        // The single credit of 500.0 is shown without decimals.
        assertEquals("500", again.findViewById<TextView>(R.id.tvAllTotalCredit).text.toString())
    }

    @Test
    fun restoreAnsweredWithoutADocumentKeepsTheDatabase() {
        seed()
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val main = startMain()
        val before = dbFile.readBytes()
        main.tapDrawer(R.id.nav_restore)
        // RESULT_OK with no data uri stands for a picker that returned no document.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, RESULT_OK, Intent())
        // The app logs this line under "RoseAccounts" once it gives up. The wait makes sure the
        // restore path ran before the file is compared.
        assertTrue(waitFor { ShadowLog.getLogsForTag("RoseAccounts").any { it.msg == "outStream = null" } })
        assertArrayEquals(before, dbFile.readBytes())
    }

    @Test
    fun shareStorePagesRateAndExit() {
        val main = startMain()
        main.tapDrawer(R.id.nav_share)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(text!!.endsWith(" https://play.google.com/store/apps/details?id=com.oblenia.account"))

        main.tapDrawer(R.id.nav_more_apps)
        // The developer name is uri-encoded into the store website's developer page.
        assertEquals("https://play.google.com/store/apps/developer?id=Oblenia", shadowOf(main).nextStartedActivity.dataString)
        main.tapDrawer(R.id.nav_ads_free)
        // Ads free opens the market link of the separate paid package.
        assertEquals("market://details?id=com.oblenia.accounts.paid", shadowOf(main).nextStartedActivity.dataString)

        // No verified Play Store here: the review request is made and fails, so nothing is launched.
        main.tapDrawer(R.id.nav_rate)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("requestInAppReview (com.oblenia.account)") })
        assertNull(shadowOf(main).nextStartedActivity)

        main.tapDrawer(R.id.nav_exit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun adsFreeOpensTheWebStoreWhenNoStoreAppIsThere() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.oblenia.accounts.paid"))
        shadowOf(app.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "org.browser"; name = "Browser" }
        })
        // With this set, the market link has no handler and starting it throws. Only the https
        // link registered above resolves.
        shadowOf(app).checkActivities(true) // an intent no activity takes now fails as on a phone
        val main = startMain()
        main.tapDrawer(R.id.nav_ads_free)
        // The app opened the web store page after the market link failed.
        assertEquals(web.dataString, shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun bannerIsPlacedAndTheInterstitialWaitsForTheNetwork() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be restored after the offline start.
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        val main = startMain()
        assertTrue(main.findViewById<ViewGroup>(R.id.adViewContainer).getChildAt(0) is AdView)
        // Runs delayed main-thread work for two seconds so any ad load that was going to start has
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Offline, the interstitial is not requested, so the banner is the only request.
        assertEquals(1, adRequests()) // the banner only
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tvNoUserHeading).visibility)

        shadowOf(manager).setActiveNetworkInfo(network)
        main.tapDrawer(R.id.nav_settings)
        assertTrue(main.screen is SettingsFragment)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Once the network is back, going to Settings leads to one more request, the interstitial.
        assertTrue(waitFor { adRequests() == 2 })
    }
}
