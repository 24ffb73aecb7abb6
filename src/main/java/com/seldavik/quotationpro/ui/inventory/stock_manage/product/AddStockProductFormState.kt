package com.seldavik.quotationpro.ui.inventory.stock_manage.product

/** The product line form's errors and valid marks; [showError] when the screen should say why. */
data class AddStockProductFormState(
    val categoryNameError: String? = null,
    val productNameError: String? = null,
    val quantityError: String? = null,
    val isCategoryNameFieldValid: Boolean = false,
    val isProductNameFieldValid: Boolean = false,
    val isQuantityFieldValid: Boolean = false,
    val showError: Boolean = false
)
