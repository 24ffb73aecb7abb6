/*
 * Binds a multi-line text field of the dynamic form to its AdditionalFormFields entry in both
 * directions. bind puts the label in the hint and the stored value in the editor. It then listens
 * for edits and writes each change back into elements at the bound position, so the shared list
 * holds what the user typed. Last, it enables or disables the editor from isEnabled.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputMultilineBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class MultilineTextViewHolder(private val binding: FormItemInputMultilineBinding) : BaseViewHolder(binding) {

    override fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
        super.bind(item, position, elements)
        binding.textMultilineInput.hint = item.label
        binding.inputMultilineText.setText(item.value?.toEditable())

        // This listener is attached after setText, so loading the stored value does not fire it.
        // getOrNull drops the write when position is outside elements.
        binding.inputMultilineText.doAfterTextChanged {
            // A null Editable is stored as an empty string, so value is never set to null from
            // here.
            elements.getOrNull(position)?.value = it?.toString() ?: ""
        }
        if (item.isEnabled) {
            CommonUtils.enableEditText(binding.inputMultilineText)
        } else {
            CommonUtils.disableEditText(binding.inputMultilineText)
        }

    }

    companion object {
        fun create(parent: ViewGroup): MultilineTextViewHolder {
            val binding = FormItemInputMultilineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MultilineTextViewHolder(binding)
        }
    }
}
