/*
 * Answers budget questions from the business settings in App.usersBusinessSettings: whether
 * budgets and follow-ups are on, whether tax and discount apply per item, and each status's label
 * and color. A missing map or key reads as off.
 */
package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import org.json.JSONObject

/** Budgets are quotations of their own kind: they follow the quotation settings. */
object BudgetUtils {

    fun isFeatureEnabled(): Boolean {
        // Only a value that parses as the number 1 turns this on; "true" or a missing key gives
        // false.
        return App.usersBusinessSettings.appSettingsMap?.get("is_budget_enabled")?.value?.toIntOrNull() == 1
    }

    fun isFollowupSectionEnabled(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("is_follow_up_enabled")?.value?.toIntOrNull() == 1
    }

    fun isPerItemTaxApplied(): Boolean {
        // Any other value, such as "on_total", counts as not per item.
        return App.usersBusinessSettings.quotationSettingsMap?.get("tax_settings")?.value == "per_item"
    }

    fun isPerItemDiscountApplied(): Boolean {
        return App.usersBusinessSettings.quotationSettingsMap?.get("discount_settings")?.value == "per_item"
    }

    fun getTaxLabel(): String = AppSettingsUtils.getTaxLabel()

    /** A budget status as `{"label", "color"}` (matching ignores case); null for an unknown one. */
    fun getObjectFromBudgetStatus(status: String): JSONObject? {
        // Matching ignores case, e.g. "In-Progress" lowercases to "in-progress" and matches.
        val color = when (status.lowercase()) {
            "new" -> "#1976D2"
            "revised" -> "#7B1FA2"
            "in-progress" -> "#F57C00"
            "approved" -> "#388E3C"
            "rejected" -> "#D32F2F"
            else -> return null
        }
        return JSONObject().put("label", status.lowercase().titlecaseFirstCharIfItIsLowercase()).put("color", color)
    }
}
