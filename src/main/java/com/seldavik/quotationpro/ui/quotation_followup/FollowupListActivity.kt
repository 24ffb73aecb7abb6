/*
 * Shows quotations in three follow-up tabs, with paging on scroll and a filter screen. Selecting a
 * tab stores its QuotationType in the view model and reloads. reload resets paging and fetches
 * page one, or waits through reloadWhenLoaded when a page is still loading. The scroll listener
 * asks the cache for the next page, and the observer merges each page into the adapter, marks the
 * query exhausted against totalPages and updates the footer. Results from the filter and detail
 * screens come back through resultLauncher and reload the list.
 */
package com.seldavik.quotationpro.ui.quotation_followup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityFollowupListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.quotation_list.detail.QuotationDetailActivity
import com.seldavik.quotationpro.ui.quotation_list.list.ListAdapter
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/** Quotations by follow-up: upcoming, unassigned and expired tabs, 10 a page, with a filter. */
class FollowupListActivity : BaseActivity<ActivityFollowupListBinding>() {

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, FollowupListActivity::class.java)
    }

    private val followupListViewModel: FollowupListViewModel by viewModels()
    private lateinit var listAdapter: ListAdapter
    private val footerAdapter = FooterAdapter()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    override fun createBinding() = ActivityFollowupListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.followup_list_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Registered in onCreate, so the launcher exists before any click can use it.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleResult(it.resultCode, it.data) }
        // Tabs are added in this order, so positions 0, 1 and 2 must match the first three
        // QuotationType entries read at 139.
        listOf(R.string.followup_tab_upcoming, R.string.followup_tab_unassigned, R.string.followup_tab_expired).forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(LocaleUtil.translate(getString(it))))
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes QuotationType.entries directly; reordering the tabs or
                // the enum changes which list each tab loads.
                followupListViewModel.selectedTab = FollowupListViewModel.QuotationType.entries[tab.position]
                reload(false)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        listAdapter = ListAdapter(mutableListOf(), FromSection.QUOTATION, object : ListAdapter.QuotationListener {
            override fun onQuotationClick(quotationSync: QuotationWithCustomer) {
                val quotation = quotationSync.quotation ?: return
                resultLauncher.launch(QuotationDetailActivity.getStartIntent(
                    this@FollowupListActivity, quotation.id, quotation.pdfFileName, false, quotation.status, FromSection.QUOTATION
                ))
            }

            override fun onCustomerPhoneClick(quotationSync: QuotationWithCustomer) {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + quotationSync.customer?.phoneNumber)))
            }
        })
        binding.rvFollowup.layoutManager = LinearLayoutManager(this)
        // ConcatAdapter places the footer row after all quotation rows.
        binding.rvFollowup.adapter = ConcatAdapter(listAdapter, footerAdapter)
        binding.rvFollowup.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. The exhausted and loading checks
                // stop repeated scroll events from asking for pages past the last one or while one
                // is in flight.
                if (!recyclerView.canScrollVertically(1) && !followupListViewModel.isQueryExhausted() && !followupListViewModel.isLoading()) {
                    // Loading is set before the page number moves, so a second scroll event during
                    // this fetch cannot skip a page.
                    followupListViewModel.setLoading(true)
                    followupListViewModel.incrementPageNumber()
                    followupListViewModel.fetchQuotationListCache()
                }
            }
        })
        binding.labelEmptyList.text = LocaleUtil.translate(getString(R.string.followup_list_empty))
        followupListViewModel.quotationList.observe(this) { result ->
            when (result.status) {
                Status.LOADING -> binding.progressBar.visible()
                Status.SUCCESS -> {
                    binding.progressBar.gone()
                    followupListViewModel.setLoading(false)
                    // A reload was put off while this page loaded. The page is dropped and loading
                    // starts again from page one with the new tab or filter.
                    if (reloadWhenLoaded) return@observe reload(false)
                    val list = result.data ?: return@observe
                    if (followupListViewModel.currentPage() == 1) listAdapter.updateList(list.toMutableList()) else listAdapter.addAll(list.toMutableList())
                    followupListViewModel.setQueryExhausted(followupListViewModel.currentPage() >= followupListViewModel.totalPages)
                    footerAdapter.updateFooter(followupListViewModel.isQueryExhausted())
                    if (listAdapter.itemCount == 0) binding.labelEmptyList.visible() else binding.labelEmptyList.gone()
                }
                Status.ERROR -> {
                    binding.progressBar.gone()
                    followupListViewModel.setLoading(false)
                    // A deferred reload still runs after a failed page, so the new tab or filter
                    // is not lost.
                    if (reloadWhenLoaded) return@observe reload(false)
                    showErrorMessage(binding.root, result.message, result.error)
                }
            }
        }
        // The first load asks the remote source; later reloads pass false.
        reload(true)
    }

    /** A tab or filter changed while a page was still coming: reload once it is in, so it cannot land on the new list. */
    private var reloadWhenLoaded = false

    private fun reload(shouldFetchFromRemote: Boolean) {
        // The flag records whether a page is in flight. If so, nothing resets now and the observer
        // calls reload again when that page arrives.
        reloadWhenLoaded = followupListViewModel.isLoading()
        if (reloadWhenLoaded) return
        // Paging and the old list are cleared before fetching, so the SUCCESS branch sees page 1
        // and replaces the rows.
        followupListViewModel.resetPage()
        followupListViewModel.resetQuotationList()
        followupListViewModel.setLoading(true) // no next page before this first one is in
        followupListViewModel.fetchQuotationList(shouldFetchFromRemote)
    }

    private fun handleResult(resultCode: Int, data: Intent?) {
        // Only an OK result reloads. Returning with back or cancel leaves the list as it is.
        if (resultCode != Activity.RESULT_OK) return
        // The filter screen marks its result with this flag. Other OK results, such as from the
        // detail screen, only reload with the current filter.
        if (data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER", false) == true) {
            @Suppress("UNCHECKED_CAST")
            followupListViewModel.setFilterArgsList(data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_ARGS_LIST") as? ArrayList<Any>)
            followupListViewModel.filterQueryString = data.getStringExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_QUERY")
            // The fields are kept so the filter screen opens pre-filled next time (see
            // onOptionsItemSelected).
            followupListViewModel.followupFilterFields = data.getSerializableExtra("com.seldavik.quotationpro.EXTRA_FROM_FILTER_FIELDS") as? FollowupFilterFields
        }
        reload(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_followup_filter, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // Passes the last filter fields, or an empty set before any filter was applied.
            FilterFollowupQuotationListActivity.showScreen(resultLauncher, this, followupListViewModel.followupFilterFields ?: FollowupFilterFields())
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
