package app.network

/**
 * Holds the access token for request headers. Setting accessToken also sets authToken, which
 * AuthInterceptor reads on every request.
 */
object AnalyticsParams {
    @JvmField
    var authToken: String? = null

    var accessToken: String? = null
        set(value) {
            field = value
            authToken = value
        }
}
