/*
 * Turns purchase-order settings and statuses into what the screens show: the enable flag comes
 * from the app settings map, and the four known statuses (new, in-progress, approved, rejected)
 * get a title-cased label and a color, matched case-insensitively, so "IN-PROGRESS" shows as
 * "In-progress".
 */
package com.seldavik.quotationpro.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase

object PurchaseOrderUtils {

    fun isFeatureEnabled(): Boolean {
        // Only the exact value 1 turns purchase orders on.
        return App.usersBusinessSettings.appSettingsMap?.get("is_purchase_order_enabled")?.value?.toIntOrNull() == 1
    }

    /** The label of a purchase order status (matching ignores case); null for an unknown one. */
    fun getPurchaseOrderStatus(status: String?): String? = when (val key = status?.lowercase()) {
        "new", "in-progress", "approved", "rejected" -> key.titlecaseFirstCharIfItIsLowercase()
        else -> null
    }

    /**
     * An unknown or null status gives null rather than a fallback color.
     */
    fun getPurchaseOrderStatusColor(context: Context, status: String?): Int? = when (status?.lowercase()) {
        "new" -> ContextCompat.getColor(context, R.color.purchase_order_status_new)
        "in-progress" -> ContextCompat.getColor(context, R.color.purchase_order_status_in_progress)
        "approved" -> ContextCompat.getColor(context, R.color.purchase_order_status_approved)
        "rejected" -> ContextCompat.getColor(context, R.color.purchase_order_status_rejected)
        else -> null
    }
}
