/*
 * Shows one saved quotation or template as a PDF and offers actions on it: share, delete, edit,
 * duplicate, follow-up, and conversion to an invoice or proforma invoice. On start it reads the
 * intent extras and asks the view model for a cached PDF. If that fails it asks the view model to
 * generate the PDF, and either success path renders the file into pdfView. Most action buttons
 * call fetchQuotationDetail with a ResponseFor tag, and a single observer switches on the returned
 * tag to open the matching screen. Deletion and status changes are kept in flags and handed back
 * to the caller through setResult when handleBackEvent finishes the screen.
 */
package com.seldavik.quotationpro.ui.budget_list.detail

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityBudgetDetailBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.ui.budget_list.status.FollowupHistoryListActivity
import com.seldavik.quotationpro.ui.budget_list.status.ManageFollowupHistoryActivity
import com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetActivity
import com.seldavik.quotationpro.ui.make_invoice.generate_invoice.MakeInvoiceActivity
import com.seldavik.quotationpro.ui.make_proforma_invoice.generate_proforma_invoice.MakeProformaInvoiceActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.InvoiceUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.ProformaInvoiceUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.net.URL
import kotlin.properties.Delegates

/**
 * Hilt injects the view model. The base type provides binding through createBinding and also
 * supplies sessionManager, which is used here for the admin checks.
 */
@AndroidEntryPoint
class BudgetDetailActivity : Hilt_BudgetDetailActivity<ActivityBudgetDetailBinding>() {

    private val TAG = BudgetDetailActivity::class.java.simpleName

    /**
     * This must be set before it is read, otherwise the notNull delegate throws
     * IllegalStateException. getIntentData sets it, using 0 when the intent carries no extras.
     */
    var quotationId by Delegates.notNull<Long>()
        private set

    val quotationViewModel : BudgetDetailViewModel by viewModels()

    /**
     * registerLauncher assigns this in onCreate. The manage-followup row's click listener reads
     * it, and that click can only happen after onCreate.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Each of the three result observers sets this on success. The share action silently does
     * nothing while it is still null.
     */
    private var tempPdfFile: File? = null

    /**
     * This is true while the speed-dial actions are expanded. The main FAB uses it to toggle, a
     * tap on the PDF uses it to collapse, and handleBackEvent uses it to collapse the menu instead
     * of leaving the screen.
     */
    private var isAllFabVisible = false

    /**
     * The reference is kept so the sheet's own settings button can dismiss it.
     */
    private var openSettingsSheet: BaseBottomSheet? = null

    /**
     * loadPdfFile sets this before rendering. The permission-rationale branch of loadPdfFile reads
     * it back.
     */
    var pdfAbsolutePath: String? = null

    /**
     * This is set only after a delete succeeds. In handleBackEvent it wins over
     * shouldUpdateStatus, so the caller is told to remove the item rather than update it.
     */
    private var shouldRemove = false

    /**
     * This is set when the manage-followup screen returns RESULT_OK. The status and follow-up date
     * below are then sent back to the caller on exit.
     */
    private var shouldUpdateStatus = false
    /**
     * This is only overwritten when setQuotationStatus can resolve the status. An unknown status
     * leaves the previous value in place.
     */
    private var quotationStatus: String? = null
    /**
     * This stays null until a follow-up result carries a date other than the -1 default.
     */
    private var quotationFollowupDate : Long? = null

    private var shouldResetList = false

    /**
     * The tag is passed to fetchQuotationDetail and comes back as data.responseFor. It lets the
     * one quotationDetailResult observer decide which screen to open.
     */
    enum class ResponseFor {
        UPDATE_QUOTATION,
        DUPLICATE_QUOTATION,
        FOLLOWUP_HISTORY,
        CONVERT_QUOTATION_TO_INVOICE,
        CONVERT_QUOTATION_TO_PROFORMA_INVOICE
    }

    companion object {
        /**
         * Builds the start intent for callers that use startActivity. FromSection is stored as a
         * Serializable extra, and getIntentData reads it back by type.
         */
        fun getStartIntent(context: Context?, quotationId: Long, pdfFileName: String?, shouldResetList: Boolean = false, quotationStatus: String?, fromSection: FromSection): Intent {
            val newIntent = Intent(context, BudgetDetailActivity::class.java)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_PDF_NAME", pdfFileName)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", quotationStatus)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST", shouldResetList)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_SECTION", fromSection)
            return newIntent
        }

        /**
         * Launches through the caller's launcher so the caller receives the intent that
         * handleBackEvent passes to setResult. No reset-list extra is added here, so getIntentData
         * reads it as false.
         */
        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, quotationId: Long,pdfFileName: String?, quotationStatus: String?, fromSection: FromSection) {
            val newIntent = Intent(context, BudgetDetailActivity::class.java)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_PDF_NAME", pdfFileName)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", quotationStatus)
            newIntent.putExtra("com.seldavik.quotationpro.EXTRA_SECTION", fromSection)
            activityResult.launch(newIntent)
        }
    }

    /**
     * The order matters. getIntentData sets fromSection and quotationId before setupActionBar,
     * setupUI and the click handlers read them, and the launcher is registered during onCreate as
     * AndroidX requires.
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
     * The permission button calls this again, which re-runs the permission request and the PDF
     * load.
     */
    private fun getIntentData() {
        // From API 33 the typed overload is used, and older versions use a deprecated call with a
        // cast. A missing or wrongly typed extra falls back to QUOTATION.
        quotationViewModel.fromSection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION", FromSection::class.java)

        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection
        } ?: FromSection.QUOTATION
        // getLong returns 0 when the key is absent. The elvis operator covers an intent that has
        // no extras at all.
        quotationId = intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_QUOTATION_ID") ?: 0
        val pdfName = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_QUOTATION_PDF_NAME")
        val quotationStatus = intent.extras?.getString("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS")
        shouldResetList = intent.extras?.getBoolean("com.seldavik.quotationpro.EXTRA_SHOULD_RESET_LIST") ?: false
        setQuotationStatus(quotationStatus)
        quotationId
        // From API 30 the PDF is read with no storage permission request. Older versions must
        // first be granted both read and write external storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            quotationViewModel.getPdfFromCacheStorage(pdfName, quotationId)
        } else {
            val request = permissionsBuilder(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).build()
            // Both denial branches hide the progress bar and the main FAB, show the permission
            // panel and offer the settings sheet. If none of the three conditions holds, nothing
            // changes on screen.
            request.send { result ->
                if (result.allGranted()) {
                    binding.progressBar.visible()
                    binding.llPermission.gone()
                    quotationViewModel.getPdfFromCacheStorage(pdfName, quotationId)
                } else if (result.anyShouldShowRationale()) {
                    binding.progressBar.gone()
                    binding.addFab.gone()
                    binding.llPermission.visible()
                    showOpenSettingsSheet()
                } else if (result.anyPermanentlyDenied()) {
                    binding.progressBar.gone()
                    binding.addFab.gone()
                    binding.llPermission.visible()
                    showOpenSettingsSheet()
                }
            }
        }
    }

    /**
     * The quotation title is used only for the QUOTATION section, and every other section gets the
     * template title.
     */
    private fun setupActionBar() {
        supportActionBar?.let {
            it.title = if(quotationViewModel.fromSection == FromSection.QUOTATION){
                LocaleUtil.translate(getString(R.string.budget_detail_actionbar_title))
            }else{
                LocaleUtil.translate(getString(R.string.template_detail_actionbar_title))
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Starts with the speed-dial collapsed and its labels hidden. The bottom action row is then
     * set up for the current section and role.
     */
    private fun setupUI() {
        binding.fabShareQuotation.gone()
        binding.fabDeleteQuotation.gone()
        binding.fabUpdateQuotation.gone()
        binding.fabDuplicateQuotation.gone()

        binding.labelShareQuotation.gone()
        binding.labelDeleteQuotation.gone()
        binding.labelEditQuotation.gone()
        binding.labelDuplicateQuotation.gone()

        isAllFabVisible = false
        binding.addFab.shrink()

        onRestoreAppInstanceState()
    }

    /**
     * Decides which bottom-row actions appear. In the QUOTATION section, the manage-followup row
     * appears only when follow-up is enabled and the user is an admin. In any other section,
     * admins get the same follow-up rule, and non-admins see only duplicate and share.
     */
    override fun onRestoreAppInstanceState() {
        if(quotationViewModel.fromSection == FromSection.QUOTATION){
            InvoiceUtils.isFeatureEnabled()
            if (BudgetUtils.isFollowupSectionEnabled() && sessionManager.isAdmin()) {
                binding.llManageFollowup.visible()
            } else {
                binding.llManageFollowup.gone()
            }
        }else{
            if(sessionManager.isAdmin()){
                InvoiceUtils.isFeatureEnabled()
                if (BudgetUtils.isFollowupSectionEnabled() && sessionManager.isAdmin()) {
                    binding.llManageFollowup.visible()
                } else {
                    binding.llManageFollowup.gone()
                }
            }else{
                binding.llDuplicate.visible()
                binding.llShare.visible()
                binding.llEdit.gone()
                binding.llManageFollowup.gone()
                binding.llFollowupHistory.gone()
                binding.llConvertToInvoice.gone()
                binding.llMore.gone()
            }
        }
    }

    private fun bindClickEvents() {
        // Tapping the main FAB toggles the speed-dial between open and closed.
        binding.addFab.setOnClickListener{ it ->
            if (!isAllFabVisible) {
                openFabActionButton()
            } else {
                closeFabActionButton()
            }
        }

        // A tap on the PDF collapses an open speed-dial and otherwise does nothing.
        binding.pdfView.setOnClickListener {
            if (isAllFabVisible) {
                closeFabActionButton()
            }
        }

        binding.fabShareQuotation.setOnClickListener {
            closeFabActionButton()
            tempPdfFile?.let {
                // The authority is the package name plus ".provider", so it must match the
                // FileProvider declared for this app or getUriForFile throws.
                val pdfUri = FileProvider.getUriForFile(
                    this,
                    this.packageName + ".provider",
                    it
                )
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The URI is set both as ClipData and as EXTRA_STREAM. The grant flags apply
                    // to the ClipData URI, so the chosen app can open the file.
                    clipData = ClipData(
                        "Share",
                        arrayOf("application/pdf"),
                        ClipData.Item(pdfUri)
                    )
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, pdfUri)
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(Intent.createChooser(shareIntent, "Share"))
            }
        }

        // Edit and duplicate only fetch the details here. The quotationDetailResult observer opens
        // the editor once the data arrives.
        binding.fabUpdateQuotation.setOnClickListener {
            closeFabActionButton()
            quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.UPDATE_QUOTATION)
        }

        binding.fabDuplicateQuotation.setOnClickListener {
            closeFabActionButton()
            quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.DUPLICATE_QUOTATION)
        }

        // Retries the permission request and the PDF load after the user changes permissions.
        binding.btnSharePermission.setOnClickListener {
            getIntentData()
        }

        // The bottom-row items forward to the matching FAB, so each action's logic lives in one
        // click handler.
        binding.llDuplicate.setOnClickListener {
            binding.fabDuplicateQuotation.performClick()
        }

        binding.llEdit.setOnClickListener {
            binding.fabUpdateQuotation.performClick()
        }

        // Starting through resultLauncher routes the returned status and follow-up date into
        // registerLauncher.
        binding.llManageFollowup.setOnClickListener {
            ManageFollowupHistoryActivity.showScreen(resultLauncher,this, quotationId)
        }

        binding.llShare.setOnClickListener {
            binding.fabShareQuotation.performClick()
        }

        // The full quotation is fetched because the history screen is given the quotation's log
        // list.
        binding.llFollowupHistory.setOnClickListener {
            quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.FOLLOWUP_HISTORY)
        }

        // Conversion to an invoice first asks for confirmation, and the fetch happens in the
        // dialog's positive button.
        binding.llConvertToInvoice.setOnClickListener {
            showConvertQutToInvConfirmationAlert()
        }
        binding.llMore.setOnClickListener {
            binding.addFab.performClick()
        }

        // The speed-dial is collapsed before the dialog opens, so the later successful delete
        // finishes the screen in handleBackEvent instead of only collapsing the menu.
        binding.fabDeleteQuotation.setOnClickListener {
            closeFabActionButton()
            showConfirmationAlertDialog()
        }

        binding.labelDeleteQuotation.setOnClickListener {
            binding.fabDeleteQuotation.performClick()
        }
        binding.llFabDelete.setOnClickListener {
            binding.fabDeleteQuotation.performClick()
        }

        binding.fabFollowupHistory.setOnClickListener {
            closeFabActionButton()
            binding.llFollowupHistory.performClick()
        }

        binding.labelFollowupHistory.setOnClickListener {
            binding.fabFollowupHistory.performClick()
        }

        // The id is read again from the intent extras. getLong yields 0 for a missing key, so the
        // fetch runs whenever extras exist.
        binding.fabConvertToProformaInvoice.setOnClickListener {
            closeFabActionButton()

            intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_QUOTATION_ID")?.let { quotationId ->
                quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.CONVERT_QUOTATION_TO_PROFORMA_INVOICE)
            }
        }

        binding.labelConvertToProformaInvoice.setOnClickListener {
            binding.fabConvertToProformaInvoice.performClick()
        }

        binding.fabConvertToInvoice.setOnClickListener {
            closeFabActionButton()
            binding.llConvertToInvoice.performClick()
        }

        binding.labelConvertToInvoice.setOnClickListener {
            binding.fabConvertToInvoice.performClick()
        }
    }

    /**
     * Confirming calls removeQuotation, and the outcome arrives in the removeQuotationResult
     * observer. Cancel only dismisses the dialog.
     */
    private fun showConfirmationAlertDialog() {
        showCustomAlert(this
            , title = LocaleUtil.translate(getString(R.string.delete_budget_dialog_title))
            , message = LocaleUtil.translate(getString(R.string.delete_budget_dialog_message))
            , cancelable = true
            , positiveButtonText = LocaleUtil.translate(getString(R.string.delete_budget_dialog_button_positive))
            , positiveButtonListener = { dialog, id ->
                quotationViewModel.removeQuotation(quotationId)
                dialog.dismiss()
            }
            , negativeButtonText = LocaleUtil.translate(getString(R.string.delete_budget_dialog_button_negative))
            , negativeButtonListener = { dialog, id -> dialog.dismiss() })
    }

    /**
     * Confirming fetches the details tagged CONVERT_QUOTATION_TO_INVOICE, and the detail observer
     * then opens the invoice editor.
     */
    private fun showConvertQutToInvConfirmationAlert() {
        showCustomAlert(this
            , title = LocaleUtil.translate(getString(R.string.convert_budget_to_inv_alert_title))
            , message = LocaleUtil.translate(getString(R.string.convert_budget_to_inv_alert_message))
            , cancelable = true
            , positiveButtonText = LocaleUtil.translate(getString(R.string.convert_budget_to_inv_alert_button_positive))
            , positiveButtonListener = { dialog, id ->
                intent.extras?.getLong("com.seldavik.quotationpro.EXTRA_QUOTATION_ID")?.let { quotationId ->
                    quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.CONVERT_QUOTATION_TO_INVOICE)
                }
                dialog.dismiss()
            }
            , negativeButtonText = LocaleUtil.translate(getString(R.string.convert_budget_to_inv_alert_button_negative))
            , negativeButtonListener = { dialog, id -> dialog.dismiss() })
    }

    /**
     * Delete is shown to every user. Invoice, proforma and follow-up actions appear only for
     * admins whose feature checks pass, and both section branches apply the same checks.
     */
    private fun openFabActionButton() {
        binding.fabDeleteQuotation.show()
        binding.labelDeleteQuotation.visible()
        if(quotationViewModel.fromSection == FromSection.QUOTATION){
            if (sessionManager.isAdmin()) {
                if (InvoiceUtils.isFeatureEnabled()) {
                    binding.fabConvertToInvoice.show()
                    binding.labelConvertToInvoice.visible()
                }

                if (ProformaInvoiceUtils.isFeatureEnabled()) {
                    binding.fabConvertToProformaInvoice.show()
                    binding.labelConvertToProformaInvoice.visible()
                }

                if (BudgetUtils.isFollowupSectionEnabled() && sessionManager.isAdmin()) {
                    binding.fabFollowupHistory.show()
                    binding.labelFollowupHistory.visible()
                }
            }
        }else{
            if (sessionManager.isAdmin()) {
                if (InvoiceUtils.isFeatureEnabled()) {
                    binding.fabConvertToInvoice.show()
                    binding.labelConvertToInvoice.visible()
                }

                if (ProformaInvoiceUtils.isFeatureEnabled()) {
                    binding.fabConvertToProformaInvoice.show()
                    binding.labelConvertToProformaInvoice.visible()
                }

                if (BudgetUtils.isFollowupSectionEnabled() && sessionManager.isAdmin()) {
                    binding.fabFollowupHistory.show()
                    binding.labelFollowupHistory.visible()
                }
            }
        }

        // Extending the main FAB shows its text while the menu is open, and closeFabActionButton
        // shrinks it again.
        binding.addFab.extend()

        isAllFabVisible = true
    }

    /**
     * Hides every optional action, including ones that were never shown, so it can be called
     * whatever the current menu contents are.
     */
    private fun closeFabActionButton() {
        binding.fabDeleteQuotation.hide()
        binding.labelDeleteQuotation.gone()

        binding.fabFollowupHistory.hide()
        binding.labelFollowupHistory.gone()


        binding.fabConvertToProformaInvoice.hide()
        binding.labelConvertToProformaInvoice.gone()

        binding.fabConvertToInvoice.hide()
        binding.labelConvertToInvoice.gone()

        binding.addFab.shrink()

        isAllFabVisible = false
    }

    private fun subscribeObserver() {
        // An ERROR from the cache lookup is treated as a cache miss and triggers generatePdf. The
        // generated file then arrives in generateQuotationPdfResult.
        quotationViewModel.getPdfStorageCacheResult.observe(this) { result ->
            when (result.status) {
                Status.ERROR -> {
                    quotationViewModel.generatePdf(quotationId)
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                // The data is a pair of the absolute path and the temp file. Both must be
                // non-null, and an empty path keeps the file for sharing without rendering it.
                Status.SUCCESS -> {
                    result.data?.let { result ->
                        result.first?.let { pdfAbsolutePath ->
                            result.second?.let { tempPdfFile ->
                                this.tempPdfFile = tempPdfFile
                                if (pdfAbsolutePath.isNotEmpty()) {
                                    loadPdfFile(pdfAbsolutePath)
                                }
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        // Receives a freshly generated PDF. On success it keeps the temp file for sharing and
        // renders only a non-empty path.
        quotationViewModel.generateQuotationPdfResult.observe(this) { result ->
            when (result.status) {
                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.rootView, result.message, result.error)
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    result.data?.let {
                        it.data?.let { data ->
                            this.tempPdfFile = data.tempPdfFile
                            data.pdfAbsolutePath?.let { pdfAbsolutePath ->
                                if (pdfAbsolutePath.isNotEmpty()) {
                                    loadPdfFile(pdfAbsolutePath)
                                }
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        // This one observer serves edit, duplicate, conversion and follow-up history, and it
        // branches on the tag the request was made with.
        quotationViewModel.quotationDetailResult.observe(this) { result ->
            when (result.status) {
                Status.ERROR -> {
                    binding.progressBar.gone()

                    showErrorMessage(binding.rootView, result.message, result.error)
                }

                Status.LOADING -> {
                    binding.progressBar.visible()
                }

                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    result.data?.data?.let { data ->
                        this.tempPdfFile = data.tempPdfFile

                        when (data.responseFor) {

                            // A null tag is treated like edit or duplicate and opens the editor
                            // with both flags false.
                            ResponseFor.DUPLICATE_QUOTATION,
                            ResponseFor.UPDATE_QUOTATION,
                            null -> {
                                // Duplicating a template drops its customer, so the new quotation
                                // starts without one.
                                if(data.responseFor == ResponseFor.DUPLICATE_QUOTATION && quotationViewModel.fromSection == FromSection.TEMPLATE){
                                    data.quotation?.customer = null
                                }
                                // The two boolean arguments mark the launch as an update or a
                                // duplicate. Exactly one of them is true for a tagged request.
                                startActivity(
                                    MakeBudgetActivity.getStartIntent(
                                        this
                                        , MakeBudgetActivity.QuotationType.DEFAULT_MAKE_QUOTATION
                                        , data.responseFor == ResponseFor.UPDATE_QUOTATION
                                        , data.responseFor == ResponseFor.DUPLICATE_QUOTATION
                                        , data.quotation
                                        , fromSection = if (sessionManager.isAdmin()) {
                                            // Only an admin who is updating keeps the current
                                            // section. For example, an admin duplicating a
                                            // template gets QUOTATION, and so does any non-admin.
                                            if(data.responseFor == ResponseFor.UPDATE_QUOTATION){
                                                quotationViewModel.fromSection
                                            }else{
                                                FromSection.QUOTATION
                                            }
                                        } else {
                                            FromSection.QUOTATION
                                        }
                                    ))

                                // Broadcasts "finish_activity_event" so other registered screens
                                // can close, then finishes this one. No result is set, because
                                // handleBackEvent is bypassed.
                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(Intent("finish_activity_event"))

                                finish()

                            }

                            ResponseFor.CONVERT_QUOTATION_TO_INVOICE -> {
                                startActivity(
                                    MakeInvoiceActivity.getStartIntent(
                                        this
                                        , invoiceType = MakeInvoiceActivity.InvoiceType.CONVERT_QUOTATION_TO_INVOICE
                                        , quotation = data.quotation
                                    ))

                                LocalBroadcastManager.getInstance(this)
                                    .sendBroadcast(Intent("finish_activity_event"))

                                finish()

                            }

                            // Unlike invoice conversion, this path keeps the detail screen open
                            // underneath the new screen.
                            ResponseFor.CONVERT_QUOTATION_TO_PROFORMA_INVOICE -> {
                                startActivity(
                                    MakeProformaInvoiceActivity.getStartIntent(
                                        this
                                        , proformaInvoiceType = MakeProformaInvoiceActivity.ProformaInvoiceType.CONVERT_QUOTATION_TO_PROFORMA_INVOICE
                                        , quotation = data.quotation
                                    )
                                )
                            }

                            ResponseFor.FOLLOWUP_HISTORY -> {
                                // The quotation's log list is cast to ArrayList for the history
                                // screen's parameter. A null quotation passes null.
                                startActivity(
                                    FollowupHistoryListActivity.getStartIntent(
                                        this
                                        , quotationInfo = data.quotation?.quotationLogs as ArrayList?
                                    )
                                )
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        // LOADING shows nothing, because deletion happens in the background behind the already
        // dismissed dialog.
        quotationViewModel.removeQuotationResult.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> {

                }

                Status.SUCCESS -> {
                    // A successful delete records the removal and leaves through handleBackEvent,
                    // so the caller gets EXTRA_SHOULD_REMOVE_ITEM with the id.
                    result.data?.data?.let { data ->
                        shouldRemove = true
                        handleBackEvent()
                    }
                }

                Status.ERROR -> {
                    showErrorMessage(binding.rootView, result.message, result.error)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Both branches render the same way: vertical scrolling from page 0 with 4 spacing, no
     * annotations, no password and antialiasing on. The progress bar is hidden on either load or
     * error.
     */
    fun loadPdfFile(filePath: String) {
        this.pdfAbsolutePath = filePath
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.progressBar.visible()
            binding.pdfView
                .fromFile(File(filePath))
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .spacing(4)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .onLoad { binding.progressBar.gone() }
                .onError { binding.progressBar.gone() }
                .load()
        } else {
            // Below API 30 the storage permissions are requested again before every render.
            val request = permissionsBuilder(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).build()
            request.send { result ->
                if (result.allGranted()) {
                    binding.progressBar.visible()
                    binding.pdfView
                        .fromFile(File(filePath))
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .spacing(4)
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true)
                        .onLoad { binding.progressBar.gone() }
                        .onError { binding.progressBar.gone() }
                        .load()
                } else if (result.anyShouldShowRationale()) {
                    // Retries with the stored path, which was set at the top of this method and so
                    // is not null.
                    loadPdfFile(filePath = this.pdfAbsolutePath!!)
                } else if (result.anyPermanentlyDenied()) {
                    showOpenSettingsSheet()
                }
            }
        }
    }

    /**
     * Each call builds a new sheet and replaces the stored reference. The settings button opens
     * this app's settings and then dismisses the sheet.
     */
    fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(
            layoutRes = R.layout.dialog_sheet_open_settings,
            style = R.style.BottomSheetStyle,
            onViewCreated = { _, _binding, _, _ ->
                val binding = _binding as DialogSheetOpenSettingsBinding
                binding.labelPermissionTitle.text =
                    getString(R.string.budget_detail_storage_permission_header)

                binding.labelPermissionMessage.text =
                    getString(R.string.budget_detail_storage_permission_message)

                binding.btnOpenSettings.setOnClickListener {
                    startActivity(createAppSettingsIntent(this))
                    openSettingsSheet?.dismiss()
                }
            }
        )

        openSettingsSheet?.show(supportFragmentManager, "")
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun loadPdf(url: String) {
        binding.progressBar.visible()
        GlobalScope.launch {
            binding.pdfView
                .fromStream(URL(url).openStream())
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .spacing(4)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .onLoad { binding.progressBar.gone() }
                .onError { binding.progressBar.gone() }
                .load()
        }
    }

    /**
     * The status key is resolved through BudgetUtils. A null or unknown key hides the status card
     * and leaves the stored status unchanged.
     */
    private fun setQuotationStatus(quotationStatus: String?) {
        val status = quotationStatus?.let {
            BudgetUtils.getObjectFromBudgetStatus(it)
        }
        if (status != null) {
            // The label and the colour come from the status object's "label" and "color" fields.
            val statusLabel = status.optString("label")
            val colorCode = status.optString("color")
            this.quotationStatus = quotationStatus
            binding.cardQuotationStatus.visible()
            binding.labelQuotationStatus.text = statusLabel

            binding.cardQuotationStatus.setCardBackgroundColor(
                try {
                    // parseColor accepts values such as "#FF0000" (opaque red) and throws
                    // IllegalArgumentException for anything it cannot parse.
                    Color.parseColor(colorCode)
                } catch (e: IllegalArgumentException) {
                    0 // Transparent if the hex code is invalid
                }
            )
        }else{
            binding.cardQuotationStatus.gone()
        }
    }

    /**
     * Handles the manage-followup result. Only RESULT_OK with data marks the status as changed,
     * and any other outcome leaves the screen as it was.
     */
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        val status = data.getStringExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS")
                        // -1 is the default for a missing extra, so a result without a follow-up
                        // date keeps the previously stored date.
                        val followup_date = result.data?.getLongExtra(
                            "com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE", -1L
                        )
                        if (followup_date == null || followup_date != -1L) {
                            quotationFollowupDate = followup_date
                        }
                        shouldUpdateStatus = true
                        // The returned status refreshes the card at once. If it is absent or
                        // unknown, the card is hidden and the last known status stays stored for
                        // the caller.
                        setQuotationStatus(status)
                    }
                }
            }
    }

    /**
     * API 33 and later register with the platform back dispatcher, and older versions use an
     * AndroidX callback. Both paths go to handleBackEvent.
     */
    private fun exitOnBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
                handleBackEvent()
            }
        } else {
            onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackEvent()
                }
            })
        }
    }

    /**
     * The first back press only collapses an open speed-dial. Otherwise a removal result wins over
     * a status update, and with neither the screen finishes without setting a result.
     */
    private fun handleBackEvent() {
        if (isAllFabVisible) {
            closeFabActionButton()
        } else {
            if (shouldRemove) {
                val data = Intent().apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", true)
                    putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
                }
                setResult(Activity.RESULT_OK, data)
            } else if (shouldUpdateStatus) {
                val data = Intent().apply {
                    putExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_QUOTATION_STATUS", true)
                    putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
                    // The status and follow-up date may be null here if nothing usable came back
                    // from the follow-up screen.
                    putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", quotationStatus)
                    putExtra(
                        "com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE", quotationFollowupDate
                    )
                }
                setResult(Activity.RESULT_OK, data)
            }
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_share, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Delete and share from the menu forward to the FAB handlers. The call still returns the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.menuDelete ->{
                binding.fabDeleteQuotation.performClick()
            }
            R.id.menuShare ->{
                binding.fabShareQuotation.performClick()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up navigation goes through the same handler as back, so it also collapses the menu or
     * returns a result.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackEvent()
        return true
    }
    /**
     * The base type calls this to inflate the layout behind binding.
     */
    override fun createBinding(): ActivityBudgetDetailBinding = ActivityBudgetDetailBinding.inflate(layoutInflater)
}
