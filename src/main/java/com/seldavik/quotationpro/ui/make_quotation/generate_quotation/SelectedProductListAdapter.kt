/*
 * A RecyclerView adapter that shows the quotation's selected products and section headers, each
 * product with quantity × price and a row amount after discount. When the given list is already
 * mutable the adapter keeps it rather than a copy, so onItemMove swaps entries in the caller's
 * list too. updateList, updateLumpsum and updateLocale redraw every row. setReorderItemEnabled
 * only changes a flag that bind reads, so it affects rows as they are bound afterwards.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.databinding.ItemSelectedProductBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import java.util.Collections
import java.util.Locale

/** The quotation's product and section rows; the list given is the one moved when reordering. */
class SelectedProductListAdapter(
    products: List<ProductEntity>,
    private var locale: Locale,
    private val adapterListener: SelectedProductListener
) : RecyclerView.Adapter<SelectedProductListAdapter.ViewHolder>() {

    /**
     * Empty default bodies let a listener override only the callbacks it needs.
     */
    interface SelectedProductListener {
        fun onItemClick(product: ProductEntity) {}
        fun onUpdateClick(product: ProductEntity) {}
        fun onDeleteItemClick(position: Int, product: ProductEntity) {}
    }

    private var list: MutableList<ProductEntity> = products as? MutableList<ProductEntity> ?: products.toMutableList()
    private var isLumpsum = false
    private var isReorderItemEnabled = false

    inner class ViewHolder(val binding: ItemSelectedProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ProductEntity) {
            if (product.isSection == 1) {
                binding.labelProductName.text = product.sectionTitle
                binding.labelProductDetail.gone()
                binding.labelProductAmount.gone()
            } else {
                binding.labelProductName.text = product.name
                binding.labelProductDetail.visible()
                // A missing quantity shows as 1.0; the price is formatted in the adapter's current
                // locale.
                binding.labelProductDetail.text = "${product.quantity ?: 1.0} × ${CurrencyUtils.numberToCurrencyStringWithFraction(product.price, locale = locale)}"
                // The row amount is this subtotal less the per-item discount amount, so a subtotal
                // of 600 with discountAmount 60 shows 540.
                val subTotal = QuotationUtils.calculateSubTotal(product.price, product.quantity)
                // In lumpsum mode the amount is hidden, though its text is still set below.
                if (isLumpsum) binding.labelProductAmount.gone() else binding.labelProductAmount.visible()
                binding.labelProductAmount.text = CurrencyUtils.numberToCurrencyStringWithFraction(subTotal - (product.discountAmount ?: 0.0), locale = locale)
            }
            // The delete icon is hidden while reordering is on.
            if (isReorderItemEnabled) binding.imgDelete.gone() else binding.imgDelete.visible()
            // Only product rows respond to clicks, and only while reordering is off; section rows
            // ignore them.
            binding.root.setOnClickListener { if (!isReorderItemEnabled && product.isSection != 1) adapterListener.onItemClick(product) }
            // bindingAdapterPosition is read at click time, so it reflects moves made since
            // binding. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
            binding.imgDelete.setOnClickListener { adapterListener.onDeleteItemClick(bindingAdapterPosition, product) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSelectedProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(list[position])

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(products: List<ProductEntity>) {
        list = products as? MutableList<ProductEntity> ?: products.toMutableList()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLumpsum(isLumpsum: Boolean) {
        this.isLumpsum = isLumpsum
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLocale(locale: Locale) {
        this.locale = locale
        notifyDataSetChanged()
    }

    fun setReorderItemEnabled(isEnabled: Boolean) {
        isReorderItemEnabled = isEnabled
    }

    fun onItemMove(sourcePosition: Int, targetPosition: Int) {
        // Positions outside the list are ignored. This is a swap, not a shift, so each drag step
        // should move one place for the rows in between to keep their order.
        if (sourcePosition !in list.indices || targetPosition !in list.indices) return
        Collections.swap(list, sourcePosition, targetPosition)
        notifyItemMoved(sourcePosition, targetPosition)
    }
}
