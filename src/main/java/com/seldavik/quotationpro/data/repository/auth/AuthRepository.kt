package com.seldavik.quotationpro.data.repository.auth

import com.seldavik.quotationpro.data.remote.apiFlow
import com.seldavik.quotationpro.data.remote.auth.AuthService

class AuthRepository(private val authService: AuthService) {

    fun login(email: String, password: String) =
        apiFlow { authService.login(mapOf("email" to email, "password" to password)) }
}
