package com.seldavik.quotationpro.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import org.json.JSONObject
import java.util.Locale

/** Stock settings and formats: the additional-field templates of transactions and their items. */
object InventoryUtils {

    /** The additional fields of a stock transaction (custom setting "additional_inventory_fields"). */
    val additionsFieldList: ArrayList<AdditionalFormFields>?
        get() = parseFields("additional_inventory_fields")

    /** The additional fields of a transaction's item when inventory items are kept apart. */
    val additionsTransactionProductFieldList: ArrayList<AdditionalFormFields>?
        get() = parseFields("additional_inventory_product_fields")

    private fun parseFields(key: String): ArrayList<AdditionalFormFields>? {
        val json = App.usersBusinessSettings.customSettingsMap?.get(key)?.value
        if (json.isNullOrEmpty()) return null
        val list: ArrayList<AdditionalFormFields> = try {
            Gson().fromJson(json, object : TypeToken<ArrayList<AdditionalFormFields>>() {}.type)
        } catch (e: Exception) {
            return null
        } ?: return null
        list.forEachIndexed { index, field ->
            field.id = index + 1
            if (field.type?.lowercase(Locale.ROOT) == Constants.AdditionFieldForm.ViewType.SPINNER.value) {
                field.spinnerOptions = field.options?.split("||")?.map { it.trim() }
            }
        }
        return list
    }

    /** [fields] with the values of the JSON object [values] set by key; null when [values] is no JSON. */
    fun updateAdditionalFormFieldsValue(fields: List<AdditionalFormFields>, values: String?): List<AdditionalFormFields>? {
        val json = try {
            JSONObject(values ?: return null)
        } catch (e: Exception) {
            return null
        }
        return ArrayList(fields.onEach { if (json.has(it.key ?: "")) it.value = json.optString(it.key) })
    }

    /** "+5" for stock in, "-5" for stock out; without the sign when [withSymbol] is false. */
    fun getFormattedQuantityWithSymbol(quantity: Double?, type: TransactionType, withSymbol: Boolean = true): String {
        val text = (quantity ?: 0.0).convertDoubleToPlainString()
        if (!withSymbol) return text
        return (if (TransactionType.isInwardTransaction(type)) "+" else "-") + text
    }

    /** The additional fields of a separate inventory item (custom setting "inventory_additional_product_fields"). */
    fun getAdditionsProductFieldList(): List<AdditionalFormFields>? = parseFields("inventory_additional_product_fields")

    /** The product fields (price, taxPercentage, HSNCode, description) turned off for inventory items. */
    fun getDisabledProductFieldsAsList(): List<String> = App.usersBusinessSettings.customSettingsMap?.get("inventory_disabled_product_fields")?.value
        ?.let { runCatching { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }.getOrNull() }
        ?: emptyList()

    fun formatStockQuantity(quantity: Double): String = quantity.convertDoubleToPlainString()
}
