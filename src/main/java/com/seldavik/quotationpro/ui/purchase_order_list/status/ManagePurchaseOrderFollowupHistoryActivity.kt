/*
 * Collects a new status and follow-up date for one purchase order; it is started for a result with
 * that order's id. The form is bound to ManagePurchaseOrderFollowupViewModel through data binding.
 * The status dialog and date picker write into the view model, and submit asks it to update. Its
 * formError and result LiveData drive the field errors and the reply. On success the new status
 * and follow-up date go back with RESULT_OK and the screen closes.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityManagePurchaseOrderFollowupHistoryBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import java.util.Calendar

/** Sets a purchase order's status, remarks and follow-up date; returns the status and date. */
class ManagePurchaseOrderFollowupHistoryActivity : BaseActivity<ActivityManagePurchaseOrderFollowupHistoryBinding>() {

    private val viewModel: ManagePurchaseOrderFollowupViewModel by viewModels()

    companion object {
        private const val EXTRA_PURCHASE_ORDER_ID = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_ID"

        fun showScreen(activityResult: ActivityResultLauncher<Intent>, context: Context, purchaseOrderId: Long) {
            activityResult.launch(
                Intent(context, ManagePurchaseOrderFollowupHistoryActivity::class.java).putExtra(EXTRA_PURCHASE_ORDER_ID, purchaseOrderId)
            )
        }
    }

    override fun createBinding() = ActivityManagePurchaseOrderFollowupHistoryBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no id extra this reads 0L, and that id is what gets submitted.
        val purchaseOrderId = intent.getLongExtra(EXTRA_PURCHASE_ORDER_ID, 0L)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.manage_followup_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.viewModel = viewModel
        // Needed so that LiveData bound in the layout updates the views.
        binding.lifecycleOwner = this

        binding.inputStatus.setOnClickListener {
            val keys = ManagePurchaseOrderFollowupViewModel.STATUS_LIST
            // The dialog lists display labels, but the view model keeps the key; a key with no
            // label is shown as itself.
            AlertDialog.Builder(this)
                .setItems(keys.map { PurchaseOrderUtils.getPurchaseOrderStatus(it) ?: it }.toTypedArray()) { dialog, which ->
                    viewModel.statusKey = keys[which]
                    viewModel.status.value = PurchaseOrderUtils.getPurchaseOrderStatus(keys[which]) ?: keys[which]
                    dialog.dismiss()
                }
                .show()
        }
        binding.inputFollowupDate.setOnClickListener {
            val now = Calendar.getInstance()
            // The picker opens on today's date. Calendar months are zero-based, hence m + 1: d=5,
            // m=0 gives "05-01-" followed by the four-digit year.
            DatePickerDialog(this, { _, y, m, d ->
                viewModel.followupDate.value = String.format("%02d-%02d-%04d", d, m + 1, y)
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.btnSubmit.setOnClickListener { viewModel.updatePurchaseOrderStatus(purchaseOrderId) }

        viewModel.formError.observe(this) {
            // Only the field named by formError shows an error; any other value, including null,
            // clears both fields.
            binding.inputStatus.error = if (it == "status") getString(R.string.manage_followup_error_status) else null
            binding.inputFollowupDate.error = if (it == "date") getString(R.string.manage_followup_error_date) else null
        }
        viewModel.updatePurchaseOrderStatusResult.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A follow-up date missing from the reply is sent back as -1L.
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra("com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_STATUS", it.data?.data?.status)
                        .putExtra("com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_FOLLOWUP_DATE", it.data?.data?.followupDate ?: -1L))
                    finish()
                }
                Status.ERROR -> showErrorMessage(binding.root, it.message, it.error)
                else -> {}
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
