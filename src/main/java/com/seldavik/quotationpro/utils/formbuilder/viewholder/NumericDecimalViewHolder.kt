/*
 * Binds the decimal numeric input of the dynamic form. The field label becomes the hint, and the
 * stored value becomes the starting text. Every later edit is copied back into the shared elements
 * list at this row's position. The enabled flag is then applied through CommonUtils. Any input
 * restrictions come from the inflated layout, not from this code.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputNumericDecimalBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class NumericDecimalViewHolder(private val binding: FormItemInputNumericDecimalBinding) :
    BaseViewHolder(binding) {

    override fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
        super.bind(item, position, elements)
        binding.textInputNumeric.hint = item.label
        binding.inputTextNumeric.setText(item.value?.toEditable())

        // The listener is attached only after the initial setText, so showing the saved value
        // writes nothing back. A position past the end of elements is skipped by getOrNull.
        binding.inputTextNumeric.doAfterTextChanged {
            // Null text is saved as "".
            elements.getOrNull(position)?.value = it?.toString() ?: ""
        }
        if (item.isEnabled) {
            CommonUtils.enableEditText(binding.inputTextNumeric)
        } else {
            CommonUtils.disableEditText(binding.inputTextNumeric)
        }
    }

    companion object {
        fun create(parent: ViewGroup): NumericDecimalViewHolder {
            val binding = FormItemInputNumericDecimalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NumericDecimalViewHolder(binding)
        }
    }
}
