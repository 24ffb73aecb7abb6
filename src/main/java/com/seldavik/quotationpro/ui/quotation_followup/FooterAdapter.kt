/*
 * Supplies a single footer row for a RecyclerView. The footer's container is shown while more
 * results may load and hidden once the query is exhausted; updateFooter sets the flag and rebinds
 * the row.
 */
package com.seldavik.quotationpro.ui.quotation_followup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.databinding.ItemFooterBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

class FooterAdapter : RecyclerView.Adapter<FooterAdapter.ViewHolder>() {

    var isFooterAdded: Boolean = false

    inner class ViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            if (isFooterAdded) binding.container.visible() else binding.container.gone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The footer row is never removed; only the visibility of its container changes.
     */
    override fun getItemCount(): Int {
        return 1
    }

    fun updateFooter(isQueryExhausted: Boolean) {
        this.isFooterAdded = isQueryExhausted.not()
        // Rebinding position 0 makes bind() apply the new visibility.
        notifyItemChanged(0)
    }
}
