package com.seldavik.quotationpro.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity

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

    /** Paid, Unpaid, or Overdue for an unpaid invoice past its due date; null without a status. */
    fun getInvoiceStatus(invoice: InvoiceEntity?): String? {
        val status = invoice?.status?.lowercase() ?: return null
        val overdue = status != "paid" && (invoice.dueDate ?: Long.MAX_VALUE) < System.currentTimeMillis()
        return LocaleUtil.translate(App.instance.getString(when {
            status == "paid" -> R.string.invoice_status_paid
            overdue -> R.string.invoice_status_overdue
            else -> R.string.invoice_status_unpaid
        }))
    }

    fun getInvoiceStatusColor(context: Context, invoice: InvoiceEntity?): Int? {
        val status = getInvoiceStatus(invoice) ?: return null
        return ContextCompat.getColor(context, when (status) {
            LocaleUtil.translate(context.getString(R.string.invoice_status_paid)) -> R.color.invoice_status_paid
            LocaleUtil.translate(context.getString(R.string.invoice_status_overdue)) -> R.color.invoice_status_overdue
            else -> R.color.invoice_status_unpaid
        })
    }
}
