/*
 * Runs a screen that adds, edits or deletes a category, and is opened for a result by the caller's
 * launcher. onCreate reads the intent extras to pick add or update mode, gives the layout the
 * CategoryViewModel, observes the view model's LiveData results, registers the image picker
 * launcher, then sets up the views and click handlers. The create, update, remove and image
 * requests go to the view model, and the observers react to what comes back. Each successful
 * change sets shouldResetList, and handleBackEvent reads it to return RESULT_OK with extras. In
 * add mode a picked image stays in the view model until create; in update mode it is uploaded at
 * once.
 */
package com.seldavik.quotationpro.ui.category

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import coil.load
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageCategoryBinding
import com.seldavik.quotationpro.databinding.DialogSheetImagePickerBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageCategoryActivity :
    BaseActivity<ActivityManageCategoryBinding>() {

    /**
     * Read from the intent extra, and false when the extra is missing. It chooses the action bar
     * title, which buttons show, how the picker sheet behaves and what a picked image does.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * The category being edited. It is null in add mode or when the extra is missing or is not a
     * CategoryEntity. Update, remove and image actions quietly do nothing while it is null.
     */
    private var categoryEntity: CategoryEntity? = null

    /**
     * Assigned in registerLauncher during onCreate. registerForActivityResult has to be called
     * before the activity reaches STARTED, and reading this field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickImageReceiveData: ActivityResultLauncher<Intent>
    /**
     * Kept so a second sheet is not stacked on a visible one, and so the sheet's own click
     * handlers can dismiss it.
     */
    private var imagePickerSheet: BaseBottomSheet? = null

    private val categoryViewModel: CategoryViewModel by viewModels()

    /**
     * Set to true by any successful create, update, image update or removal. It stays true for the
     * rest of the activity's life.
     */
    private var shouldResetList: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because setupActionBar and setupUI both read isForUpdateInfo.
        getIntentData()

        setupActionBar()

        setupViewModel()

        subscribeObservers()

        // Registers the launcher here in onCreate, before the activity starts, which the activity
        // result API requires.
        registerLauncher()

        setupUI()

        bindClickEvents()

        exitOnBackPressed()
    }

    override fun createBinding(): ActivityManageCategoryBinding {
        return ActivityManageCategoryBinding.inflate(layoutInflater)
    }

    /**
     * When the extras are missing, isForUpdateInfo stays false and categoryEntity stays null.
     */
    private fun getIntentData() {
        isForUpdateInfo =
            intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false

        intent.extras?.also {
            // API 33+ uses the typed getSerializable. Older versions use the untyped call with a
            // safe cast, so a value of the wrong type becomes null instead of throwing.
            categoryEntity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    "com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE",
                    CategoryEntity::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? CategoryEntity
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = if (isForUpdateInfo) {
            LocaleUtil.translate(getString(R.string.manage_category_actionbar_title_update))
        } else {
            LocaleUtil.translate(getString(R.string.manage_category_actionbar_title))
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = categoryViewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        // Update mode swaps the add button for the update/remove group and fills the form from
        // categoryEntity.
        if (isForUpdateInfo) {
            binding.btnAddCategory.gone()
            binding.llUpdateCategory.visible()

            categoryViewModel.categoryName.value = categoryEntity?.name ?: ""
            // A zero discount shows as an empty field. For example, 12.5f becomes "12.5", while 0f
            // or a null entity becomes "".
            categoryViewModel.discountPercentage.value =
                categoryEntity?.discountPercentage?.let { if (it != 0f) "$it" else "" } ?: ""

            // Coil requests a 120px image. The placeholder and the error image are both the
            // add-image icon, so a null or failing URL looks the same as having no image.
            binding.imgCategory.load(categoryEntity?.image) {
                size(120)
                placeholder(R.drawable.ic_add_image)
                error(R.drawable.ic_add_image)
            }

            // The edit overlay on the image shows only when the stored image URL is non-empty.
            if (categoryEntity?.image.isNullOrEmpty()) binding.rlEditCategoryImage.gone()
            else binding.rlEditCategoryImage.visible()
        } else {
            binding.btnAddCategory.visible()
            binding.llUpdateCategory.gone()
            binding.rlEditCategoryImage.gone()
        }

        // Applies the discount field visibility at the end of setup.
        onRestoreAppInstanceState()
    }

    override fun onRestoreAppInstanceState() {
        // The discount input shows only when the app setting for category-wise discount is on.
        if (AppSettingsUtils.isCategoryWiseDiscountEnable()) {
            binding.textInputDiscount.visible()
        } else {
            binding.textInputDiscount.gone()
        }
    }

    private fun bindClickEvents() {
        binding.imgCategory.setOnClickListener {
            // Taps are ignored while a create or update request is loading, so the image cannot be
            // changed while that request is in progress.
            if (categoryViewModel.createCategoryResult.value?.status?.isLoading == true) return@setOnClickListener
            if (categoryViewModel.updateCategoryResult.value?.status?.isLoading == true) return@setOnClickListener

            showImagePickerSheet()
        }

        binding.imgUpdateCategoryImage.setOnClickListener {
            if (categoryViewModel.createCategoryResult.value?.status?.isLoading == true) return@setOnClickListener
            if (categoryViewModel.updateCategoryResult.value?.status?.isLoading == true) return@setOnClickListener

            showImagePickerSheet()
        }

        binding.btnAddCategory.setOnClickListener {
            hideSoftKeyboard()
            // The view model builds the request from its own field values. Validation feedback
            // comes back through categoryFormState, not through this listener.
            categoryViewModel.createCategory()
        }

        binding.btnUpdateCategory.setOnClickListener {
            hideSoftKeyboard()
            // Does nothing when categoryEntity is null.
            categoryEntity?.also {
                categoryViewModel.updateCategory(it.id)
            }
        }

        binding.btnRemoveCategory.setOnClickListener {
            hideSoftKeyboard()
            showRemoveCategoryAlertDialog()
        }
    }

    private fun subscribeObservers() {
        categoryViewModel.categoryFormState.observe(this) {
            // A null form state is skipped.
            it ?: return@observe

            // The name field background is negative when there is an error, secondary when the
            // name is valid, and primary otherwise.
            if (it.nameError != null) {
                binding.inputCategoryName.setBackgroundResource(R.drawable.input_background_negative)
            } else {
                if (it.isNameFieldValid) binding.inputCategoryName.setBackgroundResource(R.drawable.input_background_secondary)
                else binding.inputCategoryName.setBackgroundResource(R.drawable.input_background_primary)
            }

            // The error text is shown only when showError is also set, so the red background can
            // appear without a message.
            if (it.nameError != null && it.showError) {
                binding.inputCategoryName.setBackgroundResource(R.drawable.input_background_negative)
                showErrorMessage(message = it.nameError, showOnTop = true, marginTop = 60f)
            }
        }

        // On success the screen finishes and returns the server message to the caller. Loading and
        // any other status are ignored.
        categoryViewModel.createCategoryResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.also { model ->
                        shouldResetList = true
                        handleBackEvent(message = model.message)
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = resource.message,
                        error = resource.error,
                        showOnTop = true,
                        marginTop = 60f
                    )
                }

                else -> {}
            }
        }

        // An image update keeps the screen open. The returned image URL is copied into
        // categoryEntity, so the picker sheet and the overlay show the new state next time. The
        // success message appears only when the response includes a category.
        categoryViewModel.updateCategoryImageResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.also { model ->
                        shouldResetList = true

                        model.data?.category?.also { category ->
                            categoryEntity?.image = category.image

                            binding.imgCategory.load(categoryEntity?.image) {
                                size(120)
                                placeholder(R.drawable.ic_add_image)
                                error(R.drawable.ic_add_image)
                            }

                            if (categoryEntity?.image.isNullOrEmpty()) binding.rlEditCategoryImage.gone()
                            else binding.rlEditCategoryImage.visible()

                            showSuccessMessage(
                                message = model.message,
                                showOnTop = true,
                                marginTop = 60f
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = resource.message,
                        error = resource.error,
                        showOnTop = true,
                        marginTop = 60f
                    )
                }

                else -> {}
            }
        }

        // Handled the same way as create: on success, finish and return the server message.
        categoryViewModel.updateCategoryResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.also { model ->
                        shouldResetList = true
                        handleBackEvent(message = model.message)
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = resource.message,
                        error = resource.error,
                        showOnTop = true,
                        marginTop = 60f
                    )
                }

                else -> {}
            }
        }

        // Removal finishes without a message, so the caller gets EXTRA_MESSAGE as null.
        categoryViewModel.removeCategoryResult.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data != null) {
                        shouldResetList = true
                        handleBackEvent()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        message = resource.message,
                        error = resource.error,
                        showOnTop = true,
                        marginTop = 60f
                    )
                }

                else -> {}
            }
        }
    }

    private fun showImagePickerSheet() {
        // Guards against a double tap opening two sheets.
        if (imagePickerSheet?.isVisible == true) return

        imagePickerSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_image_picker,
            style = R.style.BottomSheetStyle,
            onViewCreated = { view, _binding, _, _ ->
                val binding = _binding as DialogSheetImagePickerBinding

                if (isForUpdateInfo) {
                    // In update mode, "remove image" depends on the image stored on the server. In
                    // add mode it depends on the image picked locally and held in the view model.
                    if (categoryEntity?.image.isNullOrEmpty()) binding.llRemoveImage.gone()
                    else binding.llRemoveImage.visible()
                } else {
                    if (categoryViewModel.categoryImage != null) binding.llRemoveImage.visible()
                    else binding.llRemoveImage.gone()
                }

                binding.llCamera.setOnClickListener {
                    // Camera capture with a 1:1 crop. The result comes back through the callback
                    // registered in registerLauncher.
                    val intent = AppUtils.getCameraImagePicker(this)
                        .setCropAspectRatio(1, 1)
                        .build()
                    // The picker is launched first and the sheet is dismissed right after.
                    pickImageReceiveData.launch(intent)

                    imagePickerSheet?.dismiss()
                }

                binding.llPhotosVideo.setOnClickListener {
                    val intent = AppUtils.getGalleryImagePicker(this)
                        .setCropAspectRatio(1, 1)
                        .build()
                    pickImageReceiveData.launch(intent)

                    imagePickerSheet?.dismiss()
                }

                binding.llRemoveImage.setOnClickListener {
                    // In update mode with no stored image, only the local preview and the view
                    // model image are cleared. With a stored image, the user confirms and the view
                    // model asks for removal from the server.
                    if (isForUpdateInfo) {
                        if (categoryEntity?.image.isNullOrEmpty()) {
                            categoryViewModel.categoryImage = null
                            this@ManageCategoryActivity.binding.imgCategory.load(R.drawable.ic_add_image)

                            this@ManageCategoryActivity.binding.rlEditCategoryImage.gone()
                        } else showRemoveImageAlertDialog()
                    } else {
                        categoryViewModel.categoryImage = null
                        this@ManageCategoryActivity.binding.imgCategory.load(R.drawable.ic_add_image)

                        this@ManageCategoryActivity.binding.rlEditCategoryImage.gone()
                    }
                    imagePickerSheet?.dismiss()
                }
            }
        )

        // Shown with an empty fragment tag.
        imagePickerSheet?.show(supportFragmentManager, "")
    }

    /**
     * The category is removed only after the positive button is pressed. The outcome arrives
     * through the removeCategoryResult observer.
     */
    private fun showRemoveCategoryAlertDialog() {
        showCustomAlert(
            context = this,
            title = LocaleUtil.translate(getString(R.string.manage_category_remove_category_dialog_title)),
            message = LocaleUtil.translate(getString(R.string.manage_category_remove_category_dialog_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(
                getString(R.string.manage_category_remove_category_dialog_button_positive)
            ),
            positiveButtonListener = { dialog, _ ->
                categoryEntity?.also {
                    categoryViewModel.removeCategory(it.id)
                }

                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(
                getString(R.string.manage_category_remove_category_dialog_button_negative)
            ),
            negativeButtonListener = { dialog, _ -> dialog.dismiss() }
        )
    }

    /**
     * Confirms before asking the view model to delete the stored image of categoryEntity. Nothing
     * happens if categoryEntity is null.
     */
    private fun showRemoveImageAlertDialog() {
        showCustomAlert(
            context = this,
            title = LocaleUtil.translate(getString(R.string.manage_category_remove_category_image_dialog_title)),
            message = LocaleUtil.translate(getString(R.string.manage_category_remove_category_image_dialog_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(
                getString(R.string.manage_category_remove_category_image_dialog_button_positive)
            ),
            positiveButtonListener = { dialog, _ ->
                categoryEntity?.also {
                    categoryViewModel.removeCategoryImage(it.id)
                }

                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(
                getString(R.string.manage_category_remove_category_image_dialog_button_negative)
            ),
            negativeButtonListener = { dialog, _ -> dialog.dismiss() }
        )
    }

    private fun registerLauncher() {
        pickImageReceiveData =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The picker returns its media under "selected_media". A missing extra or one
                    // of the wrong type gives an empty list. The cast to ArrayList<MiMedia> is
                    // unchecked.
                    val mediaList: ArrayList<MiMedia> =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                "selected_media",
                                ArrayList::class.java
                            ) as? ArrayList<MiMedia> ?: arrayListOf()
                        } else {
                            @Suppress("DEPRECATION")
                            result.data?.getSerializableExtra("selected_media") as? ArrayList<MiMedia>
                                ?: arrayListOf()
                        }

                    // Only the first media item is used. An empty list or a blank path ends the
                    // callback with no change.
                    if (mediaList.isEmpty() || mediaList[0].path.isNullOrBlank()) return@registerForActivityResult

                    // Update mode uploads the image at once through the view model. Add mode
                    // stores it in the view model and previews the local path until createCategory
                    // runs.
                    if (isForUpdateInfo) {
                        categoryEntity?.also {
                            categoryViewModel.updateCategoryImage(it.id, mediaList[0])
                        }
                    } else {
                        categoryViewModel.categoryImage = mediaList[0]
                        binding.imgCategory.load(mediaList[0].path)
                        binding.rlEditCategoryImage.visible()
                    }
                }
            }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The action bar up button goes through the same result-and-finish path as the back
        // gesture.
        handleBackEvent()
        return true
    }

    private fun exitOnBackPressed() {
        // API 33+ registers with OnBackInvokedDispatcher; older versions add an always-enabled
        // OnBackPressedCallback. Both call handleBackEvent, so back never skips setting the
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) { handleBackEvent() }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleBackEvent()
                    }
                })
        }
    }

    private fun handleBackEvent(message: String? = null) {
        // A result is set only after a successful change. Otherwise the activity finishes without
        // calling setResult, and the caller gets the default RESULT_CANCELED.
        if (shouldResetList) {
            val intent = Intent().apply {
                putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", true)
                putExtra("com.seldavik.quotationpro.EXTRA_MESSAGE", message)
            }
            setResult(RESULT_OK, intent)
        }
        finish()
    }

    companion object {
        /**
         * Launches in add mode. The caller's launcher receives the RESULT_OK extras from
         * handleBackEvent.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean
        ) {
            val intent = Intent(context, ManageCategoryActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            activityResult.launch(intent)
        }

        /**
         * Launches with the category as a Serializable extra, under the same key that
         * getIntentData reads. Passing false for isForUpdateInfo still opens add mode, even with
         * the category attached.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            category: CategoryEntity
        ) {
            val intent = Intent(context, ManageCategoryActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", category)
            activityResult.launch(intent)
        }
    }
}
