package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import androidx.lifecycle.ViewModelProvider
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.request.PermissionRequest
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.ui.CurrencyLanguagePickerBottomSheet

/** The screen's view model: the same instance `by viewModels()` gives the activity. */
private val MakeQuotationActivity.viewModel get() = ViewModelProvider(this)[MakeQuotationViewModel::class.java]

/** Storage permission answer (below API 30): generate when granted, offer the settings when denied for good. */
class PermissionRequestListener(private val request: PermissionRequest, private val activity: MakeQuotationActivity) :
    PermissionRequest.Listener {
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        when {
            result.allGranted() -> activity.handleGenerateQuotation()
            result.anyPermanentlyDenied() -> activity.showOpenSettingsSheet()
        }
        request.removeListener(this)
    }
}

/** Keeps the picked language and currency and redraws the amounts in that currency. */
class CurrencyPickerListener(private val activity: MakeQuotationActivity) : CurrencyLanguagePickerBottomSheet.PickerListener {
    override fun onPicked(selectedLanguage: SupportedLanguagesCurrencyFields?, selectedCurrency: SupportedLanguagesCurrencyFields?) {
        activity.viewModel.selectedLanguage = selectedLanguage
        activity.viewModel.selectedCurrency = selectedCurrency
        activity.handleSelectedCurrencyLanguageInfoUI()
    }
}

/** Keeps the lumpsum amount, its discount and tax, as the single lumpsum product. */
class LumpsumPickerListener(private val activity: MakeQuotationActivity) : LumpsumAmountBottomSheet.PickerListener {
    override fun onPicked(lumpsumAmount: Double, discountType: String, discountInPercentage: Float, discountInAmount: Double, taxPercentage: Float) {
        activity.viewModel.apply {
            this.lumpsumAmount = lumpsumAmount
            lumpsumDiscountType = discountType
            lumpsumDiscountInPercentage = discountInPercentage
            lumpsumDiscountInAmount = discountInAmount
            lumpsumTaxPercentage = taxPercentage
            lumpsumTaxAmount = (lumpsumAmount - discountInAmount) * taxPercentage / 100
            createLumpsumProduct()
        }
        activity.showAmountDue()
    }
}
