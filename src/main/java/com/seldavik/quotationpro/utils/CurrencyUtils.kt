package com.seldavik.quotationpro.utils

import com.seldavik.quotationpro.App
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/** Amounts with two decimals in a currency locale (the app's unless one is given). */
object CurrencyUtils {

    private const val FRACTION_DIGITS = 2

    /** The locale the business's settings name ("locale_code", e.g. "en-IN"), else the device's. */
    fun getAppLocale(): Locale =
        App.usersBusinessSettings.appSettingsMap?.get("locale_code")?.value
            ?.takeIf { it.isNotBlank() }
            ?.let { Locale.forLanguageTag(it) }
            ?: Locale.getDefault()

    /**
     * [number] with two decimals in [locale]'s notation, with its currency symbol unless
     * [withCurrencySymbol] is false (e.g. for percentages). Null counts as 0.
     */
    fun numberToCurrencyStringWithFraction(number: Number?, withCurrencySymbol: Boolean = true, locale: Locale? = null): String {
        val formatLocale = locale ?: getAppLocale()
        val format = if (withCurrencySymbol) NumberFormat.getCurrencyInstance(formatLocale) else NumberFormat.getNumberInstance(formatLocale)
        format.minimumFractionDigits = FRACTION_DIGITS
        format.maximumFractionDigits = FRACTION_DIGITS
        return format.format(number?.toDouble() ?: 0.0)
    }

    /** [number] rounded half up to two decimals (as the amounts are shown); the locale does not change the value. */
    @Suppress("UNUSED_PARAMETER")
    fun numberToDoubleWithFraction(number: Double, locale: Locale?): Double =
        BigDecimal.valueOf(number).setScale(FRACTION_DIGITS, RoundingMode.HALF_UP).toDouble()
}
