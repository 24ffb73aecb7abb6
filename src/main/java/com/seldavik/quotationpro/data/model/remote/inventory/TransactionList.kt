/*
 * Holds one page of the inventory transaction list: the rows and the paging numbers that came with
 * them. Every nested type is Serializable as well, which Java serialization of the whole page
 * needs.
 */
package com.seldavik.quotationpro.data.model.remote.inventory

import java.io.Serializable

/** A page of stock transactions. */
data class TransactionList(
    val transactionList: List<Transaction>? = null,
    val pagination: Pagination? = null
) : Serializable {

    /**
     * Every field is nullable with a default, so a row missing any field still parses; isDeleted
     * and isEdited are Int flags, not Booleans.
     */
    data class Transaction(
        val id: Long? = null,
        val txnType: String? = null,
        val txnDate: String? = null,
        val supplierName: String? = null,
        val supplierCompanyName: String? = null,
        val customerName: String? = null,
        val customerCompanyName: String? = null,
        val salesUserName: String? = null,
        val referenceNumber: String? = null,
        val productCount: Long? = null,
        val isDeleted: Int? = null,
        val isEdited: Int? = null
    ) : Serializable

    /** [recordSent] records of this page, at most [limit]. */
    data class Pagination(val recordSent: Int? = null, val limit: Int? = null, val offset: Int? = null) : Serializable
}
