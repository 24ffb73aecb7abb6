package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import com.google.android.material.snackbar.Snackbar
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.databinding.DialogSheetOpenSettingsBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationDiscountBinding
import com.seldavik.quotationpro.databinding.DialogSheetQuotationOtherChargeInfoBinding
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.base.BaseBottomSheet
import com.seldavik.quotationpro.utils.CommonUtils
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import com.seldavik.quotationpro.utils.extension.createAppSettingsIntent
import com.seldavik.quotationpro.utils.extension.dismissKeyboard
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.hideKeyboard
import com.seldavik.quotationpro.utils.extension.toEditable
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>(
        R.layout.activity_make_quotation,
        themeResId = R.style.AppTheme
    ) {

    /**
     * Sheet references are kept so handlers can dismiss them and attach validation snackbars to
     * their windows.
     */
    private var quotationOtherChargeInfoSheet: BaseBottomSheet? = null
    private var openSettingsSheet: BaseBottomSheet? = null
    private var quotationDiscountSheet: BaseBottomSheet? = null

    private fun handleQuotationDiscount(
        bind: DialogSheetQuotationDiscountBinding,
        dialog: Dialog?
    ) {

        // && binds tighter than ||, so the sheet opens in update mode only when the stored
        // discount of the currently selected type is nonzero. Otherwise it keeps the layout's
        // add-mode texts and an empty field.
        if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
            && makeQuotationViewModel.totalDiscountInPer != 0f
            || makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
            && makeQuotationViewModel.totalDiscountAmount != 0.0
        ) {
            bind.labelHeader.text = "Update Quotation Discount"
            bind.btnAddDiscount.text = "Update discount"

            if (makeQuotationViewModel.selectedDiscountType == MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type) {
                // Index 0 is taken as the percentage entry and 1 as the flat amount. This must
                // match the spinner's item order, since the save handler decides the type by
                // comparing the selected item's text.
                bind.spinnerDiscountType.setSelection(0, false)
                bind.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountInPer.toString().toEditable()
            } else {
                bind.spinnerDiscountType.setSelection(1, false)
                bind.inputDiscount.text =
                    makeQuotationViewModel.totalDiscountAmount.toString().toEditable()
            }
        }

        bind.spinnerDiscountType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The hint follows the chosen type, so the field shows which unit is being
                // entered.
                bind.inputDiscount.hint = parent?.getItemAtPosition(position)?.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }

        bind.btnAddDiscount.setOnClickListener {
            // Only blank input is rejected here. Non-numeric text still passes, is parsed to 0,
            // and is stored as a zero discount.
            if (!TextUtils.isEmpty(bind.inputDiscount.text.toString().trim())) {
                if (bind.spinnerDiscountType.selectedItem == getString(R.string.quotation_discount_sheet_discount_type_percentage)) {
                    makeQuotationViewModel.totalDiscountInPer =
                        bind.inputDiscount.text.toString().toFloatOrNull() ?: 0f
                    // The two discount kinds are exclusive. Saving one clears the other, so the
                    // amount-due calculation never sees both nonzero.
                    makeQuotationViewModel.totalDiscountAmount = 0.0
                    makeQuotationViewModel.selectedDiscountType =
                        MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type
                    handleDiscountUI()
                } else {
                    makeQuotationViewModel.totalDiscountAmount =
                        bind.inputDiscount.text.toString().toDoubleOrNull() ?: 0.0
                    makeQuotationViewModel.totalDiscountInPer = 0f
                    makeQuotationViewModel.selectedDiscountType =
                        MakeQuotationViewModel.SelectedDiscountType.FLAT_AMOUNT.type
                    handleDiscountUI()
                }

                // This must run after the view model is updated so the total reflects the new
                // discount.
                showAmountDue()
                binding.cardQuotationDiscount.rootView.visible()
                bind.inputDiscount.hideKeyboard()
                dialog?.dismiss()
            } else {
                // The snackbar is attached to the sheet's own window so it shows over the sheet
                // and not the activity behind it. If the sheet has no dialog yet, nothing is
                // shown.
                quotationDiscountSheet?.dialog?.window?.decorView?.let { view ->
                    Snackbar.make(view, "Discount amount required", Snackbar.LENGTH_LONG)
                }?.show()
            }
        }
    }

    private fun showOtherChargeInfoSheet() {

        // Stops a second sheet from stacking on a visible one. A fresh sheet is built on every
        // other call.
        if (quotationOtherChargeInfoSheet?.isVisible == true) return


        quotationOtherChargeInfoSheet = BaseBottomSheet(
            R.layout.dialog_sheet_quotation_other_charge_info,
            R.style.BottomSheetStyle,
            isCancelable = true,
            isFullScreen = true,
            block = { view, _binding, _, dialog ->

                val bind = _binding as DialogSheetQuotationOtherChargeInfoBinding

                bind.textInputOtherChargeTax.hint = "${QuotationUtils.getTaxLabel()} (IN %)"
                bind.inputOtherChargeLabel.text = if (makeQuotationViewModel.otherChargesLabel.isEmpty()) {
                    // No stored label means no charge has been saved yet, so the configured
                    // default label is offered.
                    QuotationUtils.getOtherChargesLabel().toEditable()
                } else {
                    makeQuotationViewModel.otherChargesLabel.toEditable()
                }

                if (makeQuotationViewModel.otherChargesAmount == 0.0) {
                    // A zero amount is treated as "no charge yet". If tax on total is enabled, the
                    // charge is pre-marked taxable at that rate.
                    if (QuotationUtils.isOnTotalTaxApplied()){
                        bind.cbIsTaxable.isChecked = true
                        bind.inputOtherChargeTax.text = QuotationUtils.getTaxRateOnTotalTax().toString().toEditable()
                        bind.textInputOtherChargeTax.visible()

                    }
                } else {

                    bind.inputOtherChargeAmount.text =
                        makeQuotationViewModel.otherChargesAmount.toString().toEditable()
                    bind.cbIsTaxable.isChecked = makeQuotationViewModel.isOtherChargesTaxable

                    if (bind.cbIsTaxable.isChecked) {
                        bind.textInputOtherChargeTax.visible()
                    }

                    // A zero rate leaves the field empty instead of showing "0.0".
                    if (makeQuotationViewModel.otherChargesTaxInPer != 0f) {
                        bind.inputOtherChargeTax.text = makeQuotationViewModel.otherChargesTaxInPer.toString().toEditable()
                    }
                }

                bind.cbIsTaxable.setOnClickListener {
                    if (bind.cbIsTaxable.isChecked) {
                        bind.textInputOtherChargeTax.visible()
                    } else {
                        bind.textInputOtherChargeTax.gone()

                    }
                }

                bind.llIsTaxable.setOnClickListener { bind.cbIsTaxable.performClick() }

                bind.btnSave.setOnClickListener {
                    bind.inputOtherChargeAmount.dismissKeyboard()
                    // An unparsable amount becomes 0.0, which validation rejects. An unparsable
                    // tax rate becomes 0 and passes.
                    val isValidOtherChargeAmount = isValidateOtherChargeAmount(
                        bind.inputOtherChargeLabel.text.toString().trim(),
                        bind.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0,
                        bind.cbIsTaxable.isChecked,
                        bind.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0f
                    )

                    if (isValidOtherChargeAmount) {
                        makeQuotationViewModel.otherChargesLabel =
                            bind.inputOtherChargeLabel.text.toString()
                        makeQuotationViewModel.otherChargesAmount =
                            bind.inputOtherChargeAmount.text.toString().toDoubleOrNull() ?: 0.0
                        makeQuotationViewModel.isOtherChargesTaxable = bind.cbIsTaxable.isChecked

                        if (makeQuotationViewModel.isOtherChargesTaxable == true) {
                            makeQuotationViewModel.otherChargesTaxInPer =
                                bind.inputOtherChargeTax.text.toString().toFloatOrNull() ?: 0f

                            // Tax is a plain percentage of the charge: 18% of 500.0 gives 90.0.
                            makeQuotationViewModel.otherChargesTaxInAmount =
                                (makeQuotationViewModel.otherChargesTaxInPer * makeQuotationViewModel.otherChargesAmount) / 100

                        } else {
                            // Non-taxable charges zero both tax fields so no stale tax reaches the
                            // card or the amount due.
                            makeQuotationViewModel.otherChargesTaxInPer = 0f
                            makeQuotationViewModel.otherChargesTaxInAmount = 0.0
                        }

                        showOtherChargesCard()
                        quotationOtherChargeInfoSheet?.dismiss()
                    }
                }
            })

        quotationOtherChargeInfoSheet?.show(supportFragmentManager, "")
    }

    /**
     * The label must be non-empty and the amount nonzero. The tax rate is checked, against 100
     * only, and only when the charge is taxable. Each failure shows one snackbar on the sheet and
     * returns false.
     */
    private fun isValidateOtherChargeAmount(
        otherChargeLabel: String,
        otherChargeAmount: Double,
        isTaxable: Boolean,
        otherChargesTaxInPer: Float
    ): Boolean {

        if (otherChargeLabel.isEmpty() || otherChargeAmount == 0.0) {
            // When both are missing, the label message wins.
            val message = if (otherChargeLabel.isEmpty()) {
                getString(R.string.quotation_other_charge_info_sheet_validate_label_message)
            } else {
                getString(R.string.quotation_other_charge_info_sheet_validate_amount_message)
            }

            quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let { view ->
                Snackbar.make(view, message, Snackbar.LENGTH_LONG)
                    .apply {
                        // Lift the snackbar above the navigation bar
                        this.view.translationY =
                            -CommonUtils.getNavigationBarSize(this@MakeQuotationActivity).toFloat()
                    }
            }?.show()

            return false
        } else if (isTaxable) {

            if (otherChargesTaxInPer > 100f) {
                quotationOtherChargeInfoSheet?.dialog?.window?.decorView?.let { view ->
                    Snackbar.make(
                        view,
                        "${QuotationUtils.getTaxLabel()} (IN %) ${getString(R.string.tax_percentage_validation_message)}",
                        Snackbar.LENGTH_LONG,
                    ).apply {
                        this.view.translationY =
                            -CommonUtils.getNavigationBarSize(this@MakeQuotationActivity).toFloat()
                    }
                }?.show()
                return false
            }
        }

        return true
    }


    private fun showOtherChargesCard() {
        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text =
            makeQuotationViewModel.otherChargesLabel
        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesAmount,
                specificLocale = makeQuotationViewModel.selectedCurrencyLocale
            )
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text = buildString {
            append("${QuotationUtils.getTaxLabel()} (")
            append("${CurrencyUtils.numberToCurrencyStringWithFraction(makeQuotationViewModel.otherChargesTaxInPer, false, makeQuotationViewModel.selectedCurrencyLocale)}%):")
        }
        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text =
            CurrencyUtils.numberToCurrencyStringWithFraction(
                makeQuotationViewModel.otherChargesTaxInAmount,
                specificLocale = makeQuotationViewModel.selectedCurrencyLocale
            )

        // The tax row appears only for taxable charges, but its labels are filled either way.
        if (makeQuotationViewModel.isOtherChargesTaxable == true) {
            binding.cardQuotationOtherCharges.llOtherCharges.visible()
        } else {
            binding.cardQuotationOtherCharges.llOtherCharges.gone()
        }

        binding.cardQuotationOtherCharges.container.visible()
        // The card text is set before the totals are recalculated from the same view model fields.
        showAmountDue()
    }

    /**
     * Resets every other-charge field to the values the sheet reads as "no charge". Clearing the
     * text prevents stale values if the card is shown again.
     */
    private fun hideOtherChargesCard() {
        binding.cardQuotationOtherCharges.container.gone()
        makeQuotationViewModel.otherChargesLabel = ""
        makeQuotationViewModel.otherChargesAmount = 0.0
        makeQuotationViewModel.isOtherChargesTaxable = false
        makeQuotationViewModel.otherChargesTaxInPer = 0f
        makeQuotationViewModel.otherChargesTaxInAmount = 0.0

        binding.cardQuotationOtherCharges.labelOtherChargesLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesAmount.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxLabel.text = ""
        binding.cardQuotationOtherCharges.labelOtherChargesTaxAmount.text = ""
        showAmountDue()
    }

    internal fun showOpenSettingsSheet() {
        openSettingsSheet = BaseBottomSheet(R.layout.dialog_sheet_open_settings,
            R.style.BottomSheetStyle,
            isCancelable = true,
            isFullScreen = true,
            block = { view, _binding, _, dialog ->
                val bind = _binding as DialogSheetOpenSettingsBinding

                bind.labelPermissionTitle.text =
                    getString(R.string.quotation_detail_storage_permission_header)
                bind.labelPermissionMessage.text =
                    getString(R.string.quotation_detail_storage_permission_message)

                bind.btnOpenSettings.setOnClickListener {
                    startActivity(this.createAppSettingsIntent())
                    // The sheet is dismissed right after launching the settings screen, so it is
                    // gone on return.
                    openSettingsSheet?.dismiss()
                }
            })


        openSettingsSheet?.show(supportFragmentManager, "")
    }

}
