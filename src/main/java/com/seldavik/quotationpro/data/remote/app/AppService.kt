package com.seldavik.quotationpro.data.remote.app

import com.seldavik.quotationpro.data.model.local.state.StateEntity
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppService {
    @GET("app/states")
    suspend fun getStateList(): Response<BaseResponse<List<StateEntity>>>
}
