package network

import android.content.Context
import com.Vallabex.driver.domain.network.NetworkConnectionInterceptor
import interceptors.HeaderInterceptor
import interceptors.ResponseInterceptor
import logging.HttpLogInterceptor
import okhttp3.OkHttpClient
import utils.PreferenceHandler
import java.util.concurrent.TimeUnit

/**
 * Network module of the application component.
 */
open class NetworkModule {

    /**
     * The client of dev builds, and of release builds whose bundled certificate could not be
     * loaded: the platform's trust, the same interceptors in the same order as the release client
     * (logging outermost, then connectivity and base URL, headers, response handling) and 30 s
     * timeouts. The saved base URL is applied by [NetworkConnectionInterceptor].
     */
    open fun createDefaultClient(
        loggingInterceptor: HttpLogInterceptor,
        connectionInterceptor: NetworkConnectionInterceptor,
        context: Context,
        preferenceHandler: PreferenceHandler,
    ): OkHttpClient {
        val unit = TimeUnit.SECONDS
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(connectionInterceptor)
            .addInterceptor(HeaderInterceptor.create())
            .connectTimeout(30L, unit)
            .readTimeout(30L, unit)
            .writeTimeout(30L, unit)
            .addInterceptor(ResponseInterceptor())
            .build()
    }
}
