/*
 * Shows one purchase order as a PDF and offers actions on it: share, delete, edit, duplicate,
 * follow-up history, manage follow-ups and convert to invoice. On create it reads the launch
 * extras and asks the view model for a cached PDF. Below Android 11 it first asks for storage
 * permission. If the cache lookup reports an error, it generates the PDF instead. Either success
 * sets tempPdfFile and renders the path in the PDF view. Edit, duplicate, history and convert all
 * call fetchPurchaseOrderDetail tagged with a ResponseFor value, and one detail observer branches
 * on that tag to pick the next screen. The shouldRemove and shouldUpdateStatus flags decide which
 * result handleBackEvent hands back to the caller before finishing.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.detail

import android.Manifest
import android.app.Activity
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityPurchaseOrderDetailBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order.MakePurchaseOrderActivity
import com.seldavik.quotationpro.ui.purchase_order_list.status.FollowupPurchaseOrderHistoryListActivity
import com.seldavik.quotationpro.ui.purchase_order_list.status.ManagePurchaseOrderFollowupHistoryActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * AndroidEntryPoint lets Hilt supply the PurchaseOrderDetailViewModel requested through viewModels
 * below.
 */
@AndroidEntryPoint
class PurchaseOrderDetailActivity :
    BaseActivity<ActivityPurchaseOrderDetailBinding>() {

    /* Variable */
    private val TAG = PurchaseOrderDetailActivity::class.java.simpleName
    /**
     * The notNull delegate throws if this is read before getIntentData assigns it, so
     * getIntentData must stay first in onCreate. A missing extra gives 0 rather than an exception.
     */
    private var purchaseOrderId by Delegates.notNull<Long>()
    private val purchaseOrderViewModel by viewModels<PurchaseOrderDetailViewModel>()
    /**
     * True while the FAB menu is expanded. Only openFabActionButton and closeFabActionButton
     * change it. The addFab click, the PDF tap and handleBackEvent read it; back only collapses
     * the menu while this is true.
     */
    private var isAllFabVisible = false
    private var openSettingsSheet: BaseBottomSheet? = null
    /**
     * Holds the last path passed to loadPdfFile, recorded before any permission check, so it is
     * set even if rendering is later refused.
     */
    internal var pdfAbsolutePath: String? = null
    private var shouldResetList = false
    /**
     * Set by the follow-up screen's RESULT_OK result; makes handleBackEvent return the status and
     * follow-up date to the caller.
     */
    private var shouldUpdateStatus = false
    /**
     * Set only after a successful delete; handleBackEvent checks it before shouldUpdateStatus, so
     * a deletion outranks a status change.
     */
    private var shouldRemove = false
    /**
     * Stores the label returned by PurchaseOrderUtils.getPurchaseOrderStatus, not the raw extra,
     * and this label is what the status result carries back.
     */
    private var purchaseOrderStatus: String? = null
    /**
     * Stays null until the follow-up screen returns a date other than -1.
     */
    private var purchaseOrderFollowupDate: Long? = null
    /**
     * The file shared through FileProvider. Every cache, generate or detail success replaces it,
     * and sharing does nothing while it is null.
     */
    private var tempPdfFile: File? = null
    /**
     * Assigned in registerLauncher during onCreate; only the manage-follow-up click uses it, which
     * cannot happen before onCreate finishes.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflates the view binding that every other method reaches as binding.
     */
    override fun createBinding(): ActivityPurchaseOrderDetailBinding {
        return ActivityPurchaseOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * These extra keys are shared by the start intents, the result intent built in handleBackEvent
     * and the follow-up result read in registerLauncher, so the same key spelling must be used on
     * both sides.
     */
    companion object {
        private const val EXTRA_PURCHASE_ORDER_ID =
            "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_ID"

        private const val EXTRA_PURCHASE_ORDER_PDF_NAME =
            "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_PDF_NAME"

        private const val EXTRA_PURCHASE_ORDER_STATUS =
            "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_STATUS"

        private const val EXTRA_SHOULD_RESET_LIST =
            "com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST"

        /**
         * Builds the intent for callers that start it themselves. shouldResetList defaults to
         * false and is stored as a boolean extra.
         */
        fun getStartIntent(
            context: Context?,
            purchaseOrderId: Long,
            pdfFileName: String?,
            shouldResetList: Boolean = false,
            purchaseOrderStatus: String?
        ): Intent {
            val intent = Intent(context, PurchaseOrderDetailActivity::class.java)
            intent.putExtra(EXTRA_PURCHASE_ORDER_ID, purchaseOrderId)
            intent.putExtra(EXTRA_PURCHASE_ORDER_PDF_NAME, pdfFileName)
            intent.putExtra(EXTRA_PURCHASE_ORDER_STATUS, purchaseOrderStatus)
            intent.putExtra(EXTRA_SHOULD_RESET_LIST, shouldResetList)
            return intent
        }

        /**
         * Launches through the caller's launcher so the result set in handleBackEvent reaches it.
         * No reset-list extra is put, so getIntentData reads false for it.
         */
        fun showScreen(
            activityResult: ActivityResultLauncher<Intent>,
            context: Context, purchaseOrderId: Long, pdfFileName: String?, purchaseOrderStatus: String?
        ) {
            val intent = Intent(context, PurchaseOrderDetailActivity::class.java)
            intent.putExtra(EXTRA_PURCHASE_ORDER_ID, purchaseOrderId)
            intent.putExtra(EXTRA_PURCHASE_ORDER_PDF_NAME, pdfFileName)
            intent.putExtra(EXTRA_PURCHASE_ORDER_STATUS, purchaseOrderStatus)
            activityResult.launch(intent)
        }
    }

    /**
     * Order matters: getIntentData must run before anything reads purchaseOrderId.
     * registerLauncher must run here because registerForActivityResult has to be called before the
     * activity is started. The observers are attached after the first view model request, and
     * LiveData delivers the latest value once the owner is active.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        setupActionBar()
        setupUI()
        bindClickEvents()
        subscribeObserver()
        registerLauncher()
        exitOnBackPressed()
    }

    /**
     * Also re-run by the permission button, which repeats the permission request, the PDF lookup
     * and the status setup from the original extras.
     */
    private fun getIntentData() {
        // getLong returns 0 for a missing key; the elvis only covers null extras.
        purchaseOrderId = intent.extras?.getLong(EXTRA_PURCHASE_ORDER_ID) ?: 0L
        val pdfName = intent.extras?.getString(EXTRA_PURCHASE_ORDER_PDF_NAME)
        val paymentStatus = intent.extras?.getString(EXTRA_PURCHASE_ORDER_STATUS)
        shouldResetList = intent.extras?.getBoolean(EXTRA_SHOULD_RESET_LIST) ?: false

        // Applied before the PDF loads so the status card shows immediately; a null status leaves
        // the card as laid out.
        setPurchaseOrderStatus(paymentStatus)

        // From Android 11 the cache lookup starts directly. Below that, READ and WRITE external
        // storage must both be granted first, and a denial opens the settings sheet instead of
        // loading anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            purchaseOrderViewModel.getPdfFromCacheStorage(pdfName, purchaseOrderId)
        } else {
            // for below android 11 we need to ask storage permission
            val request = permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).build()

            request.send { result ->
                if (result.allGranted()) {
                    purchaseOrderViewModel.getPdfFromCacheStorage(pdfName, purchaseOrderId)
                } else {
                    showOpenSettingsSheet()
                }
            }
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = LocaleUtil.translate(
            getString(R.string.purchase_order_detail_actionbar_title)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // set back icon
    }

    /**
     * Starts collapsed: every secondary FAB and label is gone, addFab is shrunk, and the flag is
     * reset to match.
     */
    private fun setupUI() {
        binding.fabSharePurchaseOrder.gone()
        binding.fabDeletePurchaseOrder.gone()
        binding.fabUpdatePurchaseOrder.gone()
        binding.fabDuplicatePurchaseOrder.gone()
        binding.labelSharePurchaseOrder.gone()
        binding.labelDeletePurchaseOrder.gone()
        binding.labelEditPurchaseOrder.gone()
        binding.labelDuplicatePurchaseOrder.gone()
        isAllFabVisible = false
        binding.addFab.shrink()
        onRestoreAppInstanceState()
    }

    /**
     * Hides the follow-up history row. setupUI calls it, so the row is hidden on every create.
     */
    override fun onRestoreAppInstanceState() {
        binding.llFollowupHistory.gone()
    }

    /**
     * The ll rows and menu items only call performClick on a FAB, so each action has one listener
     * however it is triggered.
     */
    private fun bindClickEvents() {
        binding.addFab.setOnClickListener {
            if (!isAllFabVisible) {
                openFabActionButton()
            } else {
                closeFabActionButton()
            }
        }

        // Tapping the PDF collapses an open FAB menu and otherwise does nothing.
        binding.pdfView.setOnClickListener {
            if (isAllFabVisible) {
                closeFabActionButton()
            }
        }

        // The menu closes before the dialog opens, so after a successful delete handleBackEvent
        // sees isAllFabVisible false and finishes.
        binding.fabDeletePurchaseOrder.setOnClickListener {
            closeFabActionButton()
            showConfirmationAlertDialog()
        }

        binding.llFabDelete.setOnClickListener {
            binding.fabDeletePurchaseOrder.performClick()
        }

        binding.fabSharePurchaseOrder.setOnClickListener {
            closeFabActionButton()
            // Does nothing until one of the observers has set tempPdfFile.
            tempPdfFile?.let { file ->
                val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Wraps the file in a content URI under the authority "$packageName.provider",
                    // which must match a FileProvider declared for the app.
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.provider",
                        file
                    )
                } else {
                    FileProvider.getUriForFile(
                        this,
                        "$packageName.provider",
                        file
                    )
                }

                Intent().apply {
                    action = Intent.ACTION_SEND
                    // The ClipData plus the grant flags below let the app picked in the chooser
                    // open the URI without storage permission of its own.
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
                    startActivity(Intent.createChooser(this, "Share"))
                }
            }
        }

        // Edit and duplicate do not navigate directly. They fetch the details, and the detail
        // observer opens MakePurchaseOrderActivity with flags chosen by this tag.
        binding.fabUpdatePurchaseOrder.setOnClickListener {
            closeFabActionButton()
            purchaseOrderViewModel.fetchPurchaseOrderDetail(
                purchaseOrderId = purchaseOrderId,
                responseFor = ResponseFor.UPDATE_QUOTATION
            )
        }

        binding.fabDuplicatePurchaseOrder.setOnClickListener {
            closeFabActionButton()
            purchaseOrderViewModel.fetchPurchaseOrderDetail(
                purchaseOrderId = purchaseOrderId,
                responseFor = ResponseFor.DUPLICATE_QUOTATION
            )
        }

        // Retries the whole getIntentData flow after the user has changed permissions.
        binding.btnSharePermission.setOnClickListener {
            getIntentData()
        }

        binding.llDuplicate.setOnClickListener {
            binding.fabDuplicatePurchaseOrder.performClick()
        }

        binding.llEdit.setOnClickListener {
            binding.fabUpdatePurchaseOrder.performClick()
        }

        // Launched through resultLauncher so the returned status and follow-up date arrive in
        // registerLauncher.
        binding.llManageFollowup.setOnClickListener {
            ManagePurchaseOrderFollowupHistoryActivity.showScreen(
                resultLauncher, this, purchaseOrderId
            )
        }

        binding.llShare.setOnClickListener {
            binding.fabSharePurchaseOrder.performClick()
        }

        binding.llFollowupHistory.setOnClickListener {
            purchaseOrderViewModel.fetchPurchaseOrderDetail(
                purchaseOrderId = purchaseOrderId,
                responseFor = ResponseFor.FOLLOWUP_HISTORY
            )
        }

        // Conversion only starts after the confirmation alert's positive button.
        binding.llConvertToInvoice.setOnClickListener {
            showConvertQutToInvConfirmationAlert()
        }

        binding.llMore.setOnClickListener {
            binding.addFab.performClick()
        }
    }

    /**
     * The positive button only requests removal; the outcome arrives through
     * getRemovePurchaseOrderResult.
     */
    private fun showConfirmationAlertDialog() {
        val title =
            LocaleUtil.translate(getString(R.string.delete_purchase_order_dialog_title))
        val msg = LocaleUtil.translate(getString(R.string.delete_purchase_order_dialog_message))
        val positiveBtnLbl =
            LocaleUtil.translate(getString(R.string.delete_purchase_order_dialog_button_positive))
        val negativeBtnLbl =
            LocaleUtil.translate(getString(R.string.delete_purchase_order_dialog_button_negative))

        this.showCustomAlert(
            context = this,
            title = title,
            message = msg,
            cancelable = true,
            positiveButtonText = positiveBtnLbl,
            positiveButtonListener = { dialog, _ ->
                purchaseOrderViewModel.removePurchaseOrder(purchaseOrderId)
                dialog.dismiss()
            },
            negativeButtonText = negativeBtnLbl,
            negativeButtonListener = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * The positive button rereads the id from the intent instead of the field. The request is
     * skipped only when extras are null, and the dialog is dismissed either way.
     */
    private fun showConvertQutToInvConfirmationAlert() {
        val title =
            LocaleUtil.translate(getString(R.string.convert_qut_to_inv_alert_title))
        val msg = LocaleUtil.translate(getString(R.string.convert_qut_to_inv_alert_message))
        val positiveBtnLbl =
            LocaleUtil.translate(getString(R.string.convert_qut_to_inv_alert_button_positive))
        val negativeBtnLbl =
            LocaleUtil.translate(getString(R.string.convert_qut_to_inv_alert_button_negative))

        this.showCustomAlert(
            context = this,
            title = title,
            message = msg,
            cancelable = true,
            positiveButtonText = positiveBtnLbl,
            positiveButtonListener = { dialog, _ ->
                val purchaseOrderId = intent.extras?.getLong(EXTRA_PURCHASE_ORDER_ID)
                purchaseOrderId?.let {
                    purchaseOrderViewModel.fetchPurchaseOrderDetail(
                        purchaseOrderId = purchaseOrderId,
                        responseFor = ResponseFor.CONVERT_PURCHASE_ORDER_TO_INVOICE
                    )
                }
                dialog.dismiss()
            },
            negativeButtonText = negativeBtnLbl,
            negativeButtonListener = { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    /**
     * Only the delete FAB and its label are shown. Share, update and duplicate stay hidden, but
     * their listeners still run when rows or menu items call performClick on them.
     */
    private fun openFabActionButton() {
        binding.fabDeletePurchaseOrder.show()
        binding.labelDeletePurchaseOrder.visible()
        binding.addFab.extend()
        isAllFabVisible = true
    }

    /**
     * Hides every secondary FAB and label regardless of which were shown, so calling it when
     * already closed is harmless.
     */
    private fun closeFabActionButton() {
        binding.fabSharePurchaseOrder.hide()
        binding.fabDeletePurchaseOrder.hide()
        binding.fabUpdatePurchaseOrder.hide()
        binding.fabDuplicatePurchaseOrder.hide()
        binding.labelSharePurchaseOrder.gone()
        binding.labelDeletePurchaseOrder.gone()
        binding.labelEditPurchaseOrder.gone()
        binding.labelDuplicatePurchaseOrder.gone()
        binding.addFab.shrink()
        isAllFabVisible = false
    }

    private fun subscribeObserver() {
        // A SUCCESS loads only when both parts of the pair are non-null and the path is non-empty.
        // LOADING shows the progress bar, and loadPdfFile's onLoad and onError callbacks hide it.
        purchaseOrderViewModel.getPdfStorageCacheResult.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { pair ->
                        val absolutePath = pair.first
                        val file = pair.second
                        if (file != null && absolutePath != null) {
                            tempPdfFile = file

                            if (absolutePath.length > 0) {
                                // File choose from cache, so load same file
                                loadPdfFile(absolutePath)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    // An error counts as a cache miss: the PDF is generated, and the result
                    // arrives in getGeneratePurchaseOrderPdfResult.
                    purchaseOrderViewModel.generatePdf(
                        purchaseOrderId
                    )
                }

                Status.LOADING -> binding.progressBar.visible()
            }
        }

        purchaseOrderViewModel.getGeneratePurchaseOrderPdfResult.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()

                    // The outer data is the response and its inner data carries the temp file and
                    // the path; a null at either level skips the whole update.
                    it.data?.let { pdfResponse ->
                        pdfResponse.data?.let { data ->
                            tempPdfFile = data.tempPdfFile
                            val path = data.pdfAbsolutePath

                            if (!path.isNullOrEmpty()) {
                                loadPdfFile(path)
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()

                    showErrorMessage(
                        binding.rootView,
                        it.message,
                        it.error
                    )
                }

                Status.LOADING -> binding.progressBar.visible()
            }
        }


        // Every success replaces tempPdfFile, then branches on the responseFor echoed back in the
        // data to decide where to go next.
        purchaseOrderViewModel.getPurchaseOrderDetailResult.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.gone()

                    it.data?.let { tempPdfResponse ->
                        tempPdfResponse.data?.let { data ->
                            tempPdfFile = data.tempPdfFile

                            // History opens over this screen, which stays open; the logs may be
                            // null if the order is.
                            if (data.responseFor == ResponseFor.FOLLOWUP_HISTORY) {
                                val purchaseOrder = data.purchaseOrder
                                startActivity(
                                    FollowupPurchaseOrderHistoryListActivity.getStartIntent(
                                        this,
                                        purchaseOrder?.purchaseOrderLogs
                                    )
                                )
                            } else if (data.responseFor == ResponseFor.CONVERT_PURCHASE_ORDER_TO_INVOICE) {
                                // Sends "finish_activity_event" to any local receiver registered
                                // for that action, then finishes without setting a result.
                                val intent = Intent("finish_activity_event")
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                                finish()
                            } else {
                                // Reached for UPDATE_QUOTATION and DUPLICATE_QUOTATION. isEdit is
                                // true only for the first and duplicateQuotation only for the
                                // second; the same broadcast and finish follow.
                                startActivity(
                                    MakePurchaseOrderActivity.getStartIntent(
                                        context = this,
                                        isEdit = (data.responseFor == ResponseFor.UPDATE_QUOTATION),
                                        duplicateQuotation = (data.responseFor == ResponseFor.DUPLICATE_QUOTATION),
                                        purchaseOrder = data.purchaseOrder
                                    )
                                )
                                val intent = Intent("finish_activity_event")
                                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
                                finish()
                            }
                        }
                    }
                }

                Status.ERROR -> {
                    binding.progressBar.gone()

                    showErrorMessage(
                        binding.rootView,
                        it.message,
                        it.error
                    )
                }

                Status.LOADING -> binding.progressBar.visible()
            }
        }

        // Only a non-null inner data counts as removal. shouldRemove is set before handleBackEvent
        // so the result carries the remove flag and the id.
        purchaseOrderViewModel.getRemovePurchaseOrderResult.observe(
            this
        ) {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { apiResult ->
                        if (apiResult.data != null) {
                            shouldRemove = true
                            handleBackEvent()
                        }
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(
                        binding.rootView,
                        it.message,
                        it.error
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * From Android 11 the file renders with swipe, double tap and antialiasing settings. Below
     * that, permission is asked again and the file renders with default options, or the settings
     * sheet opens on denial.
     */
    internal fun loadPdfFile(filePath: String) {
        pdfAbsolutePath = filePath

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.progressBar.visible()
            binding.pdfView.fromFile(
                File(filePath)
            )
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .spacing(4) // in dp
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                // improve rendering a little bit on low-res screens
                .enableAntialiasing(true)
                .onLoad { binding.progressBar.gone() }
                .onError { binding.progressBar.gone() }
                .load()
        } else {
            // for below android 11 we need to ask storage permission
            val request = permissionsBuilder(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).build()

            // Both permissions must be granted; partial grants take the settings-sheet branch.
            request.send { result ->
                if (result.allGranted()) {
                    binding.progressBar.visible()
                    binding.pdfView.fromFile(File(filePath))
                        .onLoad { binding.progressBar.gone() }
                        .onError { binding.progressBar.gone() }
                        .load()
                } else {
                    showOpenSettingsSheet()
                }
            }
        }
    }

    /**
     * Each call builds a new sheet and overwrites the field, so the settings button dismisses only
     * the latest one. The button opens the app's settings screen.
     */
    internal fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            onViewCreated = { _, binding, _, _ ->
                binding as DialogSheetOpenSettingsBinding
                binding.labelPermissionTitle.text =
                    getString(R.string.purchase_order_detail_storage_permission_header)
                binding.labelPermissionMessage.text =
                    getString(R.string.purchase_order_detail_storage_permission_message)

                binding.btnOpenSettings.setOnClickListener {
                    startActivity(createAppSettingsIntent(this))
                    openSettingsSheet?.dismiss()
                }
            },
            isCancelable = true
        )

        // Shown with an empty tag.
        openSettingsSheet?.show(supportFragmentManager, "")
    }

    private fun loadPdf(url: String) {
        binding.progressBar.visible()
        GlobalScope.launch {
            val uri = Uri.parse(url)
            withContext(Dispatchers.Main) {
                binding.pdfView.fromUri(uri)
                    .onLoad { binding.progressBar.gone() }
                    .onError { binding.progressBar.gone() }
                    .load()
            }
        }
    }

    /**
     * A null input changes nothing. An unknown status, where getPurchaseOrderStatus returns null,
     * hides the card. A known one stores the label and shows it, and tints the card only when a
     * colour is returned for the raw string.
     */
    private fun setPurchaseOrderStatus(paymentStatus: String?) {
        paymentStatus?.let {
            val status = PurchaseOrderUtils.getPurchaseOrderStatus(paymentStatus)

            if (status != null) {
                this@PurchaseOrderDetailActivity.purchaseOrderStatus = status
                binding.cardPurchaseOrderStatus.visible()
                binding.labelPurchaseOrderStatus.text = status
                val color = PurchaseOrderUtils.getPurchaseOrderStatusColor(
                    this@PurchaseOrderDetailActivity, paymentStatus
                )
                if (color != null) {
                    binding.cardPurchaseOrderStatus.setCardBackgroundColor(color)
                }
            } else {
                binding.cardPurchaseOrderStatus.gone()
            }
        }
    }

    /**
     * Only RESULT_OK with data is handled. A result without a status extra leaves the card and the
     * stored label unchanged, but still sets shouldUpdateStatus, so back returns the current
     * status.
     */
    private fun registerLauncher() {
        // create launcher
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (result.data != null) {
                    val paymentStatus =
                        result.data?.getStringExtra(EXTRA_PURCHASE_ORDER_STATUS)
                    val followupDate =
                        result.data?.getLongExtra(
                            "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_FOLLOWUP_DATE",
                            -1
                        )

                    // -1 means no followup date was returned, keep the current one
                    if (followupDate != -1L) {
                        this@PurchaseOrderDetailActivity.purchaseOrderFollowupDate = followupDate
                    }
                    // Set even when no follow-up date came back; for example a date extra of -1
                    // keeps purchaseOrderFollowupDate null, and that null is what handleBackEvent
                    // returns.
                    shouldUpdateStatus = true

                    setPurchaseOrderStatus(paymentStatus)
                }
            }
        }
    }

    /**
     * From Android 13 the back callback goes on OnBackInvokedDispatcher; earlier versions use an
     * always-enabled OnBackPressedCallback. Both call handleBackEvent, so system back first
     * collapses an open menu.
     */
    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                handleBackEvent()
            }
        } else {
            this.onBackPressedDispatcher.addCallback(
                this@PurchaseOrderDetailActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        this@PurchaseOrderDetailActivity.handleBackEvent()
                    }
                })
        }
    }

    /**
     * With the menu open, back only collapses it. Otherwise a remove result takes precedence over
     * a status result. With neither flag set no result is set, so the caller sees the default
     * RESULT_CANCELED.
     */
    private fun handleBackEvent() {
        if (isAllFabVisible) {
            closeFabActionButton()
        } else {
            if (shouldRemove) {
                Intent().apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", true)
                    putExtra(EXTRA_PURCHASE_ORDER_ID, purchaseOrderId)
                    setResult(Activity.RESULT_OK, this)
                }
            } else if (shouldUpdateStatus) {
                Intent().apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_PURCHASE_ORDER_STATUS", true)
                    putExtra(EXTRA_PURCHASE_ORDER_ID, purchaseOrderId)
                    putExtra(EXTRA_PURCHASE_ORDER_STATUS, purchaseOrderStatus)
                    putExtra(
                        "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_FOLLOWUP_DATE",
                        purchaseOrderFollowupDate
                    )
                    setResult(Activity.RESULT_OK, this)
                }
            }

            finish()
        }
    }

    /**
     * Inflates the menu_share menu that supplies the delete and share items handled below.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs each time the menu is prepared; when sessionManager.isAdmin() is false, the delete item
     * is hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (!sessionManager.isAdmin() && menu != null) {
            menu.findItem(R.id.menuDelete)?.setVisible(false)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Menu items reuse the FAB listeners, so delete still asks for confirmation and share still
     * needs tempPdfFile.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuDelete -> {
                binding.fabDeletePurchaseOrder.performClick()
            }

            R.id.menuShare -> {
                binding.fabSharePurchaseOrder.performClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The up arrow follows the same path as system back, including returning results.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }

    /**
     * The tag passed to fetchPurchaseOrderDetail and read back by the detail observer.
     * FOLLOWUP_HISTORY and CONVERT_PURCHASE_ORDER_TO_INVOICE have their own branches; the other
     * two share the MakePurchaseOrderActivity branch.
     */
    enum class ResponseFor {
        UPDATE_QUOTATION,
        DUPLICATE_QUOTATION,
        FOLLOWUP_HISTORY,
        CONVERT_PURCHASE_ORDER_TO_INVOICE
    }
}
