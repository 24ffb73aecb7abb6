/*
 * Room table business holding one row per business: owner, contact, address, tax and bank text.
 * For each of six document kinds (quotation, po, pi, invoice, dn, budget) it keeps a prefix, a
 * Long number and an Int template id. Times are kept as text and is_deleted as a nullable Byte. No
 * foreign key is declared, so owner_id and category_id are not checked against any table.
 */
package com.seldavik.quotationpro.data.model.local.business

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The Kotlin property taxNumber maps to column gst_number, so SQL must name gst_number while code
 * reads taxNumber. The id is supplied by the caller, not generated. Every other property defaults
 * to null, so BusinessEntity(id = 4) stores NULL in quotation_prefix, quotation_number and every
 * other column. AuthUserEntity.business can hold one of these rows, but Room never links the two.
 */
@Entity(tableName = "business")
data class BusinessEntity(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "owner_id") val ownerId: Long? = null,
    @ColumnInfo(name = "slug") val slug: String? = null,
    @ColumnInfo(name = "email") val email: String? = null,
    @ColumnInfo(name = "name") val name: String? = null,
    @ColumnInfo(name = "tag_line") val tagLine: String? = null,
    @ColumnInfo(name = "phone_number") val phoneNumber: String? = null,
    @ColumnInfo(name = "address_line1") val addressLine1: String? = null,
    @ColumnInfo(name = "address_line2") val addressLine2: String? = null,
    @ColumnInfo(name = "address_line3") val addressLine3: String? = null,
    @ColumnInfo(name = "state_code") val stateCode: String? = null,
    @ColumnInfo(name = "other_info") val otherInfo: String? = null,
    @ColumnInfo(name = "region_code") val regionCode: String? = null,
    @ColumnInfo(name = "website") val website: String? = null,
    @ColumnInfo(name = "image") val image: String? = null,
    @ColumnInfo(name = "signature_img") val signatureImg: String? = null,
    @ColumnInfo(name = "tax_label") val taxLabel: String? = null,
    @ColumnInfo(name = "gst_number") val taxNumber: String? = null,
    @ColumnInfo(name = "pan_number") val panNumber: String? = null,
    @ColumnInfo(name = "bank_info") val bankInfo: String? = null,
    @ColumnInfo(name = "quotation_prefix") val quotationPrefix: String? = null,
    @ColumnInfo(name = "quotation_number") val quotationNumber: Long? = null,
    @ColumnInfo(name = "po_prefix") val poPrefix: String? = null,
    @ColumnInfo(name = "po_number") val poNumber: Long? = null,
    @ColumnInfo(name = "pi_prefix") val piPrefix: String? = null,
    @ColumnInfo(name = "pi_number") val piNumber: Long? = null,
    @ColumnInfo(name = "invoice_prefix") val invoicePrefix: String? = null,
    @ColumnInfo(name = "invoice_number") val invoiceNumber: Long? = null,
    @ColumnInfo(name = "dn_prefix") val dnPrefix: String? = null,
    @ColumnInfo(name = "dn_number") val dnNumber: Long? = null,
    @ColumnInfo(name = "budget_prefix") val budgetPrefix: String? = null,
    @ColumnInfo(name = "budget_number") val budgetNumber: Long? = null,
    @ColumnInfo(name = "quotation_template_id") val quotationTemplateId: Int? = null,
    @ColumnInfo(name = "invoice_template_id") val invoiceTemplateId: Int? = null,
    @ColumnInfo(name = "po_template_id") val poTemplateId: Int? = null,
    @ColumnInfo(name = "pi_template_id") val piTemplateId: Int? = null,
    @ColumnInfo(name = "dn_template_id") val dnTemplateId: Int? = null,
    @ColumnInfo(name = "budget_template_id") val budgetTemplateId: Int? = null,
    @ColumnInfo(name = "contact_name") val contactName: String? = null,
    @ColumnInfo(name = "category_id") val categoryId: Long? = null,
    @ColumnInfo(name = "other_category") val otherCategory: String? = null,
    @ColumnInfo(name = "is_deleted") val isDeleted: Byte? = null,
    @ColumnInfo(name = "created_at") val createdAt: String? = null,
    @ColumnInfo(name = "updated_at") val updatedAt: String? = null,
    @ColumnInfo(name = "deleted_at") val deletedAt: String? = null,
) : Serializable
