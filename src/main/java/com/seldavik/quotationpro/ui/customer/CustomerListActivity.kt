/*
 * Shows the user's customers, narrows them by a name or company search, toggles a name sort from
 * the menu, and, depending on the Type passed in, either returns a tapped customer to the caller
 * or opens the add/edit customer screen. onCreate reads the Type first, because the action bar,
 * row clicks and result handling all branch on it, and it registers the result launcher before
 * anything can open the manage screen. The view model's customerList feeds handleListResult, which
 * keeps the full list in customerList; filter and the sort menu derive subsets from that list and
 * push them to the adapter. Results from the manage screen come back through resultLauncher, which
 * either refetches the list or forwards the chosen customer and finishes.
 */
package com.seldavik.quotationpro.ui.customer

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityCustomerListBinding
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
import java.util.Locale

@AndroidEntryPoint
class CustomerListActivity : Hilt_CustomerListActivity<ActivityCustomerListBinding>() {

    /**
     * Holds the state the next sort press starts from: in ID the press sorts ascending by name and
     * switches to NAME, and in NAME it sorts descending and switches back to ID, so ID does not
     * restore fetched order after the first press.
     */
    enum class SortBy {
        ID, NAME
    }

    /**
     * The result callback reads EXTRA_TYPE, EXTRA_MESSAGE and EXTRA_CUSTOMER from the returned
     * intent, so the returning screen must use these exact key strings.
     */
    companion object {
        private const val EXTRA_TYPE = "com.seldavik.quotationpro.EXTRA_TYPE"
        private const val EXTRA_SELECTED_ITEM_FOR_UPDATE =
            "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE"
        private const val EXTRA_MESSAGE = "com.seldavik.quotationpro.EXTRA_MESSAGE"
        private const val EXTRA_CUSTOMER = "com.seldavik.quotationpro.EXTRA_CUSTOMER"

        /**
         * Carries no extras, so getIntentData falls back to Type.DEFAULT and the screen only lists
         * and edits customers.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, CustomerListActivity::class.java)
        }

        /**
         * Both values go in as Serializable extras; customer may be null and is read only in the
         * two update modes.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            type: Type,
            customer: CustomerEntity?,
        ) {
            val intent = Intent(context, CustomerListActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_SELECTED_ITEM_FOR_UPDATE, customer)
            activityResult.launch(intent)
        }
    }

    /**
     * ADD modes make a row tap return that customer, UPDATE modes open the manage screen at once
     * for the passed customer, and DEFAULT neither returns nor forwards a customer.
     */
    enum class Type { DEFAULT, FOR_ADD_CUSTOMER_IN_QUOTATION, FOR_ADD_CUSTOMER_IN_INVOICE, FOR_UPDATE_CUSTOMER_IN_QUOTATION, FOR_UPDATE_CUSTOMER_IN_INVOICE }

    private val TAG = "CustomerListActivity"
    private val customerViewModel: CustomerViewModel by viewModels()
    private lateinit var customerListAdapter: CustomerListAdapter
    /**
     * Full list from the latest result, held by reference; search and sort read it, and the sort
     * menu reorders this same instance in place.
     */
    private var customerList: MutableList<CustomerEntity> = ArrayList()
    private var selectedSortType = SortBy.ID
    private lateinit var type: Type
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var freeUsageLimitReachedSheet: BaseBottomSheet? = null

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

        // Update modes skip the list fetch and go straight to editing; the savedInstanceState
        // check keeps a recreated activity from opening the manage screen a second time.
        when (type) {
            Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
            Type.FOR_UPDATE_CUSTOMER_IN_INVOICE -> {
                val manageType =
                    if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION) ManageCustomerActivity.Type.FROM_CREATE_QUOTATION_SCREEN
                    else ManageCustomerActivity.Type.FROM_CREATE_INVOICE_SCREEN
                // API 33 and up use the typed overload; older versions cast with as?, which yields
                // null instead of throwing when the extra is missing or of another type.
                val customer = intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        extras.getSerializable(EXTRA_SELECTED_ITEM_FOR_UPDATE, CustomerEntity::class.java)
                    else extras.getSerializable(EXTRA_SELECTED_ITEM_FOR_UPDATE) as? CustomerEntity
                }
                if (savedInstanceState == null) navManageCustomerScreen(manageType, customer)
            }
            else -> {
                customerViewModel.fetchCustomerList()
            }
        }
    }

    private fun getIntentData() {
        // A missing or mistyped extra leaves the screen in DEFAULT mode.
        type = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra(EXTRA_TYPE, Type::class.java)
        else intent.getSerializableExtra(EXTRA_TYPE) as? Type) ?: Type.DEFAULT
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            // Only the two ADD modes get the selection title, since only they return a tapped row.
            val actionBarTitle = if (type == Type.FOR_ADD_CUSTOMER_IN_QUOTATION ||
                type == Type.FOR_ADD_CUSTOMER_IN_INVOICE
            ) getString(R.string.customer_actionbar_title_selection)
            else getString(R.string.customer_actionbar_title)
            title = LocaleUtil.translate(actionBarTitle)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // A failed lookup or a failed icon assignment falls back to plain padding of 18dp start
        // and 7dp end; compoundDrawablePadding takes pixels, so 8 is 8px.
        val searchDrawable =
            try {
                ContextCompat.getDrawable(this, R.drawable.ic_search)
            } catch (ex: Exception) {
                null
            }
        if (searchDrawable != null) {
            binding.inputSearch.apply {
                try {
                    setCompoundDrawablesWithIntrinsicBounds(
                        searchDrawable,
                        null,
                        null,
                        null
                    )
                    compoundDrawablePadding = 8
                } catch (ex: Exception) {
                    setPadding(18f.dp2px, 0, 7f.dp2px, 0)
                }
            }
        } else binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
    }

    private fun setupViewModel() {
        binding.customerViewModel = customerViewModel
        binding.lifecycleOwner = this
    }

    private fun setupRecycleView() {
        // Starts empty and is filled only by handleListResult once the view model emits data.
        customerListAdapter = CustomerListAdapter(
            customerList = mutableListOf(),
            isAdminUser = sessionManager.isAdmin(),
            authUserId = sessionManager.sessionState.value?.data?.userId,
            clickListener = object : CustomerListAdapter.CustomerListener {
                override fun onItemClick(customer: CustomerEntity) {
                    when (type) {
                        Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                        Type.FOR_ADD_CUSTOMER_IN_INVOICE -> {

                            // Only invoice selection blocks a customer that needs a state code; in
                            // quotation mode the same customer is returned without the alert.
                            if (GSTUtils.isCustomerStateCodeRequired(customer)) {
                                if (type == Type.FOR_ADD_CUSTOMER_IN_INVOICE) {
                                    showCustomerStateValidationForIndia(customer)
                                    return
                                }
                            }

                            // The caller gets RESULT_OK with request code 101 and the customer
                            // under EXTRA_CUSTOMER.
                            val returnIntent = Intent()
                            returnIntent.putExtra("REQUEST_CODE", 101)
                            returnIntent.putExtra(EXTRA_CUSTOMER, customer)
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }

                        else -> {}
                    }
                }

                override fun onUpdateClick(customer: CustomerEntity) {
                    navManageCustomerScreen(ManageCustomerActivity.Type.FOR_UPDATE_CUSTOMER, customer)
                }
            }
        )
        binding.rvCustomer.adapter = customerListAdapter
    }

    private fun bindViewEvent() {
        binding.fbAddCustomer.setOnClickListener {
            navManageCustomerScreen(
                type = ManageCustomerActivity.Type.FOR_ADD_CUSTOMER, customer = null
            )
        }

        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filters only once a non-loading status exists; with no value yet, null == false
                // is false, and handleListResult reapplies the query when the data lands.
                if (customerViewModel.customerList.value?.status?.isLoading() == false) {
                    filter(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // Resource id 0 means no drawable, so the clear icon shows only while text is
                    // present; tapping it calls clearSearchInput.
                    val icon = if (s.isNotEmpty()) R.drawable.ic_input_close else 0
                    binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search, 0, icon, 0
                    )
                } catch (ex: Exception) {
                }
            }
        })

        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }
    }

    private fun subscribeObserver() {
        // ERROR still shows any data carried in the resource before the message, so a stale list
        // stays usable.
        customerViewModel.customerList.observe(this@CustomerListActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data ->
                        handleListResult(data)
                    }
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.ERROR -> {
                    it.data?.let { data ->
                        handleListResult(data)
                    }
                    showErrorMessage(message = it.message, error = it.error)
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.LOADING -> {
                    binding.labelEmptyCustomer.invisible()
                    binding.shimmerFrameLayout.startShimmer()
                    binding.shimmerFrameLayout.visible()
                }

                else -> {
                }
            }
        }
    }

    /**
     * An empty list hides the RecyclerView and shows the empty label without touching the adapter,
     * so the adapter keeps whatever rows it last received.
     */
    private fun handleListResult(list: MutableList<CustomerEntity>) {
        customerList = list

        if (list.isNotEmpty()) {
            binding.labelEmptyCustomer.invisible()
            binding.rvCustomer.visible()
            customerListAdapter.updateData(list)
            // Reapplies an active query so refreshed rows still match what the user typed.
            if (binding.inputSearch.text.isNotEmpty()) filter(binding.inputSearch.text.toString())
        } else {
            binding.rvCustomer.invisible()
            binding.labelEmptyCustomer.visible()
        }
    }

    /**
     * Case-insensitive substring match on name or company name, e.g. "ac" matches name "Acme" or
     * company "Tracer Ltd". An empty query matches every customer with a non-null name or company;
     * customers with both null never show while this filter runs.
     */
    private fun filter(text: String) {
        val searchTextLower = text.lowercase(Locale.ROOT)
        val filteredList = customerList.filter {
            it.name?.lowercase(Locale.ROOT)?.contains(searchTextLower) == true ||
                    it.companyName?.lowercase(Locale.ROOT)?.contains(searchTextLower) == true
        }

        customerListAdapter.filterList(filteredList)

        // Shows the empty label when no row matches, even though the full list may be non-empty.
        if (filteredList.isEmpty()) binding.labelEmptyCustomer.show()
        else binding.labelEmptyCustomer.gone()
    }

    private fun clearSearchInput() {
        // Clearing the text fires onTextChanged with "", which reruns filter and restores every
        // named customer.
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    private fun registerLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {

                // A result without a type is handled as an add, which refetches the list.
                val type = result.data?.getSerializableExtra(EXTRA_TYPE) as ManageCustomerActivity.Type?
                    ?: ManageCustomerActivity.Type.FOR_ADD_CUSTOMER

                val message: String? = result.data?.getStringExtra(EXTRA_MESSAGE)
                message?.let {
                    showSuccessMessage(message = it)
                }

                // After an add or edit the search, sort state and adapter are reset and the list
                // refetched, so the next sort press starts ascending.
                when (type) {
                    ManageCustomerActivity.Type.FOR_ADD_CUSTOMER,
                    ManageCustomerActivity.Type.FOR_UPDATE_CUSTOMER -> {
                        clearSearchInput()
                        selectedSortType = SortBy.ID
                        customerListAdapter.clearList()
                        customerViewModel.fetchCustomerList()
                    }

                    ManageCustomerActivity.Type.FROM_CREATE_QUOTATION_SCREEN,
                    ManageCustomerActivity.Type.FROM_CREATE_INVOICE_SCREEN -> {
                        Log.i("WWEYT", "registerLauncher type: ${this.type}")
                        // In DEFAULT mode this branch returns without finishing, so the screen
                        // stays open.
                        if (this.type != Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION &&
                            this.type != Type.FOR_UPDATE_CUSTOMER_IN_INVOICE &&
                            this.type != Type.FOR_ADD_CUSTOMER_IN_QUOTATION &&
                            this.type != Type.FOR_ADD_CUSTOMER_IN_INVOICE
                        ) return@registerForActivityResult
                        // If no customer came back, finish runs with no result set here, so the
                        // caller gets the last result set, RESULT_CANCELED by default.
                        val customer =
                            result.data?.getSerializableExtra(EXTRA_CUSTOMER) as CustomerEntity?

                        customer?.let {
                            val returnIntent = Intent()
                            returnIntent.putExtra("REQUEST_CODE", 101)
                            returnIntent.putExtra(EXTRA_CUSTOMER, it)
                            setResult(Activity.RESULT_OK, returnIntent)
                        }

                        finish()
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Example with names "bob", "Amy" and null: the first press gives [null, Amy, bob], since
     * sortBy puts null keys first, and the second gives [bob, Amy, null]. An active query is
     * reapplied to the sorted list, and the empty label is not updated here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_sort) {
            selectedSortType = if (selectedSortType == SortBy.ID) {
                // Sorting mutates customerList in place, so a later search filters the sorted
                // order until the next fetch replaces the list.
                customerList.sortBy { it.name?.lowercase() }
                if (binding.inputSearch.text.isEmpty()) {
                    customerListAdapter.updateData(customerList)
                } else {
                    val searchTextLower = binding.inputSearch.text.toString().lowercase()
                    val filteredList = customerList.filter {
                        it.name?.lowercase()?.contains(searchTextLower) == true ||
                                it.companyName?.lowercase()?.contains(searchTextLower) == true
                    }

                    customerListAdapter.updateData(filteredList)
                }
                SortBy.NAME
            } else {
                customerList.sortByDescending { it.name?.lowercase() }
                if (binding.inputSearch.text.isNotEmpty()) {
                    val searchTextLower = binding.inputSearch.text.toString().lowercase()
                    val filteredList = customerList.filter {
                        it.name?.lowercase()?.contains(searchTextLower) == true ||
                                it.companyName?.lowercase()?.contains(searchTextLower) == true
                    }

                    customerListAdapter.updateData(filteredList)
                } else customerListAdapter.updateData(customerList)
                SortBy.ID
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Dismisses the usage-limit sheet if one is showing, clears the view model's reward flag and
     * opens the add screen.
     */
    private fun handleEarnedReward() {
        freeUsageLimitReachedSheet?.dismiss()
        customerViewModel.userEarnedReward = false
        navManageCustomerScreen(ManageCustomerActivity.Type.FOR_ADD_CUSTOMER, null)
    }

    /**
     * Every manage-screen launch goes through resultLauncher, so its result always reaches the
     * callback registered in registerLauncher.
     */
    private fun navManageCustomerScreen(
        type: ManageCustomerActivity.Type,
        customer: CustomerEntity?,
    ) {
        ManageCustomerActivity.showScreen(
            resultLauncher,
            this@CustomerListActivity,
            type,
            customer
        )
    }

    // dialog
    private fun showCustomerStateValidationForIndia(customer: CustomerEntity) {
        // Called only from the invoice add path, so type is FOR_ADD_CUSTOMER_IN_INVOICE and the
        // condition always picks FROM_CREATE_INVOICE_SCREEN. The manage screen's result then takes
        // the FROM_CREATE branch, which returns its customer and finishes this screen.
        showCustomAlert(
            context = this@CustomerListActivity,
            title = LocaleUtil.translate(getString(R.string.tax_number_validation_alert_title)),
            message = LocaleUtil.translate(getString(R.string.tax_number_validation_alert_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(getString(R.string.tax_number_validation_alert_button)),
            positiveButtonListener = { dialog, which ->
                navManageCustomerScreen(
                    type = if (type == Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION) ManageCustomerActivity.Type.FROM_CREATE_QUOTATION_SCREEN
                    else ManageCustomerActivity.Type.FROM_CREATE_INVOICE_SCREEN,
                    customer = customer
                )
                dialog.dismiss()
            }
        )
    }

    /**
     * Supplies the layout binding that the rest of the class reaches through binding.
     */
    override fun createBinding(): ActivityCustomerListBinding {
        return ActivityCustomerListBinding.inflate(layoutInflater)
    }
}
