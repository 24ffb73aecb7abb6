/*
 * Answers permission questions for a sales user from the setting maps in
 * App.usersBusinessSettings, read anew on every call. The isCanAccess methods share one pattern: a
 * missing map or key grants access, and a present key grants it unless its value parses to a
 * number other than 1. The other methods skip the key check and use their own fallback: true for
 * showing other customers, false for the create and signature options. SalesUserSettingDefaults
 * holds named constants for such defaults.
 */
package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object SalesUserUtils {

    class SalesUserSettingDefaults {
        companion object {
            const val DEFAULT_CAN_ACCESS_QUOTATION = true
            const val DEFAULT_CAN_ACCESS_INVOICE = true
            const val DEFAULT_CAN_ACCESS_PO = true
            const val DEFAULT_CAN_ACCESS_PI = true
            const val DEFAULT_CAN_ACCESS_DELIVERY_NOTE = true
            const val DEFAULT_CAN_ACCESS_RECEIPT = true
            const val DEFAULT_SHOULD_DISPLAY_OTHER_CUSTOMERS = true
            const val DEFAULT_SHOULD_DISPLAY_SALES_USER_INFO_ON_DOCUMENT = false
            const val DEFAULT_SHOULD_ALLOW_CREATE_TERMS = false
            const val DEFAULT_SHOULD_ALLOW_PRODUCT_CATEGORY = false
            const val DEFAULT_SHOULD_ALLOW_CREATE_PRODUCT = false
            const val DEFAULT_ALLOW_USER_SIGNATURE = false
        }
    }

    /**
     * DEFAULT_VALUE answers when the key is absent; DEFAULT_BUSINESS_SETTING_VALUE replaces a
     * present key whose value is null or not a number, and since it equals 1, such a key also
     * grants access.
     */
    private const val DEFAULT_VALUE = true
    private const val DEFAULT_BUSINESS_SETTING_VALUE = 1

    fun isCanAccessBusiness(): Boolean {

        // Examples: a value of "0" or "2" gives false, while "1", "abc" or a null value gives
        // true, and so does a null map or a missing key.
        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canAccessBusiness") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessBusiness")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    fun isCanAccessProduct(): Boolean {

        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canAccessProduct") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessProduct")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    fun isCanAccessTerms(): Boolean {

        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canAccessTerms") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessTerms")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    fun isCanAccessInvoice(): Boolean {

        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canAccessInvoice") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessInvoice")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    fun isCanAccessMakeQuotation(): Boolean {

        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canMakeQuotation") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canMakeQuotation")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    fun isCanAccessQuotationLumpsumAmount(): Boolean {

        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canAccessQuotationLumpsumAmount") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessQuotationLumpsumAmount")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    fun isCanAccessQuotationOtherCharges(): Boolean {

        if (App.usersBusinessSettings.salesUserSettingsMap?.containsKey("canAccessQuotationOtherCharges") == true) {
            val value =
                App.usersBusinessSettings.salesUserSettingsMap?.get("canAccessQuotationOtherCharges")?.value?.toIntOrNull()
                    ?: DEFAULT_BUSINESS_SETTING_VALUE
            return value == 1
        }

        return DEFAULT_VALUE
    }

    // Shown unless the setting is present and not 1
    fun shouldDisplayOtherCustomers(): Boolean {
        // A present but non-numeric value such as "abc" also counts as shown, because the failed
        // parse reaches the true fallback.
        return App.usersBusinessSettings.salesUserSettingsMap?.get("shouldDisplayOtherCustomers")?.value?.toIntOrNull()?.let { it == 1 } ?: true
    }

    fun canSalespersonCreateProduct(): Boolean {
        // Only a value parsing to exactly 1 enables this; a missing map, a missing key or text
        // such as "yes" gives false.
        return App.usersBusinessSettings.salesUserSettingsMap?.get("shouldAllowCreateProduct")?.value?.toIntOrNull() == 1
    }

    fun shouldAllowCreateTerms(): Boolean {
        return App.usersBusinessSettings.salesUserSettingsMap?.get("shouldAllowCreateTerms")?.value?.toIntOrNull() == 1
    }

    fun shouldAllowUserSignature(): Boolean {
        // Reads multiUserSettingsMap rather than the sales user map, under the same rule that only
        // 1 means true.
        return App.usersBusinessSettings.multiUserSettingsMap?.get("allowUserSignature")?.value?.toIntOrNull() == 1
    }

}
