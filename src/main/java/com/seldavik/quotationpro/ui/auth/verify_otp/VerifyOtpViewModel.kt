/*
 * Drives email verification. resendOtp asks the server for a code for email and, on success,
 * starts a 60-second countdown that blocks further resends until it ends. verifyOtp checks the
 * code length locally, then sends the code. email must be set before either call. On a successful
 * verify, the payload is saved into SessionManager and verifyOtpResult carries the session's
 * current value.
 */
package com.seldavik.quotationpro.ui.auth.verify_otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.seldavik.quotationpro.App
import com.seldavik.quotationpro.R
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthToken
import com.seldavik.quotationpro.data.remote.Resource
import com.seldavik.quotationpro.data.remote.Status
import com.seldavik.quotationpro.data.repository.auth.AuthRepository
import com.seldavik.quotationpro.ui.session.SessionManager
import com.seldavik.quotationpro.utils.LocaleUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class VerifyOtpViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    enum class TimerStatus { STARTED, STOPPED }

    var email: String = ""

    private val _resendOtpResult = MutableLiveData<Resource<BaseResponse<AuthResponse>>>()
    val resendOtpResult: LiveData<Resource<BaseResponse<AuthResponse>>> = _resendOtpResult

    private val _verifyOtpResult = MutableLiveData<Resource<AuthToken>>()
    val verifyOtpResult: LiveData<Resource<AuthToken>> = _verifyOtpResult

    private val _timerStatus = MutableLiveData(TimerStatus.STOPPED)
    val timerStatus: LiveData<TimerStatus> = _timerStatus

    /** Seconds left before a new code may be requested. */
    private val _secondsLeft = MutableLiveData(0)
    val secondsLeft: LiveData<Int> = _secondsLeft

    private var timerJob: Job? = null

    /** Has the server issue (or issue again) a code for [email]; the timer then runs. */
    fun resendOtp() {
        // Together these guards allow one request at a time and none during the countdown. For
        // example, a tap 20 seconds after a successful send is ignored while secondsLeft still
        // reads 40.
        if (_resendOtpResult.value?.status?.isLoading() == true || _timerStatus.value == TimerStatus.STARTED) return
        viewModelScope.launch {
            authRepository.resendOtp(email).collect {
                _resendOtpResult.value = it
                if (it.status == Status.SUCCESS) startTimer()
            }
        }
    }

    fun verifyOtp(code: String) {
        if (_verifyOtpResult.value?.status?.isLoading() == true) return
        // A code of any other length, say 5 digits, gets a local error and never reaches the
        // server.
        if (code.length != OTP_LENGTH) {
            _verifyOtpResult.value = Resource.error(LocaleUtil.translate(App.instance.getString(R.string.verify_otp_validate_code)))
            return
        }
        viewModelScope.launch {
            authRepository.verifyOtp(email, code).collect { result ->
                _verifyOtpResult.value = when (result.status) {
                    Status.SUCCESS -> {
                        result.data?.data?.let { sessionManager.saveSession(it) }
                        // Reads the session back after saving it, so the result carries what
                        // SessionManager now holds, plus the server's message.
                        Resource.success(sessionManager.sessionState.value?.data, result.data?.message)
                    }
                    Status.ERROR -> Resource.error(result.message, error = result.error)
                    else -> Resource.loading()
                }
            }
        }
    }

    private fun startTimer() {
        // Cancelling any earlier countdown keeps a single job writing secondsLeft.
        timerJob?.cancel()
        // Runs in viewModelScope, so the countdown survives rotation and ends when the view model
        // is cleared.
        timerJob = viewModelScope.launch {
            _timerStatus.value = TimerStatus.STARTED
            // Counts 60, 59, … 1, pausing one second after each value. It then writes 0 and
            // STOPPED, which lets resendOtp run again.
            for (seconds in OTP_TIMER_SECONDS downTo 1) {
                _secondsLeft.value = seconds
                delay(1000)
            }
            _secondsLeft.value = 0
            _timerStatus.value = TimerStatus.STOPPED
        }
    }

    companion object {
        const val OTP_LENGTH = 6
        const val OTP_TIMER_SECONDS = 60
    }
}
