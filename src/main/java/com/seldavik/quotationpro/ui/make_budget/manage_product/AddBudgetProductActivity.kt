/*
 * Adds a product line to a budget, or edits one already in it, and returns the result to the
 * screen that launched it. The caller starts it through showScreen, and onCreate loads the intent
 * extras into the view model, which holds the chosen category and product, the field values and
 * the form state. Category and product are picked on other list screens through one shared
 * launcher, and each result refreshes the fields through updateUI. The add button validates
 * through the view model, then either returns at once or first waits for a remote product update.
 * Observers turn validation state, settings loading and update results into backgrounds, messages
 * or navigation.
 */
package com.seldavik.quotationpro.ui.make_budget.manage_product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAddBudgetProductBinding
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.io.Serializable

//Make Budget
@AndroidEntryPoint
class AddBudgetProductActivity : Hilt_AddBudgetProductActivity<ActivityAddBudgetProductBinding>() {

    /**
     * Holds the selected category, product, index and all field values, so they outlive recreation
     * of the activity.
     */
    private val viewModel: AddBudgetProductModel by viewModels()
    /**
     * True when editing an existing line; it locks category and product, changes titles and hides
     * the all-products menu.
     */
    private var isForUpdateInfo: Boolean = false

    /**
     * Stays null unless per-item discount is enabled in setupUI.
     */
    private var discountTypeAdapter: ArrayAdapter<String?>? = null

    /**
     * Ids passed by the caller under the selected-products extra; read again on every creation,
     * recreation included.
     */
    private var selectedProductIds: ArrayList<Long>? = null

    /**
     * Renders the configured additional product fields; handleAdditionFormFields fills it and the
     * add button reads values back from it.
     */
    private val additionalFieldsFormAdapter: FormAdapter = FormAdapter(arrayListOf())

    /**
     * Shared by the category list, the category-filtered product list and the all-products menu,
     * so its callback checks for both a category and a product extra.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        // Packs the mode flag, the product being edited, its index, the ids already chosen and the
        // last used category, then launches through the caller's launcher so the result returns
        // there.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            productEntity: ProductEntity? = null,
            selectedProductIds: ArrayList<Long>? = null,
            selectedProductIndex: Int? = null,
            lastProductCategoryInfo: CategoryEntity?
        ) {
            val intent = Intent(context, AddBudgetProductActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
                putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            }
            activityResult.launch(intent)
        }
    }

    override fun createBinding(): ActivityAddBudgetProductBinding =
        ActivityAddBudgetProductBinding.inflate(layoutInflater)

    /**
     * The order matters: extras must be in the view model before the UI reads them, and the
     * launcher must be registered during creation, before any click can use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        registerLauncher()
        subscribeObservers()
        // When settings must be loaded first, setupUI runs only from the SUCCESS branch of the
        // settings observer; on ERROR it is never called on this path.
        if (AppSettingsUtils.shouldFetchBusinessSettingsFirst()) {
            viewModel.getBusinessSettingsCache()
        } else {
            setupUI()
        }
    }


    /**
     * Values already in the view model are written only when isRecreated is false, so edits made
     * before recreation are not replaced by the original extras.
     */
    private fun getIntentData() {
        // A missing extra means add mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        intent.extras?.let { bundle ->
            if (!isRecreated) viewModel.selectedProduct =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                        ProductEntity::class.java
                    )
                } else {
                    (bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity)
                }
            // Falls back to -1 when no index extra is present, as for a new line.
            if (!isRecreated) viewModel.selectedProductIndex =
                bundle.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)
            // The product ids are read on every creation, unlike the view model values above.
            selectedProductIds =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                        ArrayList::class.java
                    ) as ArrayList<Long>?
                } else {
                    (bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS") as? ArrayList<Long>)
                }
            // In update mode the category comes from the product being edited; in add mode the
            // next block replaces it with the last used category, which may be null.
            if (!isRecreated) viewModel.selectedCategory = viewModel.selectedProduct?.category
            if (!isForUpdateInfo && !isRecreated) {
                viewModel.selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                        CategoryEntity::class.java
                    )
                } else {
                    (bundle.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity)
                }
               // Prefills the fields when the caller passed a last used category, so the next
               // product can be picked in the same category.
               if(viewModel.selectedCategory!=null) {
                   updateUI()
               }
            }
        }
    }

    /**
     * The title depends on the mode set by getIntentData, which must run first.
     */
    private fun setupActionBar() {
        supportActionBar?.apply {
            title = if (isForUpdateInfo) {
                LocaleUtil.translate(getString(R.string.add_quotation_product_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.add_quotation_product_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Lets the layout bind to view model fields and observe them with this activity's lifecycle.
     */
    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this@AddBudgetProductActivity
    }

    /**
     * Called either directly from onCreate or after business settings load; update mode then fills
     * every field, add mode only builds the additional fields.
     */
    private fun setupUI() {
        binding.btnAddProduct.text = if (isForUpdateInfo) {
            LocaleUtil.translate(getString(R.string.add_quotation_product_button_update))
        } else {
            LocaleUtil.translate(getString(R.string.add_quotation_product_button_add))
        }
        // The hint puts the tax label before a fixed suffix, for example "VAT (IN %)" when the
        // label is VAT.
        if (BudgetUtils.isPerItemTaxApplied()) {
            binding.textInputPercentage.hint = "${BudgetUtils.getTaxLabel()} (IN %)"
            binding.textInputPercentage.visible()
        } else {
            binding.textInputPercentage.gone()
        }
        // Positions matter: index 0 is percentage and index 1 is flat amount, the same order
        // updateUI uses with setSelection.
        if (BudgetUtils.isPerItemDiscountApplied()) {
            binding.labelDiscountType.visible()
            binding.spinnerDiscountType.visible()
            binding.textInputDiscount.visible()
            val discountTypes = ArrayList<String?>()
            discountTypes.add(getString(R.string.quotation_discount_sheet_discount_type_percentage))
            discountTypes.add(getString(R.string.quotation_discount_sheet_discount_type_flat_amount))
            discountTypeAdapter = NoPaddingArrayAdapter(
                this,
                android.R.layout.simple_list_item_1,
                discountTypes
            )
            binding.spinnerDiscountType.setAdapter(discountTypeAdapter)
        } else {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
        }
        binding.rvFormView.layoutManager = LinearLayoutManager(this)

        // The list's size does not depend on the items it holds.
        binding.rvFormView.setHasFixedSize(true)
        binding.rvFormView.adapter = additionalFieldsFormAdapter

        // In update mode updateUI also calls handleAdditionFormFields, so both branches fill the
        // form list.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }
    }

    /**
     * Category and product cannot be changed while editing an existing line, and a product can be
     * chosen only after a category is chosen.
     */
    private fun bindViewEvents() {
        binding.inputChooseCategory.setOnClickListener {
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(
                    resultLauncher, this@AddBudgetProductActivity,
                    CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_QUOTATION
                )
            }
        }
        binding.inputChooseProduct.setOnClickListener {
            if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                ProductListActivity.showScreen(
                    resultLauncher, this,
                    true,
                    ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                    viewModel.selectedCategory
                )
            }
        }

        binding.btnAddProduct.setOnClickListener {
            // Form values are copied into the view model before validation so addQuotationProduct
            // sees them; the keyboard closes before any error message shows.
            viewModel.setAdditionFieldsList(additionalFieldsFormAdapter.getAdditionFields())
            hideSoftKeyboard()
            // A false result means validation failed; the form state observer then shows the
            // errors.
            if (viewModel.addQuotationProduct()) {
                // When a remote update is needed, navigation waits for the SUCCESS branch of the
                // updateProductResult observer.
                if (viewModel.shouldUpdateProductInfo()) {
                    viewModel.updateProductInfoRemote()
                } else {
                    navToMakeQuotation()
                }
            }
        }

        binding.spinnerDiscountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    p2: Int,
                    p3: Long
                ) {
                    // Read before the branches below change discountType, so the later comparison
                    // can tell whether the type really changed.
                    val wasPercentage = viewModel.selectedProduct?.discountType.equals(
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    )
                    // Spinner items are the strings from setupUI, so matching the percentage
                    // string picks the percentage branch.
                    val selectedItem = binding.spinnerDiscountType.selectedItem as String
                    if (selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                        binding.textInputDiscount.hint =
                            getString(R.string.quotation_discount_sheet_discount_type_per_hint).toEditable()
                        viewModel.selectedProduct?.discountType =
                            MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                        binding.textInputDiscount.setEndIconVisible(true)
                    } else {
                        binding.textInputDiscount.hint =
                            getString(R.string.quotation_discount_sheet_discount_type_flat_amount_hint).toEditable()
                        viewModel.selectedProduct?.discountType =
                            MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                        binding.textInputDiscount.setEndIconVisible(false)
                    }
                    // Changing the type resets both discount values and the input, so a number
                    // entered as a percentage is never read as an amount or the reverse. With no
                    // selected product, only the input is cleared. Selecting the type already set
                    // keeps the existing discount.
                    val isPercentage = viewModel.selectedProduct?.discountType.equals(
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    )
                    if (viewModel.selectedProduct == null || wasPercentage != isPercentage) {
                        viewModel.selectedProduct?.discountPercentage = 0f
                        viewModel.selectedProduct?.discountAmount = 0.0
                        binding.inputDiscount.text.clear()
                    }
                    // Style the text of the selected spinner item
                    (p0?.getChildAt(0) as? TextView)?.apply {
                        // Restyles the spinner's shown view each time it is selected, because the
                        // adapter's default row style would otherwise show.
                        setTextColor(
                            ContextCompat.getColor(
                                this@AddBudgetProductActivity,
                                R.color.text_color_black
                            )
                        )
                        TextViewCompat.setTextAppearance(this, R.style.AppFontRegular)
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }
            }
    }

    /**
     * Returns the edited product, its index (-1 for a new line) and the mode flag, so the caller
     * can add a new line or replace the one at that index.
     */
    private fun navToMakeQuotation() {
        val intent = Intent().apply {
            // A fixed code goes back in the result next to the product.
            putExtra("REQUEST_CODE", 102)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
            putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Registered once in onCreate with this activity as owner, so updates stop when it is
     * destroyed.
     */
    private fun subscribeObservers() {
        viewModel.businessSettingsMapResult.observe(this@AddBudgetProductActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    setupUI()
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                }

                else -> {}
            }
        }

        // Each field has three looks: error gives the negative background, valid gives the
        // secondary one, and otherwise the primary one shows.
        viewModel.addQuotationProductFormState.observe(this@AddBudgetProductActivity) { formState ->
            if (formState == null) {
                return@observe
            }

            if (formState.categoryNameError != null) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isCategoryNameFieldValid) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.productNameError != null) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isProductNameFieldValid) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.quantityError != null) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isQuantityFieldValid) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.unitCostError != null) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isUnitCostFieldValid) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
            }

            // Messages show only when showError is set; if several fields fail, one message shows
            // per field, in the order category, product, quantity, unit cost.
            if (formState.categoryNameError != null && formState.showError) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = formState.categoryNameError
                )
            }

            if (formState.productNameError != null && formState.showError) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = formState.productNameError
                )
            }

            if (formState.quantityError != null && formState.showError) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = formState.quantityError
                )
            }

            if (formState.unitCostError != null && formState.showError) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = formState.unitCostError
                )
            }
        }

        // Navigates back only after the remote update succeeds and returns data; an error keeps
        // the user on the screen.
        viewModel.updateProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { _ ->
                        navToMakeQuotation()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error)
                }

                else -> {}
            }
        }
    }

    /**
     * Copies the selected category and product into the view model fields bound to the layout;
     * called from the intent data, from picker results and from setupUI.
     */
    private fun updateUI() {
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        if (!viewModel.categoryName.value.isNullOrEmpty()) {
            binding.textInputChooseCategory.hint =
                getString(R.string.add_quotation_product_category_hint_selected)
        }
        viewModel.productName.value = viewModel.selectedProduct?.name
        if (!viewModel.productName.value.isNullOrEmpty()) {
            binding.textInputChooseProduct.hint =
                getString(R.string.add_quotation_product_product_hint_selected)
        }
        // Editing an existing line locks both pickers.
        if (isForUpdateInfo) {
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }
        // A missing or zero quantity starts at "1"; for example a product with quantity 0.0 shows
        // 1, while any other value is formatted with convertDoubleToPlainString.
        viewModel.quantity.value =
            if (viewModel.selectedProduct?.quantity.isNullOrZeroValue()) "1" else viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
        viewModel.unitCost.value = viewModel.selectedProduct?.price?.convertDoubleToPlainString()
        viewModel.description.value = viewModel.selectedProduct?.description
        // The product's tax is kept in two fields, one as the master value and one as the editable
        // value.
        viewModel.masterProductTaxPercentage.value =
            viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.taxPercentage.value =
            viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.discountPercentage.value =
            viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value =
            viewModel.selectedProduct?.discountAmount?.toString()

        // A missing product or discount type falls to the flat amount branch unless it matches the
        // percentage type.
        if (viewModel.selectedProduct?.discountType.equals(
                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
            )
        ) {
            binding.inputDiscount.setText(viewModel.discountPercentage.value?.toEditable())
            // Passing false selects without animation; the later onItemSelected sees an unchanged
            // type and keeps the discount just set.
            binding.spinnerDiscountType.setSelection(0, false)
            binding.textInputDiscount.hint =
                getString(R.string.quotation_discount_sheet_discount_type_per_hint).toEditable()
            binding.textInputDiscount.setEndIconVisible(true)
        } else {
            binding.inputDiscount.setText(viewModel.discountAmount.value?.toEditable())
            binding.spinnerDiscountType.setSelection(1, false)
            binding.textInputDiscount.hint =
                getString(R.string.quotation_discount_sheet_discount_type_flat_amount_hint).toEditable()
            binding.textInputDiscount.setEndIconVisible(false)
        }

        handleAdditionFormFields()
    }

    /**
     * Starts from the configured field list and fills in values stored on the selected product.
     */
    private fun handleAdditionFormFields() {
        // When no fields are configured the adapter is left unchanged.
        AppSettingsUtils.getAdditionsProductFieldList()?.let { list ->
            if (!viewModel.selectedProduct?.additionalFields.isNullOrEmpty()) {
                // additionalFields must hold a JSON object; the org.json constructor throws
                // JSONException otherwise.
                val jsonObject = JSONObject(viewModel.selectedProduct?.additionalFields)
                CommonUtils.parseJson(jsonObject).let {
                    // Only keys that match configured fields are applied; other stored keys are
                    // ignored, and fields with no stored key keep their values from the list.
                    list.forEach { field ->
                        if (it.containsKey(field.key)) {
                            field.value = it[field.key]
                        }
                    }
                }
            }
            additionalFieldsFormAdapter.setData(list)
        }
    }

    /**
     * Handles results from the category list and from both product lists; a result without
     * RESULT_OK or without data changes nothing.
     */
    private fun registerLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val category =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_CATEGORY",
                            CategoryEntity::class.java
                        )
                    } else {
                        (result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity)
                    }
                // A category result updates only the category and fields.
                if (category != null) {
                    // Clears the product only when a category was already chosen and the new one
                    // has a different id; for example id 3 then id 5 clears it, while picking id 3
                    // again keeps it.
                    if (viewModel.selectedCategory != null && (viewModel.selectedCategory == null || viewModel.selectedCategory?.id != category.id)) {
                        viewModel.selectedProduct = null
                    }
                    viewModel.selectedCategory = category
                    updateUI()
                }
                val product =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_PRODUCT",
                            ProductWithCategory::class.java
                        )
                    } else {
                        (result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory)
                    }
                // A product result sets both product and category, so a product chosen from all
                // products brings its own category.
                if (product != null) {
                    viewModel.selectedProduct = product.product
                    viewModel.selectedCategory = product.category
                    updateUI()
                }
            }
        }
    }

    /**
     * The all-products menu appears only in add mode.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!isForUpdateInfo) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any other item, Up included, returns false, so AppCompat then passes Up to
     * onSupportNavigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_view_all_product) {
            ProductListActivity.showScreen(
                resultLauncher,
                this@AddBudgetProductActivity,
                true,
                ProductListActivity.Type.SHOW_ALL_PRODUCTS,
                null
            )
            return true
        }
        return false
    }

    /**
     * Finishing without setResult returns RESULT_CANCELED, so the caller's launcher receives no
     * product.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
