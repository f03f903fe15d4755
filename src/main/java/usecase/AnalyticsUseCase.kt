package usecase

import android.content.Context
import android.os.Bundle
import app.domain.ride.CleverTapTracker
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app-wide analytics: CleverTap events through trackEvent (CleverTapTracker) and Firebase
 * Analytics events through logEvent. Needs only the application context.
 */
class AnalyticsUseCase(private val context: Context) : CleverTapTracker(context) {

    /** The CleverTap instance, null where CleverTap is not set up. */
    @get:JvmName("cleverTapInstance")
    val cleverTap: CleverTapAPI?
        get() = getCleverTap()

    /**
     * Logs eventName to Firebase Analytics. Numbers, booleans and strings keep their type; any
     * other value is sent as its text and a null value is left out.
     */
    fun logEvent(eventName: String, eventParams: Map<String, Any?>) {
        val bundle = Bundle()
        for ((key, value) in eventParams) {
            when (value) {
                null -> {}
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }
}
