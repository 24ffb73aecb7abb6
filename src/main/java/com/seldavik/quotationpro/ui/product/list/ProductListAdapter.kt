/*
 * Renders a RecyclerView of products with their categories in two layouts. When
 * isFromMakeQuotation is set, a row is a quotation line: quantity times price, then per-item
 * discount and tax chosen by the business settings, and the final amount. Otherwise it is a
 * catalogue row with the bold unit price, the tax rate and an edit icon. Taps go to
 * ProductListener, and the list is replaced whole through filterList, updateList or clearList.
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
import com.seldavik.quotationpro.databinding.ItemProductInfoBinding
import com.seldavik.quotationpro.ui.make_quotation.generate_quotation.MakeQuotationViewModel
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.convertDoubleToPlainString
import com.seldavik.quotationpro.utils.extension.getDp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible

class ProductListAdapter(
    private val context: Context,
    private var productList: List<ProductWithCategory>,
    private val shouldShowSelection: Boolean,
    private val isFromMakeQuotation: Boolean,
    private val isAdminUser: Boolean,
    private val shouldDisplayProductImage: Boolean,
    private val clickListener: ProductListener
) :
    RecyclerView.Adapter<ProductListAdapter.ViewHolder>() {
    /**
     * Log tag taken from the runtime class name and used by the amount logs in bind.
     */
    private val TAG = this::class.java.simpleName

    init {
        // Stable ids are off: products with no id all report 0L from getItemId and share one id.
        setHasStableIds(false)
    }

    /**
     * Callbacks from a row: a tap on the row calls onItemClick, the edit icon calls onUpdateClick,
     * and the remove icon calls onDeleteItemClick, each with the row's item.
     */
    interface ProductListener {
        fun onDeleteItemClick(productWithCategory: ProductWithCategory)
        fun onUpdateClick(productWithCategory: ProductWithCategory)
        fun onItemClick(productWithCategory: ProductWithCategory)
    }

    /**
     * Holds one inflated row binding; bind rewrites the texts, visibility and listeners on each
     * call because rows are recycled.
     */
    inner class ViewHolder(
        var itemBinding: ItemProductInfoBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Three steps in order: category text, then product content in the quotation or catalogue
         * layout, then the admin check, whose result overrides the edit icon state set earlier.
         */
        fun bind(productWithCategory: ProductWithCategory) {
            // Cleared first so a recycled row shows no previous category when this item has no
            // category or no category name.
            itemBinding.labelCategoryName.text = null
            productWithCategory.category?.let { category ->
                itemBinding.labelCategoryName.text =
                    category.name?.titlecaseFirstCharIfItIsLowercase()
            }

            // Everything in this block, including the click listeners, is skipped when product is
            // null, and the row keeps the previous item's values for those views.
            productWithCategory.product?.let { product ->
                itemBinding.labelProductName.text =
                    product.name?.titlecaseFirstCharIfItIsLowercase()

                // Amounts chain in a fixed order: discount from the subtotal, tax on the
                // discounted subtotal, final amount as discounted subtotal plus tax. Example:
                // subtotal 100 with discount 10 gives 90, tax is computed on 90, and the final
                // amount is 90 plus that tax.
                val subTotalAmount =
                    QuotationUtils.calculateSubTotal(product.price, product.quantity)
                // A missing discount percentage or amount is passed as zero, so the helper always
                // gets non-null numbers.
                val productDiscount = QuotationUtils.calculateProductPerItemDiscount(
                    product.discountType,
                    subTotalAmount,
                    product.discountPercentage ?: 0f,
                    product.discountAmount ?: 0.0,
                )
                val subTotalAmountAfterDiscount = subTotalAmount - productDiscount
                val totalTax = QuotationUtils.calculateProductPerItemTax(
                    product.taxPercentage ?: 0f,
                    subTotalAmountAfterDiscount
                )
                val finalAmount = subTotalAmountAfterDiscount + totalTax


                // These info-level logs run on every bind of a row with a product.
                Log.i(TAG, "subTotal=$subTotalAmount")
                Log.i(TAG, "productDiscount=$productDiscount")
                Log.i(TAG, "subTotalAmount=$subTotalAmountAfterDiscount")
                Log.i(TAG, "totalTax=$totalTax")
                Log.i(TAG, "finalAmount=$finalAmount")

                // Set Values
                if (isFromMakeQuotation) {
                    // Quotation rows are not editable in place: the edit icon and description are
                    // hidden and only removal is offered.
                    itemBinding.imgEditIcon.gone()
                    itemBinding.labelProductDescription.gone()
                    itemBinding.imgRemoveProduct.visible()
                    itemBinding.labelUnitCode.text =
                        "Amount"
                    // Shows the multiplication, for example quantity 2 and price 50 give "2 * <50
                    // formatted> = <100 formatted>".
                    itemBinding.labelUnitCostValue.text =
                        StringBuffer("${product.quantity?.convertDoubleToPlainString()} * ${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                product.price
                            )
                        } = ${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                subTotalAmount
                            )
                        }")

                    itemBinding.llTotalAmount.visible()
                    itemBinding.labelTotalAmount.text =
                        CurrencyUtils.numberToCurrencyStringWithFraction(
                            finalAmount
                        )

                    // When tax_settings is missing or holds a value not listed below, the tax
                    // row's visibility is left untouched.
                    if (App.usersBusinessSettings.quotationSettingsMap?.containsKey(
                            "tax_settings"
                        ) == true
                    ) {
                        when (App.usersBusinessSettings.quotationSettingsMap?.get("tax_settings")?.value) {
                            "on_total" -> itemBinding.llTaxPercentage.gone()
                            "no_tax" -> itemBinding.llTaxPercentage.gone()
                            "per_item" -> {
                                val taxLabel =
                                    App.usersBusinessSettings.appSettingsMap?.get("tax_label")?.value
                                itemBinding.llTaxPercentage.visible()
                                itemBinding.labelTaxPercentage.text =
                                    product.taxPercentage?.let { taxPercentage ->
                                        "$taxLabel (${
                                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                                taxPercentage,
                                                false
                                            )
                                        }%):"
                                    } ?: "$taxLabel (0%):"
                                // Shows the tax amount computed above on the discounted subtotal,
                                // not on the raw subtotal.
                                itemBinding.labelTaxPercentageValue.text =
                                    CurrencyUtils.numberToCurrencyStringWithFraction(
                                        totalTax
                                    )
                            }
                        }
                    }

                    // Same pattern as tax: a missing or unlisted discount_settings value leaves
                    // the discount row's visibility unchanged.
                    if (App.usersBusinessSettings.quotationSettingsMap?.containsKey(
                            "discount_settings"
                        ) == true
                    ) {
                        when (App.usersBusinessSettings.quotationSettingsMap?.get("discount_settings")?.value) {
                            "on_total" -> itemBinding.llProductDiscount.gone()
                            "no_discount" -> itemBinding.llProductDiscount.gone()
                            "per_item" -> {
                                itemBinding.llProductDiscount.visible()
                                // Percentage discounts show the rate in the label and the computed
                                // discount as the value. Any other type shows a plain label and
                                // the stored discountAmount as the value.
                                if (product.discountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                                    itemBinding.labelDiscount.text =
                                        "Discount" + (if ((product.discountPercentage != null)) " (${
                                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                                product.discountPercentage, false
                                            )
                                        }%):" else " (0%):")

                                    itemBinding.labelDiscountValue.text =
                                        "-${
                                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                                productDiscount
                                            )
                                        }"
                                } else {
                                    itemBinding.labelDiscount.text = "Discount"
                                    itemBinding.labelDiscountValue.text =
                                        "-${
                                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                                product.discountAmount
                                            )
                                        }"
                                }
                            }
                        }
                    }


                    // Quotation rows get a 9dp top margin on the row root. The cast assumes the
                    // parent supplies margin layout params.
                    val itemViewLayoutParams =
                        itemBinding.root.layoutParams as (ViewGroup.MarginLayoutParams)
                    itemViewLayoutParams.setMargins(0, 9.getDp2px(), 0, 0)
                    itemBinding.root.layoutParams = itemViewLayoutParams
                } else {
                    // The catalogue layout makes the unit cost and tax labels bold and black. The
                    // existing typeface is passed so other style attributes are kept.
                    itemBinding.labelUnitCode.setTypeface(
                        itemBinding.labelUnitCode.typeface, Typeface.BOLD
                    )
                    itemBinding.labelUnitCode.setTextColor(
                        ContextCompat.getColor(context, R.color.text_color_black)
                    )
                    itemBinding.labelUnitCostValue.setTypeface(
                        itemBinding.labelUnitCostValue.typeface, Typeface.BOLD
                    )
                    itemBinding.labelUnitCostValue.setTextColor(
                        ContextCompat.getColor(context, R.color.text_color_black)
                    )
                    itemBinding.labelTaxPercentage.setTypeface(
                        itemBinding.labelTaxPercentage.typeface, Typeface.BOLD
                    )
                    itemBinding.labelTaxPercentage.setTextColor(
                        ContextCompat.getColor(context, R.color.text_color_black)
                    )
                    itemBinding.labelTaxPercentageValue.setTypeface(
                        itemBinding.labelTaxPercentageValue.typeface, Typeface.BOLD
                    )
                    itemBinding.labelTaxPercentageValue.setTextColor(
                        ContextCompat.getColor(context, R.color.text_color_black)
                    )

                    // In selection mode the edit icon is hidden so a tap only selects the row.
                    if (shouldShowSelection) itemBinding.imgEditIcon.gone() else itemBinding.imgEditIcon.visible()

                    itemBinding.llTaxPercentage.visible()
                    // The label comes from app settings, and the value is the rate with a percent
                    // sign, or "0%" when no rate is set.
                    itemBinding.labelTaxPercentage.text =
                        App.usersBusinessSettings.appSettingsMap?.get("tax_label")?.value
                    itemBinding.labelTaxPercentageValue.text = product.taxPercentage?.let {
                        " ${
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                it, false
                            )
                        }%"
                    } ?: "0%"

                    // The unit cost row appears only when a price exists, and the formatted price
                    // is shown as is, without quantity.
                    if (product.price != null) {
                        itemBinding.llUnitCode.visible()
                        itemBinding.labelUnitCostValue.text =
                            CurrencyUtils.numberToCurrencyStringWithFraction(
                                product.price
                            )
                    } else itemBinding.llUnitCode.gone()
                }

                // Coil shows the placeholder while loading and also when the image fails to load.
                if (shouldDisplayProductImage) {
                    itemBinding.imgProduct.visible()
                    itemBinding.imgProduct.load(product.image) {
                        placeholder(R.drawable.ic_image_placeholder)
                        error(R.drawable.ic_image_placeholder)
                    }
                } else {
                    itemBinding.imgProduct.gone()
                }

                // Listeners are reattached on every bind so each captures this row's current item,
                // not a recycled one.
                itemBinding.root.setOnClickListener {
                    clickListener.onItemClick(productWithCategory)
                }

                itemBinding.imgEditIcon.setOnClickListener {
                    clickListener.onUpdateClick(productWithCategory)
                }

                itemBinding.imgRemoveProduct.setOnClickListener {
                    clickListener.onDeleteItemClick(productWithCategory)
                }
            }
            // Runs for every row, even with a null product. Non-admins never see the edit icon,
            // whatever the branches above set, and get a 7dp top margin on the product name.
            if (isAdminUser.not()) {
                itemBinding.imgEditIcon.gone()

                // Margin
                val productNameLayoutParams =
                    itemBinding.labelProductName.layoutParams as (ViewGroup.MarginLayoutParams)
                productNameLayoutParams.setMargins(0, 7.getDp2px(), 0, 0)
                itemBinding.labelProductName.layoutParams = productNameLayoutParams
            } else if (isFromMakeQuotation.not() && shouldShowSelection.not()) {
                itemBinding.imgEditIcon.visible()
            }
        }
    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemProductInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(productList[position])
    }

    /**
     * The empty-list check returns 0L before any indexing.
     */
    override fun getItemId(position: Int): Long {
        // A null product id maps to 0L, so several such rows share one id.
        return if (productList.isEmpty()) 0L else productList[position].product?.id ?: 0L
    }

    override fun getItemCount(): Int = productList.size

    /**
     * Swaps in the filtered list and redraws every row, with no diff or animation.
     */
    fun filterList(filterList: List<ProductWithCategory>) {
        productList = filterList
        notifyDataSetChanged()
    }

    /**
     * Has the same effect as filterList: the reference is replaced and all rows rebind.
     */
    fun updateList(productList: List<ProductWithCategory>) {
        this.productList = productList
        notifyDataSetChanged()
    }

    /**
     * Replaces the list with a new empty list, so getItemCount becomes zero and all rows are
     * removed.
     */
    fun clearList() {
        productList = mutableListOf()
        notifyDataSetChanged()
    }
}
