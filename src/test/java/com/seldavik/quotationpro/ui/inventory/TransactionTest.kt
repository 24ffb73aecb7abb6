/*
 * Tests the transaction list, filter and detail. Seven inward transactions share one reference and
 * carry two additional fields; the last one has ten product lines. The list is opened from the
 * inventory home's card and paged through its view model until the query is exhausted, and it must
 * then show all seven. A filter for a future day must empty the list and show the filter badge.
 * The detail of the last transaction must show its supplier, all ten lines and the additional
 * fields, and removing it reduces the product's stock.
 */
package com.seldavik.quotationpro.ui.inventory

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.ui.inventory.home.InventoryHomeActivity
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterFields
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterTransactionActivity
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListActivity
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListViewModel
import com.seldavik.quotationpro.ui.quotation.texts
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

/** I3: the transaction list pages and filters; the detail shows a transaction and removes it. */
@RunWith(RobolectricTestRunner::class)
class TransactionTest {

    /**
     * Signs in before each test.
     */
    @Before
    fun signIn() = Stock.signIn()

    /**
     * Counts the rows showing text; rows are rebound each time, so rows loaded later are included.
     */
    private fun rowTexts(rv: RecyclerView, text: String) = (0 until rv.adapter!!.itemCount).count { Stock.showsIn(Stock.rowView(rv, it), text) }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun listPagesFiltersAndOpensTheDetailWhichRemoves() = withSettings(Triple("custom", "additional_inventory_fields",
            """[{"key":"vehicle","label":"Vehicle","type":"text"},{"key":"bay","label":"Bay","type":"text"}]""")) {
        val supplier = Stock.supplier()
        val product = Stock.product()
        // All seven transactions share this reference, which lets rowTexts count exactly them.
        val ref = "TX-${System.nanoTime()}"
        val others = List(9) { Stock.product() }
        // Transaction n holds n of the test product, so the stored stock becomes 1 + 2 + … + 7 =
        // 28.
        val ids = (1..7).map { n ->
            // the last one has ten lines, more than a phone's screen shows at once
            val more = if (n == 7) others.map { CreateUpdateTransaction.Item(null, it.id, 1.0, null) } else emptyList()
            Stock.done(App.instance.inventoryRepository.createUpdateTransaction(null, CreateUpdateTransaction("inward", null,
                System.currentTimeMillis(), supplier.id, null, ref, "", """{"vehicle":"IKT-3307","bay":"Gate 4"}""",
                listOf(CreateUpdateTransaction.Item(null, product.id, n.toDouble(), null)) + more, emptyList()))).data!!.detail!!.id!!
        }
        // the user's way: the inventory home (which loads the business settings), then its transactions card
        val home = Robolectric.buildActivity(InventoryHomeActivity::class.java).setup().get()
        // The detail shows additional fields only once these settings are loaded, and the home
        // screen is what loads them.
        TestServer.waitFor { InventoryUtils.additionsFieldList != null }
        val cards = home.findViewById<RecyclerView>(R.id.rvCard)!!
        // Card 2 of the inventory home starts the transaction list.
        Stock.rowView(cards, 2).performClick()
        val list = Robolectric.buildActivity(TransactionListActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // ViewModelProvider on the activity returns the view model the list screen itself uses, so
        // its page state can be read.
        val vm = ViewModelProvider(list)[TransactionListViewModel::class.java]
        val rows = list.findViewById<RecyclerView>(R.id.rvTransaction)!!
        // The test waits until currentPage() reports 5 before paging further.
        TestServer.waitFor { vm.currentPage() == 5 }
        // loadNextPage is called until the view model reports no more data; each round waits for
        // either exhaustion or a higher page.
        while (!vm.isQueryExhausted()) {
            val before = vm.currentPage()
            list.loadNextPage()
            TestServer.waitFor { vm.isQueryExhausted() || vm.currentPage() > before }
        }
        assertEquals(7, rowTexts(rows, ref))

        shadowOf(list).clickMenuItem(R.id.action_filter)
        val filterIntent = shadowOf(list).nextStartedActivity
        val filter = Robolectric.buildActivity(FilterTransactionActivity::class.java, filterIntent).setup().get()
        // Only the from-date is set, so applying must fail on the missing to-date; this mirrors
        // the product filter test.
        filter.findViewById<EditText>(R.id.inputFromDate)!!.setText("01 Jan 2020")
        filter.findViewById<View>(R.id.btnApplyFilter)!!.performClick()
        TestServer.waitFor { TestServer.shows(filter, "To date required") }
        val tomorrow = System.currentTimeMillis() + 2 * 24 * 3600 * 1000L
        // The filter result is delivered directly, with both dates two days ahead, so no
        // transaction can match.
        shadowOf(list).receiveResult(filterIntent, Activity.RESULT_OK, Intent().putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", true)
            .putExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", FilterFields(fromDateLong = tomorrow, toDateLong = tomorrow)))
        // The empty label becomes visible once the filtered load has returned nothing.
        TestServer.waitFor { list.findViewById<View>(R.id.labelEmptyTransaction)!!.visibility == View.VISIBLE }
        assertEquals(0, rows.adapter!!.itemCount)
        assertTrue(list.findViewById<View>(R.id.badge_textView)?.isShown == true) // the filter badge in the action bar

        // The last transaction is the one with ten lines.
        val detail = Robolectric.buildActivity(TransactionDetailActivity::class.java, TransactionDetailActivity.getStartIntent(App.instance, ids.last())).setup().get()
        TestServer.waitFor { TestServer.shows(detail, ref) && TestServer.shows(detail, supplier.name!!) }
        // An inward transaction is labelled "Stock In".
        assertTrue(TestServer.shows(detail, "Stock In"))
        TestServer.assertLaysOutAll(detail.findViewById(R.id.rvProduct)!!, 10)
        // the additional fields with their labels and values
        val fields = detail.findViewById<RecyclerView>(R.id.rvAdditionFields)!!
        assertTrue(fields.isShown)
        assertTrue(fields.texts().let { it.contains("Vehicle") && it.contains("IKT-3307") && it.contains("Gate 4") })
        // The remove confirm dialog must be answered with the positive button.
        detail.findViewById<View>(R.id.btnRemove)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.waitFor { detail.isFinishing }
        // After the removal the detail finishes and starts InventoryHomeActivity.
        assertEquals(InventoryHomeActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        // Removing the seventh transaction takes back its 7: 28 − 7 = 21.
        assertEquals(21.0, Stock.stockOf(product.id), 0.0)
    }
}
