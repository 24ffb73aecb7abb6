/*
 * Holds the business profile form: one LiveData per field for two-way binding, plus the chosen
 * state code and category. fetchBusinessInfo first fills the form from the locally kept copy,
 * marked LOADING, then loads the categories, then the server's copy, marked SUCCESS; show() is the
 * only place a BusinessEntity is copied into the fields. Saves and image uploads go through
 * launchInto, which publishes each result and, on success, pushes the returned business into
 * business and the app-wide settings. validate builds a BusinessFormState; its errors are
 * displayed only after a save attempt and are hidden again on the next edit.
 */
package com.seldavik.quotationpro.ui.business

import android.graphics.Bitmap
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.business.BusinessCategoryEntity
import com.seldavik.quotationpro.data.model.local.business.BusinessEntity
import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.app.AppRepository
import com.seldavik.quotationpro.data.repository.business.BusinessRepository
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A null error means that field passes; showError says whether the screen should display the
 * errors.
 */
data class BusinessFormState(
    val nameError: String? = null,
    val emailError: String? = null,
    val showError: Boolean = false
) {
    /**
     * Ignores showError, so hidden errors still block a save.
     */
    val isValid get() = nameError == null && emailError == null
}

@HiltViewModel
class BusinessViewModel @Inject constructor(
    private val businessRepository: BusinessRepository,
    private val appRepository: AppRepository
) : ViewModel() {

    val name = MutableLiveData<String>()
    val contactName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val phoneNo = MutableLiveData<String>()
    val address1 = MutableLiveData<String>()
    val address2 = MutableLiveData<String>()
    val address3 = MutableLiveData<String>()
    val otherInfo = MutableLiveData<String>()
    val taxLabel = MutableLiveData<String>()
    val taxNumber = MutableLiveData<String>()
    val stateName = MutableLiveData<String>()
    val bankInfo = MutableLiveData<String>()

    /**
     * Sent as stateCode; set by show() from the business or by the state picker.
     */
    var selectedStateCode: String? = null
    var selectedCategory: BusinessCategoryEntity? = null
    /**
     * Filled only by a successful category fetch in fetchBusinessInfo; it stays empty otherwise.
     */
    var businessCategories: List<BusinessCategoryEntity> = emptyList()
        private set

    private val _business = MutableLiveData<Resource<BusinessEntity?>>()
    val business: LiveData<Resource<BusinessEntity?>> = _business

    private val _businessFormState = MutableLiveData<BusinessFormState?>()
    val businessFormState: LiveData<BusinessFormState?> = _businessFormState

    private val _updateBusinessInfoResult = MutableLiveData<Resource<BaseResponse<BusinessUpdateResponse>>>()
    val updateBusinessInfoResult: LiveData<Resource<BaseResponse<BusinessUpdateResponse>>> = _updateBusinessInfoResult
    private val _updateLogoResult = MutableLiveData<Resource<BaseResponse<BusinessUpdateResponse>>>()
    val updateLogoResult: LiveData<Resource<BaseResponse<BusinessUpdateResponse>>> = _updateLogoResult
    private val _updateSignatureResult = MutableLiveData<Resource<BaseResponse<BusinessUpdateResponse>>>()
    val updateSignatureResult: LiveData<Resource<BaseResponse<BusinessUpdateResponse>>> = _updateSignatureResult

    /** A signed-in user's business is updated; without one the button reads Save. */
    fun isForUpdateInfo(): Boolean = App.instance.sessionManager.sessionState.value?.data?.businessId != null

    /** Loads the business (the kept one first, then the server's), its categories and states. */
    fun fetchBusinessInfo() {
        viewModelScope.launch {
            // The kept copy is shown only when the session has a businessId, so the fields fill
            // before the server answers.
            App.instance.sessionManager.sessionState.value?.data?.businessId?.let { id ->
                businessRepository.getCachedBusiness(id)?.let { show(it, Status.LOADING) }
            }
            // collect returns only when the categories flow ends, so categories are in place
            // before show() matches categoryId; if they fail, selectedCategory becomes null.
            businessRepository.fetchBusinessCategories().collect {
                if (it.status == Status.SUCCESS) businessCategories = it.data?.data.orEmpty()
            }
            businessRepository.fetchBusiness().collect { result ->
                when (result.status) {
                    Status.SUCCESS -> result.data?.data?.business?.let { show(it, Status.SUCCESS) }
                    // The data already shown, such as the kept copy, is carried into the error
                    // Resource so the form is not emptied.
                    Status.ERROR -> _business.value = Resource.error(result.message, _business.value?.data, result.error)
                    else -> {}
                }
            }
        }
    }

    private suspend fun show(business: BusinessEntity, status: Status) {
        name.value = business.name; contactName.value = business.contactName; email.value = business.email
        phoneNo.value = business.phoneNumber; address1.value = business.addressLine1; address2.value = business.addressLine2
        address3.value = business.addressLine3; otherInfo.value = business.otherInfo; taxLabel.value = business.taxLabel
        taxNumber.value = business.taxNumber; bankInfo.value = business.bankInfo
        // Null when the business's categoryId is not among the loaded categories.
        selectedCategory = businessCategories.firstOrNull { it.id == business.categoryId }
        selectedStateCode = business.stateCode
        _business.value = Resource(status, business, null)
        // The state name is looked up only for the server's copy; while the kept copy is shown,
        // stateName keeps its previous value.
        if (status == Status.SUCCESS && business.stateCode != null) {
            appRepository.getStateList().collect { result ->
                result.data?.data?.firstOrNull { it.code == business.stateCode }?.let { stateName.value = it.name }
            }
        }
    }

    /** Hands [onStates] the server's states. */
    fun fetchStates(onStates: (List<StateEntity>) -> Unit) {
        viewModelScope.launch {
            appRepository.getStateList().collect { if (it.status == Status.SUCCESS) onStates(it.data?.data.orEmpty()) }
        }
    }

    fun onNameTextChanged(text: CharSequence) = clearErrorsIfShown()
    fun onEmailTextChanged(text: CharSequence) = clearErrorsIfShown()
    fun onPhoneNoTextChanged(text: CharSequence) = clearErrorsIfShown()
    fun onStateTextChanged(text: CharSequence) = clearErrorsIfShown()

    fun onBusinessCategoryTextChanged(text: CharSequence) {
        // An exact title match in the list wins; otherwise the current choice is kept only if its
        // title still equals the text. For example, editing "Retail" to "Retai" gives null, so
        // categoryId is sent as null.
        selectedCategory = businessCategories.firstOrNull { it.title == text.toString() } ?: selectedCategory?.takeIf { it.title == text.toString() }
    }

    private fun clearErrorsIfShown() {
        // Runs only while errors are displayed: it validates again with showError false, so the
        // messages disappear on the first edit.
        if (_businessFormState.value?.showError == true) _businessFormState.value = validate(showError = false)
    }

    fun updateBusinessInfo() {
        // Ignores taps while a save is still loading, so the same request is not sent twice.
        if (_updateBusinessInfoResult.value?.status?.isLoading() == true) return
        val state = validate(showError = true)
        _businessFormState.value = state
        if (!state.isValid) return
        // Only the name and email are trimmed; the other fields are sent as typed, and categoryId
        // is sent as a string or null.
        val fields = mapOf(
            "name" to name.value?.trim(), "contactName" to contactName.value, "email" to email.value?.trim(),
            "phoneNumber" to phoneNo.value, "addressLine1" to address1.value, "addressLine2" to address2.value,
            "addressLine3" to address3.value, "otherInfo" to otherInfo.value, "taxLabel" to taxLabel.value,
            "taxNumber" to taxNumber.value, "stateCode" to selectedStateCode, "bankInfo" to bankInfo.value,
            "categoryId" to selectedCategory?.id?.toString()
        )
        // The flow is only built here; launchInto collects it.
        launchInto(_updateBusinessInfoResult, businessRepository.updateBusiness(fields))
    }

    fun updateLogo(path: String) = launchInto(_updateLogoResult, businessRepository.updateBusinessImage(LOGO, path))

    fun updateSignature(path: String) = launchInto(_updateSignatureResult, businessRepository.updateBusinessImage(SIGNATURE, path))

    /**
     * Same as the path version, but uploads a Bitmap.
     */
    fun updateSignature(bitmap: Bitmap) = launchInto(_updateSignatureResult, businessRepository.updateBusinessImage(SIGNATURE, bitmap))

    private fun launchInto(target: MutableLiveData<Resource<BaseResponse<BusinessUpdateResponse>>>, flow: Flow<Resource<BaseResponse<BusinessUpdateResponse>>>) {
        viewModelScope.launch {
            flow.collect { result ->
                target.value = result
                // A successful response that carries a business replaces the shown business and
                // App.usersBusinessSettings.business.
                if (result.status == Status.SUCCESS) result.data?.data?.business?.let {
                    _business.value = Resource.success(it)
                    App.usersBusinessSettings.business = it
                }
            }
        }
    }

    private fun validate(showError: Boolean): BusinessFormState {
        // The email is optional: empty passes, and anything else must match
        // Patterns.EMAIL_ADDRESS. The name must not be blank.
        val emailValue = email.value?.trim().orEmpty()
        return BusinessFormState(
            nameError = if (name.value.isNullOrBlank()) text(R.string.business_validate_name) else null,
            emailError = if (emailValue.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(emailValue).matches()) text(R.string.business_validate_email) else null,
            showError = showError
        )
    }

    private fun text(id: Int) = LocaleUtil.translate(App.instance.getString(id))

    companion object {
        // Passed to updateBusinessImage as the kind of image being uploaded.
        const val LOGO = "logo"
        const val SIGNATURE = "signature"
    }
}
