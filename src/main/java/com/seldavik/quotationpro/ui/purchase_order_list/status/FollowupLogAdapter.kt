/*
 * Shows a fixed list of follow-up rows, sorted once when the adapter is built. Each bind formats
 * one row's status, remarks and dates into the item's labels and string resources.
 */
package com.seldavik.quotationpro.ui.purchase_order_list.status

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ItemPurchaseFollowupLogBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Follow-up log rows of a purchase order or budget, newest first. */
class FollowupLogAdapter(logs: List<Row>) : RecyclerView.Adapter<FollowupLogAdapter.Holder>() {

    data class Row(val status: String?, val remarks: String?, val followupDate: Long?, val updatedBy: String?, val createdAt: Long?)

    /**
     * Sorted by createdAt, newest first. A null createdAt counts as 0, so it falls after rows with
     * positive timestamps.
     */
    private val rows = logs.sortedByDescending { it.createdAt ?: 0 }

    class Holder(val binding: ItemPurchaseFollowupLogBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPurchaseFollowupLogBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val context = holder.binding.root.context
        // Timestamps are read as epoch milliseconds and shown as dd-MM-yyyy in the US locale.
        val day = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        // Only the first letter is upper-cased, e.g. "pending" becomes "Pending".
        holder.binding.labelStatus.text = row.status?.replaceFirstChar { it.titlecase(Locale.US) }
        holder.binding.labelRemarks.text = row.remarks.orEmpty()
        // With no follow-up date the label is left empty instead of showing the resource text.
        holder.binding.labelFollowupDate.text =
            row.followupDate?.let { context.getString(R.string.followup_history_followup_date, day.format(Date(it))) }.orEmpty()
        holder.binding.labelUpdatedBy.text = context.getString(
            R.string.followup_history_updated_by, row.updatedBy.orEmpty(), row.createdAt?.let { day.format(Date(it)) }.orEmpty()
        )
    }
}
