package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.SkypeSolarFlavorUtils
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    /**
     * Recomputes the amount due, round-off and tax display from the view model's current products,
     * discounts, charges and addition fields. Call it after any of those change.
     */
    fun showAmountDue() {
        // Reordering needs at least two products.
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }
        // A lumpsum amount replaces the whole product-based calculation, but only when the feature
        // is on and the amount is above zero. A null amount counts as zero.
        if (QuotationUtils.isLumpsumAmountEnabled() && (makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {
            handleLumpsumAmountUI()
        } else {
            // The triple holds the addition fields' total amount, per-amount tax and
            // tax-on-amount, in that order.
            val additionalFields = QuotationUtils.calculateAdditionFieldsValues(
                makeQuotationViewModel.additionFieldsList
            )
            val additionalFieldsTotalAmount = additionalFields.first
            val additionalFieldsTotalTaxPerAmount = additionalFields.second
            val additionalFieldsTotalTaxOnAmount = additionalFields.third
            if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
                binding.llQuotationRoundOffAmount.visible()
                // The 12 dp top margin sets the addition-fields block below the round-off row. It
                // drops to zero when the row is hidden.
                binding.llAddAdditionFields.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 12f.dp2px, 0, 0)
                }
                val selectedProductListSubTotal =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val subToTotal =
                    selectedProductListSubTotal - QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)

                val totalTaxPerItem = QuotationUtils.taxPerItem(makeQuotationViewModel.selectedProductList)

                val totalDiscountOnTotalAmount = QuotationUtils.discountOnTotal(
                    subToTotal,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                // Tax on the total is charged on the amount after per-item tax and after the total
                // discount, not on the bare subtotal.
                val totalTaxOnTotalAmount = QuotationUtils.taxOnTotal(
                    subToTotal + totalTaxPerItem - totalDiscountOnTotalAmount
                )

                // For example, a subtotal of 1000 after item discounts, 50 item tax, 95 tax on
                // total, a 100 total discount, 20 + 3.6 other charges and 10 from addition fields
                // gives 1078.6.
                val totalAmount = subToTotal + totalTaxPerItem + totalTaxOnTotalAmount -
                    totalDiscountOnTotalAmount +
                    (makeQuotationViewModel.otherChargesAmount + makeQuotationViewModel.otherChargesTaxInAmount) +
                    additionalFieldsTotalAmount

                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundedAmount = QuotationUtils.getRoundOffAmount(totalAmount)
                    // The round-off is stored as the unrounded total minus the rounded one, so it
                    // is positive when the total was rounded down.
                    makeQuotationViewModel.roundOffAmount =
                        totalAmount - roundedAmount
                    binding.tvQuotationAmountDue.text = StringBuilder().append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = roundedAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale,
                        )
                    )
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0
                    binding.tvQuotationAmountDue.text = StringBuilder().append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = totalAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale,
                        )
                    )
                }
                // The Cuisinec flavor overwrites the amount-due text and roundOffAmount set just
                // above. It rounds with roundToInt, and the stored round-off is the rounded total
                // minus the total, the opposite sign of the generic branch. For example, 1078.6
                // shows 1079 and stores 0.4.
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(totalAmount)
                }
                handleTotalTaxUI(
                    totalTaxPerItem,
                    totalTaxOnTotalAmount + additionalFieldsTotalTaxOnAmount
                )
            } else {
                // Without products, other charges and addition fields still make up an amount due.
                val totalAmount = 0.0 + makeQuotationViewModel.otherChargesAmount +
                    makeQuotationViewModel.otherChargesTaxInAmount + additionalFieldsTotalAmount

                if (totalAmount > 0.0) {
                    binding.llQuotationRoundOffAmount.visible()
                    binding.llAddAdditionFields.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, 12f.dp2px, 0, 0)
                    }
                    if (makeQuotationViewModel.shouldRoundOffAmount) {
                        val roundedAmount = QuotationUtils.getRoundOffAmount(totalAmount)
                        makeQuotationViewModel.roundOffAmount =
                            totalAmount - roundedAmount
                        binding.tvQuotationAmountDue.text = StringBuilder().append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = roundedAmount,
                                locale = makeQuotationViewModel.selectedCurrencyLocale,
                            )
                        )
                    } else {
                        makeQuotationViewModel.roundOffAmount = 0.0
                        binding.tvQuotationAmountDue.text = StringBuilder().append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = totalAmount,
                                locale = makeQuotationViewModel.selectedCurrencyLocale,
                            )
                        )
                    }
                } else {
                    // With nothing to pay, round-off is switched off in both the view model and
                    // the checkbox, so a later non-zero total does not start out rounded.
                    makeQuotationViewModel.shouldRoundOffAmount = false
                    binding.cbRoundOffAmount.isChecked = false
                    binding.llQuotationRoundOffAmount.gone()
                    binding.llAddAdditionFields.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        setMargins(0, 0, 0, 0)
                    }
                    makeQuotationViewModel.roundOffAmount = 0.0
                    binding.tvQuotationAmountDue.text = StringBuilder().append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = totalAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale,
                        )
                    )
                }
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(totalAmount)
                }
                // No products means no per-item tax, so only the addition fields' tax-on-amount is
                // shown.
                handleTotalTaxUI(0.0, additionalFieldsTotalTaxOnAmount + 0.0)
            }
            // The Skype Solar flavor runs last, so its amount-due text, round-off and tax display
            // replace whatever the branches above produced.
            if (BuildFlavorUtils.isSkypeSolarFlavor()) {
                handleAmountDueForSkypeSolarFlavor()
            }
        }
    }

    /**
     * Recomputes the round-off to the nearest whole unit from the given total and rewrites the
     * amount-due text.
     */
    private fun handleAmountDueForCuisinecFlavor(totalAmount: Double) {
        if (makeQuotationViewModel.shouldRoundOffAmount) {
            // roundToInt rounds .5 ties up and clamps totals beyond the Int range to Int.MIN_VALUE
            // or Int.MAX_VALUE. A NaN total throws IllegalArgumentException.
            val roundedOffTotal = totalAmount.roundToInt()
            val roundOffAmount = CurrencyUtils.numberToDoubleWithFraction(
                totalAmount - roundedOffTotal.toDouble(),
                null,
            )
            makeQuotationViewModel.roundOffAmount = -roundOffAmount
            binding.tvQuotationAmountDue.text = StringBuilder().append(
                CurrencyUtils.numberToCurrencyStringWithFraction(
                    number = roundedOffTotal.toDouble(),
                    locale = makeQuotationViewModel.selectedCurrencyLocale,
                )
            )
        } else {
            makeQuotationViewModel.roundOffAmount = 0.0
            binding.tvQuotationAmountDue.text = StringBuilder().append(
                CurrencyUtils.numberToCurrencyStringWithFraction(
                    number = totalAmount,
                    locale = makeQuotationViewModel.selectedCurrencyLocale,
                )
            )
        }
    }

    /**
     * Recomputes the amount due for the Skype Solar flavor. With products selected, the shown
     * total comes from the addition fields only.
     */
    private fun handleAmountDueForSkypeSolarFlavor() {
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }
        // Addition fields are totalled with the Skype Solar helper here, not the general one used
        // in showAmountDue.
        val (additionalFieldsTotalAmount, additionalFieldsTotalTaxPerAmount, additionalFieldsTotalTaxOnAmount) =
            SkypeSolarFlavorUtils.calculateAdditionFieldsValues(
                makeQuotationViewModel.additionFieldsList
            )

        if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
            binding.llQuotationRoundOffAmount.visible()
            binding.llAddAdditionFields.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(0, 12f.dp2px, 0, 0)
            }
            val selectedProductListSubTotal =
                QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
            val subToTotal =
                selectedProductListSubTotal - QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)
            val totalTaxPerItem =
                QuotationUtils.taxPerItem(makeQuotationViewModel.selectedProductList)
            val totalDiscountOnTotalAmount = QuotationUtils.discountOnTotal(
                subToTotal,
                makeQuotationViewModel.selectedDiscountType,
                makeQuotationViewModel.totalDiscountInPer,
                makeQuotationViewModel.totalDiscountAmount
            )
            val totalTaxOnTotalAmount = QuotationUtils.taxOnTotal(
                subToTotal + totalTaxPerItem - totalDiscountOnTotalAmount
            )
            makeQuotationViewModel.otherChargesAmount
            makeQuotationViewModel.otherChargesTaxInAmount
            // The amount due for this flavor comes from the addition fields only.
            val totalAmount = additionalFieldsTotalAmount + 0.0
            if (makeQuotationViewModel.shouldRoundOffAmount) {
                val roundedAmount = QuotationUtils.getRoundOffAmount(totalAmount)
                makeQuotationViewModel.roundOffAmount = totalAmount - roundedAmount
                binding.tvQuotationAmountDue.text = StringBuilder()
                    .append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            roundedAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    )
            } else {
                makeQuotationViewModel.roundOffAmount = 0.0
                binding.tvQuotationAmountDue.text = StringBuilder()
                    .append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            totalAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    )
            }
            // The tax shown combines the products' per-item tax with the addition fields'
            // tax-on-amount.
            handleTotalTaxUI(
                totalTaxPerItem,
                additionalFieldsTotalTaxOnAmount + 0.0
            )
        } else {
            // This mirrors the no-product branch of showAmountDue, including the forced reset of
            // round-off when the total is not above zero.
            val totalAmount = 0.0 + makeQuotationViewModel.otherChargesAmount +
                makeQuotationViewModel.otherChargesTaxInAmount + additionalFieldsTotalAmount
            if (totalAmount > 0.0) {
                binding.llQuotationRoundOffAmount.visible()
                binding.llAddAdditionFields.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 12f.dp2px, 0, 0)
                }
                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundedAmount = QuotationUtils.getRoundOffAmount(totalAmount)
                    makeQuotationViewModel.roundOffAmount =
                        totalAmount - roundedAmount
                    binding.tvQuotationAmountDue.text = StringBuilder()
                        .append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                roundedAmount,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0
                    binding.tvQuotationAmountDue.text = StringBuilder()
                        .append(
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                totalAmount,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        )
                }
            } else {
                makeQuotationViewModel.shouldRoundOffAmount = false
                binding.cbRoundOffAmount.isChecked = false
                binding.llQuotationRoundOffAmount.gone()
                binding.llAddAdditionFields.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    setMargins(0, 0, 0, 0)
                }
                makeQuotationViewModel.roundOffAmount = 0.0
                binding.tvQuotationAmountDue.text = StringBuilder()
                    .append(
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            totalAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                    )
            }
            handleTotalTaxUI(0.0, additionalFieldsTotalTaxOnAmount + 0.0)
        }
    }
}
