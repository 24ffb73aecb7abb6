package com.seldavik.quotationpro.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import java.math.BigDecimal
import java.util.Locale

/** The inventory section's settings (from the business's custom settings) and stock formatting. */
object InventoryUtils {

    private fun setting(key: String) = App.usersBusinessSettings.customSettingsMap?.get(key)?.value

    /** The additional product fields of separate inventory items, numbered from 1, spinner options split. */
    fun getAdditionsProductFieldList(): List<AdditionalFormFields>? = setting("inventory_additional_product_fields")
        ?.let { runCatching { Gson().fromJson<List<AdditionalFormFields>>(it, object : TypeToken<List<AdditionalFormFields>>() {}.type) }.getOrNull() }
        ?.onEachIndexed { index, field ->
            field.id = index + 1
            if (field.type?.lowercase(Locale.ROOT) == Constants.AdditionFieldForm.ViewType.SPINNER.value) {
                field.spinnerOptions = field.options?.split("||")?.map { it.trim() }
            }
        }

    /** The product fields (price, taxPercentage, HSNCode, description) turned off for inventory items. */
    fun getDisabledProductFieldsAsList(): List<String> = setting("inventory_disabled_product_fields")
        ?.let { runCatching { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }.getOrNull() }
        ?: emptyList()

    fun formatStockQuantity(quantity: Double): String = BigDecimal.valueOf(quantity).stripTrailingZeros().toPlainString()
}
