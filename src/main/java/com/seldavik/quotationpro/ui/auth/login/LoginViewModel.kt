/*
 * Sends the sign-in request through AuthRepository and forwards every emission to loginResult.
 */
package com.seldavik.quotationpro.ui.auth.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.auth.AuthRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _loginResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val loginResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _loginResult

    /** Signs in; on success the session is kept before the result is posted. */
    fun login(email: String, password: String) {
        viewModelScope.launch {
            // Only the email is trimmed; the password is sent exactly as typed.
            authRepository.login(email.trim(), password).collect { result ->
                if (result.status == Status.SUCCESS) result.data?.data?.let { sessionManager.saveSession(it) }
                _loginResult.value = result
            }
        }
    }
}
