/*
 * Loads one quotation by the id in its intent and starts a PDF generation at the same time. Three
 * LiveData of QuotationDetailViewModel drive the screen. The detail result fills the labels and
 * keeps the quotation that edit, duplicate and follow-up need. The PDF result keeps the file that
 * share sends, and a delete success returns RESULT_OK with the deleted id and closes. When a
 * screen started through resultLauncher returns OK, this screen also sets RESULT_OK and fetches
 * the detail again.
 */
package com.seldavik.quotationpro.ui.quotation_list.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import com.google.gson.Gson
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityQuotationDetailBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailViewModel.ResponseFor
import com.seldavik.quotationpro.ui.quotation_list.status.ManageFollowupActivity
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.showCustomAlert
import com.seldavik.quotationpro.utils.extension.visible
import java.io.File
import java.util.Locale

/** One quotation: its details, the PDF the server renders (shared from here), status, delete. */
class QuotationDetailActivity : BaseActivity<ActivityQuotationDetailBinding>() {

    companion object {
        /**
         * The extra keys must match those read in onCreate. FromSection is put as a Serializable,
         * which every enum is.
         */
        fun getStartIntent(context: Context?, quotationId: Long, pdfFileName: String?, isAfterCreation: Boolean, quotationStatus: String?, fromSection: FromSection): Intent =
            Intent(context, QuotationDetailActivity::class.java)
                .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
                .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_PDF_NAME", pdfFileName)
                .putExtra("com.seldavik.quotationpro.EXTRA_IS_AFTER_CREATION", isAfterCreation)
                .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", quotationStatus)
                .putExtra("com.seldavik.quotationpro.EXTRA_SECTION", fromSection)
    }

    val quotationViewModel: QuotationDetailViewModel by viewModels()
    /**
     * Stays 0 when the intent has no id. Others can read it but only this class sets it.
     */
    var quotationId = 0L
        private set
    private var fromSection = FromSection.QUOTATION
    /**
     * Null until the first successful detail load; edit, duplicate and the follow-up values wait
     * on it.
     */
    private var quotation: QuotationDetail.Quotation? = null
    /**
     * Null until the PDF result succeeds, and share does nothing until then.
     */
    private var pdfFile: File? = null
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun createBinding() = ActivityQuotationDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quotationId = intent.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0L)
        // A missing or wrong-typed section falls back to QUOTATION.
        fromSection = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection ?: FromSection.QUOTATION
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.quotation_detail_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Passes the OK on, so the list screen that opened this detail also reloads.
                setResult(RESULT_OK)
                quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.DETAIL)
            }
        }
        binding.btnShare.text = LocaleUtil.translate(getString(R.string.quotation_detail_share))
        binding.btnEdit.text = LocaleUtil.translate(getString(R.string.quotation_detail_edit))
        binding.btnDuplicate.text = LocaleUtil.translate(getString(R.string.quotation_detail_duplicate))
        binding.btnFollowup.text = LocaleUtil.translate(getString(R.string.quotation_detail_followup))
        binding.btnDelete.text = LocaleUtil.translate(getString(R.string.quotation_detail_delete))
        // Templates have no follow-up, so the button is hidden for them.
        if (fromSection == FromSection.TEMPLATE) binding.btnFollowup.gone()
        bindClickEvents()
        subscribeObservers()
        // The detail fetch and the PDF generation run at the same time, and their results arrive
        // separately.
        quotationViewModel.fetchQuotationDetail(quotationId, ResponseFor.DETAIL)
        quotationViewModel.generatePdf(quotationId)
    }

    private fun bindClickEvents() {
        binding.btnShare.setOnClickListener {
            val file = pdfFile ?: return@setOnClickListener
            // FileProvider needs a provider declared with this authority that covers the file's
            // folder, or getUriForFile throws.
            val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this grant the receiving app cannot open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, null))
        }
        binding.btnFollowup.setOnClickListener {
            // Before the detail loads, the status and date passed are null.
            ManageFollowupActivity.showScreen(resultLauncher, this, quotationId, quotation?.status, quotation?.followupDate)
        }
        binding.btnDelete.setOnClickListener {
            showCustomAlert(
                context = this,
                title = LocaleUtil.translate(getString(R.string.quotation_detail_delete_dialog_title)),
                message = LocaleUtil.translate(getString(R.string.quotation_detail_delete_dialog_message)),
                cancelable = true,
                positiveButtonText = LocaleUtil.translate(getString(R.string.quotation_detail_delete)),
                positiveButtonListener = { _, _ -> quotationViewModel.deleteQuotation(quotationId) },
                negativeButtonText = LocaleUtil.translate(getString(R.string.quotation_detail_cancel)),
            )
        }
        bindEditButtons()
    }

    // Edit and duplicate open the make-quotation screen with this quotation.
    private fun bindEditButtons() {
        binding.btnEdit.setOnClickListener { openMakeQuotation(isForUpdate = true) }
        binding.btnDuplicate.setOnClickListener { openMakeQuotation(isForUpdate = false) }
    }

    private fun openMakeQuotation(isForUpdate: Boolean) {
        // Does nothing until the detail has loaded.
        val q = quotation ?: return
        // Exactly one of the update and duplicate flags is true.
        startActivity(MakeQuotationActivity.getStartIntent(this, MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION,
            isForUpdateQuotation = isForUpdate, isForDuplicateQuotation = !isForUpdate, quotationDetail = q, fromSection = fromSection))
        // This screen closes, so the make screen takes its place in the back stack.
        finish()
    }

    private fun subscribeObservers() {
        // The ResponseFor tag is ignored here; every detail result is shown as a refresh.
        quotationViewModel.quotationDetailResult.observe(this) { (result, _) ->
            when (result.status) {
                Status.LOADING -> binding.progressBar.visible()
                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.root, result.message, result.error)
                }
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    // A success with no data leaves quotation null, and showQuotation then returns
                    // early.
                    quotation = result.data?.data?.quotation
                    showQuotation()
                }
            }
        }
        quotationViewModel.pdfResult.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> binding.labelPdfFile.text = LocaleUtil.translate(getString(R.string.quotation_detail_pdf_loading))
                Status.SUCCESS -> {
                    pdfFile = result.data
                    binding.labelPdfFile.text = result.data?.name
                }
                Status.ERROR -> {
                    // On error the label is cleared, but a file from an earlier success stays
                    // shareable.
                    binding.labelPdfFile.text = ""
                    showErrorMessage(binding.root, result.message, result.error)
                }
            }
        }
        quotationViewModel.deleteResult.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> binding.progressBar.visible()
                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.root, result.message, result.error)
                }
                Status.SUCCESS -> {
                    // The caller gets the deleted id with RESULT_OK. Any OK makes the list screens
                    // reload.
                    setResult(RESULT_OK, Intent().putExtra("com.seldavik.quotationpro.EXTRA_DELETED_QUOTATION_ID", quotationId))
                    finish()
                }
            }
        }
    }

    private fun showQuotation() {
        val q = quotation ?: return
        binding.labelQuotationNumber.text = q.quotationNumber ?: ""
        // Joins whichever of name and company are present: both give "name, company", one gives
        // just that value, none gives an empty string.
        binding.labelCustomerName.text = listOfNotNull(q.customer?.name, q.customer?.companyName).joinToString(", ")
        // in the quotation's own currency (its settings' locale_code), as the list row shows it
        val localeCode = q.quotationSettings?.let { Gson().fromJson(it, Map::class.java)["locale_code"] as? String }
        binding.labelQuotationAmount.text = CurrencyUtils.numberToCurrencyStringWithFraction(q.totalAmount,
            locale = localeCode?.takeIf { it.isNotEmpty() }?.let { Locale.forLanguageTag(it) })
        // An unmapped status shows as empty text.
        binding.labelQuotationStatus.text = QuotationUtils.getQuotationStatus(q.status) ?: ""
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
