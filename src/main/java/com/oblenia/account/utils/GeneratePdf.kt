/*
 * Writes an account statement as an A4 PDF to a content URI using iText. createPdf builds a
 * centered title and then three stacked tables: one row per transaction, a totals row and a
 * balance row. All three tables are locked to the same 490-point width so their columns line up. A
 * page-event helper draws the app name and current date-time at the top of each page, and a link
 * and page number at the bottom. Any exception is logged, reported to Crashlytics and turned into
 * a false return.
 */
package com.oblenia.account.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter
import com.oblenia.account.R
import com.oblenia.account.model.TotalModel
import com.oblenia.account.model.TransModel
import io.ahmer.utils.utilcode.Utils
import java.io.OutputStream

object GeneratePdf {
    @JvmStatic
    fun createPdf(uri: Uri, transList: List<TransModel>, totalModel: TotalModel, userName: String): Boolean {
        val app = Utils.getApp()
        // Margins of 52.5 points on each side leave 595 - 105 = 490 points of usable width on A4,
        // which is the total width every table below is locked to.
        val document = Document(PageSize.A4, 52.5f, 52.5f, 52.5f, 52.5f)
        try {
            val stream: OutputStream? = app.contentResolver.openOutputStream(uri)
            val totalCredit = totalModel.totalCredit
            val totalDebit = totalModel.totalDebit
            // Balance is credit minus debit, so credits of 500 and debits of 200 print a balance
            // of 300; a negative result prints as negative.
            val balance = totalCredit - totalDebit
            val writer: PdfWriter = PdfWriter.getInstance(document, stream)
            // The page event is attached before open() so its header and footer are drawn from the
            // first page on.
            writer.pageEvent = HeaderFooterPageEvent(app)
            document.open()
            document.addCreationDate()
            document.addAuthor(app.getString(R.string.app_name))
            document.addTitle("$userName Account Statement")
            document.addCreator(app.getString(R.string.app_name))
            document.addSubject(app.getString(R.string.app_name))
            val font = Font(Font.FontFamily.HELVETICA)
            font.color = BaseColor.BLACK
            font.size = 16f
            font.style = Font.NORMAL
            val accHeaderPara = Paragraph("$userName Account Statement", font)
            accHeaderPara.spacingAfter = 20f
            accHeaderPara.alignment = Element.ALIGN_CENTER
            document.add(accHeaderPara)

            val transTable = PdfPTable(5)
            transTable.widthPercentage = 100f
            // The column widths sum to 36 + 72 + 202 + 90 + 90 = 490. Locking the width makes them
            // absolute points rather than shares of widthPercentage.
            transTable.setTotalWidth(floatArrayOf(36f, 72f, 202f, 90f, 90f))
            transTable.isLockedWidth = true
            transTable.addCell(cellFormat("Sr", true))
            transTable.addCell(cellFormat("Date", true))
            transTable.addCell(cellFormat("Description", true))
            transTable.addCell(cellFormat("Debit", true))
            transTable.addCell(cellFormat("Credit", true))
            // Serial numbers start at 1 and follow the order of the list the caller passes.
            var i = 0
            for (model in transList) {
                i++
                transTable.addCell(cellFormat(i.toString(), false, "Center"))
                transTable.addCell(cellFormat(model.createdShortDateTime, false, "Center"))
                transTable.addCell(cellFormat(model.description, false))
                // Empty amount cells below are added with addCell(String), so they take the
                // table's default cell settings rather than cellFormat's font and padding.
                val debit = HelperFunctions.getRoundedValue(model.debit)
                val credit = HelperFunctions.getRoundedValue(model.credit)
                // Zero amounts are left as empty cells
                if ("0" == debit) transTable.addCell("") else transTable.addCell(cellFormat(debit, false, "Right"))
                if ("0" == credit) transTable.addCell("") else transTable.addCell(cellFormat(credit, false, "Right"))
            }

            val totalTable = PdfPTable(3)
            totalTable.widthPercentage = 100f
            // The first width, 310, equals 36 + 72 + 202, so the Total label spans Sr, Date and
            // Description, and the two 90-point cells sit under Debit and Credit.
            totalTable.setTotalWidth(floatArrayOf(310f, 90f, 90f))
            totalTable.isLockedWidth = true
            totalTable.addCell(cellFormat("Total", false, "Center", true))
            totalTable.addCell(cellFormat(HelperFunctions.getRoundedValue(totalDebit), false, "Right", true))
            totalTable.addCell(cellFormat(HelperFunctions.getRoundedValue(totalCredit), false, "Right", true))

            val balTable = PdfPTable(2)
            balTable.widthPercentage = 100f
            // 180 covers both amount columns, so the balance sits under Debit and Credit combined.
            balTable.setTotalWidth(floatArrayOf(310f, 180f))
            balTable.isLockedWidth = true
            balTable.addCell(cellFormat("Balance", false, "Center", true))
            balTable.addCell(cellFormat(HelperFunctions.getRoundedValue(balance), false, "Right", true))

            // Added in this order, the three tables stack directly one after another.
            document.add(transTable)
            document.add(totalTable)
            document.add(balTable)
        } catch (e: DocumentException) {
            Log.e("RoseAccounts", e.message, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        } catch (e: Exception) {
            Log.e("RoseAccounts", e.message, e)
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        } finally {
            // close() runs on success and on failure alike; after a failure the method still
            // returns false once it has run.
            document.close()
        }
        return true
    }

    /**
     * Builds one cell in black Helvetica. isForTable marks a header cell: bold 14 pt, centered,
     * with 5/8 padding, regardless of the other arguments. Otherwise isCellForTotal chooses bold
     * 14 pt with 5/7 padding over normal 12 pt with 3/5 padding, and alignment sets the horizontal
     * placement.
     */
    private fun cellFormat(string: String, isForTable: Boolean, alignment: String = "", isCellForTotal: Boolean = false): PdfPCell {
        val font = Font(Font.FontFamily.HELVETICA)
        font.color = BaseColor.BLACK
        if (isForTable) {
            font.size = 14f
            font.style = Font.BOLD
        } else if (isCellForTotal) {
            font.size = 14f
            font.style = Font.BOLD
        } else {
            font.size = 12f
            font.style = Font.NORMAL
        }
        val cell = PdfPCell(Phrase(string, font))
        if (isForTable) {
            cell.verticalAlignment = Element.ALIGN_MIDDLE
            cell.horizontalAlignment = Element.ALIGN_CENTER
            cell.paddingTop = 5f
            cell.paddingBottom = 8f
        } else {
            // Only "Center", "Right" and "" are matched; any other string leaves both alignments
            // at the library defaults.
            when (alignment) {
                "Center" -> {
                    cell.verticalAlignment = Element.ALIGN_MIDDLE
                    cell.horizontalAlignment = Element.ALIGN_CENTER
                }
                "Right" -> {
                    cell.verticalAlignment = Element.ALIGN_MIDDLE
                    cell.horizontalAlignment = Element.ALIGN_RIGHT
                }
                "" -> cell.verticalAlignment = Element.ALIGN_MIDDLE
            }
            if (!isCellForTotal) {
                cell.paddingTop = 3f
                cell.paddingBottom = 5f
            } else {
                cell.paddingTop = 5f
                cell.paddingBottom = 7f
            }
        }
        return cell
    }

    /**
     * Draws text at fixed positions on each page through the writer's direct content, outside the
     * document flow, so it takes no space from the tables.
     */
    class HeaderFooterPageEvent(private val context: Context) : PdfPageEventHelper() {

        override fun onStartPage(writer: PdfWriter, document: Document?) {
            val font = Font(Font.FontFamily.HELVETICA)
            font.color = BaseColor.BLACK
            font.size = 10f
            font.style = Font.NORMAL
            // Coordinates are absolute points from the bottom-left corner. y = 800 is near the top
            // of the 842-point-tall A4 page, and x = 80 and x = 477 are the centers of the left
            // and right texts.
            ColumnText.showTextAligned(writer.directContent, Element.ALIGN_CENTER, Phrase(context.getString(R.string.app_name), font), 80f, 800f, 0f)
            // The date and time are read each time a page starts, so the pages of one statement
            // can show different times.
            ColumnText.showTextAligned(writer.directContent, Element.ALIGN_CENTER, Phrase(HelperFunctions.getDateTime("dd MMM yyyy") + " - " + HelperFunctions.getDateTime("hh:mm:ss a"), font), 477f, 800f, 0f)
        }

        override fun onEndPage(writer: PdfWriter, document: Document) {
            val font = Font(Font.FontFamily.HELVETICA)
            font.color = BaseColor.BLACK
            font.size = 10f
            font.style = Font.NORMAL
            val phrase = Phrase("", font)
            val chunk = Chunk("https://play.google.com/store/apps/details?id=com.oblenia.account")
            chunk.setAnchor("https://play.google.com/store/apps/details?id=com.oblenia.account")
            phrase.add(chunk)
            // The chunk carries an anchor, so this footer text is clickable in a PDF viewer. At y
            // = 35 it sits inside the 52.5-point bottom margin.
            ColumnText.showTextAligned(writer.directContent, Element.ALIGN_CENTER, Phrase(phrase), 170f, 35f, 0f)
            // pageNumber is read as the page ends, so it labels the page being finished.
            ColumnText.showTextAligned(writer.directContent, Element.ALIGN_CENTER, Phrase("Page " + document.pageNumber, font), 530f, 35f, 0f)
        }
    }
}
