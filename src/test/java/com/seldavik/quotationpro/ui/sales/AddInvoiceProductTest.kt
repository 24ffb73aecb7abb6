/*
 * Tests the screen that builds one invoice line. Category and product are answered as their
 * pickers would answer them, the quantity is typed in, and add returns the line as a serializable
 * ProductEntity in the result intent. The first test checks that a blank quantity keeps the screen
 * open and that price and discount carry over to the line. The second checks that an edited unit
 * cost is written to the product on the server before the line returns.
 */
package com.seldavik.quotationpro.ui.sales

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.ui.make_invoice.manage_product.AddInvoiceProductActivity
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.seldavik.quotationpro.ui.quotation.answerRow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddInvoiceProductTest {

    @Test
    fun picksCategoryAndProductAndReturnsTheLine() {
        SalesTestSupport.signIn()
        // The settings cache is drained first, so the screen opens with the business settings
        // loaded.
        runBlocking { App.instance.settingsRepository.getBusinessSettingsCache().last() }
        val start = Intent(App.instance, AddInvoiceProductActivity::class.java).putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        val screen = Robolectric.buildActivity(AddInvoiceProductActivity::class.java, start).setup().get()
        val category = CategoryEntity(id = 3L, name = "Panels")
        // The category is answered before the product, and the product result wraps the product
        // together with that category.
        answerRow(screen, R.id.inputChooseCategory, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))
        // the product comes with a discount, which the line keeps
        val product = ProductEntity(id = 9L, name = "Solar panel", price = 250.0, taxPercentage = 10f).apply { discountPercentage = 5f }
        answerRow(screen, R.id.inputChooseProduct, Intent().putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", ProductWithCategory(product, category)))
        assertEquals("Solar panel", screen.findViewById<EditText>(R.id.inputChooseProduct)!!.text.toString())

        // With a blank quantity, add must leave the screen open.
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("")
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        assertFalse(screen.isFinishing)

        // With quantity 4, add finishes the screen and sets the result.
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("4")
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { screen.isFinishing }
        @Suppress("DEPRECATION")
        val line = shadowOf(screen).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
        // The quantity comes from the typed "4", while price 250.0 and discount 5 come unchanged
        // from the picked product.
        assertEquals(4.0, line.quantity!!, 0.0)
        assertTrue(line.price == 250.0)
        assertEquals(5f, line.discountPercentage!!, 0f)
    }

    @Test
    fun changedUnitCostIsStoredOnTheProductBeforeTheLineReturns() {
        SalesTestSupport.signIn()
        runBlocking { App.instance.settingsRepository.getBusinessSettingsCache().last() }
        // A server product priced 8.0, so the edited cost shows up as a change to this record.
        val id = TestServer.server.store.insert("products", com.google.gson.JsonObject().apply {
            addProperty("businessId", 1); addProperty("categoryId", 1); addProperty("name", "Copper pipe"); addProperty("price", 8.0)
        }).get("id").asLong
        // Started without EXTRA_IS_FOR_UPDATE, unlike the first test.
        val screen = Robolectric.buildActivity(AddInvoiceProductActivity::class.java, Intent(App.instance, AddInvoiceProductActivity::class.java)).setup().get()
        val category = CategoryEntity(id = 1L, name = "Beverages")
        answerRow(screen, R.id.inputChooseCategory, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))
        answerRow(screen, R.id.inputChooseProduct, Intent().putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT",
            ProductWithCategory(ProductEntity(id = id, name = "Copper pipe", price = 8.0), category)))
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("3")
        // 9.5 replaces 8.0; after add, both the server record and the returned line must carry
        // 9.5.
        screen.findViewById<EditText>(R.id.inputUnitCost)!!.setText("9.5")
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { screen.isFinishing }
        assertEquals(9.5, TestServer.server.store.find("products", id)!!.get("price").asDouble, 0.0)
        @Suppress("DEPRECATION")
        assertEquals(9.5, (shadowOf(screen).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity).price!!, 0.0)
    }
}
