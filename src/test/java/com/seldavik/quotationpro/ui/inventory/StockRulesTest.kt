/*
 * Tests the stock rules without screens by driving StockInViewModel and TransactionListViewModel
 * directly and reading stock back through the product list. save fills a fresh StockInViewModel
 * the way the stock screen would, starts createUpdateStockInRecord and waits for the result to
 * stop loading. It returns the new transaction id, or null with the server's message kept in
 * lastError. The tests trace the stock arithmetic of in, out, update and remove, a refused save,
 * and paging of the transaction list by hand.
 */
package com.seldavik.quotationpro.ui.inventory

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.TestServer
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock.StockInViewModel
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterFields
import com.seldavik.quotationpro.ui.inventory.transaction.list.TransactionListViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stock in and out change the stored quantities; updates and removals undo the old items; lists page. */
@RunWith(RobolectricTestRunner::class)
class StockRulesTest {

    /**
     * Signs in before each test.
     */
    @Before
    fun signIn() = Stock.signIn()

    private fun save(type: StockTransactionType, partyId: Long, product: ProductEntity, qty: Double, id: Long? = null, ref: String = "R-1"): Long? {
        // Each call gets a new view model from the app's factory, so no selection carries over
        // between saves.
        val vm = App.instance.viewModelFactory.create(StockInViewModel::class.java)
        vm.stockTransactionType = type
        vm.txnDateTimeStamp = System.currentTimeMillis()
        // A stock in needs a SupplierEntity. Stock.supplier() creates a real supplier whose id is
        // then replaced with partyId, so the id sent can be one such as 0 that matches no
        // supplier.
        if (type == StockTransactionType.STOCK_IN) vm.selectedSupplier = Stock.supplier().copy(id = partyId)
        else vm.selectedCustomer = CustomerEntity(id = partyId, name = "Walk-in")
        // The line is a copy with its own quantity, so several saves can share one product entity.
        vm.selectedProductList.add(product.copy().apply { quantity = qty })
        vm.referenceNumber = ref
        vm.createUpdateStockInRecord(id)
        // The result LiveData first reports loading; the test waits for the final state.
        TestServer.waitFor { vm.createUpdateStockInResult.value?.status?.isLoading() == false }
        val result = vm.createUpdateStockInResult.value!!
        // On failure null is returned and the server's message is kept for the test to check.
        return if (result.status == Status.SUCCESS) result.data?.data?.detail?.id else null.also { lastError = result.message }
    }

    private var lastError: String? = null

    @Test
    fun stockInOutUpdateAndRemoveChangeTheStoredQuantity() {
        val product = Stock.product()
        val supplier = Stock.supplier()
        // 10 in gives 10.
        val inId = save(StockTransactionType.STOCK_IN, supplier.id, product, 10.0)!!
        assertEquals(10.0, Stock.stockOf(product.id), 0.0)
        // Customer 1 takes 4 out: 10 − 4 = 6.
        save(StockTransactionType.STOCK_OUT, 1, product, 4.0)
        assertEquals(6.0, Stock.stockOf(product.id), 0.0)
        // Saving with the same id updates the stock in: its old 10 is undone and 7 is applied, 6 −
        // 10 + 7 = 3.
        save(StockTransactionType.STOCK_IN, supplier.id, product, 7.0, id = inId)
        assertEquals(3.0, Stock.stockOf(product.id), 0.0)
        // Removing the stock in undoes its current 7: 3 − 7 = −4, so stock can go below zero.
        Stock.done(App.instance.inventoryRepository.removeTransaction(inId))
        assertEquals(-4.0, Stock.stockOf(product.id), 0.0)
        // The removed transaction can still be read, and it is flagged both deleted and edited.
        val detail = Stock.done(App.instance.inventoryRepository.getTransactionDetail(inId)).data!!.detail!!
        assertEquals(1, detail.isDeleted)
        assertEquals(1, detail.isEdited)
    }

    @Test
    fun serverRefusesAMissingPartyOrReference() {
        val product = Stock.product()
        // Party id 0 and an empty reference are refused. The reported message is the one for the
        // reference, and the stock is left at 0.
        assertEquals(null, save(StockTransactionType.STOCK_IN, 0, product, 1.0, ref = ""))
        assertEquals("Please add a reference number.", lastError)
        assertEquals(0.0, Stock.stockOf(product.id), 0.0)
    }

    @Test
    fun transactionListPagesWithoutSkippingAndFiltersByDate() {
        val product = Stock.product()
        val supplier = Stock.supplier()
        // The nanoTime suffix keeps these references apart from transactions that other tests
        // leave on the server.
        val ref = "PAGE-${System.nanoTime()}"
        repeat(7) { save(StockTransactionType.STOCK_IN, supplier.id, product, 1.0, ref = "$ref-$it") }
        val vm = App.instance.viewModelFactory.create(TransactionListViewModel::class.java)
        val seen = mutableListOf<String>()
        // Pages as the list screen would: fetch, collect references and ask
        // shouldExhaustQuery(recordSent, limit). If the query is not exhausted, the offset moves
        // on by the records sent. resetTransactionList clears the list before the next page.
        while (!vm.isQueryExhausted()) {
            vm.fetchTransactionList()
            TestServer.waitFor { vm.transactionListResponse.value?.status == Status.SUCCESS }
            val page = vm.transactionListResponse.value!!.data!!
            seen += page.transactionList!!.mapNotNull { it.referenceNumber }
            val sent = page.pagination!!.recordSent!!
            if (vm.shouldExhaustQuery(sent, page.pagination!!.limit!!)) vm.setQueryExhausted(true) else vm.updateOffset(sent)
            vm.resetTransactionList()
        }
        // All seven references are seen, and no reference appears twice, so pages neither skip nor
        // repeat records.
        assertEquals((0 until 7).map { "$ref-$it" }.toSet(), seen.filter { it.startsWith(ref) }.toSet())
        assertEquals(seen.size, seen.toSet().size)

        // Two days ahead in milliseconds: 2 × 24 × 3600 × 1000 = 172,800,000.
        val tomorrow = System.currentTimeMillis() + 2 * 24 * 3600 * 1000L
        // resetPage starts the filtered query from the first page again.
        vm.resetPage()
        vm.filterFields = FilterFields(fromDateLong = tomorrow, toDateLong = tomorrow)
        vm.fetchTransactionList()
        TestServer.waitFor { vm.transactionListResponse.value?.status == Status.SUCCESS && vm.transactionListResponse.value?.data != null }
        assertEquals(0, vm.transactionListResponse.value!!.data!!.transactionList!!.size)
    }
}
