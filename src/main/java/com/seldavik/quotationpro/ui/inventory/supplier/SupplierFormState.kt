package com.seldavik.quotationpro.ui.inventory.supplier

/** The supplier form's field errors and valid marks; [showError] when the screen should say why. */
data class SupplierFormState(
    val nameError: String? = null,
    val phoneNoError: String? = null,
    val taxNumberError: String? = null,
    val stateCodeError: String? = null,
    val isNameFieldValid: Boolean = false,
    val isPhoneFieldValid: Boolean = false,
    val isTaxNumberValid: Boolean = false,
    val isStateCodeValid: Boolean = false,
    val showError: Boolean = false
)
