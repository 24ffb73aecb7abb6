/*
 * Backs the profile screen: it loads the signed-in user, validates and sends profile edits,
 * uploads or removes images, and deletes the account. Name, email and contact number are
 * MutableLiveData the screen fills, and validate turns them into an UpdateUserInfoFormState. Each
 * repository flow is collected in viewModelScope into its own result LiveData. A success that
 * carries a user also rewrites the saved session with that user and the current token, through
 * keepUser.
 */
package com.seldavik.quotationpro.ui.profile

import android.graphics.Bitmap
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lassi.data.media.MiMedia
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.profile.ProfileRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * An error text is null when its field passes; showError tells the screen whether to display the
 * errors.
 */
data class UpdateUserInfoFormState(
    val nameError: String? = null,
    val emailError: String? = null,
    val contactNumberError: String? = null,
    val isNameFieldValid: Boolean = false,
    val isEmailFieldValid: Boolean = false,
    val isContactNumberFieldValid: Boolean = false,
    val showError: Boolean = false
)

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    val name = MutableLiveData<String?>()
    val email = MutableLiveData<String?>()
    val contactNumber = MutableLiveData<String?>()

    private val _authUserResult = MutableLiveData<Resource<AuthUserEntity?>>()
    val authUserResult: LiveData<Resource<AuthUserEntity?>> = _authUserResult

    private val _updateUserInfoFormState = MutableLiveData<UpdateUserInfoFormState?>()
    val updateUserInfoFormState: LiveData<UpdateUserInfoFormState?> = _updateUserInfoFormState

    private val _updateUserResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateUserResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateUserResult
    private val _updateImageResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateImageResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateImageResult
    private val _updateUserImageResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val updateUserImageResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _updateUserImageResult
    private val _removeImageResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val removeImageResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _removeImageResult
    private val _removeUserAccountResult = MutableLiveData<Resource<*>>()
    val removeUserAccountResult: LiveData<Resource<*>> = _removeUserAccountResult

    /** Shows the kept account at once, then the server's. */
    fun fetchAuthUserInfo() {
        // The user from App.authUserInstance is posted as loading first, so the screen has data
        // before the network answers.
        _authUserResult.value = Resource.loading(App.authUserInstance)
        viewModelScope.launch {
            profileRepository.fetchProfile().collect { result ->
                when (result.status) {
                    // On success the server's user is saved and shown; if the response has no
                    // user, the kept one is shown instead. Loading emissions are ignored, because
                    // the cached loading state is already posted.
                    Status.SUCCESS -> _authUserResult.value = Resource.success(keepUser(result)?.user ?: App.authUserInstance)
                    // An error still carries the kept user, so the screen can keep showing it.
                    Status.ERROR -> _authUserResult.value = Resource.error(result.message, App.authUserInstance, result.error)
                    else -> {}
                }
            }
        }
    }

    fun fetchAuthUserInfoCache() {
        _authUserResult.value = Resource.success(App.authUserInstance)
    }

    fun onPhoneNoTextChanged(phoneNumber: String) {
        // Recomputes every field's state as the phone number changes, with showError false so
        // errors are not shown while typing.
        _updateUserInfoFormState.value = validate(phoneNumber, showError = false)
    }

    fun updateUser(userId: Long, countryCode: String, countryNameCode: String, phoneNumber: String) {
        // A tap while an update is loading, or with userId -1, does nothing, so no second request
        // starts.
        if (_updateUserResult.value?.status?.isLoading() == true || userId == -1L) return
        // The check reads the contactNumber field, while the request sends the phoneNumber
        // argument.
        val state = validate(contactNumber.value.orEmpty(), showError = true)
        _updateUserInfoFormState.value = state
        if (!state.isNameFieldValid || !state.isEmailFieldValid || !state.isContactNumberFieldValid) return
        // The !! cannot fail here: a valid name is non-blank, and a valid email matched a
        // non-empty string, so neither value is null.
        launchInto(_updateUserResult, profileRepository.updateProfile(name.value!!.trim(), email.value!!.trim(), countryCode, countryNameCode, phoneNumber))
    }

    fun updateImage(type: UserImageType, media: MiMedia) {
        launchInto(_updateImageResult, profileRepository.updateImage(type.type, media.path.orEmpty()))
    }

    fun updateUserImage(userId: Long, miMedia: MiMedia) {
        if (userId == -1L) return
        // Always uploads as the LOGO type and posts to its own result, apart from updateImage.
        launchInto(_updateUserImageResult, profileRepository.updateImage(UserImageType.LOGO.type, miMedia.path.orEmpty()))
    }

    fun updateSignatureImage(bitmap: Bitmap) {
        // Signature uploads share their result LiveData with updateImage.
        launchInto(_updateImageResult, profileRepository.updateImage(UserImageType.SIGNATURE.type, bitmap))
    }

    fun removeImageRemote(type: UserImageType) {
        launchInto(_removeImageResult, profileRepository.removeImage(type.type))
    }

    fun removeUserAccount() {
        // Ignores repeat calls while a deletion is loading.
        if (_removeUserAccountResult.value?.status?.isLoading() == true) return
        viewModelScope.launch { profileRepository.deleteAccount().collect { _removeUserAccountResult.value = it } }
    }

    /** Posts each state of [flow] to [target]; a success also keeps the answered user. */
    private fun launchInto(target: MutableLiveData<Resource<BaseResponse<AuthResponse>>>, flow: Flow<Resource<BaseResponse<AuthResponse>>>) {
        viewModelScope.launch {
            flow.collect { result ->
                keepUser(result)
                target.value = result
            }
        }
    }

    private fun keepUser(result: Resource<BaseResponse<AuthResponse>>): AuthResponse? {
        // Only a SUCCESS with a non-null user is kept; anything else returns null and leaves the
        // session untouched.
        val user = result.data?.data?.user.takeIf { result.status == Status.SUCCESS } ?: return null
        // The current session's token is kept, and only the user is replaced.
        sessionManager.saveSession(AuthResponse(sessionManager.sessionState.value?.data?.token, user))
        return result.data?.data
    }

    private fun validate(phoneNumber: String, showError: Boolean): UpdateUserInfoFormState {
        val nameValid = !name.value.isNullOrBlank()
        val emailValid = Patterns.EMAIL_ADDRESS.matcher(email.value?.trim().orEmpty()).matches()
        // Only digits count, so separators and a leading plus are ignored: "+1 (555) 010-2030" has
        // 11 digits and passes, while "12-34" has 4 and fails.
        val digits = phoneNumber.count { it.isDigit() }
        val phoneValid = digits in 6..15
        return UpdateUserInfoFormState(
            nameError = if (nameValid) null else text(R.string.profile_validate_name),
            emailError = if (emailValid) null else text(R.string.profile_validate_email),
            contactNumberError = if (phoneValid) null else text(R.string.profile_validate_phone),
            isNameFieldValid = nameValid,
            isEmailFieldValid = emailValid,
            isContactNumberFieldValid = phoneValid,
            showError = showError
        )
    }

    private fun text(id: Int) = LocaleUtil.translate(App.instance.getString(id))
}
