package com.seldavik.quotationpro.data.remote

/**
 * A value with its loading state, as the repositories emit it. [error] carries what the server or
 * the call failed with (an error body or a Throwable) for showErrorMessage.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val error: Any? = null
) {
    companion object {
        fun <T> success(data: T?, message: String? = null): Resource<T> =
            Resource(Status.SUCCESS, data, message)

        fun <T> error(message: String?, data: T? = null, error: Any? = null): Resource<T> =
            Resource(Status.ERROR, data, message, error)

        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)

        /** Nothing requested yet: not LOADING, so a fetch guard on LOADING lets the next fetch run. */
        fun <T> idle(): Resource<T> = Resource(Status.SUCCESS, null, null)
    }
}
