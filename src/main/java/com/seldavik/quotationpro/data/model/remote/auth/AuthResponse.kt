package com.seldavik.quotationpro.data.model.remote.auth

import com.seldavik.quotationpro.data.model.local.auth.AuthUserEntity
import java.io.Serializable

/** What the auth endpoints answer with: a token and the account, where they apply. */
data class AuthResponse(
    val token: String? = null,
    val user: AuthUserEntity? = null
) : Serializable
