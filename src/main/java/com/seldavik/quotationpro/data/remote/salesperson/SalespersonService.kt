/*
 * Declares the single Retrofit call that fetches the salesperson list, decoded straight into the
 * local SalespersonEntity type.
 */
package com.seldavik.quotationpro.data.remote.salesperson

import com.seldavik.quotationpro.data.model.local.salesperson.SalespersonEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.GET

interface SalespersonService {
    @GET("salesperson/list")
    suspend fun getSalespersonList(): Response<BaseResponse<List<SalespersonEntity>>>
}
