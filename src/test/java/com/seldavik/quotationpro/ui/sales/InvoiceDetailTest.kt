/*
 * Exercises the invoice detail screen against the test server. It covers showing the server PDF
 * and status, marking an invoice paid, deleting it after confirmation, sharing, and opening the
 * edit, duplicate and convert editors. Each test signs in before and cleans up after through
 * SalesTestSupport, seeds a sales document in the server store, and opens the screen with an
 * entity parsed from that record. What the screen hands back to the list is read from the
 * activity's result intent.
 */
package com.seldavik.quotationpro.ui.sales

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.barteksc.pdfviewer.PDFView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.repository.invoice.PdfStorage
import com.seldavik.quotationpro.ui.invoice_list.detail.InvoiceDetailActivity
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.SalesDocumentEditorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InvoiceDetailTest {

    @After
    fun cleanUp() = SalesTestSupport.cleanUp()

    @Before
    fun signIn() = SalesTestSupport.signIn()

    /**
     * The stored JSON is parsed into InvoiceDetail.Invoice and turned into the entity the screen
     * starts with, PDF file name included. Waiting up to 30 s for pageCount > 0 means the PDF has
     * been fetched and rendered before any assertion runs.
     */
    private fun open(id: Long): InvoiceDetailActivity {
        val record = SalesTestSupport.server.store.find("salesDocuments", id)!!
        val entity = com.google.gson.Gson().fromJson(record, InvoiceDetail.Invoice::class.java).toInvoiceEntity()
        val activity = SalesTestSupport.start<InvoiceDetailActivity>(InvoiceDetailActivity.getStartIntent(App.instance, id, entity.pdfFileName, entity))
        TestServer.waitFor(30_000) { activity.findViewById<PDFView>(R.id.pdfView)!!.pageCount > 0 }
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<android.widget.TextView>(id)!!.text.toString()

    @Test
    fun showsServerPdfAndStatusThenMarksPaid() {
        val id = SalesTestSupport.storeDocument("isInvoice", number = "INV-77")
        // Naming the server's PDF lets the test check that the viewer shows exactly that document.
        SalesTestSupport.server.store.update("salesDocuments", id, com.google.gson.JsonObject().apply { addProperty("pdfFileName", "INV-77.pdf") })
        val activity = open(id)
        assertEquals("INV-77.pdf", activity.findViewById<PDFView>(R.id.pdfView)!!.documentName)
        assertEquals("Unpaid", text(activity, R.id.labelInvoiceStatus))

        // The status row opens a dialog; its Paid label is awaited and then tapped.
        SalesTestSupport.click(activity, R.id.llStatus)
        TestServer.waitFor(30_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.labelPaid) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.labelPaid)!!.performClick()
        TestServer.waitFor(30_000) { text(activity, R.id.labelInvoiceStatus) == "Paid" }
        // The server stores lower-case "paid" while the label shows "Paid".
        assertEquals("paid", SalesTestSupport.server.store.find("salesDocuments", id)!!.get("status").asString)
        // the PDF cached under the server's name showed the old status: it is dropped
        assertFalse(PdfStorage(App.instance).file("INV-77.pdf").exists())

        // Navigating up sets the result that tells the list to update this row's status, along
        // with the new label text.
        activity.onSupportNavigateUp()
        val result = shadowOf(activity).resultIntent
        assertTrue(result.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS", false))
        assertEquals("Paid", result.getStringExtra("com.seldavik.quotationpro.EXTRA_INVOICE_STATUS"))
    }

    @Test
    fun deleteAfterConfirmRemovesOnServerAndReturnsRemoval() {
        val id = SalesTestSupport.storeDocument("isInvoice")
        val activity = open(id)
        // a status change first: the removal result still wins, so the list drops the row
        SalesTestSupport.click(activity, R.id.llStatus)
        TestServer.waitFor(30_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.labelPaid) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.labelPaid)!!.performClick()
        TestServer.waitFor(30_000) { text(activity, R.id.labelInvoiceStatus) == "Paid" }
        SalesTestSupport.click(activity, R.id.llDelete)
        // Delete asks for confirmation, and the positive button is what carries it out.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.waitFor(30_000) { activity.isFinishing }
        assertEquals(null, SalesTestSupport.server.store.find("salesDocuments", id))
        val result = shadowOf(activity).resultIntent
        assertTrue(result.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false))
        // The result names the removed invoice by id; the -1 default would show the id was
        // missing.
        assertEquals(id, result.getLongExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", -1))
    }

    @Test
    fun shareSendsThePdfThroughTheFileProvider() {
        val activity = open(SalesTestSupport.storeDocument("isInvoice"))
        SalesTestSupport.click(activity, R.id.llShare)
        // Share starts a chooser whose wrapped intent carries the PDF type and a URI under the
        // app's FileProvider authority.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertEquals("com.seldavik.quotationpro.provider", send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
    }

    @Test
    fun editDuplicateAndConvertOpenTheEditors() {
        val id = SalesTestSupport.storeDocument("isInvoice", number = "INV-9")
        // Opens a fresh detail screen for each action, performs the click and polls until a start
        // is recorded. It then requires the detail screen to be finishing once the editor is
        // launched.
        fun editorAfter(click: (InvoiceDetailActivity) -> Unit): Intent {
            val activity = open(id)
            click(activity)
            var next: Intent? = null
            TestServer.waitFor(30_000) { next = shadowOf(activity).nextStartedActivity; next != null }
            assertTrue(activity.isFinishing)
            return next!!
        }
        val edit = editorAfter { SalesTestSupport.click(it, R.id.llEdit) }
        assertEquals(MakeInvoiceActivity::class.java.name, edit.component!!.className)
        // Edit opens MakeInvoiceActivity in update mode, carrying the whole invoice with its
        // number INV-9.
        assertTrue(edit.getBooleanExtra(SalesDocumentEditorActivity.EXTRA_IS_FOR_UPDATE, false))
        assertEquals("INV-9", (edit.getSerializableExtra(SalesDocumentEditorActivity.EXTRA_DOCUMENT) as InvoiceDetail.Invoice).invoiceNumber)

        val duplicate = editorAfter { SalesTestSupport.click(it, R.id.llDuplicate) }
        // Duplicate passes its own flag rather than the update flag.
        assertTrue(duplicate.getBooleanExtra(SalesDocumentEditorActivity.EXTRA_IS_FOR_DUPLICATE, false))

        // Turning delivery notes on in the cached settings is what the convert button needs before
        // it can show.
        App.usersBusinessSettings.appSettingsMap = mapOf("is_delivery_note_enabled" to
            com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity(1, key = "is_delivery_note_enabled", value = "1"))
        val convert = editorAfter {
            // The add FAB expands the menu, and convert must be visible there before it is tapped.
            SalesTestSupport.click(it, R.id.addFab)
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.fabConvertToDeliveryNote)!!.visibility)
            SalesTestSupport.click(it, R.id.fabConvertToDeliveryNote)
        }
        assertEquals(MakeDeliveryNoteActivity::class.java.name, convert.component!!.className)
        // The delivery-note editor is told to convert this invoice.
        assertEquals(MakeDeliveryNoteActivity.InvoiceType.CONVERT_INVOCIE_TO_DEVELIRY_NOTE,
            convert.getSerializableExtra(SalesDocumentEditorActivity.EXTRA_TYPE))
    }

    @Test
    fun convertIsHiddenWhenDeliveryNotesAreOffAndForeignInvoiceIsNotFound() {
        // With an empty settings map delivery notes count as off, so the expanded menu shows
        // delete but not convert.
        App.usersBusinessSettings.appSettingsMap = emptyMap()
        val activity = open(SalesTestSupport.storeDocument("isInvoice"))
        SalesTestSupport.click(activity, R.id.addFab)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fabDeleteInvoice)!!.visibility)
        assertFalse(activity.findViewById<View>(R.id.fabConvertToDeliveryNote)!!.visibility == View.VISIBLE)

        // A document stored with userId 1 is opened with no entity or file name, so the screen
        // must load it from the server; the expected outcome is the "Invoice not found" message.
        val foreign = SalesTestSupport.storeDocument("isInvoice", userId = 1)
        val other = SalesTestSupport.start<InvoiceDetailActivity>(InvoiceDetailActivity.getStartIntent(App.instance, foreign, null, null))
        TestServer.waitFor(30_000) { TestServer.shows(other, "Invoice not found") }
        assertNotNull(other)
    }
}
