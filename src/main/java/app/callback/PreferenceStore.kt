package app.callback

import android.content.SharedPreferences
import app.network.AnalyticsParams
import com.google.android.gms.maps.model.LatLng
import timber.log.Timber

open class PreferenceStore(val preferences: SharedPreferences) {
    /**
     * Missing keys read as null for strings, false for flags and -1 for ints.
     */
    fun getAccessToken() = getString("ACCESS_TOKEN")

    fun getFlag(key: String?) = preferences.getBoolean(key, false)

    fun getString(key: String?) = preferences.getString(key, null)

    fun getEngagementId() = getInt("ENGAGEMENT_ID_KEY")
    fun getInt(key: String) = preferences.getInt(key, -1)

    /**
     * Reads a "lat,lng" string and defaults to 0,0 when unset. A stored value without a comma or
     * with non-numeric parts throws.
     */
    fun getUserLocation(): LatLng {
        val latLng = preferences.getString("userLocation", "0.0,0.0")?.split(",")?.toTypedArray()
        return LatLng(latLng?.get(0)!!.toDouble(), latLng[1].toDouble())
    }

    fun getPushyToken() = preferences.getString("pushy_token", "")
    /**
     * apply() updates memory at once and writes to disk in the background. Only this setter
     * mirrors ACCESS_TOKEN into AnalyticsParams; remove2 does not clear it.
     */
    fun saveString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
        if (key == "ACCESS_TOKEN")
            AnalyticsParams.accessToken = value
    }

    fun remove2(key: String?) {
        preferences.edit().remove(key).apply()
    }

    fun getStringOrDefault(key: String?, def: String?) = preferences.getString(key, def)

    fun putBoolean2(key: String?, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun setRequestingLocationUpdates(value: Boolean) {
        preferences.edit().putBoolean(
            "requesting_location_updates", value
        ).apply()
        Timber.tag("ONLINNE_CHECK").d("Setting value to %b", value)
    }

    fun putInt2(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }


    fun isRequestingLocationUpdates()
            = preferences.getBoolean("requesting_location_updates", false)

}
