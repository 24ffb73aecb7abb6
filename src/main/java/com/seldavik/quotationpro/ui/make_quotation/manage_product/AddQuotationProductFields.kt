/*
 * Holds the text a user entered for one quotation product line, along with the chosen category and
 * product entities, and checks it before an update. isValidForUpdate tests the fields in a fixed
 * order and returns the first failing message, built by the nested error factory. When every check
 * passes it returns the factory's "None" text, so success is reported as a string too.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.QuotationUtils

data class AddQuotationProductFields(
    var categoryName: String? = null,
    var productName: String? = null,
    var quantity: String? = null,
    var unitCost: String? = null,
    var taxPercentage: String? = null,
    var description: String? = null,
    var hsnCode: String? = null,
    val selectedCategory: CategoryEntity? = null,
    val selectedProduct: ProductEntity? = null
) {

    /**
     * A quantity that is missing, non-numeric or not above zero fails, because parsing falls back
     * to 0.0; for example "abc" and "-2" both fail.
     */
    fun isValidForUpdate(): String {
        return when {
            categoryName.isNullOrEmpty() -> AddQuotationProductError.emptyCategoryName()
            productName.isNullOrEmpty() -> AddQuotationProductError.emptyProductName()
            (quantity?.toDoubleOrNull()
                ?: 0.0) <= 0.0 || quantity.isNullOrEmpty() -> AddQuotationProductError.emptyQuantity()

            // Only emptiness is checked, so a non-numeric cost passes here and counts as 0.0 in
            // the amount check below.
            unitCost.isNullOrEmpty() -> return AddQuotationProductError.emptyUnitCost()
            // The selected category's percentage caps the product's discount. With no category the
            // cap is 0, so any positive product discount fails.
            AppSettingsUtils.isCategoryWiseDiscountEnable() -> {
                val maxDiscountPercentage = selectedCategory?.discountPercentage ?: 0F
                if (selectedProduct?.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                    if ((selectedProduct?.discountPercentage ?: 0F) > maxDiscountPercentage) {
                        return AddQuotationProductError.discountPercentageExceeded(
                            maxDiscountPercentage
                        )
                    }
                } else {
                    val unitCostValue = unitCost?.toDoubleOrNull() ?: 0.0
                    // Quantity has already passed the positive check above, so the 1.0 fallback is
                    // not reached.
                    val quantityValue = quantity?.toDoubleOrNull() ?: 1.0
                    val subTotal = QuotationUtils.calculateSubTotal(unitCostValue, quantityValue)
                    // With a cap of 10 and a subtotal of 600, the limit is 60.
                    val maxDiscountInAmount: Double = (subTotal * maxDiscountPercentage) / 100
                    if ((selectedProduct?.discountAmount ?: 0.0) > maxDiscountInAmount) {
                        return AddQuotationProductError.discountAmountExceeded(maxDiscountInAmount)
                    }
                }
                // The discount is within the cap.
                AddQuotationProductError.none()
            }
            else -> AddQuotationProductError.none()
        }
    }

    /**
     * Only productName and unitCost appear in the text; the other fields are left out.
     */
    override fun toString(): String {
        return "AddQuotationProductFormState(email=$productName, unitCost=$unitCost)"
    }

    /**
     * Each factory method returns fixed English text. The limit values are interpolated as given,
     * so a null limit prints as "null".
     */
    class AddQuotationProductError {
        companion object {
            fun emptyCategoryName(): String {
                return "Choose category"
            }

            fun emptyProductName(): String {
                return "Choose product"
            }

            fun emptyQuantity(): String {
                return "You can't add product without quantity"
            }

            fun emptyUnitCost(): String {
                return "You can't add product without an unit cost"
            }

            fun discountPercentageExceeded(maxDiscountPercentage: Float?): String {
                return "Discount percentage must be less than $maxDiscountPercentage%"
            }

            fun discountAmountExceeded(maxDiscountInAmount: Double?): String {
                return "Discount amount must be less than $maxDiscountInAmount"
            }

            fun none(): String {
                return "None"
            }
        }
    }
}
