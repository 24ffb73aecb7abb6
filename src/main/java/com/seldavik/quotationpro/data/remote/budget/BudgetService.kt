/*
 * Retrofit endpoints for budgets: a searchable paged list, detail, create, update, delete, PDF
 * rendering and status change. Each answer is a BaseResponse envelope that apiCall can turn into a
 * Resource.
 */
package com.seldavik.quotationpro.data.remote.budget

import com.seldavik.quotationpro.data.model.remote.BaseResponse
import com.seldavik.quotationpro.data.model.remote.budget.BudgetDetail
import com.seldavik.quotationpro.data.model.remote.budget.BudgetList
import com.seldavik.quotationpro.data.model.remote.budget.RemoveBudget
import com.seldavik.quotationpro.data.model.remote.budget.UpdateBudgetStatus
import com.seldavik.quotationpro.data.model.remote.purchase_order.GeneratePdf
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BudgetService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null search sends no search
     * parameter at all.
     */
    @GET("budgets")
    suspend fun getBudgetList(
        @Query("page") page: Int, @Query("limit") limit: Int, @Query("search") search: String?
    ): Response<BaseResponse<BudgetList>>

    @GET("budgets/{id}")
    suspend fun getBudgetDetail(@Path("id") id: Long): Response<BaseResponse<BudgetDetail>>

    @POST("budgets")
    suspend fun createBudget(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BudgetDetail>>

    @PUT("budgets/{id}")
    suspend fun updateBudget(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<BudgetDetail>>

    @DELETE("budgets/{id}")
    suspend fun removeBudget(@Path("id") id: Long): Response<BaseResponse<RemoveBudget>>

    /**
     * Reuses GeneratePdf from the purchase-order models, so budget and purchase-order PDFs share
     * one answer shape.
     */
    @GET("budgets/{id}/pdf")
    suspend fun generateBudgetPdf(@Path("id") id: Long): Response<BaseResponse<GeneratePdf>>

    /**
     * Unlike create and update, a status change has its own path under the budget id and its own
     * answer type.
     */
    @PUT("budgets/{id}/status")
    suspend fun updateBudgetStatus(@Path("id") id: Long, @Body body: Map<String, @JvmSuppressWildcards Any?>): Response<BaseResponse<UpdateBudgetStatus>>
}
