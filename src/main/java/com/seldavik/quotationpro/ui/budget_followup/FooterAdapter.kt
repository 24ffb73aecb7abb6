/*
 * A one-row RecyclerView adapter for a list footer whose container is shown while more data
 * remains and hidden once the query is exhausted. updateFooter stores the inverted flag and
 * rebinds position 0 so bind applies the new visibility.
 */
package com.seldavik.quotationpro.ui.budget_followup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.databinding.ItemFooterBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

class FooterAdapter :
    RecyclerView.Adapter<FooterAdapter.ViewHolder>() {

    var isFooterAdded: Boolean = false

    inner class ViewHolder(val binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            if (isFooterAdded) {
                binding.container.visible()
            } else {
                binding.container.gone()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    fun updateFooter(isQueryExhausted: Boolean) {
        isFooterAdded = !isQueryExhausted
        notifyItemChanged(0)
    }

    /**
     * The count is fixed at one; the footer is hidden with gone rather than removed, so
     * notifyItemChanged(0) always targets an existing row.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
