package helpers

/**
 * Puts values into analytics event parameters.
 */
object ParamUtils {

    @JvmStatic
    fun putInt(value: Int, params: MutableMap<String, Any>, key: String) {
        params[key] = value
    }
}
