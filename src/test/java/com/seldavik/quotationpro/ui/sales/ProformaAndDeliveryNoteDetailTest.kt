/*
 * Robolectric tests of the proforma and delivery-note detail screens, run against documents stored
 * directly on the server. Each screen is built from a stored document, mapped to an entity, and
 * the test waits until its PDF view has loaded pages. The tests then drive the screen's actions:
 * convert to invoice, edit, change status, share, duplicate and delete. Confirmation dialogs are
 * accepted, the next started screen is read or the screen finishing is awaited, and the store is
 * checked afterwards. The last test saves a delivery note made from an invoice. Invoice and
 * delivery-note settings are enabled before each test and reset after it.
 */
package com.seldavik.quotationpro.ui.sales

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.barteksc.pdfviewer.PDFView
import com.google.gson.Gson
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.business.BusinessSettingsEntity
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.data.repository.invoice.PdfStorage
import com.seldavik.quotationpro.ui.delivery_note_list.detail.DeliveryNoteDetailActivity
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.SalesDocumentEditorActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.detail.ProformaInvoiceDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProformaAndDeliveryNoteDetailTest {

    /**
     * Resets the business settings, including the map set in signIn below.
     */
    @After
    fun cleanUp() = SalesTestSupport.cleanUp()

    /**
     * Signs in, then enables invoices and delivery notes in the business settings for this test.
     */
    @Before
    fun signIn() {
        SalesTestSupport.signIn()
        // Each key maps to a settings entry with value "1"; the map replaces whatever was set
        // before.
        App.usersBusinessSettings.appSettingsMap = listOf("is_invoice_enabled", "is_delivery_note_enabled")
            .associateWith { BusinessSettingsEntity(1, key = it, value = "1") }
    }

    /**
     * Reads the stored JSON for id, parses it as an invoice-package Invoice and maps it to an
     * entity; the !! fails the test if the id is not stored.
     */
    private fun entity(id: Long) = Gson().fromJson(SalesTestSupport.server.store.find("salesDocuments", id)!!, InvoiceDetail.Invoice::class.java).toInvoiceEntity()

    /**
     * Starts the proforma detail screen with the id, the entity's PDF file name and the entity,
     * then waits until the PDF view reports pages, which means the document was loaded.
     */
    private fun openProforma(id: Long) = SalesTestSupport.start<ProformaInvoiceDetailActivity>(
        ProformaInvoiceDetailActivity.getStartIntent(App.instance, id, entity(id).pdfFileName, entity(id))
    ).also { a -> TestServer.waitFor(30_000) { a.findViewById<PDFView>(R.id.pdfView)!!.pageCount > 0 } }

    /**
     * The delivery-note twin of openProforma, with the same wait for a loaded PDF.
     */
    private fun openDeliveryNote(id: Long) = SalesTestSupport.start<DeliveryNoteDetailActivity>(
        DeliveryNoteDetailActivity.getStartIntent(App.instance, id, entity(id).pdfFileName, entity(id))
    ).also { a -> TestServer.waitFor(30_000) { a.findViewById<PDFView>(R.id.pdfView)!!.pageCount > 0 } }

    /**
     * Polls the activity's started queue for up to 30 seconds, for screens that are started only
     * after work in the background; SalesTestSupport.next checks only once.
     */
    private fun next(activity: android.app.Activity): Intent {
        var next: Intent? = null
        TestServer.waitFor(30_000) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun proformaShowsPdfAndConvertsToInvoiceAfterConfirm() {
        // storeDocument names the PDF from the flag and id, so this one is
        // proforma_invoice_<id>.pdf.
        val id = SalesTestSupport.storeDocument("isProformaInvoice", number = "PI-3")
        val activity = openProforma(id)
        assertEquals("proforma_invoice_$id.pdf", activity.findViewById<PDFView>(R.id.pdfView)!!.documentName)
        // The convert-to-invoice action is shown with invoices enabled in the business settings.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llConvertToInvoice)!!.visibility)
        // Converting asks for confirmation first; the next line accepts the alert.
        SalesTestSupport.click(activity, R.id.llConvertToInvoice)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val editor = next(activity)
        assertEquals(MakeInvoiceActivity::class.java.name, editor.component!!.className)
        // The editor is started in proforma-to-invoice mode.
        assertEquals(MakeInvoiceActivity.InvoiceType.CONVERT_PROFORMA_INVOICE_TO_INVOICE, editor.getSerializableExtra(SalesDocumentEditorActivity.EXTRA_TYPE))
        // The proforma's single Bolt line is handed to the editor as an invoice-package Invoice.
        val invoice = editor.getSerializableExtra(SalesDocumentEditorActivity.EXTRA_DOCUMENT) as InvoiceDetail.Invoice
        assertEquals("Bolt", invoice.products!!.single().name)
        // The detail screen closes once it has handed the document to the editor.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun proformaEditStatusAndDelete() {
        val id = SalesTestSupport.storeDocument("isProformaInvoice")
        // Overwrites the PDF name with PI-1.pdf, the file checked after the status change.
        SalesTestSupport.server.store.update("salesDocuments", id, com.google.gson.JsonObject().apply { addProperty("pdfFileName", "PI-1.pdf") })
        var activity = openProforma(id)
        SalesTestSupport.click(activity, R.id.llEdit)
        val edit = next(activity)
        // Edit opens the proforma editor with a ProformaInvoice document, not an invoice.
        assertEquals(MakeProformaInvoiceActivity::class.java.name, edit.component!!.className)
        assertTrue(edit.getSerializableExtra(SalesDocumentEditorActivity.EXTRA_DOCUMENT) is ProformaInvoiceDetail.ProformaInvoice)

        // A fresh detail screen is opened for the status and delete steps.
        activity = openProforma(id)
        SalesTestSupport.click(activity, R.id.llStatus)
        // The status dialog may appear after a delay, so the test waits for its Paid label.
        TestServer.waitFor(30_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.labelPaid) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.labelPaid)!!.performClick()
        // The screen's status label follows the change once the update completes.
        TestServer.waitFor(30_000) { activity.findViewById<android.widget.TextView>(R.id.labelInvoiceStatus)!!.text == "Paid" }
        assertFalse(PdfStorage(App.instance).file("PI-1.pdf").exists()) // the PDF with the old status is dropped

        // Delete is confirmed through the alert's positive button on the next line.
        SalesTestSupport.click(activity, R.id.llDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.waitFor(30_000) { activity.isFinishing }
        // The document is gone from the server store.
        assertEquals(null, SalesTestSupport.server.store.find("salesDocuments", id))
        // both flags set: the removal result is the one returned, so the list drops the row
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false))
    }

    @Test
    fun deliveryNoteShowsPdfSharesDuplicatesAndDeletes() {
        // Stored as a delivery note, so its PDF is named delivery_note_<id>.pdf.
        val id = SalesTestSupport.storeDocument("isDeliveryNote", number = "DN-1")
        var activity = openDeliveryNote(id)
        assertEquals("delivery_note_$id.pdf", activity.findViewById<PDFView>(R.id.pdfView)!!.documentName)
        SalesTestSupport.click(activity, R.id.llShare)
        // Share starts a system chooser rather than a specific app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // Duplicate opens the delivery-note editor in DUPLICATE_INVOICE mode.
        SalesTestSupport.click(activity, R.id.llDuplicate)
        val duplicate = next(activity)
        assertEquals(MakeDeliveryNoteActivity::class.java.name, duplicate.component!!.className)
        assertEquals(MakeDeliveryNoteActivity.InvoiceType.DUPLICATE_INVOICE, duplicate.getSerializableExtra(SalesDocumentEditorActivity.EXTRA_TYPE))

        // A fresh screen is opened for deletion.
        activity = openDeliveryNote(id)
        SalesTestSupport.click(activity, R.id.llDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.waitFor(30_000) { activity.isFinishing }
        // Deleting removes the delivery note from the store.
        assertEquals(null, SalesTestSupport.server.store.find("salesDocuments", id))
    }

    @Test
    fun deliveryNoteMadeFromConvertedInvoiceIsSavedAndShown() {
        // The stored invoice is parsed into the delivery-note package's Invoice class, which that
        // editor takes.
        val invoice = Gson().fromJson(SalesTestSupport.server.store.find("salesDocuments", SalesTestSupport.storeDocument("isInvoice"))!!,
            com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail.Invoice::class.java)
        val editor = SalesTestSupport.start<MakeDeliveryNoteActivity>(MakeDeliveryNoteActivity.getStartIntent(App.instance, false, true, invoice,
            invoiceType = MakeDeliveryNoteActivity.InvoiceType.CONVERT_INVOCIE_TO_DEVELIRY_NOTE))
        // Counted after the invoice is stored, so only the new delivery note adds to it.
        val before = SalesTestSupport.documents("isDeliveryNote").size
        SalesTestSupport.click(editor, R.id.btnSave)
        // After saving, the editor starts DeliveryNoteDetailActivity.
        val detail = next(editor)
        assertEquals(DeliveryNoteDetailActivity::class.java.name, detail.component!!.className)
        val saved = SalesTestSupport.documents("isDeliveryNote")
        assertEquals(before + 1, saved.size)
        // The saved delivery note gets a DN- number rather than the invoice's.
        assertTrue(saved.last().get("invoiceNumber").asString.startsWith("DN-"))
    }
}
