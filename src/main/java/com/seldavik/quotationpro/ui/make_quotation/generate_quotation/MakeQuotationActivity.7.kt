package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.term.TermEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.databinding.ActivityMakeQuotationBinding
import com.seldavik.quotationpro.ui.attachment.AttachmentListAdapter
import com.seldavik.quotationpro.ui.base.BaseActivity
import com.seldavik.quotationpro.ui.terms.TermsListAdapter
import com.seldavik.quotationpro.utils.AppSettingsUtils
import com.seldavik.quotationpro.utils.extension.gone
import com.seldavik.quotationpro.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint

/**
 * Builds a quotation from sections filled in by other screens. Each screen reports back through
 * the single launcher, tagged by REQUEST_CODE.
 */
@AndroidEntryPoint
class MakeQuotationActivity :
    BaseActivity<ActivityMakeQuotationBinding>(activityBinding = ActivityMakeQuotationBinding::inflate) {

    /**
     * registerLauncher must run before any launch. AndroidX also requires registration before the
     * activity reaches STARTED.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private lateinit var additionalFieldsListAdapter: AdditionFieldListAdapter


    /**
     * These adapters may not exist yet. Calls through ?. then skip the refresh, but the view-model
     * lists are still changed.
     */
    private var selectedProductListAdapter: SelectedProductListAdapter? = null
    private var selectedTermAdapter: TermsListAdapter? = null
    private var selectedAttachmentAdapter: AttachmentListAdapter? = null

    // Routes the data returned by the started screens to the matching section, by REQUEST_CODE.
    private fun registerLauncher() {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val requestCode = result.data?.extras?.getInt("REQUEST_CODE")

                // The extras carry REQUEST_CODE back from the started screen. This is null only
                // when the result has no data or no extras. A Bundle without the key gives 0,
                // which matches no branch below.
                if (requestCode == null) {
                    Log.e("FileResultLauncher", "No REQUEST_CODE was returned in data intent.")
                    return@registerForActivityResult
                }

                // Only RESULT_OK results are applied. A cancelled screen that still sends
                // REQUEST_CODE is dropped here.
                if (result.data == null || result.resultCode != RESULT_OK) {
                    Log.i("FileResultLauncher", "No Uri returned or result wasn't OK.")
                    return@registerForActivityResult
                }

                when (requestCode) {
                    // customer added or updated
                    101 -> {
                        // The typed getSerializableExtra exists from API 33 on. Older versions use
                        // the untyped call with a safe cast, so a value of the wrong type becomes
                        // null.
                        val customer =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_CUSTOMER", CustomerEntity::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_CUSTOMER") as? CustomerEntity
                            }

                        customer?.let { customerEntity ->
                            handleCustomerInfoUI(customerEntity)
                        }
                    }

                    // product added or updated
                    102 -> {
                        val product =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_PRODUCT", ProductEntity::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT") as? ProductEntity
                            }

                        val index =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // This needs the boxed Integer class, because the extra is stored
                                // as a java.lang.Integer and the primitive int class would never
                                // match it.
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX", Int::class.javaObjectType
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_PRODUCT_INDEX") as? Int
                            }

                        product?.let {
                            val forUpdate =
                                result.data?.getBooleanExtra("com.seldavik.quotationpro.EXTRA_IS_FOR_UPDATE", false)

                            //if it is For Update
                            if (forUpdate == true) {
                                // The update applies only when 0 <= index < size. For a list of 3,
                                // index 3 or -1 is ignored, and nothing is replaced or appended.
                                if (index != null && index != -1 && makeQuotationViewModel.getSelectedProductList()
                                        .isNotEmpty() && index >= 0 && index < makeQuotationViewModel.getSelectedProductList().size
                                ) {
                                    makeQuotationViewModel.getSelectedProductList()[index] =
                                        product
                                    selectedProductListAdapter?.updateList(makeQuotationViewModel.getSelectedProductList())
                                }
                            } else {
                                // If EXTRA_IS_FOR_UPDATE is missing, it reads as false, so the
                                // product is appended at the end.
                                makeQuotationViewModel.getSelectedProductList().add(product)
                                selectedProductListAdapter?.updateList(makeQuotationViewModel.getSelectedProductList())
                            }

                            //// Update Total Amount UI
                            showAmountDue()

                            /// update Discount
                            handleDiscountUI()


                        }
                    }

                    // terms selected
                    103 -> {
                        // The selection is cleared before the extra is read, so a missing or
                        // unreadable EXTRA_TERMS leaves no terms selected.
                        makeQuotationViewModel.getSelectedTermList().clear()


                        val dynamicTerms =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // The typed lookup checks only that the value is an ArrayList. The
                                // element type is not checked by either branch.
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_TERMS", ArrayList::class.java
                                ) as? ArrayList<TermEntity>
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_TERMS") as? ArrayList<TermEntity>
                            }
                        dynamicTerms?.let {
                            makeQuotationViewModel.setSelectedTermList(terms = dynamicTerms)
                            selectedTermAdapter?.updateList(makeQuotationViewModel.getSelectedTermList())
                        }

                    }

                    // attachments selected
                    112 -> {
                        // As with terms, a missing or unreadable EXTRA_ATTACHMENTS leaves the
                        // attachment selection empty.
                        makeQuotationViewModel.getSelectedAttachmentList().clear()

                        val dynamicAttachments =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_ATTACHMENTS", ArrayList::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ATTACHMENTS") as? java.util.ArrayList<AttachmentEntity>?
                            }
                        dynamicAttachments?.let {
                            makeQuotationViewModel.setSelectedAttachmentList(
                                dynamicAttachments as ArrayList<AttachmentEntity>
                            )
                            selectedAttachmentAdapter?.updateList(makeQuotationViewModel.getSelectedAttachmentList())

                        }

                    }

                    // quotation subject
                    104 -> {
                        val quotationSubject =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT", String::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_QUOTATION_SUBJECT") as? String
                            }

                        handleQuotationSubjectData(quotationSubject)

                    }

                    // reference and sales person
                    109 -> {

                        val referenceName =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_REFERENCE_NAME", String::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_REFERENCE_NAME") as? String
                            }


                        val salesPersonName =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME", String::class.java
                                )
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SALES_PERSON_NAME") as? String
                            }

                        handleQuotationReferenceData(referenceName, salesPersonName)

                    }

                    // additional form fields
                    105 -> {
                        // A missing list is stored as null. handleQuotationAdditionFields then
                        // hides the card and empties the adapter.
                        makeQuotationViewModel.setAdditionFieldsList(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                result.data?.getSerializableExtra(
                                    "com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST", java.util.ArrayList::class.java
                                ) as? java.util.ArrayList<AdditionalFormFields>
                            } else {
                                result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_ADDITION_FIELDS_LIST") as? java.util.ArrayList<AdditionalFormFields>
                            }
                        )

                        handleQuotationAdditionFields()

                    }

                    // section added to the product list
                    113 -> {

                        // A missing title still adds a section row, with an empty title.
                        val sectionTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            result.data?.getSerializableExtra(
                                "com.seldavik.quotationpro.EXTRA_SECTION_TITLE", String::class.java
                            )
                        } else {
                            result.data?.getSerializableExtra("com.seldavik.quotationpro.EXTRA_SECTION_TITLE") as? String
                        } ?: ""

                        // The section is appended as a ProductEntity, so it lives in the same list
                        // as the products.
                        val section = ProductEntity.createSectionItem(sectionTitle)
                        makeQuotationViewModel.getSelectedProductList().add(section)
                        selectedProductListAdapter?.updateList(makeQuotationViewModel.getSelectedProductList())
                        // Reordering needs at least two rows, and section rows count toward that.
                        if (makeQuotationViewModel.getSelectedProductList().size > 1) {
                            getBinding().btnReorderProduct.visible()
                        } else {
                            getBinding().btnReorderProduct.gone()
                        }
                    }

                }


            }

    }

    /**
     * Null and empty subjects are treated the same. The card is hidden and "" is stored rather
     * than null.
     */
    private fun handleQuotationSubjectData(quotationSubject: String?) {
        if (quotationSubject.isNullOrEmpty()) {
            getBinding().cardQuotationSubject.container.gone()
            makeQuotationViewModel.setQuotationSubject("")
        } else {
            getBinding().cardQuotationSubject.container.visible()
            getBinding().cardQuotationSubject.labelSubject.text = quotationSubject
            makeQuotationViewModel.setQuotationSubject(
                quotationSubject
            )

        }
    }

    /**
     * The card is hidden and both values are cleared only when both are null or empty.
     */
    private fun handleQuotationReferenceData(referenceName: String?, salesPersonName: String?) {
        if (referenceName.isNullOrEmpty() && salesPersonName.isNullOrEmpty()) {
            getBinding().cardQuotationReference.container.gone()
            makeQuotationViewModel.setReferenceName(null)
            makeQuotationViewModel.setSalesPersonName(null)

        } else {
            getBinding().cardQuotationReference.container.visible()
            // Each row is shown only when its app setting allows it. When a row is hidden, its
            // value is not passed to the view model.
            if (AppSettingsUtils.shouldDisplayReferenceName()) {
                getBinding().cardQuotationReference.llReference.visible()
                // This may be null or empty when only the salesperson name was given.
                getBinding().cardQuotationReference.labelReference.text = referenceName
                makeQuotationViewModel.setReferenceName(referenceName)
            } else {
                getBinding().cardQuotationReference.llReference.gone()

            }
            if (AppSettingsUtils.shouldDisplaySalesPersonName()) {
                getBinding().cardQuotationReference.llSalesperson.visible()
                getBinding().cardQuotationReference.labelSalesPersonName.text = salesPersonName
                makeQuotationViewModel.setSalesPersonName(salesPersonName)
            } else {
                getBinding().cardQuotationReference.llSalesperson.gone()
            }

        }
    }

    /**
     * A null list hides the card and gives the adapter an empty list. An empty but non-null list
     * keeps the card visible.
     */
    private fun handleQuotationAdditionFields() {
        if (makeQuotationViewModel.getAdditionFieldsList() != null) {
            getBinding().cardAdditionFields.container.visible()
            additionalFieldsListAdapter.updateList(makeQuotationViewModel.getAdditionFieldsList()!!)

        } else {
            getBinding().cardAdditionFields.container.gone()
            additionalFieldsListAdapter.updateList(ArrayList())

        }
        // The amount due is refreshed whether or not the fields are present.
        showAmountDue()

    }


}
