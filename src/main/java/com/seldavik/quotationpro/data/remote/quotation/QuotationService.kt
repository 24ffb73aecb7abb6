/*
 * Declares the Retrofit calls for quotations, with the action named in the path (list, create,
 * update, status, generate-pdf). Every write uses POST except the DELETE. The list takes no paging
 * parameters, so one answer holds every quotation the server returns.
 */
package com.seldavik.quotationpro.data.remote.quotation

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.quotation.QuotationDetail
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface QuotationService {
    @GET("quotation/list")
    suspend fun getQuotationList(): Response<BaseResponse<List<QuotationDetail.Quotation>>>

    @GET("quotation/{id}")
    suspend fun getQuotationDetail(@Path("id") quotationId: Long): Response<BaseResponse<QuotationDetail>>

    @POST("quotation/create")
    suspend fun createQuotation(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<QuotationDetail>>

    @POST("quotation/update/{id}")
    suspend fun updateQuotation(@Path("id") quotationId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<QuotationDetail>>

    @POST("quotation/status/{id}")
    suspend fun updateQuotationStatus(@Path("id") quotationId: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<QuotationDetail>>

    /**
     * The PDF request answers with a QuotationDetail rather than a separate PDF type.
     */
    @POST("quotation/generate-pdf/{id}")
    suspend fun generateQuotationPdf(@Path("id") quotationId: Long): Response<BaseResponse<QuotationDetail>>

    /**
     * The body's data is typed as Any, so its content is not decoded into a model.
     */
    @DELETE("quotation/{id}")
    suspend fun deleteQuotation(@Path("id") quotationId: Long): Response<BaseResponse<Any>>
}
