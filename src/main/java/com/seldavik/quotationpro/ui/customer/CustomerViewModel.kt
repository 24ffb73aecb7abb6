/*
 * Backs the customer list and the add/edit customer form, and also loads the business (from the
 * kept copy) and the list of states. The form fields are LiveData. validate builds a
 * CustomerFormState, and its India-only rules depend on authUserRegionCode and on the type set
 * through setType. addCustomer and updateCustomer validate first, then send body(), posting each
 * emitted result. The state code and tax number are sent only for India and are null otherwise.
 */
package com.seldavik.quotationpro.ui.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.customer.AddUpdateCustomer
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.business.BusinessRepository
import com.seldavik.quotationpro.data.repository.customer.CustomerRepository
import com.seldavik.quotationpro.utils.ContactUtils
import com.seldavik.quotationpro.utils.GSTUtils
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Holds an error message per field, a matching validity flag per field, and whether to show the
 * errors.
 */
data class CustomerFormState(
    val nameError: String? = null,
    val phoneNoError: String? = null,
    val taxNumberError: String? = null,
    val stateCodeError: String? = null,
    val isNameFieldValid: Boolean = false,
    val isPhoneFieldValid: Boolean = false,
    val isTaxNumberValid: Boolean = false,
    val isStateCodeValid: Boolean = false,
    val showError: Boolean = false
)

@HiltViewModel
class CustomerViewModel @Inject constructor(
    private val customerRepository: CustomerRepository,
    private val businessRepository: BusinessRepository,
    private val appRepository: AppRepository
) : ViewModel() {

    private val _customerList = MutableLiveData<Resource<MutableList<CustomerEntity>>>()
    val customerList: LiveData<Resource<MutableList<CustomerEntity>>> = _customerList
    private val _customerFormState = MutableLiveData<CustomerFormState?>()
    val customerFormState: LiveData<CustomerFormState?> = _customerFormState
    private val _businessCacheResult = MutableLiveData<Resource<BusinessEntity?>>()
    val businessCacheResult: LiveData<Resource<BusinessEntity?>> = _businessCacheResult
    private val _stateListCacheResult = MutableLiveData<Resource<List<StateEntity>>>()
    val stateListCacheResult: LiveData<Resource<List<StateEntity>>> = _stateListCacheResult
    private val _addCustomerResult = MutableLiveData<Resource<BaseResponse<AddUpdateCustomer>>>()
    val addCustomerResult: LiveData<Resource<BaseResponse<AddUpdateCustomer>>> = _addCustomerResult
    private val _updateCustomerResult = MutableLiveData<Resource<BaseResponse<AddUpdateCustomer>>>()
    val updateCustomerResult: LiveData<Resource<BaseResponse<AddUpdateCustomer>>> = _updateCustomerResult
    private val _removeCustomerResult = MutableLiveData<Resource<*>>()
    val removeCustomerResult: LiveData<Resource<*>> = _removeCustomerResult

    val name = MutableLiveData("")
    val companyName = MutableLiveData("")
    val email = MutableLiveData("")
    val phoneNo = MutableLiveData("")
    val address1 = MutableLiveData("")
    val address2 = MutableLiveData("")
    val address3 = MutableLiveData("")
    val otherInfo = MutableLiveData("")
    val deliveryAddress = MutableLiveData("")
    val stateCode = MutableLiveData("")
    val stateName = MutableLiveData("")
    val taxNumber = MutableLiveData("")
    /**
     * Compared case-insensitively with "IN"; null counts as not India.
     */
    val authUserRegionCode = MutableLiveData<String?>()

    var userEarnedReward = false
    /**
     * The state is required only for FROM_CREATE_INVOICE_SCREEN, so setType must run before
     * validate for that rule to apply.
     */
    private var type = ManageCustomerActivity.Type.FOR_ADD_CUSTOMER

    fun setType(type: ManageCustomerActivity.Type) {
        this.type = type
    }

    fun fetchCustomerList() = viewModelScope.launch {
        customerRepository.fetchCustomerList().collect {
            _customerList.value = Resource(it.status, it.data?.data?.toMutableList(), it.message, it.error)
        }
    }

    fun fetchBusinessInfo(businessId: Long) = viewModelScope.launch {
        _businessCacheResult.value = Resource.loading()
        // Falls back to the signed-in user's business; even a null result is posted as success.
        _businessCacheResult.value = Resource.success(businessRepository.getCachedBusiness(businessId) ?: App.authUserInstance?.business)
    }

    fun getStateList() = viewModelScope.launch {
        appRepository.getStateList().collect {
            _stateListCacheResult.value = Resource(it.status, it.data?.data, it.message, it.error)
        }
    }

    /**
     * Locale("en", "IN").country is "IN", so "in" and "IN" both match.
     */
    private fun isIndia() = authUserRegionCode.value?.uppercase() == Locale("en", "IN").country

    /** Checks the form; an invalid one is shown with its messages and not sent. */
    private fun validate(): Boolean {
        // The phone is optional; if given, it may have a leading "+" followed by 6 to 20 digits,
        // spaces, parentheses or hyphens. "+91 98765-43210" has 14 such characters after the "+"
        // and passes; "12345" has only 5 and fails.
        val phone = phoneNo.value?.trim().orEmpty()
        val tax = taxNumber.value?.trim().orEmpty()
        // The GST check applies only for India and a non-empty number; the state requirement
        // applies only for India on the invoice screen.
        val state = CustomerFormState(
            nameError = if (name.value.isNullOrBlank()) LocaleUtil.translate("Please enter the customer's name") else null,
            phoneNoError = if (phone.isNotEmpty() && !phone.matches(Regex("^\\+?[0-9 ()-]{6,20}$"))) LocaleUtil.translate("Please enter a valid phone number") else null,
            taxNumberError = if (isIndia() && tax.isNotEmpty() && !GSTUtils.isValidGSTNo(tax)) LocaleUtil.translate("Please enter a valid GST number") else null,
            stateCodeError = if (isIndia() && type == ManageCustomerActivity.Type.FROM_CREATE_INVOICE_SCREEN && stateCode.value.isNullOrBlank())
                LocaleUtil.translate("Please select the customer's state") else null,
        ).let {
            // Each validity flag mirrors whether its error is null, and showError is set so the
            // messages display.
            it.copy(isNameFieldValid = it.nameError == null, isPhoneFieldValid = it.phoneNoError == null,
                isTaxNumberValid = it.taxNumberError == null, isStateCodeValid = it.stateCodeError == null, showError = true)
        }
        val valid = state.nameError == null && state.phoneNoError == null && state.taxNumberError == null && state.stateCodeError == null
        // A valid form clears the state to null, which onTaxNumberTextChanged treats as nothing to
        // update.
        _customerFormState.value = if (valid) null else state
        return valid
    }

    /**
     * For India, the tax number is trimmed and uppercased; elsewhere the state code and tax number
     * are sent as null.
     */
    private fun body() = mapOf(
        "name" to name.value?.trim(), "companyName" to companyName.value?.trim(), "email" to email.value?.trim(),
        "phoneNumber" to phoneNo.value?.trim(), "addressLine1" to address1.value, "addressLine2" to address2.value,
        "addressLine3" to address3.value, "otherInfo" to otherInfo.value, "deliveryAddress" to deliveryAddress.value,
        "stateCode" to stateCode.value?.takeIf { isIndia() }, "taxNumber" to taxNumber.value?.trim()?.uppercase()?.takeIf { isIndia() }
    )

    fun addCustomer() {
        if (!validate()) return
        viewModelScope.launch { customerRepository.addCustomer(body()).collect { _addCustomerResult.value = it } }
    }

    fun updateCustomer(customerId: Long) {
        if (!validate()) return
        viewModelScope.launch { customerRepository.updateCustomer(customerId, body()).collect { _updateCustomerResult.value = it } }
    }

    fun removeCustomer(customerId: Long) = viewModelScope.launch {
        customerRepository.removeCustomer(customerId).collect { _removeCustomerResult.value = it }
    }

    fun onTaxNumberTextChanged(text: CharSequence) {
        val tax = text.toString().trim()
        // Acts only while a failed check's state is held: it clears the tax error, recomputes its
        // flag from the current text, and hides the errors.
        if (_customerFormState.value != null) {
            _customerFormState.value = _customerFormState.value?.copy(
                taxNumberError = null, isTaxNumberValid = tax.isEmpty() || GSTUtils.isValidGSTNo(tax), showError = false
            )
        }
    }

    fun setContact(contact: ContactUtils.ContactData) {
        // Only the contact parts that are present overwrite the form; missing ones keep what was
        // typed.
        contact.name?.let { name.value = it }
        contact.phoneNumber?.let { phoneNo.value = it }
        contact.email?.let { email.value = it }
    }
}
