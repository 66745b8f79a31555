/*
 * Drives MainActivity's user list with clicks and real touch gestures: adding, editing, searching,
 * sorting, swiping to delete or show info, pulling to refresh and opening a user's entries. The
 * run field holds the controller made by start(), and every getter reads through it afresh, so the
 * getters follow the new activity after recreate(). The nav host's primary fragment tells which
 * screen is showing. Tests poll with waitFor after each action.
 */
package com.oblenia.account

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.oblenia.account.adapter.UserAdapter
import com.oblenia.account.dialogs.UsersInfo
import com.oblenia.account.ui.MainActivity
import com.oblenia.account.ui.TransViewFragment
import com.oblenia.account.ui.UserAddEditFragment
import com.oblenia.account.ui.UserViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class UsersTest {
    /**
     * start() must run before any getter here is used.
     */
    private lateinit var run: ActivityController<MainActivity>
    private val act get() = run.get()
    private val nav get() = act.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
    private val screen get() = nav.childFragmentManager.primaryNavigationFragment
    private val rv get() = act.findViewById<RecyclerView>(R.id.rvUser)
    private fun users() = (rv.adapter as UserAdapter).currentList
    /**
     * Sorted by each view's top so that the names read top to bottom whatever the child index
     * order.
     */
    private fun names() = (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }
        .map { it.findViewById<TextView>(R.id.tvGetUserName).text.toString() }
    private fun shown(id: Int) = act.findViewById<View>(id).visibility == View.VISIBLE
    private fun text(id: Int) = act.findViewById<TextView>(id).text.toString()
    private fun type(id: Int, s: String) = act.findViewById<EditText>(id).setText(s)
    private fun tap(id: Int) = act.findViewById<View>(id).performClick()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * With all set, each of these fields gets the name plus the field's view id, so every value is
     * unique and can be checked later.
     */
    private val more = listOf(R.id.etAddress, R.id.etCity, R.id.etPhone1, R.id.etPhone2, R.id.etEmail, R.id.etComments)

    private fun start() {
        run = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitFor { screen is UserViewFragment && rv.adapter != null })
    }

    /**
     * Also waits for the view, so that the form's fields can be found.
     */
    private fun openForm(): Boolean = waitFor { screen is UserAddEditFragment && screen!!.view != null }

    private fun addUser(name: String, all: Boolean = false) {
        tap(R.id.fabAddNewUser)
        assertTrue(openForm())
        type(R.id.etName, name)
        tap(R.id.rbMale)
        if (all) more.forEach { type(it, "$name $it") }
        tap(R.id.btnSave)
        // Waits for the return to the list with the new name showing.
        assertTrue(waitFor { screen is UserViewFragment && name in names() })
    }

    /** Drags a finger over [view] from (x, y) by (dx, dy) in eight moves, as a user swipes or pulls. */
    private fun drag(view: View, x: Float, y: Float, dx: Float, dy: Float) {
        // One down time is shared by all events, marking them as one gesture.
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, i: Int) {
            // Step i moves i/8 of the distance; with dx 400, step 2 sits at x + 100. Idling 16 ms
            // per event lets the handlers react as between frames.
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * i / 8, y + dy * i / 8, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..8) send(MotionEvent.ACTION_MOVE, i)
        send(MotionEvent.ACTION_UP, 8)
    }

    private fun swipe(row: Int, right: Boolean) {
        // The vertical middle of the row. The !! fails if that row is not laid out.
        val y = rv.findViewHolderForAdapterPosition(row)!!.itemView.let { it.top + it.height / 2f }
        // Moves 40% of the list's width, and the direction picks delete or info.
        drag(rv, rv.width / 2f, y, (if (right) 0.4f else -0.4f) * rv.width, 0f)
    }

    private fun info(): UsersInfo? {
        var info: UsersInfo? = null
        // The condition stores the dialog it finds as a side effect, and the result stays null if
        // it never appears.
        waitFor { info = nav.childFragmentManager.fragments.filterIsInstance<UsersInfo>().firstOrNull(); info?.view != null }
        return info
    }

    /**
     * Uses the same pattern as the info dialog, with an English locale so that AM and PM match.
     */
    private fun stamp(t: Long) = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH).format(Date(t))

    private fun saveToast(): String? {
        // Without the reset, an earlier toast would end the wait at once and be returned instead.
        ShadowToast.reset()
        tap(R.id.btnSave)
        waitFor { toast() != null }
        return toast()
    }

    @Test
    fun listShowsEveryUserOrTheEmptyStateAndRefreshKeepsIt() {
        start()
        assertTrue(waitFor { listOf(R.id.ivWarningMain, R.id.tvNoUserHeading, R.id.tvAddUserHeading).all(::shown) })
        assertEquals(false, shown(R.id.rvUser))
        addUser("Ann"); addUser("Ben")
        // Users are listed newest first.
        assertEquals(listOf("Ben", "Ann"), names())
        assertTrue(listOf(R.id.ivWarningMain, R.id.tvNoUserHeading, R.id.tvAddUserHeading).none(::shown))
        val pull = act.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // A downward pull of 80% of the height, starting near the top, starts the refresh.
        drag(pull, pull.width / 2f, 10f, 0f, pull.height * 0.8f)
        assertTrue(pull.isRefreshing)
        // Robolectric draws no frames, so the spinner's closing animation never ends to call the
        // refresh listener: call it as that animation's end would.
        pull.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        assertTrue(waitFor { names() == listOf("Ben", "Ann") && !pull.isRefreshing })
    }

    @Test
    fun searchNarrowsClearsAndSurvivesMenuRebuild() {
        start()
        addUser("Alice"); addUser("Bob"); addUser("Malik")
        val item = act.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search_user_name)
        item.expandActionView()
        (item.actionView as SearchView).setQuery("li", false)
        // "li" matches Alice and Malik, newest first, and leaves out Bob.
        assertTrue(waitFor { names() == listOf("Malik", "Alice") })
        // recreate() builds a new activity, so the query must be restored onto the rebuilt menu.
        run.recreate()
        assertTrue(waitFor { screen is UserViewFragment && rv.adapter != null })
        val rebuilt = act.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search_user_name).actionView as SearchView
        assertEquals("li", rebuilt.query.toString())
        assertTrue(waitFor { names() == listOf("Malik", "Alice") })
        rebuilt.setQuery("zz", false)
        // No match shows the empty state and hides the list.
        assertTrue(waitFor { shown(R.id.tvNoUserHeading) && !shown(R.id.rvUser) })
        rebuilt.setQuery("", false)
        // Clearing the query brings back all three users.
        assertTrue(waitFor { names() == listOf("Malik", "Bob", "Alice") })
    }

    @Test
    fun turningThePhoneAtOnceKeepsTheList() {
        start()
        // Recreating right after start must still end on the empty list.
        run.recreate()
        assertTrue(waitFor { screen is UserViewFragment && shown(R.id.tvNoUserHeading) })
    }

    @Test
    fun sortByNameOrDateIsKeptAcrossRestart() {
        start()
        addUser("bob"); addUser("Alice"); addUser("Carl")
        assertEquals(listOf("Carl", "Alice", "bob"), names())
        shadowOf(act).clickMenuItem(R.id.menu_sort_by_name)
        // "bob" sorts between Alice and Carl, so the name order ignores case.
        assertTrue(waitFor { names() == listOf("Alice", "bob", "Carl") })
        // Destroys the activity and starts afresh, so the name order must come from a saved
        // choice.
        run.pause().stop().destroy()
        start()
        assertTrue(waitFor { names() == listOf("Alice", "bob", "Carl") })
        shadowOf(act).clickMenuItem(R.id.menu_sort_by_date)
        assertTrue(waitFor { names() == listOf("Carl", "Alice", "bob") })
    }

    @Test
    fun addNeedsNameAndGenderThenSaves() {
        start()
        tap(R.id.fabAddNewUser)
        assertTrue(openForm())
        assertEquals("Add User", act.supportActionBar!!.title.toString())
        val name = act.getString(R.string.toast_enter_name)
        assertEquals(name, saveToast())
        type(R.id.etName, "   ")
        // A name of only spaces counts as empty.
        assertEquals(name, saveToast())
        type(R.id.etName, "Dana")
        assertEquals(act.getString(R.string.toast_select_gender), saveToast())
        // A failed save leaves the form open.
        assertTrue(screen is UserAddEditFragment)
        tap(R.id.rbFemale)
        assertEquals(act.getString(R.string.toast_record_saved), saveToast())
        assertTrue(waitFor { screen is UserViewFragment && names() == listOf("Dana") })
        // The gender is stored as the word "Female".
        assertEquals("Female", users().single().gender)
    }

    @Test
    fun editUpdatesTheSameRow() {
        start()
        addUser("Ed", all = true)
        val before = users().single()
        rv.getChildAt(0).findViewById<View>(R.id.ivBtnEdit).performClick()
        assertTrue(openForm())
        assertEquals("Edit User", act.supportActionBar!!.title.toString())
        assertEquals("Ed", text(R.id.etName))
        // The email field comes back pre-filled with the value addUser typed.
        assertEquals("Ed ${R.id.etEmail}", text(R.id.etEmail))
        assertTrue(act.findViewById<RadioButton>(R.id.rbMale).isChecked)
        type(R.id.etName, "Eddie")
        tap(R.id.btnSave)
        assertTrue(waitFor { screen is UserViewFragment && names() == listOf("Eddie") })
        assertEquals(act.getString(R.string.toast_record_updated), toast())
        val after = users().single()
        // Only the name and the modified time may change, while the id, the created time and the
        // other fields stay equal.
        assertEquals(before.copy(name = "Eddie", modified = after.modified), after)
        assertTrue(after.modified >= before.created)
        swipe(0, right = false)
        assertEquals(stamp(after.modified), info()!!.requireView().findViewById<TextView>(R.id.dialogUserModified).text.toString())
    }

    @Test
    fun swipeRightDeletesThatRowAndUndoRestoresIt() {
        start()
        addUser("Fay"); addUser("Gus")
        // The older Fay sits second, at index 1, which is the row swiped next.
        val fay = users()[1]
        swipe(1, right = true)
        assertTrue(waitFor { names() == listOf("Gus") })
        var undo: View? = null
        assertTrue(waitFor {
            // Looks in the whole window for the snackbar's action.
            undo = act.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action); undo != null
        })
        assertEquals("User deleted", text(com.google.android.material.R.id.snackbar_text))
        undo!!.performClick()
        assertTrue(waitFor { names() == listOf("Gus", "Fay") })
        // The restored user equals the original field for field, id included.
        assertEquals(fay, users()[1])
    }

    @Test
    fun swipeLeftShowsInfoAndOkClosesIt() {
        start()
        addUser("Hal", all = true)
        val hal = users().single()
        swipe(0, right = false)
        val info = info()!!
        val v = { id: Int -> info.requireView().findViewById<TextView>(id).text.toString() }
        // Expects the id, name and gender, then the six optional fields in the order of more.
        assertEquals(listOf(hal.id.toString(), "Hal", "Male") + more.map { "Hal $it" },
            listOf(R.id.dialogUserID, R.id.dialogUserName, R.id.dialogUserGender, R.id.dialogUserAddress,
                R.id.dialogUserCity, R.id.dialogUserPhone1, R.id.dialogUserPhone2, R.id.dialogUserEmail,
                R.id.dialogUserComments).map(v))
        assertEquals(stamp(hal.created), v(R.id.dialogUserCreated))
        // A user never edited shows an empty modified time.
        assertEquals("", v(R.id.dialogUserModified))
        info.requireView().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(waitFor { nav.childFragmentManager.fragments.none { it is UsersInfo } })
        // Closing the info dialog leaves the row in place, so a left swipe never deletes.
        assertTrue(waitFor { names() == listOf("Hal") })
    }

    @Test
    fun tappingARowOpensItsEntries() {
        start()
        addUser("Ivy", all = true)
        rv.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        assertTrue(waitFor { screen is TransViewFragment && screen!!.view != null })
        assertEquals("Ivy", text(R.id.tvUserName))
        // The entries screen's header shows the user's first phone field.
        assertEquals("Ivy ${R.id.etPhone1}", text(R.id.tvUserPhone))
    }
}
