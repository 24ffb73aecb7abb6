/*
 * Reads feature flags, labels and JSON lists from App.usersBusinessSettings, a shared global, so
 * each result reflects whatever maps are loaded when it is called. Most flag getters look up one
 * key in appSettingsMap or customSettingsMap, parse it with toIntOrNull and return true only for
 * the integer 1. A missing map, a missing key, a null value or non-numeric text all yield false.
 * Label getters fall back to an empty string, and list getters return null or an empty list when
 * the key is absent or parsing fails. The two shouldFetch checks report whether some of those maps
 * are still null.
 */
package com.seldavik.quotationpro.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import org.json.JSONArray
import java.util.Locale

object AppSettingsUtils {

    /**
     * True when any of the four parts is null; for example, a null invoiceSettingsMap alone is
     * enough to return true.
     */
    fun shouldFetchBusinessSettings(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap == null
                || App.usersBusinessSettings.appSettingsMap == null
                || App.usersBusinessSettings.business == null
                || App.usersBusinessSettings.invoiceSettingsMap == null
    }


    /**
     * Checks customSettingsMap instead of business and invoiceSettingsMap, so the two fetch checks
     * can disagree: a null invoiceSettingsMap makes only shouldFetchBusinessSettings true.
     */
    fun shouldFetchBusinessSettingsFirst(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap == null
                || App.usersBusinessSettings.appSettingsMap == null
                || App.usersBusinessSettings.customSettingsMap == null
    }


    fun getTaxLabel(): String {
        // Both the containsKey branch and the elvis give an empty string, covering an absent key
        // as well as a present key whose entry or value is null.
        return if (App.usersBusinessSettings.appSettingsMap?.containsKey("tax_label") == true) {
            App.usersBusinessSettings.appSettingsMap?.get("tax_label")?.value
                ?: ""
        } else {
            ""
        }
    }

    fun getOtherChargesLabel(): String {
        return if (App.usersBusinessSettings.appSettingsMap?.containsKey("other_charges_label") == true) {
            App.usersBusinessSettings.appSettingsMap?.get("other_charges_label")?.value
                ?: ""
        } else {
            ""
        }
    }


    fun getHSNCodeLabel(): String {
        return if (App.usersBusinessSettings.appSettingsMap?.containsKey("hsn_code_label") == true) {
            App.usersBusinessSettings.appSettingsMap?.get("hsn_code_label")?.value
                ?: ""
        } else {
            ""
        }
    }

    fun shouldDisplayProductImage(): Boolean {
        // Only the integer 1 enables it: "1" gives true, while "0", "true", " 1" or null give
        // false, because toIntOrNull returns null for text that is not a plain number.
        return if (App.usersBusinessSettings.appSettingsMap?.containsKey("is_product_image_enabled") == true) {
            val value =
                App.usersBusinessSettings.appSettingsMap?.get("is_product_image_enabled")?.value
            value?.toIntOrNull() == 1
        } else {
            false
        }
    }


    fun shouldDisplayProductPrice(): Boolean {
        // Unlike the image flag, this one is read from customSettingsMap rather than
        // appSettingsMap.
        return if (App.usersBusinessSettings.customSettingsMap?.containsKey("should_display_product_price_enabled") == true) {
            val value =
                App.usersBusinessSettings.customSettingsMap?.get("should_display_product_price_enabled")?.value
            value?.toIntOrNull() == 1
        } else {
            false
        }
    }


    fun shouldDisplayAdditionalProductFields(): Boolean {
        // Follows the same rule as the containsKey form above, written as one safe-call chain; a
        // missing key gives null, which is not equal to 1.
        return App.usersBusinessSettings.customSettingsMap?.get("should_display_product_additionalFields_enabled")?.value?.toIntOrNull() == 1
    }


    /**
     * Parses the additional_product_fields JSON and numbers the entries from 1 in list order, so
     * the third field gets id 3. Returns null when the key is missing, the value is null or empty,
     * or Gson throws.
     */
    fun getAdditionsProductFieldList(): List<AdditionalFormFields>? {
        var fieldList: List<AdditionalFormFields>? = null
        if (App.usersBusinessSettings.customSettingsMap?.containsKey("additional_product_fields") == true) {
            val json = App.usersBusinessSettings.customSettingsMap?.get("additional_product_fields")?.value
            if (!json.isNullOrEmpty()) {
                // The anonymous TypeToken subclass keeps the generic List<AdditionalFormFields>
                // type at runtime, so Gson builds elements of that class rather than generic maps.
                val listData = object : TypeToken<List<AdditionalFormFields>>() {}.type
                try {
                    fieldList = Gson().fromJson(json, listData)
                } catch (e: Exception) {
                }
                //Adding ids here
                fieldList?.forEachIndexed { index, additionalFormFields ->
                    additionalFormFields.id = index + 1
                    //Modifying Spinner options list if type is spinner
                    if (additionalFormFields.type?.lowercase(Locale.ROOT) == Constants.AdditionFieldForm.ViewType.SPINNER.value) {
                        // For spinner fields, whose type matches after lowercasing with
                        // Locale.ROOT, options is split on the two-character separator || and each
                        // piece is trimmed. "Red || Blue||Green" gives [Red, Blue, Green], and
                        // null options leaves spinnerOptions null.
                        additionalFormFields.spinnerOptions =
                            additionalFormFields.options?.split("||")?.map {
                                it.trim()
                            }
                    }
                }
            }
        }
        return fieldList
    }

    /**
     * Uses the same parsing as the field list but without numbering or post-processing. It returns
     * null, not an empty list, for a missing key, an empty value or a parse failure, so callers
     * must handle null.
     */
    fun getSupportedLanguagesList(): List<SupportedLanguagesCurrencyFields>? {
        var supportedLanguagesList: List<SupportedLanguagesCurrencyFields>? = null
        if (App.usersBusinessSettings.customSettingsMap?.containsKey("supported_languages") == true) {
            val json =
                App.usersBusinessSettings.customSettingsMap?.get("supported_languages")?.value
            if (!json.isNullOrEmpty()) {
                val listData = object : TypeToken<List<SupportedLanguagesCurrencyFields>>() {}.type
                //parsing json via Gson
                try {
                    supportedLanguagesList = Gson().fromJson(json, listData)
                } catch (e: Exception) {
                }
            }
        }
        return supportedLanguagesList
    }

    /**
     * Identical to the languages getter except that it reads the supported_currency key.
     */
    fun getSupportedCurrencyList(): List<SupportedLanguagesCurrencyFields>? {
        var supportedCurrencyList: List<SupportedLanguagesCurrencyFields>? = null
        if (App.usersBusinessSettings.customSettingsMap?.containsKey("supported_currency") == true) {
            val json =
                App.usersBusinessSettings.customSettingsMap?.get("supported_currency")?.value
            if (!json.isNullOrEmpty()) {
                val listData = object : TypeToken<List<SupportedLanguagesCurrencyFields>>() {}.type
                //parsing json via Gson
                try {
                    supportedCurrencyList = Gson().fromJson(json, listData)
                } catch (e: Exception) {
                }
            }
        }
        return supportedCurrencyList
    }


    fun shouldDisplayReferenceName(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isDisplayReferenceName")?.value?.toIntOrNull() == 1
    }

    fun shouldDisplaySalesPersonName(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isDisplaySalesPersonName")?.value?.toIntOrNull() == 1
    }

    /**
     * True when either name flag is 1, so the section shows if at least one of its two fields is
     * enabled.
     */
    fun shouldDisplayReferenceSection() = shouldDisplayReferenceName() || shouldDisplaySalesPersonName()

    /**
     * Read only through shouldSeparateInventoryItems, so the flag has effect only together with
     * the section check.
     */
    private fun shouldUseSeparateInventoryItems(): Boolean {
        return App.usersBusinessSettings.customSettingsMap?.get("useSeparateInventoryItems")?.value?.toIntOrNull() == 1
    }

    /**
     * Requires both the INVENTORY section and the flag. The section test runs first, so outside
     * inventory the settings map is not read at all.
     */
    fun shouldSeparateInventoryItems() =
        App.currentSectionName == SectionName.INVENTORY && shouldUseSeparateInventoryItems()

    fun isCurrentSectionInventory() = App.currentSectionName == SectionName.INVENTORY

    fun isCategoryWiseDiscountEnable(): Boolean {
        return App.usersBusinessSettings.customSettingsMap?.get("isCategoryWiseDiscountEnable")?.value?.toIntOrNull() == 1
    }

    fun isBarcodeScanEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isBarcodeScanEnable")?.value?.toIntOrNull() == 1
    }

    fun isProductCodeEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isProductCodeEnable")?.value?.toIntOrNull() == 1
    }

    /**
     * Parses itemHeadingsData as a JSON array of strings. Unlike the list getters above, it
     * returns an empty list, never null, on a missing key, an empty value or a parse error.
     */
    fun getProductSectionTitleList(): List<String> {
        var sectionTitleMutableList: MutableList<String> = mutableListOf()
        if (App.usersBusinessSettings.appSettingsMap?.containsKey("itemHeadingsData") == true) {
            val list =
                App.usersBusinessSettings.appSettingsMap?.get("itemHeadingsData")?.value
            if (!list.isNullOrEmpty()) {
                try {
                    val sectionArray = JSONArray(list)
                    // The list is assigned only after every element is read, so if one element
                    // throws, the catch leaves the list empty rather than partly filled.
                    sectionTitleMutableList =
                        (0 until sectionArray.length()).map { sectionArray.getString(it) }
                            .toMutableList()
                } catch (e: Exception) {
                }
            }
        }
        return sectionTitleMutableList
    }

    fun shouldDisplayProductItemsSection(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isItemHeadingsEnabled")?.value?.toIntOrNull() == 1
    }
    /**
     * Reads the isBarcodeCreateEnable key and applies the same rule of true only for the integer
     * 1.
     */
    fun isQrCodeGenerationEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("isBarcodeCreateEnable")?.value?.toIntOrNull() == 1
    }

}
