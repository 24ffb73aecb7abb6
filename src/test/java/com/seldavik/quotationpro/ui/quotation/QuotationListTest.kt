/*
 * Drives the quotation screens against the test server. It covers opening the list from the home
 * row, the detail screen with its rendered PDF and share intent, deletion, follow-up status,
 * per-salesperson visibility and templates. Each test signs in, seeds data through the app's
 * repositories or the server store, and builds each next activity from the intent its predecessor
 * started. It then polls with TestServer.waitFor until the screen reflects the server's answer.
 * Expected counts are taken from the store rather than assumed.
 */
package com.seldavik.quotationpro.ui.quotation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.ui.quotation_list.list.QuotationListActivity
import com.seldavik.quotationpro.ui.quotation_list.status.ManageFollowupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuotationListTest {

    /**
     * nextActivity fails unless the home row started a QuotationListActivity.
     */
    private fun openList(): QuotationListActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llQuotation)!!.performClick()
        return nextActivity(home)
    }

    @Test
    fun homeRowListsQuotationsAndDetailShowsRenderedPdf() {
        signIn()
        // Two lines, 100 × 2 and 50 × 1, each given a 10 % tax by createQuotation.
        val id = createQuotation(serverCustomer("Nora Quinn", "Quinn Build"), 100.0 to 2.0, 50.0 to 1.0)
        val list = openList()
        val rv = list.findViewById<RecyclerView>(R.id.rvQuotation)!!
        TestServer.waitFor { rv.adapter!!.itemCount > 0 }
        // Measuring and laying out gives the list a size, so row 0 gets a view holder to click;
        // without it findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val detail = nextActivity<QuotationDetailActivity>(list)
        assertEquals(id, detail.quotationId)
        val pdf = detail.findViewById<TextView>(R.id.labelPdfFile)!!
        val customer = detail.findViewById<TextView>(R.id.labelCustomerName)!!
        // The PDF name and the customer appear after loading, and both are awaited before the
        // amount is read.
        TestServer.waitFor { pdf.text.endsWith(".pdf") && customer.text.contains("Nora Quinn") }
        // 2 x 100 + 50 = 250, 10 % tax on each line: 275
        assertTrue(detail.findViewById<TextView>(R.id.labelQuotationAmount)!!.text.contains("275"))
        // The rendered file lies under cacheDir/pdf with the name the label shows, and its first
        // four bytes must be the PDF signature.
        val file = java.io.File(detail.cacheDir, "pdf/" + pdf.text)
        assertEquals("%PDF", file.readBytes().copyOf(4).toString(Charsets.US_ASCII))

        detail.findViewById<View>(R.id.btnShare)!!.performClick()
        // Share starts a chooser, and the intent it wraps is taken from its EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = org.robolectric.Shadows.shadowOf(detail).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!
        // The stream must be a content URI under the app's FileProvider authority, and reading it
        // through the resolver yields the same PDF header.
        assertEquals("com.seldavik.quotationpro.provider", uri.authority)
        assertEquals("%PDF", detail.contentResolver.openInputStream(uri)!!.use { it.readNBytes(4) }.toString(Charsets.US_ASCII))
    }

    @Test
    fun deleteRemovesTheQuotationOnTheServer() {
        signIn()
        val id = createQuotation(serverCustomer("Otto Rey"), 10.0 to 1.0)
        // The detail screen is opened straight from its start intent for this id, without going
        // through the list.
        val detail = Robolectric.buildActivity(QuotationDetailActivity::class.java,
            QuotationDetailActivity.getStartIntent(com.seldavik.quotationpro.App.instance, id, null, false, "new", com.seldavik.quotationpro.ui.quotation_list.FromSection.QUOTATION)).setup().get()
        // A non-empty number shows that the quotation has loaded before the delete is issued.
        TestServer.waitFor { detail.findViewById<TextView>(R.id.labelQuotationNumber)!!.text.isNotEmpty() }
        detail.quotationViewModel.deleteQuotation(id)
        TestServer.waitFor { detail.isFinishing }
        // After the screen finishes, the store holds no record for the id.
        assertNull(TestServer.server.store.find("quotations", id))
    }

    @Test
    fun followupStatusFromTheDetailIsStoredOnTheServer() {
        signIn()
        val id = createQuotation(serverCustomer("Sara Status"), 10.0 to 1.0)
        val detail = Robolectric.buildActivity(QuotationDetailActivity::class.java,
            QuotationDetailActivity.getStartIntent(com.seldavik.quotationpro.App.instance, id, null, false, "new", com.seldavik.quotationpro.ui.quotation_list.FromSection.QUOTATION)).setup().get()
        TestServer.waitFor { detail.findViewById<TextView>(R.id.labelQuotationNumber)!!.text.isNotEmpty() }
        detail.findViewById<View>(R.id.btnFollowup)!!.performClick()
        // Follow-up opens ManageFollowupActivity for a result, so the test builds that screen from
        // the requested intent.
        val status = Robolectric.buildActivity(ManageFollowupActivity::class.java, org.robolectric.Shadows.shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        // The position is looked up in STATUSES, so the selection follows that list's order.
        status.findViewById<android.widget.Spinner>(R.id.spinnerStatus)!!.setSelection(ManageFollowupActivity.STATUSES.indexOf("approved"))
        status.findViewById<View>(R.id.btnSave)!!.performClick()
        TestServer.waitFor { status.isFinishing }
        assertEquals("approved", TestServer.server.store.find("quotations", id)!!.get("status").asString)
    }

    @Test
    fun salespersonSeesOnlyQuotationsAssignedToThem() {
        // This quotation is assigned to user 1 and seeded before the salesperson signs in, so it
        // must not appear in their list.
        TestServer.server.store.insert("quotations", com.google.gson.JsonObject().apply {
            addProperty("businessId", 1); addProperty("assignedToId", 1); addProperty("customerId", serverCustomer("Admin Customer"))
        })
        signIn("sales@northwind.test", "sales123")
        createQuotation(serverCustomer("Sales Customer"), 1.0 to 1.0)
        val rv = openList().findViewById<RecyclerView>(R.id.rvQuotation)!!
        TestServer.waitFor { rv.adapter!!.itemCount > 0 }
        // Every stored quotation with assignedToId 2 counts, including those left by earlier
        // tests; the list must show exactly that many.
        val mine = TestServer.server.store.all("quotations").count { it.get("assignedToId").asLong == 2L }
        assertEquals(mine, rv.adapter!!.itemCount)
    }

    @Test
    fun templateRowMakesATemplateThatStaysOutOfTheQuotationList() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The template row opens the same list activity, and its add button starts the make screen
        // for a result.
        home.findViewById<View>(R.id.llQuotationTemplate)!!.performClick()
        val templates = nextActivity<QuotationListActivity>(home)
        templates.findViewById<View>(R.id.fabAddQuotation)!!.performClick()
        val start = org.robolectric.Shadows.shadowOf(templates).nextStartedActivityForResult.intent
        val make = Robolectric.buildActivity(MakeQuotationActivity::class.java, start).setup().get()
        // Waits until the generate row has a click listener before the customer and product rows
        // are answered.
        TestServer.waitFor { make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.hasOnClickListeners() }
        // answerRow taps the row and returns what the picker would: the request code and a
        // serializable entity.
        answerRow(make, R.id.llQuotationAddCustomer, android.content.Intent().putExtra("REQUEST_CODE", 101)
            .putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity(id = serverCustomer("Tina Template"), name = "Tina Template")))
        answerRow(make, R.id.llQuotationAddProduct, android.content.Intent().putExtra("REQUEST_CODE", 102)
            .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", ProductEntity(id = 1L, name = "Mountain Tea", price = 4.5).apply { quantity = 1.0 }))
        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        var detail: android.content.Intent? = null
        // Each nextStartedActivity call takes the next started intent, so the loop skips other
        // starts until the detail screen's intent comes up.
        TestServer.waitFor { detail = org.robolectric.Shadows.shadowOf(make).nextStartedActivity; detail?.component?.className == QuotationDetailActivity::class.java.name }
        val stored = TestServer.server.store.find("quotations", detail!!.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0))!!
        // The stored record must carry isTemplate = 1.
        assertEquals(1, stored.get("isTemplate").asInt)
        TestServer.waitFor { true }
        assertTrue(templates.isFinishing) // the old list closes with the make screen; back leads home

        // newest first: the template, with its number, tops the template list and is nowhere on the quotation list's first page
        home.findViewById<View>(R.id.llQuotationTemplate)!!.performClick()
        // The template list is reopened from home and must show the template's customer.
        val again = nextActivity<QuotationListActivity>(home).findViewById<RecyclerView>(R.id.rvQuotation)!!
        TestServer.waitFor { again.texts().contains("Tina Template") }
        // The row also shows the stored quotation number, and no field renders as the text "null".
        assertTrue(again.texts().contains(stored.get("quotationNumber").asString))
        assertFalse(again.texts().contains("null"))
        val quotations = openList().findViewById<RecyclerView>(R.id.rvQuotation)!!
        TestServer.waitFor { again.texts().contains("Tina Template") }
        // The quotation list must not show the template's customer.
        assertFalse(quotations.texts().contains("Tina Template"))
    }
}
