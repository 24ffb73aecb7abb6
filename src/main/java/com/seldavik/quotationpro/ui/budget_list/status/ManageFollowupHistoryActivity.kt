/*
 * Edits a budget's follow-up: a status chosen from a fixed list, remarks, and a date from a date
 * picker, each copied into ManageFollowupViewModel as it changes. Submit asks the view model to
 * update the budget whose id came in the start intent. The view model reports either a form error
 * naming a field or a request result. On success the screen returns RESULT_OK with the status and
 * follow-up date from the response, then closes.
 */
package com.seldavik.quotationpro.ui.budget_list.status

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManageFollowupHistoryBudgetBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.BudgetUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import java.util.Calendar

/** Sets a budget's status, remarks and follow-up date; returns the status and date. */
class ManageFollowupHistoryActivity : BaseActivity<ActivityManageFollowupHistoryBudgetBinding>() {

    private val viewModel: ManageFollowupViewModel by viewModels()

    companion object {
        private const val EXTRA_QUOTATION_ID = "com.seldavik.quotationpro.EXTRA_QUOTATION_ID"

        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, quotationId: Long) {
            activityResult.launch(Intent(context, ManageFollowupHistoryActivity::class.java).putExtra(EXTRA_QUOTATION_ID, quotationId))
        }
    }

    override fun createBinding() = ActivityManageFollowupHistoryBudgetBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A start intent without an id gives 0.
        val quotationId = intent.getLongExtra(EXTRA_QUOTATION_ID, 0L)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.manage_followup_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.inputStatus.setOnClickListener {
            val keys = ManageFollowupViewModel.STATUS_LIST
            // Each status key shows the label from BudgetUtils' object for it, or the key itself
            // when there is none. Keys and labels share indexes, so which selects both.
            val labels = keys.map { BudgetUtils.getObjectFromBudgetStatus(it)?.optString("label") ?: it }
            AlertDialog.Builder(this).setItems(labels.toTypedArray()) { dialog, which ->
                viewModel.statusKey = keys[which]
                viewModel.status.value = labels[which]
                binding.inputStatus.setText(labels[which])
                binding.inputStatus.error = null
                dialog.dismiss()
            }.show()
        }
        binding.inputFollowupDate.setOnClickListener {
            val now = Calendar.getInstance()
            // Picker months start at 0, hence m + 1: day 5 of month index 2 gives "05-03-"
            // followed by the four-digit year. The text then reaches the view model through
            // doAfterTextChanged below.
            DatePickerDialog(this, { _, y, m, d ->
                binding.inputFollowupDate.setText(String.format("%02d-%02d-%04d", d, m + 1, y))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.inputFollowupDate.doAfterTextChanged { viewModel.followupDate.value = it.toString() }
        binding.inputRemarks.doAfterTextChanged { viewModel.statusText.value = it.toString() }
        binding.btnSubmit.setOnClickListener { viewModel.updateQuotationStatus(quotationId) }

        viewModel.formError.observe(this) {
            // One formError value names the field at fault. Each new value clears the other
            // field's error, and null or any other string clears both.
            binding.inputStatus.error = if (it == "status") getString(R.string.manage_followup_error_status) else null
            binding.inputFollowupDate.error = if (it == "date") getString(R.string.manage_followup_error_date) else null
        }
        viewModel.updateQuotationStatusResult.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> {
                    // A missing follow-up date is sent as -1L, the same default BudgetListActivity
                    // uses when it reads that extra.
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS", it.data?.data?.status)
                        .putExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE", it.data?.data?.followupDate ?: -1L))
                    finish()
                }
                Status.ERROR -> showErrorMessage(binding.rootView, it.message, it.error)
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
