package com.seldavik.quotationpro.utils

/**
 * Labels in the app's language: [translations] maps an English text to its translation (from the
 * localized strings); a text without one is shown as it is.
 */
object LocaleUtil {
    var translations: Map<String, String> = emptyMap()

    @JvmStatic
    fun translate(text: String?): String = text?.let { translations[it] ?: it } ?: ""
}
