/*
 * Shows each additional form field as a row with its label and value, formatting currency subtypes
 * and adding a tax row when a non-zero tax percentage is given. Rows are built from the current
 * list in onBindViewHolder through ViewHolder.bind. updateList swaps the whole list and redraws
 * every row. Every row click goes to the one ClickListener, which gets no position or item.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ItemMakeQuotationAdditionFieldListBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible

class AdditionFieldListAdapter(
    private var list: List<AdditionalFormFields>, private val clickListener: ClickListener,

    ) :
    RecyclerView.Adapter<AdditionFieldListAdapter.ViewHolder>() {

    init {
        setHasStableIds(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemBinding =
            ItemMakeQuotationAdditionFieldListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return  ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
         return list.size
    }
    
    inner class ViewHolder(var itemBinding: ItemMakeQuotationAdditionFieldListBinding):RecyclerView.ViewHolder(itemBinding.root){
        fun bind(additionalFormFields: AdditionalFormFields){
            // A null or non-numeric value becomes 0.0, which is used for both the currency text
            // and the tax amount.
            val valueDouble=additionalFormFields.value?.toDoubleOrNull()?:0.0
            itemBinding.labelTitle.text=additionalFormFields.label
            // Only these two subtypes get currency formatting; any other subtype shows the raw
            // value text.
            if (additionalFormFields.subType=="currencyTax" || additionalFormFields.subType=="currency"){
                itemBinding.labelValue.text=CurrencyUtils.numberToCurrencyStringWithFraction(valueDouble)
            }else{
                itemBinding.labelValue.text=additionalFormFields.value
            }

            // Only the exact string "0" counts as no tax; a value like "0.0" still shows the tax
            // row.
            if (!additionalFormFields?.taxPercentage.isNullOrEmpty() && additionalFormFields.taxPercentage!="0"){
               itemBinding.llTax.visible()
                itemBinding.labelTaxPercentage.text="Tax(${additionalFormFields.taxPercentage})"
                // For example, taxPercentage "18" and value "250" give 18 × 250 / 100 = 45.0. A
                // non-numeric percentage gives 0.
                itemBinding.labelTaxAmount.text=  CurrencyUtils.numberToCurrencyStringWithFraction(((additionalFormFields?.taxPercentage?.toFloatOrNull()?:0f)*valueDouble)/100)

            }else{
                // Rows are recycled, so without this a tax row from an earlier item could stay
                // visible.
                itemBinding.llTax.gone()
            }
            itemBinding.container.setOnClickListener {
                clickListener.onItemClick()
            }
        }

    }

    fun updateList(updatedList: List<AdditionalFormFields>) {
        list =updatedList
        notifyDataSetChanged()  // Notify the adapter to refresh the list
    }
    interface ClickListener{
        fun onItemClick()
    }

}
