package com.seldavik.quotationpro.data.remote

import com.google.gson.Gson
import com.seldavik.quotationpro.data.model.remote.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Runs one server call as the repositories emit it: LOADING, then SUCCESS with the envelope, or
 * ERROR with the server's message (the error envelope rides along as [Resource.error]).
 */
fun <T> apiFlow(call: suspend () -> Response<BaseResponse<T>>): Flow<Resource<BaseResponse<T>>> = flow {
    emit(Resource.loading())
    emit(apiCall(call))
}

suspend fun <T> apiCall(call: suspend () -> Response<BaseResponse<T>>): Resource<BaseResponse<T>> = try {
    val response = call()
    val body = response.body()
    if (response.isSuccessful && body != null && body.status != false) {
        Resource.success(body, body.message)
    } else {
        val error = body ?: response.errorBody()?.string()?.let {
            runCatching { Gson().fromJson(it, BaseResponse::class.java) }.getOrNull()
        }
        Resource.error(error?.message ?: response.message(), error = error)
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Resource.error(e.message ?: e.toString(), error = e)
}
