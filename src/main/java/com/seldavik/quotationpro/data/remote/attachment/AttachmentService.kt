/*
 * Retrofit endpoints for listing, creating, updating and removing attachments; each returns
 * Response<BaseResponse<T>>, the shape apiCall and apiFlow accept.
 */
package com.seldavik.quotationpro.data.remote.attachment

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.local.attachment.AttachmentEntity
import com.seldavik.quotationpro.data.model.remote.attachment.AddUpdateAttachment
import com.seldavik.quotationpro.data.model.remote.attachment.RemoveAttachment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AttachmentService {
    @GET("attachment/list")
    suspend fun getAttachmentList(): Response<BaseResponse<List<AttachmentEntity>>>

    @POST("attachment/create")
    suspend fun createAttachment(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateAttachment>>

    @POST("attachment/update/{id}")
    suspend fun updateAttachment(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateAttachment>>

    @POST("attachment/remove/{id}")
    suspend fun removeAttachment(@Path("id") id: Long): Response<BaseResponse<RemoveAttachment>>
}
