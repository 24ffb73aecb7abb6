package com.seldavik.quotationpro.data.model.remote.auth

import java.io.Serializable

/** The signed-in session: who is signed in, for which business, with which token. */
data class AuthToken(
    val userId: Long? = -1L,
    val email: String? = null,
    val token: String? = null,
    val businessId: Long? = null,
    val isAdmin: Byte? = 0
) : Serializable
