/*
 * Screen for creating, editing or deleting one attachment, opened for a result by another screen.
 * The caller's extras choose the add or update mode and may carry the attachment being edited. The
 * button handlers and the type picker push input into AttachmentViewModel, and the activity
 * watches its form state and request results through LiveData. A successful create, update or
 * remove sets a flag and finishes the screen. That flag makes the closing step return RESULT_OK
 * with a reset-list marker and any message; every other exit returns no result data.
 */
package com.seldavik.quotationpro.ui.attachment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageAttachmentBinding
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideSoftKeyboard
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageAttachmentActivity : Hilt_ManageAttachmentActivity<ActivityManageAttachmentBinding>() {

    private val viewModel: AttachmentViewModel by viewModels()
    /**
     * Null until onRestoreAppInstanceState finds at least one allowed type; it stays null when the
     * list is empty.
     */
    private var attachmentTypeAdapter: ArrayAdapter<String>? = null
    /**
     * Set only by a successful create, update or remove, and read by handleBackEvent to decide
     * whether a result is returned.
     */
    private var shouldResetList: Boolean = false
    /**
     * Defaults to false when the extra is missing. It picks the title, which buttons show, and
     * whether the form is seeded from attachmentEntity.
     */
    private var isForUpdateInfo: Boolean = false
    /**
     * Null in add mode, and also in update mode if the extra was never supplied. Update and remove
     * then do nothing when tapped.
     */
    private var attachmentEntity: AttachmentEntity? = null

    companion object {
        /**
         * Opens the screen without an attachment. Use this in add mode; in update mode the form
         * would start empty.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean
        ) {
            val intent = Intent(context, ManageAttachmentActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            activityResult.launch(intent)
        }

        /**
         * Same launch as the other overload, but it also puts the attachment in the extras as a
         * Serializable so it can be edited or removed.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            isForUpdateInfo: Boolean,
            attachment: AttachmentEntity
        ) {
            val intent = Intent(context, ManageAttachmentActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", isForUpdateInfo)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", attachment)
            activityResult.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first, because the action bar title and setupUI both read isForUpdateInfo and
        // attachmentEntity. Observers are attached before setupUI, so the type selection it sends
        // to the view model has observers in place.
        getIntentData()
        setupActionBar()
        setupViewModel()
        subscribeObservers()
        setupUI()
        bindClickEvents()
        exitOnBackPressed()
    }

    private fun getIntentData() {
        isForUpdateInfo = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE") ?: false
        intent.extras?.let {
            attachmentEntity =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and above the typed overload is used; older versions fall back to
                    // the deprecated call with a safe cast, so a wrong type gives null.
                    it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE", AttachmentEntity::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("com.seldavik.quotationpro.EXTRA_SELECTED_ITEM_FOR_UPDATE") as? AttachmentEntity
                }
        }
    }

    private fun setupActionBar() {
        val screenTitle = if (isForUpdateInfo) {
            LocaleUtil.translate(getString(R.string.manage_attachment_actionbar_title_update))
        } else {
            LocaleUtil.translate(getString(R.string.manage_attachment_actionbar_title))
        }
        supportActionBar?.title = screenTitle
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    private fun setupUI() {
        if (isForUpdateInfo) {
            binding.btnAddAttachment.gone()
            binding.llUpdateAttachment.visible()
            // Seeding is skipped when isRecreated is true, so title and link values already held
            // in the view model are not overwritten by the original entity.
            if (!isRecreated) {
                viewModel.selectedTitle.value = attachmentEntity?.title.orEmpty()
                viewModel.selectedLinkUrl.value = attachmentEntity?.linkUrl.orEmpty()
            }
        } else {
            binding.btnAddAttachment.visible()
            binding.llUpdateAttachment.gone()
        }

        // The type spinner is built here on every creation, whatever the mode.
        onRestoreAppInstanceState()
    }

    /**
     * Fills the type spinner and always tells the view model which type is selected, because the
     * spinner itself is set without a change notification.
     */
    override fun onRestoreAppInstanceState() {

        val attachmentTypes = QuotationUtils.getAllowedAttachmentTypes()
        // With no allowed types the label and spinner are hidden and no type is sent to the view
        // model.
        if (attachmentTypes.isEmpty()) {
            binding.labelAttachmentType.gone()
            binding.spinnerAttachmentType.gone()
            return
        }

        attachmentTypeAdapter = NoPaddingArrayAdapter(this, android.R.layout.simple_list_item_1, attachmentTypes)
        binding.spinnerAttachmentType.adapter = attachmentTypeAdapter

        val savedTypeName = attachmentEntity?.type.orEmpty()

        // Example with types ["File", "Link"]: editing a "Link" attachment gives index 1, while a
        // saved "Video" is not found (-1) and falls back to 0. In add mode, or with an empty saved
        // type, the first entry is always chosen.
        val selectedIndex = if (isForUpdateInfo && savedTypeName.isNotEmpty()) {
            attachmentTypes.indexOf(savedTypeName).takeIf { it != -1 } ?: 0
        } else {
            0
        }

        // The view model gets the type before the spinner moves, so it holds a type even if no
        // selection callback fires.
        viewModel.onAttachmentTypeSelected(attachmentTypes[selectedIndex])

        binding.spinnerAttachmentType.setSelection(selectedIndex, false)
    }

    private fun bindClickEvents() {
        binding.btnAddAttachment.setOnClickListener {
            hideSoftKeyboard()
            viewModel.createAttachment()
        }

        binding.btnUpdateAttachment.setOnClickListener {
            hideSoftKeyboard()
            // Nothing is sent when no entity was passed in.
            attachmentEntity?.let {
                viewModel.updateAttachment(it.id)
            }
        }

        binding.btnRemoveAttachment.setOnClickListener {
            hideSoftKeyboard()
            // Removal happens only after the dialog's positive button is tapped.
            showConfirmationAlertDialog()
        }

        binding.spinnerAttachmentType.setOnItemSelectedEvenIfUnchangedListener(
            object : AdapterView.OnItemSelectedListener {
                // The type is read from the spinner's current item, which must be a String as
                // supplied by the adapter. The visible row (child 0) is then restyled with the app
                // colour, font and 16sp size after each selection.
                override fun onItemSelected(parentView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                    val selectedType = binding.spinnerAttachmentType.selectedItem as String
                    viewModel.onAttachmentTypeSelected(selectedType)
                    val textView = parentView?.getChildAt(0) as? TextView
                    textView?.setTextColor(ContextCompat.getColor(this@ManageAttachmentActivity, R.color.text_color_black))
                    // The following line is to Set the custom font
                    textView?.let {
                        TextViewCompat.setTextAppearance(
                            it,
                            R.style.AppFontRegular
                        )
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        )
    }

    private fun subscribeObservers() {
        viewModel.attachmentFormState.observe(this@ManageAttachmentActivity) { uiState ->
            if (uiState == null) return@observe

            // Border priority: an error gives the negative style, a valid name gives the secondary
            // style, and anything else gives the primary style.
            if (uiState.nameError != null) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
            } else if (uiState.isNameFieldValid) {
                binding.inputName.setBackgroundResource(R.drawable.input_background_secondary)
            } else {
                binding.inputName.setBackgroundResource(R.drawable.input_background_primary)
            }

            // if the title field is invalid, display the error message and highlight the border if the user clicks on the button
            if (uiState.nameError != null && uiState.showError)
            {
                binding.inputName.setBackgroundResource(R.drawable.input_background_negative)
                // The message shows only when the view model also sets showError, so an invalid
                // name alone only changes the border.
                showErrorMessage(null, uiState.nameError, null, true, 60f)
            }
        }

        viewModel.createAttachmentResult.observe(this@ManageAttachmentActivity) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // A success with null data is ignored, so the screen stays open and no reset
                    // is requested.
                    response.data?.let { result ->
                        shouldResetList = true
                        // Passes the server message back so the caller can show it after the
                        // screen closes.
                        handleBackEvent(result.message)
                    }
                }
                Status.ERROR -> showErrorMessage(null, response.message, response.error, true, 60f)
                else -> Unit
            }
        }

        viewModel.updateAttachmentResult.observe(this@ManageAttachmentActivity) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let { result ->
                        shouldResetList = true
                        handleBackEvent(result.message)
                    }
                }
                Status.ERROR -> showErrorMessage(null, response.message, response.error, true, 60f)
                else -> Unit
            }
        }

        viewModel.removeAttachmentResult.observe(this@ManageAttachmentActivity) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    response.data?.let {
                        shouldResetList = true
                        // Unlike create and update, remove sends no message back.
                        handleBackEvent()
                    }
                }
                Status.ERROR -> showErrorMessage(null, response.message, response.error, true, 60f)
                else -> Unit
            }
        }
    }

    private fun showConfirmationAlertDialog() {
        val alertDialogTitle = LocaleUtil.translate(getString(R.string.manage_attachment_dialog_title))
        val alertDialogMessage = LocaleUtil.translate(getString(R.string.manage_attachment_dialog_message))
        val alertDialogPositiveButton = LocaleUtil.translate(getString(R.string.manage_attachment_dialog_button_positive))
        // The view model is asked to remove the attachment only when one was passed in; the dialog
        // closes either way.
        val alertDialogOnClickPositiveButton = DialogInterface.OnClickListener { dialog, which ->
            attachmentEntity?.let {
                viewModel.removeAttachment(attachmentId = it.id)
            }
            dialog.dismiss()
        }
        val alertDialogNegativeButton = LocaleUtil.translate(getString(R.string.manage_attachment_dialog_button_negative))
        val alertDialogOnClickNegativeButton = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
        }

        showCustomAlert(
            context = this,
            title = alertDialogTitle,
            message = alertDialogMessage,
            cancelable = true,
            positiveButtonText = alertDialogPositiveButton,
            positiveButtonListener = alertDialogOnClickPositiveButton,
            negativeButtonText = alertDialogNegativeButton,
            negativeButtonListener = alertDialogOnClickNegativeButton
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Toolbar Up goes through the same path as system back, so a pending reset result is not
        // lost.
        handleBackEvent()
        return true
    }

    override fun createBinding(): ActivityManageAttachmentBinding {
        return ActivityManageAttachmentBinding.inflate(layoutInflater)
    }

    private fun exitOnBackPressed() {
        // API 33 and above registers a platform back callback. Older versions use the AndroidX
        // dispatcher, tied to this activity's lifecycle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                // final back press actions
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(this@ManageAttachmentActivity, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // final back press actions
                    handleBackEvent()
                }
            })
        }
    }

    /**
     * Sets a result only when shouldResetList is true; otherwise the caller gets the default
     * canceled result with no data. The message may be null, for example after a remove.
     */
    private fun handleBackEvent(message : String? = null) {

        if (shouldResetList) {
            val intent = Intent()
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", true)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_MESSAGE", message)
            setResult(RESULT_OK ,intent)
        }

        finish()
    }
}
