/*
 * Renders one checkbox row of the dynamic form. The companion create inflates the layout, and bind
 * runs the base bind first. It then shows the field's label as the checkbox text and turns the box
 * on or off from the field's isEnabled flag through CommonUtils.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemCheckboxBinding
import com.seldavik.quotationpro.utils.CommonUtils

class CheckboxViewHolder(val binding: FormItemCheckboxBinding) :
    BaseViewHolder(binding) {

    override fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
        super.bind(item, position, elements)
        binding.checkbox.text = item.label
        if (item.isEnabled) {
            CommonUtils.enableCheckBox(binding.checkbox)
        } else {
            CommonUtils.disableCheckBox(binding.checkbox)
        }
    }

    companion object {
        fun create(parent: ViewGroup): CheckboxViewHolder {
            // The parent is used only for layout params; attachToRoot is false, so the new view is
            // not added to the parent here.
            val binding = FormItemCheckboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CheckboxViewHolder(binding)
        }
    }
}
