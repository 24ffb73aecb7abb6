package com.seldavik.quotationpro.ui.proforma_invoice_list.detail

import android.Manifest
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.model.remote.proforma_invoice.ProformaInvoiceDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityProformaInvoiceDetailBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetProformaInvoiceStatusBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.utils.DeliveryNoteUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ProformaInvoiceDetailActivity : BaseActivity<ActivityProformaInvoiceDetailBinding>() {

    companion object {

        fun getStartIntent(
            context: Context?,
            invoiceId: Long,
            pdfFileName: String?,
            invoice: InvoiceEntity?,
            shouldResetList: Boolean = false
        ): Intent {
            val intent = Intent(context, ProformaInvoiceDetailActivity::class.java)
            // These keys are read back as literals throughout this class, so a change here must be
            // matched at every read.
            intent.putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID", invoiceId)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_PDF_NAME", pdfFileName)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", shouldResetList)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_INFO", invoice)
            return intent
        }

        /**
         * Starts the ProformaInvoiceDetailActivity.
         *
         * @param activityResult The ActivityResultLauncher for starting the activity and receiving the result.
         * @param context The context from which the activity is started.
         * @param invoiceId The ID of the proforma invoice.
         * @param pdfFileName The PDF file name of the proforma invoice.
         * @param invoice Additional information about the proforma invoice.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context,
            invoiceId: Long,
            pdfFileName: String?,
            invoice: InvoiceEntity?
        ) {
            // Unlike getStartIntent, this sets no reset flag, so shouldResetList reads false. The
            // result set in handleBackEvent returns through activityResult.
            val intent = Intent(context, ProformaInvoiceDetailActivity::class.java)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID", invoiceId)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_PDF_NAME", pdfFileName)
            intent.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_INFO", invoice)
            activityResult.launch(intent)
        }
    }

    private val TAG = "ProformaInvoiceDetailActivity"
    internal val viewModel: ProformaInvoiceDetailViewModel by viewModels()
    /**
     * This holds the file from whichever PDF or detail result arrived last, and the share action
     * reads it.
     */
    private var tempPdfFile: File? = null
    private var pdfAbsolutePath: String? = null
    private var isAllFabsVisible: Boolean = false
    /**
     * This is read once from the intent and used for the status result. Other handlers read the id
     * from the intent again.
     */
    private var invId: Long? = null
    private var shouldRemove: Boolean = false
    private var shouldUpdateStatus: Boolean = false
    private var shouldResetList: Boolean = false
    private var proformaInvoiceStatus: String? = null
    private var proformaInvoiceStatusSheet: BaseBottomSheet? = null
    private var openSettingsSheet: BaseBottomSheet? = null
    private var proformaInvoice: ProformaInvoiceDetail.ProformaInvoice? = null

    override fun createBinding(): ActivityProformaInvoiceDetailBinding {
        return ActivityProformaInvoiceDetailBinding.inflate(layoutInflater)
    }

    /**
     * Called when the activity is starting. This is where you can initialize the activity,
     * inflate the layout, and perform any other startup tasks.
     *
     * @param savedInstanceState If the activity is being re-initialized after previously shutting down,
     *                           then this Bundle contains the data it most recently supplied in onSaveInstanceState(Bundle).
     *                           Otherwise, it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The observers are attached after getIntentData has started the cache lookup. LiveData
        // hands its latest value to an observer when that observer becomes active, so a result
        // posted before this point is not missed.
        super.onCreate(savedInstanceState)

        // Retrieve the data provided via the intent
        getIntentData()

        // Set up the action bar for the activity
        setupActionBar()

        // Set up the user interface components
        setupUI()

        // Bind click events to the UI components
        bindClickEvents()

        // Subscribe to LiveData observers for data and UI updates
        subscribeObserver()

        // Handle the back button press
        exitOnBackPressed()
    }


    /**
     * This method is used to retrieve data from the intent that started this activity.
     *
     * It sets the value of the member variables `invId`, `proformaInvoiceStatus`, and `shouldResetList`
     * based on the values received from the intent extras.
     */
    private fun getIntentData() {
        // Retrieve the proforma invoice ID from the intent extras
        invId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")

        // Retrieve the proforma invoice PDF file name from the intent extras
        val pdfFileName: String? = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_PDF_NAME")

        // Retrieve the proforma invoice object from the intent extras
        val proformaInvoice =
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_INVOICE_INFO") as InvoiceEntity?

        // Set the proforma invoice status based on the retrieved proforma invoice object
        proformaInvoice?.let {
            // A null status hides the card, and a null color keeps whatever background the card
            // already had.
            val status = ProformaInvoiceUtils.getInvoiceStatus(it)
            proformaInvoiceStatus = status
            if (status != null) {
                binding.cardInvoiceStatus.visible()
                binding.labelInvoiceStatus.text = status
                val statusColor = ProformaInvoiceUtils.getInvoiceStatusColor(this, it)
                statusColor?.let { binding.cardInvoiceStatus.setCardBackgroundColor(statusColor) }
            } else {
                binding.cardInvoiceStatus.gone()
            }
        }

        // Retrieve the value of the EXTRA_SHOULD_RESET_LIST flag from the intent extras
        shouldResetList = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST") ?: false

        // invId is null only when the intent carries no extras. A missing id key gives 0, and the
        // lookup still runs with it.
        invId?.let {
            // From API 30 the cached PDF is read without a storage permission. Below that, both
            // storage permissions must be granted first, and a denial shows the settings sheet.
            // The retry button calls this method again, which re-requests them and reapplies the
            // status card.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                viewModel.getPdfFromCacheStorage(pdfFileName, it)
            } else {
                // Create a permission request builder for read external storage and write external storage permissions
                val permissionRequest =
                    permissionsBuilder(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build()

                // Send the permission request and load the cached PDF once the permissions are granted
                permissionRequest.send { result ->
                    if (result.allGranted()) {
                        viewModel.getPdfFromCacheStorage(pdfFileName, it)
                    } else {
                        showOpenSettingsSheet()
                    }
                }
            }
        }
    }

    /** Sets up the action bar for the activity. */
    private fun setupActionBar() {
        // Set the title for the action bar using a localized string resource.
        supportActionBar?.title =
            LocaleUtil.translate(getString(R.string.proforma_invoice_detail_actionbar_title))

        // Enable the display of the home (up) button in the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /** Sets up the user interface components for the activity. */
    private fun setupUI() {
        // Hide all action buttons initially
        binding.fabShareInvoice.gone()
        binding.fabDeleteInvoice.gone()
        binding.fabUpdateInvoice.gone()
        binding.fabDuplicateInvoice.gone()
        binding.labelShareInvoice.gone()
        binding.labelDeleteInvoice.gone()
        binding.labelEditInvoice.gone()
        binding.labelDuplicateInvoice.gone()

        // Initially, the floating action buttons are not visible
        isAllFabsVisible = false

        // Shrink the "add" floating action button
        binding.addFab.shrink()

        // Show the "Convert to Invoice" button if the invoice feature is enabled
        if (InvoiceUtils.isFeatureEnabled()) {
            // The convert-to-invoice row is shown only while the invoice feature is enabled.
            binding.llConvertToInvoice.visible()
        } else {
            binding.llConvertToInvoice.gone()
        }
    }


    /**
     * Binds click events to the UI components.
     */
    private fun bindClickEvents() {
        // Handles the onClick event for the "addFab" button
        binding.addFab.setOnClickListener {
            if (!isAllFabsVisible) {
                openFabActionButton()
            } else {
                closeFabActionButton()
            }
        }

        // Sets a click listener on the PDF view to close the FAB action button if it is visible
        binding.pdfView.setOnClickListener {
            if (isAllFabsVisible) {
                closeFabActionButton()
            }
        }

        // Sets a click listener to handle the delete operation
        binding.fabDeleteInvoice.setOnClickListener {
            // The menu is closed before the dialog opens. After a removal succeeds,
            // handleBackEvent then finds isAllFabsVisible false and finishes, instead of only
            // collapsing the menu. The options menu and the llFabDelete and llDelete rows reach
            // here through performClick, so they get the same ordering.
            closeFabActionButton()
            showConfirmationAlertDialog()
        }

        // Sets a click listener on the LinearLayout for the delete operation
        binding.llFabDelete.setOnClickListener {
            binding.fabDeleteInvoice.performClick()
        }

        // Sets a click listener to initiate the sharing operation for a PDF document
        binding.fabShareInvoice.setOnClickListener {
            closeFabActionButton()
            // Sharing does nothing until one of the PDF observers has set tempPdfFile.
            tempPdfFile?.let {
                // Generates a content URI for the PDF file using the file provider
                val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        this, "${packageName}.provider", it
                    )
                } else {
                    FileProvider.getUriForFile(
                        this, "${packageName}.provider", it

                    )
                }

                // Creates an intent to share the PDF file
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The URI is placed in clipData as well as EXTRA_STREAM, so the read and write
                    // grant flags reach whichever app the chooser starts.
                    clipData = ClipData("Share", arrayOf("application/pdf"), ClipData.Item(contentUri))
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, contentUri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }

                // Starts the share activity with the share intent
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        }

        // Sets a click listener to initiate the proforma invoice update operation
        binding.fabUpdateInvoice.setOnClickListener {
            closeFabActionButton()
            val proformaInvoiceId =
                intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
            proformaInvoiceId?.let {
                // The three flags come back on the detail result. The observer uses them, together
                // with the type, to choose which editor to open.
                viewModel.fetchInvoiceDetail(
                    it, true, false, false,
                    MakeProformaInvoiceActivity.ProformaInvoiceType.UPDATE_PROFORMA_INVOICE
                )
            }
        }

        // Sets a click listener on the LinearLayout for converting a proforma invoice to a delivery note
        binding.llFabConvertToDeliveryNote.setOnClickListener {
            closeFabActionButton()
            val proformaInvoiceId =
                intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
            proformaInvoiceId?.let {
                viewModel.fetchInvoiceDetail(
                    it, false, true, false,
                    MakeProformaInvoiceActivity.ProformaInvoiceType.CONVERT_INVOICE_TO_DELIVERY_NOTE
                )
            }
        }

        // Sets a click listener on the TextView for converting a proforma invoice to a delivery note
        binding.labelConvertToDeliveryNote.setOnClickListener {
            binding.llFabConvertToDeliveryNote.performClick()
        }

        // Sets a click listener on the Floating Action Button for converting a proforma invoice to a delivery note
        binding.fabConvertToDeliveryNote.setOnClickListener {
            binding.llFabConvertToDeliveryNote.performClick()
        }

        // Sets a click listener to initiate the proforma invoice duplicate operation
        binding.fabDuplicateInvoice.setOnClickListener {
            closeFabActionButton()
            val proformaInvoiceId =
                intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
            proformaInvoiceId?.let {
                viewModel.fetchInvoiceDetail(
                    it, false, true, false,
                    MakeProformaInvoiceActivity.ProformaInvoiceType.DUPLICATE_PROFORMA_INVOICE
                )
            }
        }

        // Sets a click listener on the LinearLayout for the duplicate operation
        binding.llFabDuplicate.setOnClickListener {
            binding.fabDuplicateInvoice.performClick()
        }

        // Sets a click listener on the "btnSharePermission" Button to retrieve intent data
        binding.btnSharePermission.setOnClickListener {
            // This reruns the whole intent setup after a denial, including the permission request
            // and the cache lookup.
            getIntentData()
        }

        // Sets a click listener for the duplication functionality
        binding.llDuplicate.setOnClickListener {
            binding.fabDuplicateInvoice.performClick()
        }

        // Sets a click listener for the edit functionality
        binding.llEdit.setOnClickListener {
            binding.fabUpdateInvoice.performClick()
        }

        // Sets a click listener for the delete functionality
        binding.llDelete.setOnClickListener {
            binding.fabDeleteInvoice.performClick()
        }

        // Sets a click listener for the share functionality
        binding.llShare.setOnClickListener {
            binding.fabShareInvoice.performClick()
        }

        // Sets a click listener for the status functionality
        binding.llStatus.setOnClickListener {
            showInvoiceStatusSheet()
        }

        // Sets a click listener for the convert to invoice functionality
        binding.llConvertToInvoice.setOnClickListener {
            showConvertQutToInvConfirmationAlert()
        }

        // Sets a click listener for the more functionality
        binding.llMore.setOnClickListener {
            binding.addFab.performClick()
        }

    }


    /**
     * Shows the confirmation alert dialog.
     */
    private fun showConfirmationAlertDialog() {
        // Create a custom alert dialog with the specified parameters
        showCustomAlert(context = this@ProformaInvoiceDetailActivity,
                title = LocaleUtil.translate(getString(R.string.delete_proforma_invoice_dialog_title)),
                message = LocaleUtil.translate(getString(R.string.delete_proforma_invoice_dialog_message)),
                cancelable = true,
                positiveButtonText = LocaleUtil.translate(getString(R.string.delete_proforma_invoice_dialog_button_positive)),
                positiveButtonListener = { dialog, _ ->
                    val invoiceId: Long? = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
                    invoiceId?.let { id ->
                        viewModel.removeInvoice(id)
                    }
                    dialog.dismiss()
                },
                negativeButtonText = LocaleUtil.translate(getString(R.string.delete_proforma_invoice_dialog_button_negative)),
                negativeButtonListener = { dialog, _ ->
                    dialog.dismiss()
                })
    }


    /**
     * Opens the floating action button (FAB) menu.
     */
    private fun openFabActionButton() {
        binding.fabDeleteInvoice.show()
        // Opening the menu shows only delete and, when the delivery-note feature is on, convert to
        // delivery note. Share, update and duplicate stay hidden, while closing hides every button
        // and label regardless.
        binding.fabDuplicateInvoice.hide()
        if (DeliveryNoteUtils.isFeatureEnabled()) {
            binding.fabConvertToDeliveryNote.show()
        }
        binding.labelDeleteInvoice.visible()
        binding.labelDuplicateInvoice.gone()
        if (DeliveryNoteUtils.isFeatureEnabled()) {
            binding.labelConvertToDeliveryNote.visible()
        }
        binding.addFab.extend()
        // This flag decides whether back and PDF taps collapse the menu or act normally, so it
        // must change only together with the buttons.
        isAllFabsVisible = true
    }

    /**
     * Closes the floating action button (FAB) menu.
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

    /**
     * Subscribes to the LiveData observers in the ProformaInvoiceDetailViewModel.
     * Observes changes and updates the UI components accordingly based on the status of the data.
     */
    private fun subscribeObserver() {
        viewModel.getPdfStorageCacheResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                Status.SUCCESS -> {
                    // Load the PDF file
                    val pdfDetail = it.data
                    pdfDetail?.let {
                        val (pdfPath, pdfFile) = it
                        // The cached file is remembered only when both path and file are present,
                        // and it is displayed only for a non-empty path. loadPdfFile hides the
                        // progress bar once rendering ends.
                        pdfPath?.let { path ->
                            pdfFile?.let { file ->
                                tempPdfFile = file
                                if (path.isNotEmpty()) {
                                    loadPdfFile(path)
                                }
                            }
                        }
                    }
                }

                else -> {
                    val proformaInvoiceId =
                        intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
                    proformaInvoiceId?.let {
                        viewModel.generatePdf(it)
                    }
                }
            }
        }

        viewModel.generateProformaInvoicePdfResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    // Load the PDF file
                    val pdfDetail = it.data ?: return@observe
                    val pdfFileDetail = pdfDetail.data ?: return@observe
                    // The file is kept for sharing even when its path is empty and nothing is
                    // shown.
                    tempPdfFile = pdfFileDetail.tempPdfFile
                    val tempPdfFilePath = pdfFileDetail.pdfAbsolutePath
                    if (!tempPdfFilePath.isNullOrEmpty()) {
                        loadPdfFile(tempPdfFilePath)
                    }
                }

                else -> {
                    binding.progressBar.gone()
                    // Display an error message
                    showErrorMessage(binding.rootView, it.message, it.error)
                }
            }
        }

        viewModel.proformaInvoiceDetailResult.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                Status.SUCCESS -> {
                    val invoiceDetail = it.data ?: return@observe
                    val detail = invoiceDetail.data ?: return@observe
                    // Success always hands off to another screen and finishes. No setResult is
                    // called on this path, so a caller that launched for a result receives
                    // RESULT_CANCELED. The local broadcast asks the list screen to finish as well.
                    proformaInvoice = detail.proformaInvoice
                    tempPdfFile = detail.tempPdfFile

                    // Branch order matters. The delivery-note type is tested first, then the
                    // convert-to-invoice flag, and only otherwise is the type handed to
                    // MakeProformaInvoiceActivity. Duplicate and delivery-note requests send the
                    // same flags, so the type alone tells them apart.
                    if (detail.proformaInvoiceType == MakeProformaInvoiceActivity.ProformaInvoiceType.CONVERT_INVOICE_TO_DELIVERY_NOTE) {
                        // Convert proformaInvoice to a delivery note
                        val gson = Gson()
                        val json = gson.toJson(proformaInvoice)
                        val invoice = gson.fromJson(json, InvoiceDetail.Invoice::class.java)

                        // Start MakeDeliveryNoteActivity with the converted invoice detail
                        startActivity(
                            MakeDeliveryNoteActivity.getStartIntent(
                                this,
                                detail.isForUpdateInvoice,
                                detail.isForDuplicateInvoice,
                                invoice,
                                null,
                                MakeDeliveryNoteActivity.InvoiceType.CONVERT_INVOCIE_TO_DEVELIRY_NOTE,
                                null
                            )
                        )
                    } else if (detail.isForConvertProformaToInvoice) {
                        // Convert detail.proformaInvoice to an invoice
                        val gson = Gson()
                        // This name is fully qualified because the imported InvoiceDetail is the
                        // delivery-note model, while this one is the invoice model.
                        val json = gson.toJson(detail.proformaInvoice)
                        val invoice =
                            gson.fromJson(json, com.seldavik.quotationpro.data.model.remote.invoice.InvoiceDetail.Invoice::class.java)

                        // Start MakeInvoiceActivity with the converted invoice detail
                        startActivity(
                            MakeInvoiceActivity.getStartIntent(
                                this,
                                detail.isForUpdateInvoice,
                                detail.isForDuplicateInvoice,
                                invoice,
                                null,
                                MakeInvoiceActivity.InvoiceType.CONVERT_PROFORMA_INVOICE_TO_INVOICE,
                                null
                            )
                        )
                    } else {
                        // Start MakeProformaInvoiceActivity with the proforma invoice detail
                        startActivity(
                            MakeProformaInvoiceActivity.getStartIntent(
                                this,
                                detail.isForUpdateInvoice,
                                detail.isForDuplicateInvoice,
                                proformaInvoice,
                                null,
                                detail.proformaInvoiceType,
                                null
                            )
                        )
                    }

                    // Send local broadcast to finish the ProformaInvoiceListActivity
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("finish_proforma_invoice_list_activity_event"))

                    // Finish ProformaInvoiceDetailActivity
                    finish()
                }

                else -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.rootView, it.message, it.error)
                }
            }
        }

        viewModel.removeProformaInvoiceResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data ->
                        data.data?.let { removedInvoice ->
                            shouldRemove = true
                            // shouldRemove must be set before this call, because handleBackEvent
                            // reads it to build the result. The id from the removal response takes
                            // precedence over the one in the launch intent.
                            handleBackEvent(removedInvoice.invoiceId)
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(binding.rootView, it.message, it.error)
                }

                else -> {}
            }
        }

        viewModel.updateInvoiceStatusResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    it.data?.let { data ->
                        data.data?.let { statusDetail ->
                            showSuccessMessage(data.message, binding.rootView)
                            // This makes handleBackEvent return the new status and id to the
                            // caller when the screen exits.
                            shouldUpdateStatus = true
                            statusDetail.proformaInvoice?.let { updatedInvoice ->
                                val status = ProformaInvoiceUtils.getInvoiceStatus(
                                    updatedInvoice.toInvoiceEntity()
                                )
                                proformaInvoiceStatus = status
                                if (status != null) {
                                    binding.cardInvoiceStatus.visible()
                                    binding.labelInvoiceStatus.text = status
                                    val statusColor =
                                        ProformaInvoiceUtils.getInvoiceStatusColor(
                                            this,
                                            updatedInvoice.toInvoiceEntity()
                                        )
                                    statusColor?.let { binding.cardInvoiceStatus.setCardBackgroundColor(statusColor) }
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
            }
        }
    }


    /**
     * Loads the PDF file to be displayed.
     *
     * If the device's API level is >= 30, it directly loads the PDF file using the PdfView.
     * Otherwise, it requests permissions to read external storage and write external storage,
     * and once the permissions are granted, it loads the PDF file.
     *
     * @param filePath The absolute path of the PDF file to be loaded.
     */
    internal fun loadPdfFile(filePath: String) {
        pdfAbsolutePath = filePath
        // From API 30 the file is rendered directly; below that, both storage permissions are
        // requested on every call. pdfAbsolutePath is stored before the check, so it is set even
        // when permission is denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.progressBar.visible()
            binding.pdfView.fromFile(File(filePath))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .spacing(4) // in dp
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .onLoad {
                    binding.progressBar.gone()
                }
                .onError {
                    binding.progressBar.gone()
                }
                .load()
        } else {
            // Create a permission request builder for read external storage and write external storage permissions
            val permissionRequest =
                permissionsBuilder(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).build()

            // Send the permission request and show the PDF once the permissions are granted
            permissionRequest.send { result ->
                if (result.allGranted()) {
                    binding.progressBar.visible()
                    binding.pdfView.fromFile(File(filePath))
                        .onLoad {
                            binding.progressBar.gone()
                        }
                        .onError {
                            binding.progressBar.gone()
                        }
                        .load()
                } else {
                    showOpenSettingsSheet()
                }
            }
        }
    }

    /**
     * Shows the invoice status bottom sheet.
     * Uses a BaseBottomSheet to display the status options.
     */
    private fun showInvoiceStatusSheet() {
        val dialog = proformaInvoiceStatusSheet
        // A sheet that is still visible is reused, so repeated taps do not stack sheets. Once it
        // is dismissed, a new instance replaces it.
        if (dialog == null || dialog.isVisible.not()) {
            proformaInvoiceStatusSheet = BaseBottomSheet(
                layoutRes = R.layout.dialog_sheet_proforma_invoice_status,
                style = R.style.BottomSheetStyle,
                isCancelable = true,
                onViewCreated = { _, bottomSheet, _, _ ->
                    bottomSheet as DialogSheetProformaInvoiceStatusBinding
                    // Set click listeners for different status options
                    bottomSheet.labelPaid.setOnClickListener {
                        val proformaInvoiceId =
                            intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
                        proformaInvoiceId?.let {
                            viewModel.updateInvoiceStatus(it, "paid")
                        }
                        // The sheet closes right away, and the status change reports back later
                        // through updateInvoiceStatusResult.
                        proformaInvoiceStatusSheet?.dismiss()
                    }
                    bottomSheet.labelUnpaid.setOnClickListener {
                        val proformaInvoiceId =
                            intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
                        proformaInvoiceId?.let {
                            viewModel.updateInvoiceStatus(it, "unpaid")
                        }
                        proformaInvoiceStatusSheet?.dismiss()
                    }
                },
                isDraggable = true
            )
            proformaInvoiceStatusSheet?.show(supportFragmentManager, "")
        }
    }

    /**
     * Shows the open settings bottom sheet.
     * Uses a BaseBottomSheet to display the settings option.
     */
    internal fun showOpenSettingsSheet() {
        // Unlike the status sheet, there is no visibility check here. Every denied request shows
        // another sheet, and the field keeps only the latest one.
        openSettingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            isCancelable = true,
            onViewCreated = { _, bottomSheet, _, _ ->
                bottomSheet as DialogSheetOpenSettingsBinding

                // Set the label texts for permission title and message
                bottomSheet.labelPermissionTitle.text =
                    getString(R.string.proforma_invoice_detail_storage_permission_header)
                bottomSheet.labelPermissionMessage.text =
                    getString(R.string.proforma_invoice_detail_storage_permission_message)

                // Set the click listener for the "Open Settings" button
                bottomSheet.btnOpenSettings.setOnClickListener {
                    // After granting in settings, the user retries through btnSharePermission,
                    // which reruns getIntentData.
                    startActivity(createAppSettingsIntent(this@ProformaInvoiceDetailActivity))
                    openSettingsSheet?.dismiss()
                }
            },
            isDraggable = true
        )
        openSettingsSheet?.show(supportFragmentManager, "")
    }

    /**
     * Shows the convert proforma invoice to invoice confirmation alert.
     *
     * This method displays an alert dialog to confirm the conversion of a proforma invoice to an invoice.
     * If the user confirms, it fetches the detailed information of the proforma invoice for the conversion;
     * the detail observer then launches the MakeInvoiceActivity with the converted invoice.
     *
     * The negative button only dismisses the dialog.
     */
    private fun showConvertQutToInvConfirmationAlert() {
        showCustomAlert(context = this@ProformaInvoiceDetailActivity,
                title = LocaleUtil.translate(getString(R.string.convert_proforma_invoice_to_invoice_alert_title)),
                message = LocaleUtil.translate(getString(R.string.convert_proforma_invoice_to_invoice_alert_message)),
                cancelable = true,
                positiveButtonText = LocaleUtil.translate(getString(R.string.convert_proforma_invoice_to_invoice_alert_button_positive)),
                positiveButtonListener = { dialog, _ ->
                    val proformaInvoiceId =
                        intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
                    proformaInvoiceId?.let {
                        // The type passed is UPDATE_PROFORMA_INVOICE, but the detail observer
                        // checks the convert flag before falling back to the type, so this request
                        // still ends in MakeInvoiceActivity.
                        viewModel.fetchInvoiceDetail(
                            it, false, false, true,
                            MakeProformaInvoiceActivity.ProformaInvoiceType.UPDATE_PROFORMA_INVOICE
                        )
                    }
                    dialog.dismiss()
                },
                negativeButtonText = LocaleUtil.translate(getString(R.string.convert_proforma_invoice_to_invoice_alert_button_negative)),
                negativeButtonListener = { dialog, _ ->
                    dialog.dismiss()
                })
    }

    private fun loadPdf(url: String) {
        binding.progressBar.visible()
        // Download the PDF off the main thread and show it in the PDF view
        GlobalScope.launch {
            try {
                // The stream is opened on the IO dispatcher because network access on the main
                // thread throws NetworkOnMainThreadException. The view is touched only on Main.
                val inputStream = withContext(Dispatchers.IO) { URL(url).openStream() }
                withContext(Dispatchers.Main) {
                    binding.pdfView.fromStream(inputStream)
                        .onLoad {
                            binding.progressBar.gone()
                        }
                        .onError {
                            binding.progressBar.gone()
                        }
                        .load()
                }
            } catch (e: IOException) {
                // Only IOException is caught, and after a failed download the progress bar is
                // hidden on Main.
                withContext(Dispatchers.Main) {
                    binding.progressBar.gone()
                }
            }
        }
    }

    /** Function to handle the back button press behavior. */
    private fun exitOnBackPressed() {
        // Check if the device SDK version is Android 13 or above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Add an OnBackInvokedCallback to the OnBackInvokedDispatcher
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                // Handle the back event
                handleBackEvent()
            }
        } else {
            // For versions below Android 13, use the OnBackPressedDispatcher
            onBackPressedDispatcher.addCallback(this,
                object : OnBackPressedCallback(true) {
                    // Both back paths and the Up button end in handleBackEvent, so the removal and
                    // status results are set the same way however the user leaves.
                    override fun handleOnBackPressed() {
                        // Handle the back event
                        handleBackEvent()
                    }
                })
        }
    }

    /** Handle the back button press event. */
    private fun handleBackEvent(newInvoiceId: Long? = null) {
        // Back first collapses an open FAB menu and stays on the screen. Only a later back sets
        // any result and finishes.
        if (isAllFabsVisible) {
            // Close the Floating Action Button (FAB) menu
            closeFabActionButton()
        } else {
            // When both flags are set, only this removal result is returned, since the invoice
            // no longer exists.
            if (shouldRemove) {
                // Set the result to indicate that the item should be removed from the list
                val intent = Intent().apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", true)
                    // Bundle.getLong returns 0 when the key is absent, so the fallback yields 0
                    // rather than null unless the intent has no extras at all.
                    val invoiceId = newInvoiceId
                        ?: this@ProformaInvoiceDetailActivity.intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID")
                    putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID", invoiceId)
                }
                setResult(RESULT_OK, intent)
            }

            if (shouldUpdateStatus && !shouldRemove) {
                val intent = Intent().apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS", true)
                    putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID", invId)
                    putExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_STATUS", proformaInvoiceStatus)
                }
                setResult(RESULT_OK, intent)
            }

            // Finish the activity
            finish()
        }
    }

    /**
     * Inflate the options menu for the activity.
     *
     * @param menu The options menu in which items are placed.
     * @return true for the menu to be displayed; if false is returned, the menu is not displayed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu resource into the provided menu
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handle item selection from the options menu.
     *
     * @param item The selected menu item.
     * @return true if the item is handled; otherwise, false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuDelete -> {
                // Menu actions reuse the FAB handlers, which close the FAB menu before acting.
                binding.fabDeleteInvoice.performClick()
            }

            R.id.menuShare -> {
                binding.fabShareInvoice.performClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Handle the back navigation action from the support action bar.
     * This method is called when the user clicks the back button in the support action bar
     * and delegates to the same handling as the system back event.
     *
     * @return true, as the navigation is always handled here.
     */
    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks Up as handled. The activity finishes inside handleBackEvent unless
        // the FAB menu was open.
        handleBackEvent()
        return true
    }

}
