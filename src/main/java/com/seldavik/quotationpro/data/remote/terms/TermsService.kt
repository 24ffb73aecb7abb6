/*
 * Declares the Retrofit calls for terms, each addressed by an action in the path. The list decodes
 * into the local TermsEntity type.
 */
package com.seldavik.quotationpro.data.remote.terms

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.local.terms.TermsEntity
import com.seldavik.quotationpro.data.model.remote.terms.AddUpdateTerms
import com.seldavik.quotationpro.data.model.remote.terms.RemoveTerm
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TermsService {
    @GET("terms/list")
    suspend fun getTermsList(): Response<BaseResponse<List<TermsEntity>>>

    @POST("terms/create")
    suspend fun createTerms(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateTerms>>

    @POST("terms/update/{id}")
    suspend fun updateTerms(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateTerms>>

    /**
     * Removal is a POST to the remove path, not a DELETE, and it sends no body.
     */
    @POST("terms/remove/{id}")
    suspend fun removeTerms(@Path("id") id: Long): Response<BaseResponse<RemoveTerm>>
}
