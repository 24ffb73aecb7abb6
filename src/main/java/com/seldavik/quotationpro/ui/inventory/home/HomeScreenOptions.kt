/*
 * Identifies which inventory action a home card opens when tapped.
 */
package com.seldavik.quotationpro.ui.inventory.home

enum class HomeScreenOptions {
    STOCK_IN,
    STOCK_OUT,
    TRANSACTION_LIST,
}
