/*
 * Shows stored terms and conditions split into per-document-type tabs. Depending on how it is
 * opened, the screen either browses and manages them or picks a subset and returns it as a result.
 * onCreate reads the launch mode (from) and any preselected terms, lays the screen out for that
 * mode, wires observers and events, then asks TermsViewModel for the list. Each fetch result is
 * split by type into six tab lists, and selectedTab decides which one getTermsList, filtering,
 * sorting and select-all work on. Creating, editing and removing terms run in a bottom sheet bound
 * to the same view model; each success dismisses the sheet and refetches. selectedTerms gathers
 * the picks and is handed back through setResult when the user is done.
 */
package com.seldavik.quotationpro.ui.terms

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.lassi.common.extenstions.show
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityTermsListBinding
import com.seldavik.quotationpro.databinding.DialogSheetManageTermsConditionBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.snack
import com.seldavik.quotationpro.utils.extension.below
import com.seldavik.quotationpro.utils.extension.dismissKeyboard
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class TermsListActivity : Hilt_TermsListActivity<ActivityTermsListBinding>() {

    /**
     * Created in setupRecycleView, which runs after bindViewEvent, so listeners that touch it must
     * not fire before onCreate finishes.
     */
    private lateinit var listAdapter: TermsListAdapter
    private val viewModel: TermsViewModel by viewModels()
    /**
     * Holds the action view of the action_checkbox menu item, taken in onCreateOptionsMenu.
     */
    private var checkBox: CheckBox? = null
    /**
     * Registered in registerLauncher during onCreate, before the activity is started, as the
     * result API requires.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * A new sheet is built on every add or edit. The result observers dismiss it and anchor their
     * error snackbars to its window.
     */
    private var manageTermSheet: BaseBottomSheet? = null
    /**
     * Set to true by onUpdateClick and false by the add button, before the sheet is built. The
     * sheet reads it to choose between add and update layouts.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * The term being edited. The sheet's update and remove actions use its id.
     */
    private var termsEntity: TermsEntity? = null
    private lateinit var termTypeAdapter: ArrayAdapter<String>

    private var selectedTab: Int = 0
        // 0 quotation, 1 invoice, 2 purchase order, 3 budget, 4 company scope, 5 customer scope

    private var termsList: List<TermsEntity> = mutableListOf()

    /**
     * One list per tab, rebuilt from termsList on each fetch. getTermsList returns these lists
     * themselves, so sorting or flag changes made through it alter them in place.
     */
    private var quotationTermsList: MutableList<TermsEntity> = mutableListOf()
    private var invoiceTermsList: MutableList<TermsEntity> = mutableListOf()
    private var purchaseOrderTermsList: MutableList<TermsEntity> = mutableListOf()
    private var budgetTermsList: MutableList<TermsEntity> = mutableListOf()
    private var companyScopeTermsList: MutableList<TermsEntity> = mutableListOf()
    private var customerScopeTermsList: MutableList<TermsEntity> = mutableListOf()

    /**
     * Terms picked so far, starting with the ones passed in EXTRA_TERMS. This list is returned to
     * the caller. It is not split by tab: select-all replaces it with the current tab's entries,
     * and deselect-all empties it.
     */
    private var selectedTerms: ArrayList<TermsEntity> = arrayListOf()

    /**
     * Toggles on each sort action: ID means the next press sorts by text ascending, NAME means the
     * next press sorts descending.
     */
    private var selectedSortType: SortBy = SortBy.ID

    companion object {

        /**
         * The intent carries no extras, so getIntentData falls back to From.DEFAULT and an empty
         * selection (browse mode).
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, TermsListActivity::class.java)
        }

        /**
         * Opens the screen in selection mode for the given source. The picks come back through the
         * caller's launcher in EXTRA_TERMS, along with a REQUEST_CODE extra.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            from: From, preSelectedTermList: ArrayList<TermsEntity>
        ) {
            activityResult.launch(
                Intent(context, TermsListActivity::class.java)
                    .putExtra("com.seldavik.quotationpro.EXTRA_FROM", from)
                    .putExtra("com.seldavik.quotationpro.EXTRA_TERMS", preSelectedTermList)
            )
        }
    }

    override fun createBinding(): ActivityTermsListBinding =
        ActivityTermsListBinding.inflate(layoutInflater)

    /**
     * Current sort direction state used by the action_sort menu item.
     */
    enum class SortBy {
        ID,
        NAME
    }

    /**
     * Launch mode. DEFAULT browses and manages terms. MAKE_* limits the tabs to one document type
     * and enables picking. The two BUDGET_*_SCOPE values show only the matching scope tab.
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
     * Set first thing in onCreate by getIntentData. Every later setup step reads it, and reading
     * it earlier would throw.
     */
    private lateinit var from: From

    /**
     * The order matters: from must be known before the action bar and layout are set up. The
     * adapter must exist before the fetch result reaches handleListResult.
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

        viewModel.fetchTermsList()
    }

    /**
     * When a launched screen returns OK, its message is shown. If it also asks for a reset, search
     * and sort are cleared, and the list is emptied and fetched again.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // A missing flag reads as false, so only the message is shown.
                    if (result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false) == true) {
                        result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE")
                            ?.let { showSuccessMessage(it) }

                        clearSearchInput()
                        // The order is restored from the fresh fetch, so the sort toggle goes back
                        // to its starting state to match.
                        selectedSortType = SortBy.ID
                        listAdapter.clearList()
                        viewModel.fetchTermsList()
                    } else {
                        result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE")
                            ?.let { showSuccessMessage(it) }
                    }
                }
            }
    }

    /**
     * From Android 13 on, the typed getSerializable overloads are used; older versions use the
     * deprecated untyped call with a safe cast. A missing or unreadable extra leaves from as
     * DEFAULT and selectedTerms empty.
     */
    private fun getIntentData() {
        val intentFrom =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM", From::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM") as? From
            }

        from = intentFrom ?: From.DEFAULT

        intent.extras?.let { extras ->
            val terms =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    extras.getSerializable("com.seldavik.quotationpro.EXTRA_TERMS", ArrayList::class.java)
                else
                    @Suppress("DEPRECATION")
                    extras.getSerializable("com.seldavik.quotationpro.EXTRA_TERMS") as? ArrayList<*>

            // Only the list type is checked here. Its elements are assumed to be TermsEntity, so a
            // list of another type would fail later, when an element is used.
            @Suppress("UNCHECKED_CAST")
            terms?.let { selectedTerms = it as ArrayList<TermsEntity> }
        }
    }

    /**
     * Browse mode and selection mode get different titles, each passed through
     * LocaleUtil.translate.
     */
    private fun setupActionBar() {
        supportActionBar?.let {
            val titleRes = if (from == From.DEFAULT)
                R.string.terms_list_actionbar_title
            else
                R.string.terms_list_actionbar_title_selection

            it.title = LocaleUtil.translate(getString(titleRes))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Puts a search icon at the start of the search field. If the drawable cannot be loaded or
     * set, plain start and end padding is used instead.
     */
    private fun setupUI() {
        val start = try {
            ContextCompat.getDrawable(this, R.drawable.ic_search)
        } catch (e: Exception) {
            null
        }
        if (start != null) {
            try {
                binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(start, null, null, null)
                binding.inputSearch.compoundDrawablePadding = 8
            } catch (e: Exception) {
                binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
            }
        } else {
            binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
        }
        // In browse mode, the add FAB sits at the bottom end with 16dp margins, and the select-all
        // row and done FAB are hidden.
        if (from == From.DEFAULT) {
            val params = CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.WRAP_CONTENT,
                CoordinatorLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(16f.dp2px, 16f.dp2px, 16f.dp2px, 16f.dp2px)
                gravity = Gravity.BOTTOM or GravityCompat.END
            }
            binding.fbAddTerm.layoutParams = params
            binding.fbAddTerm.useCompatPadding = false

            binding.inputSearch.visible()
            binding.fbAddTerm.visible()
            binding.llSelectAll.gone()
            binding.fabDone.gone()

            // Both branches end in onRestoreAppInstanceState. Its permission check sets the add
            // FAB's visibility last, so a non-admin who has shouldAllowCreateTerms still sees it.
            if (sessionManager.isAdmin()) {
                binding.fbAddTerm.visible()
                onRestoreAppInstanceState()
            } else {
                binding.fbAddTerm.gone()
                onRestoreAppInstanceState()
            }
        } else {
            // In selection mode the list gets 20dp of top padding and 90dp of bottom padding. The
            // list and its loading shimmer are placed below the select-all row.
            binding.rvTerms.setPadding(0, 20f.dp2px, 0, 90f.dp2px)

            binding.inputSearch.gone()
            binding.fbAddTerm.gone()
            binding.llSelectAll.visible()
            binding.fabDone.visible()

            binding.rvTerms.below(binding.llSelectAll)
            binding.shimmerFrameLayout.below(binding.llSelectAll)

            onRestoreAppInstanceState()
        }
    }

    /**
     * Shows each document tab only if that feature is enabled, then narrows the tabs to the one
     * matching from and selects it. Browse mode starts on the quotation tab. The add FAB's
     * visibility is decided last, by the create-terms permission.
     */
    override fun onRestoreAppInstanceState() {
        if (QuotationUtils.isFeatureEnabled()) {
            binding.llQuotation.visible()
        } else {
            binding.llQuotation.gone()
        }

        if (InvoiceUtils.isFeatureEnabled()) {
            binding.llInvoice.visible()
        } else {
            binding.llInvoice.gone()
        }

        if (PurchaseOrderUtils.isFeatureEnabled()) {
            binding.llPurchaseOrder.visible()
        } else {
            binding.llPurchaseOrder.gone()
        }

        if (BudgetUtils.isFeatureEnabled()) {
            binding.llBudget.visible()
        } else {
            binding.llBudget.gone()
        }

        // isOnlyQuotationFeatureAvailable returns false, so the tab row is shown.
        if (isOnlyQuotationFeatureAvailable()) {
            binding.llTab.gone()
        } else {
            binding.llTab.visible()
        }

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

            // The scope tabs change visibility only in these two branches. In every other mode
            // they keep whatever visibility the layout gives them.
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

        // With the permission, the FAB appears only in browse mode. Without it, the FAB is hidden
        // in every mode.
        if (AppUtils.isAuthUserCanAccessFeature("shouldAllowCreateTerms")) {
            if (from == From.DEFAULT) {
                binding.fbAddTerm.visible()
            }
        } else {
            binding.fbAddTerm.gone()
        }
    }

    /**
     * Each tab setter records the tab index and highlights that tab's underline and label. It does
     * not change the list shown; the click handlers and handleListResult do that.
     */
    private fun setQuotationTab() {
        selectedTab = 0

        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()

        binding.viewLineQuotation.visible()

        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
    }

    private fun setInvoiceTab() {
        selectedTab = 1

        binding.viewLineQuotation.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()

        binding.viewLineInvoice.visible()

        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    private fun setPurchaseOrderTab() {
        selectedTab = 2

        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLineBudget.gone()

        binding.viewLinePurchaseOrder.visible()

        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    private fun setBudgetTab() {
        selectedTab = 3

        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()

        binding.viewLineBudget.visible()

        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    /**
     * Unlike the four document tabs, the scope setters also set the company and customer scope
     * underlines and labels.
     */
    private fun setCompanyScopeTab(){
        selectedTab = 4

        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()

        binding.viewLineCompanyScope.visible()
        binding.viewLineCustomerScope.gone()

        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelCompanyScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
        binding.labelCustomerScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
    }

    private fun setCustomerScopeTab(){
        selectedTab = 5

        binding.viewLineQuotation.gone()
        binding.viewLineInvoice.gone()
        binding.viewLinePurchaseOrder.gone()
        binding.viewLineBudget.gone()
        binding.viewLineCompanyScope.gone()

        binding.viewLineCustomerScope.visible()

        binding.labelQuotation.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelInvoice.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelPurchaseOrder.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelBudget.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelCompanyScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_light_blue))
        binding.labelCustomerScope.setTextColor(ContextCompat.getColor(this, R.color.text_color_blue))
    }

    /**
     * Binds the layout to the shared view model, and sets a lifecycle owner so LiveData bindings
     * in the layout update.
     */
    private fun setupViewModel() {
        binding.termsViewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * The adapter starts empty and is filled by the show*Terms methods. isFromPreference is true
     * in every mode except DEFAULT.
     */
    private fun setupRecycleView() {
        listAdapter = TermsListAdapter(
            activity = this, termsList = ArrayList(),
            isFromPreference = (from != From.DEFAULT),
            isQuickAddEnable = false, isAdmin = sessionManager.isAdmin(),
            listener = object : TermsListAdapter.TermsListener {
                // Only selection mode tracks picks. The term's isSelected flag is read as it
                // stands when the callback runs: a flagged term is removed, an unflagged one is
                // added.
                override fun onItemClick(term: TermsEntity) {
                    if (from == From.DEFAULT) return

                    if (term.isSelected) {
                        selectedTerms.remove(term)
                    } else {
                        selectedTerms.add(term)
                    }

                    // The select-all box is checked only when the number of picks equals the size
                    // of the current tab's list. For example, 3 picks against a tab of 3 terms
                    // checks it.
                    binding.cbSelectAll.isChecked = selectedTerms.size == getTermsList().size
                }

                // The target term and update mode must be stored before the sheet is built,
                // because the sheet's setup reads both.
                override fun onUpdateClick(term: TermsEntity) {
                    isForUpdateInfo = true
                    termsEntity = term
                    bindManageTermSheet()
                }

                override fun onDeleteClick(term: TermsEntity) {
                    // not used here
                }
            })
        binding.rvTerms.adapter = listAdapter
    }

    /**
     * Each tab click first moves the highlight and selectedTab, then shows that tab's full list.
     * Any search text is not re-applied to the new tab.
     */
    private fun bindViewEvent() {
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

        // Opens the sheet in add mode; termsEntity is left as it was.
        binding.fbAddTerm.setOnClickListener {
            isForUpdateInfo = false
            bindManageTermSheet()
        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Filters only once a result has arrived and is not loading. While termsList has no
            // value, the check compares null with false and skips.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (viewModel.termsList.value?.status?.isLoading == false) {
                    filter(s.toString())
                }
            }

            // Shows the clear icon at the end only while the field has text. Any failure to set
            // the drawables is ignored.
            override fun afterTextChanged(editable: Editable) {
                try {
                    val end = if (editable.isNotEmpty()) R.drawable.ic_input_close else 0
                    binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search, 0, end, 0
                    )
                } catch (_: Exception) {
                }
            }
        })

        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }

        // Forwards row taps to the checkbox, so it toggles and its own click listener runs.
        binding.llSelectAll.setOnClickListener {
            binding.cbSelectAll.performClick()
        }

        // isChecked already holds the new state when the click listener runs, so it tells whether
        // to select or clear.
        binding.cbSelectAll.setOnClickListener {
            if (binding.cbSelectAll.isChecked) selectOrDeSelectTermsList(true)
            else selectOrDeSelectTermsList(false)
        }

        binding.fabDone.setOnClickListener {

            // The REQUEST_CODE extra lets the caller tell results apart: company scope sends 107,
            // customer scope 108, and every other mode 103.
            val requestCode = if (from == From.BUDGET_COMPANY_SCOPE)
                107
            else if (from == From.BUDGET_CUSTOMER_SCOPE)
                108
            else
                103

            val resultIntent = Intent()
                .putExtra("REQUEST_CODE", requestCode)
                .putExtra("com.seldavik.quotationpro.EXTRA_TERMS", selectedTerms)

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Returns the live list of the current tab, not a copy. An index outside 0 to 5 falls back to
     * the quotation list.
     */
    private fun getTermsList(): MutableList<TermsEntity> {
        return when {
            selectedTab == 0 -> {
                quotationTermsList
            }

            selectedTab == 1 -> {
                invoiceTermsList
            }

            selectedTab == 2 -> {
                purchaseOrderTermsList
            }

            selectedTab == 3 -> {
                budgetTermsList
            }

            selectedTab == 4 -> {
                companyScopeTermsList
            }

            selectedTab == 5 -> {
                customerScopeTermsList
            }

            else -> {
                quotationTermsList
            }
        }
    }

    /**
     * Each show method hands its tab list to the adapter. If the list is empty, it swaps the list
     * for the empty label.
     */
    private fun showQuotationTerms() {
        listAdapter.updateList(quotationTermsList)

        if (quotationTermsList.isEmpty()) {
            binding.labelEmptyTerms.visible()
            binding.rvTerms.gone()
        } else {
            binding.labelEmptyTerms.gone()
            binding.rvTerms.visible()
        }
    }

    private fun showInvoiceTerms() {
        listAdapter.updateList(invoiceTermsList)

        if (invoiceTermsList.isEmpty()) {
            binding.labelEmptyTerms.visible()
            binding.rvTerms.gone()
        } else {
            binding.labelEmptyTerms.gone()
            binding.rvTerms.visible()
        }
    }

    private fun showPurchaseOrderTerms() {
        listAdapter.updateList(purchaseOrderTermsList)

        if (purchaseOrderTermsList.isEmpty()) {
            binding.labelEmptyTerms.visible()
            binding.rvTerms.gone()
        } else {
            binding.labelEmptyTerms.gone()
            binding.rvTerms.visible()
        }
    }

    private fun showBudgetTerms() {
        listAdapter.updateList(budgetTermsList)

        if (budgetTermsList.isEmpty()) {
            binding.labelEmptyTerms.visible()
            binding.rvTerms.gone()
        } else {
            binding.labelEmptyTerms.gone()
            binding.rvTerms.visible()
        }
    }

    private fun showCompanyScopeTerms() {
        listAdapter.updateList(companyScopeTermsList)

        if (companyScopeTermsList.isEmpty()) {
            binding.labelEmptyTerms.visible()
            binding.rvTerms.gone()
        } else {
            binding.labelEmptyTerms.gone()
            binding.rvTerms.visible()
        }
    }

    private fun showCustomerScopeTerms() {
        listAdapter.updateList(customerScopeTermsList)

        if (customerScopeTermsList.isEmpty()) {
            binding.labelEmptyTerms.visible()
            binding.rvTerms.gone()
        } else {
            binding.labelEmptyTerms.gone()
            binding.rvTerms.visible()
        }
    }

    /**
     * SUCCESS and ERROR both render whatever data came with the result, so an error that still
     * carries data still fills the list. Both stop the shimmer. LOADING makes the empty label
     * invisible (it keeps its space) and starts the shimmer.
     */
    private fun subscribeObserver() {
        viewModel.termsList.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { termsEntities -> handleListResult(termsEntities) }
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.ERROR -> {
                    it.data?.let { termsEntities -> handleListResult(termsEntities) }
                    showErrorMessage(message = it.message, error = it.error)
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.LOADING -> {
                    binding.labelEmptyTerms.invisible()
                    binding.shimmerFrameLayout.startShimmer()
                    binding.shimmerFrameLayout.visible()
                }

                else -> {
                    //  do nothing
                }
            }
        }

        // Errors from creating a term appear on the sheet's own window, raised by the navigation
        // bar height so the snackbar stays above it. If the sheet has no window, no message is
        // shown.
        viewModel.createTermResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { termResult ->
                        manageTermSheet?.dismiss()

                        // On success, the sheet closes and the list is refetched, after showing
                        // the returned message.
                        resetTermsList(termResult.message)
                    }
                }

                Status.ERROR -> {
                    it.message?.let { message ->
                        manageTermSheet?.dialog?.window?.decorView?.let { decorView ->
                            Snackbar.make(decorView, message, Snackbar.LENGTH_LONG)
                                .apply {
                                    view.translationY = -CommonUtils.getNavigationBarSize(this@TermsListActivity).toFloat()
                                }.show()
                        }
                    }
                }

                else -> {
                    //  do nothing
                }
            }
        }

        viewModel.updateTermResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { termResult ->
                        manageTermSheet?.dismiss()

                        resetTermsList(termResult.message)
                    }
                }

                Status.ERROR -> {
                    it.message?.let { message ->
                        manageTermSheet?.dialog?.window?.decorView?.let { decorView ->
                            Snackbar.make(decorView, message, Snackbar.LENGTH_LONG)
                                .apply {
                                    view.translationY = -CommonUtils.getNavigationBarSize(this@TermsListActivity).toFloat()
                                }.show()
                        }
                    }
                }

                else -> {
                    //  do nothing
                }
            }
        }

        // Removal passes no message, so the list is reset without a success note.
        viewModel.removeTermResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        manageTermSheet?.dismiss()

                        resetTermsList(null)
                    }
                }

                Status.ERROR -> {
                    it.message?.let { message ->
                        manageTermSheet?.dialog?.window?.decorView?.let { decorView ->
                            Snackbar.make(decorView, message, Snackbar.LENGTH_LONG)
                                .apply {
                                    view.translationY = -CommonUtils.getNavigationBarSize(this@TermsListActivity).toFloat()
                                }.show()
                        }
                    }
                }

                else -> {
                    //  do nothing
                }
            }
        }
    }

    /**
     * Marks fetched terms whose id matches a pre-picked term, splits the result by type into the
     * tab lists, and shows the current tab. For example, picks with ids 3 and 7 against fetched
     * ids 1 to 5 flag only term 3.
     */
    private fun handleListResult(termsEntities: List<TermsEntity>) {
        this.termsList = termsEntities

        if (termsList.isNotEmpty()) {
            termsList.forEach { term ->
                selectedTerms.forEach { selectedTerm ->
                    if (term.id == selectedTerm.id) {
                        term.isSelected = true
                    }
                }
            }

            // Each tab list holds the terms whose type string equals the matching TermType's type.
            // A term with any other type appears in no tab.
            quotationTermsList = termsList.filter { term ->
                term.type == TermsViewModel.TermType.QUOTATION.type
            }.toMutableList()

            invoiceTermsList = termsList.filter { term ->
                term.type == TermsViewModel.TermType.INVOICE.type
            }.toMutableList()

            purchaseOrderTermsList = termsList.filter { term ->
                term.type == TermsViewModel.TermType.PURCHASE_ORDER.type
            }.toMutableList()

            budgetTermsList = termsList.filter { term ->
                term.type == TermsViewModel.TermType.BUDGET.type
            }.toMutableList()

            companyScopeTermsList = termsList.filter { term ->
                term.type == TermsViewModel.TermType.COMPANY_SCOPE.type
            }.toMutableList()

            customerScopeTermsList = termsList.filter { term ->
                term.type == TermsViewModel.TermType.CUSTOMER_SCOPE.type
            }.toMutableList()

            // The select-all box is only updated when something is already picked. The total pick
            // count is compared with the size of the current tab's list.
            if (selectedTerms.size > 0) {
                binding.cbSelectAll.isChecked = selectedTerms.size == getTermsList().size
            }

            when (selectedTab) {
                0 -> {
                    showQuotationTerms()
                }

                1 -> {
                    showInvoiceTerms()
                }

                2 -> {
                    showPurchaseOrderTerms()
                }

                3 -> {
                    showBudgetTerms()
                }

                4 -> {
                    showCompanyScopeTerms()
                }

                5 -> {
                    showCustomerScopeTerms()
                }
            }
            // An active search is applied again to the fresh data, so the query typed before a
            // reload still narrows the list.
            if (binding.inputSearch.text.isNotEmpty()) filter(binding.inputSearch.text.toString())

        } else {
            // On an empty result, the per-tab lists are not reassigned. Only the views switch to
            // the empty label.
            binding.rvTerms.invisible()
            binding.labelEmptyTerms.visible()
        }
    }

    /**
     * Clearing the text fires the watcher, which refilters with an empty query and hides the clear
     * icon.
     */
    private fun clearSearchInput() {
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    /**
     * Case-insensitive substring match over the current tab, lowercasing both sides with
     * Locale.ROOT. Terms with null text never match, and an empty query matches every term with
     * text. For example, "net" matches "Payment net 30".
     */
    private fun filter(text: String) {
        val filterList = ArrayList<TermsEntity>()

        getTermsList().forEach { item ->
            if (item.text?.lowercase(Locale.ROOT)?.contains(text.lowercase(Locale.ROOT)) == true)
                filterList.add(item)
        }

        listAdapter.filterList(filterList)

        if (filterList.isEmpty()) {
            binding.labelEmptyTerms.show()
        } else {
            binding.labelEmptyTerms.gone()
        }
    }

    /**
     * Inflates the sort, add and done menus into one menu. onPrepareOptionsMenu then hides the
     * items that do not apply.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        menuInflater.inflate(R.menu.menu_add, menu)
        menuInflater.inflate(R.menu.menu_done, menu)

        checkBox = menu?.findItem(R.id.action_checkbox)?.actionView as CheckBox
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Add, done and the checkbox stay only in the four MAKE_* modes. Add is also hidden without
     * the create-terms permission.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (from !in listOf(From.MAKE_QUOTATION, From.MAKE_INVOICE, From.MAKE_PURCHASE_ORDER, From.MAKE_BUDGET)) {
            menu?.findItem(R.id.menuAdd)?.isVisible = false
            menu?.findItem(R.id.menuDone)?.isVisible = false
            menu?.findItem(R.id.action_checkbox)?.isVisible = false
        }

        if (!AppUtils.isAuthUserCanAccessFeature("shouldAllowCreateTerms")) {
            menu?.findItem(R.id.menuAdd)?.isVisible = false
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The menu's done action always sends 103, whatever the launch mode.
            R.id.menuDone -> {
                val data = Intent().putExtra("REQUEST_CODE", 103)
                    .putExtra("com.seldavik.quotationpro.EXTRA_TERMS", selectedTerms)

                setResult(Activity.RESULT_OK, data)
                finish()
            }

            // Reuses the FAB's handler, which opens the sheet in add mode.
            R.id.menuAdd -> {
                binding.fbAddTerm.performClick()
            }

            // Sorts the current tab's list in place by text (Kotlin puts null texts first in
            // ascending order), then shows it, or shows only its matches if a search is active.
            // Lists with fewer than two entries are left as they are.
            R.id.action_sort -> {
                if (selectedSortType == SortBy.ID) {
                    getTermsList().apply {
                        if (size > 1) {
                            sortBy { it.text }
                        }
                    }

                    val query = binding.inputSearch.text.toString().lowercase(Locale.ROOT)
                    if (query.isEmpty()) {
                        listAdapter.updateList(getTermsList())
                    } else {
                        val filteredTerms =
                            getTermsList().filter { term ->
                                term.text?.lowercase(Locale.ROOT)
                                    ?.contains(query) ?: false
                            }

                        listAdapter.updateList(filteredTerms)
                    }

                    // The next press sorts in the other direction.
                    selectedSortType = SortBy.NAME
                } else {
                    getTermsList().apply {
                        if (size > 1) {
                            sortByDescending { it.text }
                        }
                    }

                    val query = binding.inputSearch.text.toString().lowercase(Locale.ROOT)
                    if (query.isNotEmpty()) {
                        val filteredTerms =
                            getTermsList().filter { taxTerm ->
                                taxTerm.text?.lowercase(Locale.ROOT)
                                    ?.contains(query) ?: false
                            }

                        listAdapter.updateList(filteredTerms)
                    } else {
                        listAdapter.updateList(getTermsList())
                    }

                    selectedSortType = SortBy.ID
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Select-all flags every term in the current tab and replaces selectedTerms with copies of
     * them, dropping picks made on other tabs. Clearing unflags the current tab but empties
     * selectedTerms entirely.
     */
    private fun selectOrDeSelectTermsList(isSelect: Boolean) {
        if (isSelect) {
            getTermsList().forEach { it.isSelected = true }
            selectedTerms = ArrayList(getTermsList().map { it.copy() })

            listAdapter.updateList(getTermsList())
        } else {
            getTermsList().forEach { it.isSelected = false }
            selectedTerms.clear()

            listAdapter.updateList(getTermsList())
        }
    }

    /**
     * Shows an optional success message, then clears the search and the adapter and fetches again.
     * The LOADING state brings back the shimmer until data arrives.
     */
    private fun resetTermsList(message: String?, view: View? = null) {
        message?.let { showSuccessMessage(it, view) }

        clearSearchInput()
        listAdapter.clearList()
        viewModel.fetchTermsList()
    }

    /**
     * The sheet's views exist only after onViewCreated, so all wiring happens in that callback.
     */
    private fun bindManageTermSheet() {
        manageTermSheet =
            BaseBottomSheet(
                R.layout.dialog_sheet_manage_terms_condition, R.style.BottomSheetStyle,
                isCancelable = true,
                onViewCreated = { _, binding, lifecycleOwner, _ ->
                    subscribeManageTermSheetObservers(binding, lifecycleOwner)
                }
            )
        manageTermSheet?.show(supportFragmentManager, manageTermSheet?.tag)
    }

    /**
     * The binding must come from dialog_sheet_manage_terms_condition, or the cast fails. The form
     * is reset to an empty name and QUOTATION, then adjusted for the current tab and for add or
     * update mode.
     */
    private fun subscribeManageTermSheetObservers(
        binding: ViewDataBinding, lifecycleOwner: LifecycleOwner,
    ) {
        val mBinding = binding as DialogSheetManageTermsConditionBinding
        mBinding.termsViewModel = viewModel
        mBinding.lifecycleOwner = lifecycleOwner

        viewModel.name.value = ""
        viewModel.termType = TermsViewModel.TermType.QUOTATION

        // isOnlyQuotationFeatureAvailable returns false, so the type label and spinner are shown.
        if (isOnlyQuotationFeatureAvailable()) {
            mBinding.labelDiscountType.gone()
            mBinding.spinnerTermType.gone()
        } else {
            mBinding.labelDiscountType.visible()
            mBinding.spinnerTermType.visible()
        }

        val termTypes = mutableListOf<String>()

        if (!isOnlyQuotationFeatureAvailable()) {
            // The current tab's type goes first among the enabled types, so the spinner's first
            // item matches the termType set here. For example, on tab 1 with every feature on, the
            // order is invoice, quotation, purchase order, budget. Tabs 4 and 5 add nothing, so
            // the spinner is empty and termType stays QUOTATION.
            when (selectedTab) {
                0 -> {
                    viewModel.termType = TermsViewModel.TermType.QUOTATION

                    if (QuotationUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_quotation))

                    if (InvoiceUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_invoice))

                    if (PurchaseOrderUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_purchase_order))

                    if (BudgetUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_budget))
                }

                1 -> {
                    viewModel.termType = TermsViewModel.TermType.INVOICE

                    if (InvoiceUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_invoice))

                    if (QuotationUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_quotation))

                    if (PurchaseOrderUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_purchase_order))

                    if (BudgetUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_budget))
                }

                2 -> {
                    viewModel.termType = TermsViewModel.TermType.PURCHASE_ORDER

                    if (PurchaseOrderUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_purchase_order))

                    if (QuotationUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_quotation))

                    if (InvoiceUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_invoice))

                    if (BudgetUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_budget))
                }

                3 -> {
                    viewModel.termType = TermsViewModel.TermType.BUDGET

                    if (BudgetUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_budget))

                    if (QuotationUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_quotation))

                    if (InvoiceUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_invoice))

                    if (PurchaseOrderUtils.isFeatureEnabled())
                        termTypes.add(getString(R.string.manage_terms_spinner_term_type_purchase_order))
                }
            }
        }

        termTypeAdapter =
            NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, termTypes)
        mBinding.spinnerTermType.adapter = termTypeAdapter
        // The chosen item's display text is compared with the same string resources used to fill
        // the list, and the result sets viewModel.termType. Text matching no resource leaves the
        // type unchanged.
        mBinding.spinnerTermType.onItemSelectedEvenIfUnchangedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // keep the chosen term type in the view model
                    when (mBinding.spinnerTermType.selectedItem?.toString()) {
                        getString(R.string.manage_terms_spinner_term_type_quotation) ->
                            viewModel.termType = TermsViewModel.TermType.QUOTATION

                        getString(R.string.manage_terms_spinner_term_type_invoice) ->
                            viewModel.termType = TermsViewModel.TermType.INVOICE

                        getString(R.string.manage_terms_spinner_term_type_purchase_order) ->
                            viewModel.termType = TermsViewModel.TermType.PURCHASE_ORDER

                        getString(R.string.manage_terms_spinner_term_type_budget) ->
                            viewModel.termType = TermsViewModel.TermType.BUDGET
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // The results of create, update and remove arrive through the observers set up in
        // subscribeObserver.
        mBinding.btnAddTerm.setOnClickListener {
            mBinding.btnAddTerm.dismissKeyboard()
            viewModel.createTerm()
        }

        mBinding.btnUpdateTerm.setOnClickListener {
            mBinding.btnUpdateTerm.dismissKeyboard()
            // Does nothing if no term was chosen for editing.
            termsEntity?.let { viewModel.updateTerm(it.id) }
        }

        mBinding.btnRemoveTerm.setOnClickListener {
            showConfirmationAlertDialog()
        }

        // In update mode, the form is filled from termsEntity. Its type string is compared,
        // lowercased, with each spinner label to pick termType.
        if (isForUpdateInfo) {
            mBinding.labelHeader.text =
                LocaleUtil.translate(getString(R.string.manage_terms_actionbar_title_update))
            mBinding.btnAddTerm.gone()
            mBinding.llUpdateTerm.visible()

            viewModel.name.value = termsEntity?.text ?: ""
            if (termsEntity?.type?.lowercase(Locale.ROOT) == getString(R.string.manage_terms_spinner_term_type_quotation).lowercase(Locale.ROOT)) {
                viewModel.termType = TermsViewModel.TermType.QUOTATION
            } else if (termsEntity?.type?.lowercase(Locale.ROOT) == getString(R.string.manage_terms_spinner_term_type_invoice).lowercase(
                    Locale.ROOT
                )) {
                viewModel.termType = TermsViewModel.TermType.INVOICE
            } else if (termsEntity?.type?.lowercase(Locale.ROOT)
                    ?.replace("_", " ") == getString(R.string.manage_terms_spinner_term_type_purchase_order).lowercase(
                    Locale.ROOT
                )) {
                viewModel.termType = TermsViewModel.TermType.PURCHASE_ORDER
            } else if (termsEntity?.type?.lowercase(Locale.ROOT) == getString(R.string.manage_terms_spinner_term_type_budget).lowercase(
                    Locale.ROOT
                )) {
                viewModel.termType = TermsViewModel.TermType.BUDGET
            }
        } else {
            mBinding.labelHeader.text =
                LocaleUtil.translate(getString(R.string.manage_terms_actionbar_title))

            mBinding.btnAddTerm.visible()
            mBinding.llUpdateTerm.gone()
        }

        // Stops the parent from taking over the gesture while the name field is touched, and hands
        // it back on ACTION_UP. Returning false lets the field handle the touch normally.
        mBinding.inputName.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }

        // The field background shows the form state: negative on error, secondary when valid,
        // primary otherwise. The error text appears as a snackbar only when showError is set.
        viewModel.termsFormState.observe(lifecycleOwner) {
            if (it == null) return@observe

            if (it.nameError != null) {
                mBinding.inputName.setBackgroundResource(R.drawable.input_background_negative)
            } else if (it.isNameFieldValid) {
                mBinding.inputName.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                mBinding.inputName.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (it.nameError != null && it.showError) {
                mBinding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                it.nameError?.let { error -> mBinding.root.snack(error) }
            }
        }
    }

    /**
     * Asks for confirmation before removing termsEntity. The result reaches the removeTermResult
     * observer, which closes the sheet and refetches.
     */
    private fun showConfirmationAlertDialog() {
        val title = LocaleUtil.translate(getString(R.string.manage_terms_dialog_title))
        val message =
            LocaleUtil.translate(getString(R.string.manage_terms_dialog_message))
        val positiveText =
            LocaleUtil.translate(getString(R.string.manage_terms_dialog_button_positive))
        val positiveListener = DialogInterface.OnClickListener { dialog, _ ->
            termsEntity?.let { viewModel.removeTerm(it.id) }
            dialog.dismiss()
        }
        val negativeText =
            LocaleUtil.translate(getString(R.string.manage_terms_dialog_button_negative))
        showCustomAlert(this, title, message, true, positiveText,
            positiveListener,
            negativeText,
            DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() })
    }

    /**
     * Finishes without setting a result, so a caller waiting on the launcher receives
     * RESULT_CANCELED.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Returns false, so every caller takes its multi-type path.
     */
    private fun isOnlyQuotationFeatureAvailable(): Boolean {
        return false
    }
}
