package com.seldavik.quotationpro.data.model.remote

/** The envelope every server answer comes in. */
data class BaseResponse<T>(
    val status: Boolean? = null,
    val message: String? = null,
    val data: T? = null
)
