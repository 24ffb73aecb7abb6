/*
 * Shows a list of section title strings in a RecyclerView, one row per title, and passes row taps
 * and remove-icon taps to the supplied ClickListener with that row's title. The adapter only reads
 * its list; updateList swaps in a whole new list and redraws every row, so callers push a fresh
 * list after each change.
 */
package com.seldavik.quotationpro.ui.make_quotation.productsections

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.databinding.ItemProductSectionListBinding

@SuppressLint("NotifyDataSetChanged")
class ProductSectionAdapter(
    private var list: List<String>,
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<ProductSectionAdapter.ViewHolder>() {

    /**
     * Both callbacks get the title string, not a position, so the receiver must find the item by
     * value.
     */
    interface ClickListener {
        fun onItemClick(sectionTitle: String)
        fun onRemoveItemClick(sectionTitle: String)
    }

    inner class ViewHolder(private val itemBinding: ItemProductSectionListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Recycled holders get both click listeners set again on each bind, so a tap always
         * reports the title now shown, not one from an earlier row.
         */
        fun bind(sectionTitle: String) {
            itemBinding.labelSectionTitle.text = sectionTitle
            itemBinding.root.setOnClickListener {
                clickListener.onItemClick(sectionTitle)
            }
            itemBinding.imgRemove.setOnClickListener {
                clickListener.onRemoveItemClick(sectionTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemProductSectionListBinding = ItemProductSectionListBinding.inflate(
            inflater, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateList(updatedList: List<String>) {
        list = updatedList
        notifyDataSetChanged()
    }

    /**
     * The id is just the position, so after an update the same id can belong to a different title.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
