/*
 * Stores each delivered last location in the shared RideState, so other code can read the newest
 * fix.
 */
package app.base

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.callback.RideState

class LastLocationCallback : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // A result without a last location leaves the stored one unchanged.
        result.lastLocation?.let { location ->
            RideState.location = location
        }
    }
}
