/*
 * Maps an inventory transaction direction to and from lowercase text; fromString yields null for
 * null, unknown or differently cased strings.
 */
package com.seldavik.quotationpro.ui.inventory

enum class TransactionType {
    INWARD,
    OUTWARD;

    companion object {
        fun fromString(type: String?): TransactionType? {
            return when (type) {
                "inward" -> INWARD
                "outward" -> OUTWARD
                else -> null
            }
        }

        /**
         * The when covers both constants with no else, so adding a constant forces this mapping to
         * be updated.
         */
        fun toString(type: TransactionType): String {
            return when (type) {
                INWARD -> "inward"
                OUTWARD -> "outward"
            }
        }

        fun isInwardTransaction(type: TransactionType): Boolean {
            return type == INWARD
        }

        fun isOutwardTransaction(type: TransactionType): Boolean {
            return type == OUTWARD
        }
    }
}
