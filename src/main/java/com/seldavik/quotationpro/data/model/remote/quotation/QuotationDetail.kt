/*
 * Describes a quotation nested under QuotationDetail: header amounts and settings, the customer,
 * the item rows and the status log. Every type is Serializable, and the slim Customer can turn
 * itself into the local CustomerEntity.
 */
package com.seldavik.quotationpro.data.model.remote.quotation

import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import java.io.Serializable

/** A quotation as the server answers it: the quotation with its items and customer. */
data class QuotationDetail(val quotation: Quotation? = null) : Serializable {

    /**
     * Amounts are nullable Double, percentages Float, and flags such as isLumpsumAmount and
     * isTemplate are Ints, while isOtherChargesTaxable is a String. The customer appears both as
     * customerId and as the nested customer. The salesperson appears as assignedToId, salesperson
     * and salesPersonName. customer is a var, so it can be swapped after parsing.
     * quotationSettings, additionalFields, termsIds and attachmentIds stay raw strings here.
     */
    data class Quotation(
        val id: Long? = null,
        val quotationNumber: String? = null,
        val quotationSettings: String? = null,
        val additionalFields: String? = null,
        val quotationDate: Long? = null,
        val followupDate: Long? = null,
        val isLumpsumAmount: Int? = null,
        val subTotalAmount: Double? = null,
        val discountPercentage: Float? = null,
        val totalDiscountAmount: Double? = null,
        val discountType: String? = null,
        val taxPercentage: Float? = null,
        val totalTaxAmount: Double? = null,
        val totalAmount: Double? = null,
        val otherChargesLabel: String? = null,
        val otherCharges: Double? = null,
        val isOtherChargesTaxable: String? = null,
        val otherChargesTaxPercentage: Float? = null,
        val otherChargesTaxAmount: Double? = null,
        var customer: Customer? = null,
        val customerId: Long? = null,
        val assignedToId: Long? = null,
        val salesperson: SalespersonEntity? = null,
        val businessId: Long? = null,
        val subject: String? = null,
        val referenceName: String? = null,
        val salesPersonName: String? = null,
        val roundOffAmount: Double? = null,
        val quotationItems: List<QuotationItems>? = null,
        val termsIds: String? = null,
        val attachmentIds: String? = null,
        val pdfFileName: String? = null,
        val pdfFileUrl: String? = null,
        val status: String? = null,
        val statusText: String? = null,
        val isTemplate: Int? = null,
        val createdAt: Long? = null,
        val updatedAt: Long? = null,
        val quotationLogs: List<QuotationLog>? = null,
    ) : Serializable

    /** One status change of a budget, with its remarks and follow-up date. */
    data class QuotationLog(
        val id: Long = 0,
        val status: String? = null,
        val statusText: String? = null,
        val followupDate: Long? = null,
        val updatedByName: String? = null,
        val createdAt: Long? = null,
    ) : Serializable

    /**
     * One row of the item list; it holds both section fields (isSection, sectionTitle) and product
     * fields, all nullable, plus its own discount type, percentage and amount beside the
     * quotation-level ones.
     */
    data class QuotationItems(
        val isSection: Int? = null,
        val sectionTitle: String? = null,
        val description: String? = null,
        val productId: Long? = null,
        val name: String? = null,
        val price: Double? = null,
        val quantity: Double? = null,
        val taxPercentage: Float? = null,
        val additionalFields: String? = null,
        val discountType: String? = null,
        val discountPercentage: Float? = null,
        val discountAmount: Double? = null,
    ) : Serializable

    /**
     * A slimmer customer than CustomerEntity; id defaults to 0 when absent.
     */
    data class Customer(
        val id: Long = 0,
        val name: String? = null,
        val email: String? = null,
        val phoneNumber: String? = null,
        val companyName: String? = null,
    ) : Serializable {
        /**
         * Passes these five fields by name, so every other CustomerEntity parameter takes its
         * declared default and the entity built here holds only these values.
         */
        fun toCustomerEntity() = CustomerEntity(id = id, email = email, name = name, phoneNumber = phoneNumber, companyName = companyName)
    }
}
