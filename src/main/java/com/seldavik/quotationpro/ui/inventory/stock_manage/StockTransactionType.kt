/*
 * Maps the two stock transaction kinds to and from their lowercase text form; fromString returns
 * null for null or any unmatched text, so callers must handle an unknown type.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage

enum class StockTransactionType {
    STOCK_IN, STOCK_OUT;

    companion object {
        fun fromString(type: String?): StockTransactionType? {
            return when (type) {
                "stock_in" -> STOCK_IN
                "stock_out" -> STOCK_OUT
                else -> null
            }
        }

        fun toString(type: StockTransactionType): String {
            return when (type) {
                STOCK_IN -> "stock_in"
                STOCK_OUT -> "stock_out"
            }
        }
    }
}
