/*
 * Runs one screen that adds a new product or edits or deletes an existing one, then hands the
 * outcome back to the screen that opened it. The companion showScreen methods start it with extras
 * for the mode, the product and the category, and onCreate reads those extras before anything else
 * depends on them. The form inputs are bound to LiveData in ManageProductViewModel. Before each
 * create or update, the extra form fields are copied from FormAdapter into the view model. In edit
 * mode a picked image is uploaded at once through updateProductImage, while in add mode it waits
 * in viewModel.productImage until createProduct. Each successful create, update or remove sets
 * shouldResetList and ends in handleBackEvent, which returns RESULT_OK with a reset flag and an
 * optional message.
 */
package com.seldavik.quotationpro.ui.product.manage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageProductBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.product.productqrcode.ProductQrCodeActivity
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.formbuilder.FormAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import org.json.JSONObject

/**
 * Hilt entry point, so that viewModels() can supply an injected ManageProductViewModel; the layout
 * comes from createBinding through BaseActivity.
 */
@AndroidEntryPoint
class ManageProductActivity : BaseActivity<ActivityManageProductBinding>() {
    private val TAG = "ManageProductActivity"
    /**
     * True when the screen edits an existing product. It chooses the title, the visible buttons,
     * the prefill, the menu item and how image picks and removals are handled.
     */
    private var isForUpdateInfo: Boolean = false
    private val viewModel: ManageProductViewModel by viewModels()

    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>
    /**
     * The product being edited, read from the intent; it stays null in add mode, and every update,
     * remove and image call checks it before using its id.
     */
    private var product: ProductEntity? = null
    /**
     * Becomes true after any successful change on the server, including an image update where the
     * screen stays open, so that backing out later still tells the caller to reload its list.
     */
    private var shouldResetList: Boolean = false

    /**
     * Holds the extra, settings-defined product fields; it starts empty and is filled in setupUI
     * only when a field list exists.
     */
    private val additionalFieldsFormAdapter = FormAdapter(ArrayList())


    /**
     * The order matters: getIntentData must run before setupActionBar and setupUI because both
     * read isForUpdateInfo and product. registerLauncher must run during onCreate, because
     * registerForActivityResult has to be called before the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupViewModel()
        subscribeObservers()
        registerLauncher()
        setupUI()
        bindClickEvents()
        exitOnBackPressed()
    }

    @Suppress("DEPRECATION")
    private fun getIntentData() {
        // A missing extra or missing extras bundle gives false, so the screen opens in add mode.
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        intent.extras?.let {
            // On Android 13 and later the typed getSerializable is used. Older versions use the
            // deprecated untyped call with a safe cast, so a value of the wrong type becomes null
            // instead of throwing.
            product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", ProductEntity::class.java)
            } else {
                it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? ProductEntity
            }
        }
        // The category is stored on the view model, which uses it when creating or updating; it
        // may be null, as the add-mode launcher allows.
        viewModel.category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_CATEGORY", CategoryEntity::class.java)
        } else {
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_CATEGORY") as? CategoryEntity
        }
        // The category name is shown only when a category was passed in; otherwise the input stays
        // empty until the picker sets one.
        if (viewModel.category != null) {
            binding.inputChooseCategory.text = viewModel.category?.name?.toEditable()
        }
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            // The title depends on the mode, and both strings go through LocaleUtil.translate.
            title = if (isForUpdateInfo) {
                LocaleUtil.translate(getString(R.string.manage_product_actionbar_title_update))
            } else {
                LocaleUtil.translate(getString(R.string.manage_product_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        // Gives the layout its view model; lifecycleOwner lets LiveData bound in the layout
        // refresh the views while the activity is active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    /**
     * Fills the form for the current mode, builds the extra-field list, and finally applies the
     * visibility that depends on settings.
     */
    private fun setupUI() {
        // The tax and HSN labels come from app settings, not fixed strings.
        binding.textInputTextPercentage.hint = AppSettingsUtils.getTaxLabel()
        binding.textInputHsnCode.hint = AppSettingsUtils.getHSNCodeLabel()

        if (isForUpdateInfo) {
            binding.btnAddProduct.gone()
            binding.llUpdateProduct.visible()
            // Each field falls back to an empty string when the product or its value is null.
            // Numbers go through toString, so a price of 12.5 shows as "12.5".
            viewModel.name.value = product?.name ?: ""
            viewModel.code.value = product?.code ?: ""
            viewModel.unitCost.value = product?.price?.toString() ?: ""
            viewModel.description.value = product?.description ?: ""
            viewModel.taxPercentage.value = product?.taxPercentage?.toString() ?: ""
            viewModel.hsnCode.value = product?.hsnCode ?: ""
            viewModel.unitOfMeasure.value = product?.unit ?: ""
            // Coil loads the stored image at size 120, with the add-image icon both while loading
            // and when the URL is null or fails.
            binding.imgProduct.load(product?.image) {
                size(120)
                placeholder(R.drawable.ic_add_image)
                error(R.drawable.ic_add_image)
            }
            // The edit-image badge is shown only when the product already has an image.
            if (product?.image.isNullOrEmpty()) binding.rlEditProductImage.gone()
            else binding.rlEditProductImage.visible()
        } else {
            binding.btnAddProduct.visible()
            binding.llUpdateProduct.gone()
        }

        // With separate inventory items turned on, the extra fields come from InventoryUtils;
        // otherwise they come from the general app settings.
        val additionalFields = if (AppSettingsUtils.shouldSeparateInventoryItems()) {
            InventoryUtils.getAdditionsProductFieldList()
        } else {
            AppSettingsUtils.getAdditionsProductFieldList()
        }

        // When there is no field list, the RecyclerView is never given an adapter and no extra
        // fields are shown.
        if (additionalFields != null) {
            // In edit mode, saved values come from the product's additionalFields JSON. Only
            // template keys found in the parsed map get a value: for example, saved
            // {"color":"red"} fills the field with key "color", and saved keys missing from the
            // template are ignored.
            if (isForUpdateInfo && !product?.additionalFields.isNullOrEmpty()) {
                val jsonObject = JSONObject(product?.additionalFields)
                val additionalFieldsMap = CommonUtils.parseJson(jsonObject)
                additionalFields.forEach {
                    if (additionalFieldsMap.contains(it.key)) {
                        it.value = additionalFieldsMap[it.key]
                    }
                }
            }

            binding.rvFormView.apply {
                layoutManager = LinearLayoutManager(this@ManageProductActivity)
                // setHasFixedSize(true) tells the RecyclerView that content changes will not
                // change its size, so it can skip some layout passes.
                setHasFixedSize(true)
                adapter = additionalFieldsFormAdapter
            }
            additionalFieldsFormAdapter.setData(additionalFields)
        }

        // Called last so that settings-driven visibility overrides whatever the steps above left.
        onRestoreAppInstanceState()
    }

    /**
     * Hook from BaseActivity, also called at the end of setupUI. It shows or hides the image area
     * and the product code input from current settings and, with separate inventory, hides the
     * disabled inventory fields.
     */
    override fun onRestoreAppInstanceState() {
        if (AppSettingsUtils.shouldDisplayProductImage()) {
            binding.rlProductImage.visible()
        } else {
            binding.rlProductImage.gone()
        }

        if (AppSettingsUtils.isProductCodeEnabled()) {
            binding.textInputProductCode.visible()
        } else {
            binding.textInputProductCode.gone()
        }

        // Without separate inventory, the four optional inputs keep the visibility they already
        // have.
        if (AppSettingsUtils.shouldSeparateInventoryItems()) {
            val disabledFieldsAsList = InventoryUtils.getDisabledProductFieldsAsList()
            updateUIBasedOnDisabledFields(disabledFieldsAsList)
        }
    }

    /**
     * Matches exact, case-sensitive field names. For example, ["price", "HSNCode"] hides unit cost
     * and HSN code and shows tax percentage and description; an empty list shows all four.
     */
    private fun updateUIBasedOnDisabledFields(disabledFields: List<String>) {
        with(binding) {
            textInputUnitCost.visibility =
                if (disabledFields.contains("price")) View.GONE else View.VISIBLE
            textInputTextPercentage.visibility =
                if (disabledFields.contains("taxPercentage")) View.GONE else View.VISIBLE
            textInputHsnCode.visibility =
                if (disabledFields.contains("HSNCode")) View.GONE else View.VISIBLE
            textInputDescription.visibility =
                if (disabledFields.contains("description")) View.GONE else View.VISIBLE
        }
    }

    private fun bindClickEvents() {
        // Opens the category picker. The listener is attached right after show, and a pick updates
        // both viewModel.category and the visible name.
        binding.inputChooseCategory.setOnClickListener {
            val sheet = ProductCategoryPickerBottomSheet()
            sheet.show(this@ManageProductActivity.supportFragmentManager, "")
            sheet.setCategoryPickerListener(object : ProductCategoryPickerBottomSheet.PickerListener {
                override fun onCategoryPicked(category: CategoryEntity) {
                    viewModel.category = category
                    binding.inputChooseCategory.text = category.name?.toEditable()
                }
            })
        }

        binding.imgProduct.setOnClickListener {
            // Image taps are ignored while a create or update request is loading, so the image
            // cannot change mid-request.
            if (viewModel.createProductResult.value?.status?.isLoading() == true || viewModel.updateProductResult.value?.status?.isLoading() == true) return@setOnClickListener
           showImagePickerSheet()
        }
        binding.imgUpdateProductImage.setOnClickListener {
            if (viewModel.createProductResult.value?.status?.isLoading() == true || viewModel.updateProductResult.value?.status?.isLoading() == true) return@setOnClickListener
            showImagePickerSheet()
        }

        binding.btnAddProduct.setOnClickListener {
            hideSoftKeyboard()
            // The adapter's current values are copied into the view model right before the
            // request, so edits made after the screen opened are sent.
            viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
            viewModel.createProduct()
        }

        binding.btnUpdateProduct.setOnClickListener {
            hideSoftKeyboard()
            // The update is sent only when a product was passed in; its id picks the record to
            // change.
            if (product != null) {
                viewModel.additionFieldsList = additionalFieldsFormAdapter.getAdditionFields()
                viewModel.updateProduct(product!!.id)
            }
        }

        binding.btnRemoveProduct.setOnClickListener {
            hideSoftKeyboard()
            // Removal goes through a confirmation dialog rather than straight to the view model.
            showRemoveProductAlertDialog()
        }

    }

    /**
     * Connects the view model's form state and its four request results to the views. Create,
     * update and remove success all end in handleBackEvent; image-update success stays on screen.
     */
    private fun subscribeObservers() {
        viewModel.productFormState.observe(this) {
            // A null form state is ignored.
            val formState = it ?: return@observe
            // For each input, the background is negative when an error is set, secondary when the
            // field is valid, and primary otherwise. The same order repeats for name, code, unit
            // cost and unit of measure.
            if (formState.categoryNameError != null) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isCategoryNameFieldValid) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.nameError != null) {
                binding.inputProductName.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isNameFieldValid) {
                binding.inputProductName.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputProductName.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.productCodeError != null) {
                binding.inputProductCode.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isProductCodeFieldValid) {
                binding.inputProductCode.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputProductCode.setBackgroundResource(R.drawable.input_background_primary)
            }

            if (formState.unitCostError != null) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isUnitCostFieldValid) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_primary)
            }

            // For the unit of measure, the state's unitOfMeasure value serves as the error text,
            // so any non-null value gives the negative background.
            if (formState.unitOfMeasure != null) {
                binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_negative)
            } else if (formState.isUnitOfMeasureFieldValid) {
                binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_primary)
            }

            // The messages appear only when showError is set. Each field with an error shows its
            // own top message, so several errors show several messages in turn.
            if (formState.categoryNameError != null && formState.showError) {
                binding.inputChooseCategory.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.categoryNameError, showOnTop = true, marginTop = 60f)
            }

            if (formState.nameError != null && formState.showError) {
                binding.inputProductName.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.nameError, showOnTop = true, marginTop = 60f)
            }

            if (formState.productCodeError != null && formState.showError) {
                binding.inputProductCode.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.productCodeError, showOnTop = true, marginTop = 60f)
            }

            if (formState.unitCostError != null && formState.showError) {
                binding.inputUnitCost.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = formState.unitCostError, showOnTop = true, marginTop = 60f)
            }

            // A unit-of-measure error opens an alert dialog instead of a top message.
            if (formState.unitOfMeasure != null && formState.showError) {
                binding.inputUnitOfMeasure.setBackgroundResource(R.drawable.input_background_negative)
                showUnitOfMeasureValidationAlert(formState.unitOfMeasure)
            }
        }

        viewModel.createProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A success with null data is ignored; statuses other than SUCCESS and ERROR
                    // do nothing here.
                    val resourceData = it.data ?: return@observe
                    shouldResetList = true
                    // Marks the list for reset, then closes the screen and passes the server
                    // message back to the caller.
                    handleBackEvent(resourceData.message)
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error, showOnTop = true, marginTop = 60f)
                }

                else -> {}
            }
        }

        viewModel.updateProductImageResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // On success the screen stays open. The local product's image is replaced by
                    // the server's, so the picker's remove option and the badge reflect the new
                    // image.
                    val resourceData = it.data ?: return@observe
                    shouldResetList = true
                    // When the response has no product, nothing is changed or shown, though
                    // shouldResetList is already set.
                    if (resourceData.data?.product != null) {
                        product?.image = resourceData.data?.product?.image
                        binding.imgProduct.load(product?.image) {
                            size(120)
                            placeholder(R.drawable.ic_add_image)
                            error(R.drawable.ic_add_image)
                        }
                        if (product?.image.isNullOrEmpty()) {
                            binding.rlEditProductImage.gone()
                        } else {
                            binding.rlEditProductImage.visible()
                        }

                        showSuccessMessage(message = resourceData.message, showOnTop = true, marginTop = 60f)
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error, showOnTop = true, marginTop = 60f)
                }

                else -> {}
            }
        }

        viewModel.updateProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    val resourceData = it.data ?: return@observe
                    shouldResetList = true
                    // Same flow as create: mark for reset and finish with the server message.
                    handleBackEvent(resourceData.message)
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error, showOnTop = true, marginTop = 60f)
                }

                else -> {}
            }
        }

        viewModel.removeProductResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Only a non-null payload counts; the screen then finishes with no message.
                    it.data ?: return@observe
                    shouldResetList = true
                    handleBackEvent()
                }

                Status.ERROR -> {
                    showErrorMessage(message = it.message, error = it.error, showOnTop = true, marginTop = 60f)
                }

                else -> {}
            }
        }
    }

    /**
     * Shows the given validation text. Its button clears the unit-of-measure input before
     * dismissing the dialog.
     */
    private fun showUnitOfMeasureValidationAlert(message: String?) {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(R.string.manage_product_unit_of_measure_validate_alert_title)),
            message,
            false,
            LocaleUtil.translate(getString(R.string.manage_product_unit_of_measure_validate_alert_button)),
            { dialog, _ ->
                binding.inputUnitOfMeasure.text?.clear()
                dialog.dismiss()
            }
        )
    }

    /**
     * Kept as a field so the sheet's own click handlers can dismiss it and a second tap can find
     * it already showing.
     */
    private var imagePickerSheet: BaseBottomSheet? = null
    private fun showImagePickerSheet() {
        // Stops a second sheet from opening while one is visible.
        if (imagePickerSheet?.isVisible == true) return
        imagePickerSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_image_picker,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, sheetBinding, _, _ ->
                val imagePickerBinding = sheetBinding as DialogSheetImagePickerBinding

                if (isForUpdateInfo) {
                    // In edit mode, the remove option depends on the stored image URL; in add mode
                    // it depends on a locally picked image.
                    if (!product?.image.isNullOrEmpty()) {
                        imagePickerBinding.llRemoveImage.visible()
                    } else {
                        imagePickerBinding.llRemoveImage.gone()
                    }
                } else {
                    if (viewModel.productImage != null) {
                        imagePickerBinding.llRemoveImage.visible()
                    } else {
                        imagePickerBinding.llRemoveImage.gone()
                    }
                }

                imagePickerBinding.llCamera.setOnClickListener {
                    // Camera and gallery both launch through pickImageReceiveData, so the result
                    // is handled in registerLauncher. The sheet is dismissed right after the
                    // launch.
                    val intent = AppUtils.getCameraImagePicker(this).build()
                    pickImageReceiveData.launch(intent)
                    imagePickerSheet?.dismiss()
                }

                imagePickerBinding.llPhotosVideo.setOnClickListener {
                    val intent = AppUtils.getGalleryImagePicker(this).build()
                    pickImageReceiveData.launch(intent)
                    imagePickerSheet?.dismiss()
                }

                imagePickerBinding.llRemoveImage.setOnClickListener {
                    // Removing a stored image in edit mode needs confirmation and a server call.
                    // Otherwise only the local choice is cleared, and the preview goes back to the
                    // add-image icon.
                    if (isForUpdateInfo) {
                        if (!product?.image.isNullOrEmpty()) {
                            showRemoveProductImageAlertDialog()
                        } else {
                            viewModel.productImage = null
                            binding.imgProduct.load(R.drawable.ic_add_image)
                            binding.rlEditProductImage.gone()
                        }
                    } else {
                        viewModel.productImage = null
                        binding.imgProduct.load(R.drawable.ic_add_image)
                        binding.rlEditProductImage.gone()
                    }
                    imagePickerSheet?.dismiss()
                }
            },
        )
        // A new sheet instance is built on each call, which rebinds the remove-option visibility
        // to the current state.
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun registerLauncher() {
        pickImageReceiveData =
            this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // The picker returns an ArrayList of MiMedia under "selected_media". The cast
                    // is unchecked on both paths, and only the first item is ever used.
                    val data: ArrayList<MiMedia>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.data?.getSerializableExtra("selected_media", ArrayList::class.java) as ArrayList<MiMedia>?
                    } else {
                        it.data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>?
                    }
                    if (data.isNullOrEmpty() || data[0].path.isNullOrBlank()) return@registerForActivityResult

                    // In edit mode the image is uploaded at once, and the updateProductImageResult
                    // observer refreshes the view. In add mode it is kept in the view model and
                    // previewed until createProduct sends it.
                    if (isForUpdateInfo) {
                        if (product != null) {
                            viewModel.updateProductImage(product!!.id, data[0])
                        }
                    } else {
                        viewModel.productImage = data[0]
                        binding.imgProduct.load(data[0].path)
                        binding.rlEditProductImage.visible()
                    }
                }
            }
    }

    /**
     * Confirmation before deleting the product. The positive button asks the view model to remove
     * it by id, and success then closes the screen through the removeProductResult observer.
     */
    private fun showRemoveProductAlertDialog() {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_title)),
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_message)),
            true,
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_button_positive)),
            { dialog, _ ->
                if (product != null) {
                    viewModel.removeProduct(product!!.id)
                }
                dialog.dismiss()
            },
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_dialog_button_negative)),
            { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * Confirmation before removing the stored image. The positive button asks the view model to
     * remove the image for this product id; the negative button only dismisses.
     */
    private fun showRemoveProductImageAlertDialog() {
        showCustomAlert(
            this,
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_title)),
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_message)),
            true,
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_button_positive)),
            { dialog, _ ->
                if (product != null) {
                    viewModel.removeProductImage(product!!.id)
                }
                dialog.dismiss()
            },
            LocaleUtil.translate(getString(R.string.manage_product_remove_product_image_dialog_button_negative)),
            { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_details, menu)
        // The QR sticker item shows only when editing an existing product and QR code generation
        // is turned on in settings.
        menu?.findItem(R.id.action_qr_sticker)
            ?.apply { isVisible =  isForUpdateInfo && AppSettingsUtils.isQrCodeGenerationEnabled() }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_qr_sticker -> {
                // Opens the QR code screen for the current product, using the intent built by
                // ProductQrCodeActivity.getStartIntent.
                startActivity(product?.let { ProductQrCodeActivity.getStartIntent(this, it) })
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The toolbar up arrow uses the same exit path as the back button, so any pending result is
     * set before finishing.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }

    /**
     * On Android 13 and later the callback goes to OnBackInvokedDispatcher; earlier versions use
     * an always-enabled OnBackPressedCallback. Both paths call handleBackEvent.
     */
    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackEvent()
                }
            })
        }
    }

    /**
     * Sets RESULT_OK with the reset flag and message only after a successful change. Otherwise
     * finish leaves the default result, RESULT_CANCELED. The message may be null, as it is for
     * back presses and removal.
     */
    private fun handleBackEvent(message: String? = null) {
        if (shouldResetList) {
            val resultIntent = Intent()
            resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", true)
            resultIntent.putExtra("com.seldavik.quotationpro.EXTRA_MESSAGE", message)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        finish()
    }


    /**
     * Supplies the view binding that BaseActivity uses as the content view.
     */
    override fun createBinding(): ActivityManageProductBinding {
        return ActivityManageProductBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Add-mode launcher. The category may be null, and no product extra is added, so
         * getIntentData leaves product null.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            category: CategoryEntity?
        ) {
            val intent = Intent(context, ManageProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category)
            activityResult.launch(intent)
        }

        /**
         * Edit launcher. The product and category travel as Serializable extras, matching the
         * getSerializable calls in getIntentData; the result goes to the caller's launcher.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            product: ProductEntity,
            category: CategoryEntity?
        ) {
            val intent = Intent(context, ManageProductActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", product)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_CATEGORY", category)
            activityResult.launch(intent)
        }
    }

}
