package com.seldavik.quotationpro.ui.quotation

import android.app.Activity
import android.content.Intent
import android.view.View
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MakeQuotationTest {

    /** Taps [row], then answers the screen it opened the way that screen does. */
    private fun pick(activity: Activity, row: Int, result: Intent) {
        activity.findViewById<View>(row)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("nothing opened")
        shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result)
        TestServer.waitFor { true }
    }

    @Test
    fun makesQuotationWithCustomerProductAndSectionThenOpensDetail() {
        signIn()
        val customerId = serverCustomer("Petra Pick", "Pick & Co")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llMakeQuotation)!!.performClick()
        val make = nextActivity<MakeQuotationActivity>(home)
        TestServer.waitFor { make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.hasOnClickListeners() }

        // no customer yet: refused, nothing sent
        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        assertNull(shadowOf(make).nextStartedActivity)

        pick(make, R.id.llQuotationAddCustomer, Intent().putExtra("REQUEST_CODE", 101)
            .putExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity(id = customerId, name = "Petra Pick")))
        pick(make, R.id.btnManageProductSection, Intent().putExtra("REQUEST_CODE", 113)
            .putExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE", "Labour"))
        val product = ProductEntity(id = 7L, name = "Panel", price = 120.0, taxPercentage = 10f).apply { quantity = 3.0 }
        pick(make, R.id.llQuotationAddProduct, Intent().putExtra("REQUEST_CODE", 102)
            .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", product).putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false))

        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        var next: Intent? = null
        TestServer.waitFor { next = shadowOf(make).nextStartedActivity; next != null }
        assertEquals(QuotationDetailActivity::class.java.name, next!!.component?.className)
        val id = next!!.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0)
        val stored = TestServer.server.store.find("quotations", id)!!
        assertEquals(customerId, stored.get("customerId").asLong)
        // 3 x 120 = 360 plus 10 % tax
        assertEquals(396.0, stored.get("totalAmount").asDouble, 0.001)
        val items = stored.getAsJsonArray("quotationItems")
        assertEquals("Labour", items[0].asJsonObject.get("description").asString)
        assertEquals(2, items.size())
    }

    @Test
    fun editFromTheDetailUpdatesTheQuotation() {
        signIn()
        val body = mapOf("customerId" to serverCustomer("Uma Update"), "quotationDate" to System.currentTimeMillis(), "isTemplate" to 0,
            "quotationItems" to listOf(mapOf("productId" to 1L, "name" to "Mountain Tea", "price" to 4.5, "quantity" to 2.0, "discountType" to "percentage")))
        val created = kotlinx.coroutines.runBlocking {
            com.seldavik.quotationpro.App.instance.quotationRepository.createUpdateQuotation(null, body).last()
        }
        val id = created.data!!.data!!.quotation!!.id!!
        val detail = Robolectric.buildActivity(QuotationDetailActivity::class.java, QuotationDetailActivity.getStartIntent(
            com.seldavik.quotationpro.App.instance, id, null, false, "new", com.seldavik.quotationpro.ui.quotation_list.FromSection.QUOTATION)).setup().get()
        TestServer.waitFor { detail.findViewById<android.widget.TextView>(R.id.labelQuotationNumber)!!.text.isNotEmpty() }
        detail.findViewById<View>(R.id.btnEdit)!!.performClick()
        val make = nextActivity<MakeQuotationActivity>(detail)
        TestServer.waitFor { make.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvQuotationProduct)?.adapter?.itemCount == 1 }
        make.findViewById<View>(R.id.llQuotationGenerateQuotation)!!.performClick()
        TestServer.waitFor { TestServer.server.store.find("quotations", id)!!.get("status").asString == "revised" }
        // 2 x 4.5 with the catalogue product's 13 % tax
        assertEquals(10.17, TestServer.server.store.find("quotations", id)!!.get("totalAmount").asDouble, 0.001)
    }
}
