/*
 * Holds the attachment form and list for the attachment screens. Title and link are public mutable
 * fields, the type is set through onAttachmentTypeSelected, and each repository flow is copied
 * into its own LiveData. createAttachment and updateAttachment first validate and publish an
 * AttachmentFormState; only if that passes do they send the trimmed title, link and type as a map.
 * fetchAttachmentList reshapes the response so observers get the inner list directly.
 */
package com.seldavik.quotationpro.ui.attachment

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.attachment.AttachmentRepository
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * nameError holds the first failing message. isNameFieldValid is true exactly when there is none,
 * and showError is its opposite.
 */
data class AttachmentFormState(val nameError: String? = null, val isNameFieldValid: Boolean = false, val showError: Boolean = false)

@HiltViewModel
class AttachmentViewModel @Inject constructor(private val repository: AttachmentRepository) : ViewModel() {

    private val _attachmentList = MutableLiveData<Resource<MutableList<AttachmentEntity>>>()
    val attachmentList: LiveData<Resource<MutableList<AttachmentEntity>>> = _attachmentList
    private val _createAttachmentResult = MutableLiveData<Resource<BaseResponse<AddUpdateAttachment>>>()
    val createAttachmentResult: LiveData<Resource<BaseResponse<AddUpdateAttachment>>> = _createAttachmentResult
    private val _updateAttachmentResult = MutableLiveData<Resource<BaseResponse<AddUpdateAttachment>>>()
    val updateAttachmentResult: LiveData<Resource<BaseResponse<AddUpdateAttachment>>> = _updateAttachmentResult
    private val _removeAttachmentResult = MutableLiveData<Resource<BaseResponse<RemoveAttachment>>>()
    val removeAttachmentResult: LiveData<Resource<BaseResponse<RemoveAttachment>>> = _removeAttachmentResult
    private val _attachmentFormState = MutableLiveData<AttachmentFormState?>()
    val attachmentFormState: LiveData<AttachmentFormState?> = _attachmentFormState

    val selectedTitle = MutableLiveData("")
    val selectedLinkUrl = MutableLiveData("")
    private var selectedType: String? = null

    fun fetchAttachmentList() = viewModelScope.launch {
        repository.fetchAttachmentList().collect {
            // Unwraps data.data into a mutable list while keeping status, message and error, so a
            // loading or failed emission arrives with a null list.
            _attachmentList.value = Resource(it.status, it.data?.data?.toMutableList(), it.message, it.error)
        }
    }

    fun onAttachmentTypeSelected(type: String) {
        selectedType = type
    }

    private fun validate(): Boolean {
        val link = selectedLinkUrl.value?.trim().orEmpty()
        val error = when {
            selectedTitle.value.isNullOrBlank() -> LocaleUtil.translate("Please enter the attachment's title")
            // The link is optional: a blank one passes, but any entered text must match the web
            // URL pattern. The title is checked first, so when both are wrong only the title
            // message shows.
            link.isNotEmpty() && !Patterns.WEB_URL.matcher(link).matches() -> LocaleUtil.translate("Please enter a valid link")
            else -> null
        }
        _attachmentFormState.value = AttachmentFormState(error, error == null, error != null)
        return error == null
    }

    /**
     * The type stays null until onAttachmentTypeSelected is called.
     */
    private fun body() = mapOf("title" to selectedTitle.value?.trim(), "linkUrl" to selectedLinkUrl.value?.trim(), "type" to selectedType)

    fun createAttachment() {
        // On failure, validate has already posted the error state, so the view only has to observe
        // attachmentFormState.
        if (!validate()) return
        viewModelScope.launch { repository.createAttachment(body()).collect { _createAttachmentResult.value = it } }
    }

    fun updateAttachment(attachmentId: Long) {
        if (!validate()) return
        viewModelScope.launch { repository.updateAttachment(attachmentId, body()).collect { _updateAttachmentResult.value = it } }
    }

    fun removeAttachment(attachmentId: Long) = viewModelScope.launch {
        repository.removeAttachment(attachmentId).collect { _removeAttachmentResult.value = it }
    }
}
