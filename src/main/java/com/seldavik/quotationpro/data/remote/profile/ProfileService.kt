/*
 * Retrofit endpoints for the user profile: read, update, set or remove the image, and delete the
 * account.
 */
package com.seldavik.quotationpro.data.remote.profile

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.auth.AuthResponse
import com.seldavik.quotationpro.data.model.remote.profile.UpdateImageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ProfileService {
    @GET("user/profile")
    suspend fun getProfile(): Response<BaseResponse<AuthResponse>>

    /**
     * Profile changes answer with an AuthResponse envelope, the same type the auth endpoints
     * return.
     */
    @POST("user/update")
    suspend fun updateProfile(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>

    @POST("user/image")
    suspend fun updateImage(@Body body: UpdateImageRequest): Response<BaseResponse<AuthResponse>>

    @POST("user/remove-image")
    suspend fun removeImage(@Body body: Map<String, String>): Response<BaseResponse<AuthResponse>>

    /**
     * Takes no body and answers with untyped data.
     */
    @POST("user/delete")
    suspend fun deleteAccount(): Response<BaseResponse<Any>>
}
