/*
 * Lists budgets by follow-up group in three tabs, reading pages from a local table through
 * FollowupListViewModel after BudgetListViewModel has pulled budgets from the server. Opening the
 * screen, or coming back from a budget's detail with RESULT_OK, starts a remote fetch of up to 100
 * budgets. When that fetch ends, whether it worked or failed, the local list reloads from page
 * one. Changing tabs reloads only from the local table, and reaching the bottom asks for the next
 * local page. FollowupListViewModel's isLoading flag, set here before each request and cleared on
 * its result, keeps page requests from overlapping.
 */
package com.seldavik.quotationpro.ui.budget_followup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.seldavik.quotationpro.databinding.ActivityBudgetFollowupListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailActivity
import com.seldavik.quotationpro.ui.budget_list.list.BudgetListViewModel
import com.seldavik.quotationpro.ui.budget_list.list.ListAdapter
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.LocaleUtil

/** Budgets by follow-up date (upcoming, unassigned, expired), ten a page from the local table after a sync. */
class BudgetFollowupListActivity : BaseActivity<ActivityBudgetFollowupListBinding>(), ListAdapter.QuotationListener {

    private val viewModel: FollowupListViewModel by viewModels()
    private val budgetListViewModel: BudgetListViewModel by viewModels()
    /**
     * Sits after the budget rows in one ConcatAdapter and is told after each page whether the
     * query is exhausted.
     */
    private val listAdapter = ListAdapter(mutableListOf(), FromSection.QUOTATION, this)
    private val footerAdapter = FooterAdapter()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, BudgetFollowupListActivity::class.java)
    }

    override fun createBinding() = ActivityBudgetFollowupListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.budget_followup_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) reload(fromRemote = true)
        }
        listOf(R.string.budget_followup_tab_upcoming, R.string.budget_followup_tab_unassigned, R.string.budget_followup_tab_expired)
            .forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(LocaleUtil.translate(getString(it)))) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position indexes QuotationType.values(), so the tabs added above must
                // stay in the enum's declared order; a tab with no matching constant would throw
                // on selection.
                viewModel.selectedTab = FollowupListViewModel.QuotationType.values()[tab.position]
                reload(fromRemote = false)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = ConcatAdapter(listAdapter, footerAdapter)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list can go no further down. isLoading
                // is set before the request, so the many onScrolled calls made while at the bottom
                // ask for the next page only once.
                if (!recyclerView.canScrollVertically(1) && !viewModel.isQueryExhausted && !viewModel.isLoading) {
                    viewModel.isLoading = true
                    viewModel.incrementPageNumber()
                    viewModel.fetchQuotationListCache()
                }
            }
        })
        budgetListViewModel.budgetList.observe(this) {
            if (it.status == Status.ERROR) showErrorMessage(binding.rootView, it.message, it.error)
            // Any finished remote fetch, success or error, triggers a local reload, so the tabs
            // still show what the local table holds when the server call fails.
            if (it.status != Status.LOADING) reload(fromRemote = false)
        }
        viewModel.quotationList.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> it.data?.let { rows ->
                    viewModel.isLoading = false
                    // Page one replaces the rows (a new tab or a fresh sync), and later pages
                    // append. Example: with totalPages 3, page 3 arriving gives 3 >= 3, which sets
                    // isQueryExhausted and stops further scroll requests.
                    if (viewModel.currentPage() == 1) listAdapter.updateList(rows.toMutableList()) else listAdapter.addAll(rows.toMutableList())
                    viewModel.isQueryExhausted = viewModel.currentPage() >= viewModel.totalPages
                    footerAdapter.updateFooter(viewModel.isQueryExhausted)
                    binding.labelEmpty.visibility = if (listAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
                Status.ERROR -> {
                    viewModel.isLoading = false
                    showErrorMessage(binding.rootView, it.message, it.error)
                }
                else -> {}
            }
        }
        reload(fromRemote = true)
    }

    /** From the first page: after fetching the budgets from the server, or from the local table. */
    private fun reload(fromRemote: Boolean) {
        viewModel.isLoading = true // no next page before this first one is in
        if (fromRemote) {
            // The remote path leaves isLoading true through the whole sync. The budgetList
            // observer then calls reload(false), and the flag clears only when that local page
            // arrives. The sync asks for 100 budgets instead of the list screen's 10.
            budgetListViewModel.fetchBudgetList(reset = true, limit = 100)
            return
        }
        // Page and list are reset before fetching, so the success handler sees page one and
        // replaces the rows instead of appending to them.
        viewModel.resetPage()
        viewModel.resetQuotationList()
        viewModel.fetchQuotationList(shouldFetchFromRemote = false)
    }

    override fun onQuotationClick(quotationSync: QuotationWithCustomer) {
        val quotation = quotationSync.quotation ?: return
        // Opened through resultLauncher, so a RESULT_OK from the detail screen re-syncs from the
        // server.
        BudgetDetailActivity.showScreen(resultLauncher, this, quotation.id, quotation.pdfFileName, quotation.status, FromSection.QUOTATION)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
