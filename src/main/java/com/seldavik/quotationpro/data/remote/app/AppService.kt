/*
 * Retrofit endpoints for app-level data: the state list and device registration.
 */
package com.seldavik.quotationpro.data.remote.app

import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface AppService {
    @GET("app/states")
    suspend fun getStateList(): Response<BaseResponse<List<StateEntity>>>

    /**
     * The body is a plain string map, and the reply data is typed Any, so callers get it untyped.
     */
    @POST("app/device")
    suspend fun registerDevice(@Body body: Map<String, String>): Response<BaseResponse<Any>>
}
