/*
 * RecyclerView adapter listing the products chosen for a stock-in or stock-out transaction. Each
 * row shows name, category, non-empty additional-field values parsed from a JSON string, an image,
 * and a quantity whose formatting and colour follow the transaction type. Row, edit and remove
 * taps are passed to SelectedProductListener, with the row tap and the remove icon gated by the
 * canAccessProduct feature check. isReorderItemEnabled switches rows into a drag layout, and
 * moveItem swaps items in the backing list.
 */
package com.seldavik.quotationpro.ui.inventory.stock_manage.create_stock

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.databinding.ItemTransactionProductBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.ui.inventory.stock_manage.StockTransactionType
import com.seldavik.quotationpro.utils.AppUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import org.json.JSONException
import org.json.JSONObject
import java.util.Collections
import java.util.Locale

/**
 * productList is replaced wholesale by updateList; stockTransactionType is fixed for the adapter's
 * lifetime.
 */
class SelectedProductListAdapter(
    private var productList: List<ProductEntity>,
    private var selectedCurrencyLocale: Locale?,
    private val stockTransactionType: StockTransactionType,
    private val clickListener: SelectedProductListener
) : RecyclerView.Adapter<SelectedProductListAdapter.ViewHolder>() {

    /**
     * Read only during bind, so a change shows only after rows are rebound.
     */
    var isReorderItemEnabled: Boolean = false

    interface SelectedProductListener {
        fun onItemClick(product: ProductEntity)
        fun onUpdateClick(product: ProductEntity)
        fun onDeleteItemClick(product: ProductEntity)
    }

    inner class ViewHolder(var itemBinding: ItemTransactionProductBinding)
        : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Every view state is set in both branches, because holders are recycled and would
         * otherwise keep the previous product's values.
         */
        fun bind(product: ProductEntity) {
            itemBinding.labelProductName.text = product.name?.titlecaseFirstCharIfItIsLowercase()
            val category = product.category
            if (category != null) {
                itemBinding.labelCategoryName.text =
                    category.name?.titlecaseFirstCharIfItIsLowercase()
            } else {
                // Cleared so a recycled row does not show the previous product's category.
                itemBinding.labelCategoryName.text = null
            }
            updateAdditionalFieldsLabel(
                itemBinding.labelAdditionalFields,
                product.additionalFields
            )

            // The placeholder shows while loading and also on failure.
            itemBinding.imgProduct.load(product.image) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
            }

            // STOCK_IN formats the quantity as INWARD with the inward colour; STOCK_OUT uses
            // OUTWARD with the outward colour.
            when (stockTransactionType) {
                StockTransactionType.STOCK_IN -> {
                    itemBinding.labelQuantity.text =
                        InventoryUtils.getFormattedQuantityWithSymbol(
                            product.quantity,
                            TransactionType.INWARD
                        )
                    itemBinding.labelQuantity.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.labelQuantity.context,
                            R.color.inventory_transaction_text_color_inward
                        )
                    )
                }
                StockTransactionType.STOCK_OUT -> {
                    itemBinding.labelQuantity.text =
                        InventoryUtils.getFormattedQuantityWithSymbol(
                            product.quantity,
                            TransactionType.OUTWARD
                        )
                    itemBinding.labelQuantity.setTextColor(
                        ContextCompat.getColor(
                            itemBinding.labelQuantity.context,
                            R.color.inventory_transaction_text_color_outward
                        )
                    )
                }
            }

            if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
                itemBinding.imgRemoveProduct.visible()
            } else {
                itemBinding.imgRemoveProduct.gone()
            }

            // In reorder mode the drag handle replaces the remove icon, overriding the permission
            // check above, and the end margin drops to 0; otherwise it is the same screen spacing
            // as the start.
            if (isReorderItemEnabled) {
                itemBinding.imgDragHandle.visible()
                itemBinding.imgRemoveProduct.gone()
                // Assumes the card's parent is a LinearLayout; the cast fails otherwise.
                val params = itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams
                params.marginStart = itemBinding.imgDragHandle.context
                    .resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                params.topMargin = 0
                params.marginEnd = 0
                params.bottomMargin = 12.getDp2px()
            } else {
                itemBinding.imgDragHandle.gone()
                val params = itemBinding.cardContainer.layoutParams as LinearLayout.LayoutParams
                params.marginStart = itemBinding.imgDragHandle.context
                    .resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                params.topMargin = 0
                params.marginEnd = itemBinding.imgDragHandle.context
                    .resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                params.bottomMargin = 12.getDp2px()
            }

            // Row taps reach the listener only when the feature check passes; the edit icon below
            // is not gated.
            itemBinding.root.setOnClickListener {
                if (AppUtils.isAuthUserCanAccessFeature("canAccessProduct")) {
                    clickListener.onItemClick(product)
                }
            }
            itemBinding.imgEditIcon.setOnClickListener {
                clickListener.onUpdateClick(product)
            }

            itemBinding.imgRemoveProduct.setOnClickListener {
                clickListener.onDeleteItemClick(product)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemTransactionProductBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    override fun getItemCount() = productList.size

    /**
     * Hides the label for null, empty or malformed JSON, or when every value is empty.
     */
    fun updateAdditionalFieldsLabel(
        labelAdditionalFields: TextView,
        additionalFields: String?
    ) {
        if (additionalFields.isNullOrEmpty()) {
            labelAdditionalFields.gone()
        } else {
            try {
                val json = JSONObject(additionalFields)
                // Empty values are skipped, so {"color":"Red","size":"","batch":"B1"} gives "Red /
                // B1", in the order keys() returns.
                val valuesList = json.keys()
                    .asSequence()
                    .mapNotNull { key ->
                        json.optString(key, "")
                            .takeIf { it.isNotEmpty() }
                    }
                    .toList()

                if (valuesList.isNotEmpty()) {
                    labelAdditionalFields.text = valuesList.joinToString(" / ")
                    labelAdditionalFields.visible()
                } else {
                    labelAdditionalFields.gone()
                }
            } catch (e: JSONException) {
                labelAdditionalFields.gone()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(productList: List<ProductEntity>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLocale(currentLocale: Locale) {
        this.selectedCurrencyLocale = currentLocale
        notifyDataSetChanged()
    }

    /**
     * Swapping keeps each move to a single exchange of two positions, such as 2 and 3 during a
     * drag; it sends no notify call, so the view changes only if something else notifies.
     */
    fun moveItem(from: Int, to: Int) {
        Collections.swap(productList, from, to)
    }
}
