/*
 * Creates one inward of 9 and one outward of 2 for a new product through inventoryRepository, then
 * follows the user's path to that product's movements. The path goes from the inventory home to
 * Products, then the category list, the product list and its "View transactions" button. The
 * product's stock must read 7 (9 − 2) on both the product row and the transaction screen, and
 * there must be two rows. The first row opens TransactionDetailActivity with its footer hidden.
 * The filter screen must refuse a to-date that has no from-date.
 */
package com.seldavik.quotationpro.ui.inventory

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.product_transaction.filter.FilterProductTransactionActivity
import com.seldavik.quotationpro.ui.inventory.product_transaction.list.ProductTransactionListActivity
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** I4: one product's movements with its stock; a row opens the read-only detail; the filter checks its dates. */
@RunWith(RobolectricTestRunner::class)
class ProductTransactionTest {

    /**
     * Runs before each test and signs in as the default inventory manager, so every repository
     * call below carries that session.
     */
    @Before
    fun signIn() = Stock.signIn()

    /** The row of [rv] that shows [text], once the list holds it. */
    private fun row(rv: RecyclerView, text: String): View {
        // Row views are rebuilt on every poll with Stock.rowView, so rows that arrive after a
        // later load are still found. The found!! holds once waitFor has returned on a true
        // condition.
        var found: View? = null
        TestServer.waitFor {
            found = (0 until rv.adapter!!.itemCount).map { Stock.rowView(rv, it) }.firstOrNull { Stock.showsIn(it, text) }
            found != null
        }
        return found!!
    }

    @Test
    fun productMovementsShowTheStockAndOpenTheDetail() {
        val supplier = Stock.supplier()
        val product = Stock.product()
        // The type string picks the party: the supplier id is sent only for "inward" and customer
        // id 1 only for "outward", otherwise null. The reference "PM-$type" lets the detail screen
        // be recognised later as "PM-outward". Stock.done fails the test unless the last emission
        // succeeds.
        fun move(type: String, qty: Double) = Stock.done(App.instance.inventoryRepository.createUpdateTransaction(null, CreateUpdateTransaction(type, null,
            System.currentTimeMillis(), supplier.id.takeIf { type == "inward" }, 1L.takeIf { type == "outward" }, "PM-$type", "", null,
            listOf(CreateUpdateTransaction.Item(null, product.id, qty, null)), emptyList())))
        move("inward", 9.0)
        move("outward", 2.0)
        // the user's way: inventory home, Products, the product's category, its row's stock and "View transactions"
        val home = Robolectric.buildActivity(InventoryHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llProduct)!!.performClick()
        val categories = Robolectric.buildActivity(CategoryListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Stock.product names the product "Product N" and its category "Category N" with the same
        // counter. For "Product 5", substringAfter(' ') gives "5", so the row searched for is
        // "Category 5".
        row(categories.findViewById(R.id.rvCategory)!!, "Category ${product.name!!.substringAfter(' ')}").performClick()
        val products = Robolectric.buildActivity(ProductListActivity::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        // The available quantity appears once the list has loaded stock figures: 9 in minus 2 out
        // gives the text "7".
        TestServer.waitFor { row(products.findViewById(R.id.rvProduct)!!, product.name!!).findViewById<android.widget.TextView>(R.id.labelAvailableQuantity)?.text.toString() == "7" }
        row(products.findViewById(R.id.rvProduct)!!, product.name!!).findViewById<View>(R.id.btnViewTransaction)!!.performClick()
        val screen = Robolectric.buildActivity(ProductTransactionListActivity::class.java, shadowOf(products).nextStartedActivity).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rvTransaction)!!
        // One row per movement created above.
        TestServer.waitFor { rows.adapter!!.itemCount == 2 }
        assertEquals("7", screen.findViewById<android.widget.TextView>(R.id.labelQuantity)!!.text.toString())

        // Row 0 must be the outward movement, since the detail it opens is expected to show
        // "PM-outward".
        Stock.rowView(rows, 0).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(TransactionDetailActivity::class.java.name, next.component?.className)
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, next).setup().get()
        TestServer.waitFor { TestServer.shows(detail, "PM-outward") }
        // Opened from a product's movements, the detail has its footer (update and remove actions)
        // hidden.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.rlFooter)!!.visibility)

        shadowOf(screen).clickMenuItem(R.id.action_filter)
        val filter = Robolectric.buildActivity(FilterProductTransactionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Only the to-date is filled in, so applying the filter must fail on the missing from-date
        // without leaving the filter screen.
        filter.findViewById<EditText>(R.id.inputToDate)!!.setText("01 Jan 2020")
        filter.findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        TestServer.waitFor { TestServer.shows(filter, "From date required") }
    }
}
