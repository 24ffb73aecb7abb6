package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.widget.ArrayAdapter
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>(ActivityMakeQuotationBinding::inflate) {
    private var selectedProductListAdapter: SelectedProductListAdapter? = null

    /**
     * This is assigned only inside the discount sheet's prepareView. Reading it before the sheet
     * is first shown throws UninitializedPropertyAccessException.
     */
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    private var quotationDiscountSheet: BaseBottomSheet? = null

    /**
     * Both totals add the same other-charges tax. Per-item mode shows the one based on the
     * subtotal, and on-total mode shows the one based on the discounted price. With no tax the
     * section is hidden and neither is used.
     */
    private fun handleTotalTaxUI(subTotal: Double, discountedPrice: Double) {
        val taxOnSubTotal =
            subTotal + makeQuotationViewModel.otherChargesTaxInAmount
        val taxOnDiscountedPrice =
            discountedPrice + makeQuotationViewModel.otherChargesTaxInAmount

        if (QuotationUtils.isNoTaxApplied()) {
            binding.llTotalTax.gone()
        } else if (QuotationUtils.isPerItemTaxApplied()) {
            binding.llTotalTax.visible()

            val taxLabel = QuotationUtils.getTaxLabel()

            // No rate is shown in per-item mode. Only the on-total label carries the single rate
            // from getTaxRateOnTotalTax.
            binding.labelTaxOnTotalHeader.text = "Total $taxLabel"
            binding.laneTaxOnTotalValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                taxOnSubTotal,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )

        } else if (QuotationUtils.isOnTotalTaxApplied()) {
            binding.llTotalTax.visible()

            val taxLabel = QuotationUtils.getTaxLabel()
            val taxRate = QuotationUtils.getTaxRateOnTotalTax()

            binding.labelTaxOnTotalHeader.text =
                "Total $taxLabel(${
                    CurrencyUtils.numberToCurrencyStringWithFraction(
                        taxRate,
                        false,
                        makeQuotationViewModel.selectedCurrencyLocale
                    )
                }%)"
            binding.laneTaxOnTotalValue.text = CurrencyUtils.numberToCurrencyStringWithFraction(
                taxOnDiscountedPrice,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )
        }
    }

    /**
     * This mirrors handleDiscountUI but works on lumpsumProduct and lumpsumAmount. It does nothing
     * unless the discount is applied on the total.
     */
    private fun handleLumpsumAmountDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductSubTotal =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.lumpsumProduct)
                val selectedProductPerItemDiscountTotal =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.lumpsumProduct)

                // The base is the lumpsum subtotal after its per-item discount, the same as the
                // product-list branch.
                val selectedProductPerItemDiscountedPrice =
                    selectedProductSubTotal - selectedProductPerItemDiscountTotal
                val discountValue = QuotationUtils.discountOnTotal(
                    selectedProductPerItemDiscountedPrice,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                //Update discount value in UI
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    "Total discount (${makeQuotationViewModel.totalDiscountInPer} %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-" + CurrencyUtils.numberToCurrencyStringWithFraction(
                        discountValue,
                        locale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                    makeQuotationViewModel.totalDiscountInPer
                )
            } else {

                // A null lumpsum amount counts as 0.0, which sends the label and percentage down
                // the zero-subtotal path.
                val selectedProductSubTotal =
                    makeQuotationViewModel.lumpsumAmount ?: 0.0

                // This is evaluated before the zero check below, so it may hold NaN or Infinity.
                // Read only finalDiscountValue.
                val discountPercentage =
                    (makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductSubTotal

                // A flat amount of 0 over a subtotal of 0 gives NaN in Double division, and a
                // positive amount gives Infinity. Neither throws, so both are replaced by 0.0
                // here. Otherwise 50.0 off 200.0 becomes 25.0 %.
                val finalDiscountValue =
                    if (selectedProductSubTotal == 0.0) 0.0 else discountPercentage
                // The flat amount is mirrored into totalDiscountInPer. Later code reads the
                // percentage from here even when the discount type is flat.
                makeQuotationViewModel.totalDiscountInPer = finalDiscountValue.toFloat()

                //Update discount value in UI
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    if (selectedProductSubTotal == 0.0)
                        "Total discount"
                    else
                        "Total discount (${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                finalDiscountValue,
                                false,
                                makeQuotationViewModel.selectedCurrencyLocale
                            )
                        } %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-" + CurrencyUtils.numberToCurrencyStringWithFraction(
                        makeQuotationViewModel.totalDiscountAmount,
                        locale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    finalDiscountValue.toFloat()
                )
            }
        }
    }

    private fun handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
        discountType: String,
        discountPercentage: Float?
    ) {
        // The lumpsum fields are rewritten only in per-item-tax with on-total-discount mode. The
        // discountType parameter is not read.
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.lumpsumDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                makeQuotationViewModel.lumpsumDiscountInPercentage = discountPercentage
                val subTotal = QuotationUtils.calculateSubTotal(
                    makeQuotationViewModel.lumpsumAmount,
                    1.0
                )
                val calculatedProductPerItemDiscount =
                    QuotationUtils.calculateProductPerItemDiscount(
                        makeQuotationViewModel.lumpsumDiscountType,
                        subTotal,
                        makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f,
                        makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0
                    )
                makeQuotationViewModel.lumpsumDiscountInAmount =
                    calculatedProductPerItemDiscount

                // getOrNull keeps an empty lumpsumProduct from throwing. Only the first entry is
                // updated, and with no entry only the view model fields change.
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountPercentage =
                    makeQuotationViewModel.lumpsumDiscountInPercentage
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountAmount =
                    makeQuotationViewModel.lumpsumDiscountInAmount

            } else if (makeQuotationViewModel.lumpsumDiscountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                makeQuotationViewModel.lumpsumDiscountInPercentage = discountPercentage
                val subTotal = QuotationUtils.calculateSubTotal(
                    makeQuotationViewModel.lumpsumAmount,
                    1.0
                )
                // As in the product branch, 0.0 replaces the stored lumpsum amount, so only the
                // percentage is passed on.
                val calculatedProductPerItemDiscount =
                    QuotationUtils.calculateProductPerItemDiscount(
                        makeQuotationViewModel.lumpsumDiscountType,
                        subTotal,
                        makeQuotationViewModel.lumpsumDiscountInPercentage ?: 0f,
                        0.0
                    )
                makeQuotationViewModel.lumpsumDiscountInAmount =
                    calculatedProductPerItemDiscount

                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountPercentage =
                    makeQuotationViewModel.lumpsumDiscountInPercentage
                makeQuotationViewModel.lumpsumProduct.getOrNull(0)?.discountAmount =
                    makeQuotationViewModel.lumpsumDiscountInAmount
            }
            // This runs only in per-item-tax with on-total-discount mode, after the lumpsum fields
            // have been rewritten. The flag is false on this call.
            handleLumpsumAmountUI(shouldCallDiscountFunc = false)
        }
    }

    private fun handleDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductSubTotal =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val selectedProductPerItemDiscountTotal =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)

                // The base for the on-total percentage is the subtotal after per-item discounts,
                // e.g. 1000.0 - 100.0 = 900.0.
                val selectedProductPerItemDiscountedPrice =
                    selectedProductSubTotal - selectedProductPerItemDiscountTotal
                val discountValue = QuotationUtils.discountOnTotal(
                    selectedProductPerItemDiscountedPrice,
                    makeQuotationViewModel.selectedDiscountType,
                    makeQuotationViewModel.totalDiscountInPer,
                    makeQuotationViewModel.totalDiscountAmount
                )

                //Update discount value in UI
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    "Total discount (${makeQuotationViewModel.totalDiscountInPer} %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-" + CurrencyUtils.numberToCurrencyStringWithFraction(
                        discountValue,
                        locale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                handlePerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type,
                    makeQuotationViewModel.totalDiscountInPer
                )
            } else {
                val selectedProductSubTotal =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)

                // The flat branch takes its percentage against the gross subtotal. The percentage
                // branch works from the subtotal net of per-item discounts.
                val discountPercentage =
                    (makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductSubTotal

                val finalDiscountValue =
                    if (selectedProductSubTotal == 0.0) 0.0 else discountPercentage
                makeQuotationViewModel.totalDiscountInPer = finalDiscountValue.toFloat()

                //Update discount value in UI
                binding.cardQuotationDiscount.labelDiscountLabel.text =
                    if (selectedProductSubTotal == 0.0)
                        "Total discount"
                    else
                        "Total discount (${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                finalDiscountValue,
                                false,
                                makeQuotationViewModel.selectedCurrencyLocale
                            )
                        } %)"
                binding.cardQuotationDiscount.labelDiscountAmountValue.text =
                    "-" + CurrencyUtils.numberToCurrencyStringWithFraction(
                        makeQuotationViewModel.totalDiscountAmount,
                        locale = makeQuotationViewModel.selectedCurrencyLocale
                    )
                handlePerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    finalDiscountValue.toFloat()
                )
            }
            // The lumpsum discount is redone only after the product discount, and only when
            // lumpsum is enabled and the amount is positive. A null amount counts as 0.0.
            if (QuotationUtils.isLumpsumAmountEnabled()) {
                if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {
                    handleLumpsumAmountDiscountUI()
                }
            }
        }
    }

    private fun handlePerItemTaxAndOnTotalDiscountApplied(
        discountType: String,
        discountPercentage: Float?
    ) {
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) {
            // Every product whose type is percentage or flat gets the one on-total percentage, and
            // its discountAmount is recalculated from it. Products with any other discount type
            // are left unchanged.
            makeQuotationViewModel.selectedProductList.forEach { product ->
                if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                    product.discountPercentage = discountPercentage
                    val subTotal = QuotationUtils.calculateSubTotal(
                        product.price, product.quantity
                    )
                    val calculatedProductPerItemDiscount =
                        QuotationUtils.calculateProductPerItemDiscount(
                            product.discountType,
                            subTotal,
                            product.discountPercentage ?: 0f,
                            product.discountAmount ?: 0.0
                        )
                    product.discountAmount = calculatedProductPerItemDiscount
                } else if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                    product.discountPercentage = discountPercentage
                    val subTotal = QuotationUtils.calculateSubTotal(
                        product.price, product.quantity
                    )
                    // The product's stored discountAmount is not passed. 0.0 goes in its place, so
                    // only the percentage from the total feeds this call.
                    val calculatedProductPerItemDiscount =
                        QuotationUtils.calculateProductPerItemDiscount(
                            product.discountType,
                            subTotal,
                            product.discountPercentage ?: 0f,
                            0.0
                        )
                    product.discountAmount = calculatedProductPerItemDiscount
                }

            }
            // Products were changed in place, so the list is pushed to the adapter again before
            // the amount due is redrawn. A null adapter skips the list refresh.
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            showAmountDue()
        }
    }

    private fun showQuotationDiscountSheet() {
        // Repeated taps while the sheet is open return early instead of stacking a second sheet.
        if (quotationDiscountSheet?.isVisible == true) return

        // The cast inside prepareView relies on isBindingRequired = true and on this layout
        // producing DialogSheetQuotationDiscountBinding. Spinner index 0 is the percentage entry
        // and index 1 the flat amount entry, and the sheet opens on percentage.
        quotationDiscountSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_quotation_discount,
            bottomSheetStyle = R.style.BottomSheetStyle,
            prepareView = { view, _binding, _, dialog ->
                val binding = _binding as DialogSheetQuotationDiscountBinding
                val discountTypeList = ArrayList<String>()
                discountTypeList.add(getString(R.string.quotation_discount_sheet_discount_type_percentage))
                discountTypeList.add(getString(R.string.quotation_discount_sheet_discount_type_flat_amount))
                discountTypeAdapter =
                    NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, discountTypeList)
                binding.spinnerDiscountType.adapter = discountTypeAdapter
                binding.spinnerDiscountType.setSelection(0, false)
                handleQuotationDiscount(binding, dialog)
            },
            isBindingRequired = true,
            setWhiteNavigationBar = true
        )
        // The sheet is shown with an empty tag, so it cannot be looked up by tag later.
        quotationDiscountSheet?.show(supportFragmentManager, "")
    }

}
