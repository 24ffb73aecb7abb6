package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class MakeQuotationActivity : Hilt_MakeQuotationActivity<ActivityMakeQuotationBinding>() {

    /**
     * Sent through the intent as a Serializable extra, which enums support.
     */
    enum class QuotationType {
        DEFAULT_MAKE_QUOTATION,
        IS_TEMPLATE,
    }

    private val TAG: String = "MakeQuotationActivity"
    private lateinit var from: String

    /** viewModel **/
    private val makeQuotationViewModel: MakeQuotationViewModel by viewModels()

    /** ui attr **/
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    private var cal: Calendar = Calendar.getInstance()
    private lateinit var selectedProductListAdapter: SelectedProductListAdapter
    private lateinit var selectedTermAdapter: TermsListAdapter
    private var updateQuotationInfo: QuotationDetail.Quotation? = null
    private var updateQuotationProductList: MutableList<QuotationDetail.QuotationItems> = mutableListOf()
    private var updateQuotationTermIds: String = ""
    private var updateAttachmentIds: String = ""

    private lateinit var selectedAttachmentAdapter: AttachmentListAdapter
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter

    /** bottom sheets **/
    private lateinit var openSettingsSheet: BaseBottomSheet
    private lateinit var reorderProductListSheet: BaseBottomSheet
    private lateinit var quotationDiscountSheet: BaseBottomSheet
    private lateinit var quotationOtherChargeInfoSheet: BaseBottomSheet
    private lateinit var upgradePlanSheet: BaseBottomSheet
    private lateinit var freeUsageLimitReachedSheet: BaseBottomSheet

    /** launcher **/
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        registerLauncher()
        // When settings must come first, handleOnCreate is not called here. The observer is
        // subscribed before the cache request is made.
        if (QuotationUtils.shouldFetchBusinessSettingsFirst()) {
            subscribeAppSettingsObserver()
            makeQuotationViewModel.getBusinessSettingsCache()
        } else {
            handleOnCreate()
        }
    }

    private fun getIntentData() {
        // API 33 and up use the typed getSerializableExtra. Older versions cast instead. A missing
        // or mistyped extra falls back to QUOTATION.
        makeQuotationViewModel.fromSection = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION", FromSection::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection
        } ?: FromSection.QUOTATION

        // A missing or mistyped type extra means DEFAULT_MAKE_QUOTATION.
        makeQuotationViewModel.quotationType = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", QuotationType::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? QuotationType
        } ?: QuotationType.DEFAULT_MAKE_QUOTATION

        // Missing extras or a missing key both give false.
        makeQuotationViewModel.isForUpdate = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        makeQuotationViewModel.isForDuplicateQuotation = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_DUPLICATE_QUOTATION") ?: false

        // This has no fallback and stays null when the extra is absent or of another type.
        updateQuotationInfo = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL", QuotationDetail.Quotation::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_DETAIL") as? QuotationDetail.Quotation
        }

        // An absent value becomes an empty string, so from is always set.
        from = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_FROM") ?: ""
    }

    private fun setupActionBar() {
        // Any section other than QUOTATION gets the template titles.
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

    private fun handleOnCreate() {
        setupUI()
        setupViewModel()
        bindViewEvents()
        setupRecyclerView()
        subscribeObservers()
        // This is cleared on every handleOnCreate call, after the observers are subscribed.
        makeQuotationViewModel.skipSubscriptionVerification = false
        // Only update and duplicate flows load existing products, terms and attachments. A new
        // quotation starts with empty lists.
        if (makeQuotationViewModel.isForUpdate || makeQuotationViewModel.isForDuplicateQuotation) {
            makeQuotationViewModel.fetchProductList()
            makeQuotationViewModel.fetchTermsList()
            // Attachments are fetched only when the feature is enabled.
            if (QuotationUtils.isAttachmentEnabled())
                makeQuotationViewModel.fetchAttachmentList()
        }
    }

    /**
     * DatePickerDialog months are zero-based, as Calendar's are, so they are stored unchanged. The
     * time of day stays as it was when cal was created.
     */
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = monthOfYear
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        // The displayed text and the view model value come from the same millis and pattern, so
        // they match.
        binding.tvQuotationDate.setText(DateTimeUtils.formatWithPattern((cal.timeInMillis).toLong()))
        makeQuotationViewModel.quotationDate = DateTimeUtils.formatWithPattern((cal.timeInMillis).toLong())

        // set the Date time stamp
        setQuotationDateTimeStamp(cal.timeInMillis)
    }

    // Touch handling for list items, created on first use
    private val itemTouchHelper by lazy { ItemTouchHelper(SimpleItemTouchCallback()) }
}
