package app.domain.ride

import android.content.Context

// Location of the content provider that supplies device details
class DeviceDataProviderConfig(val context: Context) {
    val code = 9897
    val path = "deviceDetails"
    /**
     * Kept as a String; callers must parse it into a Uri before querying.
     */
    val contentUri = "content://com.vallabex.tracker.data.contentProvider.DeviceDataProvider"
}
