/*
 * Holds the validation result of a product entry form: nullable message strings, a Boolean
 * validity flag for each field, an overall isDataValid flag and a showError flag.
 */
package com.seldavik.quotationpro.ui.product.manage

/**
 * Every property defaults to null or false, so a new instance has no messages and marks every
 * field invalid; the properties are mutable vars.
 */
data class ProductFormState(
    var categoryNameError: String? = null,
    var nameError: String? = null,
    var productCodeError: String? = null,
    var unitCostError: String? = null,
    var unitOfMeasure: String? = null,
    var taxPercentageError: String? = null,
    var descriptionError: String? = null,
    var hsnCodeError: String? = null,
    var isCategoryNameFieldValid: Boolean = false,
    var isNameFieldValid: Boolean = false,
    var isProductCodeFieldValid: Boolean = false,
    var isUnitCostFieldValid: Boolean = false,
    var isUnitOfMeasureFieldValid: Boolean = false,
    var isTaxPercentageFieldValid: Boolean = false,
    var isDescriptionFieldValid: Boolean = false,
    var isHSNCodeFieldValid: Boolean = false,
    var isDataValid: Boolean = false,
    var showError: Boolean = false
)
