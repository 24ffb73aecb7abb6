package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object InvoiceUtils {

    /** Only the exact value 1 turns invoices on; a missing key or any other value leaves them off. */
    fun isFeatureEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("is_invoice_enabled")?.value?.toIntOrNull() == 1
    }

    /** Both the invoice and the app settings must be loaded; if either is null they are fetched again. */
    fun shouldFetchBusinessSettingsFirst(): Boolean {
        return App.usersBusinessSettings.invoiceSettingsMap == null || App.usersBusinessSettings.appSettingsMap == null
    }

    fun isPerItemTaxApplied(): Boolean {
        return App.usersBusinessSettings.invoiceSettingsMap?.get("tax_settings")?.value == "per_item"
    }

    fun isPerItemDiscountApplied(): Boolean {
        return App.usersBusinessSettings.invoiceSettingsMap?.get("discount_settings")?.value == "per_item"
    }

    fun getTaxLabel(): String {
        return AppSettingsUtils.getTaxLabel()
    }
}
