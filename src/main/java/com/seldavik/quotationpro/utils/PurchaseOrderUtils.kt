package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

object PurchaseOrderUtils {

    fun isFeatureEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("is_purchase_order_enabled")?.value?.toIntOrNull() == 1
    }
}
