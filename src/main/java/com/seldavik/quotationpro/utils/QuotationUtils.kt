/*
 * Computes quotation amounts and reads quotation settings as stateless functions over the shared
 * settings in App.usersBusinessSettings. Line pricing runs from subtotal to per-item discount,
 * then taxable amount, then per-item tax. On-total discount and tax are applied to a total the
 * caller supplies, and the discount_settings and tax_settings strings, re-read on every call,
 * decide which of these is non-zero. Additional form fields are defined by JSON in the
 * additional_fields setting, filled from a saved JSON map, then summed into totals. The remaining
 * functions turn single setting entries into flags, strings or lists, with fixed fallbacks when a
 * key or map is absent; nothing is cached, so settings changes take effect on the next call.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import android.util.Log

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.ui.settings.quotation.DiscountType
import com.seldavik.quotationpro.ui.settings.quotation.TaxType
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.toBigDecimal

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.JvmStatic

import org.json.JSONArray

object QuotationUtils {

    /**
     * Reads the app-level map, not the quotation map. Only text that parses to the integer 1
     * enables the feature, so "true", " 1", a null value or a missing key all give false.
     */
    fun isFeatureEnabled(): Boolean {
        val isEnabled: String? =
            App.usersBusinessSettings.appSettingsMap?.get("is_quotation_enabled")?.value
        return isEnabled?.toIntOrNull() == 1
    }

    fun getQuotationStatus(status: String?): String? {
        // Matching ignores case, so "APPROVED" and "approved" reach the same branch. Null, unknown
        // values and "in progress" without the hyphen return null. The result is the lowercase
        // status passed through titlecaseFirstCharIfItIsLowercase.
        return when (status?.lowercase()) {
            "new".lowercase() -> "new".lowercase().titlecaseFirstCharIfItIsLowercase()
            "revised".lowercase() -> "revised".lowercase().titlecaseFirstCharIfItIsLowercase()
            "in-progress".lowercase() -> "in-progress".lowercase().titlecaseFirstCharIfItIsLowercase()
            "approved".lowercase() -> "approved".lowercase().titlecaseFirstCharIfItIsLowercase()
            "rejected".lowercase() -> "rejected".lowercase().titlecaseFirstCharIfItIsLowercase()
            else -> null
        }
    }

    fun getQuotationStatusColor(context: Context, status: String?): Int? {
        // Uses the same status matching as getQuotationStatus and resolves a colour resource to an
        // int. A null result marks an unknown status, so callers must supply their own colour.
        return when (status?.lowercase()) {
            "new".lowercase() -> ContextCompat.getColor(
                context, R.color.quotation_status_new
            )

            "revised".lowercase() -> ContextCompat.getColor(
                context, R.color.quotation_status_revised
            )

            "in-progress".lowercase() -> ContextCompat.getColor(
                context, R.color.quotation_status_in_progress
            )

            "approved".lowercase() -> ContextCompat.getColor(
                context, R.color.quotation_status_approved
            )

            "rejected".lowercase() -> ContextCompat.getColor(
                context, R.color.quotation_status_rejected
            )

            else -> null
        }
    }

    @JvmStatic
    fun calculateSubTotal(price: Double? = 0.0, quantity: Double? = 1.0): Double {
        return price?.let {
            price * (quantity ?: 1.0)
        } ?: 0.0
    }

    @JvmStatic
    fun calculateProductPerItemDiscount(
        discountType: String,
        subTotal: Double,
        discountInPer: Float,
        discountAmount: Double
    ): Double {
        // In per-item mode a percentage type scales the line subtotal, so subtotal 200.0 at 10%
        // gives 20.0. Any other type returns discountAmount unchanged, without multiplying it by
        // quantity.
        return if (isPerItemDiscountApplied()) {
            if (discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                subTotal * discountInPer / 100
            } else {
                discountAmount
            }
        } else {
            // Without per-item discount, a percentage applies only when the on-total discount goes with per-item tax
            when {
                // All discount modes come from one setting, so this branch runs only in on_total
                // mode. The line percentage is then applied even when discountType is an amount:
                // subtotal 500.0 with discountInPer 5 gives 25.0. taxPerItem uses this result to
                // reduce the taxable amount.
                isOnTotalDiscountApplied() && isPerItemTaxAndOnTotalDiscountApplied() -> {
                    subTotal * discountInPer / 100
                }

                else -> {
                    // With no discount, or an on-total discount without per-item tax, the line is
                    // left undiscounted here. discountOnTotal computes on-total discounts
                    // separately.
                    0.0
                }
            }
        }
    }

    @JvmStatic
    fun calculateProductPerItemTax(taxInPer: Float = 0.0f, subTotalAmount: Double = 0.0): Double {
        // The tax is a plain percentage of the amount passed in. taxPerItem passes the amount
        // after discount, so 18% of 180.0 gives 32.4.
        return if (isPerItemTaxApplied()) {
            taxInPer * subTotalAmount / 100
        } else {
            0.0
        }
    }

    @JvmStatic
    fun selectedProductSubTotal(productList: List<ProductEntity>): Double {
        // Adds up price × quantity for each line, with nulls handled by calculateSubTotal. An
        // empty list gives 0.0.
        var selectedProductSubTotal = 0.0
        productList.forEach {
            selectedProductSubTotal += calculateSubTotal(it.price, it.quantity)
        }
        return selectedProductSubTotal
    }

    @JvmStatic
    fun discountPerItem(productList: List<ProductEntity>): Double {
        var discountPerItem = 0.0
        // Outside per_item discount mode this returns 0.0 without reading the products. Line
        // percentages that calculateProductPerItemDiscount applies in on_total mode are therefore
        // not counted here.
        if (isPerItemDiscountApplied()) {
            productList.forEach { product ->
                val subTotalAmt = calculateSubTotal(product.price, product.quantity)
                discountPerItem += calculateProductPerItemDiscount(
                    product.discountType,
                    subTotalAmt,
                    product.discountPercentage ?: 0.0f,
                    product.discountAmount ?: 0.0
                )
            }
        }
        return discountPerItem
    }

    @JvmStatic
    fun discountOnTotal(
        totalAmount: Double = 0.0,
        selectedDiscountType: String,
        totalDiscountInPer: Float,
        totalDiscountAmount: Double
    ): Double {
        var totalDiscountOnTotal = 0.0
        // For a percentage type, totalAmount 1000.0 at 5% gives 50.0; otherwise the flat
        // totalDiscountAmount is returned unchanged. Any mode other than on_total yields 0.0.
        if (isOnTotalDiscountApplied()) {
            if (selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                totalDiscountOnTotal = totalAmount * totalDiscountInPer / 100
            } else {
                totalDiscountOnTotal = totalDiscountAmount
            }
        }
        return totalDiscountOnTotal
    }

    fun taxPerItem(selectedProductList: ArrayList<ProductEntity>): Double {
        var taxPerItem = 0.0
        if (isPerItemTaxApplied()) {
            selectedProductList.forEach { product ->
                val subTotalAmt = calculateSubTotal(product.price, product.quantity)
                // The line discount is subtracted before tax. A 200.0 line with a 10% per-item
                // discount is taxed on 180.0. In on_total discount mode the line percentage still
                // lowers the taxable amount through calculateProductPerItemDiscount.
                val discountPer = calculateProductPerItemDiscount(
                    product.discountType,
                    subTotalAmt,
                    product.discountPercentage ?: 0.0f,
                    product.discountAmount ?: 0.0
                )
                val finalTaxablePrice = subTotalAmt - discountPer
                taxPerItem +=
                    calculateProductPerItemTax(
                        taxInPer = product.taxPercentage ?: 0.0f,
                        subTotalAmount = finalTaxablePrice
                    )
            }
        }
        return taxPerItem
    }

    fun taxOnTotal(totalAmount: Double = 0.0): Double {
        return if (isOnTotalTaxApplied()) {
            // The rate comes from getTaxRateOnTotalTax. With no tax_rate_on_total key the 18%
            // fallback applies, so a 1000.0 total gives 180.0.
            totalAmount * getTaxRateOnTotalTax() / 100
        } else {
            0.0
        }
    }

    /**
     * True only when tax is per_item and discount is on_total. This is the case in which
     * calculateProductPerItemDiscount applies line percentages outside per-item discount mode.
     */
    fun isPerItemTaxAndOnTotalDiscountApplied(): Boolean {
        return isPerItemTaxApplied() && isOnTotalDiscountApplied()
    }

    fun getRoundOffAmount(amount: Double): Double {
        // Rounds toward negative infinity to a whole number and keeps the Double type. 123.99
        // becomes 123.0 and -2.5 becomes -3.0.
        return amount.toBigDecimal().setScale(0, RoundingMode.FLOOR).toDouble()

    }

    fun shouldFetchBusinessSettingsFirst(): Boolean {
        // True while either settings map is still null, since most getters here fall back to
        // defaults when a map is null.
        return App.usersBusinessSettings.quotationSettingsMap == null || App.usersBusinessSettings.appSettingsMap == null
    }

    fun getAdditionsQuotationFieldList(): List<AdditionalFormFields>? {
        val jsonAdditionsQuotationFieldsParam = App.usersBusinessSettings.quotationSettingsMap?.get("additional_fields")?.value
        // A null or empty setting returns null rather than an empty list, and so does any parse
        // failure. Callers cannot tell a missing setting from malformed JSON.
        val additionsQuotationFieldList: List<AdditionalFormFields>? = if (!jsonAdditionsQuotationFieldsParam.isNullOrEmpty()) {
            try {
                // The TypeToken keeps the List element type, so Gson builds AdditionalFormFields
                // objects rather than generic maps.
                val objectType = object : TypeToken<List<AdditionalFormFields>>() {}.type
                // Ids are assigned from 1 by position in the array and overwrite any id in the
                // JSON, so reordering the setting changes the ids.
                Gson().fromJson<List<AdditionalFormFields>>(jsonAdditionsQuotationFieldsParam, objectType)?.also { fieldsList ->
                    fieldsList.forEachIndexed { index, additionalFields ->
                        additionalFields.id = index + 1
                        when (additionalFields.type?.lowercase()) {
                            Constants.AdditionFieldForm.ViewType.SPINNER.value -> {
                                // Spinner options are held as one "||"-separated string: "Red ||
                                // Blue ||Green" becomes [Red, Blue, Green]. A null options value
                                // leaves spinnerOptions null. The type is lowercased before it is
                                // compared with the constant.
                                additionalFields.spinnerOptions = additionalFields.options?.split("||")?.map {
                                    it.trim()
                                }
                            }

                        }
                    }
                }
            } catch (ex: Exception) {
                null
            }
        } else {
            null
        }
        return additionsQuotationFieldList
    }

    fun updateAdditionalFormFieldsValue(
        additionFieldsList: List<AdditionalFormFields>?,
        updateQuotationAdditionFieldsJson: String?
    ): List<AdditionalFormFields>? {
        // Both inputs must be non-null, otherwise the result is null.
        return if (additionFieldsList != null && updateQuotationAdditionFieldsJson != null) {
            try {
                val gson = Gson()
                @Suppress("UNCHECKED_CAST")
                val map = gson.fromJson(updateQuotationAdditionFieldsJson, Map::class.java) as Map<String, Any>

                additionFieldsList.forEach { field ->
                    val key = field.key
                    val value = map[key]

                    // Fields whose key is absent from the map, or maps to null, keep their current
                    // value. The type and subtype checks below are case-sensitive, unlike those in
                    // calculateAdditionFieldsValues.
                    if (value != null) {
                        // Check if the field is a JSON type with currency tax subtype
                        if (field.type == Constants.AdditionFieldForm.ViewType.JSON.value &&
                            field.subType == Constants.AdditionFieldForm.SubType.CURRENCY_TAX.value) {

                            // Parse the nested value to extract the amount
                            if (value is String) {
                                try {
                                    // The value must be a string holding a JSON object:
                                    // {"amount":"150"} sets "150", and an object without amount
                                    // sets "". Unparsable text is only logged and leaves the old
                                    // value.
                                    val jsonObject = JsonParser.parseString(value).asJsonObject
                                    val amount = jsonObject.get("amount")?.asString
                                    Log.d("updateAdditionalFormFieldsValue", "Amount for key $key: $amount")
                                    field.value = amount ?: "" // Set the amount or an empty string
                                } catch (e: Exception) {
                                    Log.e("updateAdditionalFormFieldsValue", "Error parsing JSON for key $key: ${e.message}")
                                }
                            } else {
                                // A currency-tax value that Gson already parsed as a nested object
                                // is not a String, so it is logged and the field is left
                                // unchanged.
                                Log.e("updateAdditionalFormFieldsValue", "Value for key $key is not a string: $value")
                            }
                        } else {
                            // Set the value as a string for other types
                            field.value = if (value is Double && !value.isInfinite() && value == Math.floor(value)) BigDecimal.valueOf(value).toBigInteger().toString() else value.toString()
                        }
                    }
                }
                // Returns the caller's own list, with its fields changed in place.
                additionFieldsList
            } catch (ex: Exception) {
                Log.e("updateAdditionalFormFieldsValue", "Error: ${ex.message}")
                null
            }
        } else {
            null
        }
    }

    /**
     * Counts only JSON-type fields with the currency-tax subtype, and both comparisons ignore
     * case. Returns the net addition, the sum of tax percentages and the sum of tax amounts.
     */
    fun calculateAdditionFieldsValues(additionFieldsList: ArrayList<AdditionalFormFields>?): Triple<Double, Float, Double> {
        var totalAddition = 0.0
        var totalTax = 0.0f
        var totalTaxAmount = 0.0

        additionFieldsList?.forEach { additionalFields ->
            if (additionalFields.type?.lowercase() == Constants.AdditionFieldForm.ViewType.JSON.value.lowercase()) {
                if (additionalFields.subType?.lowercase() == Constants.AdditionFieldForm.SubType.CURRENCY_TAX.value.lowercase()) {
                    val taxPercentage = additionalFields.taxPercentage?.toFloatOrNull() ?: 0f
                    val additionFieldValue = additionalFields.value?.toDoubleOrNull() ?: 0.0
                    // Unparsable text counts as 0. A value of 100 at 18% gives a tax of 18.0, so
                    // "plus" adds 118.0 and "minus" subtracts 118.0.
                    val taxAmountToApply = (taxPercentage * additionFieldValue) / 100
                    if (additionalFields.operation?.lowercase() == "plus".lowercase()) {
                        totalAddition += additionFieldValue + taxAmountToApply
                    } else if (additionalFields.operation?.lowercase() == "minus".lowercase()) {
                        totalAddition -= additionFieldValue + taxAmountToApply
                    }
                    // Both tax totals grow for every matching field, whatever its operation. A
                    // minus field still raises totalTaxAmount, and an unknown operation changes
                    // only the tax totals. Fields at 18% and 5% give a totalTax of 23.0.
                    totalTax += taxPercentage
                    totalTaxAmount += taxAmountToApply
                }
            }
        }

        return Triple(totalAddition, totalTax, totalTaxAmount)
    }

    /**
     * A missing key or null map falls back to DiscountType.defaultParamValue, so the discount
     * checks always compare some string.
     */
    fun getDiscountSettingsValue(): String {
        return App.usersBusinessSettings.quotationSettingsMap?.get("discount_settings")?.value
            ?: DiscountType.defaultParamValue
    }

    fun isNoDiscountApplied(): Boolean {
        // isDiscountSettingsAvailable returns true, so each check only compares the stored setting
        // with its code. At most one of no_discount, per_item and on_total can match.
        return if (isDiscountSettingsAvailable()) {
            getDiscountSettingsValue() == "no_discount"
        } else {
            false
        }
    }

    fun isPerItemDiscountApplied(): Boolean {
        return if (isDiscountSettingsAvailable()) {
            getDiscountSettingsValue() == "per_item"
        } else {
            false
        }
    }

    fun isOnTotalDiscountApplied(): Boolean {
        return if (isDiscountSettingsAvailable()) {
            getDiscountSettingsValue() == "on_total"
        } else {
            false
        }
    }

    /**
     * Falls back to TaxType.defaultParamValue in the same way, so the tax checks always compare
     * some string.
     */
    fun getTaxSettingsValue(): String {
        return App.usersBusinessSettings.quotationSettingsMap?.get("tax_settings")?.value
            ?: TaxType.defaultParamValue
    }

    fun isNoTaxApplied(): Boolean {
        return if (isTaxSettingsAvailable()) {
            getTaxSettingsValue() == "no_tax"
        } else {
            false
        }
    }

    fun isPerItemTaxApplied(): Boolean {
        // As with discounts, at most one of no_tax, per_item and on_total matches.
        return if (isTaxSettingsAvailable()) {
            getTaxSettingsValue() == "per_item"
        } else {
            false
        }
    }

    fun isOnTotalTaxApplied(): Boolean {
        return if (isTaxSettingsAvailable()) {
            getTaxSettingsValue() == "on_total"
        } else {
            false
        }
    }

    fun isTaxRateOnTotalTaxSettingAvailable(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("tax_rate_on_total")
            ?: false
    }

    fun getTaxRateOnTotalTax(): Float {
        // An absent key falls back to 18. A present key with an empty or non-numeric value gives
        // 0.0, which makes on-total tax zero.
        return if (isTaxRateOnTotalTaxSettingAvailable()) {
            val defaultTaxRate =
                App.usersBusinessSettings.quotationSettingsMap?.get("tax_rate_on_total")?.value
            defaultTaxRate?.toFloatOrNull() ?: 0.0f
        } else {
            18f
        }
    }

    /**
     * Delegates to AppSettingsUtils so quotations share the app-wide label.
     */
    fun getTaxLabel(): String {
        return AppSettingsUtils.getTaxLabel()
    }

    fun getOtherChargesLabel(): String {
        return AppSettingsUtils.getOtherChargesLabel()
    }

    fun isDisplayHSNCodeKeyAvailable(): Boolean {
        // Checks the same key as isHSNCodeSettingAvailable.
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("is_display_hsn_code")
            ?: false
    }

    fun getDisplayHSNCodeValue(): String {
        // Gives "" when the map, the key or the value is missing.
        return App.usersBusinessSettings.quotationSettingsMap?.get("is_display_hsn_code")?.value.orEmpty()
    }

    fun getHSNCodeLabel(): String {
        return AppSettingsUtils.getHSNCodeLabel()
    }

    fun isTaxSettingsAvailable(): Boolean {
        return true
    }

    fun isDiscountSettingsAvailable(): Boolean {
        return true
    }

    fun isHSNCodeSettingAvailable(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("is_display_hsn_code")
            ?: false
    }

    /**
     * Returns the raw setting text, not a Boolean; callers interpret it.
     */
    fun isDisplayHSNCode(): String {
        return if (isHSNCodeSettingAvailable()) {
            App.usersBusinessSettings.quotationSettingsMap?.get("is_display_hsn_code")?.value.orEmpty()
        } else {
            ""
        }
    }

    fun isTopMessageKeyAvailable(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("top_message") ?: false
    }

    fun getTopMessageValue(): String {
        return App.usersBusinessSettings.quotationSettingsMap?.get("top_message")?.value.orEmpty()
    }

    fun getHeaderMessage(): String {
        // Gives the same result as getTopMessageValue: "" when the map or key is missing or the
        // value is null.
        return if (App.usersBusinessSettings.quotationSettingsMap?.containsKey("top_message") == true) {
            App.usersBusinessSettings.quotationSettingsMap?.get("top_message")?.value.orEmpty()
        } else {
            ""
        }
    }

    fun isBottomMessageKeyAvailable(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("bottom_message") ?: false
    }

    fun getBottomMessageValue(): String {
        return App.usersBusinessSettings.quotationSettingsMap?.get("bottom_message")?.value.orEmpty()
    }

    fun getFooterMessage(): String {
        // Gives the same result as getBottomMessageValue, with "" for any missing piece.
        return if (App.usersBusinessSettings.quotationSettingsMap?.containsKey("bottom_message") == true) {
            App.usersBusinessSettings.quotationSettingsMap?.get("bottom_message")?.value.orEmpty()
        } else {
            ""
        }
    }

    fun isDisplayBankDetailSettingAvailable(): Boolean {
        // Checks the same key as isDisplayBankDetailsKeyAvailable.
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("is_display_bank_details") ?: false
    }

    fun isDisplayBankDetailsKeyAvailable(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.containsKey("is_display_bank_details") ?: false
    }

    fun getDisplayBankDetailsValue(): String {
        return App.usersBusinessSettings.quotationSettingsMap?.get("is_display_bank_details")?.value.orEmpty()
    }

    /**
     * Returns the raw setting text, or "" when the key is absent.
     */
    fun isDisplayBankDetail(): String {
        return if (isDisplayBankDetailSettingAvailable()) {
            App.usersBusinessSettings.quotationSettingsMap?.get("is_display_bank_details")?.value.orEmpty()
        } else {
            ""
        }
    }

    fun isQuotationSubjectEnabled(): Boolean {
        val isEnabled: String? =
            App.usersBusinessSettings.quotationSettingsMap?.get("is_subject_enabled")?.value
        // Only a value that parses to 1 enables the subject.
        return isEnabled?.toIntOrNull() == 1
    }

    fun getPdfTemplateName(): String {
        // The "{number}" placeholder in the fallback is left for callers to fill in.
        return App.usersBusinessSettings.quotationSettingsMap?.get("pdf_name_template")?.value
            ?: "{number}.pdf"
    }

    fun isQuotationTemplateSectionEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("is_quotation_template_section_enabled")?.value?.toIntOrNull() == 1
    }

    fun isLumpsumAmountEnabled(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("is_lumpsum_amount_enabled")?.value?.toIntOrNull() == 1
    }

    fun isFollowupSectionEnabled(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("is_follow_up_enabled")?.value?.toIntOrNull() == 1
    }

    fun isDisplayWhatsAppInListValue(): Boolean {
        // This key, like several below, is camelCase; lookups are exact, so its case must match
        // the stored key.
        return App.usersBusinessSettings.quotationSettingsMap?.get("isDisplayWhatsAppInList")?.value?.toIntOrNull() == 1
    }

    fun getWhatsAppMessageForListValue(): String {
        return App.usersBusinessSettings.quotationSettingsMap?.get("whatsAppMessageForList")?.value ?: ""
    }

    fun isQuoteProductImageEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("is_quote_product_image_enabled")?.value?.toIntOrNull() == 1
    }

    fun getDisabledProductFieldsAsList(): List<String> {
        // Expects a JSON array string such as ["price","tax"]. Malformed JSON and a missing key
        // both give an empty list, so the two cases look the same to callers.
        val jsonString = App.usersBusinessSettings.quotationSettingsMap?.get("disabledProductFields")?.value
        return if (jsonString != null) {
            try {
                val jsonArray = JSONArray(jsonString)
                List(jsonArray.length()) { i -> jsonArray.getString(i) }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }

    fun isAttachmentEnabled(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("isAttachmentEnable")?.value?.toIntOrNull() == 1
    }

    fun getAllowedAttachmentTypes(): List<String> {
        // Parses the setting in the same way as getDisabledProductFieldsAsList.
        val jsonString = App.usersBusinessSettings.quotationSettingsMap?.get("allowedAttachmentTypes")?.value
        return if (jsonString != null) {
            try {
                val jsonArray = JSONArray(jsonString)
                List(jsonArray.length()) { i -> jsonArray.getString(i) }
            } catch (e: Exception) {
                emptyList()
            }
        } else {
            emptyList()
        }
    }
}
