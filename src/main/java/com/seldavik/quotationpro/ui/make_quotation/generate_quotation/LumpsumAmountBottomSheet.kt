/*
 * A bottom sheet that asks for one amount for the whole quotation, with an optional discount and
 * tax, and checks them. It passes them to a PickerListener and then dismisses. pickerListener must
 * be called before Save, or the values are dropped. QuotationUtils settings can hide the discount
 * section and the tax input. A percentage discount is turned into an amount before it is passed
 * on.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.DialogSheetQuotationLumpsumAmountBinding
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.LocaleUtil
import com.seldavik.quotationpro.utils.QuotationUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Asks for one amount for the whole quotation, with its discount and tax. */
@AndroidEntryPoint
class LumpsumAmountBottomSheet : BottomSheetDialogFragment() {

    interface PickerListener {
        fun onPicked(lumpsumAmount: Double, discountType: String, discountInPercentage: Float, discountInAmount: Double, taxPercentage: Float)
    }

    @Inject
    lateinit var sessionManager: SessionManager

    private var listener: PickerListener? = null

    fun pickerListener(listener: PickerListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills sessionManager from the App's shared instance once the sheet is attached.
        LumpsumAmountBottomSheet_MembersInjector.injectSessionManager(this, App.instance.sessionManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogSheetQuotationLumpsumAmountBinding.inflate(inflater, container, false)
        // Spinner labels are listed in the enum's order, so spinner position n maps to entries[n]:
        // 0 is percentage and 1 is flat amount.
        val types = MakeQuotationViewModel.SelectedDiscountType.entries
        binding.spinnerDiscountType.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, listOf(
            LocaleUtil.translate(getString(R.string.quotation_discount_sheet_discount_type_percentage)),
            LocaleUtil.translate(getString(R.string.quotation_discount_sheet_discount_type_flat_amount))
        ))
        if (QuotationUtils.isNoDiscountApplied()) binding.llLumpsumDiscount.visibility = View.GONE
        if (!QuotationUtils.isPerItemTaxApplied()) binding.inputTaxPercentage.visibility = View.GONE
        binding.btnSave.setOnClickListener {
            val amount = binding.inputLumpsumAmount.text.toString().toDoubleOrNull()
            // An empty, unparsable, zero or negative amount shows an error and keeps the sheet
            // open.
            if (amount == null || amount <= 0) {
                binding.inputLumpsumAmount.error = LocaleUtil.translate(getString(R.string.lumpsum_amount_sheet_validate_amount))
                return@setOnClickListener
            }
            val type = types[binding.spinnerDiscountType.selectedItemPosition].type
            // An empty or unparsable discount counts as 0.
            val discount = binding.inputDiscount.text.toString().toDoubleOrNull() ?: 0.0
            val isPercentage = type == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
            // A percentage is capped at 100 and a flat discount at the amount itself, so the
            // discount never exceeds the amount.
            if ((isPercentage && discount > 100) || (!isPercentage && discount > amount)) {
                binding.inputDiscount.error = LocaleUtil.translate(getString(R.string.lumpsum_amount_sheet_validate_discount))
                return@setOnClickListener
            }
            // An amount of 2000 with 10 percent gives 200, and a flat 150 stays 150. For flat
            // discounts the percentage is passed as 0.
            val discountAmount = if (isPercentage) amount * discount / 100 else discount
            // An empty or hidden tax input gives a tax of 0.
            listener?.onPicked(amount, type, if (isPercentage) discount.toFloat() else 0f, discountAmount,
                binding.inputTaxPercentage.text.toString().toFloatOrNull() ?: 0f)
            dismiss()
        }
        return binding.root
    }
}
