package com.seldavik.quotationpro.ui.inventory.transaction.list

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.lassi.common.extenstions.show
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.model.remote.inventory.TransactionList
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityTransactionListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterFields
import com.seldavik.quotationpro.ui.inventory.transaction.filter.FilterTransactionActivity
import com.seldavik.quotationpro.ui.inventory.transaction.filter.isFilterApplied
import com.seldavik.quotationpro.utils.AppInteraction
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PaginationScrollListener
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionListActivity :
    BaseActivity<ActivityTransactionListBinding>() {
    private val TAG = "TransactionListActivity"
    private val viewModel: TransactionListViewModel by viewModels()
    private lateinit var listAdapter: ListAdapter
    private lateinit var footerAdapter: FooterAdapter
    private lateinit var concatAdapter: ConcatAdapter
    private var searchEnabled: Boolean = false

    override fun onRestoreAppInstanceState() {

    }

    override fun createBinding(): ActivityTransactionListBinding {
        return ActivityTransactionListBinding.inflate(layoutInflater)
    }

    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // This Const. is to identify the finish broadcast event.
        const val FINISH_ACTIVITY_EVENT = "finish_activity_event"

        fun getStartIntent(context: Context?): Intent {
            return Intent(context, TransactionListActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        setupViewModel()
        setupUI()
        setupRecycleView()
        registerLauncher()
        bindViewEvent()
        subscribeObserver()
        fetchTransactionList()
    }


    private fun setupActionBar() {
        supportActionBar?.let { actionBar ->
            actionBar.title =
                LocaleUtil.translate(getString(R.string.transaction_list_actionbar_title))
        }
        // Add the back arrow here
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
    }

    private fun setupViewModel() {
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // layout.
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        var customDrawable: Drawable? = null
        // Safely attempt to get the drawable
        try {
            // If the icon cannot be loaded, start and end padding in dp stand in for the space it
            // would take.
            customDrawable = ContextCompat.getDrawable(this, R.drawable.ic_search)
        } catch (e: Exception) {
            // Drawable resource not found or other error, fallback to using padding for spacing
            customDrawable = null
        }
        // Set drawable if available
        if (customDrawable != null) {
            try {
                // Set custom drawable to the EditText as the start drawable
                binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(customDrawable, null, null, null)
                // compoundDrawablePadding is in raw pixels, not dp.
                binding.inputSearch.compoundDrawablePadding = 8 // Optional padding between drawable and text
            } catch (e: Exception) {
                // Handle potential error (unlikely, but just in case)
                // Fallback to padding if drawable setting fails
                binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
            }
        } else {
            // If the drawable was not found, fallback to using padding for spacing
            binding.inputSearch.setPadding(18f.dp2px, 0, 7f.dp2px, 0)
        }
        binding.labelEmptyTransaction.text =
            LocaleUtil.translate(getString(R.string.transaction_list_empty_label))
        binding.fbMakeTransaction.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_make_quotation_text
            )
        )
        if (sessionManager.isAdmin()) {
            binding.fbMakeTransaction.visible()
        } else {
            binding.fbMakeTransaction.gone()
        }
        binding.fbMakeTransaction.gone()
        onRestoreAppInstanceState()
    }

    private fun setupRecycleView() {
        binding.rvTransaction.layoutManager = LinearLayoutManager(this)
        // The list starts empty and is filled only through the observer.
        val customerSyncList = mutableListOf<TransactionList.Transaction>()
        val transactionListener = object : ListAdapter.TransactionListener {
            fun onQuotationClick(quotationSync: QuotationWithCustomer) {
                quotationSync.quotation?.id?.let { quotationId ->
                    startActivity(
                        TransactionDetailActivity.getStartIntent(this@TransactionListActivity, quotationId)
                    )
                }
            }

            fun onCustomerPhoneClick(quotationSync: QuotationWithCustomer) {
                // An empty number does nothing; the call goes ahead only once the CALL_PHONE
                // permission is granted.
                quotationSync.customer?.phoneNumber?.toString()?.let { phoneNumber ->
                    if (phoneNumber.isNotEmpty()) {
                        AppInteraction.makePhoneCallIfPermissionGranted(
                            this@TransactionListActivity,
                            phoneNumber,
                            permissionsBuilder(Manifest.permission.CALL_PHONE)
                        )
                    }
                }
            }

            override fun onTransactionClick(transaction: TransactionList.Transaction) {
                transaction.id?.let { transactionId ->
                    startActivity(
                        TransactionDetailActivity.getStartIntent(
                            this@TransactionListActivity,
                            transaction.id
                        )
                    )
                }
            }
        }
        listAdapter = ListAdapter(customerSyncList, transactionListener)
        binding.rvTransaction.addOnScrollListener(object :
            PaginationScrollListener(binding.rvTransaction.layoutManager as LinearLayoutManager) {
            override fun loadMoreItems() {
                // Loading is set before the page number is bumped, so isLoading() already blocks
                // further scroll triggers while this page is requested.
                viewModel.setLoading(true)
                loadNextPage()
            }

            override fun getTotalPageCount(): Int {
                return 0
            }

            override fun isLastPage(): Boolean {
                return viewModel.isQueryExhausted()
            }

            override fun isLoading(): Boolean {
                // Either the local flag or a LOADING resource counts as busy, so the listener
                // never starts a second request for the same page.
                return viewModel.isLoading() || viewModel.transactionListResponse.value?.status?.isLoading == true
            }
        })
        footerAdapter = FooterAdapter()
        concatAdapter = ConcatAdapter(listAdapter, footerAdapter)
        binding.rvTransaction.adapter = concatAdapter
    }


    private fun bindViewEvent() {
        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }
        binding.fbMakeTransaction.setOnClickListener {
        }
    }

    private fun clearSearchInput() {
        // Clearing through the end icon also turns search mode off and dismisses the keyboard.
        searchEnabled = false
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    fun loadNextPage() {
        fetchTransactionList()
    }

    private fun subscribeObserver() {
        viewModel.transactionListResponse.observe(this) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    resource.data?.let { result ->
                        handleTransactionListResult(result, false)
                    }
                    // The shimmer is stopped on both success and error, so a failed first load
                    // does not leave it running.
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.ERROR -> {
                    // Pass the message for shortMessage and the instanceException for longMessage
                    showErrorMessage(
                        null, // No specific short message; will use the default from resources
                        resource.message, // Use the message from the resource
                        resource.error // Pass the exception to show detailed error message
                    )
                    viewModel.setLoading(false)
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }

                Status.LOADING -> {
                    // Only the first page shows the full-screen shimmer; later pages rely on the
                    // loading footer at the end of the list.
                    if (viewModel.currentPage() == 0) {
                        binding.shimmerFrameLayout.startShimmer()
                        binding.shimmerFrameLayout.visible()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Handles the result of the transaction list operation.
     *
     * @param transactions The result from the transaction list operation.
     * @param isSearchResult A flag indicating if the result is from a search operation.
     */
    private fun handleTransactionListResult(
        transactions: TransactionList,
        isSearchResult: Boolean = false,
    ) {
        // A null list is treated as empty, so the empty-label logic below still runs.
        val items = transactions.transactionList ?: emptyList()
        // When pagination is missing, both recordSent and limit fall back to 0 before being passed
        // to shouldExhaustQuery.
        val recordSent = transactions.pagination?.recordSent ?: 0
        val limit = transactions.pagination?.limit?.toInt() ?: 0

        // If this is not the first result, handle it as paginated result
        if (viewModel.currentPage() > 0) {
            handlePaginatedResult(items, recordSent, limit)
        } else {
            // If this is the initial result, handle it as initial result
            handleInitialResult(items, recordSent, limit, isSearchResult)
        }

        updateFooter()
        // Loading is cleared only after the adapter and footer reflect the new page.
        viewModel.setLoading(false)
    }

    private fun handlePaginatedResult(
        items: List<TransactionList.Transaction>,
        recordSent: Int,
        limit: Int,
    ) {
        listAdapter.removeLoadingFooter()
        listAdapter.addAll(items.toMutableList())

        // Once exhausted, no footer is added and the offset stays put; otherwise the offset moves
        // on by the records just received.
        if (viewModel.shouldExhaustQuery(recordSent, limit)) {
            viewModel.setQueryExhausted(true)
        } else {
            listAdapter.addLoadingFooter()
            viewModel.updateOffset(recordSent)
        }
    }

    /**
     * Handles the initial result from the transaction list operation.
     *
     * @param items The list of transaction items.
     * @param recordSent The number of records sent.
     * @param limit The limit of records to fetch per page.
     * @param isSearchResult A flag indicating if the result is from a search operation.
     */
    private fun handleInitialResult(
        items: List<TransactionList.Transaction>,
        recordSent: Int,
        limit: Int,
        isSearchResult: Boolean,
    ) {
        if (isSearchResult) {
            listAdapter.updateList(items.toMutableList())
        } else {
            listAdapter.updateList(items.toMutableList())
        }

        if (viewModel.shouldExhaustQuery(recordSent, limit)) {
            viewModel.setQueryExhausted(true)
            // The empty label appears only when the first page is also the last and holds no
            // items.
            if (items.isEmpty()) {
                binding.labelEmptyTransaction.visible()
            } else {
                binding.labelEmptyTransaction.gone()
            }
        } else {
            binding.labelEmptyTransaction.gone()
            listAdapter.addLoadingFooter()
            viewModel.updateOffset(recordSent)
        }
    }
    /**
     * Updates the footer adapter based on the query exhaustion status.
     *
     * This function checks if the query has been exhausted (all data has been loaded) using the `viewModel.isQueryExhausted()` method.
     * If the query is exhausted, it removes the `footerAdapter` from the `concatAdapter`.
     * If the query is not exhausted, it adds the `footerAdapter` to the `concatAdapter` if it is missing.
     * It then updates the `footerAdapter` to indicate the current exhaustion status using `footerAdapter.updateFooter(viewModel.isQueryExhausted())`.
     */
    private fun updateFooter() {
        if (viewModel.isQueryExhausted()) {
            // The contains checks keep the footer adapter in the ConcatAdapter at most once,
            // whichever way the state flips.
            if (concatAdapter.adapters.contains(footerAdapter)) {
                concatAdapter.removeAdapter(footerAdapter)
            }
        } else {
            if (!concatAdapter.adapters.contains(footerAdapter)) {
                concatAdapter.addAdapter(footerAdapter)
            }
            // Inside this branch the query is not exhausted, so the value passed here is always
            // false.
            footerAdapter.updateFooter(viewModel.isQueryExhausted())
        }
    }
    /**
     * Initiates the fetching of the transaction list.
     *
     * This function sets the loading state to true, hides the empty transaction label,
     * and calls the `fetchTransactionList` method from the `viewModel` to start fetching the transaction list.
     */
    private fun fetchTransactionList() {
        // The empty label stays hidden while a request is in flight, so it cannot flash before
        // data arrives.
        viewModel.setLoading(true)
        binding.labelEmptyTransaction.gone()
        viewModel.fetchTransactionList()
    }

    private fun registerLauncher() {
        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why this runs from onCreate.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    // Reset the list when the result asks for it.
                    val resetFilter =
                        result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false) ?: false
                    if (resetFilter) {
                        handleResetList()
                    }
                    // Returning from the filter screen: store the chosen filter fields and reload the list.
                    val isFromFilter =
                        result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", false) ?: false
                    if (isFromFilter) {
                        val filterFields = result.data?.let {
                            // From API 33 the typed overload is used; older versions use the
                            // deprecated call with a safe cast, so an extra of another type yields
                            // null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                it.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS",
                                    FilterFields::class.java
                                )
                            } else {
                                @Suppress("DEPRECATION")
                                it.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FilterFields
                            }
                        }
                        // A null value means no filter; the badge is then hidden below.
                        viewModel.filterFields = filterFields
                        // Reload the list with the new filter fields
                        handleResetList()
                        if (viewModel.filterFields != null && viewModel.filterFields!!.isFilterApplied()) {
                            showMenuIcon()
                        } else {
                            hideMenuIcon()
                        }
                    }
                    val removeQuotation =
                        result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false) ?: false
                    if (removeQuotation) {
                        // -1 marks an absent id, in which case nothing is removed.
                        val quotationId = result.data?.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", -1L) ?: -1L
                        if (quotationId != -1L) {
                            listAdapter.deleteItem(quotationId)
                            // When the last row is removed locally, the empty label is shown
                            // without refetching.
                            if (listAdapter.itemCount == 0) {
                                binding.labelEmptyTransaction.show()
                            }
                        }
                    }
                    val updateQuotationStatus =
                        result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_QUOTATION_STATUS", false)
                            ?: false
                    if (updateQuotationStatus) {
                        val quotationId = result.data?.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", -1L) ?: -1L
                        val statusType = result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS")
                        val followupDate =
                            result.data?.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE", -1L)
                        if (quotationId != -1L) {
                            listAdapter.updateStatus(quotationId, statusType, followupDate)
                        }
                    }
                }
            }
    }

    /**
     * Handles the resetting of the transaction list.
     *
     * This function resets the pagination state, clears the search input field,
     * and refreshes the list.
     *
     * The method performs the following steps:
     * 1. Resets the list in the `viewModel`.
     * 2. Clears the search input field to remove any previous input.
     * 3. Clears focus on the search input field.
     * 4. Sets the `tag` property of the `inputSearch` view back to `null`.
     * 5. Resets the pagination state in the `viewModel`.
     * 6. Clears the adapter's current list to prepare for new data.
     * 7. Updates the footer adapter if it is part of the `concatAdapter`.
     * 8. Initiates fetching the transaction list again.
     */
    private fun handleResetList() {
        // Order matters: page and list are reset before the fetch at the end, so the next LOADING
        // shows the shimmer and the next SUCCESS replaces the list instead of appending to it.
        viewModel.resetTransactionList()
        // The tag reads "clear" only while the text is being cleared, so a listener on the field
        // can tell this programmatic clear from user input; it is set back to null straight after.
        binding.inputSearch.tag = "clear"
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.tag = null
        viewModel.resetPage()
        listAdapter.clearList()
        if (concatAdapter.adapters.contains(footerAdapter)) {
            footerAdapter.updateFooter(true)
        }
        fetchTransactionList()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.quotation_menu, menu)
        menu?.let {
            // The menu is kept so the filter badge can be toggled later from the result callback;
            // until the menu exists, show and hide do nothing.
            filterMenu = it
            setMenuIcon()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private var filterMenu: Menu? = null
    private fun setMenuIcon() {
        filterMenu?.let { menu ->
            (menu.findItem(R.id.action_filter).actionView as RelativeLayout?)?.apply {
                // The badge starts hidden; showMenuIcon reveals it only when the returned filter
                // fields report a filter as applied.
                findViewById<TextView?>(R.id.badge_textView)?.gone()
                findViewById<ImageView?>(R.id.badge_icon_button)?.setOnClickListener {
                    FilterTransactionActivity.showScreen(
                        resultLauncher,
                        this@TransactionListActivity,
                        viewModel.filterFields
                    )
                }
            }
        }
    }

    private fun showMenuIcon() {
        filterMenu?.let { menu ->
            (menu.findItem(R.id.action_filter).actionView as RelativeLayout?)?.apply {
                findViewById<TextView?>(R.id.badge_textView)?.show()
            }
        }
    }

    private fun hideMenuIcon() {
        filterMenu?.let { menu ->
            (menu.findItem(R.id.action_filter).actionView as RelativeLayout?)?.apply {
                findViewById<TextView?>(R.id.badge_textView)?.gone()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> {
                FilterTransactionActivity.showScreen(
                    resultLauncher,
                    this@TransactionListActivity,
                    viewModel.filterFields
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any screen can close this one by sending FINISH_ACTIVITY_EVENT through
     * LocalBroadcastManager.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                FINISH_ACTIVITY_EVENT -> {
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter(FINISH_ACTIVITY_EVENT))
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy so no broadcast reaches a finished
        // activity.
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up simply finishes this screen and returns to whatever is below it on the back stack.
        finish()
        return true
    }}
