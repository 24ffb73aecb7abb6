/*
 * Binds inventory transactions to RecyclerView rows and sends row taps to a TransactionListener.
 * Each row shows stock-in or stock-out details, a reference number, a product count, the
 * salesperson, the date and a deleted or edited badge. The adapter owns a mutable list given at
 * construction. Each mutating method changes that list first and then sends the matching
 * fine-grained notification, so the positions RecyclerView receives match the list after the
 * change. Stable ids come from transaction ids.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.inventory.TransactionList.Transaction
import com.seldavik.quotationpro.databinding.ItemInventoryTransactionBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

/**
 * Every update method changes the passed list in place, so the caller's list instance sees the
 * same changes.
 */
class ListAdapter(
    private var list: MutableList<Transaction>,
    private val clickListener: TransactionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids, supplied by getItemId, let RecyclerView keep holders matched to transactions
        // across full refreshes.
        setHasStableIds(true)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_inventory_transaction,
            parent,
            false
        )
        // The cast holds because the inflated layout is always item_inventory_transaction.
        return TransactionViewHolder(binding as ItemInventoryTransactionBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transaction = list[position]
        (holder as TransactionViewHolder).bind(transaction)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemId(position: Int): Long {
        // A transaction with a null id falls back to -1L.
        return list[position].id ?: -1L
    }

    fun updateList(newTransactionList: List<Transaction>) {
        // Replaces the whole content and sends a full refresh, since old and new positions are
        // never compared.
        list.clear()
        list.addAll(newTransactionList)
        notifyDataSetChanged()
    }

    fun clearList() {
        // The size is captured before clearing so the removal range covers every old row. For
        // example, 20 rows gives notifyItemRangeRemoved(0, 20).
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun addAll(newTransactionList: List<Transaction>) {
        // New rows go after the existing ones. With 20 rows and 10 new ones, positions 20 to 29
        // are reported as inserted.
        val startPosition = list.size
        list.addAll(newTransactionList)
        notifyItemRangeInserted(startPosition, newTransactionList.size)
    }

    fun add(transaction: Transaction) {
        list.add(transaction)
        notifyItemInserted(list.size - 1)
    }

    fun deleteItem(transactionId: Long) {
        // Only the first transaction with this id is removed, and an unknown id does nothing.
        val index = list.indexOfFirst { it.id == transactionId }
        if (index != -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateStatus(transactionId: Long, status: String?, followupDate: Long?) {
        // Rebinds the row of the first transaction with this id, and an unknown id does nothing.
        val index = list.indexOfFirst { it.id == transactionId }
        if (index != -1) {
            val transaction = list[index]
            notifyItemChanged(index)
        }
    }

    fun addLoadingFooter() {

    }

    // Remove loading footer
    fun removeLoadingFooter() {

    }

    /**
     * The host implements this to receive the transaction whose row was tapped.
     */
    interface TransactionListener {
        fun onTransactionClick(transaction: Transaction)
    }

    inner class TransactionViewHolder(
        binding: ItemInventoryTransactionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var itemBinding: ItemInventoryTransactionBinding = binding

        fun bind1(transaction: Transaction?) {
            transaction?.let {
                itemBinding.labelCustomerName.text = transaction.supplierName ?: "-"
                itemBinding.labelCustomerName.text = transaction.customerName ?: "-"

                itemBinding.labelSalespersonName.text = transaction.salesUserName
                itemBinding.labelTransactionDate.text = DateTimeUtils.formatWithPattern(transaction.txnDate)

                itemBinding.root.setOnClickListener {
                    clickListener.onTransactionClick(transaction)
                }
            }
        }

        /**
         * A null transaction leaves the row showing whatever it was last bound to.
         */
        fun bind(transaction: Transaction?) {
            transaction?.let {
                // If TransactionType.fromString gives null, the type label, name and icon keep
                // their values from the recycled holder.
                when (TransactionType.fromString(transaction.txnType)) {
                    // Inward rows show supplier details, and outward rows show customer details.
                    TransactionType.INWARD -> {
                        updateTransactionUI(
                            transaction.txnType,
                            "Stock In",
                            transaction.supplierCompanyName,
                            transaction.supplierName,
                            R.drawable.ic_stock_in
                        )
                    }

                    TransactionType.OUTWARD -> {
                        updateTransactionUI(
                            transaction.txnType,
                            "Stock Out",
                            transaction.customerCompanyName,
                            transaction.customerName,
                            R.drawable.ic_stock_out
                        )
                    }

                    null -> {}
                }

                // The reference label shows only when a reference number exists. Otherwise it is
                // hidden, so a recycled holder does not keep an old number.
                itemBinding.labelReferenceNo.takeIf { !transaction.referenceNumber.isNullOrEmpty() }
                    ?.let {
                        it.text = transaction.referenceNumber
                        it.visible()
                    } ?: run {
                    itemBinding.labelReferenceNo.gone()
                }

                // A count of 5 shows "5 products", while null and 0 both show "0 product".
                itemBinding.labelProductCount.text =
                    if (transaction.productCount != null && transaction.productCount != 0L) {
                        "${transaction.productCount} products"
                    } else {
                        "0 product"
                    }

                itemBinding.labelSalespersonName.text = transaction.salesUserName ?: "-"
                itemBinding.labelTransactionDate.text = DateTimeUtils.formatWithPattern(transaction.txnDate)

                // Deleted takes precedence over edited, so a transaction with both flags at 1
                // shows the Deleted badge. Any other flag values hide the badge.
                when {
                    transaction.isDeleted == 1 -> {
                        itemBinding.cardActionStatus.visible()

                        itemBinding.cardActionStatus.setCardBackgroundColor(
                            ContextCompat.getColor(itemBinding.cardActionStatus.context,
                                R.color.inventory_transaction_list_status_deleted
                            ))
                        itemBinding.labelActionStatus.text = "Deleted"
                    }
                    transaction.isEdited == 1 -> {

                        itemBinding.cardActionStatus.visible()

                        itemBinding.cardActionStatus.setCardBackgroundColor(
                            ContextCompat.getColor(itemBinding.cardActionStatus.context,
                                R.color.inventory_transaction_list_status_edited
                            ))
                        itemBinding.labelActionStatus.text = "Edited"
                    }
                    else -> {
                        itemBinding.cardActionStatus.gone()
                    }
                }

                // The listener is set on every bind so a recycled row reports the transaction it
                // currently shows.
                itemBinding.root.setOnClickListener {
                    clickListener.onTransactionClick(transaction)
                }
            }
        }

        private fun updateTransactionUI(
            type: String?,
            label: String,
            companyName: String?,
            name: String?,
            imageRes: Int
        ) {
            itemBinding.labelTransactionType.text = label
            // The company name is used unless it is null or empty, in which case the person's name
            // is shown.
            itemBinding.labelCustomerName.text = (companyName?.takeIf { it.isNotEmpty() } ?: name)


            // Coil's load extension loads the drawable resource into the icon.
            itemBinding.imgTransaction.load(imageRes)
        }
    }

}
