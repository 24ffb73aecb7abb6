package com.seldavik.quotationpro.data.model.remote.invoice

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import java.io.Serializable

/**
 * An invoice, proforma invoice or delivery note as the server sends it (one record kind, told
 * apart by the is* flags). The three detail classes extend it, so a Gson copy carries every field.
 */
open class SalesDocument : Serializable {
    var id: Long? = null
    var isInvoice: Int? = null
    var isProformaInvoice: Int? = null
    var isDeliveryNote: Int? = null
    var invoiceNumber: String? = null
    var poNumber: String? = null
    var customerId: Long? = null
    var customer: CustomerEntity? = null
    var assignedToId: Long? = null
    var salesperson: SalespersonEntity? = null
    var status: String? = null
    var invoiceDate: Long? = null
    var dueDate: Long? = null
    var deliveryAddress: String? = null
    var taxPercentage: Float? = null
    var subTotalAmount: Double? = null
    var totalTaxAmount: Double? = null
    var totalDiscountAmount: Double? = null
    var otherCharges: Double? = null
    var otherChargesLabel: String? = null
    var totalAmount: Double? = null
    var pdfFileName: String? = null
    var invoiceSettings: String? = null
    var termsIds: String? = null
    var products: ArrayList<ProductEntity>? = null
    var createdAt: Long? = null
    var updatedAt: Long? = null

    fun toInvoiceEntity() = InvoiceEntity(
        id = id ?: 0L, isInvoice = isInvoice, isDeliveryNote = isDeliveryNote, isProformaInvoice = isProformaInvoice,
        poNumber = poNumber, invoiceNumber = invoiceNumber, customerId = customerId ?: customer?.id,
        assignedToId = assignedToId, taxPercentage = taxPercentage, totalTaxAmount = totalTaxAmount,
        subTotalAmount = subTotalAmount, totalAmount = totalAmount, totalDiscountAmount = totalDiscountAmount,
        otherCharges = otherCharges, pdfFileName = pdfFileName, status = status, invoiceDate = invoiceDate,
        dueDate = dueDate, deliveryAddress = deliveryAddress, otherChargesLabel = otherChargesLabel,
        invoiceSettings = invoiceSettings, createdAt = createdAt, updatedAt = updatedAt
    )
}

/** One page of a document list, as the server computes it. */
class DocumentPage<T>(
    val items: List<T>? = null,
    val page: Int? = null,
    val perPage: Int? = null,
    val total: Int? = null,
    val lastPage: Int? = null
)

/** A rendered PDF as the server sends it: its file name and its bytes in Base64. */
class PdfDocument(val fileName: String? = null, val content: String? = null)
