/*
 * Binds the numeric input row of the dynamic form. bind shows the label as the hint and fills in
 * the stored value. It then copies every edit back into elements at the bound position, so the
 * list can be read later as the form's answers. Whether the editor is enabled or disabled follows
 * isEnabled. The companion create inflates the row's layout without attaching it.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.doAfterTextChanged

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemInputNumericBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.extension.toEditable

class NumericViewHolder(private val binding: FormItemInputNumericBinding) :
    BaseViewHolder(binding) {

    override fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
        super.bind(item, position, elements)
        binding.textInputNumeric.hint = item.label
        binding.inputTextNumeric.setText(item.value?.toEditable())

        // This is added after setText, so the initial fill does not trigger it. The write is
        // skipped when position has no element, and null text becomes "".
        binding.inputTextNumeric.doAfterTextChanged {
            elements.getOrNull(position)?.value = it?.toString() ?: ""
        }
        if (item.isEnabled) {
            CommonUtils.enableEditText(binding.inputTextNumeric)
        } else {
            CommonUtils.disableEditText(binding.inputTextNumeric)
        }
    }

    companion object {
        fun create(parent: ViewGroup): NumericViewHolder {
            val binding = FormItemInputNumericBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NumericViewHolder(binding)
        }
    }
}
