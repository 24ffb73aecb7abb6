/*
 * Backs both the supplier list and the add/edit supplier form. The list request and the add,
 * update and remove calls each collect a repository Flow into their own LiveData through the
 * private collect helper. Form fields are plain MutableLiveData strings; text-change callbacks
 * revalidate them without showing errors. addCustomer and updateCustomer validate with errors
 * shown, send nothing when the form is invalid, and otherwise send a map of the current field
 * values. Business info and the state list come from caches for the form, and the business falls
 * back to the one the app session holds.
 */
package com.seldavik.quotationpro.ui.inventory.supplier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier
import com.seldavik.quotationpro.data.model.remote.supplier.RemoveSupplier
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.business.BusinessRepository
import com.seldavik.quotationpro.data.repository.supplier.SupplierRepository
import com.seldavik.quotationpro.utils.ContactUtils
import com.seldavik.quotationpro.utils.GSTUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** The supplier list and the supplier form (two-way bound by ActivityManageSupplierBindingImpl). */
@HiltViewModel
class SupplierViewModel @Inject constructor(
    private val supplierRepository: SupplierRepository,
    private val businessRepository: BusinessRepository,
    private val appRepository: AppRepository
) : ViewModel() {

    /**
     * Holds the supplier list result; a fetch is skipped while an earlier one is still loading.
     */
    private val _customerList = MutableLiveData<Resource<MutableList<SupplierEntity>>>()
    val customerList: LiveData<Resource<MutableList<SupplierEntity>>> = _customerList

    /**
     * Each field starts as "" rather than null, so the emptiness checks below see an empty value
     * until text arrives.
     */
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
    val authUserRegionCode = MutableLiveData<String?>()

    /**
     * Passed to SupplierFields during every check; null until setType is called.
     */
    private var type: ManageSupplierActivity.Type? = null
    private var userEarnedReward = false
    /**
     * Republished on every text change and on every submit.
     */
    private val customerFormState = MutableLiveData<SupplierFormState?>()

    private val _businessCacheResult = MutableLiveData<Resource<BusinessEntity>>()
    val businessCacheResult: LiveData<Resource<BusinessEntity>> = _businessCacheResult
    private val _stateListCacheResult = MutableLiveData<Resource<List<StateEntity>>>()
    val stateListCacheResult: LiveData<Resource<List<StateEntity>>> = _stateListCacheResult
    private val _addCustomerResult = MutableLiveData<Resource<BaseResponse<AddUpdateSupplier>>>()
    val addCustomerResult: LiveData<Resource<BaseResponse<AddUpdateSupplier>>> = _addCustomerResult
    private val _updateCustomerResult = MutableLiveData<Resource<BaseResponse<AddUpdateSupplier>>>()
    val updateCustomerResult: LiveData<Resource<BaseResponse<AddUpdateSupplier>>> = _updateCustomerResult
    private val _removeCustomerResult = MutableLiveData<Resource<BaseResponse<RemoveSupplier>>>()
    val removeCustomerResult: LiveData<Resource<BaseResponse<RemoveSupplier>>> = _removeCustomerResult

    fun getCustomerFormState(): LiveData<SupplierFormState?> = customerFormState

    fun fetchSupplierList() {
        // Only a LOADING value blocks a fetch; after success or error, a new fetch starts a new
        // collector.
        if (_customerList.value?.status?.isLoading() == true) return
        collect(supplierRepository.getSupplierList(), _customerList)
    }

    fun setUserEarnedReward(earned: Boolean) {
        userEarnedReward = earned
    }

    fun setType(type: ManageSupplierActivity.Type) {
        this.type = type
    }

    /** The business of [businessId] as kept on the device, else as the session holds it. */
    fun fetchBusinessInfo(businessId: Long) {
        viewModelScope.launch {
            businessRepository.fetchBusinessInfoCache(businessId).collect {
                // Cache data wins; when it is absent, the session's business is used.
                val business = it.data ?: App.usersBusinessSettings.business
                // Non-success states pass through, carrying the fallback business. A success with
                // neither source becomes an error: an empty cache plus a session business gives
                // success with the session business.
                _businessCacheResult.value = if (it.status != Status.SUCCESS) Resource(it.status, business, it.message, it.error)
                else if (business != null) Resource.success(business) else Resource.error("Business not found")
            }
        }
    }

    fun getStateList() {
        viewModelScope.launch {
            // Unwraps the response so observers get the list itself; null data stays null.
            appRepository.getStateList().collect { _stateListCacheResult.value = Resource(it.status, it.data?.data, it.message, it.error) }
        }
    }

    fun addCustomer() {
        // Validation here shows errors, and an invalid form sends nothing.
        if (isFormValid()) collect(supplierRepository.addSupplier(fields()), _addCustomerResult)
    }

    fun updateCustomer(id: Long) {
        if (isFormValid()) collect(supplierRepository.updateSupplier(id, fields()), _updateCustomerResult)
    }

    fun removeCustomer(id: Long) {
        // Same guard as the list: a removal still loading blocks another.
        if (_removeCustomerResult.value?.status?.isLoading() == true) return
        collect(supplierRepository.removeSupplier(id), _removeCustomerResult)
    }

    /**
     * The text argument is not read; validation uses the LiveData field values.
     */
    fun onNameTextChanged(text: CharSequence) = updateFormState(false)

    fun onCompanyNameTextChanged(text: CharSequence) = updateFormState(false)

    fun onPhoneNoTextChanged(text: CharSequence) = updateFormState(false)

    fun onStateCodeTextChanged(text: CharSequence) = updateFormState(false)

    fun onTaxNumberTextChanged(text: CharSequence) = updateFormState(false)

    /**
     * Only the non-null parts of the contact overwrite the form; the other fields keep what they
     * held.
     */
    fun setContact(contact: ContactUtils.ContactData) {
        contact.name?.let { name.value = it }
        contact.phoneNumber?.let { phoneNo.value = it }
        contact.email?.let { email.value = it }
    }

    private fun isFormValid(): Boolean = updateFormState(true)

    /** Checks the form with SupplierFields; [showError] asks the screen to show the message. */
    private fun updateFormState(showError: Boolean): Boolean {
        // isValidForUpdate yields one error value for the whole form. Each field error below is
        // that value only when it equals that field's error, so only the matching field is
        // flagged.
        val error = SupplierFields(name.value, companyName.value, email.value, phoneNo.value, address1.value, address2.value,
            address3.value, taxNumber.value, stateCode.value, type).isValidForUpdate()
        val nameError = error.takeIf { it == SupplierFields.CustomerError.emptyName() }
        val taxError = error.takeIf { it == SupplierFields.CustomerError.invalidGSTNo() }
        val stateError = error.takeIf { it == SupplierFields.CustomerError.emptyState() }
        customerFormState.value = SupplierFormState(
            nameError = nameError, taxNumberError = taxError, stateCodeError = stateError,
            isNameFieldValid = nameError == null && !(name.value.isNullOrEmpty() && companyName.value.isNullOrEmpty()),
            isPhoneFieldValid = !phoneNo.value.isNullOrEmpty(),
            isTaxNumberValid = taxError == null && !taxNumber.value.isNullOrEmpty(),
            isStateCodeValid = stateError == null && !stateCode.value.isNullOrEmpty(),
            showError = showError
        )
        // True only when SupplierFields reports none, whatever showError is.
        return error == SupplierFields.CustomerError.none()
    }

    /**
     * Request keys with the current values, null values included; type is used for validation only
     * and is not sent.
     */
    private fun fields() = mapOf(
        "name" to name.value, "companyName" to companyName.value, "email" to email.value, "phoneNumber" to phoneNo.value,
        "addressLine1" to address1.value, "addressLine2" to address2.value, "addressLine3" to address3.value,
        "otherInfo" to otherInfo.value, "deliveryAddress" to deliveryAddress.value, "stateCode" to stateCode.value,
        "taxNumber" to taxNumber.value
    )

    /**
     * Launches a collector in viewModelScope, so it ends with the ViewModel; every emission,
     * including loading and error, overwrites target.
     */
    private fun <T> collect(flow: Flow<Resource<T>>, target: MutableLiveData<Resource<T>>) {
        viewModelScope.launch { flow.collect { target.value = it } }
    }
}
