/*
 * Retrofit endpoints for the business profile: read it, update its fields, upload an image and
 * list business categories.
 */
package com.seldavik.quotationpro.data.remote.business

import com.seldavik.quotationpro.data.model.local.business.BusinessCategoryEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.business.BusinessUpdateResponse
import com.seldavik.quotationpro.data.model.remote.profile.UpdateImageRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BusinessService {
    @GET("business/info")
    suspend fun getBusiness(): Response<BaseResponse<BusinessUpdateResponse>>

    /**
     * Values are String?, so a field can be sent as null; the map needs no wildcard suppression
     * because String is final.
     */
    @POST("business/update")
    suspend fun updateBusiness(@Body body: Map<String, String?>): Response<BaseResponse<BusinessUpdateResponse>>

    /**
     * Takes the typed UpdateImageRequest instead of a map, so type, fileName and image are all
     * required.
     */
    @POST("business/image")
    suspend fun updateBusinessImage(@Body body: UpdateImageRequest): Response<BaseResponse<BusinessUpdateResponse>>

    @GET("business/categories")
    suspend fun getBusinessCategories(): Response<BaseResponse<List<BusinessCategoryEntity>>>
}
