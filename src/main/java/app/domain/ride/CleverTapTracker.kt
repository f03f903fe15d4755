package app.domain.ride

import android.content.Context
import app.callback.AppUtils
import com.clevertap.android.sdk.CleverTapAPI
import timber.log.Timber

open class CleverTapTracker(private val context: Context) {
    /**
     * Created on first access; every use here treats it as possibly null.
     */
    private val cleverTapInstance by lazy { CleverTapAPI.getDefaultInstance(context, null) }

    /**
     * Track an event, adding the current bandwidth when properties are given
     */
    fun trackEvent(eventName: String, properties: HashMap<String, Any>?) {
        // If properties is null, track a simple event with just the name

        if (properties == null) {
            // Whitespace-only names are not pushed, though the log line below still runs.
            if (cleverTapInstance != null && eventName.trim { it <= ' ' } != "") {
                cleverTapInstance?.pushEvent(eventName,null);
            }
            Timber.tag("Clevertap: ").d("$eventName loggeed to Clevertap $cleverTapInstance")
        } else {
            // Track the event with properties
            properties["bandwidth"] = AppUtils.getBandwidth(context)
            // The caller's map now also carries bandwidth, and blank names are not checked on this
            // path.
            cleverTapInstance?.pushEvent(eventName, properties)
            Timber.tag("Clevertap: ").d("$eventName loggeed to Clevertap $cleverTapInstance")
        }
    }

    /**
     * Get the CleverTap instance
     */
    fun getCleverTap(): CleverTapAPI? {
        return cleverTapInstance
    }

}
