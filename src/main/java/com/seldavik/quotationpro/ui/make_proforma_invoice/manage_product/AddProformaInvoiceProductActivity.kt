/*
 * Shows a form for adding one product line to a proforma invoice, or editing an existing one, and
 * returns the resulting ProductEntity to the screen that launched it. In onCreate, the intent
 * extras are copied into the view model first, then the action bar and a single result launcher
 * are set up. The rest of the setup runs either at once or only after the cached business settings
 * load successfully. Picking a category or a product opens other screens, and their results all
 * come back through the one launcher callback, which writes the view model's selection and
 * refreshes the fields through updateUI. On save, the view model validates the form and may update
 * the product remotely before the result intent is set and the screen finishes.
 */
package com.seldavik.quotationpro.ui.make_proforma_invoice.manage_product

import android.app.Activity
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
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAddProformaInvoiceProductBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class AddProformaInvoiceProductActivity :
    BaseActivity<ActivityAddProformaInvoiceProductBinding>() {

    /**
     * Read from the update extra in getIntentData, and false when extras are absent. It decides
     * the title, the button text, whether the pickers and the menu are active, and whether setupUI
     * calls updateUI.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * The viewModels delegate scopes the model to this activity, so it outlives a configuration
     * change. That is why getIntentData skips the selection when the activity is recreated.
     */
    private val viewModel: AddProformaInvoiceProductModel by viewModels()
    /**
     * Assigned in registerLauncher during onCreate. The category picker, the product picker and
     * the view-all menu action share it, so one callback must tell their results apart by which
     * extra is present.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned only when a per-item discount applies, and left uninitialised otherwise.
     */
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    /**
     * Null when the extra is missing or holds another type.
     */
    private var selectedProductIds: ArrayList<Long>? = null
    /**
     * Starts empty. handleAdditionFormFields fills it, and the save button reads the entered
     * values back from it.
     */
    private val additionalFieldsFormAdapter = FormAdapter(arrayListOf())

    /**
     * registerLauncher has to run here, because registerForActivityResult must be called before
     * the activity is started. getIntentData must come before setupActionBar, because the title
     * depends on isForUpdateInfo.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        registerLauncher()
        if (ProformaInvoiceUtils.shouldFetchBusinessSettingsFirst().not()) {
            handleOnCreate()
        } else {
            // The observer is attached before the cache request, so handleOnCreate can run when
            // SUCCESS arrives.
            subscribeAppSettingsObserver()
            viewModel.getBusinessSettingsCache()
        }
    }


    /**
     * From API 33 (TIRAMISU) on, the typed getSerializable is used. Older versions cast with as?,
     * which yields null on a type mismatch instead of throwing.
     */
    private fun getIntentData() {
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false

        intent.extras?.let {
            if (!isRecreated) viewModel.selectedProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.extras?.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                    ProductEntity::class.java
                )
            } else {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
            }
            // -1 is used when no index extra was sent.
            if (!isRecreated) viewModel.selectedProductIndex =
                it.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)

            selectedProductIds =

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                        ArrayList<Long>()::class.java
                    ) as ArrayList<Long>?
                } else {
                    it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS") as? ArrayList<Long>
                }

            // The selection below comes from the intent only when the view model is new.
            if (isRecreated) return@let
            // In update mode the category comes from the product being edited. In add mode the
            // next block replaces it with the last-used category, and a missing extra there leaves
            // it null.
            viewModel.selectedCategory = viewModel.selectedProduct?.category
            // We need to load the last product category
            if (isForUpdateInfo.not()) {
                viewModel.selectedCategory =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable(
                            "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                            CategoryEntity::class.java
                        )
                    } else {
                        it.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity
                    }
                // In add mode selectedProduct is normally null. updateUI then shows only the
                // category name and sets the quantity to 1.
                if (viewModel.selectedCategory != null) {
                    updateUI()
                }
            }
        }
    }

    /**
     * Both titles go through LocaleUtil.translate. The up arrow enabled below is handled by
     * onSupportNavigateUp.
     */
    private fun setupActionBar() {
        supportActionBar?.let { actionBar ->
            actionBar.title =
                if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_proforma_invoice_product_actionbar_title_update)) else LocaleUtil.translate(
                    getString(R.string.add_proforma_invoice_product_actionbar_title)
                )
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The binding gets its view model first, so two-way bound fields exist before setupUI writes
     * hints and the observers start. This method runs once, either from onCreate or from the
     * settings observer.
     */
    private fun handleOnCreate() {
        setupViewModel()
        setupUI()
        bindViewEvents()
        subscribeObservers()
    }

    private fun setupViewModel() {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        binding.btnAddProduct.text =
            if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_proforma_invoice_product_button_update)) else LocaleUtil.translate(
                getString(R.string.add_proforma_invoice_product_button_add)
            )

        if (ProformaInvoiceUtils.isPerItemTaxApplied()) {
            val taxName = ProformaInvoiceUtils.getTaxLabel()
            // With a tax label X, the hint reads "X (IN %)".
            binding.textInputPercentage.hint = "$taxName (IN %)"
            binding.textInputPercentage.visible()
        } else {
            binding.textInputPercentage.gone()
        }

        if (ProformaInvoiceUtils.isPerItemDiscountApplied()) {
            binding.labelDiscountType.visible()
            binding.spinnerDiscountType.visible()
            binding.textInputDiscount.visible()
            // The order matters: index 0 is percentage and index 1 is flat amount. updateUI
            // selects by these indices.
            val discountTypeArrayList = arrayListOf(
                getString(R.string.invoice_discount_sheet_discount_type_percentage),
                getString(R.string.invoice_discount_sheet_discount_type_flat_amount)
            )
            discountTypeAdapter = NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, discountTypeArrayList)
            binding.spinnerDiscountType.adapter = discountTypeAdapter
        } else {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
        }

        binding.rvFormView.apply {
            layoutManager = LinearLayoutManager(this@AddProformaInvoiceProductActivity)
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }

        // Update mode loads every field from the product, and updateUI ends by loading the
        // additional fields. Add mode loads only the additional fields.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }
    }


    private fun bindViewEvents() {
        with(binding) {

            // Picking a category is possible only in add mode. In update mode updateUI also
            // disables this input.
            inputChooseCategory.setOnClickListener {
                if (!isForUpdateInfo) {
                    CategoryListActivity.showScreen(
                        resultLauncher,
                        this@AddProformaInvoiceProductActivity,
                        CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_INVOICE,
                    )
                }
            }

            inputChooseProduct.setOnClickListener {
                // The product list is limited to the selected category, so a category has to be
                // chosen first.
                if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                    ProductListActivity.showScreen(
                        resultLauncher,
                        this@AddProformaInvoiceProductActivity,
                        true,
                        ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                        viewModel.selectedCategory
                    )
                }
            }

            btnAddProduct.setOnClickListener {
                // The form values are copied into the view model before validation, because
                // addInvoiceProduct works only from view model state.
                viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
                hideSoftKeyboard()
                // When this returns false, nothing more happens here, and the form state observer
                // shows the errors. When a remote update is needed, navigation waits for
                // updateProductResult to succeed.
                if (viewModel.addInvoiceProduct()) {
                    if (viewModel.shouldUpdateProductInfo()) {
                        viewModel.updateProductInfoRemote()
                    } else {
                        navToMakeInvoice()
                    }
                }
            }

            spinnerDiscountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Read before the type is overwritten below. A null product gives false, so it
                    // counts as not percentage.
                    val wasPercentage = viewModel.selectedProduct?.discountType.equals(
                        MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                    )
                    // The type is chosen by comparing the displayed text with the string resource,
                    // so the adapter items must match those resources.
                    var selectedItem = spinnerDiscountType.selectedItem as String
                    if (selectedItem == getString(R.string.invoice_discount_sheet_discount_type_percentage)) {
                        textInputDiscount.hint = getString(R.string.invoice_discount_sheet_discount_type_per_hint).toEditable()
                        viewModel.selectedProduct?.discountType =
                            MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                        textInputDiscount.isEndIconVisible = true
                    } else {
                        textInputDiscount.hint =
                            getString(R.string.invoice_discount_sheet_discount_type_flat_amount_hint).toEditable()
                        viewModel.selectedProduct?.discountType =
                            MakeInvoiceViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                        textInputDiscount.isEndIconVisible = false
                    }
                    // Switching the discount type zeroes both discount values and clears the
                    // input. This way a percentage is never kept as a flat amount, or the other
                    // way round. Selecting the type already set keeps the existing discount.
                    val isPercentage = viewModel.selectedProduct?.discountType.equals(
                        MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                    )
                    // A null product cannot store a type, so every selection then clears the
                    // input. For example, a product at 10 percent switched to flat amount gets 0
                    // and 0.0 and an empty field. When updateUI sets the stored type's index, the
                    // types match and the loaded discount stays.
                    if (viewModel.selectedProduct == null || wasPercentage != isPercentage) {
                        viewModel.selectedProduct?.discountPercentage = 0f
                        viewModel.selectedProduct?.discountAmount = 0.0
                        inputDiscount.text?.clear()
                    }
                    // Child 0 is the view of the selected item. It is styled again on each
                    // selection, and it can be null before layout.
                    val spinnerText = parent?.getChildAt(0) as TextView?
                    if (spinnerText != null) {
                        spinnerText.setTextColor(
                            ContextCompat.getColor(
                                this@AddProformaInvoiceProductActivity,
                                R.color.text_color_black
                            )
                        )
                        TextViewCompat.setTextAppearance(spinnerText, R.style.AppFontRegular)
                        spinnerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    /**
     * The caller reads the product, the index (-1 when none was sent) and the update flag from
     * this intent.
     */
    private fun navToMakeInvoice() {
        val resultIntent = Intent()
        resultIntent.putExtra("REQUEST_CODE", 102)
        resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
        resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
        resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    private fun subscribeAppSettingsObserver() {
        // On ERROR the message is shown and handleOnCreate never runs, so the form stays unset.
        viewModel.businessSettingsMapResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(null, it.message, it.error, true, 60f)
                }

                else -> {}
            }
        }
    }

    private fun subscribeObservers() {
        // Each input's background follows one rule: negative on error, secondary when valid,
        // primary otherwise. Error messages appear only when showError is set, and then each field
        // with an error is checked in turn, in the order category, product, quantity, unit cost.
        viewModel.addProformaInvoiceProductFormState.observe(this) { formState ->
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

            if (formState.nameError != null) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isNameFieldValid) {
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

            if (formState.categoryNameError != null && formState.showError) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, formState.categoryNameError, null, true, 60f)
            }
            if (formState.nameError != null && formState.showError) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, formState.nameError, null, true, 60f)
            }
            if (formState.quantityError != null && formState.showError) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, formState.quantityError, null, true, 60f)
            }
            if (formState.unitCostError != null && formState.showError) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(null, formState.unitCostError, null, true, 60f)
            }
        }

        // Navigation happens only on SUCCESS with non-null data. A success without data leaves the
        // screen open.
        viewModel.updateProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let {
                        navToMakeInvoice()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(null, it.message, it.error, true, 60f)
                }

                else -> {
                    /*Do Nothing*/
                }
            }
        }
    }

    /**
     * Copies selectedProduct and selectedCategory into the view model's bound fields. With a null
     * product, every field except quantity is cleared.
     */
    private fun updateUI() {
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        // The hint changes only when a non-empty name is present.
        if (viewModel.categoryName.value?.isNotEmpty() == true) {
            binding.textInputChooseCategory.hint =
                getString(R.string.add_proforma_invoice_product_category_hint_selected)
        }

        viewModel.name.value = viewModel.selectedProduct?.name
        if (viewModel.name.value?.isNotEmpty() == true) {
            binding.textInputChooseProduct.hint =
                getString(R.string.add_quotation_product_product_hint_selected)
        }

        if (isForUpdateInfo) {
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }

        // For example, a quantity of null or 0 shows "1". Any other quantity is shown in plain
        // form.
        viewModel.quantity.value =
            if (viewModel.selectedProduct?.quantity.isNullOrZeroValue()) "1" else viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
        viewModel.unitCost.value = viewModel.selectedProduct?.price?.convertDoubleToPlainString()
        viewModel.description.value = viewModel.selectedProduct?.description
        // Both fields start from the product's own tax percentage.
        viewModel.masterProductTaxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.discountPercentage.value = viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()


        // Any type other than percentage, null included, is treated as a flat amount and selects
        // index 1. Passing false to setSelection turns off its animation.
        if (viewModel.selectedProduct?.discountType.equals(MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type)) {
            binding.inputDiscount.setText(viewModel.discountPercentage.value?.toEditable())
            binding.spinnerDiscountType.setSelection(0, false)
            binding.textInputDiscount.hint =
                getString(R.string.invoice_discount_sheet_discount_type_per_hint).toEditable()
            binding.textInputDiscount.isEndIconVisible = true
        } else {
            binding.inputDiscount.setText(viewModel.discountAmount.value?.toEditable())
            binding.spinnerDiscountType.setSelection(1, false)
            binding.textInputDiscount.hint =
                getString(R.string.invoice_discount_sheet_discount_type_flat_amount_hint).toEditable()
            binding.textInputDiscount.isEndIconVisible = false
        }

        handleAdditionFormFields()
    }

    /**
     * Fields come from the app settings list. If that list is null, the form is left as it is.
     */
    private fun handleAdditionFormFields() {
        /* Per Item additional field things */
        val productAdditionalFields =
            AppSettingsUtils.getAdditionsProductFieldList()
        productAdditionalFields?.let {
            // Stored values are matched by key. A JSON key with no settings field is ignored, and
            // a settings field with no stored key keeps its current value.
            if (viewModel.selectedProduct?.additionalFields.isNullOrEmpty().not()) {
                val additionalFieldsJsonObject = JSONObject(viewModel.selectedProduct?.additionalFields)
                val fieldsDataMap = CommonUtils.parseJson(additionalFieldsJsonObject)
                for (item in it) {
                    if (fieldsDataMap.containsKey(item.key)) {
                        item.value = fieldsDataMap[item.key]
                    }
                }
            }
            additionalFieldsFormAdapter.setData(it)
        }
    }

    /**
     * One callback serves all the screens started with this launcher. It checks for a category
     * extra, then for a product extra, and handles whichever is present.
     */
    private fun registerLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    val categoryEntity =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_CATEGORY",
                                CategoryEntity::class.java
                            )
                        } else {
                            result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
                        }

                    categoryEntity?.let {
                        // Picking a category with a different id drops the chosen product. For
                        // example, switching from id 3 to id 5 empties the product name and resets
                        // the quantity to 1. Picking the same id keeps the product.
                        if (viewModel.selectedCategory != null) {
                            // note: clear the product data for different category.
                            if (viewModel.selectedCategory == null || viewModel.selectedCategory?.id != categoryEntity.id) {
                                viewModel.selectedProduct = null
                            }
                        }
                        viewModel.selectedCategory = categoryEntity
                        updateUI()
                    }


                    val productModel =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_PRODUCT",
                                ProductWithCategory::class.java
                            )
                        } else {
                            result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory
                        }
                    // A product result sets both the product and its category. A pick from the
                    // all-products list can therefore change the category.
                    productModel?.let { product ->
                        viewModel.selectedProduct = product.product
                        viewModel.selectedCategory = product.category
                        updateUI()
                    }
                }
            }
        }
    }

    /**
     * Launches this screen through the caller's launcher, so the caller receives the result intent
     * built in navToMakeInvoice. lastProductCategoryInfo has no default and must always be passed.
     */
    companion object {
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            productEntity: ProductEntity? = null,
            selectedProductIds: ArrayList<Long>? = null,
            selectedProductIndex: Int? = null,
            lastProductCategoryInfo: CategoryEntity?
        ) {
            val intent = Intent(context, AddProformaInvoiceProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            activityResult.launch(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The view-all menu is offered only when adding.
        if (isForUpdateInfo.not()) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_view_all_product) {
            // Opens the product list without a category filter. The result comes back through the
            // shared launcher's product branch.
            ProductListActivity.showScreen(
                resultLauncher,
                this,
                true,
                ProductListActivity.Type.SHOW_ALL_PRODUCTS,
                null
            )
            return true
        }
        // Returning false for other items lets AppCompat send the up arrow on to
        // onSupportNavigateUp.
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing without setResult gives the caller RESULT_CANCELED.
        finish()
        return true
    }

    /**
     * Inflates the layout's binding for the base class.
     */
    override fun createBinding(): ActivityAddProformaInvoiceProductBinding {
        return ActivityAddProformaInvoiceProductBinding.inflate(layoutInflater)
    }
}
