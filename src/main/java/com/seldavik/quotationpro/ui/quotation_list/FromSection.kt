package com.seldavik.quotationpro.ui.quotation_list

/** Which list a quotation screen works on: the quotations or the templates. */
enum class FromSection {
    QUOTATION,
    TEMPLATE,
}
