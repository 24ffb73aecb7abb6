/*
 * Robolectric tests of purchase orders: making one from home; its detail with PDF, share and
 * delete; validation of the make form; follow-up status with history; editing, duplicating and
 * converting; and paging with per-user visibility. Helpers create orders through the repository
 * and read raw records from the server store, and totals, numbers and deletions are checked
 * against those records. Screens are built one at a time from the intents the previous screen
 * started. setUp signs in as admin before each test.
 */
package com.seldavik.quotationpro.ui.purchase

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.ui.home.HomeActivity
import com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order.MakePurchaseOrderActivity
import com.seldavik.quotationpro.ui.purchase_order_list.detail.PurchaseOrderDetailActivity
import com.seldavik.quotationpro.ui.purchase_order_list.list.PurchaseOrderListActivity
import com.seldavik.quotationpro.ui.purchase_order_list.list.PurchaseOrderListViewModel
import com.seldavik.quotationpro.ui.purchase_order_list.status.FollowupPurchaseOrderHistoryListActivity
import com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {

    @Before
    fun setUp() = signInAdmin()

    /**
     * Creates an order with one untaxed line through the repository, 4 Paper at 2.5 for a total of
     * 10.0, and returns its id.
     */
    private fun createPurchaseOrder(customer: String = "Olympia Foods"): Long =
        App.instance.purchaseOrderRepository.createUpdatePurchaseOrder(
            null, mapOf("customer" to mapOf("name" to customer), "items" to listOf(mapOf("name" to "Paper", "quantity" to 4, "price" to 2.5)))
        ).result().data!!.data!!.purchaseOrder!!.id

    /**
     * The raw stored record for this id, or null after deletion.
     */
    private fun stored(id: Long) = TestServer.server.store.find("purchase_orders", id)

    @Test
    fun makeFromHomeThenDetailShowsPdfAndDeletes() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.v<View>(R.id.llMakePurchaseOrder).performClick()
        // The form gets one line: 10 at 2.5 with 24% tax.
        val make = Robolectric.buildActivity(MakePurchaseOrderActivity::class.java, started(home, MakePurchaseOrderActivity::class.java)).setup().get()
        make.v<EditText>(R.id.inputCustomerName).setText("Olympia Foods")
        make.v<EditText>(R.id.inputItemName).setText("Paper")
        make.v<EditText>(R.id.inputItemQuantity).setText("10")
        make.v<EditText>(R.id.inputItemPrice).setText("2.5")
        make.v<EditText>(R.id.inputItemTax).setText("24")
        make.v<View>(R.id.btnSave).performClick()
        // Saving starts the detail screen for the new order, and the order's id is read from that
        // intent.
        val detailIntent = started(make, PurchaseOrderDetailActivity::class.java)
        assertEquals(PurchaseOrderDetailActivity::class.java.name, detailIntent.component?.className)
        val id = detailIntent.getLongExtra("com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_ID", 0)
        val record = stored(id)!!
        // 10 x 2.5 = 25.0, plus 24% tax of 6.0, gives 31.0.
        assertEquals(31.0, record.get("totalAmount").asDouble, 0.001)
        assertEquals(1L, record.get("customerId").asLong) // the existing customer of that name

        val detail = Robolectric.buildActivity(PurchaseOrderDetailActivity::class.java, detailIntent).setup().get()
        TestServer.waitFor { detail.v<PDFView>(R.id.pdfView).pageCount > 0 }
        detail.v<View>(R.id.llShare).performClick()
        // Share starts a chooser, and the actual send intent is inside its EXTRA_INTENT.
        val chooser = started(detail)
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        assertEquals("content", (share.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM))!!.scheme)
        // Delete sits in the expandable menu, so the menu is opened first.
        detail.v<View>(R.id.addFab).performClick()
        detail.v<View>(R.id.fabDeletePurchaseOrder).performClick()
        confirmAlert()
        TestServer.waitFor { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        // The result asks the calling list to remove the row.
        assertTrue(shadowOf(detail).resultIntent.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false))
        assertNull(stored(id))
    }

    @Test
    fun makeRefusesMissingCustomerOrProducts() {
        // The store size is taken before any save so the test can show nothing was added.
        val before = TestServer.server.store.all("purchase_orders").size
        val make = Robolectric.buildActivity(MakePurchaseOrderActivity::class.java, MakePurchaseOrderActivity.getStartIntent(App.instance)).setup().get()
        // Saving an empty form flags the customer name first.
        make.v<View>(R.id.btnSave).performClick()
        assertNotNull(make.v<EditText>(R.id.inputCustomerName).error)
        make.v<EditText>(R.id.inputCustomerName).setText("Olympia Foods")
        // 31-02-2025 is not a real date, so the date field is flagged.
        make.v<EditText>(R.id.inputDate).setText("31-02-2025")
        make.v<View>(R.id.btnSave).performClick()
        assertNotNull(make.v<EditText>(R.id.inputDate).error)
        // An empty date gets past the date check, so validation moves on and shows the
        // missing-items message.
        make.v<EditText>(R.id.inputDate).setText("")
        make.v<View>(R.id.btnSave).performClick()
        TestServer.waitFor { TestServer.shows(make, make.getString(R.string.make_purchase_error_items)) }
        // None of the refused saves stored an order.
        assertEquals(before, TestServer.server.store.all("purchase_orders").size)
    }

    @Test
    fun followupSetsStatusAndHistoryListsIt() {
        val id = createPurchaseOrder()
        val detail = Robolectric.buildActivity(
            PurchaseOrderDetailActivity::class.java, PurchaseOrderDetailActivity.getStartIntent(App.instance, id, null, false, "new")
        ).setup().get()
        detail.v<View>(R.id.llManageFollowup).performClick()
        val manageIntent = shadowOf(detail).nextStartedActivityForResult.intent
        val manage = Robolectric.buildActivity(ManagePurchaseOrderFollowupHistoryActivity::class.java, manageIntent).setup().get()
        // Submitting without a status flags the status field.
        manage.v<View>(R.id.btnSubmit).performClick()
        assertNotNull(manage.v<EditText>(R.id.inputStatus).error)
        manage.v<View>(R.id.inputStatus).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2L)
        // After the third status entry is picked, a valid date and remarks let the submit go
        // through.
        manage.v<EditText>(R.id.inputFollowupDate).setText("31-12-2030")
        manage.v<EditText>(R.id.inputRemarks).setText("Supplier agreed")
        manage.v<View>(R.id.btnSubmit).performClick()
        TestServer.waitFor { manage.isFinishing }
        val result = shadowOf(manage).resultIntent
        // The new status is returned both in the result and in the store.
        assertEquals("approved", result.getStringExtra("com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_STATUS"))
        assertEquals("approved", stored(id)!!.get("status").asString)

        // The result is delivered to the detail screen by hand, after which the screen shows its
        // status card.
        shadowOf(detail).receiveResult(manageIntent, Activity.RESULT_OK, result)
        assertEquals(View.VISIBLE, detail.v<View>(R.id.cardPurchaseOrderStatus).visibility)
        detail.v<View>(R.id.llFollowupHistory).performClick()
        val history = Robolectric.buildActivity(FollowupPurchaseOrderHistoryListActivity::class.java, started(detail, FollowupPurchaseOrderHistoryListActivity::class.java)).setup().get()
        assertEquals(1, history.v<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun editUpdatesDuplicateCopiesAndConvertCloses() {
        val id = createPurchaseOrder()
        val number = stored(id)!!.get("purchaseOrderNumber").asString
        // Each step builds its own detail screen, since opening the editor finishes the screen it
        // came from.
        fun detail() = Robolectric.buildActivity(
            PurchaseOrderDetailActivity::class.java, PurchaseOrderDetailActivity.getStartIntent(App.instance, id, null, false, "new")
        ).setup().get()
        val forEdit = detail()
        forEdit.v<View>(R.id.llEdit).performClick()
        val edit = Robolectric.buildActivity(MakePurchaseOrderActivity::class.java, started(forEdit, MakePurchaseOrderActivity::class.java)).setup().get()
        // Opening the editor finishes the detail screen behind it.
        assertTrue(forEdit.isFinishing)
        assertEquals("Olympia Foods", edit.v<EditText>(R.id.inputCustomerName).text.toString())
        // Quantity 6 at 2.5 gives the new total of 15.0.
        edit.v<EditText>(R.id.inputItemQuantity).setText("6")
        edit.v<View>(R.id.btnSave).performClick()
        started(edit, PurchaseOrderDetailActivity::class.java)
        assertEquals(15.0, stored(id)!!.get("totalAmount").asDouble, 0.001)
        // Editing keeps the order's number.
        assertEquals(number, stored(id)!!.get("purchaseOrderNumber").asString)

        val before = TestServer.server.store.all("purchase_orders").size
        val forCopy = detail()
        forCopy.v<View>(R.id.llDuplicate).performClick()
        val copy = Robolectric.buildActivity(MakePurchaseOrderActivity::class.java, started(forCopy, MakePurchaseOrderActivity::class.java)).setup().get()
        // Saving the duplicate unchanged must add a record with a different id.
        copy.v<View>(R.id.btnSave).performClick()
        val copyId = started(copy, PurchaseOrderDetailActivity::class.java).getLongExtra("com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_ID", 0)
        assertEquals(before + 1, TestServer.server.store.all("purchase_orders").size)
        assertTrue(copyId != id)

        val forConvert = detail()
        forConvert.v<View>(R.id.llConvertToInvoice).performClick()
        confirmAlert()
        // Confirming the conversion closes the detail screen.
        TestServer.waitFor { forConvert.isFinishing }
    }

    @Test
    fun listPagesByTenAndSalesUserSeesOnlyOwn() {
        // Eleven orders is one more than a page of ten, so a second page must exist.
        repeat(11) { createPurchaseOrder() }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.v<View>(R.id.llPurchaseOrderList).performClick()
        val list = Robolectric.buildActivity(PurchaseOrderListActivity::class.java, started(home, PurchaseOrderListActivity::class.java)).setup().get()
        // The list screen loads only the first page of ten rows.
        TestServer.waitFor { list.v<RecyclerView>(R.id.rvList).adapter!!.itemCount == 10 }

        // A separate view model instance is used to drive paging without the screen.
        val vm = App.instance.viewModelFactory.create(PurchaseOrderListViewModel::class.java)
        vm.fetchPurchaseOrderList(reset = true)
        TestServer.waitFor { vm.purchaseOrderList.value?.status == Status.SUCCESS }
        val total = vm.purchaseOrderList.value!!.data!!.data!!.total!!
        // The page count rounds up; for a total of 11 it is (11 + 9) / 10 = 2.
        assertEquals((total + 9) / 10, vm.totalPages)
        vm.fetchPurchaseOrderList(reset = false)
        TestServer.waitFor { vm.page == 2 && vm.purchaseOrderList.value?.status == Status.SUCCESS }
        // The second page holds the remainder, up to 10 rows; a total of 11 leaves 1.
        assertEquals(minOf(10, total - 10), vm.purchaseOrderList.value!!.data!!.data!!.purchaseOrders!!.size)

        signIn("sales@northwind.test", "sales123")
        // After the user switch, a reset fetch starts again at page 1 as the sales user.
        vm.fetchPurchaseOrderList(reset = true)
        TestServer.waitFor { vm.page == 1 && vm.purchaseOrderList.value?.status == Status.SUCCESS }
        // Every row on that page must carry creator id 2.
        assertTrue(vm.purchaseOrderList.value!!.data!!.data!!.purchaseOrders!!.all { it.createdBy == 2L })
        // Restores the admin session.
        signInAdmin()
    }
}
