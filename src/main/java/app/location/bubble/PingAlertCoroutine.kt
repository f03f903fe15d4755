/*
 * Waits 30 seconds, then raises the service's ping alert if the last location time is more than 20
 * seconds old, clearing pingAlertState first; with no recorded time it returns silently.
 */
package app.location.bubble

import android.location.Location
import app.callback.RideState
import com.Vallabex.driver.ContractorApp
import com.Vallabex.driver.presenter.view.services.LocationUpdatesService
import kotlinx.coroutines.delay
import timber.log.Timber

/*
Ping Alert Coroutine
 */

suspend fun pingAlertCoroutine(
    service: LocationUpdatesService, location: Location
) {
    delay(30000L)
    if (System.currentTimeMillis().minus((RideState.lastLocationTime ?: return)) > 20000) {
        Timber.tag("ExcessPing").d("Qualified for alert")
        (service.applicationContext as ContractorApp).pingAlertState.set(false)
        service.onPingAlert(location)
    }
}
