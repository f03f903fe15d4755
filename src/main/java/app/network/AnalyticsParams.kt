package app.network

/**
 * The access token of the signed-in driver, kept in memory for the request headers.
 * PreferenceStore sets it whenever ACCESS_TOKEN is saved; AuthInterceptor reads authToken.
 */
object AnalyticsParams {
    @JvmField
    var authToken: String? = null

    /** The same value as authToken, under the name the preference store writes. */
    var accessToken: String?
        get() = authToken
        set(value) {
            authToken = value
        }
}
