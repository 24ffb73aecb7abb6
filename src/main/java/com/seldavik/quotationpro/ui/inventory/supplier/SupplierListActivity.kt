/*
 * Shows the signed-in user's suppliers in a searchable, sortable list and, depending on the launch
 * mode, either manages them or returns one to the caller. The launch mode arrives as an extra and
 * is read first, because the action bar, item taps, start-up navigation and result handling all
 * depend on it. Supplier data flows from the view model's LiveData into handleListResult, which
 * keeps a local copy that filter and the sort menu work on. Adding or editing goes through
 * ManageSupplierActivity via a single result launcher, whose callback refetches the list or hands
 * the chosen supplier back to the caller.
 */
package com.seldavik.quotationpro.ui.inventory.supplier

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.lassi.common.extenstions.show
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivitySupplierListBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.GSTUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SupplierListActivity : Hilt_SupplierListActivity<ActivitySupplierListBinding>() {

    private val TAG = this::class.java.simpleName
    private val customerViewModel: SupplierViewModel by viewModels()
    /**
     * Holds the same list object last passed to handleListResult, not a copy, so sorting it also
     * reorders that object. Search and sort always start from this full list, never from the
     * adapter's filtered rows.
     */
    private var customerList: MutableList<SupplierEntity> = mutableListOf()
    private lateinit var customerListAdapter: SupplierListAdapter
    private var freeUsageLimitReachedSheet: BaseBottomSheet? = null
    /**
     * Toggled by the sort menu item. ID means the next press sorts by name; NAME means the next
     * press sorts by id, descending.
     */
    private var selectedSortType = SortBy.ID
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Set by getIntentData before anything else reads it; an absent or unreadable extra becomes
     * DEFAULT.
     */
    private lateinit var type: Type

    companion object {
        private const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        private const val EXTRA_SELECTED_ITEM_FOR_UPDATE =
            "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE"
        private const val EXTRA_CUSTOMER =
            "com.seldavik.quotationpro.EXTRA_CUSTOMER"
        private const val EXTRA_MESSAGE =
            "com.seldavik.quotationpro.EXTRA_MESSAGE"
        /**
         * Intent with no type extra, so the screen opens in DEFAULT mode and fetches the full
         * list.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, SupplierListActivity::class.java)
        }

        /**
         * Passes the mode and an optional supplier as extras and launches through the caller's
         * launcher, so the caller receives this screen's result intent.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            type: Type, customer: SupplierEntity?
        ) {
            Intent(
                context,
                SupplierListActivity::class.java
            )
                .apply {
                    putExtra(EXTRA_TYPE, type)
                    putExtra(EXTRA_SELECTED_ITEM_FOR_UPDATE, customer)
                }.also {
                    activityResult.launch(it)
                }
        }
    }

    /**
     * The order matters: type must be set before the action bar and item taps read it. The
     * launcher must be registered before anything navigates, and the adapter must exist before the
     * observer can deliver data to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        setupViewModel()
        registerLauncher()
        bindViewEvent()
        setupRecycleView()
        subscribeObserver()
        when (type) {
            // Update modes skip the list fetch and open the manage screen directly for the
            // supplier passed in by the caller.
            Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION, Type.FOR_UPDATE_CUSTOMER_IN_INVOICE -> {

                val screenType = if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION) {
                    ManageSupplierActivity.Type.FROM_CREATE_QUOTATION_SCREEN
                } else {
                    ManageSupplierActivity.Type.FROM_CREATE_INVOICE_SCREEN
                }

                var selectedSupplier: SupplierEntity? = null
                intent?.extras?.let {
                    selectedSupplier = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            EXTRA_SELECTED_ITEM_FOR_UPDATE,
                            SupplierEntity::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable(EXTRA_SELECTED_ITEM_FOR_UPDATE) as? SupplierEntity
                    }
                }
                // Only on first creation; after a configuration change the manage screen is
                // already on top and would otherwise be opened twice.
                if (savedInstanceState == null) {
                    navManageCustomerScreen(screenType, selectedSupplier)
                }

            }

            else -> {
                customerViewModel.fetchSupplierList()
            }
        }
    }

    private fun getIntentData() {
        // Uses the typed getSerializableExtra on API 33 and later and the deprecated cast form
        // below it; both yield null for a missing extra, which falls back to DEFAULT.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_TYPE, Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_TYPE) as? Type
        } ?: Type.DEFAULT
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            // Both add modes open the screen to pick a supplier, so they get the selection title;
            // every other mode gets the plain title.
            val title = when (type) {
                Type.FOR_ADD_CUSTOMER_IN_QUOTATION, Type.FOR_ADD_CUSTOMER_IN_INVOICE -> {
                    LocaleUtil.translate(getString(R.string.supplier_actionbar_title_selection))
                }

                else -> {
                    LocaleUtil.translate(getString(R.string.supplier_actionbar_title))
                }
            }
            it.title = title
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // Despite its name, the drawable is placed at the start of the field, not the end.
        var rightDrawable: Drawable? = null

        try {
            rightDrawable = ContextCompat.getDrawable(this, R.drawable.ic_search)
        } catch (ex: Exception) {

        }

        rightDrawable?.let {
            try {
                binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                // A raw pixel value, unlike the dp-converted fallback padding below.
                binding.inputSearch.compoundDrawablePadding = 8
            } catch (ex: Exception) {
                // Fall back to plain padding without the search icon
                binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
            }
        } ?: run {
            // Fall back to plain padding without the search icon
            binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
        }
    }

    private fun setupViewModel() {
        binding.customerViewModel = customerViewModel
        binding.lifecycleOwner = this
    }

    private fun setupRecycleView() {
        // Starts empty; rows arrive through updateData once the observer delivers data. The user
        // id may be null if the session holds no data yet.
        customerListAdapter = SupplierListAdapter(
            mutableListOf(), sessionManager.isAdmin(),
            sessionManager.sessionState.value?.data?.userId,
            object : SupplierListAdapter.CustomerListener {
                override fun onItemClick(customer: SupplierEntity) {
                    // Taps only select in the two add modes; in all other modes a row tap does
                    // nothing, and editing goes through onUpdateClick.
                    if (type == Type.FOR_ADD_CUSTOMER_IN_QUOTATION ||
                        type == Type.FOR_ADD_CUSTOMER_IN_INVOICE
                    ) {
                        // The GST state-code check applies only when picking for an invoice. A
                        // failing supplier gets an alert that leads to editing instead of being
                        // returned.
                        if (GSTUtils.isCustomerStateCodeRequired(customer) &&
                            type == Type.FOR_ADD_CUSTOMER_IN_INVOICE
                        ) {
                            showCustomerStateValidationForIndia(customer)
                        } else {
                            // Returns the picked supplier under EXTRA_CUSTOMER with RESULT_OK and
                            // closes the screen.
                            setResult(RESULT_OK, Intent().apply {
                                putExtra("REQUEST_CODE", 111)
                                putExtra(EXTRA_CUSTOMER, customer)
                            })
                            finish()
                        }
                    }
                }

                override fun onUpdateClick(customer: SupplierEntity) {
                    navManageCustomerScreen(
                        ManageSupplierActivity.Type.FOR_UPDATE_CUSTOMER,
                        customer
                    )
                }
            })
        binding.rvCustomer.adapter = customerListAdapter
    }

    private fun bindViewEvent() {
        binding.fbAddCustomer.setOnClickListener {
            navManageCustomerScreen(ManageSupplierActivity.Type.FOR_ADD_CUSTOMER, null)
        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Skips filtering while the list is loading or not yet emitted; handleListResult
                // re-applies the current search text once data arrives.
                if (customerViewModel.customerList.value?.status?.isLoading == false) {
                    filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {

                try {
                    var rightDrawable: Int? = null
                    // The close icon is shown at the end only while there is text; clicking it
                    // clears the field via onDrawableEndClick.
                    if (s.isNotEmpty()) {
                        rightDrawable = R.drawable.ic_input_close
                    }

                    // Resource ids are used here, with 0 meaning no drawable at that position.
                    binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search, 0, rightDrawable ?: 0, 0
                    )
                } catch (ex: Exception) {

                }
            }
        })

        // Clearing the text fires the watcher above, which refilters the list and removes the
        // close icon.
        binding.inputSearch.onDrawableEndClick { // drawable end clicked
            clearSearchInput()
        }
    }

    private fun subscribeObserver() {
        customerViewModel.customerList.observe(this) { customerList ->
            when (customerList.status) {
                // On success, and on error when cached data is present, the rows are refreshed
                // before the shimmer is hidden.
                Status.SUCCESS -> {
                    customerList.data?.let { supplierList ->
                        handleListResult(supplierList)
                    }
                    binding.apply {
                        shimmerFrameLayout.apply {
                            stopShimmer()
                            gone()
                        }
                    }

                }

                Status.ERROR -> {
                    customerList.data?.let { supplierList ->
                        handleListResult(supplierList)
                    }
                    // Shown after any cached rows are displayed, so an error can appear over a
                    // still-populated list.
                    showErrorMessage(
                        message = customerList.message,
                        error = customerList.error
                    )
                    binding.apply {
                        shimmerFrameLayout.apply {
                            stopShimmer()
                            gone()
                        }
                    }
                }

                // Only the empty label is hidden during loading; any existing rows stay visible
                // under the shimmer.
                Status.LOADING -> {
                    binding.apply {
                        labelEmptyCustomer.invisible()
                        shimmerFrameLayout.apply {
                            startShimmer()
                            visible()
                        }
                    }

                }

                else -> {

                }
            }
        }
    }

    /**
     * Replaces the local list reference and the adapter data together, so search and sort see the
     * same rows the adapter shows.
     */
    private fun handleListResult(supplierList: MutableList<SupplierEntity>) {
        customerList = supplierList
        if (supplierList.isNotEmpty()) {
            binding.labelEmptyCustomer.invisible()
            binding.rvCustomer.visible()
            customerListAdapter.updateData(supplierList)
            // Keeps an active search after a refetch. For example, with "ac" typed, only matching
            // rows remain after the full list is loaded.
            if (binding.inputSearch.text.isNotEmpty()) {
                filter(binding.inputSearch.text.toString())
            }
        } else {
            binding.rvCustomer.invisible()
            binding.labelEmptyCustomer.visible()
        }
    }

    /**
     * Case-insensitive substring match on name or company name; a supplier with both null never
     * matches. For example, "ac" matches a name of "Acme" or a company of "Pacific".
     */
    private fun filter(text: String) {
        val filteredList = mutableListOf<SupplierEntity>()
        customerList.forEach { supplier ->
            if (supplier.name?.lowercase()
                    ?.contains(text.lowercase()) == true || supplier.companyName?.lowercase()
                    ?.contains(text.lowercase()) == true
            ) {
                filteredList.add(supplier)
            }
        }

        // Only the adapter's view is narrowed; customerList keeps every supplier, so widening the
        // search restores rows.
        customerListAdapter.filterList(filteredList)
        if (filteredList.isEmpty()) {
            binding.labelEmptyCustomer.show()
        } else {
            binding.labelEmptyCustomer.gone()
        }
    }

    /**
     * Clears focus and hides the keyboard in addition to emptying the field.
     */
    private fun clearSearchInput() {
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    private fun registerLauncher() {
        // Must be registered during onCreate, before the activity is started;
        // navManageCustomerScreen uses it from both onCreate and click handlers.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // A missing extra defaults to FOR_ADD_CUSTOMER, which leads to a list refetch.
                val manageSupplierScreenType =
                    result.data?.getSerializableExtra(EXTRA_TYPE) as ManageSupplierActivity.Type?
                        ?: ManageSupplierActivity.Type.FOR_ADD_CUSTOMER

                val message = result.data?.getStringExtra(EXTRA_MESSAGE)
                message?.let {
                    showSuccessMessage(it)
                }

                when (manageSupplierScreenType) {
                    // After an add or edit, the search is cleared, the sort resets to ID and the
                    // adapter is emptied before refetching, so stale rows aren't shown alongside
                    // new data.
                    ManageSupplierActivity.Type.FOR_ADD_CUSTOMER, ManageSupplierActivity.Type.FOR_UPDATE_CUSTOMER -> {
                        clearSearchInput()
                        selectedSortType = SortBy.ID
                        customerListAdapter.clearList()
                        customerViewModel.fetchSupplierList()
                    }

                    ManageSupplierActivity.Type.FROM_CREATE_QUOTATION_SCREEN, ManageSupplierActivity.Type.FROM_CREATE_INVOICE_SCREEN -> {
                        Log.i("WWEYT", "registerLauncher type: $type")
                        // Only the picker modes pass the supplier back. In DEFAULT mode a result
                        // of this kind changes nothing.
                        if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION || type == Type.FOR_UPDATE_CUSTOMER_IN_INVOICE
                            || type == Type.FOR_ADD_CUSTOMER_IN_QUOTATION || type == Type.FOR_ADD_CUSTOMER_IN_INVOICE
                        ) {
                            val supplier =
                                result.data?.getSerializableExtra(EXTRA_CUSTOMER) as SupplierEntity?
                            supplier?.let {
                                setResult(
                                    RESULT_OK,
                                    Intent().apply {
                                        putExtra("REQUEST_CODE", 111)
                                        putExtra(EXTRA_CUSTOMER, it)
                                    })
                            }

                            // Finishes even when no supplier came back; in that case no result was
                            // set, so the caller receives RESULT_CANCELED.
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun createBinding() = ActivitySupplierListBinding.inflate(layoutInflater)

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        // The sort item is inflated before the superclass adds its own items.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> {
                // The first press sorts by lowercase name, ascending. Suppliers with a null name
                // sort first because sortBy orders null keys before others.
                if (selectedSortType == SortBy.ID) {
                    if (customerList.size > 1) {
                        customerList.sortBy { it.name?.lowercase() }
                    }

                    // The sorted list is re-filtered by the current search text, so an active
                    // search keeps showing only matching rows in the new order.
                    if (binding.inputSearch.text.isEmpty()) {
                        customerListAdapter.updateData(customerList)
                    } else {
                        val searchText = binding.inputSearch.text.toString().lowercase()
                        val filteredList = mutableListOf<SupplierEntity>()
                        customerList.forEach { supplier ->
                            if (supplier.name?.lowercase()
                                    ?.contains(searchText) == true || supplier.companyName?.lowercase()
                                    ?.contains(searchText) == true
                            ) {
                                filteredList.add(supplier)
                            }
                        }
                        customerListAdapter.updateData(filteredList)
                    }

                    selectedSortType = SortBy.NAME
                } else {
                    // The second press sorts by id, newest-first by id value: ids 3, 7 and 5
                    // become 7, 5, 3.
                    if (customerList.size > 1) {
                        customerList.sortByDescending {
                            it.id
                        }
                    }

                    if (binding.inputSearch.text.isNotEmpty()) {
                        val searchText = binding.inputSearch.text.toString().lowercase()
                        val filteredList = mutableListOf<SupplierEntity>()
                        customerList.forEach { supplier ->
                            if (supplier.name?.lowercase()
                                    ?.contains(searchText) == true || supplier.companyName?.lowercase()
                                    ?.contains(searchText) == true
                            ) {
                                filteredList.add(supplier)
                            }
                        }
                        customerListAdapter.updateData(filteredList)
                    } else {
                        customerListAdapter.updateData(customerList)
                    }

                    selectedSortType = SortBy.ID
                }
            }
        }
        // The superclass result is returned even when the sort item was handled here.
        return super.onOptionsItemSelected(item)
    }

    private fun handleEarnedReward() {
        freeUsageLimitReachedSheet?.dismiss()
        customerViewModel.setUserEarnedReward(false)
        navManageCustomerScreen(ManageSupplierActivity.Type.FOR_ADD_CUSTOMER, null)
    }

    private fun navManageCustomerScreen(
        type: ManageSupplierActivity.Type,
        supplier: SupplierEntity?
    ) {
        // All navigation goes through the shared launcher, so every result returns to the callback
        // in registerLauncher.
        ManageSupplierActivity.showScreen(resultLauncher, this, type, supplier)
    }

    /**
     * The confirm button opens the manage screen for the supplier, so the missing state code can
     * be filled in. Its result is then handled by the picker branch of registerLauncher.
     */
    private fun showCustomerStateValidationForIndia(customer: SupplierEntity) {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(R.string.tax_number_validation_alert_title)),
            LocaleUtil.translate(getString(R.string.tax_number_validation_alert_message)),
            true,
            LocaleUtil.translate(getString(R.string.tax_number_validation_alert_button)),
            { dialog, _ ->
                val screenType = if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION) {
                    ManageSupplierActivity.Type.FROM_CREATE_QUOTATION_SCREEN
                } else {
                    ManageSupplierActivity.Type.FROM_CREATE_INVOICE_SCREEN
                }
                navManageCustomerScreen(screenType, customer)
                dialog.dismiss()
            }
        )
    }

    /**
     * The launch modes. The ADD modes pick an existing supplier, the UPDATE modes open the manage
     * screen immediately, and DEFAULT only browses and manages the list.
     */
    enum class Type {
        DEFAULT, FOR_ADD_CUSTOMER_IN_QUOTATION, FOR_ADD_CUSTOMER_IN_INVOICE, FOR_UPDATE_CUSTOMER_IN_QUOTATION, FOR_UPDATE_CUSTOMER_IN_INVOICE
    }

    /**
     * Tracks the order currently applied by the sort menu toggle.
     */
    enum class SortBy {
        ID, NAME
    }
}
