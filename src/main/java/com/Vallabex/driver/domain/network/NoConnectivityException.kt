package com.Vallabex.driver.domain.network

import java.io.IOException

/**
 * Thrown by NetworkConnectionInterceptor when the device has no usable network, before the
 * request is sent.
 */
class NoConnectivityException : IOException() {
    override val message: String
        get() = "No Internet Connection"
}
