/*
 * Turns the sign-in, password and OTP requests into apiFlow calls. Each one builds its request
 * body from the arguments under fixed key names.
 */
package com.seldavik.quotationpro.data.repository.auth

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.auth.AuthService

class AuthRepository(private val authService: AuthService) {

    fun login(email: String, password: String) =
        apiFlow { authService.login(mapOf("email" to email, "password" to password)) }

    /**
     * Forgot-password and OTP resend both send only the email.
     */
    fun forgotPassword(email: String) = apiFlow { authService.forgotPassword(mapOf("email" to email)) }

    fun resendOtp(email: String) = apiFlow { authService.resendOtp(mapOf("email" to email)) }

    fun verifyOtp(email: String, otp: String) =
        apiFlow { authService.verifyOtp(mapOf("email" to email, "otp" to otp)) }

    /**
     * Only the two passwords are sent, with no email.
     */
    fun changePassword(currentPassword: String, newPassword: String) =
        apiFlow { authService.changePassword(mapOf("currentPassword" to currentPassword, "newPassword" to newPassword)) }
}
