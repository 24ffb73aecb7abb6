/*
 * Room result that embeds an invoice row, then loads the customer sharing its customer_id and the
 * salesperson whose sp_id equals its assigned_to_id. Either is null when nothing matches.
 */
package com.seldavik.quotationpro.data.model.local

import androidx.room.Embedded
import androidx.room.Relation
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import java.io.Serializable

data class ProformaInvoiceWithCustomer(
    @Embedded
    val invoice: InvoiceEntity?,
    @Relation(parentColumn = "customer_id", entityColumn = "customer_id")
    val customer: CustomerEntity?,
    @Relation(parentColumn = "assigned_to_id", entityColumn = "sp_id")
    val salesperson: SalespersonEntity?,
) : Serializable
