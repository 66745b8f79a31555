/*
 * Exports one customer's entries to a PDF through the system document picker, then reads the page
 * back with iText to check the statement's text line by line. It also checks that an export with
 * no entries produces nothing and that a saved document is not rewritten later.
 */
package com.oblenia.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfTest {

    @Test
    fun exportWritesTheStatementToThePickedDocument() {
        val s = EntriesScreen(customer(1, "Ali"))
        val shadow = shadowOf(s.activity)
        // With no entries, export only shows a toast and no picker is started.
        assertEquals("PDF not generated", s.toastAfter { shadow.clickMenuItem(R.id.menu_export_to_pdf) })
        assertNull(shadow.nextStartedActivityForResult)

        s.save(entry(1, 1, "Rent", 0.0, 200.5, 2), entry(2, 1, "Sale", 500.0, 0.0, 1))
        shadow.clickMenuItem(R.id.menu_export_to_pdf)
        val picker = shadow.nextStartedActivityForResult.intent
        assertEquals(listOf(Intent.ACTION_CREATE_DOCUMENT, "application/pdf"), listOf(picker.action, picker.type))
        // The suggested file name is twelve digits followed by .pdf.
        assertEquals(true, picker.getStringExtra(Intent.EXTRA_TITLE)!!.matches(Regex("\\d{12}\\.pdf")))

        val file = File(s.activity.cacheDir, "statement.pdf")
        // Fakes the picker's answer with a file Uri in the cache folder, and the statement is
        // written when that result arrives.
        val toast = s.toastAfter { shadow.receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
        assertEquals("PDF generated", toast)
        // Blank lines are dropped so that the line indexes below stay fixed.
        val text = PdfTextExtractor.getTextFromPage(PdfReader(file.path), 1).lines().filter { it.isNotBlank() }
        assertEquals(true, text[0].matches(Regex("Account Book \\d\\d [A-Z][a-z]{2} \\d{4} - \\d\\d:\\d\\d:\\d\\d [AP]M")))
        // Unlike the screen, the statement lists the oldest entry first, with serial numbers.
        // Totals are debit 200.5 and credit 500, and the balance is 500 − 200.5 = 299.5.
        assertEquals(listOf("Ali Account Statement", "Sr Date Description Debit Credit", "1 01-11-23 Sale 500",
            "2 02-11-23 Rent 200.5", "Total 200.5 500", "Balance 299.5"), text.subList(1, 7))
        assertEquals(true, text[7].endsWith(" Page 1"))

        // The statement is written once: a later entry leaves the exported document alone.
        file.delete()
        s.save(entry(3, 1, "Stock", 0.0, 50.0, 3))
        // waitFor returns false only after its whole polling loop passes with no file, so this
        // check is slow by design.
        assertFalse(waitFor { file.exists() })
    }
}
