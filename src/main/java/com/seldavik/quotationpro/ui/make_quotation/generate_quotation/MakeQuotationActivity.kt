/*
 * Drives the screen that creates, updates or duplicates a quotation or template. Launch extras go
 * into MakeQuotationViewModel first; setup then either runs at once or waits for business
 * settings. Setup configures each section from app settings and access rights, and for an update
 * or duplicate it prefills the view model from the passed quotation. Products, terms and
 * attachments are then matched against freshly loaded lists. Child screens return their picks
 * through one activity result launcher that routes by REQUEST_CODE, and all shared state lives on
 * the view model. Most edits end in showAmountDue, which recomputes the total shown and the round
 * off kept on the view model. Saving validates first, may ask for storage permission, and then
 * calls createUpdateQuotation, whose observer opens the detail screen.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.Manifest
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationOtherChargeInfoBinding
import com.seldavik.quotationpro.databinding.DialogSheetReorderProductItemsBinding
import com.seldavik.quotationpro.ui.CurrencyLanguagePickerBottomSheet
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.make_quotation.addition_fields.AdditionalQuotationFieldsActivity
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionListActivity
import com.seldavik.quotationpro.ui.make_quotation.reference.AddReferenceActivity
import com.seldavik.quotationpro.ui.make_quotation.subject.AddQuotationSubjectActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.ui.terms.TermsListActivity
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.BuildFlavorUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.SkypeSolarFlavorUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.dismissKeyboard
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Hilt injects into this activity through the generated Hilt_ base class. The view binding it
 * works through comes from createBinding at the end of the class.
 */
@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    /**
     * Read from EXTRA_TYPE into the view model. DEFAULT_MAKE_QUOTATION is the fallback when the
     * extra is missing or holds another type.
     */
    enum class QuotationType {
        DEFAULT_MAKE_QUOTATION,
        IS_TEMPLATE,
    }

    private val TAG: String = "MakeQuotationActivity"
    /**
     * Set in getIntentData before anything reads it, and empty when EXTRA_FROM is absent. Only the
     * value "quotation_list" changes behaviour: after a successful save it makes the screen send a
     * local finish broadcast.
     */
    private lateinit var from: String

    /** viewModel **/
    private val makeQuotationViewModel: MakeQuotationViewModel by viewModels()

    /** ui attr **/
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    /**
     * Holds the chosen quotation date. The picker opens on its fields and writes back into it, and
     * prefill for an update sets it from the stored millis. It starts at the current time, so the
     * time of day is kept when only the day changes.
     */
    private var cal: Calendar = Calendar.getInstance()
    /**
     * Created in setupRecyclerView, which runs after setupUI. Prefill calls made in setupUI
     * therefore meet a null adapter and are skipped through the ?. operator. The list is filled
     * later by the product observer, and the adapter is built with the locale already chosen by
     * then.
     */
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private var selectedTermAdapter: TermsListAdapter? = null
    /**
     * Quotation passed in for update or duplication. Its id goes to createUpdateQuotation, so the
     * id is null when no quotation was passed.
     */
    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    /**
     * Items of the passed quotation, kept until the catalogue arrives. handleProductList can then
     * rebuild them against the loaded products in their stored order.
     */
    private var updateQuotationProductList: List<QuotationDetail.QuotationItems>? = null
    /**
     * Comma-separated term ids copied with toString() from the passed quotation, and blank for a
     * new quotation. A null termsIds becomes the text "null", which parses to no id, so nothing is
     * selected.
     */
    private var updateQuotationTermIds: String = ""
    /**
     * Comma-separated attachment ids read by handleAttachmentList. It follows the same toString
     * rule as the term ids above.
     */
    private var updateAttachmentIds: String = ""

    private var selectedAttachmentAdapter: AttachmentListAdapter? = null
    /**
     * Initialised only in setupUI, and only when settings return at least one additional field.
     * handleQuotationAdditionFields uses it without a check, so it may only run when that list was
     * non-empty.
     */
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter

    /** bottom sheets **/
    private var openSettingsSheet: BaseBottomSheet? = null
    /**
     * The reorder, discount and other-charge sheets are kept in fields so that a second tap can
     * see isVisible and return instead of stacking another sheet.
     */
    private var reorderProductListSheet: BaseBottomSheet? = null
    private var quotationDiscountSheet: BaseBottomSheet? = null
    private var quotationOtherChargeInfoSheet: BaseBottomSheet? = null
    private lateinit var upgradePlanSheet: BaseBottomSheet
    private lateinit var freeUsageLimitReachedSheet: BaseBottomSheet

    /** launcher **/
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Intent data is read first because the action bar title and every later step depend on those
     * flags. The launcher must also be registered early, since registerForActivityResult has to be
     * called before the activity is started. When business settings must be fetched first, all
     * setup waits for the settings observer to report SUCCESS.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        registerLauncher()
        if (QuotationUtils.shouldFetchBusinessSettingsFirst()) {
            subscribeAppSettingsObserver()
            makeQuotationViewModel.getBusinessSettingsCache()
        } else {
            handleOnCreate()
        }
    }

    /**
     * From Android 13 the typed getSerializableExtra is used. Older versions use the untyped call
     * with a safe cast. In both paths a missing or wrongly typed extra yields null and falls back
     * to the default given after the elvis operator.
     */
    private fun getIntentData() {
        makeQuotationViewModel.fromSection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION", FromSection::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection
        } ?: FromSection.QUOTATION

        makeQuotationViewModel.quotationType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", QuotationType::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? QuotationType
        } ?: QuotationType.DEFAULT_MAKE_QUOTATION

        // Both flags are false when the intent has no extras. A duplicate goes through the same
        // prefill as an update, but it keeps today's date and does not show the stored quotation
        // number.
        makeQuotationViewModel.isForUpdate = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        makeQuotationViewModel.isForDuplicateQuotation = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION") ?: false

        // Read whatever the flags say. setupUI only looks at it when updating or duplicating, so a
        // quotation passed with neither flag is ignored.
        updateQuotationInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL", QuotationDetail.Quotation::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL") as? QuotationDetail.Quotation
        }

        from = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_FROM") ?: ""
    }

    /**
     * QUOTATION gets the quotation titles and every other FromSection gets the template titles,
     * each with an update variant. The strings pass through LocaleUtil.translate before they are
     * shown.
     */
    private fun setupActionBar() {
        if (makeQuotationViewModel.fromSection == FromSection.QUOTATION) {
            supportActionBar?.title =
                if (makeQuotationViewModel.isForUpdate) {
                   LocaleUtil.translate(getString(R.string.make_quotation_actionbar_title_update))
                } else {
                    LocaleUtil.translate(getString(R.string.make_quotation_actionbar_title))
                }
        } else {
            supportActionBar?.title =
                if (makeQuotationViewModel.isForUpdate) {
                   LocaleUtil.translate(getString(R.string.make_template_actionbar_title_update))
                } else {
                    LocaleUtil.translate(getString(R.string.make_template_actionbar_title))
                }
        }
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Order matters. setupUI prefills view model state and calls showAmountDue before the adapters
     * exist, and setupRecyclerView builds them afterwards. Observers are attached before the
     * fetches, so handleProductList, handleTermList and handleAttachmentList can match the results
     * against the ids that setupUI saved.
     */
    private fun handleOnCreate() {
        setupUI()
        setupViewModel()
        bindViewEvents()
        setupRecyclerView()
        subscribeObservers()
        makeQuotationViewModel.skipSubscriptionVerification = false
        // Only an existing quotation needs the full lists, because its stored ids have to be
        // matched. A new quotation starts with empty selections. Attachments are fetched only when
        // the attachment setting is on.
        if (makeQuotationViewModel.isForUpdate || makeQuotationViewModel.isForDuplicateQuotation) {
            makeQuotationViewModel.fetchProductList()
            makeQuotationViewModel.fetchTermsList()
            if (QuotationUtils.isAttachmentEnabled())
                makeQuotationViewModel.fetchAttachmentList()
        }
    }

    /**
     * DatePickerDialog reports zero-based months, as Calendar.MONTH uses, so the value is stored
     * unchanged. The field and the view model get the same formatted text, and the raw millis
     * become the timestamp.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = monthOfYear
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        binding.tvQuotationDate.setText(DateTimeUtils.formatWithPattern((cal.timeInMillis).toLong()))
        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern((cal.timeInMillis).toLong())

        // set the Date time stamp
        setQuotationDateTimeStamp(cal.timeInMillis)
    }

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
            // There is no else branch. With the on-total discount setting off, the row keeps
            // whatever visibility the layout gives it. The discount card itself only appears once
            // a discount exists.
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
        // The adapter is created only here, from the settings' field list. The card's remove icon
        // is hidden, so fields can be edited but not cleared from the card. Tapping a row forwards
        // to the card's container click, which opens the edit screen.
        if(!additionsQuotationFieldList.isNullOrEmpty()){
            binding.llAddAdditionFields.visible()
            binding.cardAdditionFields.imgRemoveAdditionFields.gone()
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter = AdditionFieldListAdapter(additionsQuotationFieldList,
                object : AdditionFieldListAdapter.ClickListener {

                    override fun onItemClick() {
                        binding.cardAdditionFields.container.performClick()
                    }
                }
            )
            binding.cardAdditionFields.rvAdditionFields.apply {
                layoutManager = LinearLayoutManager(this@MakeQuotationActivity)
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

        // The picker row is hidden only when both lists are absent. One supported list is enough
        // to show it.
        if(supportedLanguagesList == null && supportedCurrencyList == null) {
            binding.llSelectCurrencyAndLanguage.gone()
        } else {
            binding.llSelectCurrencyAndLanguage.visible()
        }

        // ---------------------------
        // Check box settings
        // -------------------------

        val shouldDisplayProductPrice = AppSettingsUtils.shouldDisplayProductPrice()
        // Price display starts checked whenever the setting is on. The prefill below may uncheck
        // it from the stored quotation settings.
        if(shouldDisplayProductPrice) {
            binding.cbDisplayProductPrice.isChecked = true
            binding.llShouldDisplayProductPrice.visible()
        } else {
            binding.llShouldDisplayProductPrice.gone()
        }

        val shouldDisplayAdditionalProductFields = AppSettingsUtils.shouldDisplayAdditionalProductFields()
        if(shouldDisplayAdditionalProductFields) {
            // Additional product fields start unchecked, unlike price display. The prefill below
            // may check them from the stored quotation settings.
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

        // Today's date and the amount due are set before the prefill, so an update can overwrite
        // the date afterwards.
        getQuotationDate()
        showAmountDue()

        // Handle update or duplication case and more
        if(makeQuotationViewModel.isForUpdate || makeQuotationViewModel.isForDuplicateQuotation) {
            // Everything in this block reads from the passed quotation. If no quotation was
            // passed, nothing is prefilled even when a flag is set.
            updateQuotationInfo?.let { quotationData ->
                if(makeQuotationViewModel.isForUpdate) {
                    // Only an update shows the stored number and relabels the button. A duplicate
                    // shows neither.
                    binding.tvQuotationNo.text = quotationData.quotationNumber
                    binding.llQuotationGenerateQuotation.text = getString(R.string.make_quotation_update_quotation_button)
                }

                //Lang Currency handling
                if(supportedLanguagesList != null || supportedCurrencyList != null) {
                    binding.llSelectCurrencyAndLanguage.visible()
                    // quotationSettings holds a JSON object. Gson parses it into a map, and the
                    // empty HashMap only supplies the target class. Values therefore come back as
                    // Gson's untyped defaults: strings, booleans and doubles for numbers.
                    if(!quotationData.quotationSettings.isNullOrEmpty()) {
                        val quotationSetting: MutableMap<String, Any?> = HashMap()
                        val quotationSettingData: MutableMap<String, Any?> = Gson().fromJson(quotationData.quotationSettings, quotationSetting.javaClass)

                        // A language is restored only when the stored code matches an entry in the
                        // supported list, and the label is taken from that list entry. For
                        // example, stored "en" with a list entry ("en", "English") selects that
                        // pair. An unknown code leaves the selection unset.
                        if(quotationSettingData.containsKey("language_code") && !(quotationSettingData["language_code"] as String?).isNullOrEmpty()) {
                            AppSettingsUtils.getSupportedLanguagesList()?.let { languageList ->
                                val selectedLanguageIndex: Int = languageList.indexOfFirst { it.code == quotationSettingData["language_code"] as String? }
                                if(selectedLanguageIndex != -1 ) {
                                    makeQuotationViewModel.selectedLanguage = SupportedLanguagesCurrencyFields(code = languageList[selectedLanguageIndex].code, label = languageList[selectedLanguageIndex].label)
                                    handleSelectedCurrencyLanguageInfoUI()
                                }
                            }
                        }
                        // locale_code is matched against the currency list in the same way.
                        // handleSelectedCurrencyLanguageInfoUI then turns the code into
                        // selectedCurrencyLocale, so amounts formatted after this use it.
                        if(quotationSettingData.containsKey("locale_code") && !(quotationSettingData["locale_code"] as String?).isNullOrEmpty()) {
                            AppSettingsUtils.getSupportedCurrencyList()?.let { currencyList ->
                                val selectedCurrencyIndex: Int = currencyList.indexOfFirst { it.code == quotationSettingData["locale_code"] as String? }
                                if(selectedCurrencyIndex != -1 ) {
                                    makeQuotationViewModel.selectedCurrency = SupportedLanguagesCurrencyFields(code = currencyList[selectedCurrencyIndex].code, label = currencyList[selectedCurrencyIndex].label)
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
                        // The checkbox and the flag change only when the key exists and holds a
                        // boolean. Otherwise the checked default from above stays and the view
                        // model flag is left as it was.
                        if(quotationSettingData.containsKey("shouldDisplayPrice") && quotationSettingData["shouldDisplayPrice"] as Boolean? != null) {
                            if(quotationSettingData["shouldDisplayPrice"] as Boolean? == true) {
                                binding.cbDisplayProductPrice.isChecked = true
                                makeQuotationViewModel.shouldDisplayProductPrice = true
                            } else {
                                binding.cbDisplayProductPrice.isChecked = false
                                makeQuotationViewModel.shouldDisplayProductPrice = false

                            }
                        }
                    }
                }

                // Additional Product fields
                if(shouldDisplayAdditionalProductFields) {
                    if(!quotationData.quotationSettings.isNullOrEmpty()) {
                        val quotationSetting: MutableMap<String, Any?> = HashMap()
                        val quotationSettingData: MutableMap<String, Any?> = Gson().fromJson(quotationData.quotationSettings, quotationSetting.javaClass)

                        // The flag is compared with 1. Gson turns JSON numbers in an untyped map
                        // into Double, which is why the Double branch exists: stored 1 arrives as
                        // 1.0 and gives true. A JSON true, a string "1" or a missing key falls to
                        // else and gives false.
                        val isProductAdditionalFieldsEnabled = when (val value: Any? = quotationSettingData["shouldDisplayProductAdditionalFields"]) {
                            is Int -> value == 1
                            is Double -> value.toInt() == 1
                            else -> false
                        }
                        binding.cbShouldDisplayAdditionalProductFields.isChecked = isProductAdditionalFieldsEnabled
                        makeQuotationViewModel.shouldDisplayProductAdditionalFields = isProductAdditionalFieldsEnabled

                    }
                }

                //Additional fields
                if(!additionsQuotationFieldList.isNullOrEmpty()) {
                    // Stored values from the quotation's additionalFields JSON are merged into the
                    // settings' field list. The result is cast to ArrayList, so
                    // updateAdditionalFormFieldsValue must return one.
                    val updateAdditionFieldList = QuotationUtils.updateAdditionalFormFieldsValue(additionFieldsList = additionsQuotationFieldList, updateQuotationAdditionFieldsJson = quotationData.additionalFields)
                    updateAdditionFieldList?.let {formFields ->
                        makeQuotationViewModel.additionFieldsList = formFields as ArrayList<AdditionalFormFields>
                        handleQuotationAdditionFields()
                    }
                }

                //Quotation date
                if(makeQuotationViewModel.isForUpdate && quotationData.quotationDate != null){
                    binding.tvQuotationDate.text = DateTimeUtils.formatWithPattern(quotationData.quotationDate)
                    makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern(quotationData.quotationDate)
                    cal.timeInMillis = quotationData.quotationDate
                    setQuotationDateTimeStamp(cal.timeInMillis)
                }

                // Lumpsum amount handling
                if(quotationData.isLumpsumAmount == 1  && QuotationUtils.isLumpsumAmountEnabled()) {
                    makeQuotationViewModel.lumpsumAmount = quotationData.subTotalAmount ?: 0.0
                    if(QuotationUtils.isPerItemDiscountApplied()) {
                        makeQuotationViewModel.lumpsumDiscountInPercentage = quotationData.discountPercentage ?: 0.0f
                        makeQuotationViewModel.lumpsumDiscountInAmount = quotationData.totalDiscountAmount ?: 0.0
                        makeQuotationViewModel.lumpsumDiscountType = quotationData.discountType ?: MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    }
                    if(QuotationUtils.isPerItemTaxApplied()) {
                        makeQuotationViewModel.lumpsumTaxPercentage = quotationData.taxPercentage ?: 0.0f
                        val amountAfterDiscount = (makeQuotationViewModel.lumpsumAmount ?: 0.0) - (makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0)
                        makeQuotationViewModel.lumpsumTaxAmount = (makeQuotationViewModel.lumpsumTaxPercentage ?: 0.0f) * amountAfterDiscount/100
                    }
                    // Runs last, once every lumpsum field above is set.
                    makeQuotationViewModel.createLumpsumProduct()
                }

                // Other charges
                if(!quotationData.otherChargesLabel.isNullOrEmpty()) {
                    makeQuotationViewModel.otherChargesLabel = quotationData.otherChargesLabel
                }

                // Zero or null other charges leave the card hidden. isOtherChargesTaxable arrives
                // as the string "1". Tax values from the quotation are kept only when the charge
                // is taxable and are otherwise zeroed.
                if(quotationData.otherCharges != null && quotationData.otherCharges != 0.0) {
                    makeQuotationViewModel.otherChargesAmount = quotationData.otherCharges
                    makeQuotationViewModel.isOtherChargesTaxable = quotationData.isOtherChargesTaxable == "1"

                    if(makeQuotationViewModel.isOtherChargesTaxable) {
                        makeQuotationViewModel.otherChargesTaxInPer = quotationData.otherChargesTaxPercentage ?: 0.0f
                        makeQuotationViewModel.otherChargesTaxInAmount = quotationData.otherChargesTaxAmount ?: 0.0
                    } else {
                        makeQuotationViewModel.otherChargesTaxInPer = 0.0f
                        makeQuotationViewModel.otherChargesTaxInAmount = 0.0
                    }
                    showOtherChargesCard()
                }

                //Customer Info Handling
                if(quotationData.customer != null) {
                    makeQuotationViewModel.selectedCustomer = quotationData.customer?.toCustomerEntity()
                    handleCustomerInfoUI(customerEntity = makeQuotationViewModel.selectedCustomer)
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
                    // Any stored type other than percentage, including an unknown string, is
                    // treated as flat amount, while an empty or null type falls back to
                    // percentage. Only the value for the chosen type is kept and the other is
                    // zeroed before the labels are drawn.
                    makeQuotationViewModel.selectedDiscountType = if((!quotationData.discountType.isNullOrEmpty())) {
                        if(quotationData.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        } else MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    } else {
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    }

                    if(makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                        makeQuotationViewModel.totalDiscountInPer = quotationData.discountPercentage ?: 0.0f
                        makeQuotationViewModel.totalDiscountAmount = 0.0
                        makeQuotationViewModel.selectedDiscountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        handleDiscountUI()
                    } else {
                        makeQuotationViewModel.totalDiscountAmount = quotationData.totalDiscountAmount ?: 0.0
                        makeQuotationViewModel.totalDiscountInPer = 0.0f
                        makeQuotationViewModel.selectedDiscountType = MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                        handleDiscountUI()
                    }
                    if(QuotationUtils.isOnTotalDiscountApplied()){
                        binding.llQuotationAddDiscount.visible()
                        binding.cardQuotationDiscount.rootView.visible()
                    }
                }

                //Round off amount handling
                if(quotationData.roundOffAmount != null && quotationData.roundOffAmount != 0.0) {
                    makeQuotationViewModel.shouldRoundOffAmount = true
                    makeQuotationViewModel.roundOffAmount = quotationData.roundOffAmount
                    binding.cbRoundOffAmount.isChecked = true
                }

                // Products, terms and attachments load asynchronously, so the stored items and ids
                // are kept here for the observers to match against.
                updateQuotationProductList = quotationData.quotationItems
                updateQuotationTermIds = quotationData.termsIds.toString()
                updateAttachmentIds = quotationData.attachmentIds.toString()
            }
        }
    }

    /**
     * Without access, the lumpsum and other-charge rows stay but are disabled, and their add and
     * remove icons are hidden. Values already set still show, but they cannot be changed from this
     * screen. With lumpsum turned off entirely, the discount row loses its margins.
     */
    private fun manageAccessFeatures() {
        if (QuotationUtils.isLumpsumAmountEnabled() == true) {
            if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationLumpsumAmount")) {
                binding.llAddLumpsumAmount.visible()
            } else {
                binding.llAddLumpsumAmount.isEnabled = false
                binding.cardLumpsumAmount.container.isEnabled = false
                binding.cardLumpsumAmount.imgRemoveLumpsumAmount.gone()
                binding.imgAddLumpsumAmount.gone()
            }
        } else {
            binding.llAddLumpsumAmount.gone()
            val layoutParams =
                binding.llQuotationAddDiscount.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            binding.llQuotationAddDiscount.layoutParams = layoutParams
        }

        if (AppUtils.isAuthUserCanAccessFeature("canAccessQuotationOtherCharges")) {
            binding.llQuotationOtherCharges.visible()
            // This default label comes from settings. For an update or duplicate, a stored label
            // overrides it later in setupUI.
            makeQuotationViewModel.otherChargesLabel = QuotationUtils.getOtherChargesLabel()
        } else {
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

    /**
     * Data binding reads view model fields in the layout. Setting lifecycleOwner lets LiveData
     * bound there update the views.
     */
    private fun setupViewModel() {
        binding.viewModel = makeQuotationViewModel
        binding.lifecycleOwner = this
    }

    /**
     * Used only when settings must be fetched first. SUCCESS runs the whole setup and ERROR only
     * shows the message, so on failure the sections stay unconfigured.
     */
    private fun subscribeAppSettingsObserver() {
        makeQuotationViewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {
                }

                Status.SUCCESS -> {
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        view = binding.rootView,
                        message = result.message,
                        error = result.error,
                        showOnTop = true,
                        marginTop = 66f
                    )
                }
            }
        }
    }

    private fun subscribeObservers() {
        // While loading, the button shows a spinner in place of its text. On success the detail
        // screen opens and this screen closes; on error the button is restored and the message
        // shown.
        makeQuotationViewModel.createUpdateQuotationResult.observe(this) { result ->
            when (result.status) {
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
                            LocalBroadcastManager.getInstance(this@MakeQuotationActivity)
                                .sendBroadcast(Intent("finish_activity_event"))
                        }
                        // Closing after the detail screen starts means back from the detail screen
                        // does not return to this form.
                        finish()
                    }
                }

                Status.ERROR -> {
                    showGenerateQuotationButtonLoader(false)
                    showErrorMessage(
                        view = binding.rootView,
                        message = result.message,
                        error = result.error,
                        showOnTop = true,
                        marginTop = 66f
                    )
                }
            }
        }

        // On ERROR any data the result still carries is applied before the message appears. The
        // term and attachment observers below follow the same pattern.
        makeQuotationViewModel.productList.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> result.data?.let { handleProductList(it) }
                Status.LOADING -> {}
                Status.ERROR -> {
                    result.data?.let { handleProductList(it) }
                    showErrorMessage(
                        message = result.message,
                        error = result.error,
                        showOnTop = true,
                        marginTop = 66f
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
                        message = result.message,
                        error = result.error,
                        showOnTop = true,
                        marginTop = 66f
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
                        message = result.message,
                        error = result.error,
                        showOnTop = true,
                        marginTop = 66f
                    )
                }
            }
        }
    }

    /**
     * Rebuilds selectedProductList in stored order. Names, category and tax rate come from the
     * loaded catalogue; price, quantity, description, additional fields and discounts come from
     * the stored item. An item whose productId is not in the catalogue is dropped. With no stored
     * items the list is only cleared, and the adapter is left untouched.
     */
    private fun handleProductList(list: List<ProductWithCategory>) {
        makeQuotationViewModel.selectedProductList.clear()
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
                // Matching is by product id, so a product removed from the catalogue disappears
                // from the rebuilt quotation without a message.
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
                    // With the per-item discount setting on, any stored type other than flat
                    // becomes percentage. A percentage discount has its amount recomputed from the
                    // subtotal of price and quantity, while a flat one keeps the stored amount.
                    // With the setting off, all discount fields are reset.
                    if (QuotationUtils.isPerItemDiscountApplied()) {
                        updatedProduct.discountType = if (productItem.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                            MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                        } else {
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        }
                        if (updatedProduct.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                            updatedProduct.discountPercentage = productItem.discountPercentage
                            updatedProduct.discountAmount = QuotationUtils.calculateProductPerItemDiscount(
                                discountType = updatedProduct.discountType,
                                subTotal = QuotationUtils.calculateSubTotal(updatedProduct.price, updatedProduct.quantity),
                                discountInPer = updatedProduct.discountPercentage ?: 0f,
                                discountAmount = updatedProduct.discountAmount ?: 0.0
                            )
                        } else if (updatedProduct.discountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type) {
                            updatedProduct.discountPercentage = 0f
                            updatedProduct.discountAmount = productItem.discountAmount
                        }
                    } else {
                        updatedProduct.discountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        updatedProduct.discountPercentage = 0f
                        updatedProduct.discountAmount = 0.0
                    }
                    // The tax rate is read from the catalogue product, not from the stored item. A
                    // rate changed in the catalogue therefore applies when an old quotation is
                    // edited.
                    if (QuotationUtils.isPerItemTaxApplied()) {
                        updatedProduct.taxPercentage = categoryWithProduct.product?.taxPercentage
                    } else {
                        updatedProduct.taxPercentage = 0f
                    }
                    makeQuotationViewModel.selectedProductList.add(updatedProduct)
                }
            }
            // Totals are redrawn, and then the discount labels, because handleDiscountUI may
            // rewrite per-item discounts in one mode.
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            showAmountDue()
            handleDiscountUI()
        }
    }

    /**
     * Ids are trimmed and parsed as Int, and non-numeric or unknown ids are skipped. For example,
     * "3, x, 7" selects terms 3 and 7 when both are loaded. isSelected is set on the loaded entity
     * itself, and a repeated id adds the same entity twice.
     */
    private fun handleTermList(list: List<TermsEntity>) {
        // preselect terms
        makeQuotationViewModel.selectedTermList.clear()
        if (updateQuotationTermIds.isNotBlank()) {
            val ids = updateQuotationTermIds.split(",").map { it.trim() }

            ids.forEach { termId ->
                val term = list.find { it.id == termId.toIntOrNull() }
                term?.let {
                    it.isSelected = true
                    makeQuotationViewModel.selectedTermList.add(it)
                }
            }
            selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
        }
    }

    // Marks the attachments whose ids are listed in updateAttachmentIds as selected
    // and shows them in the selected attachment list.
    private fun handleAttachmentList(attachmentList: List<AttachmentEntity>){

        makeQuotationViewModel.selectedAttachmentList.clear() // remove existing

        if (updateAttachmentIds.isNotBlank()) {

            val ids = updateAttachmentIds.split(",").map { it.trim() }

            // Ids are parsed as Long here, while term ids are parsed as Int. A repeated id adds
            // the same attachment twice.
            ids.forEach { idStr ->

                val attachmentId = idStr.toLongOrNull()

                val attachment = attachmentList.find { it.id == attachmentId }

                if (attachment != null) {
                    attachment.isSelected = true
                    makeQuotationViewModel.selectedAttachmentList.add(attachment)
                }
            }

            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
        }
    }

    private fun bindViewEvents() {
        // The picker opens on the date held in cal, so after prefill or an earlier pick it shows
        // that date rather than today.
        binding.llQuotationDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.DatePickerTheme,
                dateSetListener, // set DatePickerDialog.OnDateSetListener
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }

        // Validation runs first. From Android 11 no storage permission is requested and the
        // quotation is sent at once. Below that, kpermissions asks for read and write storage, and
        // PermissionRequestListener receives the answer.
        binding.llQuotationGenerateQuotation.setOnClickListener {
            if (validate()) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    handleGenerateQuotation()
                } else {
                    permissionsBuilder(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build().run {
                        addListener(PermissionRequestListener(this, this@MakeQuotationActivity))
                        send()

                    }

                }

            }
        }

        // The sheet is given the current language and currency so it can show them as chosen.
        // CurrencyPickerListener receives the result and holds this activity.
        binding.llSelectCurrencyAndLanguage.setOnClickListener {
            CurrencyLanguagePickerBottomSheet.newInstance(
                makeQuotationViewModel.selectedLanguage,
                makeQuotationViewModel.selectedCurrency,
            ).run {
                show(supportFragmentManager, "")
                pickerListener(CurrencyPickerListener(this@MakeQuotationActivity))
            }
        }

        binding.cardSelectedCurrencyLanguageInfo.container.setOnClickListener {
            binding.llSelectCurrencyAndLanguage.performClick()
        }

        // For an update this row does nothing, so the customer can only be replaced through the
        // card click below.
        binding.llQuotationAddCustomer.setOnClickListener {
            if (!makeQuotationViewModel.isForUpdate) {
                CustomerListActivity.showScreen(
                    resultLauncher,
                    this,
                    CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                    null
                )
            }
        }

        binding.cardQuotationCustomerDetail.container.setOnClickListener {
            CustomerListActivity.showScreen(
                resultLauncher,
                this,
                CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                makeQuotationViewModel.selectedCustomer
            )
        }

        // Clearing the customer makes validate fail until another customer is picked.
        binding.cardQuotationCustomerDetail.imgRemoveCustomer.setOnClickListener {
            makeQuotationViewModel.selectedCustomer = null
            binding.cardQuotationCustomerDetail.container.gone()
        }

        // Passes the ids of every selected entry, section entries included, together with the
        // category of the last entry. The returned product comes back under request code 102.
        binding.llQuotationAddProduct.setOnClickListener {
            AddQuotationProductActivity.showScreen(
                resultLauncher, this, false,
                selectedProductIds = ArrayList(makeQuotationViewModel.selectedProductList.map { product -> product.id }),
                lastProductCategoryInfo = makeQuotationViewModel.selectedProductList.lastOrNull()?.category
            )
        }

        binding.btnReorderProduct.setOnClickListener {
            showReorderProductItemsSheet()
        }

        binding.btnManageProductSection.setOnClickListener {
            ProductSectionListActivity.showScreen(resultLauncher, this)
        }

        binding.llQuotationAddTerms.setOnClickListener {
            TermsListActivity.showScreen(
                resultLauncher, this,
                TermsListActivity.From.MAKE_QUOTATION,
                makeQuotationViewModel.selectedTermList
            )
        }

        binding.llQuotationAddDiscount.setOnClickListener {
            showQuotationDiscountSheet()
        }

        // Returns the discount to the state of a new quotation, zero percent, then recomputes
        // totals and labels and hides the card.
        binding.cardQuotationDiscount.ivRemoveDiscount.setOnClickListener {
            makeQuotationViewModel.totalDiscountInPer = 0.0f
            makeQuotationViewModel.totalDiscountAmount = 0.0
            makeQuotationViewModel.selectedDiscountType =
                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type

            showAmountDue()

            handleDiscountUI()
            binding.cardQuotationDiscount.rootView.gone()
        }

        // Tapping the discount card reopens the discount sheet through the row's click handler.
        binding.cardQuotationDiscount.rootView.setOnClickListener {
            binding.llQuotationAddDiscount.performClick()
        }

        binding.llQuotationOtherCharges.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.container.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.imgRemoveOtherCharges.setOnClickListener {
            hideOtherChargesCard()
        }

        // A tap on the row flips the checkbox by hand. A tap on the checkbox itself has already
        // toggled it, so that listener below only copies isChecked. Both paths recompute the
        // total.
        binding.llQuotationRoundOffAmount.setOnClickListener {
            if (binding.cbRoundOffAmount.isChecked) {
                makeQuotationViewModel.shouldRoundOffAmount = false
                binding.cbRoundOffAmount.isChecked = false
            } else {
                makeQuotationViewModel.shouldRoundOffAmount = true
                binding.cbRoundOffAmount.isChecked = true
            }
            showAmountDue()
        }

        binding.cbRoundOffAmount.setOnClickListener {
            makeQuotationViewModel.shouldRoundOffAmount = binding.cbRoundOffAmount.isChecked
            showAmountDue()
        }

        // Edit mode is inferred from whether the card label holds text, and the current text is
        // passed in to prefill the screen.
        binding.llAddSubject.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this,
                !binding.cardQuotationSubject.labelSubject.text.isNullOrEmpty(),
                binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        // Clears the card label as well as the view model value. The next tap on the add row then
        // opens in add mode.
        binding.cardQuotationSubject.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationSubject.container.gone()
            binding.cardQuotationSubject.labelSubject.text = ""
            makeQuotationViewModel.quotationSubject = ""
        }

        binding.cardQuotationSubject.container.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this,
                true,
                binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        // Edit mode applies when either the reference or the salesperson label holds text. Both
        // current values are passed in.
        binding.llAddReference.setOnClickListener {
            AddReferenceActivity.showScreen(
                resultLauncher,
                this,
                !binding.cardQuotationReference.labelReference.text.isNullOrEmpty() || !binding.cardQuotationReference.labelSalesPersonName.text.isNullOrEmpty(),
                binding.cardQuotationReference.labelReference.text.toString(),
                binding.cardQuotationReference.labelSalesPersonName.text.toString()
            )
        }

        // Clears both reference values, in the view and on the view model, and hides the card.
        binding.cardQuotationReference.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationReference.container.gone()
            binding.cardQuotationReference.labelReference.text = ""
            binding.cardQuotationReference.labelSalesPersonName.text = ""
            makeQuotationViewModel.referenceName = null
            makeQuotationViewModel.salesPersonName = null
        }

        binding.cardQuotationReference.container.setOnClickListener {
            AddReferenceActivity.showScreen(
                resultLauncher,
                this,
                true,
                binding.cardQuotationReference.labelReference.text.toString(),
                binding.cardQuotationReference.labelSalesPersonName.text.toString()
            )
        }

        // The add row and the card below pass the same current list and differ only in the edit
        // flag.
        binding.llAddAdditionFields.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this,
                false,
                additionFieldsList = makeQuotationViewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.container.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this,
                true,
                additionFieldsList = makeQuotationViewModel.additionFieldsList
            )
        }

        // Setting the list to null hides the card and empties the adapter through
        // handleQuotationAdditionFields, which also recomputes the total.
        binding.cardAdditionFields.imgRemoveAdditionFields.setOnClickListener {
            makeQuotationViewModel.additionFieldsList = null
            handleQuotationAdditionFields()
        }

        // A new lumpsum sheet opens on each tap. LumpsumPickerListener receives the entered values
        // and holds this activity.
        binding.llAddLumpsumAmount.setOnClickListener {
            LumpsumAmountBottomSheet().run {
                show(supportFragmentManager, "")
                pickerListener(LumpsumPickerListener(this@MakeQuotationActivity))
            }
        }

        binding.cardLumpsumAmount.container.setOnClickListener {
            binding.llAddLumpsumAmount.performClick()
        }

        binding.cardLumpsumAmount.imgRemoveLumpsumAmount.setOnClickListener {
            clearLumpsumAmount()
        }

        // This uses the same row-and-checkbox toggle pattern as round off, without a total
        // recompute, because price display does not change the amount.
        binding.llShouldDisplayProductPrice.setOnClickListener {
            if (binding.cbDisplayProductPrice.isChecked) {
                makeQuotationViewModel.shouldDisplayProductPrice = false
                binding.cbDisplayProductPrice.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductPrice = true
                binding.cbDisplayProductPrice.isChecked = true
            }
        }

        binding.cbDisplayProductPrice.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductPrice =
                binding.cbDisplayProductPrice.isChecked
        }

        binding.llShouldDisplayAdditionalProductFields.setOnClickListener {
            if (binding.cbShouldDisplayAdditionalProductFields.isChecked) {
                makeQuotationViewModel.shouldDisplayProductAdditionalFields = false
                binding.cbShouldDisplayAdditionalProductFields.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductAdditionalFields = true
                binding.cbShouldDisplayAdditionalProductFields.isChecked = true
            }
        }

        binding.cbShouldDisplayAdditionalProductFields.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductAdditionalFields =
                binding.cbShouldDisplayAdditionalProductFields.isChecked
        }

        // Attachments

        binding.llAddAttachment.setOnClickListener {
            // The current selection is passed in as preselected. The result under request code 112
            // replaces it.
            AttachmentListActivity.showScreen(
                resultLauncher,
                this,
                from = AttachmentListActivity.From.MAKE_QUOTATION,
                preSelectedTermList = makeQuotationViewModel.selectedAttachmentList
            )
        }

    }

    /**
     * Draws the lumpsum card and the amount due when a lumpsum is set, and otherwise clears it.
     * The total is built in the same order as the product path in showAmountDue. The flag false
     * stops a cycle, because handleLumpsumAmountDiscountUI leads back into this method.
     */
    private fun handleLumpsumAmountUI(isCallIsLumpsumAdded: Boolean = true) {
        binding.apply {
            // The first value of the triple is added to the total and the third joins the on-total
            // tax line.
            val (additionalFieldAmount, additionalFieldTaxPercentage, additionalFieldTaxAmount) = QuotationUtils.calculateAdditionFieldsValues(
                makeQuotationViewModel.additionFieldsList
            )
            if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0) {
                selectedProductListAdapter?.updateLumpsum(true)
                cardLumpsumAmount.let {
                    it.labelLumpsumAmountValue.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = makeQuotationViewModel.lumpsumAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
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

                        // The tax line uses the lumpsum less its own discount as its base, the
                        // same base that prefill uses when it derives lumpsumTaxAmount.
                        val discountPerItem = QuotationUtils.calculateProductPerItemDiscount(
                            discountType = makeQuotationViewModel.lumpsumDiscountType,
                            subTotal = makeQuotationViewModel.lumpsumAmount ?: 0.0,
                            discountInPer = makeQuotationViewModel.lumpsumDiscountInPercentage?.toFloat()
                                ?: 0f,
                            discountAmount = makeQuotationViewModel.lumpsumDiscountInAmount ?: 0.0
                        )

                        val perItemTax = QuotationUtils.calculateProductPerItemTax(
                            makeQuotationViewModel.lumpsumTaxPercentage?.toFloat() ?: 0f,
                            makeQuotationViewModel.lumpsumAmount?.minus(
                                discountPerItem
                            ) ?: 0.0
                        )

                        it.labelLumpsumTaxAmount.text =
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                number = perItemTax,
                                locale = makeQuotationViewModel.selectedCurrencyLocale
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
                                    locale = makeQuotationViewModel.selectedCurrencyLocale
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

                // Per-item tax on the lumpsum is computed separately from the discounted subtotal
                // just above. Both are needed, because tax on total is taken after the on-total
                // discount.
                val lumpsumTaxPerItem = QuotationUtils.taxPerItem(makeQuotationViewModel.lumpsumProduct)

                val lumpsumDiscountOnTotal = QuotationUtils.discountOnTotal(
                    totalAmount = lumpsumSubtotal,
                    selectedDiscountType = makeQuotationViewModel.selectedDiscountType,
                    totalDiscountInPer = makeQuotationViewModel.totalDiscountInPer,
                    totalDiscountAmount = makeQuotationViewModel.totalDiscountAmount
                )
                // Tax on total is taken on the amount after per-item tax has been added and the
                // on-total discount removed.
                val lumpsumTaxOnTotal =
                    QuotationUtils.taxOnTotal(lumpsumSubtotal + lumpsumTaxPerItem - lumpsumDiscountOnTotal)
                // For example, a lumpsum subtotal of 1000, per-item tax 180, no on-total discount
                // or tax, other charges 50 with tax 9 and no additional fields gives 1239.
                var totalAmount =
                    lumpsumSubtotal + lumpsumTaxPerItem + lumpsumTaxOnTotal - lumpsumDiscountOnTotal
                totalAmount += makeQuotationViewModel.otherChargesAmount + makeQuotationViewModel.otherChargesTaxInAmount + additionalFieldAmount

                // The stored round off is total minus rounded. If getRoundOffAmount returns 1239
                // for 1239.40, then 0.40 is stored and 1239 is shown.
                if (makeQuotationViewModel.shouldRoundOffAmount) {
                    val roundOffAmount = QuotationUtils.getRoundOffAmount(totalAmount)
                    makeQuotationViewModel.roundOffAmount = (totalAmount - roundOffAmount)
                    tvQuotationAmountDue.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = roundOffAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                } else {
                    makeQuotationViewModel.roundOffAmount = 0.0
                    tvQuotationAmountDue.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            number = totalAmount,
                            locale = makeQuotationViewModel.selectedCurrencyLocale
                        )
                }

                // subTotal carries the per-item tax and discountedPrice the on-total tax.
                // handleTotalTaxUI shows one of them, depending on the tax mode.
                handleTotalTaxUI(
                    subTotal = lumpsumTaxPerItem,
                    discountedPrice = lumpsumTaxOnTotal + additionalFieldTaxAmount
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
     * Resets every lumpsum field, empties the lumpsum product list and tells the adapter, then
     * recomputes. With lumpsumAmount at 0, showAmountDue takes the product path and does not
     * return here.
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

    /**
     * Sends the id of the passed quotation, which is null when no quotation was passed in.
     */
    fun handleGenerateQuotation() {
        makeQuotationViewModel.createUpdateQuotation(updateQuotationInfo?.id)
    }

    /**
     * The label is cleared while the spinner shows, then restored to the update or generate text
     * for the current mode.
     */
    private fun showGenerateQuotationButtonLoader(isGenerating: Boolean) {
        if (isGenerating) {
            binding.llQuotationGenerateQuotation.text = ""
            binding.pbGenerateQuotationButton.visible()
        } else {
            binding.llQuotationGenerateQuotation.text =
                if (makeQuotationViewModel.isForUpdate) getString(R.string.make_quotation_update_quotation_button)
                else getString(R.string.make_quotation_generate_quotation_button)
            binding.pbGenerateQuotationButton.gone()
        }
    }

    /**
     * A customer with a null or 0 id counts as missing. The customer is checked first, so only one
     * message appears at a time. Section entries count as products for the non-empty check.
     */
    private fun validate(): Boolean {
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

    /**
     * All three adapters start with empty lists. They are filled later through updateList from the
     * view model lists, which stay the source of truth.
     */
    private fun setupRecyclerView() {
        selectedProductListAdapter = SelectedProductListAdapter(
            ArrayList(), makeQuotationViewModel.selectedCurrencyLocale,
            object : SelectedProductListAdapter.SelectedProductListener {

                // The index is found by identity, because two entries may compare equal. The
                // result under request code 102, with the update flag set, replaces the entry at
                // that index.
                override fun onItemClick(product: ProductEntity) {
                    AddQuotationProductActivity.showScreen(
                        resultLauncher,
                        this@MakeQuotationActivity, true, productEntity = product,
                        selectedProductIndex = getProductPosition(
                            makeQuotationViewModel.selectedProductList,
                            product
                        ), lastProductCategoryInfo = null
                    )
                }

                override fun onUpdateClick(product: ProductEntity) {

                }

                // Positions outside the list are ignored. After a removal, totals and discount
                // labels are recomputed.
                override fun onDeleteItemClick(position: Int, product: ProductEntity) {
                    if (position >= 0 && position < makeQuotationViewModel.selectedProductList.size) {
                        makeQuotationViewModel.selectedProductList.removeAt(position)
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
            activity = this, termsList = ArrayList(),
            isFromPreference = false,
            isQuickAddEnable = AppUtils.isAuthUserCanAccessFeature("canAccessTerms"),
            isAdmin = sessionManager.isAdmin(),
            object : TermsListAdapter.TermsListener {
                override fun onItemClick(term: TermsEntity) {
                    //term item click
                }

                // contains and remove use TermsEntity equality. Removal only drops the term from
                // this quotation's selection.
                override fun onDeleteClick(term: TermsEntity) {
                    if (makeQuotationViewModel.selectedTermList.isNotEmpty()) {
                        if (makeQuotationViewModel.selectedTermList.contains(term)) {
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
            attachmentList = ArrayList(),
            fromMakeQuotation = false,
            needToShowUpdate = true,
            needToShowDelete = sessionManager.isAdmin(),
            attachmentListener = object : AttachmentListAdapter.AttachmentListener {
                override fun onItemClick(attachmentEntity: AttachmentEntity) {
                    //nothing to do
                }

                override fun onUpdateClick(attachmentEntity: AttachmentEntity) {
                    //nothing to do
                }

                // Deleting here only drops the attachment from this quotation's selection and
                // refreshes the list.
                override fun onDeleteClick(attachmentEntity: AttachmentEntity) {
                    if (makeQuotationViewModel.selectedAttachmentList.isNotEmpty()) {
                        if (makeQuotationViewModel.selectedAttachmentList.contains(attachmentEntity)) {
                            makeQuotationViewModel.selectedAttachmentList.remove(attachmentEntity)
                            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)
                        }
                    }
                }
            })

        binding.rvAttachment.adapter = selectedAttachmentAdapter
    }

    // Routes the data returned by the started screens to the matching section, by REQUEST_CODE.
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val requestCode = result.data?.extras?.getInt("REQUEST_CODE")

                // Every child screen must put REQUEST_CODE in its result extras, or the result is
                // dropped; a cancelled result without data also stops here. getInt returns 0 when
                // extras exist but lack the key, and 0 matches no branch below.
                if (requestCode == null) {
                    Log.e("FileResultLauncher", "No REQUEST_CODE was returned in data intent.")
                    return@registerForActivityResult
                }

                // A result whose code is not OK is dropped even when it carries a request code.
                if (result.data == null || result.resultCode != RESULT_OK) {
                    Log.i("FileResultLauncher", "No Uri returned or result wasn't OK.")
                    return@registerForActivityResult
                }

                when (requestCode) {
                    // customer added or updated
                    101 -> {
                        val customer =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity
                            }

                        // handleCustomerInfoUI stores the customer on the view model and redraws
                        // the card. A missing extra changes nothing.
                        customer?.let { customerEntity ->
                            handleCustomerInfoUI(customerEntity)
                        }
                    }

                    // product added or updated
                    102 -> {
                        val product =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_PRODUCT", ProductEntity::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity
                            }

                        // The index is read as a boxed Integer and may be absent for a newly added
                        // product.
                        val index =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", Int::class.javaObjectType
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX") as? Int
                            }

                        product?.let {
                            val forUpdate =
                                result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)

                            //if it is For Update
                            if (forUpdate == true) {
                                // An update with a missing or out-of-range index changes nothing.
                                // For example, index 2 on a three-entry list replaces the third
                                // entry.
                                if (index != null && index != -1 && makeQuotationViewModel.selectedProductList
                                        .isNotEmpty() && index >= 0 && index < makeQuotationViewModel.selectedProductList.size
                                ) {
                                    makeQuotationViewModel.selectedProductList[index] =
                                        product
                                    selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                                }
                            } else {
                                // A new product is appended at the end, after any sections already
                                // present.
                                makeQuotationViewModel.selectedProductList.add(product)
                                selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                            }

                            //// Update Total Amount UI
                            showAmountDue()

                            /// update Discount
                            handleDiscountUI()

                        }
                    }

                    // terms selected
                    103 -> {
                        // The old selection is cleared first, so a result without a term list
                        // leaves no term selected. A returned list replaces the view model list
                        // object outright.
                        makeQuotationViewModel.selectedTermList.clear()

                        val dynamicTerms =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_TERMS", ArrayList::class.java
                                ) as? ArrayList<TermsEntity>
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TERMS") as? ArrayList<TermsEntity>
                            }
                        dynamicTerms?.let {
                            makeQuotationViewModel.selectedTermList = dynamicTerms
                            selectedTermAdapter?.updateList(makeQuotationViewModel.selectedTermList)
                        }

                    }

                    // attachments selected
                    112 -> {
                        // As with terms, clearing comes first, so a result without a list leaves
                        // no attachment selected.
                        makeQuotationViewModel.selectedAttachmentList.clear()

                        val dynamicAttachments =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_ATTACHMENTS", ArrayList::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS") as? java.util.ArrayList<AttachmentEntity>?
                            }
                        dynamicAttachments?.let {
                            makeQuotationViewModel.selectedAttachmentList = dynamicAttachments as ArrayList<AttachmentEntity>
                            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.selectedAttachmentList)

                        }

                    }

                    // quotation subject
                    104 -> {
                        val quotationSubject =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT", String::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT") as? String
                            }

                        // An empty or missing subject hides the card and clears the view model
                        // value.
                        handleQuotationSubjectData(quotationSubject)

                    }

                    // reference and sales person
                    109 -> {

                        val referenceName =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_REFERENCE_NAME", String::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_REFERENCE_NAME") as? String
                            }

                        val salesPersonName =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME", String::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME") as? String
                            }

                        // Each value is shown only if its setting allows it; see
                        // handleQuotationReferenceData.
                        handleQuotationReferenceData(referenceName, salesPersonName)

                    }

                    // additional form fields
                    105 -> {
                        // A missing list sets null, which hides the card and empties the adapter.
                        makeQuotationViewModel.additionFieldsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", java.util.ArrayList::class.java
                                ) as? java.util.ArrayList<AdditionalFormFields>
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? java.util.ArrayList<AdditionalFormFields>
                            }

                        handleQuotationAdditionFields()

                    }

                    // section added to the product list
                    113 -> {

                        // A missing title becomes an empty string. The section is appended at the
                        // end, and the reorder button is toggled here because this branch does not
                        // call showAmountDue.
                        val sectionTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_SECTION_TITLE", String::class.java
                            )
                        } else {
                            result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE") as? String
                        } ?: ""

                        val section = ProductEntity.createSectionItem(sectionTitle)
                        makeQuotationViewModel.selectedProductList.add(section)
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
                        if (makeQuotationViewModel.selectedProductList.size > 1) {
                            binding.btnReorderProduct.visible()
                        } else {
                            binding.btnReorderProduct.gone()
                        }
                    }

                }

            }

    }

    /**
     * Keeps the card, its label and the view model value in step, with empty and null treated
     * alike.
     */
    private fun handleQuotationSubjectData(quotationSubject: String?) {
        if (quotationSubject.isNullOrEmpty()) {
            binding.cardQuotationSubject.container.gone()
            makeQuotationViewModel.quotationSubject = ""
        } else {
            binding.cardQuotationSubject.container.visible()
            binding.cardQuotationSubject.labelSubject.text = quotationSubject
            makeQuotationViewModel.quotationSubject = quotationSubject

        }
    }

    /**
     * The card shows when either value is present. Each part is shown and stored only if its
     * setting allows it, and a part that is not allowed keeps whatever value the view model
     * already held.
     */
    private fun handleQuotationReferenceData(referenceName: String?, salesPersonName: String?) {
        if (referenceName.isNullOrEmpty() && salesPersonName.isNullOrEmpty()) {
            binding.cardQuotationReference.container.gone()
            makeQuotationViewModel.referenceName = null
            makeQuotationViewModel.salesPersonName = null

        } else {
            binding.cardQuotationReference.container.visible()
            if (AppSettingsUtils.shouldDisplayReferenceName()) {
                binding.cardQuotationReference.llReference.visible()
                binding.cardQuotationReference.labelReference.text = referenceName
                makeQuotationViewModel.referenceName = referenceName
            } else {
                binding.cardQuotationReference.llReference.gone()

            }
            if (AppSettingsUtils.shouldDisplaySalesPersonName()) {
                binding.cardQuotationReference.llSalesperson.visible()
                binding.cardQuotationReference.labelSalesPersonName.text = salesPersonName
                makeQuotationViewModel.salesPersonName = salesPersonName
            } else {
                binding.cardQuotationReference.llSalesperson.gone()
            }

        }
    }

    /**
     * Must only run after setupUI has created additionalFieldsListAdapter. Field amounts count
     * toward the total, so the amount due is recomputed each time.
     */
    private fun handleQuotationAdditionFields() {
        if (makeQuotationViewModel.additionFieldsList != null) {
            binding.cardAdditionFields.container.visible()
            additionalFieldsListAdapter.updateList(makeQuotationViewModel.additionFieldsList!!)

        } else {
            binding.cardAdditionFields.container.gone()
            additionalFieldsListAdapter.updateList(ArrayList())

        }
        showAmountDue()

    }

    /**
     * The currency code is used as a BCP 47 language tag. For example, "en-IN" gives a Locale that
     * CurrencyUtils then uses for formatting. With no currency, the app locale is used. The
     * language only affects the label here.
     */
    @SuppressLint("SetTextI18n")
    internal fun handleSelectedCurrencyLanguageInfoUI() {

        if (makeQuotationViewModel.selectedCurrency != null) {
            makeQuotationViewModel.selectedCurrencyLocale =
                Locale.forLanguageTag(makeQuotationViewModel.selectedCurrency!!.code)
        } else {
            makeQuotationViewModel.selectedCurrencyLocale = CurrencyUtils.getAppLocale()
        }

        with(binding) {

            if (makeQuotationViewModel.selectedCurrency != null) {
                cardSelectedCurrencyLanguageInfo.llCurrency.visible()
                cardSelectedCurrencyLanguageInfo.labelSelectedCurrency.text =
                    makeQuotationViewModel.selectedCurrency?.label

            } else {
                cardSelectedCurrencyLanguageInfo.llCurrency.gone()
            }

            if (makeQuotationViewModel.selectedLanguage != null) {
                cardSelectedCurrencyLanguageInfo.llLanguage.visible()
                cardSelectedCurrencyLanguageInfo.labelSelectedLanguage.text =
                    makeQuotationViewModel.selectedLanguage?.label

            } else {
                cardSelectedCurrencyLanguageInfo.llLanguage.gone()
            }

            if (makeQuotationViewModel.selectedCurrency == null && makeQuotationViewModel.selectedLanguage == null) {
                cardSelectedCurrencyLanguageInfo.container.gone()
            } else {
                cardSelectedCurrencyLanguageInfo.container.visible()
            }

            // Amounts formatted earlier are redrawn in the new locale: the product rows, the
            // amount due and, when present, the other-charge card.
            selectedProductListAdapter?.updateLocale(makeQuotationViewModel.selectedCurrencyLocale)
            showAmountDue()

            if (makeQuotationViewModel.otherChargesAmount > 0) {
                showOtherChargesCard()
            }
        }
    }

    /**
     * A null customer changes nothing. With a name and a company, both lines show. With only a
     * company, the company moves into the name line. With neither, the labels keep their previous
     * text.
     */
    private fun handleCustomerInfoUI(customerEntity: CustomerEntity?) {

        customerEntity?.let {

            makeQuotationViewModel.selectedCustomer = customerEntity

            with(binding) {

                if (!it.name.isNullOrEmpty() && !it.companyName.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelCustomerName.visible()
                    cardQuotationCustomerDetail.labelCompanyName.visible()
                    cardQuotationCustomerDetail.labelCustomerName.text = customerEntity.name.titlecaseFirstCharIfItIsLowercase()
                    cardQuotationCustomerDetail.labelCompanyName.text = customerEntity.companyName.titlecaseFirstCharIfItIsLowercase()
                } else if (it.name.isNullOrEmpty() && !it.companyName.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelCustomerName.visible()
                    cardQuotationCustomerDetail.labelCompanyName.gone()
                    cardQuotationCustomerDetail.labelCustomerName.text = customerEntity.companyName.titlecaseFirstCharIfItIsLowercase()
                } else if (!it.name.isNullOrEmpty() && it.companyName.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelCustomerName.visible()
                    cardQuotationCustomerDetail.labelCompanyName.gone()
                    cardQuotationCustomerDetail.labelCustomerName.text = customerEntity.name.titlecaseFirstCharIfItIsLowercase()
                }
                if (!it.phoneNumber.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelContactNumber.visible()
                    cardQuotationCustomerDetail.labelContactNumber.text = customerEntity.phoneNumber
                } else {
                    cardQuotationCustomerDetail.labelContactNumber.gone()
                }

                cardQuotationCustomerDetail.imgRemoveCustomer.visible()

                // For an update, the remove and add icons are hidden. When a phone number shows,
                // the name line gets an extra top margin.
                if (makeQuotationViewModel.isForUpdate) {
                    cardQuotationCustomerDetail.imgRemoveCustomer.gone()
                    ivQuotationAddCustomer.gone()
                    if (!it.phoneNumber.isNullOrEmpty()) {
                        cardQuotationCustomerDetail.labelCustomerName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(0, 7f.dp2px, 0, 0)
                        }
                    }
                }

                cardQuotationCustomerDetail.container.visible()
                cardQuotationCustomerDetail.imgEditIcon.gone()
            }
        }
    }

    /**
     * Sets today's date text and the current millis as defaults. The update prefill runs
     * afterwards and may replace them.
     */
    private fun getQuotationDate() {

        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(year, month, day)

        binding.tvQuotationDate.text = DateTimeUtils.formatWithPattern(Date().time)
        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern(Date().time)
        setQuotationDateTimeStamp(quotationDateTimeStamp = Date().time)
    }

    private fun setQuotationDateTimeStamp(quotationDateTimeStamp: Long) {
        makeQuotationViewModel.quotationDateTimeStamp = quotationDateTimeStamp
    }

    /**
     * Recomputes the amount due and roundOffAmount. With the lumpsum enabled and set,
     * handleLumpsumAmountUI does the work. Otherwise totals come from the product list. Without
     * products, the total is other charges, their tax and the additional-field amount, and a zero
     * total turns rounding off.
     */
    fun showAmountDue() {
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }
        if (QuotationUtils.isLumpsumAmountEnabled() && (makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {
            handleLumpsumAmountUI()
        } else {
            val additionalFields = QuotationUtils.calculateAdditionFieldsValues(
                makeQuotationViewModel.additionFieldsList
            )
            val additionalFieldsTotalAmount = additionalFields.first
            val additionalFieldsTotalTaxPerAmount = additionalFields.second
            val additionalFieldsTotalTaxOnAmount = additionalFields.third
            // The round-off row and the spacing above the additional-fields row appear together
            // once there is something to pay.
            if (makeQuotationViewModel.selectedProductList.isNotEmpty()) {
                binding.llQuotationRoundOffAmount.visible()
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

                val totalTaxOnTotalAmount = QuotationUtils.taxOnTotal(
                    subToTotal + totalTaxPerItem - totalDiscountOnTotalAmount
                )

                // For example, products of 1000 with 100 per-item discount give subToTotal 900.
                // Adding per-item tax 162, no on-total discount or tax, untaxed other charges of
                // 50 and no fields gives 1112.
                val totalAmount = subToTotal + totalTaxPerItem + totalTaxOnTotalAmount -
                    totalDiscountOnTotalAmount +
                    (makeQuotationViewModel.otherChargesAmount + makeQuotationViewModel.otherChargesTaxInAmount) +
                    additionalFieldsTotalAmount

                // The stored difference is total minus rounded, so a total rounded down yields a
                // positive round off.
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
                // The flavor handler recomputes and overwrites both the displayed amount and
                // roundOffAmount for this flavor.
                if (BuildFlavorUtils.isCuisinecFlavor()) {
                    handleAmountDueForCuisinecFlavor(totalAmount)
                }
                handleTotalTaxUI(
                    totalTaxPerItem,
                    totalTaxOnTotalAmount + additionalFieldsTotalTaxOnAmount
                )
            } else {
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
                    // Nothing is payable, so rounding is switched off in both the view model and
                    // the checkbox, and the row is hidden.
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
                handleTotalTaxUI(0.0, additionalFieldsTotalTaxOnAmount + 0.0)
            }
            // Runs after the general path and overwrites its amount due and round off for this
            // flavor.
            if (BuildFlavorUtils.isSkypeSolarFlavor()) {
                handleAmountDueForSkypeSolarFlavor()
            }
        }
    }

    /**
     * roundToInt rounds to the nearest integer, with ties going up, and the negated difference is
     * stored. For example, 1239.40 rounds to 1239, and the difference 0.40 passes through
     * numberToDoubleWithFraction, so -0.40 is stored with 1239 shown.
     */
    private fun handleAmountDueForCuisinecFlavor(totalAmount: Double) {
        if (makeQuotationViewModel.shouldRoundOffAmount) {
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
     * Uses SkypeSolarFlavorUtils for the field values. With products, the amount due and round off
     * come from the additional-field amount, and the tax line shows per-item tax plus the fields'
     * on-total tax. Without products it repeats the general no-product path.
     */
    private fun handleAmountDueForSkypeSolarFlavor() {
        if (makeQuotationViewModel.selectedProductList.size > 1) {
            binding.btnReorderProduct.visible()
        } else {
            binding.btnReorderProduct.gone()
        }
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
            handleTotalTaxUI(
                totalTaxPerItem,
                additionalFieldsTotalTaxOnAmount + 0.0
            )
        } else {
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

    /**
     * Other-charge tax is added to both inputs. Per-item mode shows the first input and on-total
     * mode the second, with the configured rate in the header, while no-tax mode hides the row. If
     * no mode matches, the row is left unchanged. For example, per-item tax 162 plus other-charge
     * tax 9 shows 171.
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
     * Does for the lumpsum what handleDiscountUI does for products. In percentage mode it labels
     * the value from discountOnTotal. In flat mode it converts the flat amount to a percentage of
     * lumpsumAmount and stores it in totalDiscountInPer: 100 off 1000 gives 10.
     */
    private fun handleLumpsumAmountDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductSubTotal =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.lumpsumProduct)
                val selectedProductPerItemDiscountTotal =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.lumpsumProduct)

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

                val selectedProductSubTotal =
                    makeQuotationViewModel.lumpsumAmount ?: 0.0

                val discountPercentage =
                    (makeQuotationViewModel.totalDiscountAmount * 100) / selectedProductSubTotal

                // The division runs before this check, so a zero lumpsum produces Infinity or NaN,
                // which is replaced by 0. The label then drops the percentage.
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
                handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
                    MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type,
                    finalDiscountValue.toFloat()
                )
            }
        }
    }

    /**
     * Only in per-item tax with on-total discount mode, the total discount percentage is pushed
     * down as the lumpsum's own percentage. The amount is then recomputed on the lumpsum times 1
     * and copied onto the first lumpsum product. The card redraws with the flag false so that this
     * method is not reached again.
     */
    private fun handleLumpsumPerItemTaxAndOnTotalDiscountApplied(
        discountType: String,
        discountPercentage: Float?
    ) {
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
            handleLumpsumAmountUI(isCallIsLumpsumAdded = false)
        }
    }

    /**
     * Redraws the on-total discount card. In flat mode the flat amount is converted to a
     * percentage of the products' subtotal before per-item discount, so 50 over 500 stores 10 in
     * totalDiscountInPer. The percentage is then passed on for the per-item tax mode, and the
     * lumpsum card follows when a lumpsum is set.
     */
    private fun handleDiscountUI() {
        if (QuotationUtils.isOnTotalDiscountApplied()) {
            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                val selectedProductSubTotal =
                    QuotationUtils.selectedProductSubTotal(makeQuotationViewModel.selectedProductList)
                val selectedProductPerItemDiscountTotal =
                    QuotationUtils.discountPerItem(makeQuotationViewModel.selectedProductList)

                val selectedProductPerItemDiscountedPrice =
                    selectedProductSubTotal - selectedProductPerItemDiscountTotal
                // discountValue is only displayed. The label prints the raw Float, so 10 percent
                // shows as "Total discount (10.0 %)".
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
            if (QuotationUtils.isLumpsumAmountEnabled()) {
                if ((makeQuotationViewModel.lumpsumAmount ?: 0.0) > 0.0) {
                    handleLumpsumAmountDiscountUI()
                }
            }
        }
    }

    /**
     * Only in per-item tax with on-total discount mode, every entry gets the total percentage as
     * its discountPercentage and a recomputed discountAmount. Flat-type entries are recomputed
     * with 0.0 as their amount. showAmountDue does not call back into handleDiscountUI, so this
     * does not loop.
     */
    private fun handlePerItemTaxAndOnTotalDiscountApplied(
        discountType: String,
        discountPercentage: Float?
    ) {
        if (QuotationUtils.isPerItemTaxAndOnTotalDiscountApplied()) {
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
            selectedProductListAdapter?.updateList(makeQuotationViewModel.selectedProductList)
            showAmountDue()
        }
    }

    /**
     * A fresh sheet is built on each open. The spinner order, percentage then flat, fixes
     * positions 0 and 1, which handleQuotationDiscount selects by index.
     */
    private fun showQuotationDiscountSheet() {
        if (quotationDiscountSheet?.isVisible == true) return

        quotationDiscountSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_quotation_discount,
            style = R.style.BottomSheetStyle,
            onViewCreated = { view, _binding, _, dialog ->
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
        )
        quotationDiscountSheet?.show(supportFragmentManager, "")
    }

    private fun handleQuotationDiscount(
        bind: DialogSheetQuotationDiscountBinding,
        dialog: Dialog?
    ) {

        // In Kotlin, && binds tighter than ||. The test therefore reads as percentage with a
        // non-zero percent, or flat with a non-zero amount, and only then does the sheet open in
        // update mode.
        if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
            && makeQuotationViewModel.totalDiscountInPer != 0f
            || makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
            && makeQuotationViewModel.totalDiscountAmount != 0.0
        ) {
            bind.labelHeader.text = "Update Quotation Discount"
            bind.btnAddDiscount.text = "Update discount"

            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                bind.spinnerDiscountType.setSelection(0, false)
                bind.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountInPer.toString().toEditable()
            } else {
                bind.spinnerDiscountType.setSelection(1, false)
                bind.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountAmount.toString().toEditable()
            }
        }

        // The input hint follows the spinner, so it names the chosen discount type.
        bind.spinnerDiscountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                bind.inputDiscount.hint = parent?.getItemAtPosition(position)?.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        // The type is taken by comparing the spinner text with the percentage string, so any other
        // selection counts as flat. Unparsable input becomes 0. handleDiscountUI runs before
        // showAmountDue, because in flat mode it rewrites totalDiscountInPer.
        bind.btnAddDiscount.setOnClickListener {
            if (!TextUtils.isEmpty(bind.inputDiscount.text.toString().trim())) {
                if (bind.spinnerDiscountType.selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                    makeQuotationViewModel.totalDiscountInPer =
                        bind.inputDiscount.text.toString().toFloatOrNull() ?: 0f
                    makeQuotationViewModel.totalDiscountAmount = 0.0
                    makeQuotationViewModel.selectedDiscountType =
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    handleDiscountUI()
                } else {
                    makeQuotationViewModel.totalDiscountAmount =
                        bind.inputDiscount.text.toString().toDoubleOrNull() ?: 0.0
                    makeQuotationViewModel.totalDiscountInPer = 0f
                    makeQuotationViewModel.selectedDiscountType =
                        MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    handleDiscountUI()
                }

                showAmountDue()
                binding.cardQuotationDiscount.rootView.visible()
                bind.inputDiscount.hideKeyboard()
                dialog?.dismiss()
            } else {
                // The snackbar is anchored to the sheet's own window, since the activity's views
                // lie beneath the dialog.
                quotationDiscountSheet?.dialog?.window?.decorView?.let { view ->
                    Snackbar.make(view, "Discount amount required", Snackbar.LENGTH_LONG)
                }?.show()
            }
        }
    }

    /**
     * For a new charge with on-total tax configured, the taxable box starts checked with the
     * configured rate. An existing charge is prefilled. Save stores the label, amount and tax,
     * where the tax amount is percent times amount divided by 100: 18 percent of 500 is 90.
     */
    private fun showOtherChargeInfoSheet() {

        if (quotationOtherChargeInfoSheet?.isVisible == true) return

        quotationOtherChargeInfoSheet = BaseBottomSheet(
            R.layout.dialog_sheet_quotation_other_charge_info,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { view, _binding, _, dialog ->

                val bind = _binding as DialogSheetQuotationOtherChargeInfoBinding

                bind.textInputOtherChargeTax.hint = "${QuotationUtils.getTaxLabel()} (IN %)"
                bind.inputOtherChargeLabel.text = if (makeQuotationViewModel.otherChargesLabel.isEmpty()) {
                    // An empty view model label falls back to the settings label, which is the
                    // state hideOtherChargesCard leaves behind.
                    QuotationUtils.getOtherChargesLabel().toEditable()
                } else {
                    makeQuotationViewModel.otherChargesLabel.toEditable()
                }

                if (makeQuotationViewModel.otherChargesAmount == 0.0) {
                    if (QuotationUtils.isOnTotalTaxApplied()){
                        bind.cbIsTaxable.isChecked = true
                        bind.inputOtherChargeTax.text = QuotationUtils.getTaxRateOnTotalTax().toString().toEditable()
                        bind.textInputOtherChargeTax.visible()

                    }
                } else {

                    bind.inputOtherChargeAmount.text =
                        makeQuotationViewModel.otherChargesAmount.toString().toEditable()
                    bind.cbIsTaxable.isChecked = makeQuotationViewModel.isOtherChargesTaxable

                    if (bind.cbIsTaxable.isChecked) {
                        bind.textInputOtherChargeTax.visible()
                    }

                    if (makeQuotationViewModel.otherChargesTaxInPer != 0f) {
                        bind.inputOtherChargeTax.text = makeQuotationViewModel.otherChargesTaxInPer.toString().toEditable()
                    }
                }

                bind.cbIsTaxable.setOnClickListener {
                    if (bind.cbIsTaxable.isChecked) {
                        bind.textInputOtherChargeTax.visible()
                    } else {
                        bind.textInputOtherChargeTax.gone()

                    }
                }

                bind.llIsTaxable.setOnClickListener { bind.cbIsTaxable.performClick() }

                bind.btnSave.setOnClickListener {
                    // The keyboard closes before validation, so an error snackbar is not hidden
                    // behind it.
                    bind.inputOtherChargeAmount.dismissKeyboard()
                    val isValidOtherChargeAmount = isValidateOtherChargeAmount(
                        bind.inputOtherChargeLabel.text.toString().trim(),
                        bind.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0,
                        bind.cbIsTaxable.isChecked,
                        bind.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0f
                    )

                    if (isValidOtherChargeAmount) {
                        makeQuotationViewModel.otherChargesLabel =
                            bind.inputOtherChargeLabel.text.toString()
                        makeQuotationViewModel.otherChargesAmount =
                            bind.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0
                        makeQuotationViewModel.isOtherChargesTaxable = bind.cbIsTaxable.isChecked

                        if (makeQuotationViewModel.isOtherChargesTaxable == true) {
                            makeQuotationViewModel.otherChargesTaxInPer =
                                bind.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0f

                            makeQuotationViewModel.otherChargesTaxInAmount =
                                (makeQuotationViewModel.otherChargesTaxInPer * makeQuotationViewModel.otherChargesAmount) / 100

                        } else {
                            makeQuotationViewModel.otherChargesTaxInPer = 0f
                            makeQuotationViewModel.otherChargesTaxInAmount = 0.0
                        }

                        showOtherChargesCard()
                        quotationOtherChargeInfoSheet?.dismiss()
                    }
                }
            })

        quotationOtherChargeInfoSheet?.show(supportFragmentManager, "")
    }

    /**
     * The label is checked before the amount, so an empty label reports the label message even
     * when the amount is also 0. A tax above 100 percent fails only when the charge is taxable.
     * Unparsable input arrives here as 0.
     */
    private fun isValidateOtherChargeAmount(
        otherChargeLabel: String,
        otherChargeAmount: Double,
        isTaxable: Boolean,
        otherChargesTaxInPer: Float
    ): Boolean {

        if (otherChargeLabel.isEmpty() || otherChargeAmount == 0.0) {
            val message = if (otherChargeLabel.isEmpty()) {
                getString(R.string.quotation_other_charge_info_sheet_validate_label_message)
            } else {
                getString(R.string.quotation_other_charge_info_sheet_validate_amount_message)
            }

            quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let { view ->
                Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    .apply {
                        // Lift the snackbar above the navigation bar
                        this.view.translationY =
                            -CommonUtils.getNavigationBarSize(this@MakeQuotationActivity).toFloat()
                    }
            }?.show()

            return false
        } else if (isTaxable) {

            if (otherChargesTaxInPer > 100f) {
                quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let { view ->
                    Snackbar.make(
                        view,
                        "${QuotationUtils.getTaxLabel()} (IN %) ${getString(R.string.tax_percentage_validation_message)}",
                        Snackbar.LENGTH_LONG,
                    ).apply {
                        this.view.translationY =
                            -CommonUtils.getNavigationBarSize(this@MakeQuotationActivity).toFloat()
                    }
                }?.show()
                return false
            }
        }

        return true
    }

    /**
     * The tax line shows only for a taxable charge. The method ends with showAmountDue, so callers
     * do not have to recompute.
     */
    private fun showOtherChargesCard() {
        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text =
            makeQuotationViewModel.otherChargesLabel
        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesAmount,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text = buildString {
            append("${QuotationUtils.getTaxLabel()} (")
            append("${CurrencyUtils.numberToCurrencyStringWithFraction(makeQuotationViewModel.otherChargesTaxInPer, false, makeQuotationViewModel.selectedCurrencyLocale)}%):")
        }
        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesTaxInAmount,
                locale = makeQuotationViewModel.selectedCurrencyLocale
            )

        if (makeQuotationViewModel.isOtherChargesTaxable == true) {
            binding.cardQuotationOtherCharges.llOtherCharges.visible()
        } else {
            binding.cardQuotationOtherCharges.llOtherCharges.gone()
        }

        binding.cardQuotationOtherCharges.container.visible()
        showAmountDue()
    }

    /**
     * The label is cleared too, so the next sheet falls back to the settings label. Every tax
     * field returns to zero before the total is recomputed.
     */
    private fun hideOtherChargesCard() {
        binding.cardQuotationOtherCharges.container.gone()
        makeQuotationViewModel.otherChargesLabel = ""
        makeQuotationViewModel.otherChargesAmount = 0.0
        makeQuotationViewModel.isOtherChargesTaxable = false
        makeQuotationViewModel.otherChargesTaxInPer = 0f
        makeQuotationViewModel.otherChargesTaxInAmount = 0.0

        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text = ""
        showAmountDue()
    }

    /**
     * Shows the storage permission texts. The button starts the intent built by
     * createAppSettingsIntent and then dismisses the sheet.
     */
    internal fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(R.layout.dialog_sheet_open_settings,
            R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { view, _binding, _, dialog ->
                val bind = _binding as DialogSheetOpenSettingsBinding

                bind.labelPermissionTitle.text =
                    getString(R.string.quotation_detail_storage_permission_header)
                bind.labelPermissionMessage.text =
                    getString(R.string.quotation_detail_storage_permission_message)

                bind.btnOpenSettings.setOnClickListener {
                    startActivity(createAppSettingsIntent(this))
                    openSettingsSheet?.dismiss()
                }
            })

        openSettingsSheet?.show(supportFragmentManager, "")
    }

	/**
	 * Lazy, so one ItemTouchHelper is created on first use and attached again to each new reorder
	 * sheet's list. Rows can be dragged in any direction, and swipe is disabled because the swipe
	 * flags are 0.
	 */
	private val itemTouchHelperDelegate = lazy {
		ItemTouchHelper(object :
			ItemTouchHelper.Callback() {
			override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
				return makeMovementFlags(
					ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
					0,
				)
			}

			// The adapter reorders its own list through onItemMove, using binding positions.
			// Returning true tells ItemTouchHelper the move was accepted.
			override fun onMove(recyclerView: RecyclerView, source: ViewHolder, target: ViewHolder): Boolean {
				(recyclerView.adapter as? SelectedProductListAdapter)?.onItemMove(
					sourcePosition = source.bindingAdapterPosition,
					targetPosition = target.bindingAdapterPosition,
				)

				return true
			}

			override fun onSwiped(viewHolder: ViewHolder, direction: Int) = Unit

			// The row being dragged turns half transparent, and any other state restores full
			// opacity.
			override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
				super.onSelectedChanged(viewHolder, actionState)

				when (actionState) {
					ItemTouchHelper.ACTION_STATE_DRAG -> {
						viewHolder?.itemView?.alpha = 0.5f
					}

					else -> {
						viewHolder?.itemView?.alpha = 1.0f
					}
				}
			}

			override fun isLongPressDragEnabled(): Boolean = true
		})
	}

	/**
	 * The sheet edits copies, so closing it or tapping outside leaves the selection untouched.
	 * Done replaces selectedProductList with the reordered copies. Order does not change totals,
	 * so no recompute follows.
	 */
	private fun showReorderProductItemsSheet() {
		if (reorderProductListSheet?.isVisible == true) return

		reorderProductListSheet = BaseBottomSheet(
			layoutRes = R.layout.dialog_sheet_reorder_product_items,
			style = R.style.BottomSheetStyle,
			isCancelable = true,

			onViewCreated = { _, viewBinding, _, _ ->
				val binding = viewBinding as DialogSheetReorderProductItemsBinding

				// setup selected products
				val products = makeQuotationViewModel.selectedProductList.map {
					// Properties set after construction, such as quantity, discounts, category and
					// section data, are copied one by one onto the copy.
					val product = it.copy()
					product.quantity = it.quantity
					product.discountPercentage = it.discountPercentage
					product.discountAmount = it.discountAmount
					product.discountType = it.discountType
					product.category = it.category
					product.isSection = it.isSection
					product.sectionTitle = it.sectionTitle
					product
				}

				binding.recyclerview.layoutManager = LinearLayoutManager(this)
				val reorderProductListAdapter = SelectedProductListAdapter(
					products = products,
					locale = makeQuotationViewModel.selectedCurrencyLocale,
					adapterListener = object : SelectedProductListAdapter.SelectedProductListener {}
				).also {
					// Switches this adapter into its reorder mode. The main list adapter keeps its
					// normal mode.
					it.setReorderItemEnabled(true)
				}
				binding.recyclerview.adapter = reorderProductListAdapter
				itemTouchHelper.attachToRecyclerView(binding.recyclerview)

				// expand the sheet fully once it is shown
				reorderProductListSheet?.dialog?.setOnShowListener { dialogInterface ->
					val bottomSheetDialog = dialogInterface as BottomSheetDialog
					// Once the dialog shows, the sheet is expanded fully, so long lists can be
					// dragged without first pulling the sheet up.
					this.reorderProductListSheet?.setBottomSheetExpanded(bottomSheetDialog, true)
				}

				// dismiss reorder items sheet when pressed close
				binding.imgClose.setOnClickListener {
					// Closing drops the reordered copies. The screen's list keeps its previous
					// order.
					reorderProductListSheet?.dismiss()
				}

				binding.btnDone.setOnClickListener {
					// set reordered products back to select product list
					makeQuotationViewModel.selectedProductList = products as ArrayList<ProductEntity>

					// The main adapter receives the reordered list, and the sheet closes.
					selectedProductListAdapter?.updateList(
						products = makeQuotationViewModel.selectedProductList
					)
					reorderProductListSheet?.dismiss()
				}
			},
		).also {
			it.show(
				supportFragmentManager,
				""
			)
		}
	}

	private val itemTouchHelper get() = itemTouchHelperDelegate.value

	//region Logic Handling Functions ------------------------------------------------------------------------------------------------------------------
	@Suppress("DEPRECATION")
	private fun exitOnBackPressed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			onBackInvokedDispatcher.registerOnBackInvokedCallback(
				OnBackInvokedDispatcher.PRIORITY_DEFAULT
			) { handleBackEvent() }
		} else {
			onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					handleBackEvent()
				}
			})
		}
	}

	/**
	 * Back and up both finish without asking. Any entries not yet sent with createUpdateQuotation
	 * are lost.
	 */
	private fun handleBackEvent() {
		finish()
	}

	override fun onSupportNavigateUp(): Boolean {
		handleBackEvent()
		return true
	}

	override fun createBinding(): ActivityMakeQuotationBinding {
		return ActivityMakeQuotationBinding.inflate(layoutInflater)
	}

	// position of the same instance in the list, not of an equal item
	private fun getProductPosition(list: List<ProductEntity>, item: ProductEntity): Int {
		var index = 0
		for (entity in list) {
			if (entity === item) return index
			index++
		}
		return -1
	}

	/**
	 * These keys match the literal strings read in getIntentData, so changing one means changing
	 * both.
	 */
	companion object {
		const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
		const val EXTRA_IS_FOR_UPDATE = "com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE"
		const val EXTRA_IS_FOR_DUPLICATE_QUOTATION = "com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION"
		const val EXTRA_QUOTATION_DETAIL = "com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL"
		const val EXTRA_FROM = "com.seldavik.quotationpro.EXTRA_FROM"
		const val EXTRA_SECTION = "com.seldavik.quotationpro.EXTRA_SECTION"

		fun getStartIntent(
			context: Context?,
			quotationType: QuotationType,
			isForUpdateQuotation: Boolean = false,
			isForDuplicateQuotation: Boolean = false,
			quotationDetail: QuotationDetail.Quotation? = null,
			from: String? = null,
			fromSection: FromSection
		): Intent {
			// quotationDetail and from may be null. getIntentData then reads back null, which
			// becomes an empty from and no prefill.
			val intent = Intent(context, MakeQuotationActivity::class.java)
			intent.putExtra(EXTRA_TYPE, quotationType)
			intent.putExtra(EXTRA_IS_FOR_UPDATE, isForUpdateQuotation)
			intent.putExtra(EXTRA_IS_FOR_DUPLICATE_QUOTATION, isForDuplicateQuotation)
			intent.putExtra(EXTRA_QUOTATION_DETAIL, quotationDetail)
			intent.putExtra(EXTRA_FROM, from)
			intent.putExtra(EXTRA_SECTION, fromSection)
			return intent
		}
	}
}
