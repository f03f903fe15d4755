package com.Vallabex.driver.domain.network

/**
 * A server answer that the app cannot use (an error envelope or an unexpected HTTP status).
 * code is the envelope flag or the HTTP status, when known.
 */
class GlobalApiException(
    message: String?,
    val code: Int? = null,
    cause: Throwable? = null,
) : Exception(message, cause)
