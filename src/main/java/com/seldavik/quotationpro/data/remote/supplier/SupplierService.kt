/*
 * Declares the Retrofit calls to list, add, update and delete suppliers. The list decodes directly
 * into the local SupplierEntity type, and add and update share the AddUpdateSupplier answer.
 */
package com.seldavik.quotationpro.data.remote.supplier

import com.seldavik.quotationpro.data.model.local.supplier.SupplierEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.supplier.AddUpdateSupplier
import com.seldavik.quotationpro.data.model.remote.supplier.RemoveSupplier
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SupplierService {
    @GET("suppliers")
    suspend fun getSupplierList(): Response<BaseResponse<List<SupplierEntity>>>

    @POST("suppliers")
    suspend fun addSupplier(@Body body: Map<String, String?>): Response<BaseResponse<AddUpdateSupplier>>

    @PUT("suppliers/{id}")
    suspend fun updateSupplier(@Path("id") id: Long, @Body body: Map<String, String?>): Response<BaseResponse<AddUpdateSupplier>>

    @DELETE("suppliers/{id}")
    suspend fun removeSupplier(@Path("id") id: Long): Response<BaseResponse<RemoveSupplier>>
}
