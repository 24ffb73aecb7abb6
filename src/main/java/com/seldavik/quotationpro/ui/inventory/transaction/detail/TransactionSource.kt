/*
 * Names the two places a transaction detail can be opened from, and maps each one to and from a
 * fixed lowercase string for passing between screens.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

enum class TransactionSource {
    TRANSACTION_LIST,
    PRODUCT_TRANSACTION_LIST;

    companion object {
        fun toString(source: TransactionSource): String {
            return when (source) {
                TRANSACTION_LIST -> "transaction_list"
                PRODUCT_TRANSACTION_LIST -> "product_transaction_list"
            }
        }

        /**
         * Lowercases the input before matching, so "Transaction_List" gives TRANSACTION_LIST; null
         * or unknown text gives null.
         */
        fun fromString(source: String?): TransactionSource? {
            return when (source?.lowercase()) {
                "transaction_list" -> TRANSACTION_LIST
                "product_transaction_list" -> PRODUCT_TRANSACTION_LIST
                else -> null
            }
        }
    }
}
