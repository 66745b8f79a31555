/*
 * Robolectric tests for one customer's entries screen, driven through the EntriesScreen fixture,
 * which is built from customer and entry records. Each test saves entries, acts as a user would
 * (tap, long press, swipe, menu item, search) and then checks what the list, the totals cards, the
 * drawer header, the dialogs and the toasts show. List and total updates appear only after the
 * main looper and background work have run. So every check that depends on a change comes after a
 * waitFor poll. The cards and addEditDialog extensions read the totals cards and the add/edit
 * dialog so the tests can compare plain strings.
 */
package com.oblenia.account

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionBarContextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.oblenia.account.dialogs.AddEditTrans
import com.oblenia.account.dialogs.ConfirmDelete
import com.oblenia.account.dialogs.TransInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EntriesTest {

    /**
     * Renders each totals card as "type amount colour". The colour is "green" or "red" when the
     * amount's text colour matches that resource, and otherwise the raw int, so an unexpected
     * colour shows in the failure message. For example, a debit card reading 200.5 in dark red
     * becomes "Debit 200.5 red".
     */
    private fun EntriesScreen.cards(): List<String> {
        // Only the children laid out at this moment are read, so callers first wait for the
        // expected number of cards.
        val cards = activity.findViewById<RecyclerView>(R.id.rvTransactionsTotalBalances)
        return (0 until cards.childCount).map { cards.getChildAt(it) }.map {
            val color = it.findViewById<TextView>(R.id.tvTotalAmount).currentTextColor
            val name = if (color == activity.getColor(R.color.colorGreenDark)) "green" else if (color == activity.getColor(R.color.colorRedDark)) "red" else "$color"
            "${text(it, R.id.tvAccountType)} ${text(it, R.id.tvTotalAmount)} $name"
        }
    }

    /**
     * The !! throws when no AddEditTrans dialog is found, and requireView throws before its view
     * exists, so callers wait for the view first.
     */
    private fun EntriesScreen.addEditDialog(): View = dialog<AddEditTrans>()!!.requireView()

    @Test
    fun entriesScreenShowsTheCustomerTheEntriesNewestFirstAndTheTotals() {
        val s = EntriesScreen(customer(1, "Ali"))
        assertEquals(listOf("Ali", "0300-1"), listOf(s.text(R.id.tvUserName), s.text(R.id.tvUserPhone)))
        // A lambda, so each call reads the visibilities again: warning icon, the two empty-state
        // headings, then the list.
        val views = { listOf(R.id.ivWarningTrans, R.id.tvNoTransHeading, R.id.tvAddTransHeading, R.id.rvTransaction)
            .map { s.activity.findViewById<View>(it).visibility } }
        val empty = listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE)
        // The empty state shows only after the first, empty load, so the test polls before it
        // asserts.
        waitFor { views() == empty }
        assertEquals(empty, views())

        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), entry(2, 1, "Rent", 0.0, 200.5, 2))
        // Rows read date|description|debit|credit with the unused side left blank, and the entry
        // saved with the later day argument comes first.
        assertEquals(listOf("02-11-23|Rent|200.5|", "01-11-23|Sale||500"), s.rows())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE), views())
        waitFor { s.cards().size == 3 }
        // Debit 200.5 and credit 500 give a balance of 500 − 200.5 = 299.5, which is positive and
        // therefore green.
        assertEquals(listOf("Debit 200.5 red", "Credit 500 green", "Balance 299.5 green"), s.cards())

        s.save(entry(3, 1, "Stock", 0.0, 1000.0, 3))
        // Three cards already exist, so the wait keys on the minus sign of the new balance: 500 −
        // (200.5 + 1000) = −700.5, shown in red.
        waitFor { s.cards()[2].startsWith("Balance -") }
        assertEquals(listOf("Debit 1200.5 red", "Credit 500 green", "Balance -700.5 red"), s.cards())
    }

    @Test
    fun drawerHeaderSumsAllCustomersAndFollowsChanges() {
        // Two customers with one entry each: a credit of 500 for the first and a debit of 200 for
        // the second, while the screen shows only the first.
        val s = EntriesScreen(customer(1, "Ali"), customer(2, "Bano"))
        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), entry(2, 2, "Rent", 0.0, 200.0, 1))
        val header = { listOf(R.id.tvAllTotalCredit, R.id.tvAllTotalDebit, R.id.tvAllTotalBalance).map { s.text(it) } }
        // The header order is credit, debit, balance: 500, 200 and 500 − 200 = 300.
        waitFor { header() == listOf("500", "200", "300") }
        assertEquals(listOf("500", "200", "300"), header())

        // Row 0 is the first customer's only entry, the Sale. Deleting it drops credit to 0 and
        // the balance to 0 − 200 = −200, so the header sums across customers, not just the one on
        // screen.
        s.swipe(0, ItemTouchHelper.RIGHT)
        waitFor { header()[0] == "0" }
        assertEquals(listOf("0", "200", "-200"), header())
    }

    @Test
    fun searchNarrowsTheEntriesByDescription() {
        val s = EntriesScreen(customer(1, "Ali"))
        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), entry(2, 1, "Rent", 0.0, 200.0, 2), entry(3, 1, "Sale return", 0.0, 50.0, 3))
        val item = s.activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_search_trans_desc)
        // The search item is expanded before the query is set, as a user opens search first.
        item.expandActionView()
        (item.actionView as SearchView).setQuery("sale", false)
        waitFor { s.entries.size == 2 }
        assertEquals(listOf("Sale return", "Sale"), s.entries.map { it.description })
    }

    @Test
    fun addDialogChecksItsFieldsInOrderThenSavesForThisCustomer() {
        val s = EntriesScreen(customer(1, "Ali"))
        // The dialog's view exists only after the fragment transaction runs, hence the wait.
        shadowOf(s.activity).clickMenuItem(R.id.menu_add_trans)
        waitFor { s.dialog<AddEditTrans>()?.view != null }
        val d = s.addEditDialog()
        // Clicks Save and returns the text of the toast that the click shows.
        val save = { s.toastAfter { d.findViewById<View>(R.id.btnSave).performClick() } }
        d.findViewById<EditText>(R.id.etAmount).setText("250")
        d.findViewById<EditText>(R.id.etDescription).setText("Sale")
        // Amount and description are filled but no side is chosen, and the side is reported first;
        // with the following steps this pins the check order as side, amount, description.
        assertEquals("Please select account type", save())
        d.findViewById<View>(R.id.rbCredit).performClick()
        // An amount of "0" counts as missing even once a side is chosen.
        d.findViewById<EditText>(R.id.etAmount).setText("0")
        assertEquals("Please enter the amount", save())
        d.findViewById<EditText>(R.id.etAmount).setText("250")
        d.findViewById<EditText>(R.id.etDescription).setText("")
        assertEquals("Please enter transaction description", save())
        // None of the failed attempts may insert an entry.
        assertEquals(0, s.list.adapter!!.itemCount)

        d.findViewById<EditText>(R.id.etDescription).setText("Sale")
        assertEquals(s.activity.getString(R.string.toast_record_saved), save())
        // A successful save dismisses the dialog.
        assertNull(s.dialog<AddEditTrans>())
        waitFor { s.row(0) != null }
        // The date field is dropped. "Sale||250" puts 250 on the credit side because Credit was
        // chosen.
        assertEquals(listOf("Sale||250"), s.rows().map { it.substringAfter('|') })
        // The new entry takes the screen's customer id, 1.
        assertEquals(1L, s.entries[0].userId)
    }

    @Test
    fun tappingAnEntryEditsItInPlace() {
        val s = EntriesScreen(customer(1, "Ali"))
        s.save(entry(7, 1, "Rent", 0.0, 200.0, 1))
        s.tap(0)
        waitFor { s.dialog<AddEditTrans>()?.view != null }
        val d = s.addEditDialog()
        // A debit of 200.0 appears as "200" without a trailing ".0", and Debit is pre-checked
        // because the amount sits on the debit side.
        assertEquals("200", d.findViewById<EditText>(R.id.etAmount).text.toString())
        assertTrue(d.findViewById<RadioButton>(R.id.rbDebit).isChecked)
        assertEquals("Rent", d.findViewById<EditText>(R.id.etDescription).text.toString())

        d.findViewById<EditText>(R.id.etAmount).setText("250")
        d.findViewById<View>(R.id.rbCredit).performClick()
        val toast = s.toastAfter { d.findViewById<View>(R.id.btnSave).performClick() }
        assertEquals(s.activity.getString(R.string.toast_record_updated), toast)
        // Polls until the update is stored, with the amount moved from debit to credit.
        waitFor { s.entries[0].credit == 250.0 }
        // The entry keeps id 7 and stays the only entry, so an edit updates in place rather than
        // inserting.
        assertEquals(7L, s.entries.single().id)
        assertNotEquals(0L, s.entries[0].modified)
        // The date is unchanged, and the debit field is now blank with 250 under credit.
        assertEquals(listOf("01-11-23|Rent||250"), s.rows())

        // The info dialog tells what the entry was before the edit.
        s.swipe(0, ItemTouchHelper.LEFT)
        waitFor { s.dialog<TransInfo>()?.view != null }
        val info = s.dialog<TransInfo>()!!.requireView()
        // The old value is printed as a Double, hence "200.0".
        assertEquals(listOf("Debit(-)", "200.0"),
            listOf(R.id.dialogTransModifiedType, R.id.dialogTransModifiedValue).map { s.text(info, it) })
    }

    @Test
    fun swipingRightDeletesAnEntryAndUndoPutsItBack() {
        val s = EntriesScreen(customer(1, "Ali"))
        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), entry(2, 1, "Rent", 0.0, 200.0, 2))
        // Newest first puts Rent at row 0, so Rent is the entry removed.
        s.swipe(0, ItemTouchHelper.RIGHT)
        waitFor { s.entries.size == 1 }
        assertEquals(listOf("Sale"), s.entries.map { it.description })

        // The snackbar's action view exists only while the undo snackbar shows.
        waitFor { s.activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        s.activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitFor { s.entries.size == 2 }
        // Undo puts Rent back above Sale, in its original place.
        assertEquals(listOf("Rent", "Sale"), s.entries.map { it.description })
    }

    @Test
    fun swipingLeftShowsTheEntryInfo() {
        val s = EntriesScreen(customer(1, "Ali"))
        // The second entry carries edit history: a modified time on day 3, a previous value of 150
        // and a previous side of Debit(-).
        val edited = entry(2, 1, "Rent", 0.0, 200.0, 2).copy(modified = noon(3), modifiedValue = 150.0, modifiedAccountType = "Debit(-)")
        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), edited)
        // Swipes row i left, reads five info fields, then presses OK and waits until the dialog is
        // gone, so the next call cannot read the previous dialog.
        val info = { i: Int ->
            s.swipe(i, ItemTouchHelper.LEFT)
            waitFor { s.dialog<TransInfo>()?.view != null }
            val v = s.dialog<TransInfo>()!!.requireView()
            val texts = listOf(R.id.dialogTransID, R.id.dialogTransCreated, R.id.dialogTransModified,
                R.id.dialogTransModifiedType, R.id.dialogTransModifiedValue).map { s.text(v, it) }
            v.findViewById<View>(R.id.btnOk).performClick()
            waitFor { s.dialog<TransInfo>() == null }
            assertNull(s.dialog<TransInfo>())
            texts
        }
        // Row 1 is the older Sale, never edited, so its three modification fields are empty.
        assertEquals(listOf("1", "01 Nov 2023 12:00:00 PM", "", "", ""), info(1))
        assertEquals(listOf("2", "02 Nov 2023 12:00:00 PM", "03 Nov 2023 12:00:00 PM", "Debit(-)", "150.0"), info(0))
        // Swiping left only shows the info and deletes nothing.
        assertEquals(2, s.entries.size)
    }

    @Test
    fun longPressSelectsRowsAndDeleteRemovesExactlyThose() {
        // The first customer gets three entries and the second customer gets one debit entry, Loan
        // 70; only the first customer's rows are on screen.
        val s = EntriesScreen(customer(1, "Ali"), customer(2, "Bano"))
        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), entry(2, 1, "Rent", 0.0, 200.0, 2),
            entry(3, 1, "Stock", 0.0, 50.0, 3), entry(4, 2, "Loan", 0.0, 70.0, 1))
        // Returns null when the action-mode bar is missing or hidden, so null means selection mode
        // has ended.
        val title = { s.activity.findViewById<ActionBarContextView>(androidx.appcompat.R.id.action_mode_bar)?.takeIf { it.isShown }?.title?.toString() }
        // Clicks an action-mode item by view id. A single waitFor pass idles the main looper once
        // and returns, since its condition is already true.
        val menu = { id: Int -> s.activity.findViewById<View>(id).performClick(); waitFor { true } }
        // A long press starts selection with one row, and later plain taps toggle rows in and out.
        s.tap(0, long = true)
        waitFor { title() == "1 selected" }
        assertEquals("1 selected", title())
        s.tap(1)
        assertEquals("2 selected", title())
        s.tap(1)
        assertEquals("1 selected", title())
        // Select all from one row selects all three of this customer's rows, not the other
        // customer's Loan.
        menu(R.id.menu_select_all_trans)
        assertEquals("3 selected", title())
        // A second Select all clears the selection and closes action mode.
        menu(R.id.menu_select_all_trans)
        waitFor { title() == null }
        assertNull(title())

        s.tap(0, long = true)
        s.tap(1)
        // Rows 0 and 1, Stock and Rent, are selected when delete is pressed.
        menu(R.id.menu_delete_trans)
        waitFor { s.dialog<ConfirmDelete>()?.dialog?.isShowing == true }
        val confirm = s.dialog<ConfirmDelete>()!!.dialog as AlertDialog
        // The message counts the selected entries.
        assertEquals("Delete 2 selected transactions?", confirm.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { s.entries.size == 1 }
        assertEquals(listOf("Sale"), s.entries.map { it.description })

        // Customer 2 keeps its entry (id 4, Loan 70), though the deleted entry ids 3 and 2 include its user id.
        waitFor { s.text(R.id.tvAllTotalDebit) == "70" }
        // Only the second customer's Loan is left on the debit side, since the first customer's
        // remaining Sale is a credit.
        assertEquals("70", s.text(R.id.tvAllTotalDebit))
    }

    @Test
    fun selectionAndDeleteFollowTheRowsPressedWhenTheListChanges() {
        val s = EntriesScreen(customer(1, "Ali"))
        // After Stock is saved, the rows read Stock, Rent, Sale, so row 2 is Sale.
        s.save(entry(1, 1, "Sale", 500.0, 0.0, 1), entry(2, 1, "Rent", 0.0, 200.0, 2))
        // A newer entry goes on top: the rows below move down without being bound again.
        s.save(entry(3, 1, "Stock", 0.0, 50.0, 3))
        s.tap(2, long = true)
        // Selection is kept in each entry's isSelect flag, not in row positions.
        assertEquals(listOf("Sale"), s.entries.filter { it.isSelect }.map { it.description })
        // Another entry arrives while Sale is selected, then the selection is deleted.
        s.save(entry(4, 1, "Loan", 0.0, 70.0, 4))
        s.activity.findViewById<View>(R.id.menu_delete_trans).performClick()
        waitFor { s.dialog<ConfirmDelete>()?.dialog?.isShowing == true }
        (s.dialog<ConfirmDelete>()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { s.entries.size == 3 }
        // Only Sale is removed, so delete follows the selected entries and not their earlier
        // positions.
        assertEquals(listOf("Loan", "Stock", "Rent"), s.entries.map { it.description })
    }
}
