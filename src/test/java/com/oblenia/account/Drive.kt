package com.oblenia.account

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationView
import com.oblenia.account.ui.MainActivity
import com.oblenia.account.ui.SplashActivity
import org.junit.Assert.assertFalse
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test helpers: start the app as the launcher does, and tap drawer items. */

/** Starts SplashActivity; returns it and the intent it started (null when it shows a dialog instead). */
fun launch(): Pair<SplashActivity, Intent?> {
    val shown = ShadowDialog.getShownDialogs().size
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    var next: Intent? = null
    waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null || ShadowDialog.getShownDialogs().size > shown }
    return splash to next
}

/** Starts the app through SplashActivity and returns the MainActivity it opens. */
fun startMain(next: Intent = launch().second!!): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { waitFor { true } }

/** Opens the drawer, taps the item [id] as a user does, and checks the drawer closed. */
fun Activity.tapDrawer(id: Int) {
    val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)
    drawer.openDrawer(GravityCompat.START, false)
    val item = findViewById<NavigationView>(R.id.navView).menu.findItem(id)
    (this as NavigationView.OnNavigationItemSelectedListener).onNavigationItemSelected(item)
    // The close slides; Robolectric draws no frames, so computeScroll steps the slide.
    waitFor { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.START) }
    assertFalse(drawer.isDrawerOpen(GravityCompat.START))
}

/** The fragment on screen in MainActivity's nav host. */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/** Test isolation: night mode unset again, and AppCompat forgets the activities of earlier tests. */
fun resetNightMode() = AppCompatDelegate::class.java.run {
    getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    (getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
}
