/*
 * Shows the server's budgets in pages, with search and a button to make a new budget, all through
 * BudgetListViewModel. The first page loads on create and again on each restart. Reaching the
 * bottom of the list asks for the next page, and the keyboard's search action starts over from
 * page one with the typed query. A row opens the budget's detail, whose result can remove that row
 * or change its status and follow-up date in place.
 */
package com.seldavik.quotationpro.ui.budget_list.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.QuotationWithCustomer
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityPurchaseOrderListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.budget_list.detail.BudgetDetailActivity
import com.seldavik.quotationpro.ui.make_budget.generate_quotation.MakeBudgetActivity
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.utils.LocaleUtil

/** The budgets on the server, paged and searched, in the given budget rows; a row opens its detail. */
class BudgetListActivity : BaseActivity<ActivityPurchaseOrderListBinding>(), ListAdapter.QuotationListener {

    private val viewModel: BudgetListViewModel by viewModels()
    private val adapter = ListAdapter(mutableListOf(), FromSection.QUOTATION, this)
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, BudgetListActivity::class.java)
    }

    override fun createBinding() = ActivityPurchaseOrderListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.budget_list_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // Nothing changes when the detail screen closes without RESULT_OK or without result
            // data.
            if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
            // An absent id comes through as -1 and goes to the adapter as is. The remove flag is
            // checked first, so a result carrying both flags only removes the row.
            val id = data.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_ID", -1)
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false)) {
                adapter.deleteItem(id)
            } else if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_QUOTATION_STATUS", false)) {
                adapter.updateStatus(
                    id, data.getStringExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_STATUS"),
                    data.getLongExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_FOLLOWUP_DATE", -1)
                )
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // There is no guard here. fetchBudgetList drops the call while a page is loading
                // or once the last page is in, so the repeated onScrolled calls at the bottom
                // start one load at a time.
                if (!recyclerView.canScrollVertically(1)) viewModel.fetchBudgetList(reset = false)
            }
        })
        binding.inputSearch.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also {
                if (it) {
                    viewModel.searchQuery = v.text.toString()
                    viewModel.fetchBudgetList(reset = true)
                }
            }
        }
        binding.fabAdd.setOnClickListener {
            startActivity(
                MakeBudgetActivity.getStartIntent(
                    this, MakeBudgetActivity.QuotationType.DEFAULT_MAKE_QUOTATION, false, false, null, fromSection = FromSection.QUOTATION
                )
            )
        }
        viewModel.budgetList.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
            when (it.status) {
                Status.SUCCESS -> it.data?.data?.let { list ->
                    val rows = list.budgets.orEmpty().toMutableList()
                    // A missing page number counts as 1. Page 2 or higher appends, and anything
                    // else replaces the rows, so a reset or a new search clears the old results.
                    if ((list.page ?: 1) > 1) adapter.addAll(rows) else adapter.updateList(rows)
                    binding.labelEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                }
                Status.ERROR -> showErrorMessage(binding.rootView, it.message, it.error)
                else -> {}
            }
        }
        viewModel.fetchBudgetList(reset = true)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads page one on each return to this screen, including after a budget is made from
        // fabAdd, which starts without a result. The reset is dropped if a load is still running.
        viewModel.fetchBudgetList(reset = true)
    }

    override fun onQuotationClick(quotationSync: QuotationWithCustomer) {
        val quotation = quotationSync.quotation ?: return
        BudgetDetailActivity.showScreen(resultLauncher, this, quotation.id, quotation.pdfFileName, quotation.status, FromSection.QUOTATION)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
