/*
 * Lets the user pick a category and a product (from the list screens, the all-products menu or a
 * barcode scan), edit quantity, price, tax, discount, description and settings-defined extra
 * fields, and hand the edited product back to the caller as an activity result. Callers launch it
 * through showScreen, and onCreate reads those extras into the view model before any UI is built.
 * setupUI runs straight away when business settings are already available; otherwise it waits for
 * the cache result in the businessSettingsMapResult observer. Choices made on other screens come
 * back through resultLauncher, and updateUI copies them into the view model's bound fields. Saving
 * validates in the view model, may update the product remotely, and then finishes through
 * navToMakeQuotation.
 */
package com.seldavik.quotationpro.ui.make_quotation.manage_product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAddQuotationProductBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class AddQuotationProductActivity :
    Hilt_AddQuotationProductActivity<ActivityAddQuotationProductBinding>() {

    /**
     * True when editing a product already in the quotation. In that mode category and product
     * cannot be changed, the options menu is not inflated, and the title and button use the update
     * strings.
     */
    private var isForUpdateInfo = false
    /**
     * Product ids passed by the caller, read again from the intent on every creation, recreated or
     * not.
     */
    private var selectedProductIds: ArrayList<Long>? = null
    private val viewModel: AddQuotationProductModel by viewModels()
    /**
     * Created in setupUI only when per-item discount is applied; being lateinit, it must not be
     * read before that.
     */
    private lateinit var discountTypeAdapter: ArrayAdapter<String>

    /**
     * Holds the additional product fields defined in the settings. Its values are copied into the
     * view model when the add button is pressed.
     */
    private val additionalFieldsFormAdapter = FormAdapter(mutableListOf())
    /**
     * Kept so a second tap while the sheet is visible is ignored, and so the sheet's own buttons
     * can dismiss it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null

    /**
     * resultLauncher receives a category and/or a product from the list screens.
     * pickImageReceiveData receives the picked images. Both are registered in onCreate.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>

    private lateinit var scanner: GmsBarcodeScanner

    companion object {
        /**
         * Puts every argument under the fixed keys that getIntentData reads back, then launches
         * through the caller's launcher so the caller receives the result set in
         * navToMakeQuotation. If no index is given, the index extra is stored as null and
         * getIntentData then reads -1.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdate: Boolean,
            productEntity: ProductEntity? = null,
            selectedProductIds : ArrayList<Long>? = null,
            selectedProductIndex : Int? = null,
            lastProductCategoryInfo : CategoryEntity?
        ) {
            val intent = Intent(context, AddQuotationProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            activityResult.launch(intent)
        }
    }

    /**
     * getIntentData runs first because the title, button label and menu depend on isForUpdateInfo.
     * The launchers are registered here, during creation, as the Activity Result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupViewModel()
        bindViewEvents()
        registerLauncher()
        subscribeObservers()
        if (AppSettingsUtils.shouldFetchBusinessSettingsFirst()) {
            viewModel.getBusinessSettingsCache()
        } else {
            setupUI() // BusinessSettings is already available
        }
    }

    override fun createBinding(): ActivityAddQuotationProductBinding {
        return ActivityAddQuotationProductBinding.inflate(layoutInflater)
    }

    private fun getIntentData() {
        // A missing extra means add mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        // The product and index go into the view model only when it is new, so edits kept across
        // recreation are not replaced by the original intent values.
        intent.extras?.let { bundle ->
            if (!isRecreated) viewModel.selectedProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                    ProductEntity::class.java
                )
            } else {
                bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
            }
            // Becomes -1 when the caller passed no index.
            val selectedProductIndex = bundle.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)
            if (!isRecreated) viewModel.selectedProductIndex = selectedProductIndex

            selectedProductIds =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", ArrayList::class.java) as? ArrayList<Long>
                } else {
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS") as? ArrayList<Long>
                }
            // The selection below comes from the intent only when the view model is new.
            if (isRecreated) return@let
            // In update mode the category comes from the product being edited.
            viewModel.selectedCategory = viewModel.selectedProduct?.category

            if(!isForUpdateInfo) {
                // Preselect the last used product category, if any
                val lastProductCategoryInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                        CategoryEntity::class.java
                    )
                } else {
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity
                }
                // In add mode this replaces the product's category with the last used one passed
                // by the caller. The fields are filled only when such a category exists.
                viewModel.selectedCategory = lastProductCategoryInfo
                if(viewModel.selectedCategory != null) {
                    updateUI()
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            // The title follows the mode, and both strings pass through LocaleUtil.translate.
            title = if (isForUpdateInfo) {
                LocaleUtil.translate(getString(R.string.add_quotation_product_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.add_quotation_product_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        // Setting the lifecycle owner lets the layout's LiveData bindings refresh when the view
        // model's fields change.
        binding.viewModel = this@AddQuotationProductActivity.viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Every visibility decision below reads settings through QuotationUtils, so this runs only
     * once they are available, either from onCreate or from the business settings observer.
     */
    private fun setupUI() {
        // The scanner is created here, or by scanProductCode if setupUI has not run yet.
        scanner = GmsBarcodeScanning.getClient(this)

        binding.btnAddProduct.text =
            if (isForUpdateInfo) {
                LocaleUtil.translate(getString(R.string.add_quotation_product_button_update))
            } else {
                LocaleUtil.translate(getString(R.string.add_quotation_product_button_add))
            }

        // The tax input appears only when per-item tax is applied, and its hint uses the
        // configured tax label followed by "(IN %)".
        if (QuotationUtils.isPerItemTaxApplied()) {
            val taxLabel = QuotationUtils.getTaxLabel()
            binding.textInputPercentage.setHint("$taxLabel (IN %)")
            binding.textInputPercentage.visible()
        } else {
            binding.textInputPercentage.gone()
        }

        if(QuotationUtils.isPerItemDiscountApplied()) {
            binding.labelDiscountType.visible()
            binding.spinnerDiscountType.visible()
            binding.textInputDiscount.visible()

            // The order matters: position 0 is percentage and position 1 is flat amount, which
            // updateUI relies on when it calls setSelection.
            val listDiscountType = mutableListOf<String>()
            listDiscountType.add(
                getString(R.string.quotation_discount_sheet_discount_type_percentage)
            )
            listDiscountType.add(
                getString(R.string.quotation_discount_sheet_discount_type_flat_amount)
            )
            discountTypeAdapter = NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, listDiscountType)
            binding.spinnerDiscountType.setAdapter(discountTypeAdapter)
        } else {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
        }

        // Setup Additional Field RecyclerView
        binding.rvFormView.apply {
            layoutManager = LinearLayoutManager(this@AddQuotationProductActivity)
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }

        // Update mode fills every input from the selected product, and updateUI also loads the
        // additional fields. Add mode only loads the additional fields.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }
        // This runs last so fields disabled in the settings are hidden even if the tax or discount
        // blocks above just made them visible.
        onRestoreAppInstanceState()

    }

    override fun onRestoreAppInstanceState() {
        // Hides the product inputs that the settings list as disabled.
        updateUIBasedOnDisabledFields(QuotationUtils.getDisabledProductFieldsAsList())
    }

    private fun updateUIBasedOnDisabledFieldsOld(disabledFields: List<String>) {
        binding.textInputQuantity.visibility =
            if (disabledFields.contains("quantity")) View.GONE else View.VISIBLE
        binding.textInputUnitCost.visibility =
            if (disabledFields.contains("price")) View.GONE else View.VISIBLE
        binding.textInputPercentage.visibility =
            if (disabledFields.contains("taxPercentage")) View.GONE else View.VISIBLE
        binding.inputDescription.visibility =
            if (disabledFields.contains("description")) View.GONE else View.VISIBLE
    }

    /**
     * Only hides inputs and never shows one again, so visibility set earlier for enabled fields is
     * kept. For example, ["price"] hides only the unit cost input.
     */
    private fun updateUIBasedOnDisabledFields(disabledFields: List<String>) {
        if (disabledFields.contains("quantity")) {
            binding.textInputQuantity.visibility = View.GONE
        }
        if (disabledFields.contains("price")) {
            binding.textInputUnitCost.visibility = View.GONE
        }
        if (disabledFields.contains("taxPercentage")) {
            binding.textInputPercentage.visibility = View.GONE
        }
        if (disabledFields.contains("description")) {
            binding.inputDescription.visibility = View.GONE
        }
    }


    private fun bindViewEvents() {
        binding.inputChooseCategory.setOnClickListener {
            // The category can only be changed in add mode, and the chosen one comes back through
            // resultLauncher.
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(
                    resultLauncher,
                    this,
                    CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_QUOTATION
                )
            }
        }

        binding.inputChooseProduct.setOnClickListener {
            if (!isForUpdateInfo) {
                // The product list is limited to the chosen category, so a tap does nothing until
                // a category is selected.
                if (viewModel.isCategorySelected()) {
                    ProductListActivity.showScreen(
                        resultLauncher,
                        this,
                        true,
                        ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                        viewModel.selectedCategory
                    )
                }
            }
        }

        binding.btnAddProduct.setOnClickListener {
            // The additional field values are copied first so that validation in
            // addQuotationProduct sees the latest inputs.
            viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
            this@AddQuotationProductActivity.hideSoftKeyboard()
            // addQuotationProduct returns false when validation fails, and the errors then arrive
            // through the form state observer. When product info must also be saved remotely, the
            // screen finishes only on the updateProductResult success.
            if (viewModel.addQuotationProduct()) {
                if (viewModel.shouldUpdateProductInfo()) {
                    viewModel.updateProductInfoRemote()
                } else {
                    navToMakeQuotation()
                }
            }
        }

        // Fires even when the same type is chosen again. Every change of type resets both discount
        // values to zero and clears the input, so a value typed for one type is never read as the other.
        binding.spinnerDiscountType.setOnItemSelectedEvenIfUnchangedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, pos: Int, id: Long) {
                // The old type is read before the assignments below so that a real change of type
                // can be detected.
                val previousDiscountType = viewModel.selectedProduct?.discountType
                val selectedItem = binding.spinnerDiscountType.selectedItem as String
                if (selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                    binding.textInputDiscount.setHint(getString(R.string.quotation_discount_sheet_discount_type_per_hint).toEditable())
                    viewModel.selectedProduct?.discountType = MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    binding.textInputDiscount.setEndIconVisible(true)
                } else {
                    binding.textInputDiscount.setHint(getString(R.string.quotation_discount_sheet_discount_type_flat_amount_hint).toEditable())
                    viewModel.selectedProduct?.discountType = MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    binding.textInputDiscount.setEndIconVisible(false)
                }
                // With no selected product there is nothing to compare, so the input is cleared on
                // every selection.
                if (viewModel.selectedProduct == null || previousDiscountType != viewModel.selectedProduct?.discountType) {
                    viewModel.selectedProduct?.discountPercentage = 0F
                    viewModel.selectedProduct?.discountAmount = 0.0
                    binding.inputDiscount.text?.clear()
                }

                // Restyles the text of the selected spinner item each time an item is chosen.
                val selectedTextView = parentView?.getChildAt(0) as? TextView
                selectedTextView?.apply {
                    setTextColor(ContextCompat.getColor(this@AddQuotationProductActivity, R.color.text_color_black))
                    TextViewCompat.setTextAppearance(this, R.style.AppFontRegular)
                    textSize = 16f
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        binding.imgProduct.setOnClickListener {
            // Image changes are ignored while a product update request is loading.
            if (viewModel.updateProductResult.value?.status?.isLoading == true)
                return@setOnClickListener
            showImagePickerSheet()
        }

        binding.imgUpdateProductImage.setOnClickListener {
            if (viewModel.updateProductResult.value?.status?.isLoading == true)
                return@setOnClickListener
            showImagePickerSheet()
        }
    }

    /**
     * Returns the edited product, its index and the mode to the caller with RESULT_OK, then closes
     * the screen. The caller uses the index to locate the entry in update mode.
     */
    private fun navToMakeQuotation() {
        with(Intent()) {
            putExtra("REQUEST_CODE", 102)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
            putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    private fun subscribeObservers() {

        // This is where setupUI runs when settings had to be fetched first. On error only a
        // message is shown.
        viewModel.businessSettingsMapResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    setupUI()
                }
                Status.ERROR -> showErrorMessage(null, result.message, result.error, true, 60F)
                else -> {}
            }
        }

        viewModel.addQuotationProductFormState.observe(this, Observer {
            // A null state is ignored.
            val addQuotationProductFormState = it ?: return@Observer

            // Highlight the category input by its validation state
            if (addQuotationProductFormState.categoryNameError != null) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
            } else if (addQuotationProductFormState.isCategoryNameFieldValid) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
            }

            // Highlight the product input by its validation state
            if (addQuotationProductFormState.productNameError != null) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
            } else if (addQuotationProductFormState.isProductNameFieldValid) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (addQuotationProductFormState.quantityError != null) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
            } else if (addQuotationProductFormState.isQuantityFieldValid){
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (addQuotationProductFormState.unitCostError != null) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
            } else if (addQuotationProductFormState.isUnitCostFieldValid){
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (addQuotationProductFormState.discountError != null) {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_negative)
            } else if (addQuotationProductFormState.isDiscountFieldValid) {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputDiscount.setBackgroundResource(R.drawable.input_background_primary)
            }

            // show error  message
            addQuotationProductFormState.categoryNameError?.let {
                if (addQuotationProductFormState.showError) {
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(null, it, null, true, 60F)
                }
            }

            addQuotationProductFormState.productNameError?.let {
                if (addQuotationProductFormState.showError) {
                    binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(null, it, null, true, 60F)
                }
            }

            addQuotationProductFormState.quantityError?.let {
                if (addQuotationProductFormState.showError) {
                    binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(null, it, null, true, 60F)
                }
            }

            addQuotationProductFormState.unitCostError?.let {
                if (addQuotationProductFormState.showError) {
                    binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(null, it, null, true, 60F)
                }
            }

            addQuotationProductFormState.discountError?.let {
                if (addQuotationProductFormState.showError) {
                    binding.inputDiscount.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(null, it, null, true, 60F)
                }
            }
        })

        // Success with data finishes the screen. This is the remote path the add button starts
        // when shouldUpdateProductInfo is true.
        viewModel.updateProductResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let {
                        navToMakeQuotation()
                    }
                }
                Status.ERROR -> showErrorMessage(null, result.message, result.error, true, 60F)
                else -> {}
            }
        }

        viewModel.updateProductImageResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Only a response that carries a product changes the image. The edit overlay
                    // is shown only when the new image value is non-empty.
                    result.data?.let { response ->
                        if (response.data?.product != null) {
                            viewModel.selectedProduct?.image = response.data?.product?.image
                            binding.imgProduct.load(viewModel.selectedProduct?.image) {
                                size(120)
                                placeholder(R.drawable.ic_add_image)
                                error(R.drawable.ic_add_image)
                            }
                            if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                                binding.rlEditProductImage.gone()
                            } else {
                                binding.rlEditProductImage.visible()
                            }
                            showSuccessMessage(response.message, null, true, 60F)
                        }
                    }
                }
                Status.ERROR -> showErrorMessage(null, result.message, result.error, true, 60F)
                else -> {}
            }
        }

        viewModel.productInfoResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    result.data?.let { productEntity ->
                        if (QuotationUtils.isQuoteProductImageEnabled()) {
                            binding.rlProductImage.visible()
                        } else {
                            binding.rlProductImage.gone()
                        }

                        // The fetched product contributes only its image, and every other edited
                        // value on the selected product stays as it is.
                        viewModel.selectedProduct?.image = productEntity.image
                        binding.imgProduct.load(viewModel.selectedProduct?.image) {
                            size(120)
                            placeholder(R.drawable.ic_add_image)
                            error(R.drawable.ic_add_image)
                        }
                        if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                            binding.rlEditProductImage.gone()
                        } else {
                            binding.rlEditProductImage.visible()
                        }

                    }
                }
                Status.ERROR -> showErrorMessage(null, result.message, result.error, true, 60F)
                else -> {}
            }
        }

        viewModel.scannedProductResult.observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    Log.i("scannedProductResult", "SUCCESS")
                    result.data?.let { productInfoResponse ->
                        Log.i("scannedProductResult", "not null")

                        // The image is applied to the product selected before the scan. That
                        // product is then replaced by the scanned one, and updateUI fills the form
                        // from the scanned product and category, loading the scanned image.
                        if (QuotationUtils.isQuoteProductImageEnabled()) {
                            binding.rlProductImage.visible()
                        } else {
                            binding.rlProductImage.gone()
                        }

                        viewModel.selectedProduct?.image = productInfoResponse.product?.image
                        binding.imgProduct.load(viewModel.selectedProduct?.image) {
                            size(120)
                            placeholder(R.drawable.ic_add_image)
                            error(R.drawable.ic_add_image)
                        }
                        if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                            binding.rlEditProductImage.gone()
                        } else {
                            binding.rlEditProductImage.visible()
                        }

                        viewModel.selectedProduct = productInfoResponse.product
                        viewModel.selectedCategory = productInfoResponse.category
                        updateUI()
                    }
                }
                Status.ERROR -> showErrorMessage(null, result.message, result.error, true, 60F)
                else -> {}
            }
        }
    }

    private fun updateUI() {
        // Update Category
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        if (!viewModel.categoryName.value.isNullOrEmpty()) {
            binding.textInputChooseCategory.hint = getString(R.string.add_quotation_product_category_hint_selected)
        }

        // Update Product Name
        viewModel.productName.value = viewModel.selectedProduct?.name
        if (!viewModel.productName.value.isNullOrEmpty()) {
            binding.textInputChooseProduct.hint = getString(R.string.add_quotation_product_product_hint_selected)
        }
        
        if (isForUpdateInfo) {
            // In update mode both choice inputs are made non-editable, which matches the click
            // guards in bindViewEvents.
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }

        // Update Quantity
        viewModel.quantity.value =
            if(!viewModel.selectedProduct?.quantity.isNullOrZeroValue()) {
                viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
            } else {
                "1"
            }

        // Update Unit Cost
        viewModel.unitCost.value = viewModel.selectedProduct?.price?.convertDoubleToPlainString()

        // Update Description
        viewModel.description.value = viewModel.selectedProduct?.description

        // Update Master Tax Percentage
        viewModel.masterProductTaxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        // The same tax value fills both the master tax field and the editable tax field.
        viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()

        // Update Product Discount
        viewModel.discountPercentage.value = viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()
        // Any discount type other than percentage, including null, is treated as flat amount.
        // setSelection uses position 0 or 1 in the order built in setupUI.
        if (viewModel.selectedProduct?.discountType.equals(MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type)) {
            binding.inputDiscount.text = viewModel.discountPercentage.value?.toEditable()
            binding.spinnerDiscountType.setSelection(0, false)
            binding.textInputDiscount.setHint(getString(R.string.quotation_discount_sheet_discount_type_per_hint).toEditable())
            binding.textInputDiscount.setEndIconVisible(true)

        } else {
            binding.inputDiscount.text = viewModel.discountAmount.value?.toEditable()
            binding.spinnerDiscountType.setSelection(1, false)
            binding.textInputDiscount.setHint(getString(R.string.quotation_discount_sheet_discount_type_flat_amount_hint).toEditable())
            binding.textInputDiscount.setEndIconVisible(false)
        }

        // Fetch the product to load its image
        if (QuotationUtils.isQuoteProductImageEnabled()) {
            if(viewModel.selectedProduct?.id != null) {
                viewModel.fetchProductById(viewModel.selectedProduct?.id!!)
            } else {
                binding.rlProductImage.gone()
            }
        } else {
            binding.rlProductImage.gone()
        }

        // Handle Product image button
        binding.imgProduct.load(viewModel.selectedProduct?.image) {
            size(120)
            placeholder(R.drawable.ic_add_image)
            error(R.drawable.ic_add_image)
        }

        // Handle Additional Form Fields
        handleAdditionFormFields()

    }

    /**
     * Fills the settings-defined fields with values saved on the product, whose additionalFields
     * is a JSON string parsed into a key-to-value map. Fields whose key is absent keep their
     * current value. If the settings return no field list, the adapter is left unchanged.
     */
    private fun handleAdditionFormFields() {
        // Handle Additional Form Fields
        AppSettingsUtils.getAdditionsProductFieldList()?.let { additionalFormFields ->
            if (viewModel.selectedProduct?.additionalFields.isNullOrEmpty().not()) {
                val jsonObject = JSONObject(viewModel.selectedProduct?.additionalFields)
                val formDataMap: Map<String, String> = CommonUtils.parseJson(jsonObject)
                additionalFormFields.forEach { field ->
                    if (formDataMap.containsKey(field.key)) {
                        field.value = formDataMap[field.key]
                    }
                }
            }
            additionalFieldsFormAdapter.setData(additionalFormFields)
        }
    }

    private fun showImagePickerSheet() {
        // Ignores the tap while the sheet is already showing.
        if (imagePickerSheet?.isVisible == true) return
        imagePickerSheet = BaseBottomSheet(R.layout.dialog_sheet_image_picker, R.style.BottomSheetStyle, true, { _, _binding, _, _ ->
            val binding = _binding as DialogSheetImagePickerBinding

            // The remove option is shown only when the product has an image.
            if (viewModel.selectedProduct?.image.isNullOrEmpty()) {
                binding.llRemoveImage.gone()
            } else {
                binding.llRemoveImage.visible()
            }

            binding.llCamera.setOnClickListener {
                // Both pickers crop to a 1:1 square, and the chosen media comes back through
                // pickImageReceiveData.
                AppUtils.getCameraImagePicker(this).setCropAspectRatio(1,1).build().apply {
                    pickImageReceiveData.launch(this)
                }
                imagePickerSheet?.dismiss()
            }
            binding.llPhotosVideo.setOnClickListener {
                AppUtils.getGalleryImagePicker(this).setCropAspectRatio(1,1).build().apply {
                    pickImageReceiveData.launch(this)
                }
                imagePickerSheet?.dismiss()
            }
            binding.llRemoveImage.setOnClickListener {
                // With a stored image, removal goes through a confirmation dialog and
                // removeProductImage. Otherwise the image view is only reset locally.
                if (viewModel.selectedProduct?.image.isNullOrEmpty().not()) {
                    showRemoveProductImageAlertDialog()
                } else {
                    this@AddQuotationProductActivity.binding.imgProduct.load(R.drawable.ic_add_image)
                    this@AddQuotationProductActivity.binding.rlEditProductImage.gone()
                }
                imagePickerSheet?.dismiss()
            }

        })
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    private fun showRemoveProductImageAlertDialog() {
        // The positive button asks the view model to remove the image of the selected product by
        // id. Both buttons close the dialog.
        showCustomAlert(
            context = this,
            title = LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_title)),
            message = LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_button_positive)),
            positiveButtonListener = { dialog, _ ->
                viewModel.selectedProduct?.let {
                    viewModel.removeProductImage(it.id)
                }
                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_button_negative)),
            negativeButtonListener = { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun registerLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Results without data, or with any code other than RESULT_OK, are ignored.
            if (it.resultCode == RESULT_OK && it.data != null) {
                val selectedCategory = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", CategoryEntity::class.java)
                } else {
                    it.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
                }
                // Choosing a category other than the current one clears the selected product,
                // since that product belonged to the old category. Choosing the same category
                // keeps it.
                selectedCategory?.let { selectedItem ->
                    if (viewModel.selectedCategory != null) {
                        if (viewModel.selectedCategory?.id != selectedItem.id) {
                            viewModel.selectedProduct = null
                        }
                    }
                    viewModel.selectedCategory = selectedItem
                    updateUI()
                }

                // Handle Selected Product
                val selectedProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A product returned from a product list sets both the product and its
                    // category, replacing any category handled just above.
                    it.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", ProductWithCategory::class.java)
                } else {
                    it.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory
                }
                selectedProduct?.let { productWithCategory ->
                    viewModel.selectedProduct = productWithCategory.product
                    viewModel.selectedCategory = productWithCategory.category
                    updateUI()
                }
            }
        }

        pickImageReceiveData = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the first picked image is uploaded, and only when it has a path and a product
            // is selected, because the upload needs the product id.
            if (it.resultCode == RESULT_OK) {
                val selectedImages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.data?.getSerializableExtra("selected_media", ArrayList::class.java) as ArrayList<MiMedia>?
                } else {
                    it.data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>
                }
                if (!selectedImages.isNullOrEmpty() && selectedImages[0].path.isNullOrBlank().not() && viewModel.selectedProduct != null) {
                    viewModel.updateProductImage(viewModel.selectedProduct!!.id, selectedImages[0])
                    binding.rlEditProductImage.visible()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // No menu is inflated in update mode, since the category and product are fixed there.
        if (!isForUpdateInfo) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    private fun scanProductCode() {
        // The scanner is normally created in setupUI, so this covers a scan started before setupUI
        // has run.
        if (!::scanner.isInitialized) {
            scanner = GmsBarcodeScanning.getClient(this)
        }
        val task = scanner.startScan()
        // A code with a raw value is looked up by product code, and the answer arrives through
        // scannedProductResult. Cancel and failure are only logged.
        task.addOnSuccessListener { barcode ->
            val qrCodeValue = barcode.rawValue
            Log.i("QR_SCAN", "Scanned QR code value: $qrCodeValue")
            qrCodeValue?.let {
                viewModel.fetchProductByProductCode(it)
            }
        }.addOnCanceledListener {
            Log.i("QR_SCAN", "QR Code scan canceled.")
        }.addOnFailureListener { e ->
            Log.e("QR_SCAN", "QR Code scan failed: ${e.message}")
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The scan item is only ever made visible here, so its default visibility comes from the
        // menu resource. With no menu inflated, findItem is not reached.
        if (AppSettingsUtils.isBarcodeScanEnabled()) {
            menu?.findItem(R.id.action_scan_qr_code)?.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handled items return true. Anything else returns false, including the home button, which
        // AppCompat then routes to onSupportNavigateUp.
        when (item.itemId) {
            R.id.action_view_all_product -> {
                ProductListActivity.showScreen(resultLauncher, this, true,
                    ProductListActivity.Type.SHOW_ALL_PRODUCTS, null)
                return true
            }
            R.id.action_scan_qr_code -> {
                scanProductCode()
                return true
            }
        }
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Going up closes the screen without setting a result.
        finish()
        return true
    }
}
