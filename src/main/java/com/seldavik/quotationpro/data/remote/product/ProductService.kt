/*
 * Retrofit endpoints for products: list by category, create, update, remove, and set or clear the
 * image.
 */
package com.seldavik.quotationpro.data.remote.product

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.local.ProductWithCategory
import com.seldavik.quotationpro.data.model.remote.product.AddUpdateProduct
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {
    /**
     * categoryId is nullable, and Retrofit omits a null query parameter, so null sends no
     * categoryId at all.
     */
    @GET("product/list")
    suspend fun getProductList(@Query("categoryId") categoryId: Long?): Response<BaseResponse<List<ProductWithCategory>>>

    @POST("product/create")
    suspend fun createProduct(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateProduct>>

    @POST("product/update/{id}")
    suspend fun updateProduct(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateProduct>>

    /**
     * Removal returns untyped data.
     */
    @POST("product/remove/{id}")
    suspend fun removeProduct(@Path("id") id: Long): Response<BaseResponse<Any>>

    /** Sets the image (`image`: base64 JPEG/PNG) or, with `image` null, removes it. */
    @POST("product/image/{id}")
    suspend fun updateProductImage(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateProduct>>
}
