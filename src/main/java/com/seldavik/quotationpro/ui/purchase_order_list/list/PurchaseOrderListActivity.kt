/*
 * Lists the purchase orders from PurchaseOrderListViewModel one page at a time, with a search box
 * and an add button. The view model's single result LiveData drives the adapter: page one replaces
 * the rows and later pages are appended. Scrolling to the bottom asks for the next page, while a
 * search or onResume asks for page one again. The detail screen's result either drops a row
 * locally or triggers a full reload.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderDetail
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.databinding.ActivityPurchaseOrderListBinding
import com.seldavik.quotationpro.databinding.ItemPurchaseDocumentBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.make_purchase_order.generate_purchase_order.MakePurchaseOrderActivity
import com.seldavik.quotationpro.ui.purchase_order_list.detail.PurchaseOrderDetailActivity
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.PurchaseOrderUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The purchase orders on the server, paged and searched; a row opens its detail. */
class PurchaseOrderListActivity : BaseActivity<ActivityPurchaseOrderListBinding>() {

    private val viewModel: PurchaseOrderListViewModel by viewModels()
    private val adapter = Adapter()
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    companion object {
        fun getStartIntent(context: Context): Intent = Intent(context, PurchaseOrderListActivity::class.java)
    }

    override fun createBinding() = ActivityPurchaseOrderListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.purchase_order_list_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode != Activity.RESULT_OK || data == null) return@registerForActivityResult
            // A missing id reads as -1, so remove changes nothing unless some row has that id.
            val id = data.getLongExtra("com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_ID", -1)
            // A removal only drops the row from the adapter. A status change is checked only when
            // no removal was flagged, and it reloads from page one.
            if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_REMOVE_ITEM", false)) {
                adapter.remove(id)
            } else if (data.getBooleanExtra("com.seldavik.quotationpro.EXTRA_SHOULD_UPDATE_PURCHASE_ORDER_STATUS", false)) {
                viewModel.fetchPurchaseOrderList(reset = true)
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires on every scroll event that ends at the bottom, so repeated calls are
                // expected. The view model drops calls made while a page is loading or after the
                // last page.
                if (!recyclerView.canScrollVertically(1)) viewModel.fetchPurchaseOrderList(reset = false)
            }
        })
        // Returns true, which consumes the action, only for the search key; other editor actions
        // fall through to the default handling.
        binding.inputSearch.setOnEditorActionListener { v, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also {
                if (it) {
                    // The raw text is stored here; the view model sends a blank query as none.
                    viewModel.searchQuery = v.text.toString()
                    viewModel.fetchPurchaseOrderList(reset = true)
                }
            }
        }
        binding.fabAdd.setOnClickListener {
            // Started without a result launcher; the reload in onResume picks up a newly made
            // order on return.
            startActivity(MakePurchaseOrderActivity.getStartIntent(this, isEdit = false, duplicateQuotation = false, purchaseOrder = null))
        }
        viewModel.purchaseOrderList.observe(this) {
            binding.progressBar.visibility = if (it.status == Status.LOADING) android.view.View.VISIBLE else android.view.View.GONE
            when (it.status) {
                // A page number above 1 is appended, while page 1 or a response with no page
                // number replaces the rows. For example, page 2 of 10-row pages grows 10 rows to
                // 20.
                Status.SUCCESS -> it.data?.data?.let { list ->
                    adapter.set(list.purchaseOrders.orEmpty(), append = (list.page ?: 1) > 1)
                    // Checked after set, so it reflects the combined list rather than just this
                    // page.
                    binding.labelEmpty.visibility = if (adapter.itemCount == 0) android.view.View.VISIBLE else android.view.View.GONE
                }
                Status.ERROR -> showErrorMessage(binding.rootView, it.message, it.error)
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page one on every resume, both the first one after onCreate and each return from
        // another screen.
        viewModel.fetchPurchaseOrderList(reset = true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private inner class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        val items = ArrayList<PurchaseOrderDetail.PurchaseOrder>()

        inner class Holder(val binding: ItemPurchaseDocumentBinding) : RecyclerView.ViewHolder(binding.root)

        fun set(list: List<PurchaseOrderDetail.PurchaseOrder>, append: Boolean) {
            if (!append) items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun remove(id: Long) {
            // Looks the row up by id, because positions shift after earlier removals and reloads.
            val index = items.indexOfFirst { it.id == id }
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemPurchaseDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val po = items[position]
            with(holder.binding) {
                labelNumber.text = po.purchaseOrderNumber
                // Uses the company name when the customer's name is null; with no customer the
                // label is empty.
                labelCustomerName.text = po.customer?.let { it.name ?: it.companyName }
                // The date is read as epoch milliseconds and shown as dd-MM-yyyy.
                labelDate.text = po.purchaseOrderDate?.let { SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(it)) }
                // Shows two decimals in the US locale, with a null total shown as 0.00.
                labelAmount.text = String.format(Locale.US, "%.2f", po.totalAmount ?: 0.0)
                labelStatus.text = PurchaseOrderUtils.getPurchaseOrderStatus(po.status)
                // The background is set only when a color is returned for the status.
                PurchaseOrderUtils.getPurchaseOrderStatusColor(this@PurchaseOrderListActivity, po.status)?.let { labelStatus.setBackgroundColor(it) }
                root.setOnClickListener {
                    PurchaseOrderDetailActivity.showScreen(resultLauncher, this@PurchaseOrderListActivity, po.id, po.pdfFileName, po.status)
                }
            }
        }
    }
}
