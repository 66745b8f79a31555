/*
 * Tests the settings screen, reached from MainActivity's drawer: the version and cache-size text,
 * the dark-mode switch saved through SettingsViewModel and applied again at the next launch,
 * enrolling and answering the app-lock PIN at start, and clearing the caches. Night mode is
 * process-wide in AppCompatDelegate, so reset runs before and after every test to keep tests from
 * leaking it into one another. openSettings returns the same activity for chaining. saved reads
 * the stored preferences synchronously, answerPin drives the lock dialog, and fillCaches seeds
 * known byte counts.
 */
package com.oblenia.account

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.ViewModelProvider
import com.guardanis.applock.AppLock
import com.guardanis.applock.dialogs.UnlockDialogBuilder
import com.oblenia.account.ui.MainActivity
import com.oblenia.account.ui.SettingsFragment
import com.oblenia.account.ui.SettingsViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * The default night mode is static, so it outlives each activity and test unless reset.
     */
    @Before @After
    fun reset() = resetNightMode()

    private fun MainActivity.openSettings() = apply {
        tapDrawer(R.id.nav_settings)
        assertTrue(waitFor { screen is SettingsFragment })
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun MainActivity.tap(id: Int) = findViewById<TextView>(id).performClick()

    /** The preferences as saved, read through the settings screen's view model. */
    private fun MainActivity.saved() =
        ViewModelProvider(screen)[SettingsViewModel::class.java].flow.let { runBlocking { it.first() } }

    /** Types [pin] into the PIN dialog on screen, taps [button], and lets two seconds pass. */
    private fun answerPin(pin: String, button: Int = BUTTON_POSITIVE) {
        // The cast fails if the latest dialog is not the PIN dialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(UnlockDialogBuilder.PIN_FIELD_ID)!!.setText(pin)
        dialog.getButton(button).performClick()
        // Advancing the looper's clock runs delayed tasks, so follow-up dialogs or toasts are in
        // place before the caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** 1.5 KB in the cache folder and 0.5 KB in a folder of the external cache. */
    private fun fillCaches(): List<File> = RuntimeEnvironment.getApplication().let { app ->
        File(app.cacheDir, "a.tmp").writeBytes(ByteArray(1536))
        // The nested folder means the size and the clearing must both reach into subfolders.
        File(app.externalCacheDir, "pdf").mkdirs()
        File(app.externalCacheDir, "pdf/b.tmp").writeBytes(ByteArray(512))
        listOf(app.cacheDir, app.externalCacheDir!!)
    }

    @Test
    fun settingsShowVersionAndCacheSize() {
        fillCaches()
        val main = startMain().openSettings()
        assertEquals("Version 1.80 (9)", main.text(R.id.tvDescriptionAppVersion))
        // 1536 + 512 = 2048 bytes, shown as 2.0 KB, which includes the nested file in the external
        // cache.
        assertEquals("Cache size: 2.0 KB", main.text(R.id.tvDescriptionCaches))
    }

    @Test
    fun darkModeIsAppliedSavedAndRestoredAtStart() {
        val main = startMain().openSettings()
        assertEquals(main.getString(R.string.title_dark_mode), main.text(R.id.tvHeadingTheme))
        val settings = ViewModelProvider(main.screen)[SettingsViewModel::class.java]
        // Tapping the switch applies night mode at once, before it is saved.
        main.tap(R.id.switchTheme)
        assertEquals(MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Saving happens in the background, so the test polls the stored value.
        assertTrue(waitFor { runBlocking { settings.flow.first().appTheme } })

        AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO) // a new process starts in light mode
        // The second value is the intent for the next activity. By the time it exists, night mode
        // is YES again, restored from the saved setting.
        val next = launch().second!!
        assertEquals(MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val again = startMain(next).openSettings()
        // With dark mode on, the heading and description switch to the light-mode strings.
        assertEquals(main.getString(R.string.title_light_mode), again.text(R.id.tvHeadingTheme))
        assertEquals(main.getString(R.string.summary_light_mode), again.text(R.id.tvDescriptionTheme))
    }

    @Test
    fun appLockAsksThePinAtStartUntilSwitchedOff() {
        var main = startMain().openSettings()
        main.tap(R.id.switchLock)
        // The first PIN entered enrols it.
        answerPin("1234")
        assertTrue(waitFor { main.saved().appLock })

        // With the lock on, launch yields no next intent, because the splash waits for the PIN.
        val (splash, none) = launch()
        assertNull(none)
        answerPin("9999")
        // A wrong PIN keeps the dialog open and starts nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Cancelling shows a toast and leaves the splash open without moving on.
        answerPin("", BUTTON_NEGATIVE)
        assertEquals("Unlock canceled!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)

        val (splash2, _) = launch()
        answerPin("1234")
        // The correct PIN lets the splash start the next activity, which this call opens.
        main = startMain(shadowOf(splash2).nextStartedActivity).openSettings()
        main.tap(R.id.switchLock)
        assertTrue(waitFor { !main.saved().appLock })
        // Turning the switch off also removes the enrolled PIN.
        assertFalse(AppLock.getInstance(main).isEnrolled)
        val dialogs = ShadowDialog.getShownDialogs().size
        assertNotNull(launch().second)
        // With no lock, launch shows no new dialog and goes straight on.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun tappingCachesEmptiesThemAndTheSizeDrops() {
        // Both the heading and the description clear the caches, and each pass refills them and
        // starts a fresh activity.
        for (view in listOf(R.id.tvHeadingCaches, R.id.tvDescriptionCaches)) {
            val dirs = fillCaches()
            val kept = File(RuntimeEnvironment.getApplication().filesDir, "kept.txt").apply { writeText("data") }
            val main = startMain().openSettings()
            main.tap(view)
            // Each listing is empty, so the nested pdf folder is removed as well as the files.
            assertEquals(listOf(0, 0), dirs.map { it.list()!!.size })
            assertTrue(kept.exists()) // app files are no cache
            assertEquals("Cache size: 0 B", main.text(R.id.tvDescriptionCaches))
        }
    }
}
