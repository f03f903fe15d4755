package com.Vallabex.driver.domain.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request with [NoConnectivityException] when the device is offline, and sends the others
 * to the saved base URL, if one is saved (see [BaseUrlRewriter]). Both clients of the component
 * carry this interceptor, so the saved URL applies in dev and release builds alike.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {
    private val context: Context = context.applicationContext ?: context

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isConnected()) {
            throw NoConnectivityException()
        }
        val request = BaseUrlRewriter.rewrite(chain.request(), BaseUrlRewriter.savedBaseUrl(context))
        return chain.proceed(request)
    }

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return true
        val info = manager.activeNetworkInfo
        if (info != null && info.isConnected) return true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = manager.activeNetwork ?: return false
            val capabilities = manager.getNetworkCapabilities(network) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        return false
    }
}
