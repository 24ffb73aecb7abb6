/*
 * Robolectric tests of the proforma and delivery-note editors, each with its own add-product
 * screen. addProduct drives the add-product screen: it first tries an empty quantity, which must
 * be refused, then a real quantity, and passes the screen's result back to the editor. saveAndOpen
 * then saves and skips past earlier picker intents to the detail screen that the editor starts.
 * The stored document is checked for its total or its product lines.
 */
package com.seldavik.quotationpro.ui.sales

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.ui.delivery_note_list.detail.DeliveryNoteDetailActivity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.ui.make_delivery_note.manage_product.AddDeliveryNoteProductActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.manage_product.AddProformaInvoiceProductActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.detail.ProformaInvoiceDetailActivity
import com.seldavik.quotationpro.ui.quotation.answerRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The proforma and delivery-note editors with their own add-product screens, saved on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MakeProformaAndDeliveryNoteTest {

    /**
     * Resets the business settings kept by App between tests.
     */
    @After
    fun cleanUp() = SalesTestSupport.cleanUp()

    /**
     * Signs in as the default salesperson before each test.
     */
    @Before
    fun signIn() = SalesTestSupport.signIn()

    /** Opens the editor's add-product screen of [type], picks a category and product, and hands the line back. */
    private fun <A : AppCompatActivity> addProduct(editor: Activity, type: Class<A>, quantity: String) {
        // The editor starts the add-product screen for a result; the request is read from its
        // queue before the screen is built.
        SalesTestSupport.click(editor, R.id.btnAddProduct)
        val request = shadowOf(editor).nextStartedActivityForResult
        // Building the screen from the request's own intent gives it the extras the editor sent.
        val screen = Robolectric.buildActivity(type, request.intent).setup().get()
        // The product picked next belongs to this category.
        val category = CategoryEntity(id = 1L, name = "Beverages")
        answerRow(screen, R.id.inputChooseCategory, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))
        // The product costs 12 with 24 % tax.
        answerRow(screen, R.id.inputChooseProduct, Intent().putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT",
            ProductWithCategory(ProductEntity(id = 2L, name = "Greek Coffee", price = 12.0, taxPercentage = 24f), category)))
        // An empty quantity comes first, to check that the screen refuses to add the line.
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("")
        SalesTestSupport.click(screen, R.id.btnAddProduct)
        assertFalse(screen.isFinishing) // no quantity
        // With a real quantity the add succeeds and the screen finishes.
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText(quantity)
        SalesTestSupport.click(screen, R.id.btnAddProduct)
        TestServer.waitFor { screen.isFinishing }
        // The screen's result code and intent are fed back to the editor as the answer to its
        // original request.
        shadowOf(editor).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Saves the editor and returns the intent of the detail screen it opens.
     */
    private fun saveAndOpen(editor: Activity): Intent {
        SalesTestSupport.click(editor, R.id.btnSave)
        var next: Intent? = null
        // the started screens are one queue: the pickers opened before come first
        TestServer.waitFor { next = SalesTestSupport.next(editor); next?.component?.className?.endsWith("DetailActivity") == true }
        // Safe to unwrap, since the wait only ends once a DetailActivity intent was found.
        return next!!
    }

    @Test
    fun homeRowMakesAProformaWithItsOwnProductScreen() {
        // The proforma editor is reached through its home-screen row rather than a direct start
        // intent.
        val home = SalesTestSupport.start<HomeActivity>(HomeActivity.getStartIntent(App.instance))
        SalesTestSupport.click(home, R.id.llMakeProformaInvoice)
        val editor = SalesTestSupport.start<MakeProformaInvoiceActivity>(SalesTestSupport.next(home)!!)
        // The customer picker is answered directly with the shared test customer.
        SalesTestSupport.click(editor, R.id.inputCustomer)
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", SalesTestSupport.customer))
        // Adds 2 of the coffee through AddProformaInvoiceProductActivity.
        addProduct(editor, AddProformaInvoiceProductActivity::class.java, "2")

        val detail = saveAndOpen(editor)
        assertEquals(ProformaInvoiceDetailActivity::class.java.name, detail.component!!.className)
        // The newest proforma is taken as the last one the store returns.
        val saved = SalesTestSupport.documents("isProformaInvoice").last()
        // 2 x 12 with 24 % tax
        assertEquals(29.76, saved.get("totalAmount").asDouble, 0.001)
    }

    @Test
    fun deliveryNoteEditorAddsALineWithItsOwnProductScreen() {
        // Stores an invoice with one Bolt line and parses its stored JSON into the delivery-note
        // package's Invoice class, which the delivery-note editor takes.
        val invoice = Gson().fromJson(SalesTestSupport.server.store.find("salesDocuments", SalesTestSupport.storeDocument("isInvoice"))!!, InvoiceDetail.Invoice::class.java)
        // Opens the delivery-note editor in CONVERT_INVOCIE_TO_DEVELIRY_NOTE mode with the two
        // flags false and true.
        val editor = SalesTestSupport.start<MakeDeliveryNoteActivity>(MakeDeliveryNoteActivity.getStartIntent(App.instance, false, true, invoice,
            invoiceType = MakeDeliveryNoteActivity.InvoiceType.CONVERT_INVOCIE_TO_DEVELIRY_NOTE))
        // Adds 5 of the coffee through AddDeliveryNoteProductActivity.
        addProduct(editor, AddDeliveryNoteProductActivity::class.java, "5")

        val detail = saveAndOpen(editor)
        assertEquals(DeliveryNoteDetailActivity::class.java.name, detail.component!!.className)
        // The product lines of the newest delivery note, as JSON objects.
        val lines = SalesTestSupport.documents("isDeliveryNote").last().getAsJsonArray("products").map { it.asJsonObject }
        // The invoice's Bolt line is kept first and the added line is appended after it.
        assertEquals(listOf("Bolt", "Greek Coffee"), lines.map { it.get("name").asString })
        // The appended line keeps the quantity typed on the add-product screen.
        assertEquals(5.0, lines[1].get("quantity").asDouble, 0.0)
    }
}
