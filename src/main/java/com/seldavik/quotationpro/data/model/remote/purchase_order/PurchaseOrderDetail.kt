/*
 * Models purchase orders as the server returns them: one order with its items and status log, a
 * page of orders and a rendered PDF, plus status-change and removal records. PurchaseOrderDetail
 * and GeneratePdf also hold var fields filled after parsing, such as the saved PDF file. Because
 * these vars sit in data-class constructors, they count in equals and hashCode, so two details of
 * the same order with different responseFor values are not equal.
 */
package com.seldavik.quotationpro.data.model.remote.purchase_order

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.ui.purchase_order_list.detail.PurchaseOrderDetailActivity
import java.io.File
import java.io.Serializable

/** One purchase order as the server sends it, with the PDF fetched for it and why it was asked for. */
data class PurchaseOrderDetail(
    val purchaseOrder: PurchaseOrder? = null,
    var tempPdfFile: File? = null,
    var responseFor: PurchaseOrderDetailActivity.ResponseFor? = null
) {
    /**
     * id defaults to 0 rather than null, so an order parsed without an id reads as 0; customer is
     * a var, so it can be replaced after parsing.
     */
    data class PurchaseOrder(
        val id: Long = 0,
        val purchaseOrderNumber: String? = null,
        val purchaseOrderDate: Long? = null,
        val customerId: Long? = null,
        var customer: CustomerEntity? = null,
        val items: List<PurchaseOrderItem>? = null,
        val notes: String? = null,
        val subTotalAmount: Double? = null,
        val totalTaxAmount: Double? = null,
        val totalAmount: Double? = null,
        val status: String? = null,
        val statusText: String? = null,
        val followupDate: Long? = null,
        val pdfFileName: String? = null,
        val createdBy: Long? = null,
        val purchaseOrderLogs: ArrayList<PurchaseOrderLog>? = null
    ) : Serializable

    /**
     * One ordered line; amount arrives as its own field beside quantity, price and taxPercentage
     * and is not computed here.
     */
    data class PurchaseOrderItem(
        val productId: Long? = null,
        val name: String? = null,
        val quantity: Double? = null,
        val price: Double? = null,
        val taxPercentage: Double? = null,
        val amount: Double? = null
    ) : Serializable

    /**
     * One entry of the order's status history, with the same fields as
     * QuotationDetail.QuotationLog.
     */
    data class PurchaseOrderLog(
        val id: Long = 0,
        val status: String? = null,
        val statusText: String? = null,
        val followupDate: Long? = null,
        val updatedByName: String? = null,
        val createdAt: Long? = null
    ) : Serializable
}

/** A page of purchase orders. */
data class PurchaseOrderList(
    val purchaseOrders: List<PurchaseOrderDetail.PurchaseOrder>? = null,
    val total: Int? = null,
    val page: Int? = null,
    val totalPages: Int? = null
)

/** The PDF of a document: its name and bytes from the server, then where it was saved. */
data class GeneratePdf(
    val pdfFileName: String? = null,
    val pdfContent: String? = null,
    var tempPdfFile: File? = null,
    var pdfAbsolutePath: String? = null
)

/**
 * A status change: status with statusText and an optional followupDate; id defaults to 0 when
 * absent.
 */
data class UpdatePurchaseOrderStatus(
    val id: Long = 0,
    val status: String? = null,
    val statusText: String? = null,
    val followupDate: Long? = null
)

data class RemovePurchaseOrder(val id: Long = 0)
