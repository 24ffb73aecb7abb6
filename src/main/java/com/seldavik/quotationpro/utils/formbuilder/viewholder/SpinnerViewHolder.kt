/*
 * Shows a dropdown field as a text input paired with a Spinner. Tapping the input opens the
 * spinner, and a user's pick is written into elements at the bound position and echoed into the
 * input. Each bind builds a fresh adapter from spinnerOptions and attaches a new selection
 * listener with its own first-call flag. That flag keeps the spinner's initial selection from
 * overwriting the stored value shown on bind. The enabled state is applied last through
 * CommonUtils.
 */
package com.seldavik.quotationpro.utils.formbuilder.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.FormItemSpinnerDropdownBinding
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.NoPaddingArrayAdapter
import com.seldavik.quotationpro.utils.extension.toEditable

class SpinnerViewHolder(val binding: FormItemSpinnerDropdownBinding) :
    BaseViewHolder(binding) {
    /**
     * This is replaced on every bind with an adapter over the current field's options.
     */
    private var dataAdapter: NoPaddingArrayAdapter<String>? = null

    override fun bind(
        item: AdditionalFormFields,
        position: Int,
        elements: MutableList<AdditionalFormFields>
    ) {
        super.bind(item, position, elements)
        binding.textInput.hint = item.label

        // Taps on the text input are forwarded to the spinner so that it opens its dropdown.
        binding.inputText.setOnClickListener {
            binding.spinner.performClick()
        }

        // A null options list becomes an empty list, which gives an empty dropdown.
        dataAdapter = NoPaddingArrayAdapter(
            binding.spinner.context,
            android.R.layout.simple_list_item_1,
            item.spinnerOptions ?: ArrayList()
        )
        binding.spinner.adapter = dataAdapter

        binding.inputText.setText(item.value?.toEditable())
        // The listener below captures this flag. Because it is local, every bind starts with a new
        // flag rather than one a previous listener already cleared.
        var initialSelectionPending = true
        binding.spinner.setOnItemSelectedEvenIfUnchangedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // The spinner reports its initial selection after the adapter is set; that is
                // not a user choice, so the stored value is kept.
                if (initialSelectionPending) {
                    initialSelectionPending = false
                    return
                }
                // The cast holds because the adapter only holds Strings. elements is indexed
                // directly here, so position must be a valid index, unlike the getOrNull writes in
                // the text holders.
                val s = binding.spinner.selectedItem as String
                elements[position].value = s
                binding.inputText.setText(s)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        if (item.isEnabled) {
            CommonUtils.enableSpinnerWithColor(binding.spinner)
        } else {
            CommonUtils.disableSpinnerWithColor(binding.spinner)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SpinnerViewHolder {
            val binding = FormItemSpinnerDropdownBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SpinnerViewHolder(binding)
        }
    }
}
