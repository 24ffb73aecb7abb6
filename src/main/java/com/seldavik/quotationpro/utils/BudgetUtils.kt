package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App

/** Budgets are quotations of their own kind: they follow the quotation settings. */
object BudgetUtils {

    fun isFeatureEnabled(): Boolean {
        return App.usersBusinessSettings.appSettingsMap?.get("is_budget_enabled")?.value?.toIntOrNull() == 1
    }

    fun isFollowupSectionEnabled(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("is_follow_up_enabled")?.value?.toIntOrNull() == 1
    }

    fun isPerItemTaxApplied(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("tax_settings")?.value == "per_item"
    }

    fun isPerItemDiscountApplied(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("discount_settings")?.value == "per_item"
    }

    fun getTaxLabel(): String = AppSettingsUtils.getTaxLabel()
}
