/*
 * Robolectric tests of the add-product form used while making a quotation. One test picks a
 * category and product, fills a custom field defined in business settings, and checks the returned
 * line. It then reopens that line for update under settings with a second field, checking that
 * values and discount are kept. The other test fills the form from a product-code lookup, switches
 * the discount to a flat amount, uploads a picked image to the product and checks the returned
 * line. Each time, the global settings are reset and reloaded through the settings repository so
 * the screen sees the field definitions the test supplies.
 */
package com.seldavik.quotationpro.ui.quotation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddQuotationProductTest {

    @Test
    fun picksCategoryAndProductAndReturnsTheLine() = withSettings(
        Triple("custom", "additional_product_fields", """[{"key":"colour","label":"Colour","type":"text"}]""")
    ) {
        signIn()
        // Clears the cached settings so the reload that follows picks up the custom field
        // definition.
        App.usersBusinessSettings = App.UsersBusinessSettings()
        runBlocking { App.instance.settingsRepository.getBusinessSettingsCache().last() }
        val start = Intent(App.instance, AddQuotationProductActivity::class.java).putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)
        val screen = Robolectric.buildActivity(AddQuotationProductActivity::class.java, start).setup().get()
        val category = CategoryEntity(id = 3L, name = "Panels")
        // Answers the category picker with an intent carrying the chosen category.
        answerRow(screen, R.id.inputChooseCategory, Intent().putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category))
        val product = ProductEntity(id = 9L, name = "Solar panel", price = 250.0, taxPercentage = 10f)
        // Answers the product picker with the product together with its category, and the
        // product's name fills the field.
        answerRow(screen, R.id.inputChooseProduct, Intent().putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", ProductWithCategory(product, category)))
        assertEquals("Solar panel", screen.findViewById<EditText>(R.id.inputChooseProduct)!!.text.toString())

        // no quantity: refused, the screen stays
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("")
        // With no quantity the line is refused and the screen stays open.
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        assertFalse(screen.isFinishing)

        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("4")
        val fields = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFormView)!!
        // RecyclerView creates view holders only after measure and layout, so the field rows are
        // laid out by hand before row 0 is read.
        fields.measure(0, 0); fields.layout(0, 0, 1000, 1000)
        // Row 0 is the single custom text field, colour.
        fields.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.inputText)!!.setText("Red")
        screen.findViewById<EditText>(R.id.inputDiscount)!!.setText("5")
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        // The result names request code 102 in an extra.
        assertEquals(102, result.getIntExtra("REQUEST_CODE", 0))
        val line = result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
        assertEquals(4.0, line.quantity!!, 0.0)
        assertEquals(250.0, line.price!!, 0.0)
        // Custom field values are saved as a JSON object keyed by field key.
        assertEquals("{\"colour\":\"Red\"}", line.additionalFields)
        assertEquals(5f, line.discountPercentage!!, 0f)

        // the line opened again for update, now with a picked option too, shows its field value
        line.additionalFields = "{\"colour\":\"Red\",\"finish\":\"Gloss\"}"
        // The settings now also define a spinner field whose options are separated by ||, and the
        // line already holds a value for it.
        withSettings(Triple("custom", "additional_product_fields",
            """[{"key":"colour","label":"Colour","type":"text"},{"key":"finish","label":"Finish","type":"spinner","options":"Matt||Gloss"}]""")) {
            App.usersBusinessSettings = App.UsersBusinessSettings()
            runBlocking { App.instance.settingsRepository.getBusinessSettingsCache().last() }
            val again = Robolectric.buildActivity(AddQuotationProductActivity::class.java, Intent(App.instance, AddQuotationProductActivity::class.java)
                .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true).putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", line)).setup().get()
            val rows = again.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFormView)!!
            // Both field rows must exist before layout.
            TestServer.waitFor { rows.adapter!!.itemCount == 2 }
            rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
            TestServer.waitFor { true }
            // The stored colour value appears in its text row.
            assertEquals("Red", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.inputText)!!.text.toString())
            // and keeps its discount and option when saved again
            again.findViewById<View>(R.id.btnAddProduct)!!.performClick()
            // Saving without changes returns the same discount and field values, including the
            // picked option.
            TestServer.waitFor { again.isFinishing }
            val saved = shadowOf(again).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
            assertEquals(5f, saved.discountPercentage!!, 0f)
            assertEquals(line.additionalFields, saved.additionalFields)
        }
    }

    @Test
    fun scannedCodeFillsTheFormWithFlatDiscountAndPickedImageIsUploaded() {
        signIn()
        val screen = Robolectric.buildActivity(AddQuotationProductActivity::class.java,
            Intent(App.instance, AddQuotationProductActivity::class.java)).setup().get()
        // The menu entry opens the product list so a product can be picked.
        shadowOf(screen).clickMenuItem(R.id.action_view_all_product)
        assertEquals(ProductListActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)

        // what the code scanner hands on when it reads a code (the scanner itself is a device stand-in)
        androidx.lifecycle.ViewModelProvider(screen)[AddQuotationProductModel::class.java].fetchProductByProductCode("HW-001")
        // The lookup by code fills in the product name once the server answers.
        TestServer.waitFor { screen.findViewById<EditText>(R.id.inputChooseProduct)!!.text.toString() == "Steel Hinge" }

        // Selects the second discount type, which the result shows to be flat_amount.
        screen.findViewById<android.widget.Spinner>(R.id.spinnerDiscountType)!!.setSelection(1)
        TestServer.waitFor { true }
        screen.findViewById<EditText>(R.id.inputQuantity)!!.setText("4")
        // A flat discount of 1.5 rather than a percentage.
        screen.findViewById<EditText>(R.id.inputDiscount)!!.setText("1.5")

        // Tapping the image opens a sheet, and its photos entry starts the media picker.
        screen.findViewById<View>(R.id.imgProduct)!!.performClick()
        shownSheet(screen).findViewById<View>(R.id.llPhotosVideo)!!.performClick()
        // A small temporary image file for the picker to return.
        val file = java.io.File.createTempFile("hinge", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Returns the file as the picker's selected media.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_media", arrayListOf(MiMedia(file.path))))
        // Waits until product 3 in the server store has a non-null image, which shows the upload
        // was stored.
        TestServer.waitFor { TestServer.server.store.find("products", 3)!!.get("image")?.isJsonNull == false }

        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { screen.isFinishing }
        val line = shadowOf(screen).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as ProductEntity
        // The returned line keeps the flat discount type, the 1.5 amount and quantity 4.
        assertEquals("flat_amount", line.discountType)
        assertEquals(1.5, line.discountAmount!!, 0.0)
        assertEquals(4.0, line.quantity!!, 0.0)
    }
}
