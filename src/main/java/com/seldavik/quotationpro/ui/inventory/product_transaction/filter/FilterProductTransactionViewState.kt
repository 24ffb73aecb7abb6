/*
 * Reports whether a FilterFields holds any date or salesperson value.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.filter

fun FilterFields.isFilterApplied(): Boolean {
    return listOf(salesPersonName, salesPersonId, fromDateLong, fromDate, toDateLong, toDate).any { it != null }
}
