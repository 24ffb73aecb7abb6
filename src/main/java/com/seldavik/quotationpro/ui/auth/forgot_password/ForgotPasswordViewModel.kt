/*
 * Holds the email for the forgot-password sheet and checks it against the platform email pattern.
 * It then sends the reset request through AuthRepository and copies each emission into
 * forgotPassResult. A failed check posts a translated message to emailError. onEmailTextChanged
 * clears that message once the typed text becomes valid.
 */
package com.seldavik.quotationpro.ui.auth.forgot_password

import android.util.Patterns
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
class ForgotPasswordViewModel @Inject constructor(private val authRepository: AuthRepository) : ViewModel() {

    val email = MutableLiveData<String>()

    private val _forgotPassResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val forgotPassResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _forgotPassResult

    private val _emailError = MutableLiveData<String?>()
    val emailError: LiveData<String?> = _emailError

    fun onEmailTextChanged(text: CharSequence) {
        // This only clears the error and never sets it, so typing doesn't flag a half-typed
        // address before the first send.
        if (_emailError.value != null && isValidEmail(text)) _emailError.value = null
    }

    /** Asks the server to send a reset link to the entered email, once the email is valid. */
    fun forgotPassword() {
        val value = email.value?.trim().orEmpty()
        if (!isValidEmail(value)) {
            _emailError.value = LocaleUtil.translate(App.instance.getString(R.string.forgot_pass_validate_email))
            return
        }
        // Drops a repeated tap while the previous request is still loading.
        if (_forgotPassResult.value?.status?.isLoading() == true) return
        viewModelScope.launch {
            authRepository.forgotPassword(value).collect { _forgotPassResult.value = it }
        }
    }

    private fun isValidEmail(text: CharSequence) = Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}
