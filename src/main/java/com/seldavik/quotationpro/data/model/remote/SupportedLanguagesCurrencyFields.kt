package com.seldavik.quotationpro.data.model.remote

import java.io.Serializable

/** A language or currency a business offers for its documents, e.g. code "en", label "English". */
data class SupportedLanguagesCurrencyFields(
    val code: String? = null,
    val label: String? = null
) : Serializable
