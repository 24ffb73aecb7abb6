package com.seldavik.quotationpro.data.model.remote.profile

/** An image sent to the server: its type (logo, signature), file name and base64 content. */
data class UpdateImageRequest(
    val type: String,
    val fileName: String,
    val image: String
)
