/*
 * Answers the delivery-note screens' setting questions: only the enable flag is read here, from
 * the app settings map, and every other call passes straight to InvoiceUtils or AppSettingsUtils.
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

/** Delivery notes follow the invoice settings; only the feature flag is their own. */
object DeliveryNoteUtils {

    fun isFeatureEnabled(): Boolean {
        // A missing map or key, a non-numeric value or any number other than 1 leaves the feature
        // off.
        return App.usersBusinessSettings.appSettingsMap?.get("is_delivery_note_enabled")?.value?.toIntOrNull() == 1
    }

    fun shouldFetchBusinessSettingsFirst(): Boolean = InvoiceUtils.shouldFetchBusinessSettingsFirst()

    fun isPerItemTaxApplied(): Boolean = InvoiceUtils.isPerItemTaxApplied()

    fun isPerItemDiscountApplied(): Boolean = InvoiceUtils.isPerItemDiscountApplied()

    fun getTaxLabel(): String = AppSettingsUtils.getTaxLabel()

    fun getInvoiceStatus(invoice: InvoiceEntity): String? = InvoiceUtils.getInvoiceStatus(invoice)

    fun getInvoiceStatusColor(context: Context, invoice: InvoiceEntity): Int? = InvoiceUtils.getInvoiceStatusColor(context, invoice)
}
