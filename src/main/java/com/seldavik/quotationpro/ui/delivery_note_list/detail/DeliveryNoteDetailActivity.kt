/*
 * Shows one delivery note as a PDF and offers share, delete, edit, duplicate and paid/unpaid
 * status actions on it. onCreate reads the intent extras, which fill the status card and start
 * loading the PDF through the view model, then builds the UI, click listeners and LiveData
 * observers. Each view model result comes back through an observer that updates the progress bar,
 * loads the file or opens another screen. Successful deletes and status changes set flags that
 * handleBackEvent turns into the result returned to the caller. Below Android 11, storage
 * permissions are requested before the file is read or shown, and a permanent denial opens a
 * settings sheet.
 */
package com.seldavik.quotationpro.ui.delivery_note_list.detail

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
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.activity.viewModels
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.seldavik.quotationpro.data.model.local.invoice.InvoiceEntity
import com.seldavik.quotationpro.data.model.remote.delivery_note.InvoiceDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityDeliveryNoteDetailBinding
import com.seldavik.quotationpro.databinding.DialogSheetInvoiceStatusBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.make_delivery_note.generate.MakeDeliveryNoteActivity
import com.seldavik.quotationpro.utils.DeliveryNoteUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point, so the view model obtained through viewModels can be created with injected
 * dependencies. createBinding supplies the layout binding that BaseActivity is parameterised with.
 */
@AndroidEntryPoint
class DeliveryNoteDetailActivity :
    BaseActivity<ActivityDeliveryNoteDetailBinding>() {

    private val TAG = "DeliveryNoteDetailActivity"
    /**
     * Created lazily on first access and scoped to this activity, so the same instance and its
     * LiveData survive configuration changes.
     */
    private val viewModel by viewModels<DeliveryNoteDetailViewModel>()

    /**
     * True while the floating action menu is open. The main FAB reads it to choose between opening
     * and closing, a tap on the PDF closes the menu when it is set, and handleBackEvent closes the
     * menu instead of finishing while it is true.
     */
    private var isAllFabsVisible: Boolean = false

    /**
     * File handed to other apps by the share action. It is set by the cache, generation and detail
     * results, and sharing does nothing while it is still null.
     */
    private var tempPdfFile: File? = null
    /**
     * Filled from the invoice detail result and passed on to MakeDeliveryNoteActivity for editing
     * or duplicating.
     */
    private var invoice: InvoiceDetail.Invoice? = null

    /**
     * Invoice id captured in getIntentData. handleBackEvent returns it with a status change
     * result.
     */
    private var invId: Long? = null

    /**
     * Kept in a field so the sheet's own button can dismiss it.
     */
    private var openSettingsSheet: BaseBottomSheet? = null

    /**
     * Status label computed by DeliveryNoteUtils. It is shown on the status card and sent back to
     * the caller after a status change.
     */
    private var invoiceStatus: String? = null
    private var invoiceStatusSheet: BaseBottomSheet? = null

    /**
     * Set only after a successful delete. It makes handleBackEvent return a remove result, which
     * takes priority over a status update result.
     */
    private var shouldRemove = false
    /**
     * Set after a successful status update, even when the response carries no invoice.
     */
    private var shouldUpdateStatus: Boolean = false
    private var shouldResetList = false

    /**
     * Path of the PDF most recently passed to loadPdfFile.
     */
    var pdfAbsolutePath: String? = null

    companion object {
        /**
         * The extra keys must match the ones getIntentData reads. shouldResetList defaults to
         * false when the caller omits it.
         */
        fun getStartIntent(
            context: Context?,
            invoiceId: Long,
            pdfFileName: String?,
            invoice: InvoiceEntity?,
            shouldResetList: Boolean = false,
        ) =
            Intent(context, DeliveryNoteDetailActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", invoiceId)
                putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME", pdfFileName)
                putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", shouldResetList)
                putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_INFO", invoice)
            }

        /**
         * Same extras as getStartIntent except the reset flag, so getIntentData reads it as false.
         * The intent is launched through the caller's result launcher, so the caller receives
         * whatever handleBackEvent passes to setResult.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context, invoiceId: Long, pdfFileName: String?,
            invoice: InvoiceEntity?,
        ) {
            val intent = Intent(context, DeliveryNoteDetailActivity::class.java).apply {
                putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", invoiceId)
                putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME", pdfFileName)
                putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_INFO", invoice)
            }
            activityResult.launch(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getIntentData runs before subscribeObserver even though it may already start a load.
        // LiveData hands a newly attached observer its latest value, so an early result still
        // reaches the UI.
        getIntentData()
        setupActionBar()
        setupUI()
        bindClickEvents()
        subscribeObserver()
        exitOnBackPressed()
    }

    private fun getIntentData() {
        // Bundle.getLong returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        val invoiceId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
        val pdfName = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_INVOICE_PDF_NAME")
        val invoiceInfo =
            intent.extras?.getSerializable("com.seldavik.quotationpro.EXTRA_INVOICE_INFO") as InvoiceEntity?

        invId = invoiceId

        // The status card is touched only when an entity was passed in. Otherwise it keeps its
        // layout default.
        invoiceInfo?.let { invoice ->
            invoiceStatus = DeliveryNoteUtils.getInvoiceStatus(invoice)

            // A null status hides the card. A null color leaves the card's current background
            // unchanged.
            if (invoiceStatus != null) {
                with(binding) {
                    cardInvoiceStatus.visible()
                    labelInvoiceStatus.text = invoiceStatus
                    DeliveryNoteUtils.getInvoiceStatusColor(this@DeliveryNoteDetailActivity, invoice)
                        ?.let { color ->
                            cardInvoiceStatus.setCardBackgroundColor(color)
                        }
                }
            } else {
                binding.cardInvoiceStatus.gone()
            }
        }

        // Falls back to false both when there are no extras and, through getBoolean, when the key
        // is missing.
        shouldResetList = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST")
            ?: false

        // With no extras there is no id, so no PDF load is started.
        if (invoiceId == null) return

        // From Android 11 the cached PDF is read without asking for storage permissions. Older
        // versions must first be granted both read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            viewModel.getPdfFromCacheStorage(pdfName, invoiceId)
        } else {
            permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).build().send { result ->
                if (result.allGranted()) {
                    viewModel.getPdfFromCacheStorage(pdfName, invoiceId)
                } else if (result.anyPermanentlyDenied()) {
                    showOpenSettingsSheet()
                }
            }
        }
    }

    private fun setupActionBar() {
        // The title string is passed through LocaleUtil.translate before it is shown, as are the
        // dialog texts elsewhere in this class.
        supportActionBar?.title =
            LocaleUtil.translate(getString(R.string.delivery_note_detail_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Starts with every secondary FAB and label hidden and the main FAB shrunk, which matches
     * isAllFabsVisible being false.
     */
    private fun setupUI() {
        with(binding) {
            fabShareInvoice.gone()
            fabDeleteInvoice.gone()
            fabUpdateInvoice.gone()
            fabDuplicateInvoice.gone()

            labelShareInvoice.gone()
            labelDeleteInvoice.gone()
            labelEditInvoice.gone()
            labelDuplicateInvoice.gone()
            isAllFabsVisible = false
            addFab.shrink()
        }
    }

    private fun bindClickEvents() {
        with(binding) {
            addFab.setOnClickListener {
                // One button toggles the menu. The flag decides which way it goes.
                if (!isAllFabsVisible) openFabActionButton() else closeFabActionButton()
            }

            pdfView.setOnClickListener {
                if (isAllFabsVisible) closeFabActionButton()
            }

            // The menu is closed before the delete confirmation appears, so it is not left open
            // behind the dialog.
            fabDeleteInvoice.setOnClickListener {
                closeFabActionButton()
                showConfirmationAlertDialog()
            }

            // The row and the FAB share one handler by forwarding the click. The other ll rows and
            // the options menu do the same.
            llFabDelete.setOnClickListener {
                fabDeleteInvoice.performClick()
            }

            fabShareInvoice.setOnClickListener {
                closeFabActionButton()
                // Nothing is shared until a PDF file has been stored from a cache, generation or
                // detail result.
                tempPdfFile?.let { tempFile ->
                    val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The authority is the package name plus ".provider". It must match a
                        // FileProvider declared for this app, or getUriForFile throws.
                        FileProvider.getUriForFile(
                            this@DeliveryNoteDetailActivity,
                            "${packageName}.provider",
                            tempFile,
                        )
                    } else {
                        FileProvider.getUriForFile(
                            this@DeliveryNoteDetailActivity,
                            "${packageName}.provider",
                            tempFile,
                        )
                    }

                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    // The URI is carried both in ClipData and in EXTRA_STREAM. Grant flags apply
                    // to URIs in ClipData, so the receiving app can open the file through the
                    // content URI.
                    share.clipData = ClipData(
                        "Share",
                        arrayOf("application/pdf"),
                        ClipData.Item(uri),
                    )
                    share.type = "application/pdf"
                    share.putExtra(Intent.EXTRA_STREAM, uri)
                    share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(Intent.createChooser(share, "Share"))
                }
            }

            fabUpdateInvoice.setOnClickListener {
                closeFabActionButton()
                // Re-reads the id from the intent rather than using invId. Bundle.getLong yields 0
                // if the key is absent while other extras exist.
                val invoiceId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                invoiceId?.let {
                    // The result arrives in invoiceDetailResult, whose observer opens
                    // MakeDeliveryNoteActivity in update mode and finishes this screen.
                    viewModel.fetchInvoiceDetail(
                        it,
                        isForUpdateInvoice = true,
                        isForDuplicateInvoice = false,
                        invoiceType = MakeDeliveryNoteActivity.InvoiceType.UPDATE_INVOICE,
                    )
                }
            }

            fabDuplicateInvoice.setOnClickListener {
                closeFabActionButton()

                val invoiceId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                invoiceId?.let {
                    // Same flow as the edit action, but the detail is requested for a duplicate,
                    // so the editor opens in duplicate mode.
                    viewModel.fetchInvoiceDetail(
                        it,
                        isForUpdateInvoice = false,
                        isForDuplicateInvoice = true,
                        invoiceType = MakeDeliveryNoteActivity.InvoiceType.DUPLICATE_INVOICE,
                    )
                }
            }

            btnSharePermission.setOnClickListener {
                // Retries the permission request by running the whole intent setup again, which
                // also refreshes the status card.
                getIntentData()
            }

            llDuplicate.setOnClickListener {
                fabDuplicateInvoice.performClick()
            }

            llEdit.setOnClickListener {
                fabUpdateInvoice.performClick()
            }

            llDelete.setOnClickListener {
                fabDeleteInvoice.performClick()
            }

            llShare.setOnClickListener {
                fabShareInvoice.performClick()
            }

            // Status has no FAB. This row is its only entry point in this class.
            llStatus.setOnClickListener {
                showInvoiceStatusSheet()
            }

            llMore.setOnClickListener {
                addFab.performClick()
            }
        }
    }

    /**
     * Asks before deleting. On confirm, removeInvoice's result is handled by the
     * removeInvoiceResult observer, which sets shouldRemove and leaves through handleBackEvent.
     */
    private fun showConfirmationAlertDialog() {
        showCustomAlert(
            this,
            title = LocaleUtil.translate(getString(R.string.delete_delivery_note_dialog_title)),
            message = LocaleUtil.translate(getString(R.string.delete_delivery_note_dialog_message)),
            cancelable = true,
            positiveButtonText = LocaleUtil.translate(getString(R.string.delete_delivery_note_dialog_button_positive)),
            positiveButtonListener = { dialog, which ->
                val invoiceId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                invoiceId?.let {
                    viewModel.removeInvoice(it)
                }
                dialog.dismiss()
            },
            negativeButtonText = LocaleUtil.translate(getString(R.string.delete_delivery_note_dialog_button_negative)),
            negativeButtonListener = { dialog, which ->
                dialog.dismiss()
            },
        )
    }

    /**
     * Opening reveals only the delete FAB and its label. Share, edit and duplicate stay hidden and
     * are reached through their ll rows and the menu.
     */
    private fun openFabActionButton() {
        with(binding) {
            fabDeleteInvoice.show()
            labelDeleteInvoice.visible()
            addFab.extend()
            isAllFabsVisible = true
        }
    }

    /**
     * Hides all four FABs and labels regardless of which were shown, so it is safe to call when
     * the menu is already closed.
     */
    private fun closeFabActionButton() {
        with(binding) {
            fabShareInvoice.hide()
            fabDeleteInvoice.hide()
            fabUpdateInvoice.hide()
            fabDuplicateInvoice.hide()

            labelShareInvoice.gone()
            labelDeleteInvoice.gone()
            labelEditInvoice.gone()
            labelDuplicateInvoice.gone()
            addFab.shrink()
            isAllFabsVisible = false
        }
    }

    private fun subscribeObserver() {
        with(viewModel) {
            getPdfStorageCacheResult.observe(this@DeliveryNoteDetailActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        // The cached result is destructured into a path and a file, and both must
                        // be non-null. The file is stored for sharing before the empty path check,
                        // so sharing can still work when nothing is displayed.
                        it.data?.let { (filePath, pdfFile) ->
                            filePath?.let { path ->
                                pdfFile?.let { file ->
                                    this@DeliveryNoteDetailActivity.tempPdfFile = file
                                    if (path.isEmpty()) return@observe
                                    loadPdfFile(path)
                                }
                            }
                        }
                    }

                    // When reading the cache fails, the id from the intent is handed to
                    // generatePdf. A generated PDF arriving through generateInvoicePdfResult is
                    // shown the same way as a cached one.
                    Status.ERROR -> {
                        val invId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                        invId?.let {
                            generatePdf(it)
                        }
                    }

                    Status.LOADING -> {
                        // Success does not hide the progress bar here. loadPdfFile shows it again
                        // and hides it from its load and error callbacks.
                        binding.progressBar.visible()
                    }

                    else -> Unit
                }
            }

            // Result of PDF generation. It hides the progress bar, keeps the new temp file for
            // sharing and displays the path unless it is empty.
            generateInvoicePdfResult.observe(this@DeliveryNoteDetailActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.gone()
                        it.data?.data?.let { data ->
                            tempPdfFile = data.tempPdfFile
                            data.pdfAbsolutePath?.let { path ->
                                if (path.isEmpty()) return@observe
                                loadPdfFile(path)
                            }
                        }
                    }

                    Status.ERROR -> {
                        binding.progressBar.gone()
                        showErrorMessage(
                            view = binding.rootView,
                            it.message,
                            error = it.error,
                        )
                    }

                    Status.LOADING -> {
                        binding.progressBar.visible()
                    }

                    else -> Unit
                }
            }

            // Result of fetching the detail for edit or duplicate. It opens the editor with the
            // flags and type echoed back in the response, broadcasts a local finish event to any
            // receiver registered for it, and closes this screen. No result is set on this path.
            invoiceDetailResult.observe(this@DeliveryNoteDetailActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.data?.let { data ->
                            invoice = data.invoice
                            tempPdfFile = data.tempPdfFile
                            startActivity(
                                MakeDeliveryNoteActivity.getStartIntent(
                                    this@DeliveryNoteDetailActivity,
                                    isForUpdateInvoice = data.isForUpdateInvoice,
                                    isForDuplicateInvoice = data.isForDuplicateInvoice,
                                    invoice = invoice,
                                    invoiceType = data.invoiceType,
                                ),
                            )
                            LocalBroadcastManager.getInstance(this@DeliveryNoteDetailActivity)
                                .sendBroadcast(Intent("finish_invoice_list_activity_event"))
                            finish()
                        }
                    }

                    Status.ERROR -> {
                        binding.progressBar.gone()
                        showErrorMessage(
                            view = binding.rootView,
                            it.message,
                            error = it.error,
                        )
                    }

                    Status.LOADING -> {
                        binding.progressBar.visible()
                    }

                    else -> Unit
                }
            }

            // A delete that succeeds leaves the screen immediately, returning the id echoed by the
            // response rather than the one from the intent.
            removeInvoiceResult.observe(this@DeliveryNoteDetailActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        it.data?.data?.let { data ->
                            shouldRemove = true
                            handleBackEvent(data.invoiceId)
                        }
                    }

                    Status.ERROR -> {
                        showErrorMessage(
                            view = binding.rootView,
                            it.message,
                            error = it.error,
                        )
                    }

                    else -> Unit
                }
            }

            updateInvoiceStatusResult.observe(this@DeliveryNoteDetailActivity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        binding.progressBar.gone()
                        it.data?.data?.let { data ->
                            showSuccessMessage(it.data?.message, binding.rootView)

                            // The flag is set before the null check, so the caller is told of a
                            // change even when the response has no invoice. In that case
                            // invoiceStatus keeps its previous value.
                            shouldUpdateStatus = true
                            if (data.invoice == null) return@observe

                            // The status is recomputed from the returned invoice converted to an
                            // entity, using the same rules getIntentData applies to the intent's
                            // entity. For example, marking a note paid refreshes the card label
                            // and color in place.
                            invoiceStatus =
                                DeliveryNoteUtils.getInvoiceStatus(data.invoice.toInvoiceEntity())

                            if (invoiceStatus != null) {
                                with(binding) {
                                    cardInvoiceStatus.visible()
                                    labelInvoiceStatus.text = invoiceStatus
                                    DeliveryNoteUtils.getInvoiceStatusColor(
                                        this@DeliveryNoteDetailActivity,
                                        data.invoice.toInvoiceEntity(),
                                    )
                                        ?.let { color ->
                                            cardInvoiceStatus.setCardBackgroundColor(color)
                                        }
                                }
                            } else {
                                binding.cardInvoiceStatus.gone()
                            }
                        }
                    }

                    Status.ERROR -> {
                        binding.progressBar.gone()
                        showErrorMessage(
                            view = binding.rootView,
                            it.message,
                            error = it.error,
                        )
                    }

                    Status.LOADING -> {
                        binding.progressBar.visible()
                    }

                    else -> Unit
                }
            }
        }
    }

    private fun loadPdf(url: String) {
        binding.progressBar.visible()
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                binding.pdfView.fromUri(Uri.parse(url))
                    .onLoad {
                        binding.progressBar.gone()
                    }
                    .onError {
                        binding.progressBar.gone()
                    }
                    .load()
            }
        }
    }

    /**
     * Records the path first, so pdfAbsolutePath reflects the request even if loading fails or
     * permission is denied.
     */
    private fun loadPdfFile(filePath: String) {
        pdfAbsolutePath = filePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.progressBar.visible()
            // Vertical scrolling from the first page, with 4 units between pages. Annotation
            // rendering is off. The progress bar is hidden on both load and error.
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
                }
                .onError {
                    binding.progressBar.gone()
                }
                .load()
        } else {
            // Below Android 11 the storage permissions are requested again before every display,
            // even though getIntentData already asked for them on that path.
            permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).build().send { result ->
                if (result.allGranted()) {
                    binding.progressBar.visible()
                    binding.pdfView.fromFile(File(filePath))
                        .defaultPage(0)
                        .onLoad {
                            binding.progressBar.gone()
                        }
                        .onError {
                            binding.progressBar.gone()
                        }
                        .load()
                } else if (result.anyPermanentlyDenied()) {
                    showOpenSettingsSheet()
                }
            }
        }
    }

    /**
     * Android 13 and later receive back gestures through OnBackInvokedDispatcher. Older versions
     * use an always-enabled OnBackPressedCallback. Both end in handleBackEvent.
     */
    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
            ) {
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        handleBackEvent()
                    }
                },
            )
        }
    }

    /** Helper method for back event. */
    private fun handleBackEvent(invoiceId: Long? = null) {
        // A back press first only closes an open FAB menu. A second back press performs the exit.
        if (isAllFabsVisible) {
            closeFabActionButton()
        } else {
            // For example, after deleting note 42 the caller receives RESULT_OK with the remove
            // flag and id 42. If neither flag is set, finish runs without any result being set.
            if (shouldRemove) {
                val data = Intent()
                data.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", true)
                // A back press passes no id, so the id from the intent is used instead.
                data.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", invoiceId ?: intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID"))
                setResult(RESULT_OK, data)
            }

            // When both a delete and a status change happened, only the removal result is set,
            // so the caller drops the deleted row.
            if (shouldUpdateStatus && !shouldRemove) {
                val data = Intent()
                data.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS", true)
                // For example, after marking the note paid, the caller receives the update flag,
                // invId and the new status label, and can refresh that row without reloading the
                // list.
                data.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", invId)
                data.putExtra("com.seldavik.quotationpro.EXTRA_INVOICE_STATUS", invoiceStatus)
                setResult(RESULT_OK, data)
            }

            finish()
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Share and delete reuse the FAB handlers. Every item, including those two, still goes on to
     * the superclass, which is how the up arrow reaches onSupportNavigateUp.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuShare -> {
                binding.fabShareInvoice.performClick()
            }

            R.id.menuDelete -> {
                binding.fabDeleteInvoice.performClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like back, so results are set the same way and an open menu is
        // closed first.
        handleBackEvent()
        return true
    }

    override fun createBinding() = ActivityDeliveryNoteDetailBinding.inflate(layoutInflater)

    private fun showInvoiceStatusSheet() {
        // Prevents a second status sheet from stacking on top of one that is already showing.
        if (invoiceStatusSheet?.isVisible == true) return

        invoiceStatusSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_invoice_status,
            style = R.style.BottomSheetStyle,
            onViewCreated = { view, _binding, _, _ ->
                with(_binding as DialogSheetInvoiceStatusBinding) {
                    labelPaid.setOnClickListener {
                        val invoiceId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                        invoiceId?.let {
                            // The lowercase strings "paid" and "unpaid" are sent as the new
                            // status. The outcome is handled by the updateInvoiceStatusResult
                            // observer.
                            viewModel.updateInvoiceStatus(
                                it,
                                "paid",
                            )
                        }
                        // The sheet closes even when no id could be read, so a tap never leaves it
                        // open.
                        invoiceStatusSheet?.dismiss()
                    }

                    labelUnpaid.setOnClickListener {
                        val invoiceId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_INVOICE_ID")
                        invoiceId?.let {
                            viewModel.updateInvoiceStatus(
                                it,
                                "unpaid",
                            )
                        }
                        invoiceStatusSheet?.dismiss()
                    }
                }
            },
            isCancelable = true,
        )
        invoiceStatusSheet?.show(supportFragmentManager, "")
    }

    /**
     * Shown after a storage permission is permanently denied. It explains why storage is needed
     * and offers a button that opens this app's system settings through createAppSettingsIntent
     * and then dismisses the sheet.
     */
    fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            onViewCreated = { view, _binding, _, _ ->
                with(_binding as DialogSheetOpenSettingsBinding) {
                    labelPermissionTitle.text =
                        getString(R.string.delivery_note_detail_storage_permission_header)
                    labelPermissionMessage.text =
                        getString(R.string.delivery_note_detail_storage_permission_message)

                    btnOpenSettings.setOnClickListener {
                        startActivity(createAppSettingsIntent(this@DeliveryNoteDetailActivity))
                        openSettingsSheet?.dismiss()
                    }
                }
            },
            isCancelable = true,
        )
        openSettingsSheet?.show(supportFragmentManager, "")
    }
}
