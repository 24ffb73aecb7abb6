package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.CurrencyLanguagePickerBottomSheet
import com.seldavik.quotationpro.ui.attachment.AttachmentListActivity
import com.seldavik.quotationpro.ui.customer.CustomerListActivity
import com.seldavik.quotationpro.ui.make_quotation.addition_fields.AdditionalQuotationFieldsActivity
import com.seldavik.quotationpro.ui.make_quotation.manage_product.AddQuotationProductActivity
import com.seldavik.quotationpro.ui.make_quotation.productsections.ProductSectionListActivity
import com.seldavik.quotationpro.ui.make_quotation.reference.AddReferenceActivity
import com.seldavik.quotationpro.ui.make_quotation.subject.AddQuotationSubjectActivity
import com.seldavik.quotationpro.ui.terms.TermsListActivity
import com.seldavik.quotationpro.utils.extension.gone
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class MakeQuotationActivity : BaseActivity<ActivityMakeQuotationBinding>() {

    /**
     * One launcher is reused for every child screen. It must be assigned before any of these click
     * handlers run, or the lateinit access throws.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * This calendar is shared with the picker, so reopening the dialog starts on the last chosen
     * date. Calendar.MONTH is zero-based, matching the picker's monthOfYear.
     */
    private var cal: Calendar = Calendar.getInstance()

    private val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, monthOfYear)
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Only the date fields are replaced, so the time of day stays whatever cal held when it
        // was created. The stored value is epoch milliseconds.
        makeQuotationViewModel.selectedQuotationDate = cal.timeInMillis

        // Locale.US keeps the month abbreviation in English on every device. For example, month
        // index 2 and day 5 format as "05 Mar" followed by the four-digit year.
        val myFormat = "dd MMM yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.US)

        update(sdf, binding)
    }

    private fun bindViewEvents() {
        binding.llQuotationDate.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                R.style.DatePickerTheme,
                dateSetListener, // set DatePickerDialog.OnDateSetListener
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
            datePickerDialog.show()
        }

        binding.llQuotationGenerateQuotation.setOnClickListener {
            if (validate()) {
                // From Android 11 (API R) on, broad storage permissions are not requested, so
                // generation starts right away. Below that level, read and write external storage
                // must be granted first.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    handleGenerateQuotation()
                } else {
                    permissionsBuilder(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).build().run {
                        // Inside run, this is the permission request. The listener is attached
                        // before send() so the grant result is not missed.
                        addListener(PermissionRequestListener(this, this@MakeQuotationActivity))
                        send()

                    }

                }

            }
        }

        binding.llSelectCurrencyAndLanguage.setOnClickListener {
            CurrencyLanguagePickerBottomSheet.newInstance(
                makeQuotationViewModel.selectedLanguage,
                makeQuotationViewModel.selectedCurrency,
            ).run {
                show(supportFragmentManager, "")
                // The picker listener is set after show(). Both this sheet and the lumpsum sheet
                // are shown with an empty tag.
                pickerListener(CurrencyPickerListener(this@MakeQuotationActivity))
            }
        }

        binding.cardSelectedCurrencyLanguageInfo.container.setOnClickListener {
            // Tapping the currency/language summary card reuses the row's handler, so both open
            // the same picker.
            binding.llSelectCurrencyAndLanguage.performClick()
        }

        binding.llQuotationAddCustomer.setOnClickListener {
            // When an existing quotation is being updated, this row does nothing. The customer can
            // still be changed from the customer card.
            if (!makeQuotationViewModel.isForUpdate) {
                CustomerListActivity.showScreen(
                    resultLauncher,
                    this,
                    CustomerListActivity.Type.FOR_ADD_CUSTOMER_IN_QUOTATION,
                    null
                )
            }
        }

        binding.cardQuotationCustomerDetail.container.setOnClickListener {
            CustomerListActivity.showScreen(
                resultLauncher,
                this,
                CustomerListActivity.Type.FOR_UPDATE_CUSTOMER_IN_QUOTATION,
                makeQuotationViewModel.selectedCustomer
            )
        }

        binding.cardQuotationCustomerDetail.imgRemoveCustomer.setOnClickListener {
            makeQuotationViewModel.selectedCustomer = null
            binding.cardQuotationCustomerDetail.container.gone()
        }

        binding.llQuotationAddProduct.setOnClickListener {
            AddQuotationProductActivity.showScreen(
                resultLauncher, this, false,
                categoryId = makeQuotationViewModel.selectedProductList.lastOrNull()?.category,
                addedProductIds = makeQuotationViewModel.selectedProductList.map { product -> product.id }
            )
        }

        binding.btnReorderProduct.setOnClickListener {
            showReorderProductItemsSheet()
        }

        binding.btnManageProductSection.setOnClickListener {
            ProductSectionListActivity.showScreen(resultLauncher, this)
        }

        binding.llQuotationAddTerms.setOnClickListener {
            TermsListActivity.showScreen(
                resultLauncher, this,
                TermsListActivity.From.MAKE_QUOTATION,
                makeQuotationViewModel.selectedTermList
            )
        }

        binding.llQuotationAddDiscount.setOnClickListener {
            showQuotationDiscountSheet()
        }

        binding.cardQuotationDiscount.ivRemoveDiscount.setOnClickListener {
            // The discount is reset to zero with percentage as the type. Then the amount due is
            // recomputed before the discount UI is refreshed and the card hidden.
            makeQuotationViewModel.totalDiscountInPer = 0.0f
            makeQuotationViewModel.totalDiscountAmount = 0.0
            makeQuotationViewModel.selectedDiscountType =
                MakeQuotationViewModel.SelectedDiscountType.PERCENTAGE.type

            showAmountDue()

            handleDiscountUI()
            binding.cardQuotationDiscount.rootView.gone()
        }

        binding.cardQuotationDiscount.rootView.setOnClickListener {
            binding.llQuotationAddDiscount.performClick()
        }

        binding.llQuotationOtherCharges.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.container.setOnClickListener {
            showOtherChargeInfoSheet()
        }

        binding.cardQuotationOtherCharges.imgRemoveOtherCharges.setOnClickListener {
            hideOtherChargesCard()
        }

        binding.llQuotationRoundOffAmount.setOnClickListener {
            // Setting isChecked in code does not call the checkbox's click listener, so the view
            // model and the checkbox are updated together here.
            if (binding.cbRoundOffAmount.isChecked) {
                makeQuotationViewModel.shouldRoundOffAmount = false
                binding.cbRoundOffAmount.isChecked = false
            } else {
                makeQuotationViewModel.shouldRoundOffAmount = true
                binding.cbRoundOffAmount.isChecked = true
            }
            showAmountDue()
        }

        // The checkbox has already toggled itself when this runs, so its current state is the new
        // value.
        binding.cbRoundOffAmount.setOnClickListener {
            makeQuotationViewModel.shouldRoundOffAmount = binding.cbRoundOffAmount.isChecked
            showAmountDue()
        }

        binding.llAddSubject.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this,
                !binding.cardQuotationSubject.labelSubject.text.isNullOrEmpty(),
                binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        binding.cardQuotationSubject.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationSubject.container.gone()
            binding.cardQuotationSubject.labelSubject.text = ""
            makeQuotationViewModel.quotationSubject = ""
        }

        binding.cardQuotationSubject.container.setOnClickListener {
            AddQuotationSubjectActivity.showScreen(
                resultLauncher,
                this,
                true,
                binding.cardQuotationSubject.labelSubject.text.toString()
            )
        }

        binding.llAddReference.setOnClickListener {
            AddReferenceActivity.showScreen(
                resultLauncher,
                this,
                !binding.cardQuotationReference.labelReference.text.isNullOrEmpty() || !binding.cardQuotationReference.labelSalesPersonName.text.isNullOrEmpty(),
                binding.cardQuotationReference.labelReference.text.toString(),
                binding.cardQuotationReference.labelSalesPersonName.text.toString()
            )
        }

        binding.cardQuotationReference.imgRemoveSubject.setOnClickListener {
            binding.cardQuotationReference.container.gone()
            binding.cardQuotationReference.labelReference.text = ""
            binding.cardQuotationReference.labelSalesPersonName.text = ""
            // Reference and salesperson are cleared to null, while a removed subject is cleared to
            // an empty string.
            makeQuotationViewModel.referenceName = null
            makeQuotationViewModel.salesPersonName = null
        }

        binding.cardQuotationReference.container.setOnClickListener {
            AddReferenceActivity.showScreen(
                resultLauncher,
                this,
                true,
                binding.cardQuotationReference.labelReference.text.toString(),
                binding.cardQuotationReference.labelSalesPersonName.text.toString()
            )
        }

        binding.llAddAdditionFields.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this,
                false,
                additionFieldsList = makeQuotationViewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.container.setOnClickListener {
            AdditionalQuotationFieldsActivity.showScreen(
                resultLauncher,
                this,
                true,
                additionFieldsList = makeQuotationViewModel.additionFieldsList
            )
        }

        binding.cardAdditionFields.imgRemoveAdditionFields.setOnClickListener {
            // A null list means no additional fields, and handleQuotationAdditionFields refreshes
            // the card to match.
            makeQuotationViewModel.additionFieldsList = null
            handleQuotationAdditionFields()
        }

        binding.llAddLumpsumAmount.setOnClickListener {
            LumpsumAmountBottomSheet().run {
                show(supportFragmentManager, "")
                pickerListener(LumpsumPickerListener(this@MakeQuotationActivity))
            }
        }

        binding.cardLumpsumAmount.container.setOnClickListener {
            binding.llAddLumpsumAmount.performClick()
        }

        binding.cardLumpsumAmount.imgRemoveLumpsumAmount.setOnClickListener {
            clearLumpsumAmount()
        }

        // Same pattern as the round-off row: the row flips the checkbox and keeps the view model
        // in step.
        binding.llShouldDisplayProductPrice.setOnClickListener {
            if (binding.cbDisplayProductPrice.isChecked) {
                makeQuotationViewModel.shouldDisplayProductPrice = false
                binding.cbDisplayProductPrice.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductPrice = true
                binding.cbDisplayProductPrice.isChecked = true
            }
        }

        binding.cbDisplayProductPrice.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductPrice =
                binding.cbDisplayProductPrice.isChecked
        }

        binding.llShouldDisplayAdditionalProductFields.setOnClickListener {
            if (binding.cbShouldDisplayAdditionalProductFields.isChecked) {
                makeQuotationViewModel.shouldDisplayProductAdditionalFields = false
                binding.cbShouldDisplayAdditionalProductFields.isChecked = false
            } else {
                makeQuotationViewModel.shouldDisplayProductAdditionalFields = true
                binding.cbShouldDisplayAdditionalProductFields.isChecked = true
            }
        }

        binding.cbShouldDisplayAdditionalProductFields.setOnClickListener {
            makeQuotationViewModel.shouldDisplayProductAdditionalFields =
                binding.cbShouldDisplayAdditionalProductFields.isChecked
        }

        // Attachments

        binding.llAddAttachment.setOnClickListener {
            AttachmentListActivity.showScreen(
                resultLauncher,
                this,
                from = AttachmentListActivity.From.MAKE_QUOTATION,
                selectedAttachmentList = makeQuotationViewModel.selectedAttachmentList
            )
        }

    }

}
