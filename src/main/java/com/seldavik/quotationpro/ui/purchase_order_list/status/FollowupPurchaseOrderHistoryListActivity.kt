/*
 * Reads the purchase order log list passed through its intent and shows it with
 * FollowupLogAdapter, or an empty label when there are no logs. The logs travel as a Serializable
 * ArrayList under a private key, so getStartIntent is how a caller passes them in.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderDetail
import com.seldavik.quotationpro.databinding.ActivityPurchaseFollowupHistoryListBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.utils.LocaleUtil

/** The follow-up log of one purchase order. */
class FollowupPurchaseOrderHistoryListActivity : BaseActivity<ActivityPurchaseFollowupHistoryListBinding>() {

    companion object {
        private const val EXTRA_LOGS = "com.seldavik.quotationpro.EXTRA_PURCHASE_ORDER_LOGS"

        fun getStartIntent(context: Context, purchaseOrderLogs: ArrayList<PurchaseOrderDetail.PurchaseOrderLog>?): Intent =
            Intent(context, FollowupPurchaseOrderHistoryListActivity::class.java).putExtra(EXTRA_LOGS, purchaseOrderLogs)
    }

    override fun createBinding() = ActivityPurchaseFollowupHistoryListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = LocaleUtil.translate(getString(R.string.followup_history_actionbar_title))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // API 33 and later use the typed getSerializableExtra, older versions the deprecated
        // untyped form. A missing or non-list extra becomes null through as?, and then an empty
        // list.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val logs = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(EXTRA_LOGS, ArrayList::class.java)
        else intent.getSerializableExtra(EXTRA_LOGS)) as? ArrayList<PurchaseOrderDetail.PurchaseOrderLog>
        // statusText fills the adapter's remarks field, and updatedByName fills its updatedBy
        // field.
        val rows = logs.orEmpty().map { FollowupLogAdapter.Row(it.status, it.statusText, it.followupDate, it.updatedByName, it.createdAt) }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = FollowupLogAdapter(rows)
        // Shown only when no rows were passed in.
        binding.labelEmpty.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
