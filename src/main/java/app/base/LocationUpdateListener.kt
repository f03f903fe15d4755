/*
 * Keeps the latest device location in RideState.location for other code to read; provider and
 * status changes are ignored.
 */
package app.base

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import app.callback.RideState

class LocationUpdateListener : LocationListener {
    /**
     * Each fix overwrites the previous one, so no history is kept.
     */
    override fun onLocationChanged(location: Location) {
        RideState.location = location
    }

    override fun onProviderDisabled(provider: String) {}

    override fun onProviderEnabled(provider: String) {}

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }
}
