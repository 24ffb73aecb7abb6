/*
 * Room table of sales documents. Each row is marked by the is_invoice, is_delivery_note and
 * is_proforma_invoice flags and holds the customer, assignee, totals, discount, other charges,
 * PDF, status, dates, archive and soft-delete data. Amounts are Double, percentages Float and
 * dates Long. Terms are kept twice, as terms_ids text and as terms_json. Only status is var, so
 * status can change on an existing object while every other field needs copy().
 */
package com.seldavik.quotationpro.data.model.local.invoice

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The document kind is spread over three nullable Int flags rather than one column. A query for
 * delivery notes must test is_delivery_note itself, and a row with all three flags null or 0
 * matches no kind. Compared with the quotation table, other_charges is a Double here but a String
 * there, the subtotal column is sub_total_amount here but subtotal_amount there, and due_date
 * exists only here. Code moving values between the two tables must rename, convert or drop these.
 * invoice_settings and terms_json are plain text that nothing here parses.
 */
@Entity(tableName = "invoice")
data class InvoiceEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "is_invoice") val isInvoice: Int? = null,
    @ColumnInfo(name = "is_delivery_note") val isDeliveryNote: Int? = null,
    @ColumnInfo(name = "is_proforma_invoice") val isProformaInvoice: Int? = null,
    @ColumnInfo(name = "po_number") val poNumber: String? = null,
    @ColumnInfo(name = "invoice_number") val invoiceNumber: String? = null,
    @ColumnInfo(name = "template_id") val templateId: Int? = null,
    @ColumnInfo(name = "business_id") val businessId: Long? = null,
    @ColumnInfo(name = "customer_id") val customerId: Long? = null,
    @ColumnInfo(name = "assigned_to_id") val assignedToId: Long? = null,
    @ColumnInfo(name = "terms_ids") val termsIds: String? = null,
    @ColumnInfo(name = "tax_percentage") val taxPercentage: Float? = null,
    @ColumnInfo(name = "total_tax_amount") val totalTaxAmount: Double? = null,
    @ColumnInfo(name = "sub_total_amount") val subTotalAmount: Double? = null,
    @ColumnInfo(name = "round_off_amount") val roundOffAmount: Double? = null,
    @ColumnInfo(name = "total_amount") val totalAmount: Double? = null,
    @ColumnInfo(name = "discount_type") val discountType: String? = null,
    @ColumnInfo(name = "discount_percentage") val discountPercentage: Float? = null,
    @ColumnInfo(name = "total_discount_amount") val totalDiscountAmount: Double? = null,
    @ColumnInfo(name = "other_charges") val otherCharges: Double? = null,
    @ColumnInfo(name = "pdf_file_name") val pdfFileName: String? = null,
    @ColumnInfo(name = "pdf_file_url") val pdfFileUrl: String? = null,
    @ColumnInfo(name = "status") var status: String? = null,
    @ColumnInfo(name = "status_text") val statusText: String? = null,
    @ColumnInfo(name = "status_attachment") val statusAttachment: String? = null,
    @ColumnInfo(name = "status_updated_by_id") val statusUpdatedById: Long? = null,
    @ColumnInfo(name = "invoice_date") val invoiceDate: Long? = null,
    @ColumnInfo(name = "followup_date") val followupDate: Long? = null,
    @ColumnInfo(name = "due_date") val dueDate: Long? = null,
    @ColumnInfo(name = "is_archived") val isArchived: Byte? = null,
    @ColumnInfo(name = "archived_info") val archivedInfo: String? = null,
    @ColumnInfo(name = "delivery_address") val deliveryAddress: String? = null,
    @ColumnInfo(name = "other_charges_label") val otherChargesLabel: String? = null,
    @ColumnInfo(name = "invoice_settings") val invoiceSettings: String? = null,
    @ColumnInfo(name = "terms_json") val termsJson: String? = null,
    @ColumnInfo(name = "is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: Long? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: Long? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: Long? = null,
) : Serializable
