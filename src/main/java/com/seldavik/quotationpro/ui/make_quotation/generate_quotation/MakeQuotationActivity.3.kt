package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Intent
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

// This file shows part of the class MakeQuotationActivity. This part applies the feature access
// rules to the screen, binds the view model, observes the live data, and handles the product
// and term lists. Members used here and declared in other parts of the class:
// val makeQuotationViewModel: MakeQuotationViewModel
// private fun handleOnCreate()
// private fun handleAttachmentList(list: List<AttachmentEntity>)
// private fun showGenerateQuotationButtonLoader(loading: Boolean)
// fun showAmountDue()
// private fun handleDiscountUI()
// companion object Companion
@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>() {

    private lateinit var from: String
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private var selectedTermAdapter: TermsListAdapter? = null
    private var updateQuotationProductList: List<QuotationDetail.QuotationItems>? = null
    /**
     * Comma-separated term ids of the quotation being updated. If blank, no terms are preselected.
     */
    private var updateQuotationTermIds: String = ""

    /**
     * Runs before the rows are used, so each quotation control is shown, hidden or disabled to
     * match the signed-in user's feature permissions.
     */
    private fun manageAccessFeatures() {
        // The setting is a nullable Boolean, so null counts the same as disabled.
        if (QuotationUtils.isLumpsumAmountEnabled() == true) {
            if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationLumpsumAmount")) {
                binding.llAddLumpsumAmount.visible()
            } else {
                // The row is not made visible here, so it keeps its layout visibility. Only taps
                // and the add and remove icons are blocked, so an existing lumpsum amount can
                // still be shown but not changed.
                binding.llAddLumpsumAmount.isEnabled = false
                binding.cardLumpsumAmount.container.isEnabled = false
                binding.cardLumpsumAmount.imgRemoveLumpsumAmount.gone()
                binding.imgAddLumpsumAmount.gone()
            }
        } else {
            binding.llAddLumpsumAmount.gone()
            // With the lumpsum row gone, clearing these margins lets the discount row sit where
            // the pair used to be.
            val layoutParams =
                binding.llQuotationAddDiscount.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            binding.llQuotationAddDiscount.layoutParams = layoutParams
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationOtherCharges")) {
            binding.llQuotationOtherCharges.visible()
            // The custom other-charges label is only applied for users who may edit other charges.
            makeQuotationViewModel.setOtherChargesLabel(QuotationUtils.getOtherChargesLabel())
        } else {
            // The row stays visible without access so existing other charges are still shown, but
            // it is disabled and its add and remove icons are hidden.
            binding.llQuotationOtherCharges.visible()
            binding.llQuotationOtherCharges.isEnabled = false
            binding.cardQuotationOtherCharges.container.isEnabled = false
            binding.cardQuotationOtherCharges.imgRemoveOtherCharges.gone()
            binding.imgAddOtherCharges.gone()
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
            binding.imgAddProduct.visible()
            binding.llQuotationAddProduct.isEnabled = true
        } else {
            binding.imgAddProduct.gone()
            binding.llQuotationAddProduct.isEnabled = false
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessTerms")) {
            binding.imgAddTerms.visible()
            binding.llQuotationAddTerms.isEnabled = true
        } else {
            binding.imgAddTerms.gone()
            binding.llQuotationAddTerms.isEnabled = false
        }
    }

    private fun setupViewModel() {
        binding.viewModel = makeQuotationViewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
    }

    private fun subscribeAppSettingsObserver() {
        makeQuotationViewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    // Screen setup waits for the business settings to load and runs again on every
                    // later success.
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        rootView = binding.rootView,
                        errorMessage = result.message,
                        networkException = result.error,
                        applyErrorInsets = true,
                        margin = 66f
                    )
                }
            }
        }
    }

    private fun subscribeObservers() {
        makeQuotationViewModel.createUpdateQuotationResult.observe(this) { result ->
            when (result.status) {
                // The generate button shows a loader until the create or update call succeeds or
                // fails.
                Status.LOADING -> showGenerateQuotationButtonLoader(true)
                Status.SUCCESS -> {
                    showGenerateQuotationButtonLoader(false)
                    result.data?.let { createQuotationResponse ->
                        val intent = createQuotationResponse.data?.quotation?.id?.let {
                            QuotationDetailActivity.getStartIntent(
                                context = this@MakeQuotationActivity,
                                quotationId = it,
                                pdfFileName = createQuotationResponse.data!!.quotation!!.pdfFileName,
                                isAfterCreation = true,
                                quotationStatus = createQuotationResponse.data!!.quotation!!.status,
                                fromSection = makeQuotationViewModel.fromSection
                            )
                        }
                        startActivity(intent)
                        // When opened from the quotation list, broadcast the finish event before closing
                        if (from == "quotation_list") {
                            // The action string must match what the quotation list's receiver
                            // listens for. It is sent before finish() so that screen closes too
                            // and back does not return to a stale list.
                            LocalBroadcastManager.getInstance(this@MakeQuotationActivity)
                                .sendBroadcast(Intent("finish_activity_event"))
                        }
                        finish()
                    }
                }

                Status.ERROR -> {
                    showGenerateQuotationButtonLoader(false)
                    showErrorMessage(
                        rootView = binding.rootView,
                        errorMessage = result.message,
                        networkException = result.error,
                        applyErrorInsets = true,
                        margin = 66f
                    )
                }
            }
        }

        makeQuotationViewModel.productList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> result.data?.let { handleProductList(it) }
                Status.LOADING -> {}
                Status.ERROR -> {
                    // On error, any data that came with the result is still shown before the
                    // message.
                    result.data?.let { handleProductList(it) }
                    showErrorMessage(
                        errorMessage = result.message,
                        networkException = result.error,
                        applyErrorInsets = true,
                        margin = 66f
                    )
                }
            }
        }

        makeQuotationViewModel.termsList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> result.data?.let { handleTermList(it) }
                Status.LOADING -> {
                }

                Status.ERROR -> {
                    result.data?.let { handleTermList(it) }
                    showErrorMessage(
                        errorMessage = result.message,
                        networkException = result.error,
                        applyErrorInsets = true,
                        margin = 66f
                    )
                }
            }
        }

        makeQuotationViewModel.attachmentList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> result.data?.let { handleAttachmentList(it) }
                Status.LOADING -> {
                }

                Status.ERROR -> {
                    result.data?.let { handleAttachmentList(it) }
                    showErrorMessage(
                        errorMessage = result.message,
                        networkException = result.error,
                        applyErrorInsets = true,
                        margin = 66f
                    )
                }
            }
        }
    }

    private fun handleProductList(list: List<ProductWithCategory>) {
        // The selection is rebuilt from scratch each time the catalogue emits, so repeated
        // emissions never duplicate rows.
        makeQuotationViewModel.selectedProductList.clear()
        // Only a quotation being updated holds items to restore; the rebuilt order follows those
        // items.
        if (updateQuotationProductList != null) {
            updateQuotationProductList!!.forEach { productItem ->
                // Section item has isSection == 1
                if (productItem.isSection == 1) {
                    val sectionTitle = productItem.description ?: ""
                    val sectionEntity = ProductEntity.createSectionItem(sectionTitle)
                    makeQuotationViewModel.selectedProductList.add(sectionEntity)
                    return@forEach
                }

                // Regular product
                val categoryWithProduct = list.find { it.product?.id == productItem.productId }
                if (categoryWithProduct != null) {
                    val updatedProduct = ProductEntity(
                        id = productItem.productId ?: 0L,
                        name = categoryWithProduct.product?.name,
                        price = productItem.price,
                        description = productItem.description,
                    )
                    updatedProduct.quantity = productItem.quantity
                    updatedProduct.category = categoryWithProduct.category
                    updatedProduct.additionalFields = productItem.additionalFields
                    if (QuotationUtils.isPerItemDiscountApplied()) {
                        // Any stored type other than flat amount is read as a percentage.
                        updatedProduct.discountType = if (productItem.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.getType()) {
                            MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.getType()
                        } else {
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.getType()
                        }
                        if (updatedProduct.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.getType()) {
                            updatedProduct.discountPercentage = productItem.discountPercentage
                            // A percentage discount is worked out again from price times quantity.
                            // For example, 10% on 2 × 50 gives 10.
                            updatedProduct.discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                                type = updatedProduct.discountType,
                                itemBalance = QuotationUtils.calculateSubTotal(updatedProduct.price, updatedProduct.quantity),
                                selectedDiscountPercentage = updatedProduct.discountPercentage ?: 0f,
                                discountAmount = updatedProduct.discountAmount ?: 0.0
                            )
                        } else if (updatedProduct.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.getType()) {
                            updatedProduct.discountPercentage = 0f
                            updatedProduct.discountAmount = productItem.discountAmount
                        }
                    } else {
                        // With per-item discount off, every restored item is reset to a 0%
                        // percentage discount.
                        updatedProduct.discountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.getType()
                        updatedProduct.discountPercentage = 0f
                        updatedProduct.discountAmount = 0.0
                    }
                    if (QuotationUtils.isPerItemTaxApplied()) {
                        // Tax comes from the current catalogue product, not from the stored
                        // quotation item.
                        updatedProduct.taxPercentage = categoryWithProduct.product?.taxPercentage
                    } else {
                        updatedProduct.taxPercentage = 0f
                    }
                    makeQuotationViewModel.selectedProductList.add(updatedProduct)
                }
            }
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            // Totals and discount controls are refreshed only after the whole list is rebuilt.
            showAmountDue()
            handleDiscountUI()
        }
    }

    private fun handleTermList(list: List<TermsEntity>) {
        // preselect terms
        makeQuotationViewModel.selectedTermList.clear()
        if (updateQuotationTermIds.isNotBlank()) {
            // The ids are a comma-separated string. Entries that are not numbers, or that match no
            // term in the list, are skipped.
            val ids = updateQuotationTermIds.split(",").map { it.trim() }

            ids.forEach { termId ->
                val term = list.find { it.id == termId.toIntOrNull() }
                term?.let {
                    // The flag marks the term as chosen so the adapter shows it as selected.
                    it.isSelected = true
                    makeQuotationViewModel.selectedTermList.add(it)
                }
            }
            selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
        }
    }

}
