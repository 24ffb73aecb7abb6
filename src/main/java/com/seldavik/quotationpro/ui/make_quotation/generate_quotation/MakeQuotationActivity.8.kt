package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.DateTimeUtils
import com.seldavik.quotationpro.utils.extension.dp2px
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.titlecaseFirstCharIfItIsLowercase
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>() {
    private var selectedProductListAdapter: SelectedProductListAdapter? = null

    @SuppressLint("SetTextI18n")
    internal fun handleSelectedCurrencyLanguageInfoUI() {

        // Pick the locale before anything is redrawn: the adapter and showAmountDue below read
        // selectedCurrencyLocale, so setting it later would format amounts in the old locale.
        if (getMakeQuotationViewModel().selectedCurrency != null) {
            // The currency's code is used as a language tag. Without a selected currency, amounts
            // fall back to the app locale.
            getMakeQuotationViewModel().selectedCurrencyLocale =
                Locale.forLanguageTag(getMakeQuotationViewModel().selectedCurrency!!.code)
        } else {
            getMakeQuotationViewModel().selectedCurrencyLocale = CurrencyUtils.getAppLocale()
        }

        with((binding as ActivityMakeQuotationBinding)) {

            if (getMakeQuotationViewModel().selectedCurrency != null) {
                cardSelectedCurrencyLanguageInfo.llCurrency.visible()
                cardSelectedCurrencyLanguageInfo.labelSelectedCurrency.text =
                    getMakeQuotationViewModel().selectedCurrency?.label

            } else {
                cardSelectedCurrencyLanguageInfo.llCurrency.gone()
            }

            if (getMakeQuotationViewModel().selectedLanguage != null) {
                cardSelectedCurrencyLanguageInfo.llLanguage.visible()
                cardSelectedCurrencyLanguageInfo.labelSelectedLanguage.text =
                    getMakeQuotationViewModel().selectedLanguage?.label

            } else {
                cardSelectedCurrencyLanguageInfo.llLanguage.gone()
            }

            // The card is hidden only when neither a currency nor a language is selected. One of
            // them is enough to keep it visible.
            if (getMakeQuotationViewModel().selectedCurrency == null && getMakeQuotationViewModel().selectedLanguage == null) {
                cardSelectedCurrencyLanguageInfo.container.gone()
            } else {
                cardSelectedCurrencyLanguageInfo.container.visible()
            }

            selectedProductListAdapter?.updateLocale(getMakeQuotationViewModel().selectedCurrencyLocale)
            showAmountDue()

            // The other-charges card is only shown here, never hidden, so a zero amount leaves it
            // as it was.
            if (getMakeQuotationViewModel().otherChargesAmount > 0) {
                showOtherChargesCard()
            }
        }
    }


    private fun handleCustomerInfoUI(customerEntity: CustomerEntity?) {

        // A null customer leaves both the view model and the card unchanged.
        customerEntity?.let {

            getMakeQuotationViewModel().selectedCustomer = customerEntity

            with((binding as ActivityMakeQuotationBinding)) {

                // With both a name and a company, both are shown. With only a company, it goes in
                // the name label. With neither, the labels keep their previous text.
                if (!it.name.isNullOrEmpty() && !it.companyName.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelCustomerName.visible()
                    cardQuotationCustomerDetail.labelCompanyName.visible()
                    cardQuotationCustomerDetail.labelCustomerName.text = customerEntity.name.titlecaseFirstCharIfItIsLowercase()
                    cardQuotationCustomerDetail.labelCompanyName.text = customerEntity.companyName.titlecaseFirstCharIfItIsLowercase()
                } else if (it.name.isNullOrEmpty() && !it.companyName.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelCustomerName.visible()
                    cardQuotationCustomerDetail.labelCompanyName.gone()
                    cardQuotationCustomerDetail.labelCustomerName.text = customerEntity.companyName.titlecaseFirstCharIfItIsLowercase()
                } else if (!it.name.isNullOrEmpty() && it.companyName.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelCustomerName.visible()
                    cardQuotationCustomerDetail.labelCompanyName.gone()
                    cardQuotationCustomerDetail.labelCustomerName.text = customerEntity.name.titlecaseFirstCharIfItIsLowercase()
                }
                if (!it.phoneNumber.isNullOrEmpty()) {
                    cardQuotationCustomerDetail.labelContactNumber.visible()
                    cardQuotationCustomerDetail.labelContactNumber.text = customerEntity.phoneNumber
                } else {
                    cardQuotationCustomerDetail.labelContactNumber.gone()
                }

                // This is shown first so that update mode below can hide it again. In update mode
                // the customer cannot be removed or replaced.
                cardQuotationCustomerDetail.imgRemoveCustomer.visible()

                if (getMakeQuotationViewModel().isForUpdate) {
                    cardQuotationCustomerDetail.imgRemoveCustomer.gone()
                    ivQuotationAddCustomer.gone()
                    if (!it.phoneNumber.isNullOrEmpty()) {
                        // With a phone number present, the name gets a 7dp top margin.
                        cardQuotationCustomerDetail.labelCustomerName.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            setMargins(0, 7f.dp2px, 0, 0)
                        }
                    }
                }

                cardQuotationCustomerDetail.container.visible()
                cardQuotationCustomerDetail.imgEditIcon.gone()
            }
        }
    }



    private fun getQuotationDate() {

        val calendar: Calendar = Calendar.getInstance()
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(year, month, day)

        (binding as ActivityMakeQuotationBinding).tvQuotationDate.text = DateTimeUtils.formatWithPattern(Date().time)
        getMakeQuotationViewModel().quotationDate = DateTimeUtils.formatWithPattern(Date().time)
        setQuotationDateTimeStamp(quotationDateTimeStamp = Date().time)
    }

    private fun setQuotationDateTimeStamp(quotationDateTimeStamp: Long) {
        getMakeQuotationViewModel().quotationDateTimeStamp = quotationDateTimeStamp
    }
}
