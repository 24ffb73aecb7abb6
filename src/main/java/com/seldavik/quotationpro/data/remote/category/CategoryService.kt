/*
 * Retrofit endpoints for categories: list, create, update, remove, and set or clear the image.
 */
package com.seldavik.quotationpro.data.remote.category

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.local.category.CategoryEntity
import com.seldavik.quotationpro.data.model.remote.category.AddUpdateCategory
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryService {
    @GET("category/list")
    suspend fun getCategoryList(): Response<BaseResponse<List<CategoryEntity>>>

    @POST("category/create")
    suspend fun createCategory(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateCategory>>

    @POST("category/update/{id}")
    suspend fun updateCategory(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateCategory>>

    /**
     * Reply data is typed Any, unlike create and update, which return the stored category in
     * AddUpdateCategory.
     */
    @POST("category/remove/{id}")
    suspend fun removeCategory(@Path("id") id: Long): Response<BaseResponse<Any>>

    /** Sets the image (`image`: base64 JPEG/PNG) or, with `image` null, removes it. */
    @POST("category/image/{id}")
    suspend fun updateCategoryImage(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<AddUpdateCategory>>
}
