package utils

import android.content.SharedPreferences
import app.callback.PreferenceStore

/**
 * The app's preference store over "OB_CONTRACTOR_PREFS". It adds to PreferenceStore the
 * put/get names that screens, view models and the repository use, and the saved base URL.
 */
class PreferenceHandler(val sharedPreferences: SharedPreferences) : PreferenceStore(sharedPreferences) {

    val sharedPrefs: SharedPreferences
        get() = sharedPreferences

    /** The stored access token, or null when signed out. */
    val accessToken: String?
        @JvmName("accessTokenValue") get() = getAccessToken()

    val pushyToken: String?
        @JvmName("pushyTokenValue") get() = getPushyToken()

    fun putString(key: String, value: String?) = saveString(key, value)

    fun putInt(key: String, value: Int) = putInt2(key, value)

    fun putBoolean(key: String, value: Boolean) = putBoolean2(key, value)

    fun remove(key: String) = remove2(key)

    fun getString(key: String, def: String?): String? = getStringOrDefault(key, def)

    /** The int stored under key, -1 when unset. */
    fun getValue(key: String) = getInt(key)

    /** True while the driver is online, that is while location updates are requested. */
    fun getOnlineStatus() = isRequestingLocationUpdates()

    /** The access token of the signed-in driver, null when signed out. */
    fun getToken(): String? = accessToken

    fun getAuthToken(): String? = accessToken

    /** The engagement id of the ride in progress as text, or null when there is none. */
    fun getPendingRideId(): String? = getEngagementId().takeIf { it != -1 }?.toString()

    /** The payment page of the current ride, saved with savePaymentUrl. */
    fun getPaymentUrl(): String? = getString(PAYMENT_URL_KEY)

    fun savePaymentUrl(url: String?) = saveString(PAYMENT_URL_KEY, url)

    /**
     * The API base URL saved on the base-URL screen (ending with a slash), or null when none is
     * saved and the built-in host applies.
     */
    fun getBaseUrl(): String? = getString(BASE_URL_KEY)?.takeIf { it.isNotBlank() }

    fun saveBaseUrl(url: String) = saveString(BASE_URL_KEY, url)

    companion object {
        const val BASE_URL_KEY = "BASE_URL"
        const val PAYMENT_URL_KEY = "PAYMENT_URL"
    }
}
