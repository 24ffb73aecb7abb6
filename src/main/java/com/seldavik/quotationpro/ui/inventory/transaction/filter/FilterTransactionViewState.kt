/*
 * Tells whether a FilterFields holds any filter value.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.filter

/**
 * Returns false only when all six fields are null, and an empty string counts as set.
 */
fun FilterFields.isFilterApplied(): Boolean {
    return !(
            this.salesPersonName == null
                    && this.salesPersonId == null
                    && this.fromDateLong == null
                    && this.fromDate == null
                    && this.toDateLong == null
                    && this.toDate == null
            )
}
