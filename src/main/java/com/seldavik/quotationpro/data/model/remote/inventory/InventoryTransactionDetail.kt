/*
 * One stock transaction as the server answers it: Detail carries the header and its
 * TransactionItem list, and the outer class adds the supplier and customer entities.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import java.io.Serializable

/** One stock transaction with its items and its party, as the server answers it. */
data class InventoryTransactionDetail(
    val detail: Detail? = null,
    val supplierEntity: SupplierEntity? = null,
    val customerEntity: CustomerEntity? = null
) : Serializable {

    /**
     * Party ids and names sit in the header next to the full entities on the outer class. txnDate
     * is a String, and isDeleted and isEdited are Int flags.
     */
    data class Detail(
        val id: Long? = null,
        val txnDate: String? = null,
        val txnType: String? = null,
        val supplierId: Long? = null,
        val supplierName: String? = null,
        val supplierCompanyName: String? = null,
        val customerId: Long? = null,
        val customerName: String? = null,
        val customerCompanyName: String? = null,
        val referenceNumber: String? = null,
        val notes: String? = null,
        val additionalFields: String? = null,
        val salesUserName: String? = null,
        val isDeleted: Int? = null,
        val isEdited: Int? = null,
        val transactionItems: List<TransactionItem>? = null
    ) : Serializable

    /**
     * Each item repeats its own txnType and may carry the whole ProductEntity. That entity is
     * Serializable, so it goes through Java serialization along with the rest.
     */
    data class TransactionItem(
        val id: Long? = null,
        val productId: Long? = null,
        val quantity: Double? = null,
        val additionalFields: String? = null,
        val txnType: String? = null,
        val product: ProductEntity? = null
    ) : Serializable
}
