/*
 * Loads stock transactions and per-product stock from InventoryService. Both transaction lists
 * build their query with pageQuery and unwrap the BaseResponse, so callers get the inner payload.
 * The stock sync replaces the whole local inventory table.
 */
package com.seldavik.quotationpro.data.repository.inventory

import com.seldavik.quotationpro.data.local.dao.inventory.InventoryDao
import com.seldavik.quotationpro.data.model.local.inventory.InventoryEntity
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.TransactionList
import com.seldavik.quotationpro.data.model.remote.product.ProductTransaction
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.inventory.InventoryService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.seldavik.quotationpro.ui.inventory.product_transaction.filter.FilterFields as ProductFilterFields
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterFields

class InventoryRepository(
    private val inventoryService: InventoryService,
    private val inventoryDao: InventoryDao
) {

    /**
     * The map keeps status, message and error but swaps the BaseResponse for its inner data.
     */
    fun getTransactionListFromRemote(filterFields: FilterFields?, offset: Int): Flow<Resource<TransactionList>> =
        apiFlow {
            inventoryService.getTransactionList(
                pageQuery(offset, filterFields?.fromDateLong, filterFields?.toDateLong, filterFields?.salesPersonId)
            )
        }.map { Resource(it.status, it.data?.data, it.message, it.error) }

    /**
     * Sends the same query as the general list, together with the product id.
     */
    fun getProductTransactionList(productId: Long, filterFields: ProductFilterFields?, offset: Int): Flow<Resource<ProductTransaction>> =
        apiFlow {
            inventoryService.getProductTransactionList(
                productId, pageQuery(offset, filterFields?.fromDateLong, filterFields?.toDateLong, filterFields?.salesPersonId)
            )
        }.map { Resource(it.status, it.data?.data, it.message, it.error) }

    fun getTransactionDetail(id: Long) = apiFlow { inventoryService.getTransactionDetail(id) }

    fun removeTransaction(id: Long) = apiFlow { inventoryService.removeTransaction(id) }

    /**
     * A null id creates; any other id updates.
     */
    fun createUpdateTransaction(id: Long?, body: CreateUpdateTransaction) = apiFlow {
        if (id == null) inventoryService.createTransaction(body) else inventoryService.updateTransaction(id, body)
    }

    /** Fetches the stock per product and keeps it in the local inventory table. */
    fun syncInventoryData() = apiFlow { inventoryService.syncInventory() }.map { resource ->
        if (resource.status == Status.SUCCESS) {
            val items = resource.data?.data?.inventoryList.orEmpty()
            // The table is emptied before the insert, so products missing from the answer
            // disappear. An empty list leaves the table empty.
            inventoryDao.nukeTable()
            inventoryDao.insertAll(items.map {
                // The row id falls back to productId, then 0. For example, an item with a null id
                // and productId 12 gets row id 12.
                InventoryEntity(it.id ?: it.productId ?: 0, it.productId, it.locationId, it.quantity, it.reorderLevel, null, it.updatedAt)
            })
        }
        // Items that are not SUCCESS pass on untouched and leave the table as it was.
        resource
    }

    /**
     * Absent filters are left out. For example, offset 10 and salesperson 3 give offset=10,
     * limit=5, salesUserId=3.
     */
    private fun pageQuery(offset: Int, from: Long?, to: Long?, salesPersonId: Long?) = buildMap {
        put("offset", offset.toString())
        put("limit", PAGE_LIMIT.toString())
        from?.let { put("fromDate", it.toString()) }
        to?.let { put("toDate", it.toString()) }
        salesPersonId?.let { put("salesUserId", it.toString()) }
    }

    companion object {
        /**
         * Every transaction list request asks for this many rows.
         */
        const val PAGE_LIMIT = 5
    }
}
