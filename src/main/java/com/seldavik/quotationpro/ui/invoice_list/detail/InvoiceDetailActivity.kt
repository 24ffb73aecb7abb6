/*
 * Displays one invoice as a rendered PDF and lets the user share, delete, edit, duplicate, convert
 * it to a delivery note, or mark it paid or unpaid. On start the activity reads the invoice id,
 * PDF name and optional entity from the intent, shows the status card, and asks
 * InvoiceDetailViewModel for a cached PDF; below Android R it first needs storage permission. If
 * the cache lookup fails it asks the view model to generate the PDF, and either success path
 * stores the shareable file and passes the path to loadPdfFile for rendering. Each user action
 * calls the view model, and its result comes back through the LiveData observers wired in
 * subscribeObserver. Edit, duplicate and convert open another editor and finish this screen.
 * Delete and status changes set the flags that handleBackEvent turns into an activity result for
 * the caller.
 */
package com.seldavik.quotationpro.ui.invoice_list.detail

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.invoice.GenerateInvoicePdf
import com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.invoice.RemoveInvoice
import com.seldavik.quotationpro.data.model.remote.invoice.UpdateInvoiceStatus
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityInvoiceDetailBinding
import com.seldavik.quotationpro.databinding.DialogSheetInvoiceStatusBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.utils.DeliveryNoteUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt annotation so the activity can receive injected dependencies, including what the
 * viewModels() delegate below needs.
 */
@AndroidEntryPoint
class InvoiceDetailActivity : BaseActivity<ActivityInvoiceDetailBinding>() {

    /**
     * Two ways to open the screen: a plain intent for startActivity, or a launch through an
     * ActivityResultLauncher when the caller wants the removal or status result.
     */
    companion object {
        /**
         * Builds an intent for startActivity. It is the only builder that sets
         * EXTRA_SHOULD_RESET_LIST; shouldResetList defaults to false.
         */
        fun getStartIntent(
            context: Context?,
            invoiceId: Long,
            pdfFileName: String?,
            invoice: InvoiceEntity?,
            shouldResetList: Boolean = false,
        ): Intent {
            val intent = Intent(context, InvoiceDetailActivity::class.java)
            // These key strings are repeated as literals throughout the class and must match
            // exactly. getLong silently returns 0 for a mistyped key when extras exist.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", invoiceId)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME", pdfFileName)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", shouldResetList)
            // getIntentData reads this back with getSerializable and a cast, so the entity travels
            // as a Serializable extra.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_INFO", invoice)
            return intent
        }

        /**
         * Launches through the given launcher so the caller receives the result set in
         * handleBackEvent. It does not put the reset-list flag, so getIntentData reads false on
         * this path.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            invoiceId: Long,
            pdfFileName: String?,
            invoice: InvoiceEntity?,
        ) {

            val intent = Intent(context, InvoiceDetailActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", invoiceId)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME", pdfFileName)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_INFO", invoice)
            activityResult.launch(intent)
        }
    }


    private val TAG = "InvoiceDetailActivity"
    private val viewModel: InvoiceDetailViewModel by viewModels()

    /**
     * Filled only by a successful invoiceDetailResult, just before it is handed to the invoice or
     * delivery-note editor.
     */
    private var invoice: InvoiceDetail.Invoice? = null
    /**
     * Tracks whether the action menu is expanded. handleBackEvent checks it so the first back
     * press only collapses the menu.
     */
    private var isAllFabsVisible: Boolean = false
    /**
     * Kept as a field so the sheet's own button listener can dismiss it.
     */
    private var openSettingsSheet: BaseBottomSheet? = null
    /**
     * Also used by showInvoiceStatusSheet to avoid stacking a second sheet over a visible one.
     */
    private var invoiceStatusSheet: BaseBottomSheet? = null
    /**
     * Set after a successful delete. When set, handleBackEvent returns the removal result and
     * skips the status result.
     */
    private var shouldRemove: Boolean = false
    private var shouldResetList: Boolean = false
    /**
     * Status label text from InvoiceUtils, refreshed after a status update and returned to the
     * caller in the result.
     */
    private var invoiceStatus: String? = null
    /**
     * Set once a status update succeeds, so leaving the screen reports the new status.
     */
    private var shouldUpdateStatus: Boolean = false
    /**
     * Bundle.getLong yields 0 when the key is absent, so this is null only when the intent has no
     * extras at all.
     */
    private var invId: Long? = null

    /**
     * Last path passed to loadPdfFile.
     */
    internal var pdfAbsolutePath: String? = null
    /**
     * The file exposed by the share action. It is set by whichever of the cache, generate or
     * detail results succeeds last, and share does nothing while it is null.
     */
    private var tempPdfFile: File? = null

    /**
     * Supplies the view binding that the base activity uses as `binding`.
     */
    override fun createBinding(): ActivityInvoiceDetailBinding {
        return ActivityInvoiceDetailBinding.inflate(layoutInflater)
    }

    /**
     * The order matters. getIntentData already touches binding and viewModel, and setupUI then
     * collapses the action menu. Observers attach after the cache lookup is fired, which is fine
     * because LiveData replays its latest value to a newly active observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentData()
        setupActionBar()
        setupUI()
        bindClickEvents()
        subscribeObserver()
        exitOnBackPressed()
    }

    private fun getIntentData() {
        // Falls back to 0 if the id extra is missing while other extras exist.
        invId = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
        // May be null; it is passed unchanged to the cache lookup.
        val invoiceTiteName = intent?.extras?.getString("com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME", null)

        // When no entity was passed, this whole block is skipped and the status card keeps its
        // layout visibility.
        val invoiceInfo = intent?.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_INVOICE_INFO") as InvoiceEntity?
        if (invoiceInfo != null) {
            // A null status hides the card; a non-null one is shown as its text.
            val status = InvoiceUtils.getInvoiceStatus(invoiceInfo)
            this.invoiceStatus = status
            if (status != null) {
                binding.cardInvoiceStatus.visible()
                binding.labelInvoiceStatus.text = status

                // A null color leaves the card's current background in place.
                val color = InvoiceUtils.getInvoiceStatusColor(this, invoiceInfo)
                if (color != null) {
                    binding.cardInvoiceStatus.setCardBackgroundColor(color)
                }
            } else {
                binding.cardInvoiceStatus.gone()
            }
        }

        shouldResetList =
            intent?.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST") ?: false
        // From Android R on, the cache lookup runs directly. Below R, both read and write storage
        // permissions must be granted first.
        invId?.let { id ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    viewModel.getPdfFromCacheStorage(invoiceTiteName, id)
                } else {
                    val permissionRequest = permissionsBuilder(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build()
                    // The result arrives asynchronously in this callback. Only the matched
                    // branches change the UI.
                    permissionRequest.send { permissionResult ->
                        when {
                            permissionResult.allGranted() -> {
                                // all permissions are granted
                                binding.progressBar.visible()
                                binding.llPermission.gone()
                                viewModel.getPdfFromCacheStorage(invoiceTiteName, id)
                            }

                            // Both refusal branches do the same thing. They hide the progress bar
                            // and main FAB, show the permission panel and offer the settings
                            // sheet. The panel's button re-runs getIntentData.
                            permissionResult.anyShouldShowRationale() -> {
                                // not all permissions are granted and at least one of them should show a rationale
                                binding.progressBar.gone()
                                binding.addFab.gone()
                                binding.llPermission.visible()
                                showOpenSettingsSheet()
                            }

                            permissionResult.anyPermanentlyDenied() -> {
                                // not all permissions are granted and at least one of them is permanently denied
                                binding.progressBar.gone()
                                binding.addFab.gone()
                                binding.llPermission.visible()
                                showOpenSettingsSheet()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The title goes through LocaleUtil. The up arrow is handled in onSupportNavigateUp, which
     * shares the back logic.
     */
    private fun setupActionBar() {
        supportActionBar?.title =
            LocaleUtil.translate(getString(R.string.invoice_detail_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Starts with the action menu collapsed. shrink() leaves the extended main FAB icon-only,
     * matching isAllFabsVisible = false.
     */
    private fun setupUI() {

        //Set Component Initial State
        binding.fabShareInvoice.gone()
        binding.fabDeleteInvoice.gone()
        binding.fabUpdateInvoice.gone()
        binding.fabDuplicateInvoice.gone()
        binding.labelShareInvoice.gone()
        binding.labelDeleteInvoice.gone()
        binding.labelEditInvoice.gone()
        binding.labelDuplicateInvoice.gone()
        isAllFabsVisible = false
        binding.addFab.shrink()
    }

    private fun bindClickEvents() {
        // The main FAB toggles the action menu.
        binding.addFab.setOnClickListener {
            if (!isAllFabsVisible) {
                openFabActionButton()
            } else {
                closeFabActionButton()
            }
        }

        // Tapping the PDF collapses an open menu and otherwise does nothing.
        binding.pdfView.setOnClickListener {
            if (isAllFabsVisible) {
                closeFabActionButton()
            }
        }

        // Deleting collapses the menu and asks for confirmation; removal only happens on the
        // dialog's positive button.
        binding.fabDeleteInvoice.setOnClickListener {
            closeFabActionButton()
            showConfirmationAlertDialog()

        }

        // The ll* rows and the options menu forward to the FAB listeners with performClick, so
        // each action has a single code path.
        binding.llFabDelete.setOnClickListener {
            binding.fabDeleteInvoice.performClick()

        }


        // Sharing only works once a PDF file has been stored in tempPdfFile.
        binding.fabShareInvoice.setOnClickListener {
            closeFabActionButton()
            tempPdfFile?.let {
                // The authority "<package>.provider" must match a FileProvider declared for the
                // app whose paths cover the file, or getUriForFile throws
                // IllegalArgumentException.
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this@InvoiceDetailActivity,
                        this@InvoiceDetailActivity.packageName + ".provider",
                        tempPdfFile!!
                    )
                } else {
                    FileProvider.getUriForFile(
                        this@InvoiceDetailActivity,
                        this@InvoiceDetailActivity.packageName + ".provider",
                        tempPdfFile!!
                    )
                }

                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The URI is placed in clipData as well as EXTRA_STREAM so the read and write
                    // grant flags below apply to the app chosen in the chooser.
                    clipData = ClipData(
                        "Share",
                        arrayOf("application/pdf"),
                        ClipData.Item(uri)
                    )
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                startActivity(
                    Intent.createChooser(intent, "Share")
                )
            }
        }

        // Edit fetches the full invoice with isForUpdate = true and type UPDATE_INVOICE.
        // invoiceDetailResult then opens MakeInvoiceActivity and finishes this screen.
        binding.fabUpdateInvoice.setOnClickListener {
            closeFabActionButton()

            // Re-reads the id from the extras instead of using invId; both come from the same key.
            val id = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")

            id?.let {
                viewModel.fetchInvoiceDetail(
                    it,
                    true,
                    false,
                    MakeInvoiceActivity.InvoiceType.UPDATE_INVOICE
                )
            }
        }

        // Conversion passes the same flags as duplicate (false, true). Only the type
        // CONVERT_INVOICE_TO_DELIVERY_NOTE sends the result to MakeDeliveryNoteActivity instead.
        binding.llFabConvertToDeliveryNote.setOnClickListener {
            closeFabActionButton()

            val id = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")

            id?.let {
                viewModel.fetchInvoiceDetail(
                    it,
                    false,
                    true,
                    MakeInvoiceActivity.InvoiceType.CONVERT_INVOICE_TO_DELIVERY_NOTE
                )
            }
        }

        // The label and the small FAB both forward to the row, which holds the conversion logic.
        binding.labelConvertToDeliveryNote.setOnClickListener {
            binding.llFabConvertToDeliveryNote.performClick()
        }

        binding.fabConvertToDeliveryNote.setOnClickListener {
            binding.llFabConvertToDeliveryNote.performClick()
        }

        // Duplicate fetches with isForDuplicate = true. The editor receives the loaded invoice
        // together with type DUPLICATE_INVOICE.
        binding.fabDuplicateInvoice.setOnClickListener {
            closeFabActionButton()

            val id = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")

            id?.let {
                viewModel.fetchInvoiceDetail(
                    it,
                    false,
                    true,
                    MakeInvoiceActivity.InvoiceType.DUPLICATE_INVOICE
                )
            }
        }

        // Retrying permission re-runs all of getIntentData, including the status card and the
        // storage permission request.
        binding.btnSharePermission.setOnClickListener {
            getIntentData()
        }

        binding.llDuplicate.setOnClickListener {
            binding.fabDuplicateInvoice.performClick()

        }

        binding.llEdit.setOnClickListener {
            binding.fabUpdateInvoice.performClick()

        }

        binding.llDelete.setOnClickListener {
            binding.fabDeleteInvoice.performClick()

        }

        binding.llShare.setOnClickListener {
            binding.fabShareInvoice.performClick()

        }

        binding.llStatus.setOnClickListener {
            showInvoiceStatusSheet()
        }

        // The "More" row toggles the action menu just like the main FAB.
        binding.llMore.setOnClickListener {
            binding.addFab.performClick()
        }
    }

    /**
     * Builds the delete confirmation. Every text is translated through LocaleUtil before display.
     */
    private fun showConfirmationAlertDialog() {
        val title = LocaleUtil.translate(getString(R.string.delete_invoice_dialog_title))
        val message = LocaleUtil.translate(getString(R.string.delete_invoice_dialog_message))
        val positiveButtonText =
            LocaleUtil.translate(getString(R.string.delete_invoice_dialog_button_positive))
        val negativeButtonText =
            LocaleUtil.translate(getString(R.string.delete_invoice_dialog_button_negative))

        // The positive button requests removal and closes the dialog at once. The outcome arrives
        // later in removeInvoiceResult, which closes the screen on success.
        val onPositiveButtonClick = { dialog: DialogInterface, which: Int ->
            val id = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")

            id?.let {
                viewModel.removeInvoice(it)
            }

            dialog.dismiss()

        }

        val onNegativeButtonClick = { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }

        showCustomAlert(
            this@InvoiceDetailActivity,
            title = title,
            message = message,
            cancelable = true,
            positiveButtonText = positiveButtonText,
            positiveButtonListener = onPositiveButtonClick,
            negativeButtonText = negativeButtonText,
            negativeButtonListener = onNegativeButtonClick
        )
    }

    /**
     * Only delete, and convert while DeliveryNoteUtils reports the feature enabled, are shown
     * here. The share, edit and duplicate FABs stay hidden, and their actions remain reachable
     * through the rows and the options menu.
     */
    private fun openFabActionButton() {
        binding.fabDeleteInvoice.show()
        if (DeliveryNoteUtils.isFeatureEnabled()) {
            binding.fabConvertToDeliveryNote.show()
        }
        binding.labelDeleteInvoice.visible()
        if (DeliveryNoteUtils.isFeatureEnabled()) {
            binding.labelConvertToDeliveryNote.visible()
        }
        binding.addFab.extend()
        isAllFabsVisible = true
    }

    /**
     * Hides all five action FABs and their labels, whichever were shown, and resets the toggle
     * flag.
     */
    private fun closeFabActionButton() {
        binding.fabShareInvoice.hide()
        binding.fabDeleteInvoice.hide()
        binding.fabUpdateInvoice.hide()
        binding.fabDuplicateInvoice.hide()
        binding.fabConvertToDeliveryNote.hide()
        binding.labelShareInvoice.gone()
        binding.labelDeleteInvoice.gone()
        binding.labelEditInvoice.gone()
        binding.labelDuplicateInvoice.gone()
        binding.labelConvertToDeliveryNote.gone()
        binding.addFab.shrink()
        isAllFabsVisible = false
    }

    private fun subscribeObserver() {

        // A successful cache lookup yields a pair of path and file, and both must be non-null. An
        // empty path still stores the file for sharing but skips rendering. The progress bar is
        // hidden later by loadPdfFile's load callbacks.
        viewModel.getPdfStorageCacheResult.observe(this@InvoiceDetailActivity) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data
                    if (data?.first != null && data.second != null) {
                        tempPdfFile = resource.data?.second

                        if (data.first!!.isNotEmpty()) {
                            loadPdfFile(data.first!!)
                        }
                    }
                }

                // A cache miss or failure falls back to generating the PDF; that result arrives in
                // generateInvoicePdfResult.
                Status.ERROR -> {
                    val id = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                    id?.let { viewModel.generatePdf(it) }
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                else -> {
                    //Do Nothing
                }
            }
        }

        // Result of PDF generation. On success it stores the shareable file and renders the
        // returned path, provided the path is not null or empty.
        viewModel.generateInvoicePdfResult.observe(this@InvoiceDetailActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    val data: BaseResponse<GenerateInvoicePdf>? = it.data

                    if (data != null) {
                        val generatePdfData = data.data

                        if (generatePdfData != null) {
                            tempPdfFile = generatePdfData.tempPdfFile

                            val url = generatePdfData.pdfAbsolutePath
                            if (!url.isNullOrEmpty()) {
                                loadPdfFile(url)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()
                    // Shows the message and error on the root view; the screen stays open with no
                    // PDF.
                    showErrorMessage(binding.rootView, it.message, it.error)
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                else -> {
                    //Do Nothing
                }
            }
        }

        // The full invoice requested by edit, duplicate or convert. On success it starts the
        // matching editor, sends a local broadcast and finishes.
        viewModel.invoiceDetailResult.observe(this@InvoiceDetailActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    val data: BaseResponse<InvoiceDetail>? = it.data

                    if (data != null) {
                        val invoiceWithPdf = data.data

                        if (invoiceWithPdf != null) {
                            invoice = invoiceWithPdf.invoice
                            tempPdfFile = invoiceWithPdf.tempPdfFile

                            if (invoiceWithPdf.invoiceType == MakeInvoiceActivity.InvoiceType.CONVERT_INVOICE_TO_DELIVERY_NOTE) {
                                // The Gson round trip copies the invoice into the delivery-note
                                // Invoice class by JSON field name. Fields that class lacks are
                                // dropped, and fields it has but the invoice lacks keep their
                                // defaults. The local val shadows the invoice field.
                                val gson = Gson()
                                val invoiceJson = gson.toJson(invoice)
                                val invoice = gson.fromJson(invoiceJson, com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail.Invoice::class.java)

                                startActivity(
                                    MakeDeliveryNoteActivity.getStartIntent(
                                        this,
                                        invoiceWithPdf.isForUpdateInvoice,
                                        invoiceWithPdf.isForDuplicateInvoice,
                                        invoice,
                                        invoiceType = MakeDeliveryNoteActivity.InvoiceType.CONVERT_INVOCIE_TO_DEVELIRY_NOTE
                                    )
                                )
                            } else {
                                // Every other type passes the loaded invoice and its type straight
                                // to MakeInvoiceActivity.
                                startActivity(
                                    MakeInvoiceActivity.getStartIntent(
                                        this,
                                        invoiceWithPdf.isForUpdateInvoice,
                                        invoiceWithPdf.isForDuplicateInvoice,
                                        invoice,
                                        invoiceType = invoiceWithPdf.invoiceType
                                    )
                                )
                            }

                            // Any receiver registered with LocalBroadcastManager for this action
                            // string receives it. This screen then finishes without setting a
                            // result.
                            LocalBroadcastManager.getInstance(this@InvoiceDetailActivity)
                                .sendBroadcast(Intent("finish_invoice_list_activity_event"))

                            finish()
                        }
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.rootView, it.message, it.error)
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                else -> {
                    //Do Nothing
                }
            }
        }

        // Delete has no LOADING branch, so no progress bar is shown while removal runs.
        viewModel.removeInvoiceResult.observe(this@InvoiceDetailActivity) {
            when (it.status) {
                Status.SUCCESS -> {
                    val data: BaseResponse<RemoveInvoice>? = it.data

                    if (data != null) {
                        val removeInvoiceData = data.data
                        removeInvoiceData?.let {
                            // The flag must be set before handleBackEvent, which reads it to build
                            // the removal result. The delete click already collapsed the menu, so
                            // handleBackEvent goes straight to finishing.
                            shouldRemove = true
                            handleBackEvent(invoiceId = it.invoiceId)
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(binding.rootView, it.message, it.error)
                }

                else -> {
                    //Do Nothing
                }
            }
        }

        // After a paid or unpaid update, this refreshes the status card and remembers the label
        // for the result sent back on exit.
        viewModel.updateInvoiceStatusResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    val data: BaseResponse<UpdateInvoiceStatus>? = it.data

                    if (data != null) {
                        val invoiceStatus = data.data

                        if (invoiceStatus != null) {
                            showSuccessMessage(data.message, binding.rootView)
                            // The flag is set even when the response carries no invoice;
                            // invoiceStatus then keeps its previous value.
                            shouldUpdateStatus = true

                            val invoiceDetail = invoiceStatus.invoice

                            if (invoiceDetail != null) {
                                // Converts to an entity so the same InvoiceUtils rules as
                                // getIntentData decide the label and color.
                                val status = InvoiceUtils.getInvoiceStatus(invoiceDetail.toInvoiceEntity())
                                this@InvoiceDetailActivity.invoiceStatus = status
                                if (status != null) {
                                    binding.cardInvoiceStatus.visible()
                                    binding.labelInvoiceStatus.text = status

                                    val color = InvoiceUtils.getInvoiceStatusColor(
                                        this@InvoiceDetailActivity,
                                        invoiceDetail.toInvoiceEntity()
                                    )
                                    if (color != null) {
                                        binding.cardInvoiceStatus.setCardBackgroundColor(color)
                                    }
                                } else {
                                    binding.cardInvoiceStatus.gone()
                                }
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.rootView, it.message, it.error)
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                else -> {
                    //Do Nothing
                }
            }
        }



    }

    /**
     * Records the path and renders the file in pdfView. Below Android R, storage permission is
     * requested again on every call before rendering.
     */
    internal fun loadPdfFile(filePath: String) {
        this.pdfAbsolutePath = filePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.progressBar.visible()
            // Renders pages vertically from page 0 with 4 spacing and no password or scroll
            // handle.
            binding.pdfView.fromFile(File(filePath))
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .spacing(4)
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .onLoad {
                    // Both onLoad and onError only hide the progress bar; a render failure shows
                    // no message.
                    binding.progressBar.gone()
                }.onError {
                    binding.progressBar.gone()
                }.load()
        } else {
            val permissionRequest = permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).build()

            permissionRequest.send { permissionResult ->
                when {
                    permissionResult.allGranted() -> {
                        binding.progressBar.visible()
                        binding.llPermission.gone()
                        binding.pdfView.fromFile(File(filePath))
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .defaultPage(0)
                            .spacing(4)
                            .enableAnnotationRendering(false)
                            .password(null)
                            .scrollHandle(null)
                            .enableAntialiasing(true)
                            .onLoad {
                                binding.progressBar.gone()
                            }.onError {
                                binding.progressBar.gone()
                            }.load()
                    }

                    // Any refusal, whether rationale or permanent, shows the permission panel and
                    // the settings sheet, the same as getIntentData.
                    permissionResult.anyShouldShowRationale() || permissionResult.anyPermanentlyDenied() -> {
                        binding.progressBar.gone()
                        binding.addFab.gone()
                        binding.llPermission.visible()
                        showOpenSettingsSheet()
                    }
                }
            }
        }
    }

    /**
     * A new sheet is built only when none exists or the previous one is no longer visible, so
     * repeated taps do not stack sheets.
     */
    private fun showInvoiceStatusSheet() {
        if (invoiceStatusSheet == null || (invoiceStatusSheet?.isVisible == false)) {
            invoiceStatusSheet = BaseBottomSheet(
                layoutRes = R.layout.dialog_sheet_invoice_status,
                style = R.style.BottomSheetStyle,
                onViewCreated = { _, bindingSheet, _, _ ->
                    val bindingLocal = bindingSheet as DialogSheetInvoiceStatusBinding

                    bindingLocal.labelPaid.setOnClickListener {
                        // Sends the literal status "paid" for this invoice id; the outcome arrives
                        // in updateInvoiceStatusResult.
                        val invoiceId = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                        invoiceId?.let {
                            viewModel.updateInvoiceStatus(it, "paid")
                        }
                        invoiceStatusSheet?.dismiss()
                    }

                    bindingLocal.labelUnpaid.setOnClickListener {
                        // Same as above with the literal status "unpaid".
                        val invoiceId = intent?.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                        invoiceId?.let {
                            viewModel.updateInvoiceStatus(it, "unpaid")
                        }
                        invoiceStatusSheet?.dismiss()
                    }
                },
                isCancelable = true
            )

            // Shown with an empty fragment tag.
            invoiceStatusSheet?.show(supportFragmentManager, "")
        }
    }

    /**
     * Builds and shows a new settings sheet on every call with no visibility check, replacing the
     * stored reference.
     */
    internal fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            onViewCreated = { _, bindingSheet, _, _ ->
                val binding = bindingSheet as DialogSheetOpenSettingsBinding

                binding.labelPermissionTitle.text =
                    getString(R.string.invoice_detail_storage_permission_header)
                binding.labelPermissionMessage.text =
                    getString(R.string.invoice_detail_storage_permission_message)
                binding.btnOpenSettings.setOnClickListener {
                    // Opens the app's system settings so storage permission can be granted. The
                    // user then retries with the permission button.
                    startActivity(createAppSettingsIntent(this@InvoiceDetailActivity))
                    openSettingsSheet?.dismiss()
                }
            },
            isCancelable = true
        )

        openSettingsSheet?.show(supportFragmentManager, "")
    }

    private fun loadPdf(url: String) {
        binding.progressBar.visible()

        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                loadPdfFile(url)
            }
        }
    }

    /**
     * On Android 13+ the callback goes to OnBackInvokedDispatcher; earlier versions use an
     * always-enabled OnBackPressedCallback. Either way every system back press goes through
     * handleBackEvent.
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
     * The first back press only collapses an open action menu. Otherwise it sets at most one
     * result and finishes. Example: after marking the invoice paid, the caller gets RESULT_OK with
     * SHOULD_UPDATE_INVOICE_STATUS = true, the invoice id and the new status label.
     */
    private fun handleBackEvent(invoiceId: Long? = null) {
        if (isAllFabsVisible) {
            closeFabActionButton()
        } else {
            // When both flags are set, only this removal result is returned, since the invoice
            // no longer exists.
            if (shouldRemove) {
                val intent = Intent()
                intent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", true)
                // Prefers the id returned by the removal response and falls back to the id in the
                // launch extras.
                intent.putExtra(
                    "com.seldavik.quotationpro.EXTRA_INVOICE_ID", invoiceId ?: this@InvoiceDetailActivity.intent.extras?.getLong(
                        "com.seldavik.quotationpro.EXTRA_INVOICE_ID"
                    )
                )
                setResult(Activity.RESULT_OK, intent)
            }

            // The status result is skipped after a removal, so it cannot overwrite the removal
            // result.
            if (shouldUpdateStatus && !shouldRemove) {
                val intent = Intent()
                intent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS", true)
                // Uses invId, which is read from the same extra as the removal fallback.
                intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", this.invId)
                intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_STATUS", invoiceStatus)
                setResult(Activity.RESULT_OK, intent)
            }

            // With neither flag set, the screen finishes without calling setResult.
            finish()
        }
    }


    /**
     * The share menu's delete and share items forward to the matching FAB listeners in
     * onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuDelete -> {
                binding.fabDeleteInvoice.performClick()
            }

            R.id.menuShare -> {
                binding.fabShareInvoice.performClick()
            }
        }

        // Other items, including home, fall through to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar up arrow follows the same path as system back.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }
}
