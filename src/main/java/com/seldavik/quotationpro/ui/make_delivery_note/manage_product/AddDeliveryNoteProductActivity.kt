/*
 * Shows a form for adding one product line to a delivery note, or editing a line already on it.
 * The caller starts it through showScreen. getIntentData copies the extras into the view model,
 * and the UI is built at once or after the business settings cache loads. Category and product are
 * picked through one shared result launcher. The add button validates through the view model and
 * may save the product remotely first. The screen then returns the product and its index to the
 * caller. The view model's selectedProduct and selectedCategory are the shared state, and
 * isForUpdateInfo decides which branch every step takes.
 */
package com.seldavik.quotationpro.ui.make_delivery_note.manage_product

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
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
import com.seldavik.quotationpro.databinding.ActivityAddDeliveryNoteProductBinding
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.DeliveryNoteUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.isNullOrZeroValue
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class AddDeliveryNoteProductActivity : Hilt_AddDeliveryNoteProductActivity<ActivityAddDeliveryNoteProductBinding>() {

    companion object {
        /**
         * Packs the arguments under the extra keys that getIntentData reads back, so both sides
         * must change together. isForUpdate true opens edit mode, where category and product are
         * fixed. lastProductCategoryInfo is applied only in add mode.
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
            val intent = Intent(context, AddDeliveryNoteProductActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
                // A null index is still put, and getIntData's getInt then falls back to -1 for it.
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
                putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
                putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            }
            activityResult.launch(intent)
        }
    }

    /**
     * Registered in onCreate, before any click can use it. It is shared by the category picker,
     * the category-filtered product picker and the all-products menu item.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * The view model outlives recreation, so the current selection and form values stay in it
     * rather than in the activity.
     */
    private val viewModel: AddDeliveryNoteProductModel by viewModels()
    private lateinit var discountTypeAdapter: ArrayAdapter<String>
    /**
     * Starts empty and is filled by handleAdditionFormFields from the global product field list.
     */
    private val additionalFieldsFormAdapter = FormAdapter(ArrayList())
    /**
     * Set in getIntentData before setupActionBar, setupUI and the menu read it, and never changed
     * after that.
     */
    private var isForUpdateInfo = false

    private var selectedProductIds: ArrayList<Long>? = null

    override fun createBinding() = ActivityAddDeliveryNoteProductBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data must be read first, because the action bar title and every later step branch
        // on isForUpdateInfo.
        getIntentData()
        setupActionBar()
        // registerForActivityResult has to be called before the activity reaches STARTED, which is
        // why it runs here and not lazily on click.
        registerLauncher()
        // When the settings must be fetched first, the form is not built until the cache result
        // reports SUCCESS. On ERROR the form is never built and only the message is shown.
        if (DeliveryNoteUtils.shouldFetchBusinessSettingsFirst()) {
            subscribeAppSettingsObserver()
            viewModel.getBusinessSettingsCache()
        } else {
            handleOnCreate()
        }
    }

    private fun getIntentData() {
        // A missing extra or missing bundle falls back to add mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        intent.extras?.let { bundle ->
            if (isRecreated) {
                // The view model already holds the selection.
            } else if (Build.VERSION.SDK_INT >= 33) {
                viewModel.selectedProduct =
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", ProductEntity::class.java)
            } else {
                viewModel.selectedProduct =
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
            }

            // getInt returns -1 when no index was passed, which is the case for a new line.
            if (!isRecreated) viewModel.selectedProductIndex =
                bundle.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)

            // On API 33 and later the typed getSerializable is used; older versions use the
            // untyped call with a safe cast.
            selectedProductIds = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                    ArrayList::class.java,
                ) as ArrayList<Long>?
            } else {
                bundle.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                ) as? ArrayList<Long>
            }

            // The selection below comes from the intent only when the view model is new.
            if (isRecreated) return@let
            // In edit mode the category comes from the product itself. In add mode it is
            // overwritten just below with the category of the last product added.
            viewModel.selectedCategory = viewModel.selectedProduct?.category

            if (!isForUpdateInfo) {
                // this category item is from last product category
                viewModel.selectedCategory = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                        CategoryEntity::class.java
                    )
                } else {
                    bundle.getSerializable("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY") as? CategoryEntity
                }
                // Prefills the category field when a last category was passed. This can run before
                // handleOnCreate has bound the view model to the layout.
                if (viewModel.selectedCategory != null) {
                    updateUI()
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = if (isForUpdateInfo)
            LocaleUtil.translate(getString(R.string.add_delivery_note_product_actionbar_title_update))
        else
            LocaleUtil.translate(getString(R.string.add_delivery_note_product_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Binding has to come before setupUI and the observers, because those write to view model
     * values that the layout displays.
     */
    private fun handleOnCreate() {
        setupViewModel()
        setupUI()
        bindViewEvents()
        subscribeObservers()
    }

    private fun subscribeAppSettingsObserver() {
        viewModel.businessSettingsMapResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = it.message,
                        error = it.error,
                        showOnTop = true,
                        marginTop = 60f
                    )
                }

                // Loading shows no feedback on this screen.
                Status.LOADING -> {
                }
            }
        }
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        binding.btnAddProduct.text =
            if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_delivery_note_product_button_update))
            else LocaleUtil.translate(getString(R.string.add_delivery_note_product_button_add))
        // Only the hint depends on the tax setting. Each label becomes "<label> (IN %)", and the
        // tax input is hidden in both branches.
        if (DeliveryNoteUtils.isPerItemTaxApplied()) {
            binding.textInputPercentage.hint = "${DeliveryNoteUtils.getTaxLabel()} (IN %)"
            binding.textInputPercentage.gone()
        } else {
            binding.textInputPercentage.gone()
        }
        if (DeliveryNoteUtils.isPerItemDiscountApplied()) {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
            // The order here matters: percentage is position 0 and flat amount is position 1. That
            // matches the setSelection indexes in updateUI and the string comparison in the
            // spinner listener.
            val list = ArrayList<String>().apply {
                add(getString(R.string.invoice_discount_sheet_discount_type_percentage))
                add(getString(R.string.invoice_discount_sheet_discount_type_flat_amount))
            }
            discountTypeAdapter =
                NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, list)

            binding.spinnerDiscountType.adapter = discountTypeAdapter
        } else {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
        }

        with(binding.rvFormView) {
            layoutManager = LinearLayoutManager(this@AddDeliveryNoteProductActivity)
            setHasFixedSize(true)
            adapter = additionalFieldsFormAdapter
        }
        // Edit mode fills every field from the passed product, and updateUI then loads the
        // additional fields as well. Add mode only loads the additional fields.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }
    }

    private fun bindViewEvents() {
        binding.inputChooseCategory.setOnClickListener {
            // Category and product are locked in edit mode, so the pickers open only when adding.
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(
                    resultLauncher, this, CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_INVOICE
                )
            }
        }

        binding.inputChooseProduct.setOnClickListener {
            // The product list is filtered by the chosen category, so it will not open until one
            // is selected.
            if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                ProductListActivity.showScreen(
                    resultLauncher,
                    this,
                    isForSelection = true,
                    ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                    viewModel.selectedCategory
                )
            }
        }

        binding.btnAddProduct.setOnClickListener {
            // Additional field values are collected from the adapter before validation, so that
            // addInvoiceProduct sees the current input.
            viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
            hideSoftKeyboard()
            // addInvoiceProduct returning false leaves the screen open. The form state observer
            // then marks the invalid fields.
            if (viewModel.addInvoiceProduct()) {
                if (viewModel.shouldUpdateProductInfo()) {
                    // The screen finishes only after updateProductResult reports SUCCESS with
                    // data, through the observer in subscribeObservers.
                    viewModel.updateProductInfoRemote()
                } else {
                    navToMakeInvoice()
                }
            }
        }

        binding.spinnerDiscountType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any change of discount type resets both discount values to zero and clears
                    // the input. A percentage never carries over as an amount, or the reverse.
                    // Selecting the type already set keeps the existing discount.
                    val wasPercentage = viewModel.selectedProduct?.discountType.equals(
                        MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                    )
                    val selectedItem = binding.spinnerDiscountType.selectedItem as String
                    if (selectedItem == getString(R.string.invoice_discount_sheet_discount_type_percentage)) {
                        binding.textInputDiscount.hint =
                            getString(R.string.invoice_discount_sheet_discount_type_per_hint).toEditable()
                        viewModel.selectedProduct?.discountType =
                            MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                        binding.textInputDiscount.setEndIconVisible(true)
                    } else {
                        binding.textInputDiscount.hint =
                            getString(R.string.invoice_discount_sheet_discount_type_flat_amount_hint).toEditable()
                        viewModel.selectedProduct?.discountType =
                            MakeInvoiceViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                        binding.textInputDiscount.setEndIconVisible(false)
                    }
                    val isPercentage = viewModel.selectedProduct?.discountType.equals(
                        MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                    )
                    // With no product selected, only the input text is cleared, because the two
                    // assignments below do nothing on null.
                    if (viewModel.selectedProduct == null || wasPercentage != isPercentage) {
                        viewModel.selectedProduct?.discountPercentage = 0f
                        viewModel.selectedProduct?.discountAmount = 0.0
                        binding.inputDiscount.text?.clear()
                    }
                    // Child 0 is the view showing the selected item. It is restyled on every
                    // selection to black, regular font, 16sp.
                    val textView = parentView?.getChildAt(0) as? TextView
                    textView?.apply {
                        setTextColor(ContextCompat.getColor(this@AddDeliveryNoteProductActivity, R.color.text_color_black))
                        TextViewCompat.setTextAppearance(textView, R.style.AppFontRegular)
                        textSize = 16f
                    }
                }

                // No action is needed, because the last chosen discount type stays on the product.
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    /**
     * Returns the edited product, its index (-1 for a new line) and the mode flag. The caller uses
     * these to insert or replace the line. Leaving through up navigation finishes without a
     * result, so the caller receives RESULT_CANCELED instead.
     */
    private fun navToMakeInvoice() {
        val intent = Intent().apply {
            putExtra("REQUEST_CODE",102)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
            putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
            putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun subscribeObservers() {
        // Each field's background follows one rule: an error gives the negative style, a valid
        // field gives the secondary style, and anything else gives the primary style.
        viewModel.addInvoiceProductFormState.observe(this) { state ->
            if (state == null) return@observe
            if (state.categoryNameError != null) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isCategoryNameFieldValid) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.nameError != null) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isNameFieldValid) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.quantityError != null) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isQuantityFieldValid) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (state.unitCostError != null) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
            } else if (state.isUnitCostFieldValid) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
            }

            // Messages are shown only when the state asks for them through showError. If several
            // fields fail, each one's message is shown in turn: category, product, quantity, then
            // unit cost.
            if (state.categoryNameError != null && state.showError) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.categoryNameError,
                    showOnTop = true,
                    marginTop = 60f
                )
            }

            if (state.nameError != null && state.showError) {
                binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.nameError,
                    showOnTop = true,
                    marginTop = 60f
                )
            }

            if (state.quantityError != null && state.showError) {
                binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.quantityError,
                    showOnTop = true,
                    marginTop = 60f
                )
            }

            if (state.unitCostError != null && state.showError) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(
                    message = state.unitCostError,
                    showOnTop = true,
                    marginTop = 60f
                )
            }

        }

        viewModel.updateProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS that carries no data keeps the screen open without a message.
                    if (it.data != null) {
                        navToMakeInvoice()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = it.message,
                        error = it.error,
                        showOnTop = true,
                        marginTop = 60f
                    )
                }

                Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Copies the current selection into the view model's form values and the views. It is called
     * on entry in edit mode, when a last category is passed, and after every pick returned through
     * the launcher.
     */
    private fun updateUI() {
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        // The hint changes only when a name is present, so a category without a name keeps the
        // default hint.
        if (viewModel.categoryName.value?.isNotEmpty() == true) {
            binding.textInputChooseCategory.hint =
                getString(R.string.add_delivery_note_product_category_hint_selected)
        }
        viewModel.name.value = viewModel.selectedProduct?.name
        if (viewModel.name.value?.isNotEmpty() == true) {
            binding.textInputChooseProduct.hint =
                getString(R.string.add_quotation_product_product_hint_selected)
        }
        // Only edit mode locks the fields. A product picked in add mode can still be changed by
        // picking again.
        if (isForUpdateInfo) {
            //set editText uneditable
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }

        // A null or zero quantity shows "1". For example, 0.0 becomes "1", while 2.5 becomes its
        // plain string form.
        viewModel.quantity.value =
            if (viewModel.selectedProduct?.quantity.isNullOrZeroValue()) "1" else viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
        viewModel.unitCost.value = viewModel.selectedProduct?.price?.convertDoubleToPlainString()
        viewModel.description.value = viewModel.selectedProduct?.description
        // The same stored tax is written to both the master and the editable tax values.
        viewModel.masterProductTaxPercentage.value =
            viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.discountPercentage.value =
            viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()
        // Any other discount type, including null, is shown as a flat amount at spinner position
        // 1. Passing false to setSelection skips the animation.
        if (viewModel.selectedProduct?.discountType == MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type) {
            binding.inputDiscount.setText(viewModel.discountPercentage.value?.toEditable())
            binding.spinnerDiscountType.setSelection(0, false)
            binding.textInputDiscount.hint =
                getString(R.string.invoice_discount_sheet_discount_type_per_hint).toEditable()
            binding.textInputDiscount.setEndIconVisible(true)
        } else {
            binding.inputDiscount.setText(viewModel.discountAmount.value?.toEditable())
            binding.spinnerDiscountType.setSelection(1, false)
            binding.textInputDiscount.hint =
                getString(R.string.invoice_discount_sheet_discount_type_flat_amount_hint).toEditable()
            binding.textInputDiscount.setEndIconVisible(false)
        }
        handleAdditionFormFields()
    }

    /**
     * Does nothing when no global field list exists.
     */
    private fun handleAdditionFormFields() {
        //if global field list is available, use that
        AppSettingsUtils.getAdditionsProductFieldList()?.let {
            // The product stores its values as a JSON string. Each value is copied onto the global
            // field with the same key. Stored keys missing from the global list are ignored, and
            // fields with no stored value keep the value their model already has.
            if (!viewModel.selectedProduct?.additionalFields.isNullOrEmpty()) {
                val jsonObject = JSONObject(viewModel.selectedProduct?.additionalFields)
                val productFieldValues = CommonUtils.parseJson(jsonObject)
                it.forEach { fieldModel ->
                    if (productFieldValues.containsKey(fieldModel.key)) {
                        val fieldValue = productFieldValues[fieldModel.key]
                        fieldModel.value = fieldValue
                    }
                }
            }
            additionalFieldsFormAdapter.setData(it)
        }
    }

    /**
     * One callback serves both pickers. It checks the category extra first and then the product
     * extra, and whichever is present is applied.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK && result.data != null) {
                    val category = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_CATEGORY", CategoryEntity::class.java
                        )
                    } else {
                        result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
                    }
                    if (category != null) {
                        // Switching to a different category drops the chosen product. For example,
                        // going from category id 3 to id 5 clears it, while picking id 3 again
                        // keeps it. When no category was set yet, the product is kept.
                        if (viewModel.selectedCategory != null && viewModel.selectedCategory?.id != category.id) {
                            viewModel.selectedProduct = null
                        }
                        viewModel.selectedCategory = category
                        updateUI()
                    }

                    val product = if (Build.VERSION.SDK_INT >= 33) {
                        result.data?.getSerializableExtra(
                            "com.seldavik.quotationpro.EXTRA_PRODUCT", ProductWithCategory::class.java
                        )
                    } else {
                        result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductWithCategory
                    }
                    if (product != null) {
                        // A product pick also replaces the category with the product's own. This
                        // is how the all-products list can set both at once.
                        viewModel.selectedProduct = product.product
                        viewModel.selectedCategory = product.category
                        updateUI()
                    }
                }
            }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The all-products menu appears only when adding, matching the locked pickers in edit
        // mode.
        if (!isForUpdateInfo) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_view_all_product -> {
                // Opens the unfiltered product list for selection. The result comes back through
                // the shared launcher, which sets both product and category.
                ProductListActivity.showScreen(
                    resultLauncher, this, true, ProductListActivity.Type.SHOW_ALL_PRODUCTS, null
                )
                true
            }

            else -> false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
