/*
 * Robolectric tests of MakeInvoiceActivity. The first converts a proforma into an invoice and
 * checks the stored result: totals, number prefix, owner and flags. The second opens the editor
 * from the home screen and checks that saving is refused while no customer is picked and again
 * while no product is added. The third checks the message shown when a line has quantity zero.
 * Each test is signed in as the default salesperson before it runs and has its business settings
 * reset afterwards.
 */
package com.seldavik.quotationpro.ui.sales

import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel
import com.seldavik.quotationpro.ui.sales.SalesTestSupport.customer
import com.seldavik.quotationpro.ui.sales.SalesTestSupport.product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeInvoiceTest {

    /**
     * Resets the business settings that App keeps between tests.
     */
    @After
    fun cleanUp() = SalesTestSupport.cleanUp()


    /**
     * Signs in as the default salesperson, user id 2.
     */
    @Before
    fun signIn() = SalesTestSupport.signIn()

    @Test
    fun proformaConvertedToInvoiceIsSavedWithServerTotals() {
        // Two lines: Bolt at 2 x 10 with 23 % tax, and Nut at 4 x 1 with 50 % discount and no tax.
        val proforma = ProformaInvoiceDetail.ProformaInvoice().apply {
            id = 99; isProformaInvoice = 1; invoiceNumber = "PI-4"; this.customer = SalesTestSupport.customer
            products = arrayListOf(product("Bolt", 2.0, 10.0, 23f), product("Nut", 4.0, 1.0).apply { discountPercentage = 50f })
        }
        // A Gson round trip turns the proforma into an invoice-package Invoice by matching JSON
        // field names; Gson skips fields that the target class does not declare.
        val invoice = Gson().run { fromJson(toJson(proforma), InvoiceDetail.Invoice::class.java) }
        val before = SalesTestSupport.documents("isInvoice").size
        // Starts the editor in CONVERT_PROFORMA_INVOICE_TO_INVOICE mode with the converted
        // document.
        val activity = SalesTestSupport.start<MakeInvoiceActivity>(MakeInvoiceActivity.getStartIntent(
            com.seldavik.quotationpro.App.instance, false, false, invoice, null, MakeInvoiceActivity.InvoiceType.CONVERT_PROFORMA_INVOICE_TO_INVOICE, null))
        SalesTestSupport.click(activity, R.id.btnSave)
        // Reads the activity-scoped MakeInvoiceViewModel to watch the save result directly.
        val vm = ViewModelProvider(activity)[MakeInvoiceViewModel::class.java]
        val result = vm.saveResult
        // Waits for a final status, so intermediate values such as loading do not end the wait.
        TestServer.waitFor(30_000) { result.value?.status in setOf(Status.SUCCESS, Status.ERROR) }
        // On failure, the save result's message is used as the assertion text.
        assertEquals(result.value?.message, Status.SUCCESS, result.value?.status)
        // A successful save closes the editor.
        assertTrue(activity.isFinishing)

        val stored = SalesTestSupport.documents("isInvoice")
        assertEquals(before + 1, stored.size)
        // The highest id is taken as the newly saved invoice.
        val saved = stored.maxBy { it.get("id").asLong }
        // Bolt: 2 x 10 = 20, plus 23 % tax = 24.6. Nut: 4 x 1 = 4, less 50 % = 2.0. The total is
        // 26.6.
        assertEquals(24.6 + 2.0, saved.get("totalAmount").asDouble, 0.001)
        // The saved invoice gets a new INV- number instead of keeping the proforma's PI-4.
        assertTrue(saved.get("invoiceNumber").asString.startsWith("INV-"))
        // The invoice is assigned to the signed-in salesperson.
        assertEquals(2L, saved.get("assignedToId").asLong)
        // The proforma flag carried through the Gson copy is not stored on the invoice.
        assertEquals(null, saved.get("isProformaInvoice"))
    }

    @Test
    fun homeRowOpensEditorWhichRefusesMissingCustomerAndProducts() {
        // The home screen is started from the Robolectric application instead of App.instance.
        val home = SalesTestSupport.start<HomeActivity>(HomeActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication()))
        SalesTestSupport.click(home, R.id.llMakeInvoice)
        val activity = SalesTestSupport.start<MakeInvoiceActivity>(shadowOf(home).nextStartedActivity)
        // The first save has neither a customer nor products, so the customer check must be the
        // first to fire.
        SalesTestSupport.click(activity, R.id.btnSave)
        TestServer.waitFor(30_000) { TestServer.shows(activity, "Please select a customer") }
        // The customer field opens CustomerListActivity for a result; its pick is fed back
        // directly.
        SalesTestSupport.click(activity, R.id.inputCustomer)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.seldavik.quotationpro.ui.customer.CustomerListActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", customer))
        // The field shows the customer's name and company joined by " - ".
        assertEquals("Ada Buyer - Acme", activity.findViewById<android.widget.TextView>(R.id.inputCustomer)!!.text.toString())
        SalesTestSupport.click(activity, R.id.btnSave)
        // With a customer set, the next refusal is for the empty product list.
        TestServer.waitFor(30_000) { TestServer.shows(activity, "Please add at least one product") }
        // A refused save keeps the editor open.
        assertTrue(!activity.isFinishing)
        // Add-product opens AddInvoiceProductActivity, which must stay open when built from that
        // intent.
        SalesTestSupport.click(activity, R.id.btnAddProduct)
        val add = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(com.seldavik.quotationpro.ui.make_invoice.manage_product.AddInvoiceProductActivity::class.java.name, add.component!!.className)
        assertTrue(!SalesTestSupport.start<com.seldavik.quotationpro.ui.make_invoice.manage_product.AddInvoiceProductActivity>(add).isFinishing)
    }

    @Test
    fun serverRefusesAZeroQuantityAndTheEditorShowsWhy() {
        // A single line with quantity 0 and price 10.
        val invoice = InvoiceDetail.Invoice().apply {
            customer = SalesTestSupport.customer
            products = arrayListOf(product("Bolt", 0.0, 10.0))
        }
        // The named arguments leave every other parameter at its default and use the
        // DUPLICATE_INVOICE mode.
        val activity = SalesTestSupport.start<MakeInvoiceActivity>(MakeInvoiceActivity.getStartIntent(
            com.seldavik.quotationpro.App.instance, invoice = invoice, invoiceType = MakeInvoiceActivity.InvoiceType.DUPLICATE_INVOICE))
        SalesTestSupport.click(activity, R.id.btnSave)
        // Waits until the editor shows why the zero quantity was refused.
        TestServer.waitFor(30_000) { TestServer.shows(activity, "Every product needs a quantity above zero") }
        // The editor stays open so the line can be corrected.
        assertTrue(!activity.isFinishing)
    }
}
