/*
 * Tests the invoice list's filter screen. It covers the status and customer filters, the
 * salesperson field that only the admin sees, a date range of today, and the rule that a from date
 * needs a to date. filterScreen taps the menu item and builds FilterInvoiceActivity from the
 * requested intent. apply presses apply and hands the filter's result back to the list. The list
 * count or text is then polled until it matches what the server store holds.
 */
package com.seldavik.quotationpro.ui.sales

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.invoice_list.filter.FilterInvoiceActivity
import com.seldavik.quotationpro.ui.invoice_list.list.InvoiceListActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.ui.quotation.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InvoiceFilterTest {

    @After
    fun cleanUp() = SalesTestSupport.cleanUp()


    private fun filterScreen(list: InvoiceListActivity): Pair<FilterInvoiceActivity, Intent> {
        // The filter menu item starts the filter screen for a result, and that request intent is
        // kept to deliver the answer later.
        shadowOf(list).clickMenuItem(R.id.action_filter)
        val request = shadowOf(list).nextStartedActivityForResult.intent
        return SalesTestSupport.start<FilterInvoiceActivity>(request) to request
    }

    private fun apply(list: InvoiceListActivity, filter: FilterInvoiceActivity, request: Intent) {
        SalesTestSupport.click(filter, R.id.btnApplyFilter)
        // Robolectric does not pass results between activities by itself, so the filter's result
        // intent is delivered to the list with receiveResult.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
    }

    private fun count(list: Activity) = list.findViewById<RecyclerView>(R.id.rvList)!!.adapter!!.itemCount

    @Test
    fun statusAndCustomerFiltersNarrowTheListAndSalespersonFieldIsAdminOnly() {
        SalesTestSupport.signIn()
        val paid = SalesTestSupport.storeDocument("isInvoice", status = "paid")
        // One paid invoice is moved to customer id 8 with a distinct surname, so the customer
        // filter can single it out.
        SalesTestSupport.server.store.update("salesDocuments", paid, JsonObject().apply {
            add("customer", com.google.gson.Gson().toJsonTree(SalesTestSupport.customer.copy(id = 8, name = "Zed Filterman")))
            addProperty("customerId", 8)
        })
        SalesTestSupport.storeDocument("isInvoice")
        val list = SalesTestSupport.start<InvoiceListActivity>(InvoiceListActivity.getStartIntent(App.instance))
        TestServer.waitFor(30_000) { count(list) > 1 }

        var (filter, request) = filterScreen(list)
        // This user does not see the salesperson field; the admin test below expects it to be
        // visible.
        assertEquals(View.GONE, filter.findViewById<View>(R.id.inputLabelSalesperson)!!.visibility)
        SalesTestSupport.click(filter, R.id.inputStatus)
        TestServer.waitFor(30_000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.labelPaid) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.labelPaid)!!.performClick()
        apply(list, filter, request)
        // The expected count is the stored paid invoices assigned to user 2, taken from the store
        // because documents from earlier tests may remain.
        val paidCount = SalesTestSupport.documents("isInvoice").count { it.get("assignedToId").asLong == 2L && it.get("status").asString == "paid" }
        TestServer.waitFor(30_000) { count(list) == paidCount }

        filterScreen(list).let { (f, r) -> filter = f; request = r }
        // On reopening, the filter shows the applied status label, so the chosen status carries
        // over.
        assertEquals("Paid", filter.findViewById<EditText>(R.id.inputStatus)!!.text.toString())
        filter.findViewById<EditText>(R.id.inputCustomer)!!.setText("Filterman")
        apply(list, filter, request)
        // Paid plus "Filterman" leaves only the invoice moved to customer 8.
        TestServer.waitFor(30_000) { count(list) == 1 }

        // reopened, the filter shows the customer and applies it again
        filterScreen(list).let { (f, r) -> filter = f; request = r }
        assertEquals("Filterman", filter.findViewById<EditText>(R.id.inputCustomer)!!.text.toString())
        apply(list, filter, request)
        TestServer.waitFor(30_000) { count(list) == 1 }
    }

    @Test
    fun anInvoiceMadeTodayShowsUnderTodaysDates() {
        SalesTestSupport.signIn()
        val yesterday = SalesTestSupport.storeDocument("isInvoice", number = "YESTERDAY-1")
        // Moves this invoice's date back one day (86,400,000 ms), so it falls outside today's
        // range.
        SalesTestSupport.server.store.update("salesDocuments", yesterday, JsonObject().apply { addProperty("invoiceDate", System.currentTimeMillis() - 86_400_000L) })
        // A duplicate-type start with a customer and one line lets save create a new invoice dated
        // now.
        val made = SalesTestSupport.start<MakeInvoiceActivity>(MakeInvoiceActivity.getStartIntent(App.instance, invoice = InvoiceDetail.Invoice().apply {
            customer = SalesTestSupport.customer; products = arrayListOf(SalesTestSupport.product("Bolt", 1.0, 10.0))
        }, invoiceType = MakeInvoiceActivity.InvoiceType.DUPLICATE_INVOICE))
        SalesTestSupport.click(made, R.id.btnSave)
        TestServer.waitFor(30_000) { made.isFinishing }
        // The highest id marks the invoice just saved, and its number identifies its row.
        val number = SalesTestSupport.documents("isInvoice").maxBy { it.get("id").asLong }.get("invoiceNumber").asString
        val list = SalesTestSupport.start<InvoiceListActivity>(InvoiceListActivity.getStartIntent(App.instance))
        val rows = list.findViewById<RecyclerView>(R.id.rvList)!!
        TestServer.waitFor(30_000) { rows.texts().let { it.contains(number) && it.contains("YESTERDAY-1") } }

        val (filter, request) = filterScreen(list)
        // Both dates are today in dd-MM-yyyy, the format the date fields are filled in with here.
        val today = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(java.util.Date())
        filter.findViewById<EditText>(R.id.inputFromDate)!!.setText(today)
        filter.findViewById<EditText>(R.id.inputToDate)!!.setText(today)
        apply(list, filter, request)
        // Only today's invoice may remain, and the one moved to yesterday must be gone.
        TestServer.waitFor(30_000) { rows.texts().let { it.contains(number) && !it.contains("YESTERDAY-1") } }
    }

    @Test
    fun fromDateWithoutToDateIsRefused() {
        // Signing in as admin makes the salesperson field visible.
        SalesTestSupport.signIn("admin@northwind.test", "admin123")
        val list = SalesTestSupport.start<InvoiceListActivity>(InvoiceListActivity.getStartIntent(App.instance))
        val (filter, _) = filterScreen(list)
        assertEquals(View.VISIBLE, filter.findViewById<View>(R.id.inputLabelSalesperson)!!.visibility)
        // A from date with no to date: apply must show "To date required" and keep the filter
        // screen open.
        filter.findViewById<EditText>(R.id.inputFromDate)!!.setText("01-01-2026")
        SalesTestSupport.click(filter, R.id.btnApplyFilter)
        TestServer.waitFor(30_000) { TestServer.shows(filter, "To date required") }
        assertFalse(filter.isFinishing)
    }
}
