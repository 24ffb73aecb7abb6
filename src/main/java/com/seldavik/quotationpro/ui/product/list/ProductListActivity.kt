/*
 * Shows the products of one category, or all of them, in a sectioned list with a text search and a
 * sort toggle, and can return a picked product to the caller. onCreate reads the launch extras,
 * sets up the views, attaches the observer and then asks the view model for the products. Each
 * result from the view model replaces productList, which the search filter and the name sort then
 * read. Add and edit screens are opened through one result launcher; when one of them reports that
 * the list should be reset, the search and sort are cleared and the products are fetched again.
 */
package com.seldavik.quotationpro.ui.product.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProductListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.inventory.product_transaction.list.ProductTransactionListActivity
import com.seldavik.quotationpro.ui.product.manage.ManageProductActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.invisible
import com.seldavik.quotationpro.utils.extension.onDrawableEndClick
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this activity; sessionManager and the error and success message helpers come
 * from BaseActivity.
 */
@AndroidEntryPoint
class ProductListActivity : BaseActivity<ActivityProductListBinding>() {

    companion object {

        /**
         * Sets no selection extra, so getIntentData reads false for isForSelection and the screen
         * opens in browse mode.
         */
        fun getStartIntent(context: Context?, type: Type, category: CategoryEntity): Intent {
            return Intent(context, ProductListActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category)
            }
        }

        /**
         * Launches through the caller's launcher so that, in selection mode, the picked product
         * comes back in that launcher's callback; a null category is stored as a null extra, and
         * getIntentData then yields a null selectedCategory.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForSelection: Boolean,
            type: Type,
            category: CategoryEntity?
        ) {
            activityResult.launch(
                Intent(context, ProductListActivity::class.java).apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_SELECTION", isForSelection)
                    putExtra("com.seldavik.quotationpro.EXTRA_TYPE", type)
                    putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category)
                }
            )
        }
    }

    private val TAG = ProductListActivity::class.java.simpleName

    private val productListViewModel: ProductListViewModel by viewModels()

    /**
     * Holds the last list delivered by the view model; the search filter and the sort both read
     * from it, and the sort reorders it in place.
     */
    private var productList: MutableList<ProductWithCategory> = mutableListOf()
    private lateinit var productListAdapter: SectionedProductListAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private var isForSelection: Boolean = false
    private var type: Type? = null
    private var selectedCategory: CategoryEntity? = null
    /**
     * Tracks which way the next sort press goes: ID means the next press sorts by name ascending,
     * NAME means descending.
     */
    private var selectedSortType: SortBy = SortBy.ID

    enum class SortBy {
        ID, NAME
    }

    enum class Type {
        DEFAULT,
        SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
        SHOW_ALL_PRODUCTS
    }

    override fun createBinding(): ActivityProductListBinding {
        return ActivityProductListBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: isForSelection must be read before the title and the adapter use it, the
     * launcher must be registered during creation as AndroidX requires, and the adapter must exist
     * before the observer can call it.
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
        // Passes null when no category came with the intent.
        productListViewModel.fetchProductList(selectedCategory?.id)
    }

    private fun getIntentData() {
        intent.extras?.let { data ->
            isForSelection = data.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_SELECTION")
        }
        // Android 13 and later use the typed getter; older versions cast the untyped result, so a
        // missing or mistyped extra falls back to DEFAULT.
        type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE", Type::class.java)
        } else {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TYPE") as? Type?
        } ?: Type.DEFAULT

        selectedCategory = intent.extras?.let { data ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializable("com.seldavik.quotationpro.EXTRA_CATEGORY", CategoryEntity::class.java)
            } else {
                data.getSerializable("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity?
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            title = if (isForSelection) {
                LocaleUtil.translate(getString(R.string.product_actionbar_title_selection))
            } else {
                LocaleUtil.translate(getString(R.string.product_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupUI() {
        // If the icon cannot be loaded or set, the field gets plain padding of 18dp at the start
        // and 7dp at the end instead.
        val searchDrawable = try {
            ContextCompat.getDrawable(this , R.drawable.ic_search)
        } catch (exp: Exception) {
            null
        }
        searchDrawable?.let { drawable ->
            try {
                binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                // This padding is in raw pixels, not dp.
                binding.inputSearch.compoundDrawablePadding = 8
            } catch (exp: Exception) {
                binding.inputSearch.setPadding(18f.getDp2px(), 0, 7f.getDp2px(), 0)
            }
        } ?: kotlin.run {
            binding.inputSearch.setPadding(18f.getDp2px(), 0, 7f.getDp2px(), 0)
        }
        // The hint names product codes only when codes are enabled, matching the fields that
        // filter() searches.
        binding.inputSearch.hint = if (AppSettingsUtils.isProductCodeEnabled()) {
            LocaleUtil.translate(getString(R.string.product_search_input_hint_name_or_code))
        } else {
            LocaleUtil.translate(getString(R.string.product_search_input_hint))
        }
        // The add button shows for admins or for users granted the create-product feature;
        // everyone else gets it removed from the layout.
        if (sessionManager.isAdmin() || AppUtils.isAuthUserCanAccessFeature("shouldAllowCreateProduct")) {
            binding.fbAddProduct.visible()
        } else {
            binding.fbAddProduct.gone()
        }
    }

    private fun setupViewModel() {
        binding.apply {
            productViewModel = productListViewModel
            lifecycleOwner = this@ProductListActivity
        }
    }

    private fun setupRecycleView() {
        productListAdapter = SectionedProductListAdapter(
            this,
            mutableListOf(),
            isForSelection,
            isFromMakeQuotation = false,
            isAdminUser = sessionManager.isAdmin(),
            shouldDisplayProductImage = AppSettingsUtils.shouldDisplayProductImage(),
            object : SectionedProductListAdapter.ProductListener {
                // A tap only does something in selection mode, where the product goes back as
                // EXTRA_PRODUCT with RESULT_OK and the screen closes.
                override fun onItemClick(productWithCategory: ProductWithCategory) {
                    if (isForSelection) {
                        val intent = Intent().apply {
                            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", productWithCategory)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }

                // Editing goes through resultLauncher, so a reset flag returned by the edit screen
                // reloads this list.
                override fun onUpdateClick(productWithCategory: ProductWithCategory) {
                    if (productWithCategory.product != null) {
                        ManageProductActivity.showScreen(
                            resultLauncher,
                            this@ProductListActivity,
                            true,
                            productWithCategory.product!!,
                            productWithCategory.category
                        )
                    }
                }

                override fun onDeleteItemClick(productWithCategory: ProductWithCategory) {
                }

                // Opened with startActivity, so nothing that screen returns is handled here.
                override fun onViewTransactionClick(productWithCategory: ProductWithCategory) {
                    if (productWithCategory.product != null) {
                        startActivity(
                            ProductTransactionListActivity.getStartIntent(
                                this@ProductListActivity,
                                productWithCategory
                            )
                        )
                    }
                }
            }
        )
        binding.rvProduct.apply {
            layoutManager =
                LinearLayoutManager(this@ProductListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = productListAdapter
        }
    }

    private fun bindViewEvent() {
        binding.fbAddProduct.setOnClickListener {
            // Starts the add screen with the current category, which may be null; its result also
            // comes back through resultLauncher.
            ManageProductActivity.showScreen(
                resultLauncher,
                this,
                false,
                selectedCategory
            )
        }
        binding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // The guard returns while the value is null, its status is null or it is still
            // loading, since isLoading() != false is true for null too. Otherwise filter() runs on
            // each keystroke; handleListResult reapplies any typed query once the data arrives.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filter only once a finished list is available
                if (productListViewModel.productList.value == null || productListViewModel.productList.value?.status?.isLoading() != false) {
                    return
                }
                filter(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    // A resource id of 0 means no drawable, so the close icon shows only while
                    // there is text.
                    val icon = if (s.isNotEmpty()) R.drawable.ic_input_close else 0
                    binding.inputSearch.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_search,
                        0,
                        icon,
                        0
                    )
                } catch (ignored: Exception) {
                }
            }
        })
        binding.inputSearch.onDrawableEndClick {
            clearSearchInput()
        }
    }

    private fun subscribeObserver() {
        productListViewModel.productList.observe(this) {
            // ERROR still hands over any data carried with the error, so a stale list can stay on
            // screen beside the message; LOADING hides the empty label and shows the shimmer.
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { products -> handleListResult(products) }
                    binding.apply {
                        shimmerFrameLayout.stopShimmer()
                        shimmerFrameLayout.gone()
                    }
                }

                Status.ERROR -> {
                    it.data?.let { products -> handleListResult(products) }
                    showErrorMessage(message = it.message, error = it.error)
                    binding.apply {
                        shimmerFrameLayout.stopShimmer()
                        shimmerFrameLayout.gone()
                    }
                }

                Status.LOADING -> {
                    binding.apply {
                        labelEmptyProduct.invisible()
                        shimmerFrameLayout.startShimmer()
                        shimmerFrameLayout.visible()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Keeps the same list object, not a copy, so a later sort also reorders the list held in the
     * view model's result. An empty list hides the RecyclerView but leaves the adapter's old rows
     * as they were.
     */
    private fun handleListResult(products: MutableList<ProductWithCategory>) {
        productList = products

        if (productList.isNotEmpty()) {
            binding.labelEmptyProduct.invisible()
            binding.rvProduct.visible()
            productListAdapter.updateList(productList)
            // Reapplies the current query so fresh data does not drop an active search.
            if (binding.inputSearch.text.isNotEmpty()) filter(binding.inputSearch.text.toString())
        } else {
            binding.rvProduct.invisible()
            binding.labelEmptyProduct.visible()
        }
    }

    /**
     * Keeps products whose name, or also code when codes are enabled, contains the query, ignoring
     * case. Products with a null name only match by code. For example, "sc" matches "Screw" and
     * "Disc". An empty query matches every product with a name, so clearing the field brings back
     * the whole list.
     */
    private fun filter(query: String) {
        val filteredProducts = mutableListOf<ProductWithCategory>()
        val isProductCodeEnabled = AppSettingsUtils.isProductCodeEnabled()

        for (item in productList) {
            if (isProductCodeEnabled) {
                if (item.product?.name?.contains(query, ignoreCase = true) == true ||
                    item.product?.code?.contains(query, ignoreCase = true) == true
                ) {
                    filteredProducts.add(item)
                }
            } else {
                if (item.product?.name?.contains(query, ignoreCase = true) == true) {
                    filteredProducts.add(item)
                }
            }
        }
        productListAdapter.filterList(filteredProducts)
        // The empty label reflects only the filtered result, not the full list.
        if (filteredProducts.isEmpty()) binding.labelEmptyProduct.visible() else binding.labelEmptyProduct.gone()
    }

    private fun clearSearchInput() {
        // Clearing the text fires onTextChanged, which calls filter("") and so restores the full
        // list once data is loaded.
        binding.inputSearch.text?.clear()
        binding.inputSearch.clearFocus()
        binding.inputSearch.hideKeyboard()
    }

    /**
     * Only RESULT_OK with an intent is handled. The message is shown whether or not a reset is
     * asked for. A reset clears the search, sets the sort back to ID, empties the adapter and
     * fetches the same category again.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val shouldResetList = result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", false)
                    result.data?.getStringExtra("com.seldavik.quotationpro.EXTRA_MESSAGE")?.let {
                        showSuccessMessage(message = it)
                    }
                    if (shouldResetList == true) {
                        clearSearchInput()
                        selectedSortType = SortBy.ID
                        productListAdapter.clearList()
                        productListViewModel.fetchProductList(selectedCategory?.id)
                    }
                }
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_sort_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each press flips direction: from ID it sorts productList by lowercased name ascending and
     * sets NAME, from NAME it sorts descending and sets ID. Null names go first when ascending and
     * last when descending.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_sort -> {
                // Toggles between ascending and descending order by name
                if (selectedSortType == SortBy.ID) {
                    // Lists of zero or one item are left alone.
                    if (productList.size > 1) productList.sortBy { it.product?.name?.lowercase() }
                    if (binding.inputSearch.text.isEmpty()) {
                        productListAdapter.updateList(productList)
                    } else {
                        // Repeats filter()'s matching rules on the newly sorted list, but sends it
                        // with updateList rather than filterList and leaves the empty label as it
                        // was.
                        val filteredProducts = productList.filter {
                            it.product?.name?.lowercase()?.contains(
                                binding.inputSearch.text.toString().lowercase()
                            ) == true || (AppSettingsUtils.isProductCodeEnabled() &&
                                it.product?.code?.contains(
                                    binding.inputSearch.text.toString(), ignoreCase = true
                                ) == true)
                        }
                        productListAdapter.updateList(filteredProducts)
                    }
                    selectedSortType = SortBy.NAME
                } else {
                    if (productList.size > 1) productList.sortByDescending { it.product?.name?.lowercase() }
                    if (binding.inputSearch.text.isNotEmpty()) {
                        val filteredProducts = productList.filter {
                            it.product?.name?.lowercase()?.contains(
                                binding.inputSearch.text.toString().lowercase()
                            ) == true || (AppSettingsUtils.isProductCodeEnabled() &&
                                it.product?.code?.contains(
                                    binding.inputSearch.text.toString(), ignoreCase = true
                                ) == true)
                        }
                        productListAdapter.updateList(filteredProducts)
                    } else {
                        productListAdapter.updateList(productList)
                    }
                    selectedSortType = SortBy.ID
                }
            }
        }
        // Every menu id, including action_sort, also goes on to the base class handler.
        return super.onOptionsItemSelected(item)
    }
}
