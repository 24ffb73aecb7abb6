/*
 * Lists invoices stored on the device, loaded and synced by InvoiceListViewModel and narrowed by
 * the filter screen. Two result launchers bring data back. The detail launcher removes one row or
 * changes its status in the adapter without reloading. The filter launcher stores the filter SQL,
 * its arguments and its fields in the view model, then reloads without a sync. A local broadcast
 * lets other screens close this one; its receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.seldavik.quotationpro.ui.invoice_list.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivitySalesDocumentListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.invoice_list.detail.InvoiceDetailActivity
import com.seldavik.quotationpro.ui.invoice_list.filter.FilterFields
import com.seldavik.quotationpro.ui.invoice_list.filter.FilterInvoiceActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/** The invoice list (from the home menu) with its filter: rows open the detail, whose removal or status change comes back here. */
@AndroidEntryPoint
class InvoiceListActivity : BaseActivity<ActivitySalesDocumentListBinding>() {

    companion object {
        /** Set by the follow-up screens: the filter then reads follow-up dates. */
        var isFromFollowUp: Boolean = false

        fun getStartIntent(context: Context): Intent = Intent(context, InvoiceListActivity::class.java)
    }

    private val viewModel: InvoiceListViewModel by viewModels()
    private lateinit var adapter: ListAdapter
    private lateinit var detailLauncher: ActivityResultLauncher<Intent>
    private lateinit var filterLauncher: ActivityResultLauncher<Intent>
    /**
     * Any local broadcast with the action finish_invoice_list_activity_event closes this screen.
     */
    private val finishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = finish()
    }

    override fun createBinding() = ActivitySalesDocumentListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.invoice_list_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both launchers are registered during onCreate, before the activity starts, as the
        // Activity Result API requires.
        detailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // A result that is not OK changes nothing, even when it carries data.
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The id is -1 when missing; both flags may be set, so one result can remove a row and
            // also update a status.
            val id = data.getLongExtra("com.seldavik.quotationpro.EXTRA_INVOICE_ID", -1)
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false)) adapter.deleteItem(id)
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_INVOICE_STATUS", false)) {
                adapter.updateInvoiceStatus(id, data.getStringExtra("com.seldavik.quotationpro.EXTRA_INVOICE_STATUS"))
            }
        }
        filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            // Only results marked as coming from the filter apply; any other result leaves the
            // current filter in place.
            if (!data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", false)) return@registerForActivityResult
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            viewModel.filterArgs = (data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_ARGS_LIST") as? ArrayList<Any>) ?: ArrayList()
            viewModel.filterQuery = data.getStringExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY").orEmpty()
            @Suppress("DEPRECATION")
            viewModel.filterFields = data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FilterFields
            // refresh = false reads the local table again without a server sync.
            viewModel.load(refresh = false)
        }
        // Taps on rows without an invoice do nothing; the detail result returns through
        // detailLauncher.
        adapter = ListAdapter(ArrayList(), { row -> row?.invoice?.let { InvoiceDetailActivity.showScreen(detailLauncher, this, it.id, it.pdfFileName, it) } })
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, IntentFilter("finish_invoice_list_activity_event"))
        subscribeObserver()
        // The first load syncs with the server, because refresh defaults to true.
        viewModel.load()
    }

    private fun subscribeObserver() {
        viewModel.listResult.observe(this) {
            // An error does not stop the data branch: rows read from the table after a failed sync
            // are still shown.
            if (it.status == Status.LOADING) binding.progressBar.visible() else binding.progressBar.gone()
            if (it.status == Status.ERROR) showErrorMessage(binding.root, it.message, it.error)
            it.data?.let { rows ->
                adapter.updateList(rows.toMutableList())
                // The empty label follows data only; a state without data leaves the list and the
                // label as they were.
                if (rows.isEmpty()) binding.labelNoData.visible() else binding.labelNoData.gone()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_invoice_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // The current fields are passed so the filter form reopens filled; they are null on
            // the first open.
            FilterInvoiceActivity.showScreen(filterLauncher, this, viewModel.filterFields as? FilterFields)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
