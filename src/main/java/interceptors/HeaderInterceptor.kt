package interceptors

import app.network.AnalyticsParams
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

/**
 * Adds the client headers to every request: Accept (JSON), the app's platform and the device
 * language, and a bearer Authorization when a token is stored and the request has none.
 * Existing headers of the same name are kept.
 */
class HeaderInterceptor private constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        builder.header("X-Platform", "android")
        builder.header("Accept-Language", Locale.getDefault().language)
        val token = AnalyticsParams.authToken
        if (token != null && request.header("Authorization") == null) {
            builder.header("Authorization", "Bearer $token")
        }
        return chain.proceed(builder.build())
    }

    companion object {
        @JvmStatic
        fun create(): HeaderInterceptor = HeaderInterceptor()
    }
}
