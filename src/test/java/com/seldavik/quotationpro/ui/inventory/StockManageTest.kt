/*
 * Tests the stock-in screens under Robolectric. StockManageTest builds a stock in on
 * StockManageActivity while one additional inventory field is configured. It presses Generate
 * after each step and expects the next missing piece to be named in order: supplier, product, then
 * reference. The supplier and reference come from child screens through pick, and the ten product
 * lines are injected as AddStockProductActivity results. The last save must show a dialog and
 * raise the stored stock to 12. StockProductAndUpdateTest checks AddStockProductActivity's
 * quantity rule, its survival of a recreate and its update-mode result, then updates a saved
 * transaction from its detail screen.
 */
package com.seldavik.quotationpro.ui.inventory

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockManageActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.product.AddStockProductActivity
import com.seldavik.quotationpro.ui.inventory.stock_manage.ref_notes.AddRefNoAndNotesActivity
import com.seldavik.quotationpro.ui.inventory.supplier.SupplierListActivity
import com.seldavik.quotationpro.ui.quotation.withSettings
import com.seldavik.quotationpro.utils.InventoryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** I2: a stock in is put together from the screens it opens, checked, and stored on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StockManageTest {

    /**
     * Signs in before each test so the screens and repository calls below run under a session.
     */
    @Before
    fun signIn() = Stock.signIn()

    /**
     * setup() takes the activity through create, start and resume, so its views exist and its
     * initial loads have been started.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** Clicks [view] of [from], runs the screen it starts with [act], and hands its result back. */
    private fun <T : Activity> pick(from: Activity, view: Int, cls: Class<T>, act: (T) -> Unit) {
        from.findViewById<View>(view)!!.performClick()
        val started = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, started.component?.className)
        val screen = open(cls, started)
        act(screen)
        TestServer.waitFor { screen.isFinishing }
        shadowOf(from).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        TestServer.waitFor { true }
    }

    /**
     * The small phone screen makes ten product lines more than fit at once, which is what
     * assertLaysOutAll checks later.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun stockInIsValidatedThenSavedAndRaisesTheStock() = withSettings(Triple("custom", "additional_inventory_fields",
            """[{"key":"vehicle","label":"Vehicle","type":"text"}]""")) {
        val supplier = Stock.supplier()
        val product = Stock.product()
        // from the inventory home's Stock In card; the home loaded the settings, so the additional-fields row shows
        val home = open(InventoryHomeActivity::class.java, Intent(App.instance, InventoryHomeActivity::class.java))
        // The additional-fields row depends on this list, which the inventory home loads from
        // settings; waiting here makes the isShown check below deterministic.
        TestServer.waitFor { InventoryUtils.additionsFieldList != null }
        val cards = home.findViewById<RecyclerView>(R.id.rvCard)!!
        // Card 0 of the inventory home starts StockManageActivity.
        Stock.rowView(cards, 0).performClick()
        val stock = open(StockManageActivity::class.java, shadowOf(home).nextStartedActivity)
        assertTrue(stock.findViewById<View>(R.id.llAddAdditionFields)!!.isShown)
        // Nothing has been chosen yet, so the first validation message is the one about the
        // supplier.
        stock.findViewById<View>(R.id.buttonGenerate)!!.performClick()
        TestServer.waitFor { TestServer.shows(stock, "Please add a supplier.") }

        pick(stock, R.id.llAddCustomer, SupplierListActivity::class.java) { list ->
            val rows = list.findViewById<RecyclerView>(R.id.rvCustomer)!!
            TestServer.waitFor { rows.adapter!!.itemCount > 0 }
            (0 until rows.adapter!!.itemCount).map { Stock.rowView(rows, it) }.first { Stock.showsIn(it, supplier.name!!) }.performClick()
        }
        assertTrue(TestServer.shows(stock, supplier.name!!))
        stock.findViewById<View>(R.id.buttonGenerate)!!.performClick()
        // With a supplier set, validation moves on to the missing product.
        TestServer.waitFor { TestServer.shows(stock, "Please add a product.") }

        // ten lines, more than a phone's screen shows at once
        for (line in listOf(product.copy().apply { quantity = 12.0 }) + List(9) { Stock.product().apply { quantity = 1.0 } }) {
            stock.findViewById<View>(R.id.llAddProduct)!!.performClick()
            val addProduct = shadowOf(stock).nextStartedActivity
            assertEquals(AddStockProductActivity::class.java.name, addProduct.component?.className)
            // The product picker is not run. Its result is delivered directly with RESULT_OK,
            // REQUEST_CODE 102 and the product under EXTRA_PRODUCT, the same extras
            // StockProductAndUpdateTest reads back from AddStockProductActivity.
            shadowOf(stock).receiveResult(addProduct, Activity.RESULT_OK, Intent().putExtra("REQUEST_CODE", 102)
                .putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", line))
        }
        TestServer.assertLaysOutAll(stock.findViewById(R.id.rvProduct)!!, 10)
        stock.findViewById<View>(R.id.buttonGenerate)!!.performClick()
        // Supplier and products are now present, so only the reference is missing.
        TestServer.waitFor { TestServer.shows(stock, "Please enter a reference number.") }

        // The first Add has no reference number and must leave the screen open with its message.
        // After the number is typed the second Add finishes the screen, which ends pick's wait for
        // finishing.
        pick(stock, R.id.llAddRefNoAndNotes, AddRefNoAndNotesActivity::class.java) { screen ->
            screen.findViewById<View>(R.id.btnAdd)!!.performClick()
            TestServer.waitFor { TestServer.shows(screen, "Please enter a reference number.") }
            screen.findViewById<EditText>(R.id.inputRefNo)!!.setText("GRN-7")
            screen.findViewById<View>(R.id.btnAdd)!!.performClick()
        }
        stock.findViewById<View>(R.id.buttonGenerate)!!.performClick()
        // The dialog appears after the save has succeeded on the server.
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Only the first line belongs to this product, so its stock goes from 0 to 12.
        assertEquals(12.0, Stock.stockOf(product.id), 0.0)
    }
}

/** I2: the product line checks category and quantity; the detail's update reopens the stock screen with its items. */
@RunWith(RobolectricTestRunner::class)
class StockProductAndUpdateTest {

    /**
     * Signs in before each test.
     */
    @Before
    fun signIn() = Stock.signIn()

    @Test
    fun productLineIsCheckedAndReturnedWithItsQuantity() {
        // The controller is kept so the activity can be recreated later. EXTRA_IS_FOR_UPDATE false
        // opens the form in add mode.
        val controller = Robolectric.buildActivity(AddStockProductActivity::class.java,
            Intent(App.instance, AddStockProductActivity::class.java).putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)).setup()
        val empty = controller.get()
        // With no product and no quantity, the quantity message is shown and the screen stays
        // open.
        empty.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { TestServer.shows(empty, "Please enter a quantity above zero") }
        assertEquals(false, empty.isFinishing)

        // a product picked before the screen is turned is the one returned after
        shadowOf(empty).clickMenuItem(R.id.action_view_all_product)
        val picked = Stock.product()
        shadowOf(empty).receiveResult(shadowOf(empty).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT",
            com.seldavik.quotationpro.data.model.local.ProductWithCategory(picked, com.seldavik.quotationpro.data.model.local.category.CategoryEntity(picked.categoryId!!, name = "Bolts"))))
        // recreate() stands for a configuration change. The product picked before it must still be
        // the one returned, while the quantity is typed only afterwards.
        val turned = controller.recreate().get()
        turned.findViewById<EditText>(R.id.inputQuantity)!!.setText("2")
        turned.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { turned.isFinishing }
        assertEquals(picked.id, (shadowOf(turned).resultIntent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as com.seldavik.quotationpro.data.model.local.product.ProductEntity).id)

        // Update mode needs both the line to edit, with quantity 3 and its category already set,
        // and its index in the stock screen's list.
        val product = Stock.product().apply { quantity = 3.0; category = com.seldavik.quotationpro.data.model.local.category.CategoryEntity(categoryId!!, name = "Bolts") }
        val screen = Robolectric.buildActivity(AddStockProductActivity::class.java, Intent(App.instance, AddStockProductActivity::class.java)
            .putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", product)
            .putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", 0)).setup().get()
        val quantity = screen.findViewById<EditText>(R.id.inputQuantity)!!
        // The form is pre-filled from the passed line: quantity 3.0 is shown as "3".
        TestServer.waitFor { quantity.text.toString() == "3" }
        // Zero is refused with the same message as an empty quantity.
        quantity.setText("0")
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { TestServer.shows(screen, "Please enter a quantity above zero") }
        quantity.setText("4.5")
        screen.findViewById<View>(R.id.btnAddProduct)!!.performClick()
        TestServer.waitFor { screen.isFinishing }
        val result = shadowOf(screen).resultIntent
        // The update result carries REQUEST_CODE 102, the code StockManageTest uses when it
        // injects product lines.
        assertEquals(102, result.getIntExtra("REQUEST_CODE", 0))
        // Decimal quantities are accepted: 4.5 comes back unchanged on the returned product.
        assertEquals(4.5, (result.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as com.seldavik.quotationpro.data.model.local.product.ProductEntity).quantity!!, 0.0)
    }

    @Test
    fun detailUpdateReopensTheStockScreenAndSavesAnEditedTransaction() {
        val supplier = Stock.supplier()
        val product = Stock.product()
        // An inward of 5 with reference UPD-1 is saved through the repository first; its detail id
        // is what the detail screen opens.
        val id = Stock.done(App.instance.inventoryRepository.createUpdateTransaction(null, com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction(
            "inward", null, System.currentTimeMillis(), supplier.id, null, "UPD-1", "", null,
            listOf(com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction.Item(null, product.id, 5.0, null)), emptyList()))).data!!.detail!!.id!!
        val detail = Robolectric.buildActivity(com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity::class.java,
            com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity.getStartIntent(App.instance, id)).setup().get()
        TestServer.waitFor { TestServer.shows(detail, "UPD-1") }
        // btnUpdate starts StockManageActivity for the same transaction, and that activity is
        // built from the started intent.
        detail.findViewById<View>(R.id.btnUpdate)!!.performClick()
        val next = shadowOf(detail).nextStartedActivity
        val stock = Robolectric.buildActivity(StockManageActivity::class.java, next).setup().get()
        // The stock screen counts as loaded once the saved transaction's single product line is in
        // its list.
        TestServer.waitFor { stock.findViewById<RecyclerView>(R.id.rvProduct)!!.adapter!!.itemCount == 1 }
        stock.findViewById<View>(R.id.buttonGenerate)!!.performClick()
        TestServer.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val saved = Stock.done(App.instance.inventoryRepository.getTransactionDetail(id)).data!!.detail!!
        // Saving from the update screen marks the stored transaction as edited.
        assertEquals(1, saved.isEdited)
        // The update replaces the old line instead of adding to it: 5 in, then updated to 5,
        // leaves 5 rather than 10.
        assertEquals(5.0, Stock.stockOf(product.id), 0.0)
    }
}
