/*
 * Shows proforma invoices from ProformaInvoiceListViewModel and keeps the list in step with the
 * detail screen. Tapping a row launches the detail through an activity-result launcher. Its result
 * either drops the row or updates its status in the adapter, without a reload. A local broadcast
 * can close this screen; its receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.seldavik.quotationpro.ui.proforma_invoice_list.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivitySalesDocumentListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.proforma_invoice_list.detail.ProformaInvoiceDetailActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/** The proforma invoice list (from the home menu): rows open the detail, whose removal or status change comes back here. */
@AndroidEntryPoint
class ProformaInvoiceListActivity : BaseActivity<ActivitySalesDocumentListBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, ProformaInvoiceListActivity::class.java)
    }

    private val viewModel: ProformaInvoiceListViewModel by viewModels()
    private lateinit var adapter: ListAdapter
    private lateinit var detailLauncher: ActivityResultLauncher<Intent>
    /**
     * Finishes this activity when the finish_proforma_invoice_list_activity_event local broadcast
     * arrives.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = finish()
    }

    override fun createBinding() = ActivitySalesDocumentListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.proforma_invoice_list_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Registered in onCreate, because an activity-result launcher has to be registered before
        // the activity is started.
        detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // Only an OK result that carries data is acted on; backing out of the detail changes
            // nothing.
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A missing id reads as -1, which is passed to the adapter as is.
            val id = data.getLongExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_ID", -1)
            // Removal and status update are separate checks, so a single result can trigger both.
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false)) adapter.deleteItem(id)
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS", false)) {
                adapter.updateInvoiceStatus(id, data.getStringExtra("com.seldavik.quotationpro.EXTRA_PROFORMA_INVOICE_STATUS"))
            }
        }
        adapter = ListAdapter(ArrayList(), object : ListAdapter.InvoiceListener {
            override fun onInvoiceClick(invoiceInfo: com.seldavik.quotationpro.data.model.local.ProformaInvoiceWithCustomer) {
                invoiceInfo.invoice?.let { ProformaInvoiceDetailActivity.showScreen(detailLauncher, this@ProformaInvoiceListActivity, it.id, it.pdfFileName, it) }
            }
        })
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Registered with LocalBroadcastManager, so only broadcasts sent through that manager in
        // this process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, IntentFilter("finish_proforma_invoice_list_activity_event"))
        subscribeObserver()
        // Loads once per activity creation; later changes from the detail screen are applied to
        // the adapter rather than reloaded.
        viewModel.load()
    }

    private fun subscribeObserver() {
        viewModel.listResult.observe(this) {
            // The progress bar shows only for LOADING and is hidden for every other status.
            if (it.status == Status.LOADING) binding.progressBar.visible() else binding.progressBar.gone()
            if (it.status == Status.ERROR) showErrorMessage(binding.root, it.message, it.error)
            // Rows replace the adapter's list whenever a Resource carries data, whatever its
            // status. The empty label follows that list, and a Resource without data leaves both
            // untouched.
            it.data?.let { rows ->
                adapter.updateList(rows.toMutableList())
                if (rows.isEmpty()) binding.labelNoData.visible() else binding.labelNoData.gone()
            }
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
