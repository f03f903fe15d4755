package util

/**
 * Puts values into analytics event parameters; a missing text is sent as "".
 */
object ParamUtils {

    @JvmStatic
    fun putInt(value: Int, params: MutableMap<String, Any>, key: String) {
        params[key] = value
    }

    @JvmStatic
    fun putString(value: String?, params: MutableMap<String, Any>, key: String) {
        params[key] = value.orEmpty()
    }
}
