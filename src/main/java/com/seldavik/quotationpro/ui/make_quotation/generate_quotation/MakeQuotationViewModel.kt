/*
 * Holds everything the make-quotation screen has chosen and builds the create or update request
 * from it. That covers customer, products, terms, attachments, discounts, other charges, lumpsum
 * values, language and currency. The screen sets these plain mutable fields, and
 * createUpdateQuotation reads them all when it runs, so they must be set first. Each fetch method
 * launches a repository flow in viewModelScope and posts every emitted Resource to its LiveData;
 * list results are unwrapped from their BaseResponse. Lumpsum mode replaces the overall discount
 * fields in the request, but only when the setting is on and an amount above zero is set.
 */
package com.seldavik.quotationpro.ui.make_quotation.generate_quotation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.product.ProductEntity
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.AdditionalFormFields
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.SupportedLanguagesCurrencyFields
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository
import com.seldavik.quotationpro.data.repository.product.ProductRepository
import com.seldavik.quotationpro.data.repository.quotation.QuotationRepository
import com.seldavik.quotationpro.data.repository.settings.SettingsRepository
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.ui.quotation_list.FromSection
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.CurrencyUtils
import com.seldavik.quotationpro.utils.QuotationUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/** What the make-quotation screen has chosen so far, and the server calls it makes. */
@HiltViewModel
class MakeQuotationViewModel @Inject constructor(
    private val quotationRepository: QuotationRepository,
    private val sessionManager: SessionManager,
    private val productRepository: ProductRepository,
    private val termRepository: TermsRepository,
    private val settingsRepository: SettingsRepository,
    private val attachmentRepository: AttachmentRepository
) : ViewModel() {

    /**
     * The type strings are the values stored in discountType fields and sent in the request, so
     * compare against .type, not the enum itself.
     */
    enum class SelectedDiscountType(val type: String) {
        PERCENTAGE("percentage"),
        FLAT_AMOUNT("flat_amount"),
    }

    var fromSection: FromSection = FromSection.QUOTATION
    /**
     * Together with fromSection this sets isTemplate: if either marks a template, 1 is sent.
     */
    var quotationType: MakeQuotationActivity.QuotationType = MakeQuotationActivity.QuotationType.DEFAULT_MAKE_QUOTATION
    /**
     * Decides whether createUpdateQuotation uses the id it is given; when false it always creates.
     */
    var isForUpdate = false
    var isForDuplicateQuotation = false
    var skipSubscriptionVerification = false
    var quotationDate: String = ""
    /**
     * Defaults to the time the view model was made; only this timestamp, not quotationDate, goes
     * into the request.
     */
    var quotationDateTimeStamp: Long = Date().time

    var selectedCustomer: CustomerEntity? = null
    var selectedProductList: ArrayList<ProductEntity> = ArrayList()
    var selectedTermList: ArrayList<TermsEntity> = ArrayList()
    var selectedAttachmentList: ArrayList<AttachmentEntity> = ArrayList()
    /**
     * Sent as one JSON string; a null list sends null.
     */
    var additionFieldsList: ArrayList<AdditionalFormFields>? = null
    var quotationSubject: String = ""
    var referenceName: String? = null
    var salesPersonName: String? = null
    var selectedLanguage: SupportedLanguagesCurrencyFields? = null
    var selectedCurrency: SupportedLanguagesCurrencyFields? = null
    var selectedCurrencyLocale: Locale = CurrencyUtils.getAppLocale()
    /**
     * roundOffAmount is sent only while shouldRoundOffAmount is true; otherwise 0.0 goes instead.
     */
    var shouldRoundOffAmount = false
    var roundOffAmount = 0.0
    /**
     * These two flags travel inside the quotationSettings JSON, with the language and currency
     * codes.
     */
    var shouldDisplayProductPrice = true
    var shouldDisplayProductAdditionalFields = false

    /**
     * The overall discount, used when lumpsum mode is off. The type, percentage and amount are
     * each sent as they stand.
     */
    var selectedDiscountType: String = SelectedDiscountType.PERCENTAGE.type
    var totalDiscountInPer: Float = 0f
    var totalDiscountAmount: Double = 0.0

    /**
     * Other charges are sent as a label, an amount, a "1" or "0" taxable flag and a tax
     * percentage.
     */
    var otherChargesLabel: String = ""
    var otherChargesAmount: Double = 0.0
    var isOtherChargesTaxable = false
    var otherChargesTaxInPer: Float = 0f
    var otherChargesTaxInAmount: Double = 0.0

    /**
     * Null until the lumpsum sheet sets it; null or 0 keeps lumpsum mode off in the request.
     */
    var lumpsumAmount: Double? = null
    var lumpsumDiscountInPercentage: Float? = null
    var lumpsumDiscountInAmount: Double? = null
    var lumpsumDiscountType: String = SelectedDiscountType.PERCENTAGE.type
    var lumpsumTaxPercentage: Float? = null
    var lumpsumTaxAmount: Double? = null
    /**
     * Holds at most one row, rebuilt by createLumpsumProduct.
     */
    var lumpsumProduct: ArrayList<ProductEntity> = ArrayList()

    private val _businessSettingsMapResult = MutableLiveData<Resource<App.UsersBusinessSettings>>()
    val businessSettingsMapResult: LiveData<Resource<App.UsersBusinessSettings>> get() = _businessSettingsMapResult

    private val _productList = MutableLiveData<Resource<List<ProductWithCategory>>>()
    val productList: LiveData<Resource<List<ProductWithCategory>>> get() = _productList

    private val _termsList = MutableLiveData<Resource<List<TermsEntity>>>()
    val termsList: LiveData<Resource<List<TermsEntity>>> get() = _termsList

    private val _attachmentList = MutableLiveData<Resource<List<AttachmentEntity>>>()
    val attachmentList: LiveData<Resource<List<AttachmentEntity>>> get() = _attachmentList

    private val _createUpdateQuotationResult = MutableLiveData<Resource<BaseResponse<QuotationDetail>>>()
    val createUpdateQuotationResult: LiveData<Resource<BaseResponse<QuotationDetail>>> get() = _createUpdateQuotationResult

    /**
     * Keeps status, message and error, and replaces the envelope with its inner data; a null
     * envelope gives null data.
     */
    private fun <T> Resource<BaseResponse<T>>.unwrap(): Resource<T> = Resource(status, data?.data, message, error)

    fun getBusinessSettingsCache() {
        viewModelScope.launch { settingsRepository.getBusinessSettingsCache().collect { _businessSettingsMapResult.value = it } }
    }

    fun fetchProductList() {
        viewModelScope.launch { productRepository.fetchProductList(null).collect { _productList.value = it.unwrap() } }
    }

    fun fetchTermsList() {
        viewModelScope.launch { termRepository.fetchTermsList().collect { _termsList.value = it.unwrap() } }
    }

    fun fetchAttachmentList() {
        viewModelScope.launch { attachmentRepository.fetchAttachmentList().collect { _attachmentList.value = it.unwrap() } }
    }

    /** The single product row that stands for the whole quotation in lumpsum mode. */
    fun createLumpsumProduct() {
        // Cleared first, so a repeated pick replaces the row instead of adding another. With
        // quantity 1 the price is the whole amount; null lumpsum values become 0.
        lumpsumProduct.clear()
        lumpsumProduct.add(ProductEntity(id = 0L, price = lumpsumAmount ?: 0.0, taxPercentage = lumpsumTaxPercentage ?: 0f).apply {
            quantity = 1.0
            discountType = lumpsumDiscountType
            discountPercentage = lumpsumDiscountInPercentage ?: 0f
            discountAmount = lumpsumDiscountInAmount ?: 0.0
        })
    }

    /** Creates the quotation (a duplicate too), or updates the one with [quotationId]. */
    fun createUpdateQuotation(quotationId: Long?) {
        // Both the setting and a positive amount are needed. For example, an amount of 500 left
        // over after the setting is turned off still sends isLumpsumAmount 0 and the overall
        // discount.
        val isLumpsum = QuotationUtils.isLumpsumAmountEnabled() && (lumpsumAmount ?: 0.0) > 0.0
        val items = selectedProductList.map {
            // A section row sends only isSection 1 and its title as description. A product row
            // carries its id, price, quantity, tax, additional fields and per-item discount.
            if (it.isSection == 1) mapOf("isSection" to 1, "description" to it.sectionTitle)
            else mapOf(
                "productId" to it.id, "name" to it.name, "description" to it.description, "price" to it.price,
                "quantity" to it.quantity, "taxPercentage" to it.taxPercentage, "additionalFields" to it.additionalFields,
                "discountType" to it.discountType, "discountPercentage" to it.discountPercentage, "discountAmount" to it.discountAmount
            )
        }
        // Any? values let null entries go into the body, such as a missing customer id or the tax
        // and subtotal outside lumpsum mode. Term and attachment ids are joined with commas, so
        // terms 4 and 9 give "4,9".
        val body = hashMapOf<String, Any?>(
            "customerId" to selectedCustomer?.id,
            "quotationDate" to quotationDateTimeStamp,
            "isTemplate" to if (fromSection == FromSection.TEMPLATE || quotationType == MakeQuotationActivity.QuotationType.IS_TEMPLATE) 1 else 0,
            "quotationItems" to items,
            "termsIds" to selectedTermList.joinToString(",") { it.id.toString() },
            "attachmentIds" to selectedAttachmentList.joinToString(",") { it.id.toString() },
            "subject" to quotationSubject,
            "referenceName" to referenceName,
            "salesPersonName" to salesPersonName,
            "discountType" to if (isLumpsum) lumpsumDiscountType else selectedDiscountType,
            "discountPercentage" to if (isLumpsum) lumpsumDiscountInPercentage else totalDiscountInPer,
            "totalDiscountAmount" to if (isLumpsum) lumpsumDiscountInAmount else totalDiscountAmount,
            "taxPercentage" to if (isLumpsum) lumpsumTaxPercentage else null,
            "isLumpsumAmount" to if (isLumpsum) 1 else 0,
            "subTotalAmount" to if (isLumpsum) lumpsumAmount else null,
            "otherChargesLabel" to otherChargesLabel,
            "otherCharges" to otherChargesAmount,
            "isOtherChargesTaxable" to if (isOtherChargesTaxable) "1" else "0",
            "otherChargesTaxPercentage" to otherChargesTaxInPer,
            "roundOffAmount" to if (shouldRoundOffAmount) roundOffAmount else 0.0,
            "additionalFields" to additionFieldsList?.let { Gson().toJson(it) },
            "quotationSettings" to Gson().toJson(mapOf(
                "language_code" to selectedLanguage?.code, "locale_code" to selectedCurrency?.code,
                "should_display_product_price" to shouldDisplayProductPrice,
                "should_display_product_additional_fields" to shouldDisplayProductAdditionalFields
            )),
        )
        // The id is passed only when isForUpdate is true; otherwise null makes the repository
        // create, which is how a duplicate is saved.
        viewModelScope.launch {
            quotationRepository.createUpdateQuotation(if (isForUpdate) quotationId else null, body)
                .collect { _createUpdateQuotationResult.value = it }
        }
    }
}
