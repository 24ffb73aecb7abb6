/*
 * Lets the user pick a category and product for one invoice line, set its quantity, unit cost,
 * description, tax, discount and extra form fields, and return the result to the screen that
 * launched it. A caller starts it through showScreen with an add-or-update flag, an optional
 * product and its index, and the last used category. getIntentData copies these into the view
 * model, which holds the selection and the LiveData fields bound to the layout. onCreate may first
 * load cached business settings and build the form only after they arrive. Category and product
 * pickers report back through one result launcher, and each pick refills the form through
 * updateUI. On submit the view model validates, may run a remote product update, and
 * navToMakeInvoice returns the product and index as the activity result.
 */
package com.seldavik.quotationpro.ui.make_invoice.manage_product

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityAddInvoiceProductBinding
import com.seldavik.quotationpro.ui.category.CategoryListActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceViewModel
import com.seldavik.quotationpro.ui.product.list.ProductListActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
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
import java.util.ArrayList

/**
 * Add-or-edit screen for one invoice line item; Hilt provides its dependencies, including the view
 * model. isForUpdateInfo sets the mode: in update mode the category and product are fixed and only
 * the line values can change, while in add mode the user picks them through other screens.
 */
@AndroidEntryPoint
class AddInvoiceProductActivity :
    Hilt_AddInvoiceProductActivity<ActivityAddInvoiceProductBinding>() {
    /**
     * Holds the chosen category, product, index and the form's LiveData fields. The layout binds
     * to it in setupViewModel, and it survives configuration changes, which is why getIntentData
     * skips re-reading some extras on recreation.
     */
    private val viewModel by viewModels<AddInvoiceProductModel>()
    /**
     * Assigned in registerLauncher during onCreate; every picker screen opened from here reports
     * back through it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * True when the caller is editing an existing line. It is read from the intent and decides the
     * title, button text, menu, and whether the pickers open.
     */
    private var isForUpdateInfo: Boolean = false
    private var selectedProductIds: ArrayList<Long>? = null
    /**
     * Shows the configurable extra product fields. It starts empty and is filled by
     * handleAdditionFormFields; its values reach the view model only when the add button is
     * pressed.
     */
    private val additionalFieldsFormAdapter = FormAdapter(arrayListOf())

    // Discount
    private lateinit var discountTypeAdapter: ArrayAdapter<String>

    companion object {
        // Starts this screen through the caller's launcher, so the result set in navToMakeInvoice
        // goes back to that caller. The extra keys must match the ones read in getIntentData.
        // productEntity and selectedProductIndex identify the line being edited, and
        // lastProductCategoryInfo is read only in add mode, where it preselects the category.
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>, context: Context,
            isForUpdate: Boolean,
            productEntity: ProductEntity? = null,
            selectedProductIds: ArrayList<Long>? = null,
            selectedProductIndex: Int? = null,
            lastProductCategoryInfo: CategoryEntity?
        ) {
            val intent = Intent(context, AddInvoiceProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdate)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", productEntity)
            // When selectedProductIndex is null there is no number under this key, and
            // getIntentData falls back to -1.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", selectedProductIndex)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS", selectedProductIds)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY", lastProductCategoryInfo)
            activityResult.launch(intent)
        }
    }

    override fun createBinding(): ActivityAddInvoiceProductBinding {
        return ActivityAddInvoiceProductBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Intent data is read first because the action bar title, the button text and the form all
        // depend on isForUpdateInfo.
        getIntentData()
        setupActionBar()

        // Registered in onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        registerLauncher()

        // When settings must be fetched first, the settings observer builds the form on SUCCESS.
        // On ERROR it only shows a message, and the form is not built.
        if (InvoiceUtils.shouldFetchBusinessSettingsFirst()) {
            subscribeAppSettingsObserver()
            viewModel.getBusinessSettingsCache()
        } else {
            handleOnCreate()
        }
    }

    /**
     * Reads the launch extras. Absent extras leave isForUpdateInfo false, the product and category
     * null and the index -1.
     */
    private fun getIntentData() {
        isForUpdateInfo = intent?.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false

        intent?.extras?.let {
            // Product and index come from the intent only while isRecreated is false, so values
            // the view model already holds are not replaced.
            if (!isRecreated) viewModel.selectedProduct =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                    ProductEntity::class.java
                ) else it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE"
                ) as? ProductEntity
            if (!isRecreated) viewModel.selectedProductIndex = it.getInt("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_INDEX_FOR_UPDATE", -1)
            // selectedProductIds is read again on every creation, including recreation, because it
            // lives on the activity and not in the view model.
            @Suppress("UNCHECKED_CAST")
            selectedProductIds =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS",
                    ArrayList::class.java
                ) as ArrayList<Long>? else it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_PRODUCTS_IDS"
                ) as? ArrayList<Long>

            // The selection below comes from the intent only when the view model is new.
            if (isRecreated) return@let
            // In update mode the category is the edited product's own. In add mode the last used
            // category from the intent then replaces it, even when that extra is null.
            viewModel.selectedCategory =
                viewModel.selectedProduct?.category

            if (!isForUpdateInfo) {
                viewModel.selectedCategory =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY",
                        CategoryEntity::class.java
                    ) else it.getSerializable(
                        "com.seldavik.quotationpro.EXTRA_LAST_PRODUCT_CATEGORY"
                    ) as? CategoryEntity
                // Prefills the category field when the caller passed a last used category.
                if (null != viewModel.selectedCategory) {
                    updateUI()
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.let { actionBar ->
            val title = if (isForUpdateInfo) getString(R.string.add_invoice_product_actionbar_title_update) else getString(
                R.string.add_invoice_product_actionbar_title
            )
            // The title goes through LocaleUtil.translate, like the button text set in setupUI.
            actionBar.title = LocaleUtil.translate(title)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Builds the form once settings are available, called either directly from onCreate or from
     * the settings observer.
     */
    private fun handleOnCreate() {
        setupViewModel()
        setupUI()
        bindViewEvents()
        subscribeObservers()
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        // The lifecycle owner lets the layout's LiveData bindings refresh while this activity is
        // active.
        binding.lifecycleOwner = this@AddInvoiceProductActivity
    }

    private fun setupUI() {
        binding.btnAddProduct.text =
            if (isForUpdateInfo) LocaleUtil.translate(getString(R.string.add_invoice_product_button_update)) else LocaleUtil.translate(
                getString(R.string.add_invoice_product_button_add)
            )

        // Tax
        if (InvoiceUtils.isPerItemTaxApplied()) {
            // The hint joins the configured tax label with a fixed suffix; a label of "Tax" gives
            // "Tax (IN %)".
            val taxLabel = InvoiceUtils.getTaxLabel()
            binding.textInputPercentage.hint = "$taxLabel (IN %)"
            binding.textInputPercentage.visible()
        } else {
            binding.textInputPercentage.gone()
        }

        // Discount
        if (InvoiceUtils.isPerItemDiscountApplied()) {
            binding.labelDiscountType.visible()
            binding.spinnerDiscountType.visible()
            binding.textInputDiscount.visible()

            // The order is fixed: position 0 is percentage and position 1 is flat amount, and
            // updateUI relies on this when it calls setSelection.
            val suggestions = arrayListOf<String>()
            suggestions.add(getString(R.string.invoice_discount_sheet_discount_type_percentage))
            suggestions.add(getString(R.string.invoice_discount_sheet_discount_type_flat_amount))
            discountTypeAdapter =
                NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, suggestions)
            binding.spinnerDiscountType.adapter = discountTypeAdapter
        } else {
            binding.labelDiscountType.gone()
            binding.spinnerDiscountType.gone()
            binding.textInputDiscount.gone()
        }


        binding.rvFormView.layoutManager = LinearLayoutManager(this)
        // A fixed size tells RecyclerView that changes to its items do not change the list's own
        // size.
        binding.rvFormView.setHasFixedSize(true)
        binding.rvFormView.adapter = additionalFieldsFormAdapter

        // Update mode fills every field from the product. Add mode builds only the extra fields,
        // because the other values come from the pickers or from getIntentData.
        if (isForUpdateInfo) {
            updateUI()
        } else {
            handleAdditionFormFields()
        }
    }

    private fun bindViewEvents() {
        // Category and product cannot change while an existing line is edited, so taps are ignored
        // in update mode.
        binding.inputChooseCategory.setOnClickListener {
            if (!isForUpdateInfo) {
                CategoryListActivity.showScreen(
                    resultLauncher,
                    this@AddInvoiceProductActivity,
                    CategoryListActivity.Type.FOR_ADD_CATEGORY_IN_INVOICE
                )
            }
        }

        binding.inputChooseProduct.setOnClickListener {
            // The product list is filtered to the chosen category, so the tap does nothing until a
            // category is selected.
            if (!isForUpdateInfo && viewModel.isCategorySelected()) {
                ProductListActivity.showScreen(
                    resultLauncher,
                    this@AddInvoiceProductActivity,
                    true,
                    ProductListActivity.Type.SHOW_ONLY_SELECTED_CATEGORY_PRODUCTS,
                    viewModel.selectedCategory
                )
            }
        }

        binding.btnAddProduct.setOnClickListener(View.OnClickListener {
            // Copied before validation so the view model holds the current extra field values when
            // addInvoiceProduct runs.
            viewModel.additionFieldsList = additionalFieldsFormAdapter.additionFields
            hideSoftKeyboard()
            // When addInvoiceProduct returns true, either a remote product update starts and the
            // updateProductResult observer later calls navToMakeInvoice, or the result is returned
            // at once. When it returns false the screen stays open.
            if (viewModel.addInvoiceProduct()) {
                if (viewModel.shouldUpdateProductInfo()) {
                    viewModel.updateProductInfoRemote()
                } else {
                    navToMakeInvoice()
                }
            }
        })

        binding.spinnerDiscountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                val selectedItem = binding.spinnerDiscountType.selectedItem as String
                // Read before the branch below overwrites discountType, so it reflects the
                // product's previous type; with no product selected it is false. Example: a
                // product stored as PERCENTAGE switched to flat amount gives wasPercentage true
                // and isPercentage false, so the reset below runs.
                val wasPercentage = viewModel.selectedProduct?.discountType.equals(MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type)
                val isPercentage = selectedItem == getString(R.string.invoice_discount_sheet_discount_type_percentage)
                if (selectedItem == getString(R.string.invoice_discount_sheet_discount_type_percentage)) {
                    binding.textInputDiscount.hint = getString(R.string.invoice_discount_sheet_discount_type_per_hint).toEditable()
                    viewModel.selectedProduct?.discountType =
                        MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type
                    // The end icon is shown only for percentage discounts and hidden for flat
                    // amounts.
                    binding.textInputDiscount.isEndIconVisible = true
                } else {
                    binding.textInputDiscount.hint = getString(R.string.invoice_discount_sheet_discount_type_flat_amount_hint).toEditable()
                    viewModel.selectedProduct?.discountType = MakeInvoiceViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    binding.textInputDiscount.isEndIconVisible = false
                }

                // Every type change zeroes both discount fields and clears the input, so a
                // percentage is never reused as a flat amount. This does nothing while no product
                // is selected, or when the selection matches the product's current type.
                if (wasPercentage != isPercentage) {
                    viewModel.selectedProduct?.discountPercentage = 0F
                    viewModel.selectedProduct?.discountAmount = 0.0
                    binding.inputDiscount.text?.clear()
                }

                (parentView?.getChildAt(0) as TextView?)?.let { view ->
                    view.setTextColor(
                        ContextCompat.getColor(
                            this@AddInvoiceProductActivity,
                            R.color.text_color_black
                        )
                    )
                    // Child 0 is the view showing the current selection; it is restyled to black
                    // text, regular font and 16sp after each pick.
                    TextViewCompat.setTextAppearance(view, R.style.AppFontRegular)
                    view.textSize = 16F
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Returns the edited product, its index and the update flag to the launcher that started this
     * screen, then finishes. The index is -1 unless the caller passed one, and REQUEST_CODE always
     * carries the same fixed number.
     */
    private fun navToMakeInvoice() {
        val intent = Intent()
        intent.putExtra("REQUEST_CODE", 102)
        intent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT", viewModel.selectedProduct)
        intent.putExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", viewModel.selectedProductIndex)
        intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun subscribeAppSettingsObserver() {
        // Every SUCCESS emission calls handleOnCreate to build the form. Statuses other than
        // SUCCESS and ERROR are ignored.
        viewModel.businessSettingsMapResult.observe(this@AddInvoiceProductActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    handleOnCreate()
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = it.message,
                        error = it.error,
                        showOnTop = true,
                        marginTop = 60F
                    )
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    private fun subscribeObservers() {
        // Each of the four inputs gets the negative background when it has an error, the secondary
        // one when its field is valid, and the primary one otherwise.
        viewModel.addInvoiceProductFormState.observe(this@AddInvoiceProductActivity,
            Observer {
                val addInvoiceProductFormState = it ?: return@Observer

                if (addInvoiceProductFormState.categoryNameError != null) {
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                } else {
                    if (addInvoiceProductFormState.isCategoryNameFieldValid) {
                        binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
                    } else {
                        binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
                    }
                }

                if (addInvoiceProductFormState.nameError != null) {
                    binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                } else {
                    if (addInvoiceProductFormState.isNameFieldValid) {
                        binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_secondary)
                    } else {
                        binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_primary)
                    }
                }
                if (addInvoiceProductFormState.quantityError != null) {
                    binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                } else {
                    if (addInvoiceProductFormState.isQuantityFieldValid) {
                        binding.inputQuantity.setBackgroundResource(R.drawable.input_background_secondary)
                    } else {
                        binding.inputQuantity.setBackgroundResource(R.drawable.input_background_primary)
                    }
                }
                if (addInvoiceProductFormState.unitCostError != null) {
                    binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                } else {
                    if (addInvoiceProductFormState.isUnitCostFieldValid) {
                        binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
                    } else {
                        binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
                    }
                }

                // show error
                if (addInvoiceProductFormState.categoryNameError != null && addInvoiceProductFormState.showError) {
                    // Messages appear only when showError is set, so an error can mark a
                    // background without a message. Each error present calls showErrorMessage in
                    // turn, category first and unit cost last.
                    binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(
                        message = addInvoiceProductFormState.categoryNameError,
                        showOnTop = true,
                        marginTop = 60F
                    )
                }

                if (addInvoiceProductFormState.nameError != null && addInvoiceProductFormState.showError) {
                    binding.inputChooseProduct.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(
                        message = addInvoiceProductFormState.nameError,
                        showOnTop = true,
                        marginTop = 60F
                    )
                }
                if (addInvoiceProductFormState.quantityError != null && addInvoiceProductFormState.showError) {
                    binding.inputQuantity.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(
                        message = addInvoiceProductFormState.quantityError,
                        showOnTop = true,
                        marginTop = 60F
                    )
                }
                if (addInvoiceProductFormState.unitCostError != null && addInvoiceProductFormState.showError) {
                    binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                    showErrorMessage(
                        message = addInvoiceProductFormState.unitCostError,
                        showOnTop = true,
                        marginTop = 60F
                    )
                }
            })

        viewModel.updateProductResult.observe(this@AddInvoiceProductActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    val baseResponse: BaseResponse<AddUpdateProduct>? = it.data
                    // Navigation needs a non-null response body; a SUCCESS with no data leaves the
                    // screen open.
                    baseResponse?.let {
                        navToMakeInvoice()
                    }
                }
                Status.ERROR -> {
                    showErrorMessage(
                        message = it.message,
                        error = it.error,
                        showOnTop = true,
                        marginTop = 60F
                    )
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Copies the selected category and product into the view model's fields and the discount
     * widgets, then rebuilds the extra fields. It runs when editing starts and after every
     * category or product pick.
     */
    private fun updateUI() {
        // A null category or product clears the matching field and leaves the default hint.
        viewModel.categoryName.value = viewModel.selectedCategory?.name
        if (viewModel.categoryName.value?.isNotEmpty() == true) {
            binding.textInputChooseCategory.hint =
                getString(R.string.add_invoice_product_category_hint_selected)
        }
        viewModel.name.value = viewModel.selectedProduct?.name
        if (viewModel.name.value?.isNotEmpty() == true) {
            binding.textInputChooseProduct.hint =
                getString(R.string.add_quotation_product_product_hint_selected)
        }

        if (isForUpdateInfo) {
            // Disabled in update mode, matching the click guards in bindViewEvents.
            CommonUtils.disableEditText(binding.inputChooseCategory)
            CommonUtils.disableEditText(binding.inputChooseProduct)
        }
        // When isNullOrZeroValue holds for the product's quantity, the field starts at "1";
        // otherwise the stored number is shown through convertDoubleToPlainString.
        viewModel.quantity.value =
            if (viewModel.selectedProduct?.quantity.isNullOrZeroValue()) "1" else viewModel.selectedProduct?.quantity?.convertDoubleToPlainString()
        viewModel.unitCost.value = viewModel.selectedProduct?.price?.convertDoubleToPlainString()
        viewModel.description.value = viewModel.selectedProduct?.description

        // Tax
        viewModel.masterProductTaxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()
        viewModel.taxPercentage.value = viewModel.selectedProduct?.taxPercentage?.toString()

        // Discount
        viewModel.discountPercentage.value = viewModel.selectedProduct?.discountPercentage?.toString()
        viewModel.discountAmount.value = viewModel.selectedProduct?.discountAmount?.toString()
        // Any discount type other than PERCENTAGE, including none, selects the flat amount entry
        // at position 1. The spinner then matches discountType, so the selection listener does not
        // take its reset branch and the loaded discount stays.
        if (viewModel.selectedProduct?.discountType.equals(MakeInvoiceViewModel.SelectedDiscountType.PERCENTAGE.type)) {
            binding.inputDiscount.text = viewModel.discountPercentage.value?.toEditable()
            binding.spinnerDiscountType.setSelection(0, false)
            binding.textInputDiscount.hint = getString(R.string.invoice_discount_sheet_discount_type_per_hint).toEditable()
            binding.textInputDiscount.isEndIconVisible = true
        } else {
            binding.inputDiscount.text = viewModel.discountAmount.value?.toEditable()
            binding.spinnerDiscountType.setSelection(1, false)
            binding.textInputDiscount.hint = getString(R.string.invoice_discount_sheet_discount_type_flat_amount_hint).toEditable()
            binding.textInputDiscount.isEndIconVisible = false
        }


        handleAdditionFormFields()
    }

    /**
     * Loads the configured extra field definitions. When the product stores extra values as a JSON
     * object string, matching keys are copied into them before the list goes to the form adapter.
     * Keys without a field are ignored, and fields without a stored value keep theirs; for
     * example, stored {"color":"red"} with fields color and size sets only color. When
     * AppSettingsUtils returns null the adapter keeps its current data.
     */
    private fun handleAdditionFormFields() {
        // handle additional fields - open
        AppSettingsUtils.getAdditionsProductFieldList()?.let { additionalFormFieldsList ->
            // Fill in the values stored on the selected product
            if (!viewModel.selectedProduct?.additionalFields.isNullOrEmpty()) {
                val obj =
                    JSONObject(viewModel.selectedProduct?.additionalFields)
                val map = CommonUtils.parseJson(obj)

                additionalFormFieldsList.forEach { fields ->
                    if (map.containsKey(fields.key)) {
                        fields.value = map[fields.key]
                    }
                }
            }

            additionalFieldsFormAdapter.setData(additionalFormFieldsList)
        }
        // handle additional fields - close
    }


    private fun registerLauncher() {
        // One launcher serves the category list and both product list modes. A result may carry a
        // category, a product, or both, and they are handled in that order, each followed by
        // updateUI.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val categorySelected: CategoryEntity? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data!!.getSerializableExtra(
                        "com.seldavik.quotationpro.EXTRA_CATEGORY",
                        CategoryEntity::class.java
                    )
                } else {
                    (result.data!!.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity)
                }
                // Choosing a category with a different id clears the product; choosing the same
                // one keeps it. Example: with category id 3 selected, picking id 5 clears the
                // product, but picking id 3 again does not.
                if (null != categorySelected) {
                    if (null != viewModel.selectedCategory) {
                        if (viewModel.selectedCategory?.id != categorySelected.id) {
                            viewModel.selectedProduct = null
                        }
                    }

                    viewModel.selectedCategory = categorySelected
                    updateUI()
                }

                val productSelected: ProductWithCategory? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) result.data!!.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_PRODUCT",
                    ProductWithCategory::class.java
                ) else result.data!!.getSerializableExtra(
                    "com.seldavik.quotationpro.EXTRA_PRODUCT"
                ) as? ProductWithCategory

                // A product pick also sets its category, so the all-products list can change both
                // at once.
                if (null != productSelected) {
                    viewModel.selectedProduct = productSelected.product
                    viewModel.selectedCategory = productSelected.category
                    updateUI()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The all-products shortcut is offered only in add mode.
        if (!isForUpdateInfo) {
            menuInflater.inflate(R.menu.menu_all_product, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_view_all_product -> {
                // Opens the product list with no category filter; the pick comes back through
                // resultLauncher like the other pickers.
                ProductListActivity.showScreen(
                    resultLauncher,
                    this@AddInvoiceProductActivity,
                    true,
                    ProductListActivity.Type.SHOW_ALL_PRODUCTS,
                    null
                )

                return true
            }
        }

        // Returning false for other items, including Up, lets AppCompat fall back to
        // onSupportNavigateUp.
        return false
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishing without setResult gives the caller RESULT_CANCELED and no product.
        finish()
        return true
    }

}
