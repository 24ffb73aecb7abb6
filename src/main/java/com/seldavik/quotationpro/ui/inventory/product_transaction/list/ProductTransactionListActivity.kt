/*
 * Shows the stock transactions of one product, given as a Serializable intent extra, as a
 * paginated list under a card with the product's details and current quantity. onCreate has to
 * read the intent before the first fetch, because the request uses the product id. It also has to
 * build the recycler and register the result launcher before the menu or the observer can use
 * them. Every fetch goes through the view model, and its single LiveData response is handled in
 * one observer. Page 0 replaces the list and later pages are appended, while the view model's
 * offset and exhausted flag decide whether a loading footer follows. Results from the filter
 * screen store the new filter fields, reset the list, refetch from page 0 and toggle the filter
 * badge.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.lassi.common.extenstions.show
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.remote.inventory.InventorySync
import com.seldavik.quotationpro.data.model.remote.product.ProductTransaction
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProductTransactionListBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.product_transaction.filter.FilterFields
import com.seldavik.quotationpro.ui.inventory.product_transaction.filter.FilterProductTransactionActivity
import com.seldavik.quotationpro.ui.inventory.product_transaction.filter.isFilterApplied
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionDetailActivity
import com.seldavik.quotationpro.ui.inventory.transaction.detail.TransactionSource
import com.seldavik.quotationpro.ui.inventory.transaction.list.FooterAdapter
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PaginationScrollListener
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductTransactionListActivity : Hilt_ProductTransactionListActivity<ActivityProductTransactionListBinding>() {

    private val TAG = "ProductTransactionListActivity"
    private val viewModel: ProductTransactionListViewModel by viewModels()
    /**
     * Kept from onCreateOptionsMenu so the badge helpers can reach the filter action view later;
     * until the menu exists it is null and those helpers do nothing.
     */
    private var filterMenu: Menu? = null
    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity is started; both filter click paths force-unwrap it.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Holds the transaction rows from listAdapter followed by footerAdapter; updateFooter removes
     * the footer once the query is exhausted and adds it back otherwise.
     */
    private var concatAdapter: ConcatAdapter? = null
    private var listAdapter: ListAdapter? = null
    private var footerAdapter: FooterAdapter? = null
    private var searchEnabled = false

    /**
     * Null when the extra is missing or has the wrong type; then no fetch is sent and the header
     * card shows no name or image.
     */
    private var productWithCategory: ProductWithCategory? = null

    companion object {
        /**
         * The extra key must match the one read in getIntentData, or the list screen ends up with
         * a null product.
         */
        fun getStartIntent(context: Context?, productWithCategory: ProductWithCategory): Intent {
            return Intent(context, ProductTransactionListActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", productWithCategory)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        getIntentData()
        setupViewModel()
        setupUI()
        setupRecycleView()
        registerLauncher()
        bindViewEvent()
        subscribeObserver()
        fetchTransactionList()
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.transaction_list_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * On API 33 and later the type-checked getSerializable overload is used; older versions use
     * the untyped one with a safe cast, so a value of another type becomes null instead of
     * throwing.
     */
    private fun getIntentData() {
        productWithCategory = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializable("com.seldavik.quotationpro.EXTRA_PRODUCT", ProductWithCategory::class.java)
            } else {
                extras.getSerializable("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory
            }
        }
    }

    private fun setupViewModel() {
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        binding.labelEmptyTransaction.text = LocaleUtil.translate(getString(R.string.transaction_list_empty_label))
    }

    private fun setupRecycleView() {
        val layoutManager = LinearLayoutManager(this@ProductTransactionListActivity)
        binding.rvTransaction.apply {
            this.layoutManager = layoutManager
            listAdapter = ListAdapter(arrayListOf(), object : ListAdapter.TransactionListener {
                override fun onTransactionClick(transaction: ProductTransaction.TransactionItem?) {
                    // A click is ignored when the item or its id is null; the detail screen is
                    // then opened with the item's transactionId.
                    if (transaction != null && transaction.id != null) {
                        startActivity(TransactionDetailActivity.getStartIntent(this@ProductTransactionListActivity, transaction.transactionId, TransactionSource.PRODUCT_TRANSACTION_LIST))
                    }
                }
            })
            footerAdapter = FooterAdapter()
            concatAdapter = ConcatAdapter(listAdapter, footerAdapter)
            adapter = concatAdapter
            // Drives pagination by scroll position, asking the view model whether more pages exist
            // and whether a request is in flight.
            addOnScrollListener(object : PaginationScrollListener(layoutManager) {
                override fun isLastPage(): Boolean = viewModel.isQueryExhausted()
                // Counts as loading if either the view model flag is set or the last response is
                // still LOADING, so scrolling does not start a second request for the same page.
                override fun isLoading(): Boolean = viewModel.isLoading() || viewModel.getListResponse().value?.status?.isLoading() == true
                override fun getTotalPageCount(): Int = 0
                override fun loadMoreItems() {
                    // The flag is set before the fetch so that scroll events arriving before the
                    // response are ignored.
                    viewModel.setLoading(true)
                    loadNextPage()
                }
            })
        }
    }

    private fun bindViewEvent() {
        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }
    }

    private fun clearSearchInput() {
        searchEnabled = false
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    fun loadNextPage() {
        fetchTransactionList()
    }

    private fun subscribeObserver() {
        viewModel.getListResponse().observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data leaves the list and header unchanged, but the
                    // shimmer is still hidden below.
                    it.data?.let {
                        handleTransactionListResult(transactions = it)
                        // The header is refreshed on every successful page, not just the first,
                        // using the inventory in the latest response.
                        setupProductDetailUI(it.inventory)
                    }
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }
                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                    // Clearing the flag on error lets a later scroll request the same page again.
                    viewModel.setLoading(false)
                    binding.shimmerFrameLayout.stopShimmer()
                    binding.shimmerFrameLayout.gone()
                }
                Status.LOADING -> {
                    // The shimmer only covers the first page; later pages show the loading footer
                    // row instead.
                    if (viewModel.currentPage() == 0) {
                        binding.shimmerFrameLayout.startShimmer()
                        binding.shimmerFrameLayout.visible()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupProductDetailUI(inventoryItem: InventorySync.InventoryItem?) {
        binding.cardProductDetail.visible()
        binding.labelProductName.text = productWithCategory?.product?.name?.titlecaseFirstCharIfItIsLowercase()
        productWithCategory?.category?.let {
            binding.labelCategoryName.text = it.name?.titlecaseFirstCharIfItIsLowercase()
        }
        binding.imgProduct.load(productWithCategory?.product?.image) {
            placeholder(R.drawable.ic_image_placeholder)
            error(R.drawable.ic_image_placeholder)
        }
        // The quantity is always formatted and colored as an inward transaction, whatever the
        // transaction types in the list.
        binding.labelQuantity.text = InventoryUtils.getFormattedQuantityWithSymbol(inventoryItem?.quantity, TransactionType.INWARD, false)
        binding.labelQuantity.setTextColor(ContextCompat.getColor(this, R.color.inventory_transaction_text_color_inward))
    }

    /**
     * The paging values fall back to 0 when pagination is missing, and totalRecord is taken from
     * pagination.limit. The shown callers never pass isSearchResult, so it stays false.
     */
    private fun handleTransactionListResult(transactions: ProductTransaction, isSearchResult: Boolean = false) {
        val transactionItems = transactions.txnItemsList ?: emptyList()
        val recordSent = transactions.pagination?.recordSent ?: 0
        val totalRecord = transactions.pagination?.limit?.toInt() ?: 0

        // The view model's current page picks the path: page 0 replaces the list and any later
        // page appends to it.
        if (viewModel.currentPage() > 0) handlePaginatedResult(transactionItems, recordSent, totalRecord)
        else handleInitialResult(transactionItems, recordSent, totalRecord, isSearchResult)
        updateFooter()
        viewModel.setLoading(false)
    }

    /**
     * The previous page's loading footer is removed before appending so it does not end up between
     * old and new rows. It is added back only if the view model reports more pages, and in that
     * case the offset moves by recordSent.
     */
    private fun handlePaginatedResult(transactionList: List<ProductTransaction.TransactionItem>, recordSent: Int, totalRecord: Int) {
        listAdapter?.apply {
            removeLoadingFooter()
            addAll(transactionList.toMutableList())

            if (viewModel.shouldExhaustQuery(recordSent, totalRecord)) {
                viewModel.setQueryExhausted(true)
            } else {
                addLoadingFooter()
                viewModel.updateOffset(recordSent)
            }
        }
    }

    /**
     * Both branches of the search check call updateList with the same list.
     */
    private fun handleInitialResult(transactionList: List<ProductTransaction.TransactionItem>, recordSent: Int, totalRecord: Int, isSearchResult: Boolean) {
        if (isSearchResult) listAdapter?.updateList(transactionList.toMutableList())
        else listAdapter?.updateList(transactionList.toMutableList())

        if (viewModel.shouldExhaustQuery(recordSent, totalRecord)) {
            viewModel.setQueryExhausted(true)
            // The empty label appears only when the first page is also the last one and has no
            // rows.
            if (transactionList.isEmpty()) binding.labelEmptyTransaction.visible()
            else binding.labelEmptyTransaction.gone()
        } else {
            binding.labelEmptyTransaction.gone()
            listAdapter?.addLoadingFooter()
            viewModel.updateOffset(recordSent)
        }
    }

    /**
     * The contains checks stop the footer adapter from being added twice or removed when it is
     * absent. The force-unwrap relies on setupRecycleView having created it.
     */
    private fun updateFooter() {
        if (viewModel.isQueryExhausted()) {
            if (concatAdapter?.adapters?.contains(footerAdapter) == true) {
                concatAdapter?.removeAdapter(footerAdapter!!)
            }
        } else {
            if (concatAdapter?.adapters?.contains(footerAdapter) == false) {
                concatAdapter?.addAdapter(footerAdapter!!)
            }
            // In this branch the exhausted flag is false, so the footer is always told that more
            // pages may follow.
            footerAdapter?.updateFooter(viewModel.isQueryExhausted())
        }
    }

    private fun fetchTransactionList() {
        viewModel.setLoading(true)
        // Hides any empty label left from an earlier result while the new request runs.
        binding.labelEmptyTransaction.gone()
        productWithCategory?.product?.let { viewModel.fetchTransactionList(it.id) }
    }

    /**
     * Uses the shared quotation menu; setMenuIcon hides the badge count and wires the custom
     * filter view.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.quotation_menu, menu)
        menu?.let {
            filterMenu = it
            setMenuIcon()
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun setMenuIcon() {
        filterMenu?.let {
            // The filter item uses a custom RelativeLayout action view, whose icon taps do not
            // reach onOptionsItemSelected, so the icon gets its own listener that opens the same
            // filter screen.
            val actionView = it.findItem(R.id.action_filter).actionView as RelativeLayout?
            actionView?.findViewById<TextView>(R.id.badge_textView)?.gone()
            actionView?.findViewById<ImageView>(R.id.badge_icon_button)?.setOnClickListener {
                FilterProductTransactionActivity.showScreen(resultLauncher!!, this@ProductTransactionListActivity, viewModel.getFilterFields())
            }
        }
    }

    private fun showMenuIcon() {
        filterMenu?.let {
            val actionView = it.findItem(R.id.action_filter).actionView as RelativeLayout?
            actionView?.findViewById<TextView>(R.id.badge_textView)?.show()
        }
    }

    private fun hideMenuIcon() {
        filterMenu?.let {
            val actionView = it.findItem(R.id.action_filter).actionView as RelativeLayout?
            actionView?.findViewById<TextView>(R.id.badge_textView)?.gone()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Opens the filter screen with the current filter fields so it can show them preselected;
     * other items fall through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            FilterProductTransactionActivity.showScreen(resultLauncher!!, this@ProductTransactionListActivity, viewModel.getFilterFields())
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each result flag is checked on its own, so one returned Intent can reset the list, apply
     * filters, remove an item and update a status all at once.
     */
    private fun registerLauncher() {
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                if (result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false) == true) {
                    handleResetList()
                }
                if (result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", false) == true) {
                    val filterFields = result.data?.let { data ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS", FilterFields::class.java)
                        } else {
                            data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FilterFields
                        }
                    }
                    // If the fields extra is missing the stored filter becomes null, the list is
                    // still reset and the badge is then hidden.
                    viewModel.setFilterFields(filterFields)
                    handleResetList()
                    if (viewModel.getFilterFields()?.isFilterApplied() == true) showMenuIcon()
                    else hideMenuIcon()
                }
                if (result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false) == true) {
                    // -1 marks a missing id, and in that case nothing is removed.
                    val quotationId = result.data?.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", -1L)
                    if (quotationId != null && quotationId != -1L) {
                        listAdapter?.deleteItem(quotationId)
                        // Deleting the last visible row shows the empty label without another
                        // fetch.
                        if (listAdapter?.itemCount == 0) binding.labelEmptyTransaction.show()
                    }
                }
                if (result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_QUOTATION_STATUS", false) == true) {
                    val quotationId = result.data?.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", -1L)
                    val quotationStatus = result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS")
                    // The follow-up date defaults to -1 when it is absent and is passed to the
                    // adapter unchanged.
                    val followupDate = result.data?.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE", -1L)
                    if (quotationId != null && quotationId != -1L) listAdapter?.updateStatus(quotationId, quotationStatus, followupDate)
                }
            }
        }
    }

    /**
     * The view model state and page are reset before fetching so that the response takes the
     * first-page path and replaces the list. The search field's tag is "clear" only while its text
     * is being cleared, and null again afterwards.
     */
    private fun handleResetList() {
        viewModel.resetTransactionList()
        binding.inputSearch.tag = "clear"
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.tag = null
        viewModel.resetPage()
        listAdapter?.clearList()
        // While the list is empty and refetching, a footer still attached is marked exhausted.
        if (concatAdapter?.adapters?.contains(footerAdapter) == true) footerAdapter?.updateFooter(true)
        fetchTransactionList()
    }

    /**
     * Supplies the view binding used by the base class; binding is the root of every view access
     * above.
     */
    override fun createBinding() = ActivityProductTransactionListBinding.inflate(layoutInflater)
}
