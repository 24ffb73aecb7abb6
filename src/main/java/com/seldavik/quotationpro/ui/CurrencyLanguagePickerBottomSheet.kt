/*
 * Shows a bottom sheet with two spinners, one for language and one for currency. Each spinner's
 * list starts with a null entry that shows the translated default label. The caller builds the
 * sheet with newInstance, which puts the current picks in the arguments, and sets a PickerListener
 * through pickerListener. On Save, the listener gets the entries at both spinner positions, with
 * null meaning the default row, and the sheet closes.
 */
package com.seldavik.quotationpro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.databinding.DialogSheetCurrencyLanguageSelectionBinding
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.LocaleUtil

/** Picks the document language and currency among those the business offers. */
class CurrencyLanguagePickerBottomSheet : BottomSheetDialogFragment() {

    interface PickerListener {
        fun onPicked(selectedLanguage: SupportedLanguagesCurrencyFields?, selectedCurrency: SupportedLanguagesCurrencyFields?)
    }

    companion object {
        fun newInstance(selectedLanguage: SupportedLanguagesCurrencyFields?, selectedCurrency: SupportedLanguagesCurrencyFields?) =
            CurrencyLanguagePickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable("com.seldavik.quotationpro.EXTRA_LANGUAGE", selectedLanguage)
                    putSerializable("com.seldavik.quotationpro.EXTRA_CURRENCY", selectedCurrency)
                }
            }
    }

    private var listener: PickerListener? = null

    fun pickerListener(listener: PickerListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSheetCurrencyLanguageSelectionBinding.inflate(inflater, container, false)
        val none = LocaleUtil.translate(getString(R.string.currency_language_sheet_default))
        // Index 0 is always null, so a spinner position maps directly into this list and the
        // default row is always there to fall back to. A null settings list leaves only that row.
        val languages = listOf<SupportedLanguagesCurrencyFields?>(null) + AppSettingsUtils.getSupportedLanguagesList().orEmpty()
        val currencies = listOf<SupportedLanguagesCurrencyFields?>(null) + AppSettingsUtils.getSupportedCurrencyList().orEmpty()
        binding.spinnerLanguage.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, languages.map { it?.label ?: none })
        binding.spinnerCurrency.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, currencies.map { it?.label ?: none })
        val language = arguments?.getSerializable("com.seldavik.quotationpro.EXTRA_LANGUAGE") as? SupportedLanguagesCurrencyFields
        val currency = arguments?.getSerializable("com.seldavik.quotationpro.EXTRA_CURRENCY") as? SupportedLanguagesCurrencyFields
        // Matching is by code, because the deserialized argument is a different object. No match
        // gives -1, which coerceAtLeast(0) turns into the default row. A null argument also lands
        // on row 0, since its code is null and so is the leading entry's.
        binding.spinnerLanguage.setSelection(languages.indexOfFirst { it?.code == language?.code }.coerceAtLeast(0))
        binding.spinnerCurrency.setSelection(currencies.indexOfFirst { it?.code == currency?.code }.coerceAtLeast(0))
        binding.btnSave.setOnClickListener {
            // The positions index the same lists the adapters were built from, so the listener
            // gets the entry itself, or null for the default row.
            listener?.onPicked(languages[binding.spinnerLanguage.selectedItemPosition], currencies[binding.spinnerCurrency.selectedItemPosition])
            dismiss()
        }
        return binding.root
    }
}
