/*
 * End-to-end tests of making quotations against the test server. The first test starts from home,
 * checks that generating without a customer starts nothing, then answers the customer, section,
 * product and terms rows, generates, and checks that the detail screen opens and what the server
 * stored. fromDetail opens an existing quotation's detail screen and taps one of its buttons to
 * reach the make screen; the second test uses it to edit a twelve-line quotation and then to
 * duplicate it, checking status, totals and that the copy gets its own id.
 */
package com.seldavik.quotationpro.ui.quotation

import android.app.Activity
import android.content.Intent
import android.view.View
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MakeQuotationTest {

    @Test
    fun makesQuotationWithCustomerProductAndSectionThenOpensDetail() {
        signIn()
        val customerId = serverCustomer("Petra Pick", "Pick & Co")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llMakeQuotation)!!.performClick()
        val make = nextActivity<MakeQuotationActivity>(home)
        // Waits for the screen's setup to attach the generate button's listener before using it.
        TestServer.waitFor { make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.hasOnClickListeners() }
        assertEquals("Generate quotation", make.findViewById<android.widget.Button>(R.id.llQuotationGenerateQuotation)!!.text.toString())

        // no customer yet: refused, nothing sent
        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        assertNull(shadowOf(make).nextStartedActivity)

        answerRow(make, R.id.llQuotationAddCustomer, Intent().putExtra("REQUEST_CODE", 101)
            .putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity(id = customerId, name = "Petra Pick")))
        // Answered before the product, the section becomes the first quotation item.
        answerRow(make, R.id.btnManageProductSection, Intent().putExtra("REQUEST_CODE", 113)
            .putExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE", "Labour"))
        // Tax of 10 % on the 360 line adds 36, giving the 396 total checked below.
        val product = ProductEntity(id = 7L, name = "Panel", price = 120.0, taxPercentage = 10f).apply { quantity = 3.0 }
        answerRow(make, R.id.llQuotationAddProduct, Intent().putExtra("REQUEST_CODE", 102)
            .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", product).putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false))

        // Term id 2 is what termsIds should hold once stored.
        answerRow(make, R.id.llQuotationAddTerms, Intent().putExtra("REQUEST_CODE", 103)
            .putExtra("com.seldavik.quotationpro.EXTRA_TERMS", arrayListOf(TermsEntity(id = 2, text = "Payment in 30 days"))))
        // the section, the line and the term show as rows of their lists
        val lines = make.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvQuotationProduct)!!.texts()
        assertTrue(lines, lines.contains("Labour") && lines.contains("Panel"))
        assertTrue(make.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvQuotationTerms)!!.texts().contains("Payment in 30 days"))

        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        var next: Intent? = null
        TestServer.waitFor { next = shadowOf(make).nextStartedActivity; next != null }
        // The started screen must be the detail screen; its intent carries the new quotation's id.
        assertEquals(QuotationDetailActivity::class.java.name, next!!.component?.className)
        val id = next!!.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0)
        val stored = TestServer.server.store.find("quotations", id)!!
        assertEquals(customerId, stored.get("customerId").asLong)
        // 3 x 120 = 360 plus 10 % tax
        assertEquals(396.0, stored.get("totalAmount").asDouble, 0.001)
        val items = stored.getAsJsonArray("quotationItems")
        assertEquals("Labour", items[0].asJsonObject.get("description").asString)
        // Two items: the section counts as an item next to the product line.
        assertEquals(2, items.size())
        assertEquals("2", stored.get("termsIds").asString)
    }

    /** Opens quotation [id]'s detail, taps [button] there and returns the make screen it opens, its twelve lines laid out by the list itself. */
    private fun fromDetail(id: Long, status: String, button: Int): MakeQuotationActivity {
        // App.instance serves as the context for the start intent.
        val detail = Robolectric.buildActivity(QuotationDetailActivity::class.java, QuotationDetailActivity.getStartIntent(
            com.seldavik.quotationpro.App.instance, id, null, false, status, com.seldavik.quotationpro.ui.quotation_list.FromSection.QUOTATION)).setup().get()
        // A non-empty quotation number shows the detail has loaded before its button is tapped.
        TestServer.waitFor { detail.findViewById<android.widget.TextView>(R.id.labelQuotationNumber)!!.text.isNotEmpty() }
        detail.findViewById<View>(button)!!.performClick()
        val make = nextActivity<MakeQuotationActivity>(detail)
        TestServer.assertLaysOutAll(make.findViewById(R.id.rvQuotationProduct)!!, 12) // on a phone's screen
        return make
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun editFromTheDetailUpdatesTheQuotation() {
        signIn()
        // Twelve identical lines of product 1 at 4.5, quantity 2, sent without any tax of their
        // own.
        val body = mapOf("customerId" to serverCustomer("Uma Update"), "quotationDate" to System.currentTimeMillis(), "isTemplate" to 0,
            "quotationItems" to List(12) { mapOf("productId" to 1L, "name" to "Mountain Tea", "price" to 4.5, "quantity" to 2.0, "discountType" to "percentage") })
        // runBlocking with last() waits for the repository flow to complete and keeps its final
        // emission; last() throws if the flow emits nothing.
        val created = kotlinx.coroutines.runBlocking {
            com.seldavik.quotationpro.App.instance.quotationRepository.createUpdateQuotation(null, body).last()
        }
        // Each level of the response must be present or the test fails here.
        val id = created.data!!.data!!.quotation!!.id!!
        val make = fromDetail(id, "new", R.id.btnEdit)
        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        // Generating from the edit sets the stored status to revised; the total is then 12 × 2 ×
        // 4.5 = 108, times 1.13, or 122.04.
        TestServer.waitFor { TestServer.server.store.find("quotations", id)!!.get("status").asString == "revised" }
        // 12 lines of 2 x 4.5 with the catalogue product's 13 % tax
        assertEquals(122.04, TestServer.server.store.find("quotations", id)!!.get("totalAmount").asDouble, 0.001)

        // duplicate: a new quotation with the same lines, the first one left as it is
        val copy = fromDetail(id, "revised", R.id.btnDuplicate)
        // Robolectric keeps one started-activity queue across activities, so it is drained here;
        // otherwise the wait below would return the edit's detail start.
        while (shadowOf(copy).nextStartedActivity != null) Unit // the edit's detail screen, started earlier
        copy.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        var opened: Intent? = null
        TestServer.waitFor { opened = shadowOf(copy).nextStartedActivity; opened != null }
        // The duplicate's detail start carries the id of the copy the server created.
        val copyId = opened!!.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0)
        assertNotEquals(id, copyId)
        assertEquals(122.04, TestServer.server.store.find("quotations", copyId)!!.get("totalAmount").asDouble, 0.001)
        assertEquals("revised", TestServer.server.store.find("quotations", id)!!.get("status").asString)
    }
}
