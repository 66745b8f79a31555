/*
 * Launches the app through launch(), expects it to hand on to MainActivity, then builds that
 * activity and checks the empty user list: the app-name title, zero totals and the empty-state
 * heading. The values are also printed to the test output before the assertions.
 */
package com.oblenia.account

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.oblenia.account.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensTheUsersList() {
        val next = launch().second
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // The empty state appears only after the first load, so the test waits for it before
        // reading any text.
        waitFor { main.findViewById<View>(R.id.tvNoUserHeading).visibility == View.VISIBLE }
        val text = { id: Int -> main.findViewById<TextView>(id).text.toString() }
        val title = (main as AppCompatActivity).supportActionBar?.title?.toString()
        val totals = listOf(text(R.id.tvAllTotalCredit), text(R.id.tvAllTotalDebit), text(R.id.tvAllTotalBalance))
        val empty = main.findViewById<View>(R.id.tvNoUserHeading).visibility == View.VISIBLE
        // The printed lines only help when reading the test output, and the asserts below decide
        // the result.
        println("Title: $title")
        println("Credit ${totals[0]}, debit ${totals[1]}, balance ${totals[2]}")
        println(if (empty) "No users: ${text(R.id.tvNoUserHeading)} / ${text(R.id.tvAddUserHeading)}" else "Users listed")
        assertEquals(main.getString(R.string.app_name), title)
        assertEquals(listOf("0", "0", "0"), totals)
        assertEquals(true, empty)
    }
}
