package com.seldavik.quotationpro.data.model.remote

import java.io.Serializable

/** A language or currency the business offers for its documents: code and label. */
data class SupportedLanguagesCurrencyFields(val code: String, val label: String) : Serializable
