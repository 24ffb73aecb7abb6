/*
 * Retrofit endpoints for login, forgot password, OTP resend and verification, and password change.
 */
package com.seldavik.quotationpro.data.remote.auth

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {
    @POST("auth/login")
    suspend fun login(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>

    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>

    @POST("auth/resend-otp")
    suspend fun resendOtp(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>

    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>

    @POST("auth/change-password")
    suspend fun changePassword(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>
}
