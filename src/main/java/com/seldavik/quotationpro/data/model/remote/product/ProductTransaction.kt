/*
 * Carries one product's movement page; the paging numbers reuse TransactionList.Pagination, so
 * both transaction lists page alike.
 */
package com.seldavik.quotationpro.data.model.remote.product

import com.seldavik.quotationpro.data.model.remote.inventory.InventorySync
import com.seldavik.quotationpro.data.model.remote.inventory.TransactionList
import java.io.Serializable

/** A page of one product's stock movements, with the stock it holds. */
data class ProductTransaction(
    val txnItemsList: List<TransactionItem>? = null,
    val pagination: TransactionList.Pagination? = null,
    val inventory: InventorySync.InventoryItem? = null
) : Serializable {

    /**
     * quantity is a Double, unlike the Long productCount of TransactionList.Transaction, and
     * partyName is one field where Transaction splits supplier and customer names.
     */
    data class TransactionItem(
        val id: Long? = null,
        val transactionId: Long? = null,
        val productId: Long? = null,
        val quantity: Double? = null,
        val txnType: String? = null,
        val txnDate: String? = null,
        val referenceNumber: String? = null,
        val partyName: String? = null,
        val salesUserName: String? = null,
        val isDeleted: Int? = null
    ) : Serializable
}
