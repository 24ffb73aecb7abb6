/*
 * Shows ProductWithCategory rows in a RecyclerView using one of two row layouts: an inventory
 * layout with stock quantity, or a product layout with price, discount and tax figures.
 * getItemViewType picks the layout for the whole list from the current section setting,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes each row to that
 * holder's bind. Constructor flags and global business settings decide which controls each row
 * shows. Every tap goes to the ProductListener with the row's ProductWithCategory. filterList,
 * updateList and clearList replace the backing list and rebind every row.
 */
package com.seldavik.quotationpro.ui.product.list

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.databinding.ItemInventoryProductInfoBinding
import com.seldavik.quotationpro.databinding.ItemProductInfoBinding
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.InventoryUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.visible
import com.seldavik.quotationpro.utils.extension.gone

/**
 * Adapter whose row layout and controls depend on the constructor flags. context is used only to
 * look up text colors. productList is a var because the list methods at the end of the class swap
 * it.
 */
class SectionedProductListAdapter(
    private val context: Context,
    private var productList: List<ProductWithCategory>,
    private val shouldShowSelection : Boolean,
    private val isFromMakeQuotation : Boolean,
    private val isAdminUser : Boolean,
    private val shouldDisplayProductImage : Boolean,
    private val clickListener : ProductListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tag for the Log.i calls that trace the price calculation in ProductViewHolder.bind.
     */
    private val TAG = "SectionedProductListAdapter"

    init {
        // Stable ids are off: getItemId reports 0 for every row whose product is null, and
        // duplicate product ids repeat, so its values are not unique per row.
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType and selects the holder class, so holders of the
        // two layouts are never mixed.
        return if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemInventoryProductInfoBinding.inflate(inflater, parent, false)
            InventoryViewHolder(binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemProductInfoBinding.inflate(inflater, parent, false)
            ProductViewHolder(binding)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexing productList directly is valid because getItemCount reports its size, so
        // RecyclerView only asks for positions inside the list.
        val productWithCategory = productList[position]
        // The holder class follows the viewType chosen in onCreateViewHolder, so the cast in the
        // else branch holds as long as getItemViewType and onCreateViewHolder agree on 1 and 0.
        if (holder is InventoryViewHolder)
            holder.bind(productWithCategory)
        else
            (holder as ProductViewHolder).bind(productWithCategory)
    }

    /**
     * The result depends only on the global section setting, not on the row, so every row shown at
     * one moment uses the same layout; 1 means the inventory layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (AppSettingsUtils.isCurrentSectionInventory()) 1 else 0

    /**
     * Returns the row's product id, or 0 when the row has no product.
     */
    override fun getItemId(position: Int): Long {
        return if(productList.isEmpty()) 0L else{
            productList[position].product?.id ?: 0L
        }
    }

    // Retrieve the length from the list size
    override fun getItemCount(): Int = productList.size

// View holders

    inner class ProductViewHolder(private val binding: ItemProductInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so the category label is cleared first; otherwise a row with a
         * null category would keep the name from the row it last showed.
         */
        fun bind(productWithCategory: ProductWithCategory) {
            binding.labelCategoryName.text = null
            productWithCategory.category?.let{category ->
                binding.labelCategoryName.text = category.name?.titlecaseFirstCharIfItIsLowercase()
            }

            // Only views tied to the product are set inside this block. When product is null, just
            // the category label, the edit icon and the name margin below are updated.
            productWithCategory.product?.let { product ->
                binding.labelProductName.text = product.name?.titlecaseFirstCharIfItIsLowercase()

                // An app-wide setting shows or hides the product code row for every product row.
                if (AppSettingsUtils.isProductCodeEnabled()) {
                    binding.llProductCode.visible()
                    binding.labelProductCode.text = product.code
                } else {
                    binding.llProductCode.gone()
                }
                // Pricing runs in this order: subtotal, then the per-item discount subtracted from
                // it, then tax computed on the discounted amount. For example, subTotal 200 with a
                // discount of 20 gives subTotalAmount 180; if the tax helper returns 18,
                // finalAmount is 198.
                val subTotal = QuotationUtils.calculateSubTotal(product.price, product.quantity)
                    // Null discount fields are passed to the helper as 0; discountType is passed
                    // unchanged.
                    val productDiscount = QuotationUtils.calculateProductPerItemDiscount(
                        product.discountType,
                        subTotal,
                        product.discountPercentage ?: 0f,
                        product.discountAmount ?: 0.0
                    )
                    val subTotalAmount = subTotal - productDiscount
                    val totalTax = QuotationUtils.calculateProductPerItemTax(
                        product.taxPercentage ?: 0f, subTotalAmount
                    )
                    val finalAmount = subTotalAmount + totalTax

                    Log.i(TAG, "subTotal=$subTotal")
                    Log.i(TAG, "productDiscount=$productDiscount")
                    Log.i(TAG, "subTotalAmount=$subTotalAmount")
                    Log.i(TAG, "totalTax=$totalTax")
                    Log.i(TAG, "finalAmount=$finalAmount")

                    // Quotation mode shows the remove icon, a quantity-times-price breakdown and a
                    // total. Any other caller gets the catalog form with the edit icon and unit
                    // price.
                    if (isFromMakeQuotation) {
                        binding.imgEditIcon.gone()
                        binding.labelProductDescription.gone()
                        binding.imgRemoveProduct.visible()
                        // The unit label is replaced with "Amount", and the value reads
                        // "<quantity> * <price> = <subTotal>", with both amounts formatted by
                        // CurrencyUtils.
                        binding.labelUnitCode.text = "Amount"
                        binding.labelUnitCostValue.text = StringBuffer(
                            "${product.quantity?.convertDoubleToPlainString()} *"
                                    + " "
                                    + CurrencyUtils.numberToCurrencyStringWithFraction(
                                product.price
                            )
                        ).append(
                            " = " + CurrencyUtils.numberToCurrencyStringWithFraction(
                                subTotal
                            )
                        )
                        // The total shows finalAmount, after discount and tax. The breakdown line
                        // above shows subTotal, before discount.
                        binding.llTotalAmount.visible()
                        binding.labelTotalAmount.text =
                            CurrencyUtils.numberToCurrencyStringWithFraction(finalAmount)
                        // The tax row is only changed when the tax_settings key exists. If the key
                        // is missing or holds another value, llTaxPercentage keeps the visibility
                        // it had before.
                        if(App.usersBusinessSettings.quotationSettingsMap?.containsKey("tax_settings") == true) {
                            when (App.usersBusinessSettings.quotationSettingsMap?.get(
                                "tax_settings"
                            )?.value) {
                                "on_total" -> {
                                    binding.llTaxPercentage.gone()
                                }

                                "per_item" -> {
                                    // In per-item mode the label reads "<tax label>
                                    // (<percent>%):", or "(0%)" when the product has no tax
                                    // percentage, and the value shows totalTax from the
                                    // calculation above.
                                    val taxLabel =
                                        App.usersBusinessSettings.appSettingsMap?.get(
                                            "tax_label"
                                        )?.value
                                    binding.llTaxPercentage.visible()
                                    binding.labelTaxPercentage.text =
                                        product.taxPercentage?.let { taxPercentage ->
                                        StringBuilder().append(taxLabel).append(
                                            " (" + CurrencyUtils.numberToCurrencyStringWithFraction(
                                                taxPercentage,
                                                false
                                            ) + "%):"
                                        )
                                    } ?: StringBuilder().append(taxLabel).append(" (0%):")
                                    binding.labelTaxPercentageValue.text =
                                        CurrencyUtils.numberToCurrencyStringWithFraction(
                                            totalTax
                                        )
                                }

                                "no_tax" -> {
                                    binding.llTaxPercentage.gone()
                                }
                            }
                        }

                        // The discount row follows the same rule: it is only changed when
                        // discount_settings exists and matches one of the three branches.
                        if(App.usersBusinessSettings.quotationSettingsMap?.containsKey("discount_settings") == true) {
                            when (App.usersBusinessSettings.quotationSettingsMap?.get("discount_settings")?.value) {
                                "per_item" -> {
                                    binding.llProductDiscount.visible()
                                    // For percentage discounts, the label shows the percent and
                                    // the value shows the computed productDiscount. For any other
                                    // type, the value shows the stored discountAmount instead,
                                    // prefixed with "-".
                                    if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                                        binding.labelDiscount.text = product.discountPercentage?.let { discountPercentage ->
                                            StringBuilder("Discount (" + CurrencyUtils.numberToCurrencyStringWithFraction(discountPercentage,
                                                false) + "%)" + ":")
                                        }
                                            ?: StringBuilder("Discount (0%):")

                                        binding.labelDiscountValue.text = StringBuilder("-").append(
                                                CurrencyUtils.numberToCurrencyStringWithFraction(productDiscount))
                                    } else {
                                        binding.labelDiscount.text = StringBuilder("Discount")
                                        binding.labelDiscountValue.text = StringBuilder("-").append(
                                                CurrencyUtils.numberToCurrencyStringWithFraction(product.discountAmount))
                                    }
                                }

                                "on_total" -> {
                                    binding.llProductDiscount.gone()
                                }

                                "no_discount" -> {
                                    binding.llProductDiscount.gone()
                                }
                            }
                        }

                        // The root layout params are replaced with a copy that has a 9.getDp2px()
                        // top margin, only in quotation mode.
                        binding.root.layoutParams =
                            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                setMargins(0, 9.getDp2px(), 0, 0)
                            }
                    } else {
                        // In catalog mode, the unit and tax labels and their values are drawn bold
                        // and in the black text color.
                        binding.labelUnitCode.setTypeface(binding.labelUnitCode.typeface, Typeface.BOLD)
                        binding.labelUnitCode.setTextColor(ContextCompat.getColor(context,R.color.text_color_black))
                        binding.labelUnitCostValue.setTypeface(binding.labelUnitCostValue.typeface,Typeface.BOLD)
                        binding.labelUnitCostValue.setTextColor(ContextCompat.getColor(context, R.color.text_color_black))
                        binding.labelTaxPercentage.setTypeface(binding.labelTaxPercentage.typeface,Typeface.BOLD)
                        binding.labelTaxPercentage.setTextColor(ContextCompat.getColor(context, R.color.text_color_black))
                        binding.labelTaxPercentageValue.setTypeface(binding.labelTaxPercentageValue.typeface,Typeface.BOLD)
                        binding.labelTaxPercentageValue.setTextColor(ContextCompat.getColor(context, R.color.text_color_black))
                        (if (shouldShowSelection) binding.imgEditIcon.gone() else binding.imgEditIcon.visible())
                        // In catalog mode the tax row is always visible. The label comes from the
                        // tax_label setting, and the value is the percentage, or "0%" when it is
                        // null.
                        binding.llTaxPercentage.visible()
                        binding.labelTaxPercentage.text =
                            App.usersBusinessSettings.appSettingsMap?.get("tax_label")?.value
                        binding.labelTaxPercentageValue.text = product.taxPercentage?.let { taxPercentage ->
                                StringBuilder(" " + CurrencyUtils.numberToCurrencyStringWithFraction(taxPercentage,
                                    false) + "%")
                            }
                                ?: StringBuilder("0%")
                        // A null price hides the unit price row entirely instead of showing an
                        // empty value.
                        product.price?.let { price ->
                            binding.llUnitCode.visible()
                            binding.labelUnitCostValue.text =
                                CurrencyUtils.numberToCurrencyStringWithFraction(price)
                        } ?: binding.llUnitCode.gone()
                    }

                    // Coil loads the image with the placeholder drawable shown while loading and
                    // again if the load fails.
                    if(shouldDisplayProductImage) {
                        binding.imgProduct.visible()
                    binding.imgProduct.load(product.image) {
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)
                    }
                } else
                binding.imgProduct.gone()


                // Listeners are assigned on every bind, so each closure captures this row's item
                // rather than one from an earlier use of the recycled holder.
                binding.root.setOnClickListener {
                    clickListener.onItemClick(productWithCategory)
                }

                binding.imgEditIcon.setOnClickListener {
                    clickListener.onUpdateClick(productWithCategory)
                }

                binding.imgRemoveProduct.setOnClickListener {
                    clickListener.onDeleteItemClick(productWithCategory)
                }
            }
            // This runs after the product block, so it decides imgEditIcon's final visibility. It
            // keeps the icon hidden for quotation mode and selection. Non-admin
            // rows also get a 7dp top margin on the product name.
            if (isAdminUser)
                (if (isFromMakeQuotation || shouldShowSelection) binding.imgEditIcon.gone() else binding.imgEditIcon.visible())
            else {
                binding.imgEditIcon.gone()
                binding.labelProductName.run{
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 7.getDp2px(), 0, 0)
                    }
                }
            }
            
            // This sets the category label again with the same value computed at the start of
            // bind.
            productWithCategory.category?.let { category ->
                binding.labelCategoryName.text = category.name?.titlecaseFirstCharIfItIsLowercase()
            }
        }
    }

    /*
    inventory view holder class
     */

    inner class InventoryViewHolder(private val binding: ItemInventoryProductInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds the inventory layout. It uses the same category, name, image and admin rules as
         * the product layout, but shows stock quantity instead of prices.
         */
        fun bind(productWithCategory: ProductWithCategory) {
            binding.labelCategoryName.text = null
            productWithCategory.category?.let { category ->
                binding.labelCategoryName.text = category.name?.titlecaseFirstCharIfItIsLowercase()
            }
            productWithCategory.product?.let { product ->
                binding.labelProductName.text = product.name?.titlecaseFirstCharIfItIsLowercase()

                // A row with no inventory record shows the formatted stock for 0.0.
                binding.labelAvailableQuantity.text = InventoryUtils.formatStockQuantity(productWithCategory.inventory?.quantity ?: 0.0)
                // Inventory rows always get the 9.getDp2px() top margin, unlike product rows,
                // which get it only in quotation mode.
                binding.root.layoutParams =
                (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    setMargins(0, 9.getDp2px(), 0, 0)
                }

                if(shouldDisplayProductImage) {
                    binding.imgProduct.visible()
                    binding.imgProduct.load(product.image) {
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)
                    }
                } else
                    binding.imgProduct.gone()

                // Both icons are hidden first. The admin check below can show the edit icon again,
                // but the remove icon always stays hidden in this layout.
                binding.imgEditIcon.gone()
                binding.imgRemoveProduct.gone()

                if (isAdminUser)
                    binding.imgEditIcon.visible()
                else {
                    binding.imgEditIcon.gone()
                    binding.labelProductName.run{
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                            setMargins(0, 7.getDp2px(), 0, 0)
                        }
                    }
                }

                binding.root.setOnClickListener {
                    clickListener.onItemClick(productWithCategory)
                }

                binding.imgEditIcon.setOnClickListener {
                    clickListener.onUpdateClick(productWithCategory)
                }

                binding.imgRemoveProduct.setOnClickListener {
                    clickListener.onDeleteItemClick(productWithCategory)
                }

                // The transaction button exists only in the inventory layout, so
                // onViewTransactionClick is only fired from here.
                binding.btnViewTransaction.setOnClickListener {
                    clickListener.onViewTransactionClick(productWithCategory)
                }
            }

            // This check repeats after the product block so the edit icon and name margin are
            // still set when product is null.
            if (isAdminUser)
                binding.imgEditIcon.visible()
            else {
                binding.imgEditIcon.gone()
                binding.labelProductName.run{
                    layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                        setMargins(0, 7.getDp2px(), 0, 0)
                    }
                }
            }
        }
    }

    /**
     * replace the list with the filtered products
     * notify the adapter about the new list
     */
    fun filterList(filterList: List<ProductWithCategory>) {
        // Keeps the given list as is and rebinds every row.
        productList = filterList
        notifyDataSetChanged()
    }

    /**
     * Callbacks the hosting screen implements. Each receives the whole ProductWithCategory of the
     * tapped row.
     */
    interface ProductListener {
        fun onItemClick(productWithCategory: ProductWithCategory)

        fun onUpdateClick(productWithCategory: ProductWithCategory)

        fun onViewTransactionClick(productWithCategory: ProductWithCategory)

        fun onDeleteItemClick(productWithCategory: ProductWithCategory)

    }

    /**
     * Works the same as filterList: it swaps the backing list and rebinds every row.
     */
    fun updateList(productList: List<ProductWithCategory>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    fun clearList() {
        // A new empty list makes getItemCount return 0, so all rows are removed on the next
        // layout.
        this.productList = mutableListOf()
        notifyDataSetChanged()
    }
}
