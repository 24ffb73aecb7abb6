/*
 * Declares the Retrofit calls for purchase orders: a searchable paged list, detail, create,
 * update, delete, a PDF and a status change. Create, update and status take loose key-value maps
 * as bodies instead of a typed model, so the callers fix the field names.
 */
package com.seldavik.quotationpro.data.remote.purchase_order

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderDetail
import com.seldavik.quotationpro.data.model.remote.purchase_order.PurchaseOrderList
import com.seldavik.quotationpro.data.model.remote.purchase_order.RemovePurchaseOrder
import com.seldavik.quotationpro.data.model.remote.purchase_order.UpdatePurchaseOrderStatus
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PurchaseOrderService {
    /**
     * Retrofit leaves out a null search query, so the request then carries only page and limit.
     */
    @GET("purchase-orders")
    suspend fun getPurchaseOrderList(
        @Query("page") page: Int, @Query("limit") limit: Int, @Query("search") search: String?
    ): Response<BaseResponse<PurchaseOrderList>>

    @GET("purchase-orders/{id}")
    suspend fun getPurchaseOrderDetail(@Path("id") id: Long): Response<BaseResponse<PurchaseOrderDetail>>

    @POST("purchase-orders")
    suspend fun createPurchaseOrder(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<PurchaseOrderDetail>>

    @PUT("purchase-orders/{id}")
    suspend fun updatePurchaseOrder(
        @Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<PurchaseOrderDetail>>

    @DELETE("purchase-orders/{id}")
    suspend fun removePurchaseOrder(@Path("id") id: Long): Response<BaseResponse<RemovePurchaseOrder>>

    @GET("purchase-orders/{id}/pdf")
    suspend fun generatePurchaseOrderPdf(@Path("id") id: Long): Response<BaseResponse<GeneratePdf>>

    /**
     * Unlike the proforma invoice call, the status change here uses PUT.
     */
    @PUT("purchase-orders/{id}/status")
    suspend fun updatePurchaseOrderStatus(
        @Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): Response<BaseResponse<UpdatePurchaseOrderStatus>>
}
