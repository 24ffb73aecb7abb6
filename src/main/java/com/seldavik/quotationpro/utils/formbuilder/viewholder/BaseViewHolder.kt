package com.seldavik.quotationpro.utils.formbuilder.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields

/**
 * A row of the additional-fields form. [bind] shows [item], the field at [position] of
 * [elements]; a row writes what the user enters back into that list.
 */
open class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
    }
}
