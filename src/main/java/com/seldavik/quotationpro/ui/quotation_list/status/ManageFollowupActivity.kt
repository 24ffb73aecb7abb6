/*
 * Edits one quotation's status, note and follow-up date, then returns the server's answer to the
 * screen that launched it. showScreen packs the id, status and date into extras. onCreate reads
 * them, fills the status spinner and date field, and on save passes the chosen values to
 * ManageFollowupViewModel.updateStatus. The observer of updateStatusResult then toggles the save
 * button, or on success puts the server's status and date into the result intent and finishes.
 */
package com.seldavik.quotationpro.ui.quotation_list.status

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageFollowupBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import java.util.Calendar

/** Sets a quotation's status, its note and the next follow-up date on the server. */
class ManageFollowupActivity : BaseActivity<ActivityManageFollowupBinding>() {

    companion object {
        /**
         * These are the server status values; the spinner shows their labels in this same order,
         * so a spinner position indexes straight into this list.
         */
        val STATUSES = listOf("new", "revised", "in-progress", "approved", "rejected")

        /**
         * A missing follow-up date travels as -1, because a Long extra cannot hold null.
         */
        fun showScreen(launcher: ActivityResultLauncher<Intent>, context: Context, quotationId: Long, status: String?, followupDate: Long?) {
            launcher.launch(Intent(context, ManageFollowupActivity::class.java)
                .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
                .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", status)
                .putExtra("com.seldavik.quotationpro.EXTRA_FOLLOWUP_DATE", followupDate ?: -1L))
        }
    }

    private val manageFollowupViewModel: ManageFollowupViewModel by viewModels()
    /**
     * Null until a date arrives in the intent or is picked; it is sent on save as it stands.
     */
    private var followupDate: Long? = null

    override fun createBinding() = ActivityManageFollowupBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.manage_followup_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val quotationId = intent.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", 0L)
        // The -1 sentinel, and any other non-positive value, becomes null, so no date is shown.
        followupDate = intent.getLongExtra("com.seldavik.quotationpro.EXTRA_FOLLOWUP_DATE", -1L).takeIf { it > 0 }
        binding.spinnerStatus.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, STATUSES.map { QuotationUtils.getQuotationStatus(it) })
        // A null or unknown status makes indexOf return -1, which coerceAtLeast turns into 0,
        // selecting "new".
        binding.spinnerStatus.setSelection(STATUSES.indexOf(intent.getStringExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS")).coerceAtLeast(0))
        binding.inputStatusText.hint = LocaleUtil.translate(getString(R.string.manage_followup_note_hint))
        binding.inputFollowupDate.hint = LocaleUtil.translate(getString(R.string.manage_followup_date_hint))
        followupDate?.let { binding.inputFollowupDate.setText(DateTimeUtils.formatWithPattern(it)) }
        binding.inputFollowupDate.setOnClickListener {
            // The picker opens on the current follow-up date, or on today when there is none.
            val cal = Calendar.getInstance().apply { followupDate?.let { timeInMillis = it } }
            DatePickerDialog(this, { _, year, month, day ->
                cal.set(year, month, day)
                followupDate = cal.timeInMillis
                binding.inputFollowupDate.setText(DateTimeUtils.formatWithPattern(cal.timeInMillis))
            }, cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]).show()
        }
        binding.btnSave.text = LocaleUtil.translate(getString(R.string.manage_followup_save))
        binding.btnSave.setOnClickListener {
            manageFollowupViewModel.updateStatus(
                quotationId, STATUSES[binding.spinnerStatus.selectedItemPosition],
                binding.inputStatusText.text.toString().trim().ifEmpty { null }, followupDate
            )
        }
        manageFollowupViewModel.updateStatusResult.observe(this) { result ->
            when (result.status) {
                // The button is disabled while the request runs, so a second tap cannot send it
                // again.
                Status.LOADING -> binding.btnSave.isEnabled = false
                Status.ERROR -> {
                    binding.btnSave.isEnabled = true
                    showErrorMessage(binding.root, result.message, result.error)
                }
                Status.SUCCESS -> {
                    // The first data is the BaseResponse, and its data holds the updated
                    // quotation.
                    val quotation = result.data?.data?.quotation
                    // The result reuses the launch keys with the server's values, so the caller
                    // can refresh its row; a missing date goes back as -1.
                    setResult(RESULT_OK, Intent()
                        .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", quotationId)
                        .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", quotation?.status)
                        .putExtra("com.seldavik.quotationpro.EXTRA_FOLLOWUP_DATE", quotation?.followupDate ?: -1L))
                    finish()
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
