/*
 * A one-row adapter that shows or hides a footer container. updateFooter sets the shared
 * isFooterAdded flag and rebinds row 0, and the holder reads that flag each time it binds.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.databinding.ItemFooterBinding
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

class FooterAdapter : RecyclerView.Adapter<FooterAdapter.ViewHolder>() {

    /**
     * Every bind reads this flag, and true shows the container. Change it through updateFooter so
     * the row is also rebound.
     */
    var isFooterAdded = false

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
        val binding = ItemFooterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * There is always exactly one row, even when hidden. Only the container inside it is toggled.
     */
    override fun getItemCount() = 1

    fun updateFooter(isQueryExhausted: Boolean) {
        // The value is inverted: once the query is exhausted no more pages are expected, so the
        // footer hides. For example, updateFooter(false) shows it.
        isFooterAdded = !isQueryExhausted
        notifyItemChanged(0)
    }
}
