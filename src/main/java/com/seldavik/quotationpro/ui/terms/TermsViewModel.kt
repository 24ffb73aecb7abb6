/*
 * Holds the terms list and the create, update and remove actions for terms. Each action runs a
 * repository Flow whose Resources go to their own LiveData. The form's text lives in name, and
 * validate checks it before any create or update. termsFormState tells the form whether the text
 * is acceptable and whether to show the error. termType picks which kind of term a create or
 * update is for.
 */
package com.seldavik.quotationpro.ui.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.terms.TermsRepository
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * nameError holds the translated message, isNameFieldValid marks the text as acceptable, and
 * showError is true only after a failed validate.
 */
data class TermsFormState(val nameError: String? = null, val isNameFieldValid: Boolean = false, val showError: Boolean = false)

@HiltViewModel
class TermsViewModel @Inject constructor(private val termsRepository: TermsRepository) : ViewModel() {

    /**
     * type is the string passed to the repository for each kind of term.
     */
    enum class TermType(val type: String) {
        QUOTATION("quotation"), INVOICE("invoice"), PURCHASE_ORDER("purchase_order"), BUDGET("budget"),
        COMPANY_SCOPE("company_scope"), CUSTOMER_SCOPE("customer_scope")
    }

    private val _termsList = MutableLiveData<Resource<List<TermsEntity>>>()
    val termsList: LiveData<Resource<List<TermsEntity>>> = _termsList
    private val _createTermResult = MutableLiveData<Resource<BaseResponse<AddUpdateTerms>>>()
    val createTermResult: LiveData<Resource<BaseResponse<AddUpdateTerms>>> = _createTermResult
    private val _updateTermResult = MutableLiveData<Resource<BaseResponse<AddUpdateTerms>>>()
    val updateTermResult: LiveData<Resource<BaseResponse<AddUpdateTerms>>> = _updateTermResult
    private val _removeTermResult = MutableLiveData<Resource<BaseResponse<RemoveTerm>>>()
    val removeTermResult: LiveData<Resource<BaseResponse<RemoveTerm>>> = _removeTermResult
    private val _termsFormState = MutableLiveData<TermsFormState?>()
    val termsFormState: LiveData<TermsFormState?> = _termsFormState

    val name = MutableLiveData("")
    var termType = TermType.QUOTATION

    fun fetchTermsList() = viewModelScope.launch {
        // Unwraps the BaseResponse, so observers get the term list itself while keeping its
        // status, message and error.
        termsRepository.fetchTermsList().collect { _termsList.value = Resource(it.status, it.data?.data, it.message, it.error) }
    }

    private fun validate(): Boolean {
        // Null, empty or whitespace-only text is rejected.
        val error = if (name.value.isNullOrBlank()) LocaleUtil.translate("Please enter the term's text") else null
        _termsFormState.value = TermsFormState(error, error == null, error != null)
        return error == null
    }

    fun createTerm() {
        if (!validate()) return
        // validate has already returned false for a null name, so the !! holds here; the text is
        // trimmed before it is sent.
        viewModelScope.launch { termsRepository.createTerm(termType.type, name.value!!.trim()).collect { _createTermResult.value = it } }
    }

    fun updateTerm(termId: Int) {
        if (!validate()) return
        // The Int id widens to Long for the repository.
        viewModelScope.launch { termsRepository.updateTerm(termId.toLong(), termType.type, name.value!!.trim()).collect { _updateTermResult.value = it } }
    }

    fun removeTerm(termId: Int) = viewModelScope.launch {
        termsRepository.removeTerm(termId.toLong()).collect { _removeTermResult.value = it }
    }

    fun onNameTextChanged(text: CharSequence) {
        // Typing clears any shown error, and the field counts as valid once it has non-blank text.
        _termsFormState.value = TermsFormState(null, text.isNotBlank(), false)
    }
}
