/*
 * Shows the products of one inventory transaction as RecyclerView rows. onBindViewHolder passes
 * each TransactionItem to ViewHolder.bind, which fills in the name, category, image and signed
 * quantity, and uses updateAdditionalFieldsLabel for the extra field values. bind reads the
 * isReorderItemEnabled flag to pick between a drag-handle layout and a plain one, so the flag
 * should be set before rows are bound or followed by a refresh. updateList refills, in place, the
 * list given to the constructor, so the adapter and its caller share that list.
 */
package com.seldavik.quotationpro.ui.inventory.transaction.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail.TransactionItem
import com.seldavik.quotationpro.databinding.ItemTransactionProductBinding
import com.seldavik.quotationpro.ui.inventory.TransactionType
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import org.json.JSONException
import org.json.JSONObject

class TransactionProductAdapter(
    private val transactionItems: List<TransactionItem>
) : RecyclerView.Adapter<TransactionProductAdapter.ViewHolder>() {

    /**
     * Read only inside bind, so changing it leaves rows that are already bound untouched until
     * they are rebound, for example through updateList.
     */
    var isReorderItemEnabled: Boolean = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemTransactionProductBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(transactionItems[position])
    }

    override fun getItemCount(): Int = transactionItems.size

    inner class ViewHolder(private val binding: ItemTransactionProductBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(transactionItem: TransactionItem) {
            val product = transactionItem.product
            binding.labelProductName.text =
                product?.name?.let { it.titlecaseFirstCharIfItIsLowercase() }
            // Cleared first so that a recycled row shows no stale category when the product or its
            // category is null.
            binding.labelCategoryName.text = null
            product?.category?.let {
                binding.labelCategoryName.text =
                    it.name?.let { name -> name.titlecaseFirstCharIfItIsLowercase() }

            }

            // show additional fields
            updateAdditionalFieldsLabel(binding.labelAdditionalFields, transactionItem.additionalFields)

            // Coil shows the placeholder while loading and also on failure, so a null or
            // unloadable image leaves the placeholder visible.
            binding.imgProduct.load(product?.image) {
                placeholder(R.drawable.ic_image_placeholder)
                error(R.drawable.ic_image_placeholder)
            }

            val context = binding.labelQuantity.context
            // The raw txnType string is parsed, and the quantity gets the sign symbol and colour
            // for inward or outward; for an unrecognised type this step sets nothing.
            when (TransactionType.fromString(transactionItem.txnType)) {
                TransactionType.INWARD -> {
                    binding.labelQuantity.text = InventoryUtils.getFormattedQuantityWithSymbol(
                        transactionItem.quantity, TransactionType.INWARD
                    )
                    binding.labelQuantity.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.inventory_transaction_text_color_inward
                        )
                    )
                }

                TransactionType.OUTWARD -> {
                    binding.labelQuantity.text = InventoryUtils.getFormattedQuantityWithSymbol(
                        transactionItem.quantity, TransactionType.OUTWARD
                    )
                    binding.labelQuantity.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.inventory_transaction_text_color_outward
                        )
                    )
                }

                null -> {

                }
            }

            // With reordering on, the drag handle takes the end space, so the card's end margin is
            // zero; otherwise the card gets screen_horizontal_space on both sides. The cast
            // requires the card's layout params to be LinearLayout.LayoutParams, and 12.dp2px
            // turns 12 dp into pixels.
            when (isReorderItemEnabled) {
                true -> {
                    binding.imgDragHandle.visible()
                    binding.imgRemoveProduct.gone()
                    (binding.cardContainer.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart =
                            binding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                        topMargin = 0
                        marginEnd = 0
                        bottomMargin = 12.dp2px
                    }
                }

                false -> {
                    binding.imgDragHandle.gone()
                    (binding.cardContainer.layoutParams as LinearLayout.LayoutParams).apply {
                        marginStart =
                            binding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                        topMargin = 0
                        marginEnd = binding.imgDragHandle.context.resources.getDimensionPixelSize(R.dimen.screen_horizontal_space)
                        bottomMargin = 12.dp2px
                    }
                }
            }
            // The remove button ends up hidden in both modes.
            binding.imgRemoveProduct.gone()
        }
    }


    /**
     * Takes a JSON object string and picks its field definitions from InventoryUtils when
     * inventory items are kept separate, or from app settings otherwise. It reads each
     * definition's key in list order and joins the non-empty values with " / ". For example,
     * definitions [color, size] with {"color":"Red","size":""} give "Red". The label is hidden
     * when the input is null or empty, there are no definitions, no value is non-empty, or parsing
     * fails.
     */
    fun updateAdditionalFieldsLabel(
        labelAdditionalFields: android.widget.TextView,
        additionalFields: String?
    ) {
        if (!additionalFields.isNullOrEmpty()) {
            val additionsFieldList = if (AppSettingsUtils.shouldSeparateInventoryItems()) {
                InventoryUtils.additionsTransactionProductFieldList
            } else {
                AppSettingsUtils.getAdditionsProductFieldList()
            }
            if (!additionsFieldList.isNullOrEmpty()) {
                try {
                    // JSONObject throws JSONException for malformed text or text that is not an
                    // object; the catch below hides the label.
                    val additionalFieldsJsonObject = JSONObject(additionalFields)
                    val valuesList = mutableListOf<String>()
                    additionsFieldList.forEach { additionalFormFields: AdditionalFormFields ->
                        val value = additionalFieldsJsonObject.optString(
                            additionalFormFields.key,
                            ""
                        )
                        if (value.isNotEmpty()) {
                            valuesList.add(value)
                        }
                    }
                    if (valuesList.isNotEmpty()) {
                        labelAdditionalFields.text = valuesList.joinToString(" / ")
                        labelAdditionalFields.visible()
                    } else {
                        labelAdditionalFields.gone()
                    }
                } catch (exception: JSONException) {
                    labelAdditionalFields.gone()
                }
            } else {
                labelAdditionalFields.gone()
            }
        } else {
            labelAdditionalFields.gone()
        }
    }

    /**
     * Requires the constructor's list to support clear and addAll. Because the list is cleared
     * before the copy, passing that same list instance leaves the adapter empty.
     * notifyDataSetChanged rebinds every row, which also applies the current isReorderItemEnabled.
     */
    fun updateList(newTransactionItems: List<TransactionItem>) {
        (transactionItems as MutableList<TransactionItem>).clear()
        (transactionItems as MutableList<TransactionItem>).addAll(newTransactionItems)
        notifyDataSetChanged()
    }
}
