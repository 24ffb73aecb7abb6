/*
 * Binds a single-line text field of the dynamic form and picks its keyboard from the field's
 * subType. bind shows the label as the hint and the stored value as the text. It writes every edit
 * back into elements at the bound position, then sets the input type and enabled state. A
 * currency-tax subtype gets a decimal number keyboard, and every other subtype, or none, gets
 * sentence-capitalized text.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputSingleLineBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class TextViewHolder(val binding: FormItemInputSingleLineBinding) :
    BaseViewHolder(binding) {

    override fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
        super.bind(item, position, elements)
        binding.textInput.hint = item.label
        binding.inputText.setText(item.value?.toEditable())

        // This is attached after setText, so the stored value is not written back on bind. An
        // out-of-range position is ignored, and null text is stored as "".
        binding.inputText.doAfterTextChanged {
            elements.getOrNull(position)?.value = it?.toString() ?: ""
        }

        // The comparison ignores case: "CurrencyTax" lowercases to "currencytax" and takes the
        // first branch, while a null subType falls to else.
        when (item.subType?.lowercase()) {
            "currencytax" -> {
                // Digits with a decimal point allowed.
                binding.inputText.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            else -> {
                binding.inputText.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            }
        }

        if (item.isEnabled) {
            CommonUtils.enableEditText(binding.inputText)
        } else {
            CommonUtils.disableEditText(binding.inputText)
        }
    }

    companion object {
        fun create(parent: ViewGroup): TextViewHolder {
            val binding = FormItemInputSingleLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TextViewHolder(binding)
        }
    }
}
