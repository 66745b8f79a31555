package com.oblenia.account

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.oblenia.account.adapter.TransAdapter
import com.oblenia.account.model.TransModel
import com.oblenia.account.model.UserModel
import com.oblenia.account.ui.MainActivity
import com.oblenia.account.ui.TransViewFragment
import com.oblenia.account.ui.UserViewFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar

fun customer(id: Long, name: String) = UserModel(id, name, "Male", "", "", "0300-$id", "", "", "")

/** Noon, local time, on day [day] of November 2023. */
fun noon(day: Int) = GregorianCalendar(2023, Calendar.NOVEMBER, day, 12, 0).timeInMillis

/** An entry made at noon on day [day] of November 2023. */
fun entry(id: Long, userId: Long, description: String, credit: Double, debit: Double, day: Int) = TransModel(
    id, userId, "%02d Nov 2023 12:00:00 PM".format(day), description, credit, debit, debit > 0, noon(day)
)

/**
 * Test helper: MainActivity with [customers] saved through the users list, whose first customer's
 * row is tapped to open the entries screen.
 */
class EntriesScreen(vararg customers: UserModel) {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val host = activity.supportFragmentManager.findFragmentById(R.id.navFragmentContainer) as NavHostFragment
    val list: RecyclerView
    private val userId = customers[0].id
    private val fragment: TransViewFragment

    init {
        val users = host.childFragmentManager.primaryNavigationFragment as UserViewFragment
        customers.forEach { users.mViewModel.onUndoDeleteClick(it) }
        val rows = activity.findViewById<RecyclerView>(R.id.rvUser)
        val first = { (0 until customers.size).firstNotNullOfOrNull { i ->
            rows.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { text(it, R.id.tvGetUserName) == customers[0].name } } }
        waitFor { first() != null }
        first()!!.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is TransViewFragment }
        fragment = host.childFragmentManager.primaryNavigationFragment as TransViewFragment
        list = activity.findViewById<RecyclerView>(R.id.rvTransaction)!!
    }

    /** Saves entries through the screen's own view model and waits until this customer's show. */
    fun save(vararg entries: TransModel) {
        val shown = list.adapter!!.itemCount + entries.count { it.userId == userId }
        entries.forEach { fragment.mViewModel.onTransactionUndoDeleteClick(it) }
        waitFor { list.adapter!!.itemCount == shown && row(shown - 1) != null }
    }

    val entries: List<TransModel> get() = (list.adapter as TransAdapter).currentList

    fun row(i: Int): View? = list.findViewHolderForAdapterPosition(i)?.itemView

    /** Taps (or long-presses, as a finger does: down, held, up) row [i] once the list has laid it out. */
    fun tap(i: Int, long: Boolean = false) {
        waitFor { row(i) != null }
        val view = row(i)!!
        if (!long) {
            view.performClick()
            return
        }
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitFor { true }
    }

    /** Each row as "date|description|debit|credit". */
    fun rows(): List<String> = (0 until list.adapter!!.itemCount).map { i ->
        listOf(R.id.tvDate, R.id.tvDescription, R.id.tvDebit, R.id.tvCredit).joinToString("|") { text(row(i)!!, it) }
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()

    fun text(id: Int): String = text(activity.window.decorView, id)

    inline fun <reified T : Fragment> dialog(): T? = fragments().filterIsInstance<T>().firstOrNull()

    fun fragments(): List<Fragment> = host.childFragmentManager.fragments

    /** Swipes row [i] in [direction] through the list's ItemTouchHelper that swipes that way. */
    fun swipe(i: Int, direction: Int) {
        waitFor { row(i) != null }
        val holder = list.findViewHolderForAdapterPosition(i)!!
        val callback = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>()
            .map { h -> ItemTouchHelper::class.java.getDeclaredField("mCallback").also { it.isAccessible = true }.get(h) as ItemTouchHelper.Callback }
            .single { (it.getMovementFlags(list, holder) shr 8) and direction != 0 }
        callback.onSwiped(holder, direction)
    }

    /** Runs [action] and returns the toast it leads to (waiting longer: the first PDF loads itext). */
    fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        repeat(10) { waitFor { ShadowToast.getTextOfLatestToast() != null } }
        return ShadowToast.getTextOfLatestToast()
    }
}
