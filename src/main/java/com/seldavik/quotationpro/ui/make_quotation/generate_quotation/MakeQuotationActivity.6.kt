package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

// This file shows part 6 of 12 of the MakeQuotationActivity class. This part handles
// the lumpsum amount display, clearing it, generating the quotation, validation,
// and setting up the product, term and attachment lists.
//
// Members used here and declared in other parts:
//   val makeQuotationViewModel: MakeQuotationViewModel
//   fun showAmountDue()
//   private fun handleTotalTaxUI(taxPerItem: Double, taxOnTotal: Double)
//   private fun handleLumpsumAmountDiscountUI()
//   private fun handleDiscountUI()
//   private fun getProductPosition(list: List<ProductEntity>, item: ProductEntity): Int
//   companion object

@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private var selectedTermAdapter: TermsListAdapter? = null
    private var selectedAttachmentAdapter: AttachmentListAdapter? = null
    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Rebuilds the lumpsum card and the amount due from the view model's lumpsum fields. Passing
     * false skips handleLumpsumAmountDiscountUI, for callers that must not trigger it again.
     */
    private fun handleLumpsumAmountUI(isCallIsLumpsumAdded: Boolean = true) {
        binding.apply {
            val (additionalFieldAmount, additionalFieldTaxPercentage, additionalFieldTaxAmount) = QuotationUtils.calculateAdditionFieldsValues(
                makeQuotationViewModel.additionFieldsList
            )
            // A null lumpsum counts as 0.0. Zero or a negative value takes the else branch, which
            // wipes all lumpsum state.
            if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0) {
                selectedProductListAdapter?.updateLumpsum(true)
                cardLumpsumAmount.let {
                    it.labelLumpsumAmountValue.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = makeQuotationViewModel.lumpsumAmount,
                            currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                        )

                    //check tax applicable
                    if (QuotationUtils.isPerItemTaxApplied()) {
                        it.labelLumpsumTax.text = buildString {
                            append(QuotationUtils.getTaxLabel())
                            append(
                                " (${
                                    CurrencyUtils.numberToCurrencyStringWithFraction(
                                        makeQuotationViewModel.lumpsumTaxPercentage,
                                        false,
                                        makeQuotationViewModel.selectedCurrencyLocale
                                    )
                                }%):"
                            )
                        }

                        val discountPerItem = QuotationUtils.calculateProductPerItemDiscount(
                            discountType = makeQuotationViewModel.lumpsumDiscountType,
                            price = makeQuotationViewModel.lumpsumAmount ?: 0.0,
                            discountPercentage = makeQuotationViewModel.lumpsumDiscountInPercentage?.toFloat()
                                ?: 0f,
                            discountAmount = makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0
                        )

                        // Tax is taken on the price after the per-item discount. For example, 1000
                        // with a 100 discount at 18% gives a tax of 18% of 900, which is 162.
                        val perItemTax = QuotationUtils.calculateProductPerItemTax(
                            makeQuotationViewModel.lumpsumTaxPercentage?.toFloat() ?: 0f,
                            makeQuotationViewModel.lumpsumAmount?.minus(
                                discountPerItem
                            ) ?: 0.0
                        )

                        it.labelLumpsumTaxAmount.text =
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = perItemTax,
                                currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                            )
                        it.llLumpsumTax.visible()
                    } else {
                        it.llLumpsumTax.gone()
                    }

                    //check discount applicable
                    if ((QuotationUtils.isPerItemDiscountApplied() || QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied())
                        && (makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0) > 0
                    ) {
                        it.labelLumpsumDiscountAmount.text = buildString {
                            append("-")
                            append(
                                CurrencyUtils.numberToCurrencyStringWithFraction(
                                    number = makeQuotationViewModel.lumpsumDiscountInAmount,
                                    currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                                )
                            )
                        }
                        it.llLumpsumDiscount.visible()
                    } else if (QuotationUtils.isOnTotalDiscountApplied()) {
                        it.llLumpsumDiscount.gone()
                    }
                    it.container.visible()
                }

                //amount due calculation
                val lumpsumSubtotal = QuotationUtils.selectedProductSubTotal(
                    makeQuotationViewModel.lumpsumProduct
                ) - QuotationUtils.discountPerItem(makeQuotationViewModel.lumpsumProduct)

                val lumpsumTaxPerItem = QuotationUtils.taxPerItem(makeQuotationViewModel.lumpsumProduct)

                val lumpsumDiscountOnTotal = QuotationUtils.discountOnTotal(
                    amount = lumpsumSubtotal,
                    selectedDiscountType = makeQuotationViewModel.selectedDiscountType,
                    totalDiscountInPer = makeQuotationViewModel.totalDiscountInPer,
                    totalDiscountAmount = makeQuotationViewModel.totalDiscountAmount
                )
                // Tax on total is charged after the on-total discount. With a subtotal of 900,
                // per-item tax of 90 and a total discount of 90, it is taxed on 900.
                val lumpsumTaxOnTotal =
                    QuotationUtils.taxOnTotal(lumpsumSubtotal + lumpsumTaxPerItem - lumpsumDiscountOnTotal)
                var totalAmount =
                    lumpsumSubtotal + lumpsumTaxPerItem + lumpsumTaxOnTotal - lumpsumDiscountOnTotal
                // Other charges, their tax and the additional fields are added after tax on total,
                // so tax on total never applies to them.
                totalAmount += makeQuotationViewModel.otherChargesAmount + makeQuotationViewModel.otherChargesTaxInAmount + additionalFieldAmount

                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundOffAmount = QuotationUtils.getRoundOffAmount(totalAmount)
                    // Stores the difference between the exact total and the rounded figure. If
                    // 1234.4 is rounded to 1234, the stored value is 0.4.
                    makeQuotationViewModel.roundOffAmount = (totalAmount - roundOffAmount)
                    tvQuotationAmountDue.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = roundOffAmount,
                            currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                } else {
                    // Reset to zero so a difference left from an earlier rounding is not carried
                    // into the saved quotation.
                    makeQuotationViewModel.roundOffAmount = 0.0
                    tvQuotationAmountDue.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = totalAmount,
                            currencyLocale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                }

                handleTotalTaxUI(
                    taxPerItem = lumpsumTaxPerItem,
                    taxOnTotal = lumpsumTaxOnTotal + additionalFieldTaxAmount
                )
                if (isCallIsLumpsumAdded) {
                    handleLumpsumAmountDiscountUI()
                }
            } else {
                clearLumpsumAmount()
            }
        }
    }

    /**
     * Puts every lumpsum field back to its default, with the discount type reset to percentage,
     * then recomputes the amount due without the lumpsum.
     */
    private fun clearLumpsumAmount() {
        binding.cardLumpsumAmount.container.gone()
        makeQuotationViewModel.lumpsumAmount = 0.0
        makeQuotationViewModel.lumpsumDiscountInPercentage = 0f
        makeQuotationViewModel.lumpsumDiscountInAmount = 0.0
        makeQuotationViewModel.lumpsumDiscountType =
            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
        makeQuotationViewModel.lumpsumTaxPercentage = 0f
        makeQuotationViewModel.lumpsumTaxAmount = 0.0
        makeQuotationViewModel.lumpsumProduct.clear()
        selectedProductListAdapter?.updateLumpsum(false)

        showAmountDue()
    }

    fun handleGenerateQuotation() {
        // The id is null when no existing quotation is being updated.
        makeQuotationViewModel.createUpdateQuotation(updateQuotationInfo?.id)
    }

    private fun showGenerateQuotationButtonLoader(isGenerating: Boolean) {
        if (isGenerating) {
            // The label is emptied so that only the progress bar shows inside the button while
            // generating.
            binding.llQuotationGenerateQuotation.text = ""
            binding.pbGenerateQuotationButton.visible()
        } else {
            binding.llQuotationGenerateQuotation.text =
                if (makeQuotationViewModel.isForUpdate()) getString(R.string.make_quotation_update_quotation_button)
                else getString(R.string.make_quotation_generate_quotation_button)
            // The label depends on isForUpdate, so update and create screens restore different
            // texts.
            binding.pbGenerateQuotationButton.gone()
        }
    }

    private fun validate(): Boolean {
        // A customer id of null or 0 both count as no customer. The customer is checked before the
        // products, so only the first failing message is shown.
        if (makeQuotationViewModel.selectedCustomer
                ?.id == null || makeQuotationViewModel.selectedCustomer?.id == 0L
        ) {
            showErrorMessage(
                binding.rootView,
                "Please add customer",
                null,
                true,
                75f
            )
            return false
        } else if (makeQuotationViewModel.selectedProductList.isEmpty()) {
            showErrorMessage(
                binding.rootView,
                "Please add product",
                null,
                true,
                75f
            )
            return false
        }

        return true
    }

    private fun setupRecyclerView() {
        // The adapter starts empty and is filled later through updateList from the view model
        // lists.
        selectedProductListAdapter = SelectedProductListAdapter(
            ArrayList(), makeQuotationViewModel.selectedCurrencyLocale,
            object : SelectedProductListAdapter.SelectedProductListener {

                override fun onItemClick(product: ProductEntity) {
                    // Opens the product editor for this item and passes its position in
                    // selectedProductList, found by getProductPosition.
                    AddQuotationProductActivity.showScreen(
                        resultLauncher,
                        this@MakeQuotationActivity, true, productData = product,
                        index = getProductPosition(
                            makeQuotationViewModel.selectedProductList,
                            product
                        )
                    )
                }

                override fun onUpdateClick(product: ProductEntity) {

                }

                override fun onDeleteItemClick(position: Int, product: ProductEntity) {
                    // The position comes from the adapter and is used only if it falls within the
                    // view model list.
                    if (position >= 0 && position < makeQuotationViewModel.selectedProductList.size) {
                        makeQuotationViewModel.selectedProductList.removeAt(position)
                        // The view model list is the source of truth. The adapter is refreshed
                        // from it, then the totals and discount UI are recomputed.
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                        showAmountDue()
                        handleDiscountUI()
                    }
                }
            }
        )

        binding.rvQuotationProduct.adapter = selectedProductListAdapter

        //terms
        selectedTermAdapter = TermsListAdapter(
            context = this, termArray = ArrayList(),
            isSelectAllEnable = false,
            isTermEnable = AppUtils.isAuthUserCanAccessFeature("canAccessTerms"),
            isAdmin = sessionManager.isAdmin(),
            object : TermsListAdapter.TermsListener {
                override fun onItemClick(term: TermsEntity) {
                    //term item click
                }

                override fun onDeleteClick(term: TermsEntity) {
                    if (makeQuotationViewModel.selectedTermList.isNotEmpty()) {
                        if (makeQuotationViewModel.selectedTermList.contains(term)) {
                            // remove drops only the first element equal to term.
                            makeQuotationViewModel.selectedTermList.remove(term)
                            selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
                        }
                    }
                }

                override fun onUpdateClick(term: TermsEntity) {
                    //nothing to do
                }
            })
        binding.rvQuotationTerms.adapter = selectedTermAdapter

        //attachment
        selectedAttachmentAdapter = AttachmentListAdapter(
            context = this,
            attachmentArray = ArrayList(),
            isSelectAllEnable = false,
            isAttachmentEnable = true,
            isAdmin = sessionManager.isAdmin(),
            listener = object : AttachmentListAdapter.AttachmentListener {
                override fun onItemClick(attachmentEntity: AttachmentEntity) {
                    //nothing to do
                }

                override fun onUpdateClick(attachmentEntity: AttachmentEntity) {
                    //nothing to do
                }

                override fun onDeleteClick(attachmentEntity: AttachmentEntity) {
                    if (makeQuotationViewModel.selectedAttachmentList.isNotEmpty()) {
                        if (makeQuotationViewModel.selectedAttachmentList.contains(attachmentEntity)) {
                            // remove drops only the first element equal to attachmentEntity.
                            makeQuotationViewModel.selectedAttachmentList.remove(attachmentEntity)
                            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
                        }
                    }
                }
            })

        binding.rvAttachment.adapter = selectedAttachmentAdapter
    }
}
