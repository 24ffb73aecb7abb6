/*
 * Shows one product's inventory transactions in a RecyclerView. The adapter edits the list it was
 * given in place. Each ViewHolder maps one TransactionItem onto the row views, and row clicks go
 * to TransactionListener. updateList, addAll, clearList and deleteItem each change the list and
 * issue the matching notify call, keeping the RecyclerView in step with the data.
 */
package com.seldavik.quotationpro.ui.inventory.product_transaction.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.product.ProductTransaction
import com.seldavik.quotationpro.databinding.ItemProductInventoryTransactionBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.InventoryUtils

/** The rows of one product's stock movements; each opens its transaction. */
class ListAdapter(
    private val list: MutableList<ProductTransaction.TransactionItem>,
    private val clickListener: TransactionListener
) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    interface TransactionListener {
        fun onTransactionClick(transaction: ProductTransaction.TransactionItem?)
    }

    inner class ViewHolder(private val binding: ItemProductInventoryTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ProductTransaction.TransactionItem) {
            // fromString may return null for an unrecognised type. Such a row gets the Stock Out
            // label, icon and colour, and its quantity text is set to null because the let is
            // skipped.
            val type = TransactionType.fromString(item.txnType)
            val inward = type == TransactionType.INWARD
            // Any type other than INWARD, including an unknown one, is treated as outward for the
            // label, icon and colour.
            binding.labelTransactionType.text = if (inward) "Stock In" else "Stock Out"
            binding.imgTransaction.load(if (inward) R.drawable.ic_stock_in else R.drawable.ic_stock_out)
            binding.labelQuantity.text = type?.let { InventoryUtils.getFormattedQuantityWithSymbol(item.quantity, it) }
            binding.labelQuantity.setTextColor(ContextCompat.getColor(binding.root.context,
                if (inward) R.color.inventory_transaction_text_color_inward else R.color.inventory_transaction_text_color_outward))
            binding.labelPartyName.text = item.partyName
            binding.labelReferenceNo.text = item.referenceNumber
            binding.labelTransactionDate.text = DateTimeUtils.formatWithPattern(item.txnDate)
            binding.root.setOnClickListener { clickListener.onTransactionClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemProductInventoryTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The position is trusted to be within the list, which holds as long as every change goes
     * through the methods below.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size

    fun updateList(newList: MutableList<ProductTransaction.TransactionItem>) {
        // newList must not be this adapter's own list, because clearing first would empty it
        // before addAll copies it.
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addAll(newList: MutableList<ProductTransaction.TransactionItem>) {
        // Example: with 20 rows and 10 new ones, start is 20, and positions 20 to 29 are announced
        // as inserted.
        val start = list.size
        list.addAll(newList)
        notifyItemRangeInserted(start, newList.size)
    }

    fun clearList() {
        // The size is read before clearing because notifyItemRangeRemoved needs the old count.
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun deleteItem(id: Long) {
        // Removes only the first row with this id; an id that is not present does nothing.
        val index = list.indexOfFirst { it.id == id }
        if (index != -1) {
            list.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun updateStatus(id: Long, status: String?, followupDate: Long?) {
        val index = list.indexOfFirst { it.id == id }
        // Rebinds the first row with this id from the item already held; an unknown id does
        // nothing.
        if (index != -1) notifyItemChanged(index)
    }

    fun addLoadingFooter() {}

    fun removeLoadingFooter() {}
}
