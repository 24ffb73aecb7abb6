/*
 * Request body for saving a stock transaction: type, date as text and timestamp, party ids,
 * reference, notes, items, and the ids of removed items.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import java.io.Serializable

/** The request that creates or updates a stock transaction. */
data class CreateUpdateTransaction(
    val txnType: String,
    val txnDate: String?,
    val txnDateTimeStamp: Long,
    val supplierId: Long?,
    val customerId: Long?,
    val referenceNumber: String,
    val notes: String,
    val additionalFields: String?,
    val items: List<Item>,
    val removedItemIds: List<Long>
) : Serializable {
    /**
     * id is nullable, while productId and quantity are required.
     */
    data class Item(val id: Long?, val productId: Long, val quantity: Double, val additionalFields: String?) : Serializable
}
