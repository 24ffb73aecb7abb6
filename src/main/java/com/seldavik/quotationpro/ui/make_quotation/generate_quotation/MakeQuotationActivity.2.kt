package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class MakeQuotationActivity : BindingActivity<ActivityMakeQuotationBinding>() {
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter
    /**
     * Holds the quotation loaded for update or duplicate. It is null for a new quotation, and
     * setupUI() then skips prefill.
     */
    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    private var updateQuotationProductList: List<QuotationDetail.QuotationItems>? = null
    private var updateQuotationTermIds: String? = null
    private var updateAttachmentIds: String? = null
    /**
     * Working calendar for the quotation date. It is set to the stored date when an existing
     * quotation is updated.
     */
    private var cal: Calendar = Calendar.getInstance()

    // Configure the static UI based on the app settings and prefill the
    // fields when the user opened an existing quotation to edit or duplicate.
    private fun setupUI() {

        // ---------------------------
        // Product Item Section
        // ---------------------------

        if (AppSettingsUtils.shouldDisplayProductItemsSection()) {
            binding.btnManageProductSection.visible()
        } else {
            binding.btnManageProductSection.gone()
        }


        // ---------------------------
        // Discount settings
        // ---------------------------
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            // Shown only. Nothing here hides it, so its hidden state comes from the layout.
            binding.llQuotationAddDiscount.visible()
        }

        // ---------------------------
        // Subject handling
        // ---------------------------
        if (QuotationUtils.isQuotationSubjectEnabled()) {
            binding.llAddSubject.visible()
        } else {
            binding.llAddSubject.gone()
        }

        // ---------------------------
        // Reference handling
        // ---------------------------
        if(AppSettingsUtils.shouldDisplayReferenceSection()) {
            binding.llAddReference.visible()
        } else {
            binding.llAddReference.gone()
        }


        // ---------------------------
        // Addition Fields Handling
        // ---------------------------
        val additionsQuotationFieldList: List<AdditionalFormFields>? = QuotationUtils.getAdditionsQuotationFieldList()
        if(!additionsQuotationFieldList.isNullOrEmpty()){
            binding.llAddAdditionFields.visible()
            // The remove icon is hidden because these fields come from settings and cannot be
            // removed here.
            binding.cardAdditionFields.imgRemoveAdditionFields.gone()
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter = AdditionFieldListAdapter(additionsQuotationFieldList,
                object : AdditionFieldListAdapter.ClickListener {

                    override fun onItemClick() {
                        // Forwards a row tap to the card container, so the list and the card
                        // respond the same way.
                        binding.cardAdditionFields.container.performClick()
                    }
                }
            )
            binding.cardAdditionFields.rvAdditionFields.apply {
                layoutManager = LinearLayoutManager(this@MakeQuotationActivity)
                // Assumes the list size does not change the RecyclerView's own size.
                setHasFixedSize(true)
                adapter = additionalFieldsListAdapter
            }
        } else {
            binding.llAddAdditionFields.gone()

        }

        // ---------------------------
        // Lang and Currency Handling
        // ---------------------------
        val supportedLanguagesList = AppSettingsUtils.getSupportedLanguagesList()
        val supportedCurrencyList = AppSettingsUtils.getSupportedCurrencyList()

        // The section is hidden only when both lists are null. An empty list still shows it.
        if(supportedLanguagesList == null && supportedCurrencyList == null) {
            binding.llSelectCurrencyAndLanguage.gone()
        } else {
            binding.llSelectCurrencyAndLanguage.visible()
        }

        // ---------------------------
        // Check box settings
        // -------------------------

        val shouldDisplayProductPrice = AppSettingsUtils.shouldDisplayProductPrice()
        if(shouldDisplayProductPrice) {
            // Price display defaults to checked. An update or duplicate may uncheck it from stored
            // settings.
            binding.cbDisplayProductPrice.isChecked = true
            binding.llShouldDisplayProductPrice.visible()
        } else {
            binding.llShouldDisplayProductPrice.gone()
        }

        val shouldDisplayAdditionalProductFields = AppSettingsUtils.shouldDisplayAdditionalProductFields()
        if(shouldDisplayAdditionalProductFields) {
            // Additional product fields default to unchecked.
            binding.cbShouldDisplayAdditionalProductFields.isChecked = false
            binding.llShouldDisplayAdditionalProductFields.visible()
        } else {
            binding.llShouldDisplayAdditionalProductFields.gone()
        }


        // ---------------------------
        // Attachment handling
        // ---------------------------

        if(QuotationUtils.isAttachmentEnabled()) {
            binding.llAddAttachment.visible()
        } else {
            binding.llAddAttachment.gone()
        }


        // ---------------------------
        // Handle Access Feature
        // ---------------------------

        manageAccessFeatures()

        // Called before the prefill block, so values from an update overwrite these defaults.
        getQuotationDate()
        showAmountDue()



        // Handle update or duplication case and more
        if(makeQuotationViewModel.isForUpdate() || makeQuotationViewModel.isForDuplicateQuotation()) {
            // Prefill runs only when the quotation data was loaded before setupUI(). Otherwise the
            // screen stays in its new-quotation state.
            updateQuotationInfo?.let { quotationData ->
                if(makeQuotationViewModel.isForUpdate()) {
                    binding.tvQuotationNo.text = quotationData.quotationNumber
                    binding.llQuotationGenerateQuotation.text = getString(R.string.make_quotation_update_quotation_button)
                }

                //Lang Currency handling
                if(supportedLanguagesList != null || supportedCurrencyList != null) {
                    binding.llSelectCurrencyAndLanguage.visible()
                    if(!quotationData.quotationSettings.isNullOrEmpty()) {
                        val quotationSetting: MutableMap<String, Any?> = HashMap()
                        // Gson fills an untyped map, so JSON numbers arrive as Double and JSON
                        // true/false as Boolean. Each block below parses the same settings string
                        // again on its own.
                        val quotationSettingData: MutableMap<String, Any?> = Gson().fromJson(quotationData.quotationSettings, quotationSetting.javaClass)

                        // The stored code must be a string. An empty or unknown code leaves the
                        // current selection unchanged.
                        if(quotationSettingData.containsKey("language_code") && !(quotationSettingData["language_code"] as String?).isNullOrEmpty()) {
                            AppSettingsUtils.getSupportedLanguagesList()?.let { languageList ->
                                val selectedLanguageIndex: Int = languageList.indexOfFirst { it.code == quotationSettingData["language_code"] as String? }
                                if(selectedLanguageIndex != -1 ) {
                                    makeQuotationViewModel.setSelectedLanguage(selectedLanguage = SupportedLanguagesCurrencyFields(code = languageList[selectedLanguageIndex].code, label = languageList[selectedLanguageIndex].label))
                                    handleSelectedCurrencyLanguageInfoUI()
                                }
                            }
                        }
                        if(quotationSettingData.containsKey("locale_code") && !(quotationSettingData["locale_code"] as String?).isNullOrEmpty()) {
                            AppSettingsUtils.getSupportedCurrencyList()?.let { currencyList ->
                                val selectedCurrencyIndex: Int = currencyList.indexOfFirst { it.code == quotationSettingData["locale_code"] as String? }
                                if(selectedCurrencyIndex != -1 ) {
                                    makeQuotationViewModel.setSelectedCurrency(selectedCurrency = SupportedLanguagesCurrencyFields(code = currencyList[selectedCurrencyIndex].code, label = currencyList[selectedCurrencyIndex].label))
                                    handleSelectedCurrencyLanguageInfoUI()
                                }
                            }
                        }
                    }
                }


                // Product Setting handling
                if(shouldDisplayProductPrice) {
                    if(!quotationData.quotationSettings.isNullOrEmpty()) {
                        val quotationSetting: MutableMap<String, Any?> = HashMap()
                        val quotationSettingData: MutableMap<String, Any?> = Gson().fromJson(quotationData.quotationSettings, quotationSetting.javaClass)
                        // The stored value must be a JSON boolean or null. If it is absent or
                        // null, the checkbox keeps the default set above.
                        if(quotationSettingData.containsKey("shouldDisplayPrice") && quotationSettingData["shouldDisplayPrice"] as Boolean? != null) {
                            if(quotationSettingData["shouldDisplayPrice"] as Boolean? == true) {
                                binding.cbDisplayProductPrice.isChecked = true
                                makeQuotationViewModel.setShouldDisplayProductPrice(true)
                            } else {
                                binding.cbDisplayProductPrice.isChecked = false
                                makeQuotationViewModel.setShouldDisplayProductPrice(false)

                            }
                        }
                    }
                }


                // Additional Product fields
                if(shouldDisplayAdditionalProductFields) {
                    if(!quotationData.quotationSettings.isNullOrEmpty()) {
                        val quotationSetting: MutableMap<String, Any?> = HashMap()
                        val quotationSettingData: MutableMap<String, Any?> = Gson().fromJson(quotationData.quotationSettings, quotationSetting.javaClass)

                        // A JSON 1 is read back as 1.0 (Double), hence the Double branch. A
                        // missing key, null, a string or any other number leaves the option
                        // unchecked.
                        val isProductAdditionalFieldsEnabled = when (val value: Any? = quotationSettingData["shouldDisplayProductAdditionalFields"]) {
                            is Int -> value == 1
                            is Double -> value.toInt() == 1
                            else -> false
                        }
                        // Unlike the price flag, this always overwrites the default once settings
                        // exist, so a missing key unchecks the box.
                        binding.cbShouldDisplayAdditionalProductFields.isChecked = isProductAdditionalFieldsEnabled
                        makeQuotationViewModel.setShouldDisplayProductAdditionalFields(isProductAdditionalFieldsEnabled)

                    }
                }

                //Additional fields
                if(!additionsQuotationFieldList.isNullOrEmpty()) {
                    // The cast requires the returned list to be an ArrayList at runtime.
                    val updateAdditionFieldList = QuotationUtils.updateAdditionalFormFieldsValue(additionalFormFields = additionsQuotationFieldList, quotationFields = quotationData.additionalFields)
                    updateAdditionFieldList?.let {formFields ->
                        makeQuotationViewModel.setAdditionFieldsList(formFields as ArrayList<AdditionalFormFields>)
                        handleQuotationAdditionFields()
                    }
                }

                //Quotation date
                if(makeQuotationViewModel.isForUpdate() && quotationData.quotationDate != null){
                    binding.tvQuotationDate.text = DateTimeUtils.formatWithPattern(quotationData.quotationDate)
                    makeQuotationViewModel.setQuotationDate(DateTimeUtils.formatWithPattern(quotationData.quotationDate))
                    // Keeps cal on the stored date, so later reads of cal start from it rather
                    // than from today.
                    cal.timeInMillis = DateTimeUtils.formatDate(quotationData.quotationDate).time
                    setQuotationDateTimeStamp(cal.timeInMillis)
                }

                // Lumpsum amount handling
                if(quotationData.isLumpsumAmount == 1  && QuotationUtils.isLumpsumAmountEnabled()) {
                    makeQuotationViewModel.setLumpsumAmount(quotationData.subTotalAmount ?: 0.0)
                    if(QuotationUtils.isPerItemDiscountApplied()) {
                        makeQuotationViewModel.setLumpsumDiscountInPercentage(quotationData.discountPercentage ?: 0.0f)
                        makeQuotationViewModel.setLumpsumDiscountInAmount(quotationData.totalDiscountAmount ?: 0.0)
                        makeQuotationViewModel.setLumpsumDiscountType(quotationData.discountType ?: MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)
                    }
                    if(QuotationUtils.isPerItemTaxApplied()) {
                        makeQuotationViewModel.setLumpsumTaxPercentage(quotationData.taxPercentage ?: 0.0f)
                        // Tax applies to the amount after discount. For example, 1000 minus 100 at
                        // 18% gives 18 * 900 / 100 = 162.
                        val amountAfterDiscount = (makeQuotationViewModel.getLumpsumAmount() ?: 0.0) - (makeQuotationViewModel.getLumpsumDiscountInAmount() ?: 0.0)
                        makeQuotationViewModel.setLumpsumTaxAmount((makeQuotationViewModel.getLumpsumTaxPercentage() ?: 0.0f) * amountAfterDiscount/100)
                    }
                    // Runs only after every lumpsum value above is set, so the product is built
                    // from the restored numbers.
                    makeQuotationViewModel.createLumpsumProduct()
                }

                // Other charges
                if(!quotationData.otherChargesLabel.isNullOrEmpty()) {
                    makeQuotationViewModel.setOtherChargesLabel(quotationData.otherChargesLabel)
                }

                // Null and 0.0 both mean there are no other charges. The label above is still
                // restored without an amount.
                if(quotationData.otherCharges != null && quotationData.otherCharges != 0.0) {
                    makeQuotationViewModel.setOtherChargesAmount(quotationData.otherCharges)
                    // The taxable flag is stored as the string "1". Any other value means not
                    // taxable.
                    makeQuotationViewModel.setOtherChargesTaxable(quotationData.isOtherChargesTaxable == "1")

                    if(makeQuotationViewModel.isOtherChargesTaxable) {
                        makeQuotationViewModel.setOtherChargesTaxInPer(quotationData.otherChargesTaxPercentage ?: 0.0f)
                        makeQuotationViewModel.setOtherChargesTaxInAmount(quotationData.otherChargesTaxAmount ?: 0.0)
                    } else {
                        // Zeroed so that tax values from earlier state do not survive when the
                        // charge is not taxable.
                        makeQuotationViewModel.setOtherChargesTaxInPer(0.0f)
                        makeQuotationViewModel.setOtherChargesTaxInAmount(0.0)
                    }
                    showOtherChargesCard()
                }


                //Customer Info Handling
                if(quotationData.customer != null) {
                    // The customer is stored on the view model first, so the UI reads the same
                    // converted instance.
                    makeQuotationViewModel.selectedCustomer = quotationData.customer?.toCustomerEntity()
                    handleCustomerInfoUI(customer = makeQuotationViewModel.selectedCustomer)
                }

                //Subject handling
                if(QuotationUtils.isQuotationSubjectEnabled()) {
                    handleQuotationSubjectData(quotationData.subject)
                }

                //Reference data handling
                if(AppSettingsUtils.shouldDisplayReferenceSection()) {
                    handleQuotationReferenceData(referenceName = quotationData.referenceName, salesPersonName = quotationData.salesPersonName)
                }

                //Total Discount handling
                if(QuotationUtils.isOnTotalDiscountApplied()) {
                    // A non-empty type other than percentage falls back to flat amount. Null or
                    // empty falls back to percentage.
                    makeQuotationViewModel.setSelectedDiscountType(selectedDiscountType = if((!quotationData.discountType.isNullOrEmpty())) {
                        if(quotationData.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        } else MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    } else {
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    })

                    if(makeQuotationViewModel.getSelectedDiscountType() == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                        // Only one side of the discount is kept. The flat amount is zeroed here,
                        // and the percentage is zeroed in the other branch.
                        makeQuotationViewModel.setTotalDiscountInPer(quotationData.discountPercentage ?: 0.0f)
                        makeQuotationViewModel.setTotalDiscountAmount(0.0)
                        makeQuotationViewModel.setSelectedDiscountType(selectedDiscountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)
                        handleDiscountUI()
                    } else {
                        makeQuotationViewModel.setTotalDiscountAmount(quotationData.totalDiscountAmount ?: 0.0)
                        makeQuotationViewModel.setTotalDiscountInPer(0.0f)
                        makeQuotationViewModel.setSelectedDiscountType(selectedDiscountType = MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type)
                        handleDiscountUI()
                    }
                    if(QuotationUtils.isOnTotalDiscountApplied()){
                        binding.llQuotationAddDiscount.visible()
                        binding.cardQuotationDiscount.rootView.visible()
                    }
                }

                //Round off amount handling
                if(quotationData.roundOffAmount != null && quotationData.roundOffAmount != 0.0) {
                    makeQuotationViewModel.setShouldRoundOffAmount(true)
                    makeQuotationViewModel.setRoundOffAmount(roundOffAmount = quotationData.roundOffAmount)
                    binding.cbRoundOffAmount.isChecked = true
                }


                // Products, term ids and attachment ids are only stored here. They are applied
                // later, after the UI setup.
                updateQuotationProductList = quotationData.quotationItems
                updateQuotationTermIds = quotationData.termsIds.toString()
                updateAttachmentIds = quotationData.attachmentIds.toString()
            }
        }
    }

}
