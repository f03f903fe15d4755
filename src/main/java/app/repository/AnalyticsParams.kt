package app.repository

/**
 * Puts values into analytics event parameters.
 */
object AnalyticsParams {
    @JvmStatic
    fun putDouble(value: Double, params: MutableMap<String, Any>, key: String) {
        params[key] = value
    }
}
