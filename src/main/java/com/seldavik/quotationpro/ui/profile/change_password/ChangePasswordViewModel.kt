/*
 * Checks the password inputs locally and, only if they pass, collects the repository's
 * change-password flow into one LiveData that the screen observes. A local failure is published as
 * an error Resource with a translated message, so the screen handles it just like a server error.
 */
package com.seldavik.quotationpro.ui.profile.change_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.repository.auth.AuthRepository
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {

    private val _changePasswordResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val changePasswordResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _changePasswordResult

    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        // Ignores calls while an earlier request is still loading; any other state, including a
        // past error, lets a new attempt through.
        if (_changePasswordResult.value?.status?.isLoading() == true) return
        // The first failing check wins: current "x", new "abc", confirm "abd" reports the
        // too-short new password, not the mismatch.
        val error = when {
            currentPassword.isEmpty() -> R.string.change_password_validate_current
            newPassword.length < MIN_LENGTH -> R.string.change_password_validate_new
            newPassword != confirmPassword -> R.string.change_password_validate_confirm
            else -> null
        }
        if (error != null) {
            _changePasswordResult.value = Resource.error(LocaleUtil.translate(App.instance.getString(error)))
            return
        }
        viewModelScope.launch {
            authRepository.changePassword(currentPassword, newPassword).collect { _changePasswordResult.value = it }
        }
    }

    companion object {
        const val MIN_LENGTH = 6
    }
}
