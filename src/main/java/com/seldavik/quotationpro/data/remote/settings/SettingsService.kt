/*
 * Declares the Retrofit calls that read and update the business settings. Both answer with the
 * same BusinessSettingsResponse shape.
 */
package com.seldavik.quotationpro.data.remote.settings

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessSettingsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsService {
    @GET("settings")
    suspend fun getBusinessSettings(): Response<BaseResponse<BusinessSettingsResponse>>

    /**
     * Every field sent is a string value.
     */
    @POST("settings/update")
    suspend fun updateSettings(@Body body: Map<String, String>): Response<BaseResponse<BusinessSettingsResponse>>
}
