/*
 * Lets the user pick a category and a product, then edit the product's quantity, price, tax,
 * discount and extra form fields, and returns the result to the screen that launched it. The same
 * screen serves both adding a new line and editing an existing one; the update flag from the
 * intent switches titles, locks the pickers and decides how the fields are prefilled. Picks from
 * the category and product list screens come back through one shared result launcher, then
 * `updateUI` copies the selection into the view model's bound fields. Pressing the button
 * validates through the view model and then either saves remotely first or returns the product
 * right away.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.product

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAddStockProductBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import org.json.JSONObject

@AndroidEntryPoint
class AddStockProductActivity :
    BaseActivity<ActivityAddStockProductBinding>() {
    /**
     * Survives recreation, so the selection and typed values it holds are reused instead of being
     * read again from the intent.
     */
    private val viewModel: AddStockProductModel by viewModels()

    /**
     * Holds the extra form fields. Its `additionFields` are copied into the view model on every
     * button press, so edits in the list are only seen at that point.
     */
    private val additionalFieldsFormAdapter = FormAdapter(ArrayList())

    /**
     * Shared by the category picker, the product picker and the "all products" menu action.
     * `registerLauncher` assigns it during `onCreate`, because registering for results must happen
     * before the activity is started.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private var discountTypeAdapter: ArrayAdapter<String>? = null

    /**
     * False when the extra is missing, so the screen opens in add mode by default.
     */
    private var isForUpdateInfo: Boolean = false

    private var selectedProductIds: ArrayList<Long>? = null


    /**
     * Intent data is read first because the action bar title, the button text and the picker locks
     * all depend on `isForUpdateInfo`. Observers are attached before the business settings fetch
     * so that its SUCCESS result can run `setupUI`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        registerLauncher()
        subscribeObservers()
        // When settings must be fetched first, `setupUI` is delayed until
        // `businessSettingsMapResult` reports SUCCESS. Otherwise it runs immediately.
        if (AppSettingsUtils.shouldFetchBusinessSettingsFirst()) {
            viewModel.getBusinessSettingsCache()
        } else {
            setupUI()
        }
    }

    override fun createBinding(): ActivityAddStockProductBinding =
        ActivityAddStockProductBinding.inflate(layoutInflater)

    private fun setupActionBar() {
        supportActionBar?.title = if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_stock_product_actionbar_title_update)) else LocaleUtil.translate(
            getString(R.string.add_stock_product_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun getIntentData() {
        // Read before the `extras.let` block, so it stays false when the intent has no extras at
        // all.
        isForUpdateInfo =
            intent?.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        intent?.extras?.let {
            // On recreation the view model already holds a product, possibly a newly picked one,
            // so it is not replaced with the one from the intent.
            if (!isRecreated) viewModel.selectedProduct =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                    ProductEntity::class.java
                ) else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
                }
            // Defaults to -1 when no index was passed. The same value is sent back unchanged in
            // `navToMakeQuotation`.
            viewModel.selectedProductIndex =
                it.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)
            @Suppress("UNCHECKED_CAST")
            selectedProductIds =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                    ArrayList::class.java
                ) as ArrayList<Long>? else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS") as? ArrayList<Long>
                }

            // The retained view model already holds the selection when the activity is recreated.
            if (isRecreated) return
            // In update mode the category comes from the product being edited. In add mode it is
            // overwritten just below with the caller's last used category, which may be null.
            viewModel.selectedCategory = viewModel.selectedProduct?.category
            if (!isForUpdateInfo) {
                viewModel.selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                    CategoryEntity::class.java
                ) else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity
                }
                // Prefills the fields only when a last category was passed in. With no category
                // the add form starts empty.
                if (viewModel.selectedCategory != null) {
                    updateUI()
                }
            }
        }
    }


    private fun setupUI() {
        binding.btnAddProduct.text =
            if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_stock_product_button_update)) else LocaleUtil.translate(
                getString(R.string.add_stock_product_button_add)
            )
        binding.rvFormView.apply {
            layoutManager = LinearLayoutManager(this@AddStockProductActivity)
            // The list's own size doesn't change with adapter updates, so the RecyclerView can
            // skip re-measuring itself when the extra fields are replaced.
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }
        // Update mode runs the full prefill, which also loads the form fields. Add mode only loads
        // the form fields, because any prefill from a last category already ran in
        // `getIntentData`.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }
    }

    private fun bindViewEvents() {
        // Category and product cannot be changed while updating an existing line, so these taps do
        // nothing in update mode.
        binding.inputChooseCategory.setOnClickListener {
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(
                    resultLauncher,
                    this,
                    CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_QUOTATION
                )
            }
        }

        binding.inputChooseProduct.setOnClickListener {
            // Product picking is limited to the selected category, so the tap is ignored until a
            // category has been chosen.
            if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                ProductListActivity.showScreen(
                    resultLauncher,
                    this,
                    true,
                    ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                    viewModel.selectedCategory
                )
            }
        }

        binding.btnAddProduct.setOnClickListener {
            viewModel.additionFieldsList = additionalFieldsFormAdapter.additionFields
            this@AddStockProductActivity.hideSoftKeyboard()
            // Validation results are also published through `addProductFormState`, whose observer
            // colours the inputs and shows the messages. Here only the boolean decides whether to
            // continue.
            val isfieldsValid = viewModel.addQuotationProduct()
            if (isfieldsValid) {
                // A remote update finishes the screen later, in the `updateProductResult` observer
                // on success. The other path returns to the caller at once.
                if (viewModel.shouldUpdateProductInfo()) {
                    viewModel.updateProductInfoRemote()
                } else {
                    navToMakeQuotation()
                }
            }
        }
    }

    private fun navToMakeQuotation() {
        // Sends back the product, its index and the update flag, so the caller can tell whether to
        // add a new line or replace the one at that index.
        val intent = Intent().apply {
            putExtra(
                "REQUEST_CODE",
                102
            )
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
            putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun subscribeObservers() {
        viewModel.businessSettingsMapResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    setupUI()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = it.message,
                        error = it.error
                    )
                }

                else -> {}
            }
        }

        // For each input the background is negative when it has an error, secondary when it is
        // valid and primary otherwise. A state with no error and not valid leaves it in the
        // neutral style.
        viewModel.addProductFormState.observe(this) {
            if (it == null) return@observe

            if (it.categoryNameError != null) {
                binding.inputChooseCategory.setBackgroundResource(
                    R.drawable.input_background_negative
                )
            } else {
                if (it.isCategoryNameFieldValid) {
                    binding.inputChooseCategory.setBackgroundResource(
                        R.drawable.input_background_secondary
                    )
                } else {
                    binding.inputChooseCategory.setBackgroundResource(
                        R.drawable.input_background_primary
                    )
                }
            }
            if (it.productNameError != null) {
                binding.inputChooseProduct.setBackgroundResource(
                    R.drawable.input_background_negative
                )
            } else {
                if (it.isProductNameFieldValid) {
                    binding.inputChooseProduct.setBackgroundResource(
                        R.drawable.input_background_secondary
                    )
                } else {
                    binding.inputChooseProduct.setBackgroundResource(
                        R.drawable.input_background_primary
                    )
                }
            }
            if (it.quantityError != null) {
                binding.inputQuantity.setBackgroundResource(
                    R.drawable.input_background_negative
                )
            } else {
                if (it.isQuantityFieldValid) {
                    binding.inputQuantity.setBackgroundResource(
                        R.drawable.input_background_secondary
                    )
                } else {
                    binding.inputQuantity.setBackgroundResource(
                        R.drawable.input_background_primary
                    )
                }
            }

            // Messages appear only when `showError` is set, so the inputs can be coloured without
            // showing a message. With all three errors present and `showError` true, three
            // messages are shown in turn.
            if (it.categoryNameError != null && it.showError) {
                binding.inputChooseCategory.setBackgroundResource(
                    R.drawable.input_background_negative
                )
                showErrorMessage(
                    message = it.categoryNameError
                )
            }
            if (it.productNameError != null && it.showError) {
                binding.inputChooseProduct.setBackgroundResource(
                    R.drawable.input_background_negative
                )
                showErrorMessage(
                    message = it.productNameError
                )
            }
            if (it.quantityError != null && it.showError) {
                binding.inputQuantity.setBackgroundResource(
                    R.drawable.input_background_negative
                )
                showErrorMessage(
                    message = it.quantityError
                )
            }
        }

        viewModel.updateProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Returns to the caller only when the success result has data. A success with
                    // null data leaves the screen open.
                    it.data?.let {
                        navToMakeQuotation()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = it.message,
                        error = it.error
                    )
                }

                else -> {}
            }
        }
    }

    private fun updateUI() {
        // The hint is switched to the "selected" text only when a name is present. A null or empty
        // name keeps the current hint.
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        if (viewModel.categoryName.value.isNullOrEmpty().not()) {
            binding.textInputChooseCategory.hint =
                getString(R.string.add_stock_product_category_hint_selected)
        }

        viewModel.productName.value = viewModel.selectedProduct?.name
        if (viewModel.productName.value.isNullOrEmpty().not()) {
            binding.textInputChooseProduct.hint =
                getString(R.string.add_stock_product_product_hint_selected)
        }

        // Locks both pickers in update mode, in addition to the click guards in `bindViewEvents`.
        if (isForUpdateInfo) {
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }
        // When an update screen is recreated, the retained view model already holds the user's
        // edits, so they are not overwritten with the saved product's values. In add mode, picking
        // a new product always resets these fields.
        if (!(isRecreated && isForUpdateInfo)) {
            // A missing or zero quantity defaults to "1". For example, a product saved with
            // quantity 0.0 opens showing 1, while 2.5 is shown through
            // `convertDoubleToPlainString`.
            viewModel.quantity.value =
                if (viewModel.selectedProduct?.quantity.isNullOrZeroValue()) {
                    "1"
                } else {
                    viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
                }
            viewModel.unitCost.value =
                viewModel.selectedProduct?.price?.convertDoubleToPlainString()
            viewModel.description.value = viewModel.selectedProduct?.description
            // Both the master and the editable tax percentage start from the same product value,
            // which gives the view model the original tax to compare against.
            viewModel.masterProductTaxPercentage.value =
                viewModel.selectedProduct?.taxPercentage?.toString()
            viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
            viewModel.discountPercentage.value =
                viewModel.selectedProduct?.discountPercentage?.toString()
            viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()
        }
        handleAdditionFormFields()
    }

    private fun handleAdditionFormFields() {
        // Field definitions come from the inventory transaction list when inventory items are kept
        // separate, and from the app settings list otherwise. Null definitions leave the adapter
        // unchanged.
        val additionFields = if (AppSettingsUtils.shouldSeparateInventoryItems()) {
            InventoryUtils.additionsTransactionProductFieldList
        } else {
            AppSettingsUtils.getAdditionsProductFieldList()
        }

        additionFields?.let {
            // Fill the field values from the selected product's saved additional fields
            if (viewModel.selectedProduct?.additionalFields.isNullOrEmpty().not()) {
                // The saved fields are stored as a JSON object string. `org.json.JSONObject`
                // throws `JSONException` if the text is not a valid object.
                val fieldObject = JSONObject(viewModel.selectedProduct?.additionalFields)
                val map = CommonUtils.parseJson(fieldObject)
                // Values are written into the field objects of the returned list itself. Fields
                // missing from the saved map keep whatever value they already had.
                it.forEach {
                    if (map.containsKey(it.key)) {
                        it.value = map.get(it.key)
                    }
                }
            }
            additionalFieldsFormAdapter.setData(it)
        }
    }

    private fun registerLauncher() {
        // The same result can carry a category, a product or both, so both extras are checked on
        // every successful result. Cancelled results and results without data are ignored.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK
                && result.data != null
            ) {

                result.data?.let { intent ->
                    val category =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_CATEGORY", CategoryEntity::class.java
                        ) else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
                        }
                    category?.let {
                        // A change to a different category clears the chosen product, so the
                        // product always belongs to the selected category. For example, moving
                        // from category id 5 to id 7 clears the product, while picking id 5 again
                        // keeps it.
                        if (viewModel.selectedCategory != null) {
                            if (viewModel.selectedCategory?.id != category.id) {
                                viewModel.selectedProduct = null
                            }
                        }
                        viewModel.selectedCategory = it
                        updateUI()
                    }
                }

                result.data?.let { intent ->
                    val product =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_PRODUCT", ProductWithCategory::class.java
                        ) else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory
                        }
                    // A picked product also sets its own category. This lets the "all products"
                    // list switch the category along with the product.
                    product?.let {
                        viewModel.selectedProduct = it.product
                        viewModel.selectedCategory = it.category
                        updateUI()
                    }
                }
            }
        }
    }

    /**
     * The "all products" action is offered only in add mode, because the product cannot change
     * while updating.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!isForUpdateInfo) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Opens the product list across all categories with no category filter, unlike the picker
        // in `bindViewEvents`.
        if (item.itemId == R.id.action_view_all_product) {
            ProductListActivity.showScreen(
                resultLauncher, this, true,
                ProductListActivity.Type.SHOW_ALL_PRODUCTS, null
            )
            return true
        }
        // Other items are not consumed here.
        return false
    }

    /**
     * Finishes without setting a result, so the caller receives RESULT_CANCELED unless a result
     * was set earlier.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        /**
         * Starts [AddStockProductActivity] as a sub screen which expects a result.
         * The result is delivered to the [activityResult] callback when the screen is finished.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            productEntity: ProductEntity? = null,
            selectedProductIds: ArrayList<Long>? = null,
            selectedProductIndex: Int? = null,
            lastProductCategoryInfo: CategoryEntity?
        ) {
            // These extra keys must match the ones read in `getIntentData`. The index and id list
            // are put as nullable values and are left out of the intent's meaning when the caller
            // passes null.
            val intent = Intent(context, AddStockProductActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
                putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            }
            activityResult.launch(intent)
        }
    }
}
