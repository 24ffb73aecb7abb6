/*
 * Retrofit endpoints for customers: full list, create, update and remove, each answering in a
 * BaseResponse envelope.
 */
package com.seldavik.quotationpro.data.remote.customer

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.local.customer.CustomerEntity
import com.seldavik.quotationpro.data.model.remote.customer.AddUpdateCustomer
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CustomerService {
    /**
     * The list call takes no paging parameters, so the whole list comes in one answer.
     */
    @GET("customer/list")
    suspend fun getCustomerList(): Response<BaseResponse<List<CustomerEntity>>>

    @POST("customer/create")
    suspend fun createCustomer(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateCustomer>>

    @POST("customer/update/{id}")
    suspend fun updateCustomer(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateCustomer>>

    /**
     * Removal answers with untyped data, while create and update return AddUpdateCustomer.
     */
    @POST("customer/remove/{id}")
    suspend fun removeCustomer(@Path("id") id: Long): Response<BaseResponse<Any>>
}
