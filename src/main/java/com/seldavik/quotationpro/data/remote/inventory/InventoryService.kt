/*
 * Retrofit endpoints for stock: the transaction list, one transaction's detail, create, update,
 * delete, one product's movements and a stock sync.
 */
package com.seldavik.quotationpro.data.remote.inventory

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.inventory.CreateUpdateTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryRemoveTransaction
import com.seldavik.quotationpro.data.model.remote.inventory.InventorySync
import com.seldavik.quotationpro.data.model.remote.inventory.InventoryTransactionDetail
import com.seldavik.quotationpro.data.model.remote.inventory.TransactionList
import com.seldavik.quotationpro.data.model.remote.product.ProductTransaction
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface InventoryService {
    /**
     * The caller supplies the query keys as a map, and each value must be a non-null String; the
     * answer's Pagination reports recordSent, limit and offset.
     */
    @GET("inventory/transactions")
    suspend fun getTransactionList(@QueryMap query: Map<String, String>): Response<BaseResponse<TransactionList>>

    /**
     * The data type is nullable, so callers must allow a successful envelope with null data;
     * apiCall checks only the body and its status, not data.
     */
    @GET("inventory/transactions/{id}")
    suspend fun getTransactionDetail(@Path("id") id: Long): Response<BaseResponse<InventoryTransactionDetail?>>

    @POST("inventory/transactions")
    suspend fun createTransaction(@Body body: CreateUpdateTransaction): Response<BaseResponse<InventoryTransactionDetail>>

    @PUT("inventory/transactions/{id}")
    suspend fun updateTransaction(@Path("id") id: Long, @Body body: CreateUpdateTransaction): Response<BaseResponse<InventoryTransactionDetail>>

    @DELETE("inventory/transactions/{id}")
    suspend fun removeTransaction(@Path("id") id: Long): Response<BaseResponse<InventoryRemoveTransaction>>

    /**
     * Combines the product id path with the same map-style query; the answer also carries the
     * product's inventory item.
     */
    @GET("inventory/products/{productId}/transactions")
    suspend fun getProductTransactionList(@Path("productId") productId: Long, @QueryMap query: Map<String, String>): Response<BaseResponse<ProductTransaction>>

    @GET("inventory/stock")
    suspend fun syncInventory(): Response<BaseResponse<InventorySync>>
}
