/*
 * Lists quotations or templates, chosen by the FromSection extra. The section is stored in the
 * view model and passed on to the adapter, detail and make screens. reload resets to page one and
 * fetches. The scroll listener asks for the next page at the bottom, and the observer replaces the
 * rows on page 1 and appends them after that. An OK result from any screen launched through
 * resultLauncher triggers a remote reload. A local "finish_activity_event" broadcast closes this
 * screen; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.seldavik.quotationpro.ui.quotation_list.list

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityQuotationListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/** The quotations (or templates) of the signed-in user, 10 a page, newest first. */
class QuotationListActivity : BaseActivity<ActivityQuotationListBinding>() {

    companion object {
        fun getStartIntent(context: Context, fromSection: FromSection): Intent =
            Intent(context, QuotationListActivity::class.java).putExtra("com.seldavik.quotationpro.EXTRA_SECTION", fromSection)
    }

    private val quotationListViewModel: QuotationListViewModel by viewModels()
    private lateinit var listAdapter: ListAdapter
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /** The make screen opened from here sends this once it has saved and opened the detail: this list closes too. */
    private val finishReceiver = object : BroadcastReceiver() {
        // Closes on any broadcast with the action it is registered for; the intent's contents are
        // not read.
        override fun onReceive(context: Context?, intent: Intent?) = finish()
    }

    override fun createBinding() = ActivityQuotationListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before the title, adapter and launches below read it; a missing extra falls
        // back to QUOTATION.
        quotationListViewModel.fromSection = intent.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION") as? FromSection ?: FromSection.QUOTATION
        supportActionBar?.title = LocaleUtil.translate(getString(
            if (quotationListViewModel.fromSection == FromSection.QUOTATION) R.string.quotation_list_actionbar_title else R.string.template_list_actionbar_title
        ))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // An OK result, from a delete or status change in the detail screen or a save in the
            // make screen, reloads from page one off the remote source.
            if (it.resultCode == Activity.RESULT_OK) reload(true)
        }
        listAdapter = ListAdapter(mutableListOf(), quotationListViewModel.fromSection, object : ListAdapter.QuotationListener {
            override fun onQuotationClick(quotationSync: QuotationWithCustomer) {
                val quotation = quotationSync.quotation ?: return
                resultLauncher.launch(QuotationDetailActivity.getStartIntent(
                    this@QuotationListActivity, quotation.id, quotation.pdfFileName, false, quotation.status, quotationListViewModel.fromSection
                ))
            }

            override fun onCustomerPhoneClick(quotationSync: QuotationWithCustomer) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + quotationSync.customer?.phoneNumber)))
            }
        })
        binding.rvQuotation.layoutManager = LinearLayoutManager(this)
        binding.rvQuotation.adapter = listAdapter
        binding.rvQuotation.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asking only after a SUCCESS keeps a loading page from being asked for twice.
                // After an error no more pages load until a reload.
                if (!recyclerView.canScrollVertically(1) && quotationListViewModel.hasNextPage() &&
                    quotationListViewModel.quotationList.value?.status == Status.SUCCESS
                ) quotationListViewModel.nextPage()
            }
        })
        binding.labelEmptyList.text = LocaleUtil.translate(getString(R.string.quotation_list_empty))
        quotationListViewModel.quotationList.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> binding.progressBar.visible()
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    // A success with no data counts as an empty page.
                    val list = result.data.orEmpty().toMutableList()
                    // page is read when the result arrives: page 1 replaces the rows and higher
                    // pages append them.
                    if (quotationListViewModel.page == 1) listAdapter.updateList(list) else listAdapter.addAll(list)
                    if (listAdapter.itemCount == 0) binding.labelEmptyList.visible() else binding.labelEmptyList.gone()
                }
                Status.ERROR -> {
                    binding.progressBar.gone()
                    showErrorMessage(binding.root, result.message, result.error)
                }
            }
        }
        bindAddButton()
        // Registered once per onCreate and paired with the unregister in onDestroy, so a destroyed
        // screen does not receive the event.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, IntentFilter("finish_activity_event"))
        reload(true)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver is removed while the activity is
        // still valid.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
        super.onDestroy()
    }

    // The add button opens the make-quotation screen (see bindAddButton).
    private fun bindAddButton() {
        binding.fabAddQuotation.setOnClickListener {
            // Templates open the make screen in template mode; quotations use the default mode.
            val type = if (quotationListViewModel.fromSection == FromSection.TEMPLATE) MakeQuotationActivity.QuotationType.IS_TEMPLATE
            else MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION
            // Launched for a result, so a save that returns OK reloads this list.
            resultLauncher.launch(MakeQuotationActivity.getStartIntent(this, type, from = "quotation_list", fromSection = quotationListViewModel.fromSection))
        }
    }

    private fun reload(shouldFetchFromRemote: Boolean) {
        // The page resets before fetching, so the observer sees page 1 and replaces the list.
        quotationListViewModel.resetPage()
        quotationListViewModel.fetchQuotationList(shouldFetchFromRemote)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
