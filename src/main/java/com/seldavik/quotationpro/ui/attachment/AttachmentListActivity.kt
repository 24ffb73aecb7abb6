/*
 * Shows the attachment catalogue in one of two modes, chosen by the From value passed in the
 * launching intent. In the default mode it is a browse screen with search, sorting and, for
 * admins, adding and editing. In the other modes it is a picker that returns the chosen
 * attachments to the caller. onCreate reads the extras first, then lays out the screen for that
 * mode, wires the observers, the result launcher and the click handlers, builds the adapter and
 * starts the fetch. Each fetch result goes through handleListResult, which marks pre-selected
 * items by id and fills the adapter. Search, sort and select-all all work on the shared
 * attachmentsList and selectedAttachmentsList, and any create, update or remove result refetches
 * the whole list.
 */
package com.seldavik.quotationpro.ui.attachment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.google.android.material.snackbar.Snackbar
import com.lassi.common.extenstions.show
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAttachmentListBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.below
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Admin rights come from the inherited sessionManager. They decide whether the add button, the add
 * menu item and the adapter's delete action are offered.
 */
@AndroidEntryPoint
class AttachmentListActivity : Hilt_AttachmentListActivity<ActivityAttachmentListBinding>() {

    /**
     * Obtained with viewModels(), so the same view model instance survives configuration changes
     * while this activity's ViewModelStore lives.
     */
    private val viewModel: AttachmentViewModel by viewModels()

    private lateinit var listAdapter: AttachmentListAdapter
    /**
     * Used as the anchor window for error snackbars and dismissed after a successful create,
     * update or remove. While it is null those error messages are not shown at all.
     */
    private var manageTermSheet: BaseBottomSheet? = null
    /**
     * Assigned in getIntentData, which onCreate calls before anything that reads it. Reading it
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var from: From
    /**
     * Holds the most recent fetched list and is replaced on every result. The sort menu reorders
     * it in place, and select-all and handleListResult change the isSelected flag of its items.
     */
    private var attachmentsList: MutableList<AttachmentEntity> = mutableListOf()
    /**
     * One list per tab, chosen by selectedTab in getTermsList and shown by the matching show*Terms
     * method when a tab is tapped.
     */
    private var quotationTermsList: List<AttachmentEntity> = mutableListOf()
    private var invoiceTermsList: List<AttachmentEntity> = mutableListOf()
    private var purchaseOrderTermsList: List<AttachmentEntity> = mutableListOf()
    private var budgetTermsList: List<AttachmentEntity> = mutableListOf()
    private var companyScopeTermsList: List<AttachmentEntity> = mutableListOf()
    private var customerScopeTermsList: List<AttachmentEntity> = mutableListOf()
    /**
     * Holds 0 to 5 for quotation, invoice, purchase order, budget, company scope and customer
     * scope. It is set only by the set*Tab methods.
     */
    private var selectedTab: Int = 0
    /**
     * Seeded from the launching intent, changed by item taps and select-all, and sent back as the
     * result. Its entries are matched to fetched items by id, not by identity.
     */
    private var selectedAttachmentsList: ArrayList<AttachmentEntity> = arrayListOf()
    private var checkBox: CheckBox? = null
    /**
     * Holds the entity last sent to the edit screen from onUpdateClick.
     */
    private var termsEntity: AttachmentEntity? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * True when the manage screen was opened to edit an existing item, false when it was opened
     * from the add button.
     */
    private var isForUpdateInfo = false
    /**
     * Records the current order of attachmentsList so the sort menu item can toggle between the
     * two orders. It is reset to ID whenever a launcher result forces a refetch.
     */
    private var selectedSortType = SortBy.ID
    private var termTypeAdapter: ArrayAdapter<String>? = null

    override fun createBinding() = ActivityAttachmentListBinding.inflate(layoutInflater)

    /**
     * DEFAULT means browse mode; every other value means selection mode, which hides search and
     * adding and shows the select-all row and the done button.
     */
    enum class From {
        DEFAULT,
        MAKE_QUOTATION,
        MAKE_INVOICE,
        MAKE_PURCHASE_ORDER,
        MAKE_BUDGET,
        BUDGET_COMPANY_SCOPE,
        BUDGET_CUSTOMER_SCOPE
    }

    /**
     * Order matters here. getIntentData must run first because the next four setup steps read
     * from. registerLauncher must run during onCreate because registerForActivityResult has to be
     * called before the activity reaches STARTED. The fetch runs last so its result finds the
     * adapter already built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        setupViewModel()
        subscribeObserver()
        registerLauncher()
        bindViewEvent()
        setupRecycleView()
        viewModel.fetchAttachmentList()
    }

    private fun getIntentData() {
        // On API 33 and later, the type-checked getSerializableExtra is used; older releases use
        // the untyped form with a safe cast. A missing or foreign value falls back to DEFAULT.
        from = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM", From::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM") as? From
        } ?: From.DEFAULT

        // When the attachments extra is absent or is not an ArrayList, selectedAttachmentsList
        // keeps its empty default. The element type is not checked by the cast.
        intent.extras?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_ATTACHMENTS",
                    ArrayList::class.java
                ) as? ArrayList<AttachmentEntity>
            } else
                it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_ATTACHMENTS"
                ) as? ArrayList<AttachmentEntity>)?.let { list ->
                selectedAttachmentsList = list
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            // Every selection mode gets the selection title; only DEFAULT gets the plain list
            // title.
            val title = when (from) {
                From.MAKE_QUOTATION, From.MAKE_INVOICE, From.MAKE_PURCHASE_ORDER, From.MAKE_BUDGET,
                From.BUDGET_COMPANY_SCOPE, From.BUDGET_CUSTOMER_SCOPE -> getString(R.string.attachment_list_actionbar_title_selection)

                else -> getString(R.string.attachment_list_actionbar_title)
            }
            it.title = LocaleUtil.translate(title)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Puts a search icon at the start of the search field. If the drawable cannot be loaded or
     * applied, 18dp start and 7dp end padding is used instead.
     */
    private fun setupUI() {
        var drawableStart: Drawable?
        try {
            drawableStart = ContextCompat.getDrawable(this, R.drawable.ic_search)
        } catch (ignore: Exception) {
            drawableStart = null
        }
        if (drawableStart != null) {
            try {
                binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(drawableStart, null, null, null)
                binding.inputSearch.compoundDrawablePadding = 8
            } catch (ignore: Exception) {
                binding.inputSearch.setPadding(18f.getDp2px(), 0, 7f.getDp2px(), 0)
            }
        } else {
            binding.inputSearch.setPadding(18f.getDp2px(), 0, 7f.getDp2px(), 0)
        }

        // Selection modes drop search and adding in favour of select-all and done. The 90dp bottom
        // padding keeps the last rows reachable above the done button.
        if (from in listOf(
                From.MAKE_QUOTATION,
                From.MAKE_INVOICE,
                From.MAKE_PURCHASE_ORDER,
                From.MAKE_BUDGET,
                From.BUDGET_COMPANY_SCOPE,
                From.BUDGET_CUSTOMER_SCOPE
            )
        ) {
            binding.rvAttachment.setPadding(0, 20f.getDp2px(), 0, 90f.getDp2px())
            binding.inputSearch.gone()
            binding.fbAddAttachment.gone()
            binding.llSelectAll.visible()
            binding.fabDone.visible()
            // Places both the list and its loading placeholder under the select-all row, which
            // only exists in this mode.
            binding.rvAttachment.below(binding.llSelectAll)
            binding.shimmerFrameLayout.below(binding.llSelectAll)
        } else {
            // Browse mode rebuilds the add button's layout params to sit at the bottom end with
            // 16dp margins on each side.
            val lp = CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val margin16 = 16f.getDp2px()
            lp.setMargins(margin16, margin16, margin16, margin16)
            lp.gravity = GravityCompat.END or Gravity.BOTTOM
            binding.fbAddAttachment.layoutParams = lp
            binding.fbAddAttachment.useCompatPadding = false
            binding.inputSearch.visible()
            binding.fbAddAttachment.visible()
            binding.llSelectAll.gone()
            binding.fabDone.gone()

            // Overrides the visible() call just above, so in the end the add button is shown only
            // to admins.
            if (sessionManager.isAdmin()) {
                binding.fbAddAttachment.visible()
            } else {
                binding.fbAddAttachment.gone()
            }
        }
        // Applies the tab visibility rules once on creation. The same method is also the
        // overridden restore hook of the base class.
        onRestoreAppInstanceState()
    }

    /**
     * First shows each document-type tab only if its feature is enabled. Then each selection mode
     * hides every other tab and selects its own. BUDGET_COMPANY_SCOPE, for example, hides the four
     * document tabs, shows only the company scope tab and sets selectedTab to 4. DEFAULT selects
     * the quotation tab.
     */
    override fun onRestoreAppInstanceState() {
        if (QuotationUtils.isFeatureEnabled())
            binding.llQuotation.visible() else binding.llQuotation.gone()
        if (InvoiceUtils.isFeatureEnabled())
            binding.llInvoice.visible() else binding.llInvoice.gone()
        if (PurchaseOrderUtils.isFeatureEnabled())
            binding.llPurchaseOrder.visible() else binding.llPurchaseOrder.gone()
        if (BudgetUtils.isFeatureEnabled())
            binding.llBudget.visible() else binding.llBudget.gone()
        // isOnlyQuotationFeatureAvailable returns the constant false, so this line never hides the
        // tab bar.
        if (isOnlyQuotationFeatureAvailable())
            binding.llTab.gone()
        when (from) {
            From.MAKE_QUOTATION -> {
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                setQuotationTab()
            }

            From.MAKE_INVOICE -> {
                binding.llQuotation.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                setInvoiceTab()
            }

            From.MAKE_PURCHASE_ORDER -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llBudget.gone()
                setPurchaseOrderTab()
            }

            From.MAKE_BUDGET -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                setBudgetTab()
            }

            From.BUDGET_COMPANY_SCOPE -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                binding.llCompanyScope.visible()
                binding.llCustomerScope.gone()
                setCompanyScopeTab()
            }

            From.BUDGET_CUSTOMER_SCOPE -> {
                binding.llQuotation.gone()
                binding.llInvoice.gone()
                binding.llPurchaseOrder.gone()
                binding.llBudget.gone()
                binding.llCompanyScope.gone()
                binding.llCustomerScope.visible()
                setCustomerScopeTab()
            }

            else -> {
                setQuotationTab()
            }
        }
    }

    /**
     * Sets selectedTab to 0, underlines the quotation tab and colours its label blue. The invoice,
     * purchase order and budget labels turn light blue. The three setters below follow the same
     * pattern for indices 1 to 3.
     */
    private fun setQuotationTab() {
        selectedTab = 0
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineQuotation.visible()
        binding.labelQuotation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_blue
            )
        )
        binding.labelPurchaseOrder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelBudget.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelInvoice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
    }

    private fun setInvoiceTab() {
        selectedTab = 1
        binding.viewLineQuotation.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineInvoice.visible()
        binding.labelQuotation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelPurchaseOrder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelBudget.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelInvoice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_blue
            )
        )
    }

    private fun setPurchaseOrderTab() {
        selectedTab = 2
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLineBudget.gone()
        binding.viewLinePurchaseOrder.visible()
        binding.labelQuotation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelInvoice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelBudget.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelPurchaseOrder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_blue
            )
        )
    }

    private fun setBudgetTab() {
        selectedTab = 3
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.visible()
        binding.labelQuotation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelInvoice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelPurchaseOrder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelBudget.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_blue
            )
        )
    }

    /**
     * Unlike the four document-tab setters, the two scope setters reset all six underlines and
     * labels. This one marks index 4 as active.
     */
    private fun setCompanyScopeTab() {
        selectedTab = 4
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineCompanyScope.visible()
        binding.viewLineCustomerScope.gone()
        binding.labelQuotation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelInvoice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelPurchaseOrder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelBudget.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelCompanyScope.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_blue
            )
        )
        binding.labelCustomerScope.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
    }

    /**
     * Mirror of setCompanyScopeTab for index 5, with only the customer scope underline and label
     * highlighted.
     */
    private fun setCustomerScopeTab() {
        selectedTab = 5
        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineCompanyScope.gone()
        binding.viewLineCustomerScope.visible()
        binding.labelQuotation.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelInvoice.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelPurchaseOrder.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelBudget.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelCompanyScope.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_light_blue
            )
        )
        binding.labelCustomerScope.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_color_blue
            )
        )
    }

    /**
     * Gives the data binding a lifecycle owner so LiveData used in layout expressions is observed
     * and refreshed.
     */
    private fun setupViewModel() {
        binding.lifecycleOwner = this
    }

    /**
     * The adapter starts empty and is filled by handleListResult. Selection behaviour is enabled
     * for every non-DEFAULT mode, the update action is hidden and delete is offered to admins.
     */
    private fun setupRecycleView() {
        listAdapter =
            AttachmentListAdapter(this, mutableListOf(),
                fromMakeQuotation = from != From.DEFAULT,
                needToShowUpdate = false,
                needToShowDelete = sessionManager.isAdmin(),
                attachmentListener = object : AttachmentListAdapter.AttachmentListener {
                    // Taps in browse mode are ignored. Otherwise the tapped entity leaves or joins
                    // the selection depending on its isSelected flag as it arrives here.
                    // Select-all is ticked only when the counts match, for example 3 selected out
                    // of 3 fetched.
                    override fun onItemClick(attachmentEntity: AttachmentEntity) {
                        if (from == From.DEFAULT) return
                        if (attachmentEntity.isSelected) {
                            selectedAttachmentsList.remove(attachmentEntity)
                        } else {
                            selectedAttachmentsList.add(attachmentEntity)
                        }
                        binding.cbSelectAll.isChecked =
                            selectedAttachmentsList.size == attachmentsList.size
                    }

                    // Opens the manage screen in edit mode through resultLauncher, so its outcome
                    // reaches the callback set up in registerLauncher.
                    override fun onUpdateClick(attachmentEntity: AttachmentEntity) {
                        isForUpdateInfo = true
                        termsEntity = attachmentEntity
                        ManageAttachmentActivity.showScreen(
                            resultLauncher,
                            this@AttachmentListActivity,
                            true,
                            attachmentEntity
                        )
                    }

                    override fun onDeleteClick(attachmentEntity: AttachmentEntity) {
                    }
                }
            )
        binding.rvAttachment.adapter = listAdapter
    }

    private fun bindViewEvent() {
        // Each document tab click highlights the tab and swaps the adapter to that tab's list.
        binding.llQuotation.setOnClickListener {
            setQuotationTab()
            showQuotationTerms()
        }
        binding.llInvoice.setOnClickListener {
            setInvoiceTab()
            showInvoiceTerms()
        }
        binding.llPurchaseOrder.setOnClickListener {
            setPurchaseOrderTab()
            showPurchaseOrderTerms()
        }
        binding.llBudget.setOnClickListener {
            setBudgetTab()
            showBudgetTerms()
        }
        // Opens the manage screen in create mode. The result again comes back through
        // resultLauncher.
        binding.fbAddAttachment.setOnClickListener {
            isForUpdateInfo = false
            ManageAttachmentActivity.showScreen(resultLauncher, this, false)
        }
        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            // Shows the close icon at the end of the field only while it holds text.
            // onDrawableEndClick relies on that icon being there.
            override fun afterTextChanged(s: Editable) {
                try {
                    val drawableEnd = if (s.isNotEmpty()) R.drawable.ic_input_close else 0
                    binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search, 0, drawableEnd, 0
                    )
                } catch (ignore: Exception) {
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                // Filters only once a result exists and is not loading. If no value has been
                // posted yet, the null status compared with false fails and nothing is filtered.
                if (viewModel.attachmentList.value?.status?.isLoading() == false) {
                    filter(s.toString())
                }
            }
        })
        // Clearing the text fires onTextChanged with an empty string, and an empty string is
        // contained in every non-null title, so the full list returns.
        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }

        // Forwards row taps to the checkbox so both go through the one click handler below.
        binding.llSelectAll.setOnClickListener {
            binding.cbSelectAll.performClick()
        }
        // By the time this listener runs, performClick has already toggled isChecked, so the new
        // state decides between select and deselect.
        binding.cbSelectAll.setOnClickListener {
            if (binding.cbSelectAll.isChecked) {
                selectOrDeSelectTermsList(true)
            } else {
                selectOrDeSelectTermsList(false)
            }
        }
        // The request code tells the caller which list the result is for: 107 for company scope,
        // 108 for customer scope and 112 for everything else. The current selection travels under
        // the same extra key the screen was launched with.
        binding.fabDone.setOnClickListener {
            val requestCode: Int = if (from == From.BUDGET_COMPANY_SCOPE) {
                107
            } else if (from == From.BUDGET_CUSTOMER_SCOPE) {
                108
            } else {
                112
            }
            Intent().apply {
                putExtra("REQUEST_CODE", requestCode)
                putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", selectedAttachmentsList)
            }.also {
                setResult(RESULT_OK, it)
            }
            finish()
        }
    }

    /**
     * Maps selectedTab to its tab list. Any value outside 0 to 5 falls back to the quotation list.
     */
    private fun getTermsList(): List<AttachmentEntity> {
        return when (selectedTab) {
            0 -> quotationTermsList

            1 -> invoiceTermsList

            2 -> purchaseOrderTermsList

            3 -> budgetTermsList

            4 -> companyScopeTermsList

            5 -> customerScopeTermsList

            else -> quotationTermsList
        }
    }

    /**
     * Loads the tab's list into the adapter and swaps between the list and the empty label
     * depending on whether that list has rows. The five methods below repeat this for their own
     * lists.
     */
    private fun showQuotationTerms() {
        listAdapter.updateList(quotationTermsList)
        if (quotationTermsList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showInvoiceTerms() {
        listAdapter.updateList(invoiceTermsList)
        if (invoiceTermsList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showPurchaseOrderTerms() {
        listAdapter.updateList(purchaseOrderTermsList)
        if (purchaseOrderTermsList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showBudgetTerms() {
        listAdapter.updateList(budgetTermsList)
        if (budgetTermsList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showCompanyScopeTerms() {
        listAdapter.updateList(companyScopeTermsList)
        if (companyScopeTermsList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun showCustomerScopeTerms() {
        listAdapter.updateList(customerScopeTermsList)
        if (customerScopeTermsList.isEmpty()) {
            binding.labelEmptyAttachment.visible()
            binding.rvAttachment.gone()
        } else {
            binding.labelEmptyAttachment.gone()
            binding.rvAttachment.visible()
        }
    }

    private fun subscribeObserver() {
        // SUCCESS and ERROR both apply any data that came with the result, so an error can still
        // show data. ERROR also reports the message. LOADING hides the empty label behind the
        // shimmer placeholder.
        viewModel.attachmentList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { list ->
                        handleListResult(list)
                    }
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.ERROR -> {
                    it.data?.let { list ->
                        handleListResult(list)
                    }
                    showErrorMessage(null, it.message, it.error)
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.LOADING -> {
                    binding.labelEmptyAttachment.invisible()
                    binding.shimmerFrameLayout.startShimmer()
                    binding.shimmerFrameLayout.visible()
                }

                else -> {}
            }
        }
        // On success the sheet closes and resetList refetches and shows the server message. On
        // error the snackbar is anchored to the sheet's window; if the sheet, its dialog or the
        // window is missing, return@observe leaves without showing anything.
        viewModel.createAttachmentResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { response ->
                        manageTermSheet?.dismiss()
                        resetList(response.message)
                    }
                }

                Status.ERROR -> {
                    it.message?.let { message ->
                        Snackbar.make(
                            manageTermSheet?.dialog?.window?.decorView ?: return@observe, message,
                            Snackbar.LENGTH_LONG
                        ).apply {
                            // Raises the snackbar by the navigation bar height so it is not drawn
                            // underneath that bar.
                            view.translationY =
                                -CommonUtils.getNavigationBarSize(this@AttachmentListActivity)
                                    .toFloat()
                        }.show()
                    }
                }

                else -> {}
            }
        }
        // Handles update results exactly like create results: it closes the sheet and refetches on
        // success, and on error shows a snackbar on the sheet when one exists.
        viewModel.updateAttachmentResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { response ->
                        manageTermSheet?.dismiss()
                        resetList(response.message)
                    }
                }

                Status.ERROR -> {
                    it.message?.let { message ->
                        Snackbar.make(
                            manageTermSheet?.dialog?.window?.decorView ?: return@observe, message,
                            Snackbar.LENGTH_LONG
                        ).apply {
                            view.translationY =
                                -CommonUtils.getNavigationBarSize(this@AttachmentListActivity)
                                    .toFloat()
                        }.show()
                    }
                }

                else -> {}
            }
        }
        // A successful removal refetches without a message because no response text is used.
        viewModel.removeAttachmentResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        manageTermSheet?.dismiss()
                        resetList(null)
                    }
                }

                Status.ERROR -> {
                    it.message?.let { message ->
                        Snackbar.make(
                            manageTermSheet?.dialog?.window?.decorView ?: return@observe, message,
                            Snackbar.LENGTH_LONG
                        ).apply {
                            view.translationY =
                                -CommonUtils.getNavigationBarSize(this@AttachmentListActivity)
                                    .toFloat()
                        }.show()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces the shared list, then marks each fetched item whose id appears in the selection.
     * For example, fetched ids 1, 2, 3 with id 2 pre-selected mark only item 2. This pass only
     * ever sets flags to true.
     */
    private fun handleListResult(list: MutableList<AttachmentEntity>) {
        attachmentsList = list
        if (list.isNotEmpty()) {
            for (attachment in attachmentsList) {
                selectedAttachmentsList.forEach {
                    if (attachment.id == it.id) {
                        attachment.isSelected = true
                    }
                }
            }
            binding.labelEmptyAttachment.invisible()
            binding.rvAttachment.visible()
            listAdapter.updateList(list)
            // Re-applies any search text so a refetch does not silently drop the user's filter.
            if (binding.inputSearch.text.isNotEmpty()) filter(binding.inputSearch.text.toString())
        } else {
            // An empty result hides the list and shows the empty label instead.
            binding.rvAttachment.invisible()
            binding.labelEmptyAttachment.visible()
        }
    }

    /**
     * Clearing the text also triggers the search text watcher, which restores the unfiltered list
     * when data is loaded.
     */
    private fun clearSearchInput() {
        binding.inputSearch.apply {
            text?.clear()
            clearFocus()
            hideKeyboard()
        }
    }

    /**
     * Matching is a case-insensitive substring test on title. Lowercasing with Locale.ROOT keeps
     * results independent of the device language. Items with a null title never match.
     */
    private fun filter(text: String) {
        val filteredList: ArrayList<AttachmentEntity> = arrayListOf()
        for (item in attachmentsList) if (item.title?.lowercase(Locale.ROOT)
                ?.contains(text.lowercase(Locale.ROOT)) == true
        ) filteredList.add(item)
        listAdapter.filterList(filteredList)
        // An empty match only shows the empty label. The list view itself stays visible with no
        // rows in it.
        if (filteredList.isEmpty()) {
            binding.labelEmptyAttachment.show()
        } else {
            binding.labelEmptyAttachment.gone()
        }
    }

    /**
     * A successful result may carry a message, which is shown, and a reset flag. Only when the
     * flag is true is the search cleared, the sort set back to ID, the adapter emptied and the
     * list fetched again.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK && result?.data != null) {
                    val shouldResetList =
                        result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false)
                    result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE")?.let {
                        showSuccessMessage(it)
                    }
                    if (shouldResetList == true) {
                        clearSearchInput()
                        selectedSortType = SortBy.ID
                        listAdapter.clearList()
                        viewModel.fetchAttachmentList()
                    }
                }
            }
    }

    /**
     * Shared by the create, update and remove observers. The adapter is emptied right away, and
     * the fresh rows arrive later through the attachmentList observer.
     */
    private fun resetList(message: String?, view: View? = null) {
        message?.let {
            showSuccessMessage(it, view)
        }
        clearSearchInput()
        listAdapter.clearList()
        viewModel.fetchAttachmentList()
    }

    /**
     * Inflates sort, then add only for admins, then done. The action view of the checkbox item is
     * cached in checkBox.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        if (sessionManager.isAdmin()) {
            menuInflater.inflate(R.menu.menu_add, menu)
        }
        menuInflater.inflate(R.menu.menu_done, menu)
        checkBox = menu?.findItem(R.id.action_checkbox)?.actionView as CheckBox
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Outside the four MAKE_* modes, which means DEFAULT and both budget scope modes, only the
     * sort item stays visible.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (from !in listOf(
                From.MAKE_QUOTATION,
                From.MAKE_INVOICE,
                From.MAKE_PURCHASE_ORDER,
                From.MAKE_BUDGET
            )
        ) {
            menu?.findItem(R.id.menuAdd)?.isVisible = false
            menu?.findItem(R.id.menuDone)?.isVisible = false
            menu?.findItem(R.id.action_checkbox)?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Always returns code 112 with the current selection, whatever the mode.
            R.id.menuDone -> {
                Intent().apply {
                    putExtra("REQUEST_CODE", 112)
                    putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", selectedAttachmentsList)
                }.also {
                    setResult(RESULT_OK, it)
                }
                finish()
            }

            R.id.menuAdd -> binding.fbAddAttachment.performClick()
            // Each tap toggles the order of attachmentsList in place. ID switches to NAME, which
            // sorts by lowercase title ascending with null titles first. NAME switches back to id
            // descending. For ids 1, 2, 3 titled b, a, c, NAME gives 2, 1, 3 and ID gives 3, 2, 1.
            // The search filter is then re-applied to the new order.
            R.id.action_sort -> {
                val filter = binding.inputSearch.text.toString().lowercase(Locale.ROOT)
                if (selectedSortType == SortBy.ID) {
                    // sort by Name
                    if (attachmentsList.size > 1) {
                        attachmentsList.sortBy { it.title?.lowercase(Locale.ROOT) }
                    }
                    if (binding.inputSearch.text.isEmpty()) {
                        listAdapter.updateList(attachmentsList)
                    } else {
                        val filteredList = attachmentsList.filter {
                            it.title?.lowercase(Locale.ROOT)?.contains(filter) == true
                        }
                        listAdapter.updateList(filteredList)
                    }
                    selectedSortType = SortBy.NAME
                } else {
                    // default sort by id descending
                    if (attachmentsList.size > 1) {
                        attachmentsList.sortByDescending { it.id }
                    }
                    if (binding.inputSearch.text.isNotEmpty()) {
                        val filteredList = attachmentsList.filter {
                            it.title?.lowercase(Locale.ROOT)?.contains(filter) == true
                        }
                        listAdapter.updateList(filteredList)
                    } else {
                        listAdapter.updateList(attachmentsList)
                    }
                    selectedSortType = SortBy.ID
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Works on the full fetched list, not on a filtered view. Selecting replaces the selection
     * with copy() results, so it holds separate objects from those in the adapter. Deselecting
     * clears every flag and empties the selection.
     */
    private fun selectOrDeSelectTermsList(isSelect: Boolean) {
        if (isSelect) {
            attachmentsList.forEach {
                it.isSelected = true
            }
            selectedAttachmentsList = ArrayList(attachmentsList.map { it.copy() })
            listAdapter.updateList(attachmentsList)
        } else {
            attachmentsList.forEach {
                it.isSelected = false
            }
            selectedAttachmentsList.clear()
            listAdapter.updateList(attachmentsList)
        }
    }

    /**
     * Finishes without calling setResult, so a caller waiting on the launcher receives
     * RESULT_CANCELED.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Names the current order of attachmentsList, used by the sort menu toggle.
     */
    enum class SortBy {
        ID, NAME
    }

    /**
     * Constant false, so the tab bar is never hidden for this reason.
     */
    private fun isOnlyQuotationFeatureAvailable() = false

    companion object {
        /**
         * Builds a plain intent with no extras, which opens the screen in DEFAULT mode with
         * nothing pre-selected.
         */
        fun getStartIntent(context: Context) =
            Intent(context, AttachmentListActivity::class.java)

        /**
         * Launches the screen with its mode and pre-selected items under the same keys
         * getIntentData reads. The picked list comes back to the caller's launcher together with a
         * REQUEST_CODE extra.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            from: From,
            preSelectedTermList: ArrayList<AttachmentEntity>
        ) {
            Intent(context, AttachmentListActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_FROM", from)
                putExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS", preSelectedTermList)
            }.also {
                activityResult.launch(it)
            }
        }
    }
}
